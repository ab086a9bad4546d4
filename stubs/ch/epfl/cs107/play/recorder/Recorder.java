/*
 * Stand-in for the course engine (ch.epfl.cs107.play), which cannot be had: Play only names this type.
 */
package ch.epfl.cs107.play.recorder;

/**
 * Empty: nothing records or replays a game here.
 */
public class Recorder {
}
