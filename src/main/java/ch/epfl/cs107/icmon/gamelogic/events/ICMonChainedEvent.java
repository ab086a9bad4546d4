package ch.epfl.cs107.icmon.gamelogic.events;

import ch.epfl.cs107.icmon.ICMon;
import ch.epfl.cs107.icmon.actor.ICMonPlayer;
import ch.epfl.cs107.icmon.gamelogic.actions.CompleteEventAction;
import ch.epfl.cs107.icmon.gamelogic.actions.RegisterEventAction;
import ch.epfl.cs107.icmon.gamelogic.actions.UnRegisterEventAction;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Class that represents an ICMonChainedEvent, a sequence of events
 */
public class ICMonChainedEvent extends ICMonEvent {

    /**
     * Default constructor for a chained event
     * @param player
     *          (ICMonPLayer): player, not null
     * @param eventManager
     *          (ICMonEventManager): the event manager that registers the chained events, not null
     * @param initialEvent
     *          (ICMonEvent): the initial event of the chain, not null
     * @param chain
     *          (ICMonEvent...): the rest of the chain, not null
     */
    public ICMonChainedEvent(ICMonPlayer player, ICMon.ICMonEventManager eventManager, ICMonEvent initialEvent, ICMonEvent... chain) {
        super(player);
        // The varargs are copied into a list so elements can be reached by index. The chain must
        // hold at least one event, otherwise get(0) throws IndexOutOfBoundsException.
        List<ICMonEvent> chainEvents = new ArrayList<ICMonEvent>(Arrays.asList(chain));
        // Only the first event is registered now; every later one is registered when the one
        // before it completes.
        new RegisterEventAction(initialEvent, eventManager).perform();
        // The next event is registered before the current one is unregistered, since completion
        // actions run in the order they were added.
        initialEvent.onComplete(new RegisterEventAction(chainEvents.get(0), eventManager));
        initialEvent.onComplete(new UnRegisterEventAction(initialEvent, eventManager));
        // With initial A and chain B, C: A completing registers B and unregisters A, and B
        // completing registers C and unregisters B.
        for (int i = 0; i < chainEvents.size() - 1; i++) {
            chainEvents.get(i).onComplete(new RegisterEventAction(chainEvents.get(i + 1), eventManager));
            chainEvents.get(i).onComplete(new UnRegisterEventAction(chainEvents.get(i), eventManager));
        }
        // The last event completing completes this chained event, which runs the actions attached
        // to it.
        chainEvents.get(chainEvents.size() - 1).onComplete(new CompleteEventAction(this));
    }

    /**
     * Has no effect, the chain advances through the completion actions of its events
     * @param deltaTime
     *          (float): time between 2 frame in the game
     */
    @Override
    public void update(float deltaTime) {}

    /**
     * Tells wether the event has a pause menu or not
     * @return
     *          false
     */
    @Override
    public boolean hasPauseMenu() {
        return false;
    }
}
