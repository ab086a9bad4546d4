/*
 * Stand-in for the course engine (ch.epfl.cs107.play), which cannot be had: written from its callers here.
 */
package ch.epfl.cs107.play.engine.actor;

import ch.epfl.cs107.play.engine.Updatable;
import ch.epfl.cs107.play.window.Canvas;

/**
 * What an area holds, updates and draws.
 */
public interface Actor extends Updatable {
    @Override
    default void update(float deltaTime) {
    }

    /**
     * @param canvas (Canvas): where the actor is drawn, not null.
     */
    void draw(Canvas canvas);
}
