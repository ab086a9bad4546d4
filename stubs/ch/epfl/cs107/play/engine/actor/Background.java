/*
 * Stand-in for the course engine (ch.epfl.cs107.play), which cannot be had: written from its callers here.
 */
package ch.epfl.cs107.play.engine.actor;

import ch.epfl.cs107.play.areagame.area.Area;
import ch.epfl.cs107.play.math.Vector;
import ch.epfl.cs107.play.window.Canvas;

/**
 * The image images/backgrounds/&lt;title&gt;.png of an area, drawn over the whole area, under its actors.
 */
public class Background implements Actor {
    private final Area area;
    private final String folder;
    private final int depth;

    /**
     * @param area (Area): the area shown, not null.
     */
    public Background(Area area) {
        this(area, "backgrounds", 0);
    }

    /**
     * @param area (Area): the area shown, not null.
     * @param folder (String): the folder of images/ that holds the image.
     * @param depth (int): the depth of the drawing.
     */
    protected Background(Area area, String folder, int depth) {
        this.area = area;
        this.folder = folder;
        this.depth = depth;
    }

    @Override
    public void draw(Canvas canvas) {
        canvas.drawImage("images/" + folder + "/" + area.getTitle() + ".png", null, new Vector(0, 0), area.getWidth(), area.getHeight(), depth);
    }
}
