package ch.epfl.cs107.icmon.graphics.spritestools;

import ch.epfl.cs107.icmon.actor.ICMonPlayer;
import ch.epfl.cs107.play.engine.actor.OrientedAnimation;
import ch.epfl.cs107.play.math.Orientation;

/**
 * The animation of the player on feet
 */
public class PlayerOrientedAnimation extends OrientedAnimation {

    /**
     * Default constructor
     * @param name
     *          (String): the name of the sprite sheet, not null
     * @param framesPerStep
     *          (int): the number of frames each image of the animation lasts
     * @param orientation
     *          (Orientation): the orientation shown first, not null
     * @param player
     *          (ICMonPlayer): the player animated, not null
     */
    public PlayerOrientedAnimation(String name, int framesPerStep, Orientation orientation, ICMonPlayer player) {
        // All behavior comes from OrientedAnimation. With framesPerStep 4, each image of the
        // walking animation lasts 4 frames.
        super(name, framesPerStep, orientation, player);
    }
}
