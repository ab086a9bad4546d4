package ch.epfl.cs107.icmon.gamelogic.events;

import ch.epfl.cs107.icmon.actor.ICMonPlayer;
import ch.epfl.cs107.icmon.gamelogic.fights.ICMonFight;

/**
 * Class that represents an Event where the player is in a fight menu
 */
public class PokemonFightEvent extends ICMonEvent{

    /**
     * This event never updates the fight menu itself; it only reads whether the menu has ended.
     */
    private final ICMonFight pauseMenu;

    /**
     * Default constructor for a fight event
     * @param player
     *          (ICMonPlayer): player, not null
     * @param pauseMenu
     *          (ICMonFight): the pause menu associated to this event, not null
     */
    public PokemonFightEvent(ICMonPlayer player, ICMonFight pauseMenu) {
        super(player);
        this.pauseMenu = pauseMenu;
    }

    /**
     * Tells wether the event has an ICMonFight pause menu or not
     * @return
     *          true
     */
    @Override
    public boolean hasPauseMenu() {
        // Returning true tells the caller to use getPauseMenu, which is never null here.
        return true;
    }

    /**
     * Returns the complementary PauseMenu
     * @return
     *          (ICMonFight)
     */
    @Override
    public ICMonFight getPauseMenu() {
        return this.pauseMenu;
    }

    /**
     * Completes the event if the pause menu is done with its task
     * @param deltaTime
     *          (float): time between two frames in the game
     */
    @Override
    public void update(float deltaTime){
        // Complete runs its actions once even if the menu stays ended on later frames.
        if(pauseMenu.ended()) super.complete() ;
    }

}
