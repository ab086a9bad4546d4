/*
 * Stand-in for the course engine (ch.epfl.cs107.play), which cannot be had: written from its callers here.
 */
package ch.epfl.cs107.play.areagame.actor;

import ch.epfl.cs107.play.areagame.area.Area;
import ch.epfl.cs107.play.engine.actor.Actor;
import ch.epfl.cs107.play.math.DiscreteCoordinates;
import ch.epfl.cs107.play.math.Orientation;
import ch.epfl.cs107.play.math.Positionable;
import ch.epfl.cs107.play.math.Vector;

import java.util.Collections;
import java.util.List;

/**
 * An actor that stands on the cells of its area.
 */
public abstract class AreaEntity implements Actor, Interactable, Positionable {
    private Area ownerArea;
    private Orientation orientation;
    private Vector position;
    private DiscreteCoordinates mainCell;

    /**
     * @param area (Area): the area it belongs to, not null.
     * @param orientation (Orientation): the orientation it faces, not null.
     * @param position (DiscreteCoordinates): its main cell, not null.
     */
    public AreaEntity(Area area, Orientation orientation, DiscreteCoordinates position) {
        this.ownerArea = area;
        this.orientation = orientation;
        setCurrentPosition(position.toVector());
    }

    public Area getOwnerArea() {
        return ownerArea;
    }

    protected void setOwnerArea(Area area) {
        ownerArea = area;
    }

    public Orientation getOrientation() {
        return orientation;
    }

    /**
     * @param orientation (Orientation): the orientation it faces from now on, not null.
     * @return (boolean): it turned.
     */
    protected boolean orientate(Orientation orientation) {
        this.orientation = orientation;
        return true;
    }

    @Override
    public Vector getPosition() {
        return position;
    }

    /**
     * Puts it at a position, whose nearest cell becomes its main cell.
     * @param position (Vector): not null.
     */
    protected void setCurrentPosition(Vector position) {
        this.position = position;
        mainCell = new DiscreteCoordinates(Math.round(position.x()), Math.round(position.y()));
    }

    public DiscreteCoordinates getCurrentMainCellCoordinates() {
        return mainCell;
    }

    @Override
    public List<DiscreteCoordinates> getCurrentCells() {
        return Collections.singletonList(mainCell);
    }
}
