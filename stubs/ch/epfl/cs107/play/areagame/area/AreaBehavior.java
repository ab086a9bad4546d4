/*
 * Stand-in for the course engine (ch.epfl.cs107.play), which cannot be had: written from its callers here.
 */
package ch.epfl.cs107.play.areagame.area;

import ch.epfl.cs107.play.areagame.actor.Interactable;
import ch.epfl.cs107.play.io.FileSystem;
import ch.epfl.cs107.play.math.DiscreteCoordinates;

import javax.imageio.ImageIO;
import java.awt.image.BufferedImage;
import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.util.List;

/**
 * The grid of an area, read from images/behaviors/&lt;name&gt;.png: one pixel a cell, the top row of the image
 * being the highest row of the grid. The subclass makes a cell of each pixel.
 */
public class AreaBehavior {
    private final BufferedImage map;
    private final Cell[][] cells;

    /**
     * @param fileSystem (FileSystem): where the map is read, not null.
     * @param name (String): the name of the map.
     */
    public AreaBehavior(FileSystem fileSystem, String name) {
        try (InputStream input = fileSystem.read("images/behaviors/" + name + ".png")) {
            map = ImageIO.read(input);
        } catch (IOException e) {
            throw new UncheckedIOException("Cannot read the behavior " + name, e);
        }
        cells = new Cell[map.getWidth()][map.getHeight()];
    }

    public int getWidth() {
        return cells.length;
    }

    public int getHeight() {
        return cells[0].length;
    }

    /**
     * @return (int): the ARGB colour of the pixel of the cell (x, y).
     */
    protected int getRGB(int x, int y) {
        return map.getRGB(x, getHeight() - 1 - y);
    }

    protected void setCell(int x, int y, Cell cell) {
        cells[x][y] = cell;
    }

    /**
     * @return (Cell): the cell at the coordinates, null outside the grid.
     */
    Cell getCell(DiscreteCoordinates coordinates) {
        boolean inside = coordinates.x() >= 0 && coordinates.y() >= 0 && coordinates.x() < getWidth() && coordinates.y() < getHeight();
        return inside ? cells[coordinates.x()][coordinates.y()] : null;
    }

    /**
     * @return (boolean): the entity may leave the cells it holds and enter the others.
     */
    boolean canMove(Interactable entity, List<DiscreteCoordinates> left, List<DiscreteCoordinates> entered) {
        for (DiscreteCoordinates coordinates : left) {
            Cell cell = getCell(coordinates);
            if (cell != null && !cell.canLeave(entity)) return false;
        }
        for (DiscreteCoordinates coordinates : entered) {
            Cell cell = getCell(coordinates);
            if (cell == null || !cell.canEnter(entity)) return false;
        }
        return true;
    }

    /**
     * Puts the entity on the cells of the grid among the given ones.
     */
    void enter(Interactable entity, List<DiscreteCoordinates> entered) {
        for (DiscreteCoordinates coordinates : entered) {
            Cell cell = getCell(coordinates);
            if (cell != null) cell.enter(entity);
        }
    }

    /**
     * Takes the entity off the given cells.
     */
    void leave(Interactable entity, List<DiscreteCoordinates> left) {
        for (DiscreteCoordinates coordinates : left) {
            Cell cell = getCell(coordinates);
            if (cell != null) cell.leave(entity);
        }
    }

    /**
     * Takes the entity off every cell that holds it.
     */
    void leaveAll(Interactable entity) {
        for (Cell[] column : cells)
            for (Cell cell : column) cell.leave(entity);
    }
}
