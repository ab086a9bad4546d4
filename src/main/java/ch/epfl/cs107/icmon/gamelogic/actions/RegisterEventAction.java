package ch.epfl.cs107.icmon.gamelogic.actions;

import ch.epfl.cs107.icmon.ICMon;
import ch.epfl.cs107.icmon.gamelogic.events.ICMonEvent;

/**
 * register an event in the game and start it once this action is set
 */
public class RegisterEventAction implements Action {
    private final ICMonEvent event;
    private final ICMon.ICMonEventManager eventManager;

    /**
     * Default constructor
     * @param event
     *          (ICMonEvent): the event to register
     * @param eventManager
     *          (ICMonEventManager): the event manager of the game
     */
    public RegisterEventAction(ICMonEvent event, ICMon.ICMonEventManager eventManager){
        this.event = event;
        this.eventManager = eventManager;
    }

    /**
     * perform the action: registers the event and starts it, which performs its start actions
     */
    @Override
    public void perform(){
        // The event is registered before start(), so it is already in the manager when its start
        // actions run.
        eventManager.register(event);
        // The event starts in the same call in which it is registered.
        event.start();
    }
}
