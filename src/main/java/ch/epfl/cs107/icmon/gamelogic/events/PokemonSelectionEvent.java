package ch.epfl.cs107.icmon.gamelogic.events;

import ch.epfl.cs107.icmon.actor.ICMonPlayer;
import ch.epfl.cs107.icmon.gamelogic.fights.PokemonSelectionMenu;

/**
 * Class that represents an Event where the player is in a pokemon selection menu
 */
public class PokemonSelectionEvent extends ICMonEvent {

    /**
     * Unlike PokemonFightEvent, this event drives its menu's update itself.
     */
    private final PokemonSelectionMenu pauseMenu;

    /**
     * Default constructor
     * @param player
     *          (ICMonPlayer): player, not null
     * @param pauseMenu
     *          (PokemonSelectionMenu): the PokemonSelectionMenu associated to this event, not null
     */
    public PokemonSelectionEvent(ICMonPlayer player, PokemonSelectionMenu pauseMenu){
        super(player);
        this.pauseMenu = pauseMenu;

    }

    /**
     * Complete if the pause menu selected a pokemon during the update
     * @param deltaTime
     *          (float): time between 2 frame in the game
     */
    @Override
    public void update(float deltaTime) {
        // The menu is updated before the check, so the event completes in the same frame a Pokemon
        // is chosen.
        pauseMenu.update(deltaTime);
        // A null selection means the player has not chosen yet.
        if (pauseMenu.getSelectedPokemon() != null) complete();
    }

    /**
     * Tells wether the event has a PokemonSelectionMenu or not
     * @return
     *          (boolean): true
     */
    @Override
    public boolean hasPauseMenu() {
        return true;
    }

    /**
     * Returns the complementary pause menu
     * @return
     *          (PokemonSelectionMenu)
     */
    @Override
    public PokemonSelectionMenu getPauseMenu() {
        return pauseMenu;
    }
}
