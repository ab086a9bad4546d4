package ch.epfl.cs107.icmon.gamelogic.events;

import ch.epfl.cs107.icmon.actor.ICMonPlayer;
import ch.epfl.cs107.icmon.actor.items.ICMonItem;
import ch.epfl.cs107.icmon.actor.npc.Garry;
import ch.epfl.cs107.icmon.actor.npc.ICShopAssistant;
import ch.epfl.cs107.play.engine.actor.Dialog;

/**
 * event to know either the item are collected or not
 */
public class CollectItemEvent extends ICMonEvent {
    private final ICMonItem item;

    /**
     * Default constructor
     * @param player
     *          (ICMonPlayer): player needed to call the icmonEvent
     * @param item
     *          the item to verify if its collected or not
     */
    public CollectItemEvent(ICMonPlayer player, ICMonItem item){
        super(player);
        this.item = item;
    }

    /**
     * update the event if the item is collected or not
     * @param deltaTime
     *          (float): time between 2 frame in the game
     */
    @Override
    public void update(float deltaTime){
        // Completion is checked every frame, and complete() runs its actions only once even if the
        // item stays collected.
        if(item.isCollected()){
            super.complete();
        }
    }

    /**
     * specify the interaction of the player with the ShopAssistant during the collect event
     * @param assistant
     *              (ICShopAssistant): the assistant we are trynna interact with
     * @param isCellInteraction
     *              (boolean) : either we interact with it in cell interaction or not
     */
    @Override
    public void interactWith(ICShopAssistant assistant, boolean isCellInteraction){
        // While this event is active, the assistant answers only with this dialog. A new Dialog is
        // created on each interaction.
        Dialog dialog = new Dialog("collect_item_event_interaction_with_icshopassistant");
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
    public void interactWith(Garry garry, boolean isCellInteraction){
        // This reuses the dialog key used for Garry in FirstInteractionWithProfOakEvent.
        Dialog dialog = new Dialog("first_interaction_with_oak_event_garry");
        player.openDialog(dialog);
    }


    /**
     * tell whether the event has a pause menu
     * @return
     *          false, an item usually doesn't have suspended menu
     */
    @Override
    public boolean hasPauseMenu(){
        // No menu is shown for this event; the player moves freely until the item is collected.
        return false;
    }
}
