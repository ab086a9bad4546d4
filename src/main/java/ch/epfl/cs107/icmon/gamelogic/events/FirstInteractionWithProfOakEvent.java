package ch.epfl.cs107.icmon.gamelogic.events;

import ch.epfl.cs107.icmon.actor.ICMonPlayer;
import ch.epfl.cs107.icmon.actor.npc.Garry;
import ch.epfl.cs107.icmon.actor.npc.ICShopAssistant;
import ch.epfl.cs107.icmon.actor.npc.ProfOak;
import ch.epfl.cs107.icmon.actor.pokemon.Latios;
import ch.epfl.cs107.icmon.gamelogic.actions.DialogAction;
import ch.epfl.cs107.play.areagame.area.Area;
import ch.epfl.cs107.play.engine.actor.Dialog;
import ch.epfl.cs107.play.math.DiscreteCoordinates;
import ch.epfl.cs107.play.math.Orientation;

/**
 * event to first interact with ProfOak
 */
public class FirstInteractionWithProfOakEvent extends ICMonEvent {
    private final Area area;
    private final Dialog dialog;


    /**
     * Default constructor
     * @param player
     *          (ICMonPlayer): player interacting with
     * @param area
     *          the are of the object placed
     */
    public FirstInteractionWithProfOakEvent(ICMonPlayer player, Area area) {
        super(player);
        this.area = area;
        // One dialog is built here and kept, so update can poll the same instance that
        // interactWith opens.
        dialog = new Dialog("first_interaction_with_prof_oak");
    }

    /**
     * complete the event once the dialog is completed
     * @param deltaTime
     *          (float): time between 2 frame in the game
     */
    @Override
    public void update(float deltaTime) {
        // The event completes only after the player finishes the dialog opened by talking to
        // ProfOak, so it never completes before that interaction.
        if (dialog.isCompleted()) complete();
    }

    /**
     * specifies the interaction with ProfOak
     * @param profOak
     *             (ProfOak): the the actor to interact with
     * @param isCellInteraction
     *             (boolean): will tell us if the interaction get through cell interaction or not
     */
    @Override
    public void interactWith(ProfOak profOak, boolean isCellInteraction) {
        // The action is performed at once rather than registered; the player gets Latios in the
        // same call.
        new DialogAction(player, dialog).perform();
        player.addPokemon(new Latios(area, Orientation.DOWN, new DiscreteCoordinates(0, 0)));
    }

    /**
     * specify the interaction of the player with the ShopAssistant during this event
     * @param assistant
     *              (ICShopAssistant): the assistant we are trynna interact with
     * @param isCellInteraction
     *              (boolean) : either we interact with it in cell interaction or not
     */
    @Override
    public void interactWith(ICShopAssistant assistant, boolean isCellInteraction) {
        // Other characters answer with fixed dialogs while this event is active.
        Dialog dialog = new Dialog("first_interaction_with_oak_event_icshopassistant");
        player.openDialog(dialog);
    }

    /**
     * specifies the interaction with the actor Garry
     * @param garry
     *             (Garry): the the actor to interact with
     * @param isCellInteraction
     *             (boolean): will tell us if the interaction get through cell interaction or not
     */
    @Override
    public void interactWith(Garry garry, boolean isCellInteraction) {
        Dialog dialog = new Dialog("first_interaction_with_oak_event_garry");
        player.openDialog(dialog);
    }

    /**
     * tell whether the event has a pause menu
     * @return
     *          false, here we don't use pauseMenu
     */
    @Override
    public boolean hasPauseMenu() {
        return false;
    }
}
