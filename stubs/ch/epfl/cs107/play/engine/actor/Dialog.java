/*
 * Stand-in for the course engine (ch.epfl.cs107.play), which cannot be had: written from its callers here.
 */
package ch.epfl.cs107.play.engine.actor;

import ch.epfl.cs107.play.math.Vector;
import ch.epfl.cs107.play.window.Canvas;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.util.List;

/**
 * A text shown a page at a time, read from dialogs/&lt;id&gt;.txt on the classpath, one page a line.
 */
public class Dialog {
    private final List<String> pages;
    private int page;

    /**
     * @param id (String): the name of the dialog's file, without its folder and extension.
     */
    public Dialog(String id) {
        String name = "dialogs/" + id + ".txt";
        try (InputStream input = Dialog.class.getClassLoader().getResourceAsStream(name)) {
            if (input == null) throw new IOException("No dialog " + name);
            pages = new BufferedReader(new InputStreamReader(input, StandardCharsets.UTF_8)).lines().toList();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /**
     * Turns a page.
     * @param deltaTime (float): the time elapsed since the previous frame.
     */
    public void update(float deltaTime) {
        page++;
    }

    /**
     * @return (boolean): every page has been turned.
     */
    public boolean isCompleted() {
        return page >= pages.size();
    }

    /**
     * Draws the current page at the bottom of the view.
     * @param canvas (Canvas): not null.
     */
    public void draw(Canvas canvas) {
        if (isCompleted()) return;
        Vector center = canvas.getViewCenter();
        float size = canvas.getViewSize();
        canvas.drawText(pages.get(page), new Vector(center.x() - size / 2 + 0.5f, center.y() - size / 2 + 1), 0.6f);
    }
}
