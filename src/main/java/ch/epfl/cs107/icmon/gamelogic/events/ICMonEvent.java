package ch.epfl.cs107.icmon.gamelogic.events;

import ch.epfl.cs107.icmon.actor.ICMonPlayer;
import ch.epfl.cs107.icmon.gamelogic.actions.Action;
import ch.epfl.cs107.icmon.handler.ICMonInteractionVisitor;
import ch.epfl.cs107.play.engine.PauseMenu;
import ch.epfl.cs107.play.engine.Updatable;

import java.util.ArrayList;
import java.util.List;

/**
 * such that the class represents an event which can happen during the ics game, suspend, complete, resume
 */
public abstract class ICMonEvent implements Updatable, ICMonInteractionVisitor {
    /**
     * Each flag is set after its actions run, and once set, the matching method does nothing for
     * the rest of the event's life.
     */
    private boolean started;
    private boolean completed;
    private boolean suspended;
    private boolean resumed;

    /**
     * Protected so subclasses can open dialogs and change the player's Pokemon.
     */
    protected ICMonPlayer player;

    private final List<Action> actionsOnStartList = new ArrayList<>();
    private final List<Action> actionsOnCompleteList = new ArrayList<>();
    private final List<Action> actionsOnSuspensionList = new ArrayList<>();
    private final List<Action> actionsOnResumeList = new ArrayList<>();

    /**
     * Default Constructor of the event according to the player
     * @param player each event have to care about the player
     */
    public ICMonEvent(ICMonPlayer player){
        this.player = player;
    }

    /**
     * to update the event at each frame in the game
     * @param deltaTime
     */
    @Override
    public abstract void update(float deltaTime);

    /**
     * Start the event, performing the list of actions registered for the start, only once
     */
    public void start(){
        // Calling start more than once has no effect after the first call.
        if(!started) {
            for (Action action : actionsOnStartList) action.perform();
            started = true;
        }
    }

    /**
     * Complete the event, performing the list of actions registered for the completion, only once
     */
    public void complete(){
        // Completion actions run once. ICMonChainedEvent relies on this to register the next event
        // and unregister the current one only once.
        if(!completed) {
            for (Action action : actionsOnCompleteList) action.perform();
            completed = true;
        }
    }

    /**
     * Suspend the event, performing the list of actions registered for the suspension, only once
     */
    public void suspend(){
        // Once suspended, later calls do nothing, even after a resume.
        if(!suspended) {
            for (Action action : actionsOnSuspensionList) action.perform();
            suspended = true;
        }
    }

    /**
     * Resume the event, performing the list of actions registered for the resumption, only once
     */
    public void resume(){
        // Resume runs its actions only the first time, even if the event is suspended again
        // afterwards.
        if(!resumed) {
            for (Action action : actionsOnResumeList) action.perform();
            resumed = true;
        }
    }

    /**
     * add an action to perform when the event starts
     * @param action the action to do to the event
     */
    public void onStart(Action action){
        // Actions run in the order they were added. Adding one after the event has started means
        // it never runs.
        actionsOnStartList.add(action);
    }

    /**
     * add an action to perform when the event completes
     * @param action to do
     */
    public void onComplete(Action action){
        actionsOnCompleteList.add(action);
    }

    /**
     * add an action to perform when the event is suspended
     * @param action to do
     */
    public void onSuspension(Action action){
        actionsOnSuspensionList.add(action);
    }

    /**
     * add an action to perform when the event is resumed
     * @param action to do
     */
    public void onResume(Action action){
        actionsOnResumeList.add(action);
    }

    /**
     * boolean to know if the actual event has a pauseMenu inside
     * @return
     *          (boolean) tell us whether the actual event has a pause menu or not
     */
    public abstract boolean hasPauseMenu();

    /**
     * return the pause menu if there is one
     * @return
     *      (PauseMenu)
     */
    public PauseMenu getPauseMenu(){
        // Null by default; subclasses whose hasPauseMenu returns true override this to return
        // their menu.
        return null;
    }
}
