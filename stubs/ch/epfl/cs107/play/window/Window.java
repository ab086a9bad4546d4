/*
 * Stand-in for the course engine (ch.epfl.cs107.play), which cannot be had: written from its callers here.
 */
package ch.epfl.cs107.play.window;

import ch.epfl.cs107.play.math.Vector;

/**
 * A canvas shown to the player, with its keyboard.
 */
public interface Window extends Canvas {
    /**
     * @return (Keyboard): the keys of this window.
     */
    Keyboard getKeyboard();

    /**
     * @return (boolean): the player asked to close the window.
     */
    boolean isCloseRequested();

    /**
     * Shows what was drawn since the last update, and ends the frame.
     */
    void update();

    /**
     * Closes the window.
     */
    void dispose();

    /**
     * Sets what the next drawings show.
     * @param center (Vector): the centre of the view.
     * @param size (float): the width and height of the view.
     */
    void setView(Vector center, float size);
}
