/*
 * A Pokemon with 10 maximum hit points and damage 1, drawn from pokemon/ronflex. Its fight actions
 * are the inherited RunAway followed by Attack.
 */
package ch.epfl.cs107.icmon.actor.pokemon;

import ch.epfl.cs107.icmon.actor.pokemon.actions.Attack;
import ch.epfl.cs107.icmon.handler.ICMonInteractionVisitor;
import ch.epfl.cs107.play.areagame.area.Area;
import ch.epfl.cs107.play.areagame.handler.AreaInteractionVisitor;
import ch.epfl.cs107.play.math.DiscreteCoordinates;
import ch.epfl.cs107.play.math.Orientation;

public class Ronflex extends Pokemon {
    private static final float MAX_HP = 10;
    private static final int DAMAGE = 1;

    public Ronflex(Area owner, Orientation orientation, DiscreteCoordinates coordinates) {
        super(owner, orientation, coordinates, MAX_HP, DAMAGE,  "ronflex");
        this.addFightAction(new Attack(this));
    }

    /**
     * Dispatches once, to the visitor's Ronflex overload; a visitor that is not an
     * ICMonInteractionVisitor makes the cast throw ClassCastException.
     */
    @Override
    public void acceptInteraction(AreaInteractionVisitor v, boolean isCellInteraction) {
        ((ICMonInteractionVisitor)v).interactWith(this, isCellInteraction);
    }
}
