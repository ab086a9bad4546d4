/*
 * Stand-in for the course engine (ch.epfl.cs107.play), which cannot be had: written from its callers here.
 */
package ch.epfl.cs107.play.areagame;

import ch.epfl.cs107.play.areagame.area.Area;
import ch.epfl.cs107.play.engine.Game;
import ch.epfl.cs107.play.engine.PauseMenu;
import ch.epfl.cs107.play.io.FileSystem;
import ch.epfl.cs107.play.window.Window;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * A game played in areas, one of them current, that a pause menu can replace for a while.
 */
public abstract class AreaGame implements Game {
    private static final int FRAME_RATE = 24;
    private Window window;
    private FileSystem fileSystem;
    private final Map<String, Area> areas = new HashMap<>();
    private final Set<Area> begunAreas = new HashSet<>();
    private Area currentArea;
    private PauseMenu pauseMenu;
    private boolean paused;

    /**
     * Starts the game anew, forgetting its previous areas.
     */
    @Override
    public boolean begin(Window window, FileSystem fileSystem) {
        this.window = window;
        this.fileSystem = fileSystem;
        areas.clear();
        begunAreas.clear();
        currentArea = null;
        pauseMenu = null;
        paused = false;
        return true;
    }

    /**
     * @param area (Area): an area of the game, known by its title.
     */
    protected void addArea(Area area) {
        areas.put(area.getTitle(), area);
    }

    /**
     * Makes an area current, beginning it the first time or when forced.
     * @param title (String): the title of a known area.
     * @param forceBegin (boolean): begin it even when it has begun before.
     * @return (Area): the area.
     */
    protected Area setCurrentArea(String title, boolean forceBegin) {
        Area area = areas.get(title);
        if (begunAreas.add(area) || forceBegin) area.begin(window, fileSystem);
        currentArea = area;
        return area;
    }

    public Area getCurrentArea() {
        return currentArea;
    }

    protected Window getWindow() {
        return window;
    }

    protected FileSystem getFileSystem() {
        return fileSystem;
    }

    @Override
    public int getFrameRate() {
        return FRAME_RATE;
    }

    /**
     * @param pauseMenu (PauseMenu): the menu shown while the game is paused, not null; it gets the game's window.
     */
    protected void setPauseMenu(PauseMenu pauseMenu) {
        this.pauseMenu = pauseMenu;
        pauseMenu.setWindow(window);
    }

    protected void requestPause() {
        paused = true;
    }

    protected void requestResume() {
        paused = false;
    }

    public boolean isPaused() {
        return paused;
    }

    /**
     * Updates and draws the pause menu while the game is paused, else the current area.
     */
    @Override
    public void update(float deltaTime) {
        if (paused && pauseMenu != null) {
            pauseMenu.update(deltaTime);
            pauseMenu.draw(window);
        } else {
            currentArea.update(deltaTime);
        }
    }

    @Override
    public void end() {
    }
}
