/*
 * Stand-in for the course engine (ch.epfl.cs107.play), which cannot be had: written from its callers here.
 */
package ch.epfl.cs107.play.engine;

import ch.epfl.cs107.play.io.FileSystem;
import ch.epfl.cs107.play.window.Window;

/**
 * A game that Play runs frame after frame.
 */
public interface Game extends Updatable {
    /**
     * @return (String): the title of the window.
     */
    String getTitle();

    /**
     * @return (int): the number of frames a second.
     */
    int getFrameRate();

    /**
     * Starts the game.
     * @param window (Window): where the game is shown, not null.
     * @param fileSystem (FileSystem): where the game reads its files, not null.
     * @return (boolean): the game could start.
     */
    boolean begin(Window window, FileSystem fileSystem);

    /**
     * Ends the game.
     */
    void end();
}
