package ch.epfl.cs107.icmon.actor.items;

import ch.epfl.cs107.play.areagame.actor.AreaEntity;
import ch.epfl.cs107.play.areagame.area.Area;
import ch.epfl.cs107.play.engine.actor.RPGSprite;
import ch.epfl.cs107.play.math.DiscreteCoordinates;
import ch.epfl.cs107.play.math.Orientation;
import ch.epfl.cs107.play.window.Canvas;

/**
 * An item that stands in an area until the player collects it
 */
public abstract class ICMonItem extends AreaEntity {
    /**
     * The sprite is built once, with width and height 1, and is attached to this item.
     */
    private final RPGSprite sprite;
    private boolean collected;

    /**
     * Default constructor
     * @param owner
     *          (Area): the area of the item, not null
     * @param orientation
     *          (Orientation): the orientation of the item, not null
     * @param position
     *          (DiscreteCoordinates): the cell of the item, not null
     * @param spriteName
     *          (String): the name of the item's image, not null
     */
    public ICMonItem(Area owner, Orientation orientation, DiscreteCoordinates position, String spriteName) {
        super(owner, orientation, position);
        sprite = new RPGSprite(spriteName, 1f, 1f, this);
    }

    /**
     * Marks the item as collected and takes it out of its area
     */
    public void collect() {
        // The flag is set before the item leaves its area. isCollected() stays true afterwards,
        // even though the item is no longer drawn there.
        collected = true;
        getOwnerArea().unregisterActor(this);
    }

    /**
     * @return
     *          (boolean): the item has been collected
     */
    public boolean isCollected() {
        return collected;
    }

    @Override
    public void draw(Canvas canvas) {
        sprite.draw(canvas);
    }

    /**
     * The item takes its cell's space, and ICMonCell.canEnter refuses such cells. So nothing can
     * step onto it.
     */
    @Override
    public boolean takeCellSpace() {
        return true;
    }

    /**
     * Not met by standing on it, since nothing can stand there. It is met only through view
     * interaction, as the next method allows.
     */
    @Override
    public boolean isCellInteractable() {
        return false;
    }

    @Override
    public boolean isViewInteractable() {
        return true;
    }
}
