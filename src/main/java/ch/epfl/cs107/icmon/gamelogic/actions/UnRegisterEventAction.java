package ch.epfl.cs107.icmon.gamelogic.actions;

import ch.epfl.cs107.icmon.ICMon;
import ch.epfl.cs107.icmon.gamelogic.events.ICMonEvent;

/**
 * unregister an event from the game once this action is set
 */
public class UnRegisterEventAction implements Action {
    private final ICMonEvent event;
    private final ICMon.ICMonEventManager eventManager;

    /**
     * Default constructor
     * @param event
     *          (ICMonEvent): the event to unregister
     * @param eventManager
     *          (ICMonEventManager): the event manager of the game
     */
    public UnRegisterEventAction(ICMonEvent event, ICMon.ICMonEventManager eventManager){
        this.event = event;
        this.eventManager = eventManager;
    }

    /**
     * perform the action: the event manager unregisters the event
     */
    @Override
    public void perform(){
        // The event is only removed from the manager. It is neither completed nor otherwise
        // changed here.
        eventManager.unRegister(event);
    }
}
