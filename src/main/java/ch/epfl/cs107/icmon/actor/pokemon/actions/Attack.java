package ch.epfl.cs107.icmon.actor.pokemon.actions;

import ch.epfl.cs107.icmon.actor.pokemon.Pokemon;
import ch.epfl.cs107.icmon.gamelogic.fights.ICMonFightAction;

/**
 * In a combat, the attacker deals its damage to the target
 */
public class Attack implements ICMonFightAction {
    private final Pokemon attacker;

    /**
     * Default constructor
     * @param attacker
     *          (Pokemon): the pokemon that attacks, not null
     */
    public Attack(Pokemon attacker) {
        this.attacker = attacker;
    }

    /**
     * @return
     *          (String) name of the actual action
     */
    @Override
    public String name() {
        return "Attack";
    }

    /**
     * the target takes the damage of the attacker
     * @param target
     *            (Pokemon): the pokemon attacked
     * @return
     *        (boolean) always true, an attack is made
     */
    @Override
    public boolean doAction(Pokemon target) {
        // The damage is read from the attacker's properties when the attack is made. Changes to
        // them before that count.
        target.takeDamage(attacker.getPokemonProperties().damage());
        // Always true, so a fight never takes an attack for running away.
        return true;
    }
}
