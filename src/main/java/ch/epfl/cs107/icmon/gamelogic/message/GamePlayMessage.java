package ch.epfl.cs107.icmon.gamelogic.message;

/**
 * A message sent to the game during a frame, processed at the end of it
 */
public interface GamePlayMessage {
    /**
     * Does what the message asks of the game
     */
    void process();
}
