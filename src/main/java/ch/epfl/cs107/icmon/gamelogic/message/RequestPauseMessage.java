package ch.epfl.cs107.icmon.gamelogic.message;

import ch.epfl.cs107.icmon.ICMon;

/**
 * Asks the game to pause, showing its pause menu
 */
public class RequestPauseMessage implements GamePlayMessage {
    private final ICMon.ICMonGameState gameState;

    /**
     * Default constructor
     * @param gameState
     *          (ICMonGameState): the game state of the game, not null
     */
    public RequestPauseMessage(ICMon.ICMonGameState gameState) {
        this.gameState = gameState;
    }

    /**
     * Requests the pause
     */
    @Override
    public void process() {
        // The pause is requested only when the message is processed, not when the message is
        // created.
        gameState.requestPause();
    }
}
