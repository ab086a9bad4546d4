/*
 * A non-player character that carries its own Nidoqueen and stands in for it in fights, since
 * fight passes straight to that Pokemon. On every frame, update checks the Pokemon's health. Once
 * its hp is zero or below, update hands Garry and its owner area to an UnRegisterinAreaAction and
 * performs it, so Garry's fate follows the outcome of fights against his Pokemon.
 */
package ch.epfl.cs107.icmon.actor.npc;

import ch.epfl.cs107.icmon.ICMon;
import ch.epfl.cs107.icmon.actor.ICMonFightableActor;
import ch.epfl.cs107.icmon.actor.ICMonPlayer;
import ch.epfl.cs107.icmon.actor.pokemon.Nidoqueen;
import ch.epfl.cs107.icmon.actor.pokemon.Pokemon;
import ch.epfl.cs107.icmon.area.ICMonArea;
import ch.epfl.cs107.icmon.gamelogic.actions.UnRegisterinAreaAction;
import ch.epfl.cs107.icmon.handler.ICMonInteractionVisitor;
import ch.epfl.cs107.play.areagame.area.Area;
import ch.epfl.cs107.play.areagame.handler.AreaInteractionVisitor;
import ch.epfl.cs107.play.math.DiscreteCoordinates;
import ch.epfl.cs107.play.math.Orientation;

public class Garry extends NPCActor implements ICMonFightableActor {
    private final Pokemon pokemon;

    public Garry(Area owner, Orientation orientation, DiscreteCoordinates coordinates) {
        super(owner, orientation, coordinates,"garry");

        // The Nidoqueen shares Garry's owner area but always gets coordinates (1,3) facing down,
        // whatever Garry's own position and orientation are.
        pokemon = new Nidoqueen(owner, Orientation.DOWN, new DiscreteCoordinates(1,3));
    }

    public Pokemon getPokemon() {
        return pokemon;
    }

    @Override
    public void fight(ICMonPlayer player, Pokemon playerPokemon, ICMon.ICMonGameState gameState, ICMon.ICMonEventManager eventManager) {
        pokemon.fight(player, playerPokemon, gameState, eventManager);
    }

    @Override
    public void update(float deltaTime) {
        super.update(deltaTime);
        // This runs on every update while the Pokemon stays dead, and it casts the owner area to
        // ICMonArea, so Garry must then belong to such an area.
        if (pokemon.isDead()) {
            new UnRegisterinAreaAction(this, (ICMonArea) getOwnerArea()).perform();
        }
    }

    @Override
    public void acceptInteraction(AreaInteractionVisitor v, boolean isCellInteraction) {
        // Visit both as a generic NPC and as this specific type
        ((ICMonInteractionVisitor)v).interactWith((NPCActor) this, isCellInteraction);
        ((ICMonInteractionVisitor)v).interactWith(this, isCellInteraction);
    }
}
