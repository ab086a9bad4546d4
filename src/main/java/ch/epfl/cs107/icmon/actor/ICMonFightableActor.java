/*
 * Marks actors that can fight; the default fight method does nothing unless an implementing class
 * overrides it.
 */
package ch.epfl.cs107.icmon.actor;

import ch.epfl.cs107.icmon.ICMon;
import ch.epfl.cs107.icmon.actor.pokemon.Pokemon;

/**
 * Defines actors that can fight.
 */
public interface ICMonFightableActor {
    default void fight(ICMonPlayer player, Pokemon playerPokemon, ICMon.ICMonGameState gameState, ICMon.ICMonEventManager eventManager) {
    }
}
