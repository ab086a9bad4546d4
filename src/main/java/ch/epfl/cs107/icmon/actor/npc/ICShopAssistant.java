/*
 * A non-player character drawn from the actors/assistant sprite sheet, with no behaviour of its
 * own beyond offering itself to interaction visitors.
 */
package ch.epfl.cs107.icmon.actor.npc;

import ch.epfl.cs107.icmon.handler.ICMonInteractionVisitor;
import ch.epfl.cs107.play.areagame.area.Area;
import ch.epfl.cs107.play.areagame.handler.AreaInteractionVisitor;
import ch.epfl.cs107.play.math.DiscreteCoordinates;
import ch.epfl.cs107.play.math.Orientation;

public class ICShopAssistant extends NPCActor{

    public ICShopAssistant(Area owner, Orientation orientation, DiscreteCoordinates coordinates) {
        super(owner, orientation, coordinates, "assistant");
    }

    /**
     * The visitor must be an ICMonInteractionVisitor or the cast throws ClassCastException; the
     * NPCActor cast picks the generic overload at compile time, ahead of the assistant-specific
     * one.
     */
    @Override
    public void acceptInteraction(AreaInteractionVisitor v, boolean isCellInteraction) {
        // Visit both as a generic NPC and as this specific type
        ((ICMonInteractionVisitor)v).interactWith((NPCActor) this, isCellInteraction);
        ((ICMonInteractionVisitor)v).interactWith(this, isCellInteraction);
    }
}
