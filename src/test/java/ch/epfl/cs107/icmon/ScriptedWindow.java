/*
 * Records, instead of showing, what the game draws in each frame, and hands the test the keyboard
 * it presses. Draws fill the current image map and text list; update moves them into lastImages
 * and lastTexts and starts empty ones, so the test reads one whole frame at a time. setView only
 * stores the centre and size, which getViewCenter and getViewSize return.
 */
package ch.epfl.cs107.icmon;

import ch.epfl.cs107.play.math.RegionOfInterest;
import ch.epfl.cs107.play.math.Vector;
import ch.epfl.cs107.play.window.Keyboard;
import ch.epfl.cs107.play.window.Window;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * A window with no display, for the tests: the test presses its keys, and it keeps what the last frame drew.
 */
class ScriptedWindow implements Window {
    /** An image drawn, by its region and position. */
    record Drawn(RegionOfInterest region, Vector position) {
    }

    private final Keyboard keyboard = new Keyboard();
    private Map<String, Drawn> images = new HashMap<>();
    private List<String> texts = new ArrayList<>();
    /**
     * Empty and immutable until the first update.
     */
    Map<String, Drawn> lastImages = Map.of();
    List<String> lastTexts = List.of();
    private Vector viewCenter = new Vector(0, 0);
    private float viewSize = 1;

    @Override
    public void drawImage(String name, RegionOfInterest region, Vector position, float width, float height, int depth) {
        // "images/sprites/actors/player2.png" is stored as "actors/player2"; a name drawn twice in
        // one frame keeps only its last draw.
        images.put(name.replace("images/sprites/", "").replace(".png", ""), new Drawn(region, position));
    }

    @Override
    public void drawText(String text, Vector position, float size) {
        texts.add(text);
    }

    @Override
    public Vector getViewCenter() {
        return viewCenter;
    }

    @Override
    public float getViewSize() {
        return viewSize;
    }

    @Override
    public void setView(Vector center, float size) {
        viewCenter = center;
        viewSize = size;
    }

    @Override
    public Keyboard getKeyboard() {
        return keyboard;
    }

    @Override
    public boolean isCloseRequested() {
        return false;
    }

    @Override
    public void update() {
        // The frame's collections are handed over and new ones started, so lastImages and
        // lastTexts stay unchanged while the next frame draws.
        lastImages = images;
        lastTexts = texts;
        images = new HashMap<>();
        texts = new ArrayList<>();
        keyboard.update();
    }

    @Override
    public void dispose() {
    }
}
