package ch.epfl.cs107.icmon.gamelogic.actions;

import ch.epfl.cs107.icmon.actor.ICMonPlayer;
import ch.epfl.cs107.play.engine.actor.Dialog;

/**
 * Open a dialog with the player when sending this action
 */
public class DialogAction implements Action {
    private final Dialog dialog;
    private final ICMonPlayer player;

    /**
     * Default constructor of the action
     * @param player
     *          (ICMonPlayer): the player we open the dialog to
     * @param dialog
     *          (Dialog): The dialog we to send to the actor player
     */
    public DialogAction(ICMonPlayer player, Dialog dialog){
        this.dialog = dialog;
        this.player = player;

    }

    /**
     * method to perform the action in game and modify it in real time
     */
    @Override
    public void perform(){
        // The dialog instance is shared with whoever built the action, so that owner can poll it
        // for completion.
        player.openDialog(dialog);
    }
}
