/*
 * Stand-in for the course engine (ch.epfl.cs107.play), which cannot be had: written from its callers here.
 */
package ch.epfl.cs107.play.math;

/**
 * A point or a displacement in area units.
 * @param x (float): the horizontal component.
 * @param y (float): the vertical component, growing upwards.
 */
public record Vector(float x, float y) {

    /**
     * @param other (Vector): not null.
     * @return (Vector): the sum of this vector and the other one.
     */
    public Vector add(Vector other) {
        return new Vector(x + other.x, y + other.y);
    }

    /**
     * @param factor (float): the scale.
     * @return (Vector): this vector scaled by the factor.
     */
    public Vector mul(float factor) {
        return new Vector(x * factor, y * factor);
    }
}
