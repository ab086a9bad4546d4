package ch.epfl.cs107.icmon.gamelogic.actions;

import ch.epfl.cs107.icmon.area.ICMonArea;
import ch.epfl.cs107.play.areagame.actor.AreaEntity;

/**
 * unregister an actor in an area once this action is set
 */
public class UnRegisterinAreaAction implements Action {
    private final AreaEntity actor;
    private final ICMonArea area;

    /**
     * Default constructor
     * @param actor
     *          (AreaEntity) : the areatentity to unregister
     * @param area
     *          (ICMonArea) : the area to unregister the actor from
     */
    public UnRegisterinAreaAction(AreaEntity actor, ICMonArea area){
        // The area is fixed at construction, so the actor must be registered in that area when
        // perform runs.
        this.actor = actor;
        this.area = area;
    }

    /**
     * perform the action: in the area given will unregister the areaentity given
     */
    @Override
    public void perform(){
        area.unregisterActor(actor);
    }
}
