package ch.epfl.cs107.icmon.gamelogic.message;

import ch.epfl.cs107.icmon.ICMon;
import ch.epfl.cs107.icmon.actor.Door;

/**
 * Asks the game to move the player through a door
 */
public class PassDoorMessage implements GamePlayMessage {
    private final Door door;
    private final ICMon.ICMonGameState gameState;

    /**
     * Default constructor
     * @param door
     *          (Door): the door passed, not null
     * @param gameState
     *          (ICMonGameState): the game state of the game, not null
     */
    public PassDoorMessage(Door door, ICMon.ICMonGameState gameState) {
        this.door = door;
        this.gameState = gameState;
    }

    /**
     * Switches the player to the area of the door
     */
    @Override
    public void process() {
        // Runs only when the message is processed at the end of the frame. The area switch happens
        // after that frame's updates.
        gameState.switchArea(door);
    }
}
