package ch.epfl.cs107.icmon.area.maps;

import ch.epfl.cs107.icmon.actor.Door;
import ch.epfl.cs107.icmon.actor.npc.ProfOak;
import ch.epfl.cs107.icmon.area.ICMonArea;
import ch.epfl.cs107.play.engine.actor.Background;
import ch.epfl.cs107.play.engine.actor.Foreground;
import ch.epfl.cs107.play.math.DiscreteCoordinates;
import ch.epfl.cs107.play.math.Orientation;

/**
 * ICMon area represent the lab of Prof Oak, with a door back to the town
 */
public class Lab extends ICMonArea {

    /**
     * @return (DiscreteCoordinates) = position where the player recalled by default in the lab
     */
    @Override
    public DiscreteCoordinates getPlayerSpawnPosition() {
        // The spawn cell must be walkable in the "lab" behavior map.
        return new DiscreteCoordinates(6, 2);
    }

    /**
     * create and register the object in the game according the area, for instance background, door...
     */
    @Override
    protected void createArea() {
        // The background and foreground are registered before the door and the professor.
        registerActor(new Background(this));
        registerActor(new Foreground(this));

        // The door stands at (15, 23) and names "town". It is the only door of the lab.
        registerActor(new Door(this,new DiscreteCoordinates(15, 23),"town",new DiscreteCoordinates(6, 1)));
        registerActor(new ProfOak(this, Orientation.DOWN, new DiscreteCoordinates(6, 5)));
    }

    /**
     * @return a String represent the name of the area
     */
    @Override
    public String getTitle() {
        // This is also the name of the behavior map read when the area begins.
        return "lab";
    }
}
