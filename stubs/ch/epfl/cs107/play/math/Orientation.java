/*
 * Stand-in for the course engine (ch.epfl.cs107.play), which cannot be had: written from its callers here.
 */
package ch.epfl.cs107.play.math;

/**
 * The four directions of the grid, clockwise from UP.
 */
public enum Orientation {
    UP(0, 1), RIGHT(1, 0), DOWN(0, -1), LEFT(-1, 0);

    private final Vector vector;

    Orientation(int x, int y) {
        vector = new Vector(x, y);
    }

    /**
     * @return (Vector): the unit displacement towards this orientation.
     */
    public Vector toVector() {
        return vector;
    }

    /**
     * @return (Orientation): the orientation that faces this one.
     */
    public Orientation opposite() {
        return values()[(ordinal() + 2) % 4];
    }
}
