/*
 * Stand-in for the course engine (ch.epfl.cs107.play), which cannot be had: written from its callers here.
 */
package ch.epfl.cs107.play.engine.actor;

import ch.epfl.cs107.play.math.Orientation;
import ch.epfl.cs107.play.math.Positionable;
import ch.epfl.cs107.play.math.RegionOfInterest;
import ch.epfl.cs107.play.window.Canvas;

/**
 * A walk cycle of four frames for each orientation, read from a sheet of images/sprites/ whose row i
 * holds the frames of the i-th orientation (UP, RIGHT, DOWN, LEFT), each 16 by 21 pixels.
 */
public class OrientedAnimation {
    private static final int FRAMES = 4;
    private final RPGSprite[][] sprites = new RPGSprite[Orientation.values().length][FRAMES];
    private final int framesPerStep;
    private Orientation orientation;
    private int elapsedFrames;

    /**
     * @param name (String): the sheet, from images/sprites/ and without its extension.
     * @param framesPerStep (int): the number of updates each frame of the cycle lasts, positive.
     * @param orientation (Orientation): the orientation shown first, not null.
     * @param parent (Positionable): what the animation follows, not null.
     */
    public OrientedAnimation(String name, int framesPerStep, Orientation orientation, Positionable parent) {
        for (Orientation row : Orientation.values())
            for (int frame = 0; frame < FRAMES; frame++)
                sprites[row.ordinal()][frame] = new RPGSprite(name, 1f, 1.3125f, parent,
                        new RegionOfInterest(frame * 16, row.ordinal() * 21, 16, 21));
        this.framesPerStep = framesPerStep;
        this.orientation = orientation;
    }

    /**
     * @param orientation (Orientation): the orientation shown from now on, not null.
     */
    public void orientate(Orientation orientation) {
        this.orientation = orientation;
    }

    /**
     * Moves the cycle on by one update.
     * @param deltaTime (float): the time elapsed since the previous frame.
     */
    public void update(float deltaTime) {
        elapsedFrames = (elapsedFrames + 1) % (FRAMES * framesPerStep);
    }

    /**
     * Goes back to the first frame of the cycle.
     */
    public void reset() {
        elapsedFrames = 0;
    }

    /**
     * @param canvas (Canvas): where the current frame is drawn, not null.
     */
    public void draw(Canvas canvas) {
        sprites[orientation.ordinal()][elapsedFrames / framesPerStep].draw(canvas);
    }
}
