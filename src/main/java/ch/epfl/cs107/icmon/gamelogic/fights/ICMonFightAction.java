package ch.epfl.cs107.icmon.gamelogic.fights;

import ch.epfl.cs107.icmon.actor.pokemon.Pokemon;

/**
 * What a pokemon can do in its turn of a fight
 */
public interface ICMonFightAction {
    /**
     * @return
     *          (String): the name of the action, as the fight menu shows it
     */
    String name();

    /**
     * Does the action against the target
     * @param target
     *          (Pokemon): the opponent, not null
     * @return
     *          (boolean): true when an attack was made
     */
    boolean doAction(Pokemon target);
}
