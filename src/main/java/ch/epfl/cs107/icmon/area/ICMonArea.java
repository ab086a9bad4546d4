package ch.epfl.cs107.icmon.area;

import ch.epfl.cs107.play.areagame.area.Area;
import ch.epfl.cs107.play.io.FileSystem;
import ch.epfl.cs107.play.math.DiscreteCoordinates;
import ch.epfl.cs107.play.window.Window;

/**
 * An area of ICMon, whose grid is read from the behavior map of its title
 */
public abstract class ICMonArea extends Area {

    /**
     * @return (DiscreteCoordinates) = position where the player is spawned in the area
     */
    public abstract DiscreteCoordinates getPlayerSpawnPosition();

    /**
     * create and register the object in the game according the area, for instance background, door...
     */
    protected abstract void createArea();

    /**
     * Begins the area: builds its behavior from its title, then creates its content
     * @param window
     *          (Window): where the area is shown, not null
     * @param fileSystem
     *          (FileSystem): where the area reads its files, not null
     * @return
     *          (boolean): the area could begin
     */
    @Override
    public boolean begin(Window window, FileSystem fileSystem) {
        // When the parent begin fails, no behavior or actors are made and the area reports false.
        if (super.begin(window, fileSystem)) {
            // The behavior map has the same name as the title, so changing getTitle changes the
            // file read. The grid is set before createArea registers its actors.
            setBehavior(new ICMonBehavior(fileSystem, getTitle()));
            createArea();
            return true;
        }
        return false;
    }
}
