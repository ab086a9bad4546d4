/*
 * Stand-in for the course engine (ch.epfl.cs107.play), which cannot be had: written from its callers here.
 */
package ch.epfl.cs107.play.engine;

import ch.epfl.cs107.play.math.Vector;
import ch.epfl.cs107.play.window.Canvas;
import ch.epfl.cs107.play.window.Keyboard;
import ch.epfl.cs107.play.window.Window;

import java.util.List;

/**
 * What the game updates and draws instead of its area while it is paused.
 */
public abstract class PauseMenu implements Updatable {
    private Window window;

    /**
     * @param window (Window): the window of the game that shows this menu, not null.
     */
    public void setWindow(Window window) {
        this.window = window;
    }

    /**
     * @return (Keyboard): the keys of the window of the game.
     */
    protected Keyboard getKeyboard() {
        return window.getKeyboard();
    }

    /**
     * @param canvas (Canvas): where the menu is drawn, not null.
     */
    public abstract void draw(Canvas canvas);

    /**
     * Draws lines of text from the top left corner of the view down.
     * @param canvas (Canvas): not null.
     * @param lines (List<String>): the lines, not null.
     */
    protected void drawLines(Canvas canvas, List<String> lines) {
        Vector center = canvas.getViewCenter();
        float size = canvas.getViewSize();
        for (int i = 0; i < lines.size(); i++)
            canvas.drawText(lines.get(i), new Vector(center.x() - size / 2 + 0.5f, center.y() + size / 2 - 1 - i), 0.6f);
    }
}
