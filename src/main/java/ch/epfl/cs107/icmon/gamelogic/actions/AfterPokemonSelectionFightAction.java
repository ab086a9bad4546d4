package ch.epfl.cs107.icmon.gamelogic.actions;

import ch.epfl.cs107.icmon.ICMon;
import ch.epfl.cs107.icmon.actor.ICMonFightableActor;
import ch.epfl.cs107.icmon.actor.ICMonPlayer;
import ch.epfl.cs107.icmon.gamelogic.fights.PokemonSelectionMenu;

/**
 * this action is to perform for the pokemon fightable.
 * after the pokemon selection is done
 */
public class AfterPokemonSelectionFightAction implements Action {
    /**
     * All collaborators are fixed at construction; the action can be performed several times and
     * starts a new fight with the current selection each time.
     */
    private final ICMonPlayer player;
    private final ICMon.ICMonGameState gameState;
    private final ICMonFightableActor opponent;
    private final ICMon.ICMonEventManager eventManager;
    private final PokemonSelectionMenu selectionMenu;

    /**
     * Default constructor
     * @param player
     *      (ICMOnPlayer): the player who fight with the opponent
     * @param gameState
     *      (ICMonGameState): get the game state interact with the action
     * @param selectionMenu
     *      (PokemonSelectionMenu): the pauseMenu at the time fights with the opponents
     * @param opponent
     *      (ICMonFightableActor) the actor we fight with
     * @param eventManager
     *          (ICMonEventManager): event manager of th area
     */
    public AfterPokemonSelectionFightAction(ICMonPlayer player, ICMon.ICMonGameState gameState, PokemonSelectionMenu selectionMenu, ICMonFightableActor opponent, ICMon.ICMonEventManager eventManager){
        this.player = player;
        this.gameState = gameState;
        this.selectionMenu = selectionMenu;
        this.opponent = opponent;
        this.eventManager = eventManager;
    }

    /**
     * perform the fight method
     */
    @Override
    public void perform(){
        // The selected Pokemon is read when this runs, not when the action is built, so it must
        // run only after a selection was made; the Garry event registers it on the completion of
        // the selection event.
        opponent.fight(player, selectionMenu.getSelectedPokemon(), gameState, eventManager);
    }
}
