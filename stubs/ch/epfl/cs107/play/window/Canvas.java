/*
 * Stand-in for the course engine (ch.epfl.cs107.play), which cannot be had: written from its callers here.
 */
package ch.epfl.cs107.play.window;

import ch.epfl.cs107.play.math.RegionOfInterest;
import ch.epfl.cs107.play.math.Vector;

/**
 * What can be drawn on, in area units.
 */
public interface Canvas {
    /**
     * Draws a region of an image.
     * @param name (String): the path of the image.
     * @param region (RegionOfInterest): the region of the image, null for all of it.
     * @param position (Vector): the bottom left corner of the drawing.
     * @param width (float): the width of the drawing.
     * @param height (float): the height of the drawing.
     * @param depth (int): images of a greater depth are drawn over the others.
     */
    void drawImage(String name, RegionOfInterest region, Vector position, float width, float height, int depth);

    /**
     * Draws a line of text over every image.
     * @param text (String): the line.
     * @param position (Vector): the bottom left corner of the line.
     * @param size (float): the height of the letters.
     */
    void drawText(String text, Vector position, float size);

    /**
     * @return (Vector): the centre of the view.
     */
    Vector getViewCenter();

    /**
     * @return (float): the width and height of the view.
     */
    float getViewSize();
}
