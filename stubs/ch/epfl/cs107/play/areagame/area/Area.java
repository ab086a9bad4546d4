/*
 * Stand-in for the course engine (ch.epfl.cs107.play), which cannot be had: written from its callers here.
 */
package ch.epfl.cs107.play.areagame.area;

import ch.epfl.cs107.play.areagame.actor.Interactable;
import ch.epfl.cs107.play.areagame.actor.Interactor;
import ch.epfl.cs107.play.engine.actor.Actor;
import ch.epfl.cs107.play.io.FileSystem;
import ch.epfl.cs107.play.math.DiscreteCoordinates;
import ch.epfl.cs107.play.math.Positionable;
import ch.epfl.cs107.play.math.Vector;
import ch.epfl.cs107.play.window.Keyboard;
import ch.epfl.cs107.play.window.Window;

import java.util.ArrayList;
import java.util.List;

/**
 * A place of the game: a grid of cells and the actors on it, shown by a camera that follows its view candidate.
 */
public abstract class Area {
    private static final float CAMERA_SIZE = 15;
    private Window window;
    private AreaBehavior behavior;
    private List<Actor> actors;
    private List<Actor> registeredActors;
    private List<Actor> unregisteredActors;
    private Positionable viewCandidate;

    /**
     * Starts the area empty.
     * @param window (Window): where the area is shown, not null.
     * @param fileSystem (FileSystem): where the area reads its files, not null.
     * @return (boolean): the area could start.
     */
    public boolean begin(Window window, FileSystem fileSystem) {
        this.window = window;
        actors = new ArrayList<>();
        registeredActors = new ArrayList<>();
        unregisteredActors = new ArrayList<>();
        viewCandidate = null;
        return true;
    }

    /**
     * @return (String): the name of the area.
     */
    public abstract String getTitle();

    public Keyboard getKeyboard() {
        return window.getKeyboard();
    }

    /**
     * @return (float): the width and height of what the camera shows, in cells.
     */
    public float getCameraScaleFactor() {
        return CAMERA_SIZE;
    }

    protected void setBehavior(AreaBehavior behavior) {
        this.behavior = behavior;
    }

    public int getWidth() {
        return behavior.getWidth();
    }

    public int getHeight() {
        return behavior.getHeight();
    }

    /**
     * Adds the actor at the next update; an area entity then enters its cells.
     * @param actor (Actor): not null.
     */
    public void registerActor(Actor actor) {
        registeredActors.add(actor);
    }

    /**
     * Removes the actor at the next update, with the cells it holds then; nothing when it is not in the area.
     * @param actor (Actor): not null.
     */
    public void unregisterActor(Actor actor) {
        unregisteredActors.add(actor);
    }

    /**
     * @param viewCandidate (Positionable): what the camera follows, not null.
     */
    public void setViewCandidate(Positionable viewCandidate) {
        this.viewCandidate = viewCandidate;
    }

    /**
     * Lets the entity enter new cells at once, when it may leave those it holds and enter them.
     * @return (boolean): it entered them.
     */
    public boolean enterAreaCells(Interactable entity, List<DiscreteCoordinates> left, List<DiscreteCoordinates> entered) {
        if (!behavior.canMove(entity, left, entered)) return false;
        behavior.enter(entity, entered);
        return true;
    }

    /**
     * Takes the entity off the given cells.
     */
    public void leaveAreaCells(Interactable entity, List<DiscreteCoordinates> left) {
        behavior.leave(entity, left);
    }

    /**
     * Applies the pending un-registrations then registrations, updates the actors, lets the interactors meet
     * what they reach, then sets the camera and draws the actors.
     * @param deltaTime (float): the time elapsed since the previous frame.
     */
    public void update(float deltaTime) {
        for (Actor actor : unregisteredActors)
            if (actors.remove(actor) && actor instanceof Interactable interactable) behavior.leaveAll(interactable);
        unregisteredActors.clear();
        for (Actor actor : registeredActors) {
            actors.add(actor);
            if (actor instanceof Interactable interactable) behavior.enter(interactable, interactable.getCurrentCells());
        }
        registeredActors.clear();

        for (Actor actor : actors) actor.update(deltaTime);
        for (Actor actor : actors)
            if (actor instanceof Interactor interactor) interactionsOf(interactor);

        if (viewCandidate != null)
            window.setView(viewCandidate.getPosition().add(new Vector(0.5f, 0.5f)), getCameraScaleFactor());
        for (Actor actor : actors) actor.draw(window);
    }

    /**
     * Lets the interactor meet what stands on its cells and on those it looks at, as it wants this frame.
     */
    private void interactionsOf(Interactor interactor) {
        if (interactor.wantsCellInteraction())
            for (DiscreteCoordinates coordinates : interactor.getCurrentCells()) {
                Cell cell = behavior.getCell(coordinates);
                if (cell != null) cell.interactionOf(interactor, true);
            }
        if (interactor.wantsViewInteraction())
            for (DiscreteCoordinates coordinates : interactor.getFieldOfViewCells()) {
                Cell cell = behavior.getCell(coordinates);
                if (cell != null) cell.interactionOf(interactor, false);
            }
    }
}
