package ch.epfl.cs107.icmon.gamelogic.events;

import ch.epfl.cs107.icmon.actor.ICMonPlayer;
import ch.epfl.cs107.icmon.gamelogic.actions.DialogAction;
import ch.epfl.cs107.play.engine.actor.Dialog;

/**
 * Give the introduction on the map and when the use called it
 * usually this event must be placed at the beginning of the game once the game begin
 */
public class IntroductionEvent extends ICMonEvent {
    private final Dialog dialog;

    /**
     * Default constructor
     * @param player
     *          (ICMonPlayer): the player according the event
     */
    public IntroductionEvent(ICMonPlayer player){
        super(player);
        // The dialog is kept so update can poll the same instance that is opened on start.
        dialog = new Dialog("welcome_to_icmon");
        // The dialog opens when the event starts, not when it is built.
        onStart(new DialogAction(player, dialog));
    }


    /**
     * update the event if it is over or not, completes it once the dialog is completed
     * @param deltaTime (float): time between two frames of the game
     */
    @Override
    public void update(float deltaTime){
        // Completion depends only on the player finishing the welcome dialog.
        if(dialog.isCompleted()){
            complete();
        }
    }

    /**
     * Give the situation whether the case have a pause menu or not the event
     * @return (boolean) if has pause menu or not : true-has false -> not
     */
    @Override
    public boolean hasPauseMenu(){
        return false;
    }
}
