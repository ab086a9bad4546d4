package ch.epfl.cs107.icmon.gamelogic.actions;

import ch.epfl.cs107.icmon.gamelogic.events.ICMonEvent;

import java.util.List;

/**
 * the class is for to resume an event list during the time we are in fights and other situation
 */
public class ResumeEventAction implements Action {
    private final List<ICMonEvent> events;

    /**
     * Default constructor
     * @param events
     *          (LIst<ICMonEvent):the event list we resume
     */
    public ResumeEventAction(List<ICMonEvent> events){
        // The list is stored as given, so events added to or removed from it later change what
        // perform resumes.
        this.events = events;
    }


    /**
     * perform the resumeEventAction, means it will resume all the event in the list
     */
    @Override
    public void perform() {
        for(ICMonEvent event : events){
            // Each event runs its resume actions at most once in its lifetime, so repeated calls
            // add nothing.
            event.resume();
        }
    }
}
