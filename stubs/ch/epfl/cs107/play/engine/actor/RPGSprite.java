/*
 * Stand-in for the course engine (ch.epfl.cs107.play), which cannot be had: written from its callers here.
 */
package ch.epfl.cs107.play.engine.actor;

import ch.epfl.cs107.play.math.Positionable;
import ch.epfl.cs107.play.math.RegionOfInterest;
import ch.epfl.cs107.play.window.Canvas;

/**
 * An image of images/sprites/ drawn at the position of its parent.
 */
public class RPGSprite {
    private final String name;
    private final float width;
    private final float height;
    private final Positionable parent;
    private final RegionOfInterest region;

    /**
     * @param name (String): the image, from images/sprites/ and without its extension.
     * @param width (float): the width of the drawing, in area units.
     * @param height (float): the height of the drawing, in area units.
     * @param parent (Positionable): what the sprite follows, not null.
     * @param region (RegionOfInterest): the part of the image drawn, null for all of it.
     */
    public RPGSprite(String name, float width, float height, Positionable parent, RegionOfInterest region) {
        this.name = "images/sprites/" + name + ".png";
        this.width = width;
        this.height = height;
        this.parent = parent;
        this.region = region;
    }

    /**
     * A sprite showing all of its image.
     */
    public RPGSprite(String name, float width, float height, Positionable parent) {
        this(name, width, height, parent, null);
    }

    /**
     * @param canvas (Canvas): where the sprite is drawn, not null.
     */
    public void draw(Canvas canvas) {
        canvas.drawImage(name, region, parent.getPosition(), width, height, 1);
    }
}
