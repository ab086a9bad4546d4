package ch.epfl.cs107.icmon.actor.items;

import ch.epfl.cs107.icmon.handler.ICMonInteractionVisitor;
import ch.epfl.cs107.play.areagame.area.Area;
import ch.epfl.cs107.play.areagame.handler.AreaInteractionVisitor;
import ch.epfl.cs107.play.math.DiscreteCoordinates;
import ch.epfl.cs107.play.math.Orientation;

/**
 * The ball the player collects in the lab
 */
public class ICBall extends ICMonItem {

    /**
     * Default constructor
     * @param owner
     *          (Area): the area of the ball, not null
     * @param orientation
     *          (Orientation): the orientation of the ball, not null
     * @param position
     *          (DiscreteCoordinates): the cell of the ball, not null
     */
    public ICBall(Area owner, Orientation orientation, DiscreteCoordinates position) {
        // Every ball uses the image "items/icball". Only the area, orientation and cell vary.
        super(owner, orientation, position, "items/icball");
    }

    /**
     * The cast selects the ICBall overload of interactWith. A visitor that is not an
     * ICMonInteractionVisitor throws ClassCastException.
     */
    @Override
    public void acceptInteraction(AreaInteractionVisitor v, boolean isCellInteraction) {
        ((ICMonInteractionVisitor) v).interactWith(this, isCellInteraction);
    }
}
