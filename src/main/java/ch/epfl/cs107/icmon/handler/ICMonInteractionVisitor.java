/*
 * Declares one handler per kind of ICMon interactable, each empty by default, so a visitor
 * overrides only the kinds it reacts to. An interactable's acceptInteraction casts the visitor to
 * this type and passes itself to interactWith, and Java picks the overload from the static type of
 * that argument, which gives double dispatch.
 */
package ch.epfl.cs107.icmon.handler;

import ch.epfl.cs107.icmon.actor.Door;
import ch.epfl.cs107.icmon.actor.ICMonPlayer;
import ch.epfl.cs107.icmon.actor.items.ICBall;
import ch.epfl.cs107.icmon.actor.npc.Garry;
import ch.epfl.cs107.icmon.actor.npc.ICShopAssistant;
import ch.epfl.cs107.icmon.actor.npc.NPCActor;
import ch.epfl.cs107.icmon.actor.npc.Nurse;
import ch.epfl.cs107.icmon.actor.npc.ProfOak;
import ch.epfl.cs107.icmon.actor.pokemon.Pokemon;
import ch.epfl.cs107.icmon.area.ICMonBehavior;
import ch.epfl.cs107.play.areagame.handler.AreaInteractionVisitor;

/**
 * What an ICMon visitor does with each kind of interactable: nothing, unless it says otherwise
 */
public interface ICMonInteractionVisitor extends AreaInteractionVisitor {

    /**
     * ICMonCell.acceptInteraction calls this overload with the cell itself.
     */
    default void interactWith(ICMonBehavior.ICMonCell cell, boolean isCellInteraction) {
    }

    default void interactWith(ICMonPlayer player, boolean isCellInteraction) {
    }

    default void interactWith(NPCActor npcActor, boolean isCellInteraction) {
    }

    default void interactWith(Nurse nurse, boolean isCellInteraction) {
    }

    default void interactWith(ProfOak profOak, boolean isCellInteraction) {
    }

    /**
     * EndOfTheGameEvent overrides this to open its end-of-game dialog for the player.
     */
    default void interactWith(ICShopAssistant assistant, boolean isCellInteraction) {
    }

    default void interactWith(Garry garry, boolean isCellInteraction) {
    }

    default void interactWith(Pokemon pokemon, boolean isCellInteraction) {
    }

    /**
     * ICBall.acceptInteraction lands here because its this has the static type ICBall.
     */
    default void interactWith(ICBall ball, boolean isCellInteraction) {
    }

    default void interactWith(Door door, boolean isCellInteraction) {
    }
}
