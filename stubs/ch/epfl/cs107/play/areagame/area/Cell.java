/*
 * Stand-in for the course engine (ch.epfl.cs107.play), which cannot be had: written from its callers here.
 */
package ch.epfl.cs107.play.areagame.area;

import ch.epfl.cs107.play.areagame.actor.Interactable;
import ch.epfl.cs107.play.areagame.actor.Interactor;
import ch.epfl.cs107.play.math.DiscreteCoordinates;

import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * A cell of an area's grid and the entities that stand on it; who may enter or leave it is the subclass's choice.
 */
public abstract class Cell implements Interactable {
    private final DiscreteCoordinates coordinates;
    private final Set<Interactable> entities = new LinkedHashSet<>();

    /**
     * @param x (int): the column of the cell.
     * @param y (int): the row of the cell.
     */
    public Cell(int x, int y) {
        coordinates = new DiscreteCoordinates(x, y);
    }

    @Override
    public List<DiscreteCoordinates> getCurrentCells() {
        return Collections.singletonList(coordinates);
    }

    /**
     * @return (boolean): an entity on this cell takes its space.
     */
    protected boolean hasNonTraversableContent() {
        return entities.stream().anyMatch(Interactable::takeCellSpace);
    }

    /**
     * @param entity (Interactable): an entity that would enter this cell, not null.
     * @return (boolean): it may.
     */
    protected abstract boolean canEnter(Interactable entity);

    /**
     * @param entity (Interactable): an entity on this cell that would leave it, not null.
     * @return (boolean): it may.
     */
    protected abstract boolean canLeave(Interactable entity);

    void enter(Interactable entity) {
        entities.add(entity);
    }

    void leave(Interactable entity) {
        entities.remove(entity);
    }

    /**
     * Lets the interactor meet this cell, when it stands on it, and the entities here that it can meet.
     * @param interactor (Interactor): not null.
     * @param isCellInteraction (boolean): the interactor stands on this cell, else looks at it.
     */
    void interactionOf(Interactor interactor, boolean isCellInteraction) {
        if (isCellInteraction && isCellInteractable()) interactor.interactWith(this, true);
        for (Interactable entity : entities) {
            boolean reachable = isCellInteraction ? entity.isCellInteractable() : entity.isViewInteractable();
            if (entity != interactor && reachable) interactor.interactWith(entity, isCellInteraction);
        }
    }
}
