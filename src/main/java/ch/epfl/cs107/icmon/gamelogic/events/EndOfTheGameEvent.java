package ch.epfl.cs107.icmon.gamelogic.events;

import ch.epfl.cs107.icmon.actor.ICMonPlayer;
import ch.epfl.cs107.icmon.actor.npc.ICShopAssistant;
import ch.epfl.cs107.play.engine.actor.Dialog;

/**
 * Last event of the game, once Garry is beaten: it never completes
 */
public class EndOfTheGameEvent extends ICMonEvent {

    /**
     * Default constructor
     * @param player
     *          (ICMonPlayer): the player in this event
     */
    public EndOfTheGameEvent(ICMonPlayer player) {
        // This event is built only with a player. It holds no actions of its own.
        super(player);
    }

    /**
     * Has no effect, the game is over
     * @param deltaTime
     *          (float): time between 2 frame in the game
     */
    @Override
    public void update(float deltaTime) {}

    /**
     * specifies the interaction with the actor ICShopAssistant
     * @param assistant
     *             (ICShopAssistant): the the actor to interact with
     * @param isCellInteraction
     *             (boolean): will tell us if the interaction get through cell interaction or not
     */
    @Override
    public void interactWith(ICShopAssistant assistant, boolean isCellInteraction) {
        // A new dialog is made on every interaction with the assistant. Cell and view interactions
        // are treated alike.
        Dialog dialog = new Dialog("end_of_game_event_interaction_with_icshopassistant");
        player.openDialog(dialog);
    }

    /**
     * Tells wether the event has a pause menu or not
     * @return
     *          false
     */
    @Override
    public boolean hasPauseMenu() {
        // With no pause menu, this event never pauses the game.
        return false;
    }
}
