package ch.epfl.cs107.icmon.area.maps;

import ch.epfl.cs107.icmon.actor.Door;
import ch.epfl.cs107.icmon.actor.npc.Nurse;
import ch.epfl.cs107.icmon.area.ICMonArea;
import ch.epfl.cs107.play.engine.actor.Background;
import ch.epfl.cs107.play.engine.actor.Foreground;
import ch.epfl.cs107.play.math.DiscreteCoordinates;
import ch.epfl.cs107.play.math.Orientation;

/**
 * ICMon area represent the house of the player, with a door back to the town
 */
public class House extends ICMonArea {

    /**
     * @return (DiscreteCoordinates) = position where the player recalled by default in the house
     */
    @Override
    public DiscreteCoordinates getPlayerSpawnPosition() {
        // The spawn cell must be walkable in the "house" behavior map.
        return new DiscreteCoordinates(2, 3);
    }

    /**
     * create and register the object in the game according the area, for instance background, door...
     */
    @Override
    protected void createArea() {
        // The background and foreground are registered before the door and the nurse.
        registerActor(new Background(this));
        registerActor(new Foreground(this));

        // The door stands at (7, 26) and names "town". It is the only door of the house.
        registerActor(new Door(this,new DiscreteCoordinates(7, 26),"town",new DiscreteCoordinates(2, 1)));
        registerActor(new Nurse(this, Orientation.DOWN, new DiscreteCoordinates(5, 5)));
    }

    /**
     * @return a String represent the name of the area
     */
    @Override
    public String getTitle() {
        // This is also the name of the behavior map read when the area begins.
        return "house";
    }
}
