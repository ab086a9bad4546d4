package ch.epfl.cs107.icmon.gamelogic.actions;

import ch.epfl.cs107.icmon.gamelogic.events.ICMonEvent;

import java.util.List;

/**
 * Action to suspend the event list according its utility during the game
 */
public class SuspendEventAction implements Action {
    private final List<ICMonEvent> events;

    /**
     * Default Constructor
     * @param events
     *          (ListICMonEvent>): the list of event we want to suspend at the time
     */
    public SuspendEventAction(List<ICMonEvent> events){
        // The list is stored as given, so later changes to it change what perform suspends.
        this.events = events;
    }

    /**
     * performe the action for the suspendEventAction, will suspend all the ICMonEvent in the list
     */
    @Override
    public void perform() {
        for (ICMonEvent event : events){
            // Each event runs its suspension actions at most once in its lifetime.
            event.suspend();
        }
    }
}
