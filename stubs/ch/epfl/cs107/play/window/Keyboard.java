/*
 * Stand-in for the course engine (ch.epfl.cs107.play), which cannot be had: written from its callers here.
 */
package ch.epfl.cs107.play.window;

import java.awt.event.KeyEvent;
import java.util.HashSet;
import java.util.Set;

/**
 * The keys of a window, by their AWT key codes.
 */
public class Keyboard {
    public static final int SPACE = KeyEvent.VK_SPACE;
    public static final int LEFT = KeyEvent.VK_LEFT;
    public static final int UP = KeyEvent.VK_UP;
    public static final int RIGHT = KeyEvent.VK_RIGHT;
    public static final int DOWN = KeyEvent.VK_DOWN;
    public static final int B = KeyEvent.VK_B;
    public static final int L = KeyEvent.VK_L;
    public static final int R = KeyEvent.VK_R;
    /** The digit keys follow each other: ONE + i is the key of the digit i + 1. */
    public static final int ONE = KeyEvent.VK_1;

    private final Set<Integer> down = new HashSet<>();
    private final Set<Integer> pressed = new HashSet<>();

    /**
     * @param code (int): a key code.
     * @return (Button): the state of that key.
     */
    public synchronized Button get(int code) {
        return new Button(pressed.contains(code), down.contains(code));
    }

    /**
     * Records that a key went down or up.
     * @param code (int): a key code.
     * @param isDown (boolean): whether the key is now down.
     */
    public synchronized void setKey(int code, boolean isDown) {
        if (!isDown) {
            down.remove(code);
        } else if (down.add(code)) {
            pressed.add(code);
        }
    }

    /**
     * Ends a frame: no key has been pressed since.
     */
    public synchronized void update() {
        pressed.clear();
    }
}
