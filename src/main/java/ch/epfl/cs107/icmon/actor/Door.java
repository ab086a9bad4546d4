package ch.epfl.cs107.icmon.actor;

import ch.epfl.cs107.icmon.handler.ICMonInteractionVisitor;
import ch.epfl.cs107.play.areagame.actor.AreaEntity;
import ch.epfl.cs107.play.areagame.area.Area;
import ch.epfl.cs107.play.areagame.handler.AreaInteractionVisitor;
import ch.epfl.cs107.play.math.DiscreteCoordinates;
import ch.epfl.cs107.play.math.Orientation;
import ch.epfl.cs107.play.window.Canvas;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Can call switchArea and move the player from an area to another.
 */
public class Door extends AreaEntity {
    private final String destination;
    private final DiscreteCoordinates destinationPosition;
    /**
     * Every cell the door covers; the first one is also the door's main position.
     */
    private final List<DiscreteCoordinates> occupiedCells = new ArrayList<>();

    /**
     * @param owner               (Area): not null.
     * @param destinationPosition (DiscreteCoordinates): not null. The position in the targeted area where the player is sent when the door is used.
     * @param destination         (String): not null. The name of the area targeted by the door.
     * @param occupiedCells       (DiscreteCoordinates[], not null+, size>=1) cells occupied by the door.
     */
    public Door(Area owner, DiscreteCoordinates destinationPosition, String destination, DiscreteCoordinates... occupiedCells) {
        // At least one cell is required. An empty occupiedCells throws
        // ArrayIndexOutOfBoundsException here.
        super(owner, Orientation.UP, occupiedCells[0]);
        this.destination = destination;
        this.destinationPosition = destinationPosition;
        this.occupiedCells.addAll(Arrays.asList(occupiedCells));
    }

    @Override
    public List<DiscreteCoordinates> getCurrentCells() {
        // Returns the internal list itself, not a copy.
        return occupiedCells;
    }

    @Override
    public boolean takeCellSpace() {
        // The door does not block its cells, so the player can step onto it and trigger a cell
        // interaction.
        return false;
    }

    @Override
    public boolean isCellInteractable() {
        // The door reacts only when the player stands on it, never when the player looks at it.
        return true;
    }

    @Override
    public boolean isViewInteractable() {
        return false;
    }

    /**
     * Draws nothing; the door is invisible.
     */
    @Override
    public void draw(Canvas canvas) {
    }

    public String getDestination() {
        return destination;
    }

    public DiscreteCoordinates getDestinationPosition() {
        return destinationPosition;
    }

    @Override
    public void acceptInteraction(AreaInteractionVisitor v, boolean isCellInteraction) {
        ((ICMonInteractionVisitor) v).interactWith(this, isCellInteraction);
    }

}
