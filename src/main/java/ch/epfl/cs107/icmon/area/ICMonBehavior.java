package ch.epfl.cs107.icmon.area;

import ch.epfl.cs107.icmon.handler.ICMonInteractionVisitor;
import ch.epfl.cs107.play.areagame.actor.Interactable;
import ch.epfl.cs107.play.areagame.area.AreaBehavior;
import ch.epfl.cs107.play.areagame.area.Cell;
import ch.epfl.cs107.play.areagame.handler.AreaInteractionVisitor;
import ch.epfl.cs107.play.io.FileSystem;

/**
 * The grid of an ICMon area: each pixel of its behavior map gives the type of a cell
 */
public class ICMonBehavior extends AreaBehavior {

    /**
     * Default constructor
     * @param fileSystem
     *          (FileSystem): where the behavior map is read, not null
     * @param name
     *          (String): the name of the behavior map, not null
     */
    public ICMonBehavior(FileSystem fileSystem, String name) {
        super(fileSystem, name);
        // Every cell of the width by height grid is set, so no cell is left without a type.
        for (int x = 0; x < getWidth(); x++) {
            for (int y = 0; y < getHeight(); y++) {
                // A pixel whose colour matches no type gives a NULL cell, which cannot be entered.
                setCell(x, y, new ICMonCell(x, y, ICMonCellType.toType(getRGB(x, y))));
            }
        }
    }

    /**
     * The types of cell, each with the colour of its pixel and the way it may be walked on
     */
    public enum ICMonCellType {
        /**
         * NULL is matched by a pixel of value 0, and is also the fallback for any unknown colour.
         */
        NULL(0, AllowedWalkingType.NONE),
        WALL(0xFF000000, AllowedWalkingType.NONE),
        INDOOR_WALKABLE(0xFFC8A064, AllowedWalkingType.FEET),
        OUTDOOR_WALKABLE(0xFF64C864, AllowedWalkingType.FEET),
        DOOR(0xFFFF0000, AllowedWalkingType.FEET),
        WATER(0xFF3264FF, AllowedWalkingType.SURF);

        /**
         * These values must stay distinct. toType returns the first type in declaration order
         * whose value matches.
         */
        private final int type;
        private final AllowedWalkingType walkingType;

        ICMonCellType(int type, AllowedWalkingType walkingType) {
            this.type = type;
            this.walkingType = walkingType;
        }

        /**
         * @param type
         *          (int): the ARGB colour of a pixel
         * @return
         *          (ICMonCellType): the type of that colour, NULL when no type has it
         */
        public static ICMonCellType toType(int type) {
            for (ICMonCellType cellType : values()) {
                // This is a linear scan over the six types, so the order of declaration decides
                // ties.
                if (cellType.type == type) return cellType;
            }
            // No exception is thrown for an unknown colour. The cell simply becomes NULL.
            return NULL;
        }

        /**
         * How a cell may be walked on
         */
        public enum AllowedWalkingType {
            NONE, FEET, SURF
        }
    }

    /**
     * A cell of an ICMon area
     */
    public class ICMonCell extends Cell {
        /**
         * An inner class: each cell belongs to the behavior that created it.
         */
        private final ICMonCellType type;

        /**
         * Default constructor
         * @param x
         *          (int): the column of the cell
         * @param y
         *          (int): the row of the cell
         * @param type
         *          (ICMonCellType): the type of the cell, not null
         */
        public ICMonCell(int x, int y, ICMonCellType type) {
            super(x, y);
            this.type = type;
        }

        /**
         * FEET or SURF for walkable types. NONE for NULL and WALL.
         */
        public ICMonCellType.AllowedWalkingType getAllowedWalkingType() {
            return type.walkingType;
        }

        /**
         * @return
         *          (boolean): the cell may be walked on and nothing on it takes its space
         */
        @Override
        protected boolean canEnter(Interactable entity) {
            // Only NONE is refused here. A WATER cell, which allows SURF, passes this check for
            // any entity, just like a FEET cell.
            return type.walkingType != ICMonCellType.AllowedWalkingType.NONE && !hasNonTraversableContent();
        }

        @Override
        protected boolean canLeave(Interactable entity) {
            // Leaving is never refused, whatever the type.
            return true;
        }

        @Override
        public boolean takeCellSpace() {
            // The cell itself never blocks. Only its content can.
            return false;
        }

        @Override
        public boolean isCellInteractable() {
            return true;
        }

        @Override
        public boolean isViewInteractable() {
            return false;
        }

        /**
         * The cast selects the ICMonCell overload. The cell is met by standing on it, never by
         * view.
         */
        @Override
        public void acceptInteraction(AreaInteractionVisitor v, boolean isCellInteraction) {
            ((ICMonInteractionVisitor) v).interactWith(this, isCellInteraction);
        }
    }
}
