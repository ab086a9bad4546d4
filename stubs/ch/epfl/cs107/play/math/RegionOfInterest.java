/*
 * Stand-in for the course engine (ch.epfl.cs107.play), which cannot be had: written from its callers here.
 */
package ch.epfl.cs107.play.math;

/**
 * A rectangle of an image, in pixels from its top left corner.
 * @param x (int): the left side.
 * @param y (int): the top side.
 * @param width (int): the width.
 * @param height (int): the height.
 */
public record RegionOfInterest(int x, int y, int width, int height) {
}
