/*
 * Stand-in for the course engine (ch.epfl.cs107.play), which cannot be had: written from its callers here.
 */
package ch.epfl.cs107.play.engine.actor;

import ch.epfl.cs107.play.areagame.area.Area;

/**
 * The image images/foregrounds/&lt;title&gt;.png of an area, drawn over the whole area, over its actors.
 */
public class Foreground extends Background {
    /**
     * @param area (Area): the area shown, not null.
     */
    public Foreground(Area area) {
        super(area, "foregrounds", 2);
    }
}
