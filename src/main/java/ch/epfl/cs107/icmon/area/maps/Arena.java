package ch.epfl.cs107.icmon.area.maps;

import ch.epfl.cs107.icmon.actor.Door;
import ch.epfl.cs107.icmon.actor.npc.Garry;
import ch.epfl.cs107.icmon.actor.pokemon.Bulbizarre;
import ch.epfl.cs107.icmon.area.ICMonArea;
import ch.epfl.cs107.play.engine.actor.Background;
import ch.epfl.cs107.play.engine.actor.Foreground;
import ch.epfl.cs107.play.math.DiscreteCoordinates;
import ch.epfl.cs107.play.math.Orientation;

/**
 * ICMon area represent the arena where Garry waits, with a door back to the town
 */
public class Arena extends ICMonArea {

    /**
     * @return (DiscreteCoordinates) = position where the player recalled by default in the arena
     */
    @Override
    public DiscreteCoordinates getPlayerSpawnPosition() {
        // The spawn cell must be walkable in the "arena" behavior map, or the player starts on a
        // cell that cannot be entered.
        return new DiscreteCoordinates(4, 2);
    }

    /**
     * create and register the object in the game according the area, for instance background, door...
     */
    @Override
    protected void createArea() {
        // The background and foreground are registered before the other actors of the arena.
        registerActor(new Background(this));
        registerActor(new Foreground(this));

        // This is the only way out of the arena. The door stands at (20, 15) and names "town".
        registerActor(new Door(this,new DiscreteCoordinates(20, 15),"town",new DiscreteCoordinates(4, 1)));
        registerActor(new Garry(this, Orientation.DOWN, new DiscreteCoordinates(4, 6)));
        registerActor(new Bulbizarre(this, Orientation.DOWN, new DiscreteCoordinates(7, 4)));
    }

    /**
     * @return a String represent the name of the area
     */
    @Override
    public String getTitle() {
        // This is also the name of the behavior map read when the area begins.
        return "arena";
    }
}
