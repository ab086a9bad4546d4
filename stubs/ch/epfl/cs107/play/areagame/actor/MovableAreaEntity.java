/*
 * Stand-in for the course engine (ch.epfl.cs107.play), which cannot be had: written from its callers here.
 */
package ch.epfl.cs107.play.areagame.actor;

import ch.epfl.cs107.play.areagame.area.Area;
import ch.epfl.cs107.play.math.DiscreteCoordinates;
import ch.epfl.cs107.play.math.Orientation;
import ch.epfl.cs107.play.math.Vector;

import java.util.Collections;
import java.util.List;

/**
 * An area entity that steps from cell to cell: it holds the cell it leaves and the one it enters until the step ends.
 */
public abstract class MovableAreaEntity extends AreaEntity {
    private boolean displacementOccurs;
    private int framesForMove;
    private int elapsedFrames;
    private List<DiscreteCoordinates> leftCells;
    private DiscreteCoordinates targetCell;

    public MovableAreaEntity(Area area, Orientation orientation, DiscreteCoordinates position) {
        super(area, orientation, position);
    }

    /**
     * Starts a step of one cell in its orientation, when its area lets it take the cell in front.
     * @param framesForMove (int): the number of updates the step lasts, positive.
     * @return (boolean): the step started.
     */
    protected boolean move(int framesForMove) {
        if (displacementOccurs) return false;
        DiscreteCoordinates target = getCurrentMainCellCoordinates().jump(getOrientation().toVector());
        if (!getOwnerArea().enterAreaCells(this, getCurrentCells(), Collections.singletonList(target))) return false;
        leftCells = getCurrentCells();
        targetCell = target;
        this.framesForMove = Math.max(1, framesForMove);
        elapsedFrames = 0;
        displacementOccurs = true;
        return true;
    }

    /**
     * Moves the current step on by one update, and ends it on its last.
     * @param deltaTime (float): the time elapsed since the previous frame.
     */
    @Override
    public void update(float deltaTime) {
        if (displacementOccurs && ++elapsedFrames >= framesForMove) {
            getOwnerArea().leaveAreaCells(this, leftCells);
            setCurrentPosition(targetCell.toVector());
            displacementOccurs = false;
        }
    }

    @Override
    public Vector getPosition() {
        if (!displacementOccurs) return super.getPosition();
        return super.getPosition().add(getOrientation().toVector().mul((float) elapsedFrames / framesForMove));
    }

    public boolean isDisplacementOccurs() {
        return displacementOccurs;
    }

    /**
     * Turns, only when it is not stepping.
     */
    @Override
    protected boolean orientate(Orientation orientation) {
        return !displacementOccurs && super.orientate(orientation);
    }

    /**
     * Stops the current step where it is, as when the entity is put elsewhere.
     */
    protected void resetMotion() {
        displacementOccurs = false;
    }
}
