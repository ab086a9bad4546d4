/*
 * Stand-in for the course engine (ch.epfl.cs107.play), which cannot be had: written from its callers here.
 */
package ch.epfl.cs107.play.math;

/**
 * The coordinates of a cell of an area's grid (equals and hashCode come with the record).
 * @param x (int): the column.
 * @param y (int): the row, growing upwards.
 */
public record DiscreteCoordinates(int x, int y) {

    /**
     * @param displacement (Vector): not null, rounded to whole cells.
     * @return (DiscreteCoordinates): the coordinates reached from these ones by the displacement.
     */
    public DiscreteCoordinates jump(Vector displacement) {
        return new DiscreteCoordinates(x + Math.round(displacement.x()), y + Math.round(displacement.y()));
    }

    /**
     * @return (Vector): the bottom left corner of this cell, in area units.
     */
    public Vector toVector() {
        return new Vector(x, y);
    }
}
