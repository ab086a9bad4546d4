/*
 * Stand-in for the course engine (ch.epfl.cs107.play), which cannot be had: written from its callers here.
 */
package ch.epfl.cs107.play.math;

/**
 * What a sprite, an animation or a camera needs of what it follows.
 */
public interface Positionable {
    /**
     * @return (Vector): the bottom left corner of the thing, in area units.
     */
    Vector getPosition();
}
