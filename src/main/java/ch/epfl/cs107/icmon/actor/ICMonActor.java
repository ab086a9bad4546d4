package ch.epfl.cs107.icmon.actor;

import ch.epfl.cs107.play.areagame.actor.MovableAreaEntity;
import ch.epfl.cs107.play.areagame.area.Area;
import ch.epfl.cs107.play.math.DiscreteCoordinates;
import ch.epfl.cs107.play.math.Orientation;

/**
 * An actor of ICMon: it stands on its main cell and can be met there.
 */
public abstract class ICMonActor extends MovableAreaEntity {

    /**
     * Default constructor
     * @param owner
     *          (Area): the area of the actor, not null
     * @param orientation
     *          (Orientation): the orientation the actor faces, not null
     * @param coordinates
     *          (DiscreteCoordinates): the cell of the actor, not null
     */
    public ICMonActor(Area owner, Orientation orientation, DiscreteCoordinates coordinates) {
        // The actor starts on the given cell, facing the given orientation.
        super(owner, orientation, coordinates);
    }

    /**
     * An actor can be met by standing on its cell. Whether it takes that cell's space is left to
     * each subclass.
     */
    @Override
    public boolean isCellInteractable() {
        return true;
    }
}
