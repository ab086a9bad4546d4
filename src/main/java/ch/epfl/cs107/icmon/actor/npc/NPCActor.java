/*
 * Base for non-player characters: it cuts four facing frames out of one sprite sheet, draws
 * whichever is current, and lets changeOrientation swap between them. Each such character fills
 * its cell and can be interacted with from view, while subclasses supply the sheet name and their
 * own visitor dispatch.
 */
package ch.epfl.cs107.icmon.actor.npc;

import ch.epfl.cs107.icmon.actor.ICMonActor;
import ch.epfl.cs107.play.areagame.area.Area;
import ch.epfl.cs107.play.engine.actor.RPGSprite;
import ch.epfl.cs107.play.math.DiscreteCoordinates;
import ch.epfl.cs107.play.math.Orientation;
import ch.epfl.cs107.play.math.RegionOfInterest;
import ch.epfl.cs107.play.window.Canvas;

public abstract class NPCActor extends ICMonActor {
    /**
     * Set to the down frame in the constructor, whatever orientation is passed, and changed only
     * by changeOrientation.
     */
    private RPGSprite currentRpgSprite;
    private final RPGSprite upRpgSprite;
    private final RPGSprite rightRpgSprite;
    private final RPGSprite downRpgSprite;
    private final RPGSprite leftRpgSprite;

    public NPCActor(Area owner, Orientation orientation, DiscreteCoordinates coordinates, String spriteName) {
        super(owner, orientation, coordinates);
        // Each frame is a 16 by 21 pixel region on the top row of actors/<spriteName>: x 0 is
        // down, 16 left, 32 up and 48 right. The height 1.3125 is 21/16, keeping the frame's
        // proportions at a width of one cell.
        upRpgSprite = new RPGSprite("actors/" + spriteName, 1f, 1.3125f, this, new RegionOfInterest(32, 0, 16, 21));
        rightRpgSprite = new RPGSprite("actors/" + spriteName, 1f, 1.3125f, this, new RegionOfInterest(48, 0, 16, 21));
        leftRpgSprite = new RPGSprite("actors/" + spriteName, 1f, 1.3125f, this, new RegionOfInterest(16, 0, 16, 21));
        downRpgSprite = new RPGSprite("actors/" + spriteName, 1f, 1.3125f, this, new RegionOfInterest(0, 0, 16, 21));
        currentRpgSprite = downRpgSprite;
    }

    @Override
    public boolean isViewInteractable() {
        return true;
    }

    @Override
    public boolean takeCellSpace() {
        return true;
    }

    @Override
    public void draw(Canvas canvas) {
        currentRpgSprite.draw(canvas);
    }

    public void changeOrientation(Orientation orientation) {
        // The switch covers all four orientations; a null orientation throws NullPointerException.
        currentRpgSprite = switch (orientation) {
            case UP -> upRpgSprite;
            case RIGHT -> rightRpgSprite;
            case LEFT -> leftRpgSprite;
            case DOWN -> downRpgSprite;
        };
    }
}
