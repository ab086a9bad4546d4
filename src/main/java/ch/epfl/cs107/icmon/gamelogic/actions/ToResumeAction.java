package ch.epfl.cs107.icmon.gamelogic.actions;

import ch.epfl.cs107.icmon.ICMon;

/**
 * with the action on, will send a resume request to the gamestate
 */
public class ToResumeAction implements Action {
    private final ICMon.ICMonGameState gameState;

    /**
     * Default constructor
     * @param gameState
     *          the gamestate in which the action is apply
     */
    public ToResumeAction(ICMon.ICMonGameState gameState){
        this.gameState = gameState;
    }

    /**
     * perform the action to request the gamestate to resume the game
     */
    @Override
    public void perform(){
        // Unlike pausing, resuming is a direct request, with no message.
        gameState.requestResume();
    }
}
