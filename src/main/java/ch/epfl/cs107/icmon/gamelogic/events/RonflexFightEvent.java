package ch.epfl.cs107.icmon.gamelogic.events;

import ch.epfl.cs107.icmon.actor.ICMonPlayer;
import ch.epfl.cs107.icmon.actor.npc.ICShopAssistant;
import ch.epfl.cs107.icmon.actor.pokemon.Ronflex;
import ch.epfl.cs107.play.engine.actor.Dialog;

/**
 * Event of the fight against ronflex, completed once ronflex is dead
 */
public class RonflexFightEvent extends ICMonEvent {

    /**
     * The same Ronflex instance is fought and then added to the player's team.
     */
    private final Ronflex ronflex;
    /**
     * Default constructor
     * @param player
     *          (ICMonPlayer): the player in this event
     * @param ronflex
     *          (Ronflex): the ronflex pokemon to claim
     */
    public RonflexFightEvent(ICMonPlayer player, Ronflex ronflex) {
        super(player);
        this.ronflex = ronflex;
    }

    /**
     * update the current event, complete it if ronflex is dead, add a ronflex to his pokemon list
     * @param deltaTime
     *          (float): time between 2 frame in the game
     */
    @Override
    public void update(float deltaTime){
        // Completion is checked each frame, and the Pokemon is added before the completion actions
        // run.
        if (ronflex.isDead()) {
            player.addPokemon(ronflex);
            super.complete() ;
        }
    }

    /**
     * specifies the interaction with the actor ICShopAssistant
     * @param assistant
     *             (ICShopAssistant): the the actor to interact with
     * @param isCellInteraction
     *             (boolean): will tell us if the interaction get through cell interaction or not
     */
    @Override
    public void interactWith(ICShopAssistant assistant, boolean isCellInteraction) {
        // While this event is active, the assistant answers only with this dialog.
        Dialog dialog = new Dialog("ronflex_interaction_with_icshopassistant");
        player.openDialog(dialog);
    }

    /**
     * check whether the pause menu exist, else not
     * @return
     *          (boolean): false
     */
    @Override
    public boolean hasPauseMenu(){
        // No menu is returned here; the fight itself runs through other events.
        return false;
    }
}
