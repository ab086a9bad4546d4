package ch.epfl.cs107.icmon.area.maps;

import ch.epfl.cs107.icmon.actor.Door;
import ch.epfl.cs107.icmon.area.ICMonArea;
import ch.epfl.cs107.play.engine.actor.Background;
import ch.epfl.cs107.play.engine.actor.Foreground;
import ch.epfl.cs107.play.math.DiscreteCoordinates;

/**
 * ICMon area represent the central town, with doors to the labo, the house, the shop, and arena
 */
public class Town extends ICMonArea {

    /**
     * @return (DiscreteCoordinates) = position where the player recalled by default in town
     */
    @Override
    public DiscreteCoordinates getPlayerSpawnPosition() {
        // The player appears on this cell when spawned in town without a door giving another
        // position.
        return new DiscreteCoordinates(15, 15);
    }

    /**
     * create and register the object in the game according the area, for instance background, door...
     */
    @Override
    protected void createArea() {
        // Background and foreground are registered before the doors so the map graphics exist as
        // soon as the area is created.
        registerActor(new Background(this));
        registerActor(new Foreground(this));

        // For each door, the first coordinates are a cell in town, and the name and second
        // coordinates give where it leads. The area names must match the titles of those areas.
        registerActor(new Door(this,new DiscreteCoordinates(6,2),"lab",new DiscreteCoordinates(15,24)));
        registerActor(new Door(this,new DiscreteCoordinates(4,2),"arena",new DiscreteCoordinates(20,16)));
        registerActor(new Door(this,new DiscreteCoordinates(2,2),"house",new DiscreteCoordinates(7,27)));
        registerActor(new Door(this,new DiscreteCoordinates(3,2),"shop",new DiscreteCoordinates(25,20)));
    }

    /**
     * @return a String represent the name of the area
     */
    @Override
    public String getTitle() {
        // Doors in other areas that lead here name the area by this title, so renaming it breaks
        // them.
        return "town";
    }
}
