package ch.epfl.cs107.icmon.gamelogic.actions;

/**
 *Interface Action with the perform method, is the only one, apply on any area object for any different
 * situation we want to apply
 *
 */
public interface Action {
    /**
     * Execute the action when applied
     */
    void perform();
}
