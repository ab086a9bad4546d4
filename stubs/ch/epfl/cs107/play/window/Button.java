/*
 * Stand-in for the course engine (ch.epfl.cs107.play), which cannot be had: written from its callers here.
 */
package ch.epfl.cs107.play.window;

/**
 * The state of a key in the current frame.
 * @param isPressed (boolean): the key went down since the last update of the window.
 * @param isDown (boolean): the key is held down.
 */
public record Button(boolean isPressed, boolean isDown) {
}
