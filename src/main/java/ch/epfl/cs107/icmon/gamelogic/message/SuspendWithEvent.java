package ch.epfl.cs107.icmon.gamelogic.message;

import ch.epfl.cs107.icmon.ICMon;
import ch.epfl.cs107.icmon.gamelogic.events.ICMonEvent;

/**
 * Asks the game to suspend its current events while the given event runs
 */
public class SuspendWithEvent implements GamePlayMessage {
    private final ICMon.ICMonGameState gameState;
    private final ICMonEvent event;

    /**
     * Default constructor
     * @param gameState
     *          (ICMonGameState): the game state of the game, not null
     * @param event
     *          (ICMonEvent): the event that runs, not null
     */
    public SuspendWithEvent(ICMon.ICMonGameState gameState, ICMonEvent event) {
        this.gameState = gameState;
        this.event = event;
    }

    /**
     * Suspends the game with the event
     */
    @Override
    public void process() {
        // The game suspends its events only when the message is processed, after the frame that
        // sent it.
        gameState.suspend(event);
    }
}
