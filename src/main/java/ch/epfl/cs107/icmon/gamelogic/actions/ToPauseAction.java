package ch.epfl.cs107.icmon.gamelogic.actions;

import ch.epfl.cs107.icmon.ICMon;
import ch.epfl.cs107.icmon.gamelogic.message.GamePlayMessage;
import ch.epfl.cs107.icmon.gamelogic.message.RequestPauseMessage;

/**
 * send a message during the game to pause the game according the action
 */
public class ToPauseAction implements Action {
    private final ICMon.ICMonGameState gameState;

    /**
     * Default constructor
     * @param gameState
     *              the gameState in which the action is apply
     */
    public ToPauseAction(ICMon.ICMonGameState gameState){
        this.gameState = gameState;
    }

    /**
     * perform the action, will create the gameplay message with the pause request and send it to the game
     */
    @Override
    public void perform(){
        // Pausing goes through a message sent to the game state, not through a direct call.
        GamePlayMessage message = new RequestPauseMessage(gameState);
        gameState.send(message);
    }
}
