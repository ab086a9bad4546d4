/*
 * Stand-in for the course engine (ch.epfl.cs107.play), which cannot be had: written from its callers here.
 */
package ch.epfl.cs107.play.areagame.handler;

/**
 * What an interactable accepts: a game names in its own visitor what it does with each kind of interactable.
 */
public interface AreaInteractionVisitor {
}
