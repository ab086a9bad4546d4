package ch.epfl.cs107.icmon.gamelogic.events;

import ch.epfl.cs107.icmon.ICMon;
import ch.epfl.cs107.icmon.actor.ICMonPlayer;
import ch.epfl.cs107.icmon.actor.npc.Garry;
import ch.epfl.cs107.icmon.actor.npc.ICShopAssistant;
import ch.epfl.cs107.icmon.gamelogic.actions.AfterPokemonSelectionFightAction;
import ch.epfl.cs107.icmon.gamelogic.fights.PokemonSelectionMenu;
import ch.epfl.cs107.icmon.gamelogic.message.GamePlayMessage;
import ch.epfl.cs107.icmon.gamelogic.message.SuspendWithEvent;
import ch.epfl.cs107.play.engine.actor.Dialog;

/**
 * event to first interact with Garry
 */
public class FirstInteractionWithGarryEvent extends ICMonEvent {
    private final ICMon.ICMonGameState gameState;
    private final ICMon.ICMonEventManager eventManager;
    /**
     * Garry is null until the first interaction, which keeps update from completing the event
     * before any fight has started.
     */
    private Garry garry;

    /**
     * Default constructor
     * @param player
     *      (ICMonPlayer): player interaction with
     * @param gameState
     *      gamestate of the game
     * @param eventManager
     *      the eventManager of the game
     */
    public FirstInteractionWithGarryEvent(ICMonPlayer player,
                                   ICMon.ICMonGameState gameState, ICMon.ICMonEventManager eventManager) {
        super(player);
        this.gameState = gameState;
        this.eventManager = eventManager;
    }

    /**
     * CHeck if garry's pokemon is dead to go to the next event, ie complete
     * @param deltaTime
     *          (float): time between 2 frame in the game
     */
    @Override
    public void update(float deltaTime) {
        // Completion waits for a Garry that the player has actually interacted with, and only once
        // its Pokemon is dead.
        if (garry != null && garry.getPokemon().isDead()) complete();
    }

    /**
     * specifies the interaction with the actor Garry
     * @param garry
     *             (Garry): the the actor to interact with
     * @param isCellInteraction
     *             (boolean): will tell us if the interaction get through cell interaction or not
     */
    @Override
    public void interactWith(Garry garry, boolean isCellInteraction) {
        // Garry is stored here so update can check its Pokemon on later frames.
        this.garry = garry;
        // The menu is built from the player's Pokemon at interaction time, so each interaction
        // offers the current team.
        PokemonSelectionMenu selectionMenu = new PokemonSelectionMenu(player.getPokemons());
        PokemonSelectionEvent event = new PokemonSelectionEvent(player, selectionMenu);
        // The fight is wired to the selection's completion, because
        // AfterPokemonSelectionFightAction reads the selected Pokemon only when it runs.
        event.onComplete(new AfterPokemonSelectionFightAction(player, gameState, selectionMenu, garry, eventManager));
        // The game is suspended with the selection event, which drives the menu until a Pokemon is
        // chosen.
        GamePlayMessage message = new SuspendWithEvent(gameState, event);
        gameState.send(message);
    }

    /**
     * specify the interaction of the player with the ShopAssistant during this event
     * @param assistant
     *              (ICShopAssistant): the assistant we are trynna interact with
     * @param isCellInteraction
     *              (boolean) : either we interact with it in cell interaction or not
     */
    @Override
    public void interactWith(ICShopAssistant assistant, boolean isCellInteraction) {
        Dialog dialog = new Dialog("first_interaction_with_garry_event_icshopassistant");
        player.openDialog(dialog);
    }

    /**
     * tell whether the event has a pause menu
     * @return
     *          false
     */
    @Override
    public boolean hasPauseMenu() {
        return false;
    }
}
