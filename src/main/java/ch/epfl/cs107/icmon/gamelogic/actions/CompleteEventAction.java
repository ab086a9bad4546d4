package ch.epfl.cs107.icmon.gamelogic.actions;

import ch.epfl.cs107.icmon.gamelogic.events.ICMonEvent;

/**
 * complete an event once this action is set
 */
public class CompleteEventAction implements Action {
    private final ICMonEvent event;

    /**
     * Default constructor
     * @param event
     *          (ICMonEvent): the event to complete
     */
    public CompleteEventAction(ICMonEvent event){
        this.event = event;
    }

    /**
     * perform the action: completes the event
     */
    @Override
    public void perform(){
        // Each call to perform calls complete again. Nothing here remembers a previous call.
        event.complete();
    }
}
