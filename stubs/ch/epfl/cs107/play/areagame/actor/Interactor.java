/*
 * Stand-in for the course engine (ch.epfl.cs107.play), which cannot be had: written from its callers here.
 */
package ch.epfl.cs107.play.areagame.actor;

import ch.epfl.cs107.play.math.DiscreteCoordinates;

import java.util.List;

/**
 * An interactable that meets the others: on its cells, and on those it looks at.
 */
public interface Interactor extends Interactable {
    /**
     * @return (List<DiscreteCoordinates>): the cells it looks at.
     */
    List<DiscreteCoordinates> getFieldOfViewCells();

    /**
     * @return (boolean): it meets what stands on its cells, this frame.
     */
    boolean wantsCellInteraction();

    /**
     * @return (boolean): it meets what stands on the cells it looks at, this frame.
     */
    boolean wantsViewInteraction();

    /**
     * @param other (Interactable): what it meets, not null.
     * @param isCellInteraction (boolean): the other stands on its cells, else on those it looks at.
     */
    void interactWith(Interactable other, boolean isCellInteraction);
}
