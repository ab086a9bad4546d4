/*
 * Stand-in for the course engine (ch.epfl.cs107.play), which cannot be had: written from its callers here.
 */
package ch.epfl.cs107.play.areagame.actor;

import ch.epfl.cs107.play.areagame.handler.AreaInteractionVisitor;
import ch.epfl.cs107.play.math.DiscreteCoordinates;

import java.util.List;

/**
 * What stands on cells of an area and can be met there.
 */
public interface Interactable {
    /**
     * @return (List<DiscreteCoordinates>): the cells it stands on.
     */
    List<DiscreteCoordinates> getCurrentCells();

    /**
     * @return (boolean): no other entity that takes cell space may enter its cells.
     */
    boolean takeCellSpace();

    /**
     * @return (boolean): it can be met by those standing on its cells.
     */
    boolean isCellInteractable();

    /**
     * @return (boolean): it can be met by those looking at its cells.
     */
    boolean isViewInteractable();

    /**
     * Lets the visitor do what it does with this kind of interactable.
     * @param v (AreaInteractionVisitor): not null.
     * @param isCellInteraction (boolean): the visitor stands on its cells, else looks at them.
     */
    void acceptInteraction(AreaInteractionVisitor v, boolean isCellInteraction);
}
