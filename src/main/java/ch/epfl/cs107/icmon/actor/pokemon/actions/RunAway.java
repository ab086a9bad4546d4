package ch.epfl.cs107.icmon.actor.pokemon.actions;

import ch.epfl.cs107.icmon.actor.pokemon.Pokemon;
import ch.epfl.cs107.icmon.gamelogic.actions.Action;
import ch.epfl.cs107.icmon.gamelogic.fights.ICMonFightAction;

/**
 * In a combat between an IcmonAction and the player, it will take place by
 * choosing between attaque, change pokemon or run away. an icmonaction which do noting
 * will be sent to the opponent when we run away
 */
public class RunAway implements Action, ICMonFightAction {
    /**
     * Default constructor
     */
    public RunAway(){

    }

    /**
     * perform the runAway method, does nothing
     */
    @Override
    public void perform() {

    }

    /**
     * override the name of the ICMonfightaction with its actual name
     * @return
     *          (String) name of the actual action
     */
    @Override
    public String name() {
        // This label is what the fight lists for this choice.
        return "Run Away";
    }

    /**
     * do the action fo the runwayaction, will do nothing
     * @param target
     *            (Pokemon): get the target of the ICMonAction which to apply the action
     * @return
     *        (boolean) always false, no attack is made
     */
    @Override
    public boolean doAction(Pokemon target) {
        // Returning false tells the caller that nothing was done to the target, so no damage is
        // applied.
        return false;
    }
}
