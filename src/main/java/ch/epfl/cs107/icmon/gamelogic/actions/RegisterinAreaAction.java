package ch.epfl.cs107.icmon.gamelogic.actions;

import ch.epfl.cs107.icmon.area.ICMonArea;
import ch.epfl.cs107.play.areagame.actor.AreaEntity;

/**
 * register an actor in an area once this action is set
 */
public class RegisterinAreaAction implements Action {
    private final AreaEntity actor;
    private final ICMonArea area;

    /**
     * Default constructor
     * @param actor
     *          (AreaEntity) : the areaentity to register
     * @param area
     *          (ICMonArea) : the area to register the actor in
     */
    public RegisterinAreaAction(AreaEntity actor, ICMonArea area){
        this.actor = actor;
        this.area = area;
    }

    /**
     * perform the action: in the area given will register the areaentity given
     */
    @Override
    public void perform(){
        // The same actor instance is registered on every perform. No copy is made.
        area.registerActor(actor);
    }
}
