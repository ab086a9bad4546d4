/*
 * Stand-in for the course engine (ch.epfl.cs107.play), which cannot be had: written from its callers here.
 */
package ch.epfl.cs107.play.engine;

/**
 * What changes from frame to frame.
 */
public interface Updatable {
    /**
     * @param deltaTime (float): the time elapsed since the previous frame, in seconds.
     */
    void update(float deltaTime);
}
