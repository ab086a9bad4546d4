/*
 * Controls the player: each frame either advances an open dialog or reads the arrow keys to step,
 * picking a step speed and one of three animations. Interactions come from the cell he stands on
 * and, when L is pressed, from the cell he faces. Each one goes first to his private handler and
 * then, through the game state, to every current event. Door passages and fight requests are not
 * carried out in place; they are sent as messages or registered as events that the game applies on
 * a later update. He also keeps his list of pokemons, which decides whether fights and healing can
 * happen.
 */
package ch.epfl.cs107.icmon.actor;

import ch.epfl.cs107.icmon.ICMon;
import ch.epfl.cs107.icmon.actor.items.ICBall;
import ch.epfl.cs107.icmon.actor.npc.NPCActor;
import ch.epfl.cs107.icmon.actor.npc.Nurse;
import ch.epfl.cs107.icmon.actor.pokemon.Pokemon;
import ch.epfl.cs107.icmon.area.ICMonBehavior;
import ch.epfl.cs107.icmon.area.maps.Town;
import ch.epfl.cs107.icmon.gamelogic.actions.AfterPokemonSelectionFightAction;
import ch.epfl.cs107.icmon.gamelogic.events.PokemonSelectionEvent;
import ch.epfl.cs107.icmon.gamelogic.fights.PokemonSelectionMenu;
import ch.epfl.cs107.icmon.gamelogic.message.GamePlayMessage;
import ch.epfl.cs107.icmon.gamelogic.message.PassDoorMessage;
import ch.epfl.cs107.icmon.gamelogic.message.SuspendWithEvent;
import ch.epfl.cs107.icmon.graphics.spritestools.BikeOrientedAnimation;
import ch.epfl.cs107.icmon.graphics.spritestools.PlayerOrientedAnimation;
import ch.epfl.cs107.icmon.handler.ICMonInteractionVisitor;
import ch.epfl.cs107.play.areagame.actor.Interactable;
import ch.epfl.cs107.play.areagame.actor.Interactor;
import ch.epfl.cs107.play.areagame.area.Area;
import ch.epfl.cs107.play.areagame.handler.AreaInteractionVisitor;
import ch.epfl.cs107.play.engine.actor.Dialog;
import ch.epfl.cs107.play.engine.actor.OrientedAnimation;
import ch.epfl.cs107.play.math.DiscreteCoordinates;
import ch.epfl.cs107.play.math.Orientation;
import ch.epfl.cs107.play.window.Button;
import ch.epfl.cs107.play.window.Canvas;
import ch.epfl.cs107.play.window.Keyboard;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class ICMonPlayer extends ICMonActor implements Interactor {

    /**
     * Points to one of the three animations; the cell handler switches it according to the walking
     * type of the cell underneath.
     */
    private OrientedAnimation currentAnimation;
    private final PlayerOrientedAnimation feetAnimation;
    private final OrientedAnimation surfAnimation;
    private final BikeOrientedAnimation bikeAnimation;
    private Dialog currentDialog;
    private boolean isInDialogue;
    /**
     * Value handed to move for each step; it is 4 while biking in Town and 8 otherwise, and the
     * handler reads 4 as biking.
     */
    private int speed = 8;
    private final ICMon.ICMonGameState gameState;
    private final ICMonPlayerInteractionHandler interactionsHandler;
    private final ICMon.ICMonEventManager eventManager;
    private final List<Pokemon> pokemons = new ArrayList<>();
    /**
     * Taken from the area the player is created in and kept across area switches.
     */
    private final Keyboard keyboard;

    /**
     * Load all animations, and set them accordingly. Also set the properties like feetAnimation and keyboard.
     *
     * @param owner       (Area): the owner of the player.
     * @param orientation (Orientation): the starting orientation of the player.
     * @param coordinates (DiscreteCoordinates): the starting coordinates of the player, not null.
     */
    public ICMonPlayer(Area owner, Orientation orientation, DiscreteCoordinates coordinates, ICMon.ICMonGameState gameState, ICMon.ICMonEventManager eventManager) {
        super(owner, orientation, coordinates);
        feetAnimation = new PlayerOrientedAnimation("actors/player2", 4, orientation, this);
        surfAnimation = new OrientedAnimation("actors/player_water", 4, orientation, this);
        bikeAnimation = new BikeOrientedAnimation("actors/bike", 4, orientation, this);
        currentAnimation = feetAnimation;
        keyboard = getOwnerArea().getKeyboard();
        interactionsHandler = new ICMonPlayerInteractionHandler();
        this.gameState = gameState;
        this.eventManager = eventManager;
    }

    /**
     * Update all properties of the player like dialogues interactions and movement.
     *
     * @param deltaTime (float): the time elapsed since the previous frame.
     */
    @Override
    public void update(float deltaTime) {
        // While a dialog is open the player neither moves nor animates, and super.update is
        // skipped.
        if (isInDialogue) {
            handleDialogues(deltaTime);
        } else {
            // Biking needs Town, B held and not surfing; for example, holding B on water in Town
            // keeps speed 8 and the surf animation.
            if (getOwnerArea() instanceof Town && keyboard.get(Keyboard.B).isDown() && (currentAnimation == feetAnimation || currentAnimation == bikeAnimation)) {
                speed = 4;
            } else {
                speed = 8;
            }
            super.update(deltaTime);
            handlePlayerMovement();
            updateAnimations(deltaTime);
        }
    }

    /**
     * Handles the player movement.
     */
    private void handlePlayerMovement() {
        // Keys are checked in this order. Once one key starts a step, the later calls see a
        // displacement in progress and do nothing, so with LEFT and UP both held and the left cell
        // free, the player goes left.
        moveIfPressed(Orientation.LEFT, keyboard.get(Keyboard.LEFT));
        moveIfPressed(Orientation.UP, keyboard.get(Keyboard.UP));
        moveIfPressed(Orientation.RIGHT, keyboard.get(Keyboard.RIGHT));
        moveIfPressed(Orientation.DOWN, keyboard.get(Keyboard.DOWN));
    }

    /**
     * Updates all animations.
     *
     * @param deltaTime (float): the time elapsed since the previous frame.
     */
    private void updateAnimations(float deltaTime) {
        // The animation runs only while a step is in progress and is reset when the player stands
        // still.
        if (isDisplacementOccurs()) {
            currentAnimation.update(deltaTime);
        } else {
            currentAnimation.reset();
        }
    }

    /**
     * Handles every interactions and updates of dialogues.
     *
     * @param deltaTime (float): the time elapsed since the previous frame.
     */
    private void handleDialogues(float deltaTime) {
        // isPressed fires once per key press, so each Space press advances the dialog a single
        // time; completion is checked on the same frame.
        if (keyboard.get(Keyboard.SPACE).isPressed())
            currentDialog.update(deltaTime);
        if (currentDialog.isCompleted())
            isInDialogue = false;
    }

    /**
     * Show the player the given dialog.
     *
     * @param dialog (Dialog): not null.
     */
    public void openDialog(Dialog dialog) {
        // A new dialog is dropped while an unfinished one is shown; the first call finds
        // currentDialog null and always opens.
        if (currentDialog != null && !currentDialog.isCompleted())
            return;

        currentDialog = dialog;
        isInDialogue = true;
    }

    @Override
    public void draw(Canvas canvas) {
        if (isInDialogue && currentDialog != null)
            currentDialog.draw(canvas);

        currentAnimation.draw(canvas);
    }

    @Override
    public List<DiscreteCoordinates> getFieldOfViewCells() {
        // The field of view is the single cell next to the player in the direction he faces.
        return Collections.singletonList(getCurrentMainCellCoordinates().jump(getOrientation().toVector()));
    }

    @Override
    public boolean takeCellSpace() {
        return true;
    }

    @Override
    public boolean isViewInteractable() {
        return true;
    }

    @Override
    public boolean wantsCellInteraction() {
        return true;
    }

    @Override
    public boolean wantsViewInteraction() {
        // View interactions happen only on the frame L goes down, and never during a dialog.
        return keyboard.get(Keyboard.L).isPressed() && !isInDialogue;
    }

    @Override
    public void acceptInteraction(AreaInteractionVisitor v, boolean isCellInteraction) {
        ((ICMonInteractionVisitor) v).interactWith(this, isCellInteraction);
    }

    @Override
    public void interactWith(Interactable other, boolean isCellInteraction) {
        // The player's own handler reacts first, then every current event gets the same
        // interactable.
        other.acceptInteraction(interactionsHandler, isCellInteraction);
        gameState.acceptInteraction(other, isCellInteraction);
    }

    /**
     * Moves the player if the given button is down.
     *
     * @param orientation (Orientation): not null.
     * @param b           (Button): not null. Corresponds to the associated orientation.
     */
    private void moveIfPressed(Orientation orientation, Button b) {
        // A new step starts only once the previous one has finished; all three animations are
        // turned, so a later switch keeps the same facing.
        if (b.isDown() && !isDisplacementOccurs()) {
            bikeAnimation.orientate(orientation);
            feetAnimation.orientate(orientation);
            surfAnimation.orientate(orientation);
            orientate(orientation);
            move(speed);
        }
    }

    public void leaveArea() {
        getOwnerArea().unregisterActor(this);
    }

    /**
     * Registers the player in the given area at the given position.
     */
    public void enterArea(Area area, DiscreteCoordinates position) {
        // resetMotion drops any step carried over from the old area, so the player stands still at
        // the given position.
        area.registerActor(this);
        area.setViewCandidate(this);
        setOwnerArea(area);
        setCurrentPosition(position.toVector());
        resetMotion();
    }

    public List<Pokemon> getPokemons() {
        return pokemons;
    }

    public void centerCamera() {
        getOwnerArea().setViewCandidate(this);
    }

    public void addPokemon(Pokemon pokemon) {
        pokemons.add(pokemon);
    }

//    Interaction Handler

    private class ICMonPlayerInteractionHandler implements ICMonInteractionVisitor {
        @Override
        public void interactWith(ICMonBehavior.ICMonCell cell, boolean isCellInteraction) {
            // On walking types other than SURF and FEET the current animation is left as it is.
            if (isCellInteraction && cell.getAllowedWalkingType() == ICMonBehavior.ICMonCellType.AllowedWalkingType.SURF) {
                currentAnimation = surfAnimation;
            }

            if (isCellInteraction && cell.getAllowedWalkingType() == ICMonBehavior.ICMonCellType.AllowedWalkingType.FEET) {
                // Speed 4 is only set in Town with B held, so FEET cells show the bike there and
                // the walking animation elsewhere.
                if (speed == 4) {
                    currentAnimation = bikeAnimation;
                } else {
                    currentAnimation = feetAnimation;
                }
            }
        }

        @Override
        public void interactWith(NPCActor npcActor, boolean isCellInteraction) {
            // The NPC turns to face the player.
            npcActor.changeOrientation(getOrientation().opposite());
        }

        @Override
        public void interactWith(ICBall ball, boolean isCellInteraction) {
            // A ball is picked up only by looking at it with L, not by stepping onto its cell.
            if (!isCellInteraction) {
                ball.collect();
            }
        }

        @Override
        public void interactWith(Door door, boolean isCellInteraction) {
            // Stepping on the door queues a message; the area switch happens when the game
            // processes its mailbox.
            if (isCellInteraction) {
                GamePlayMessage message = new PassDoorMessage(door, gameState);
                gameState.send(message);
            }
        }

        @Override
        public void interactWith(Pokemon pokemon, boolean isCellInteraction) {
            // Stepping onto a pokemon, or facing one without owning any pokemon, only opens a
            // dialog; a fight starts from a view interaction.
            if (isCellInteraction || pokemons.isEmpty()) {
                Dialog dialog = new Dialog("fight_empty_pokemons");
                openDialog(dialog);
            } else {
                PokemonSelectionMenu selectionMenu = new PokemonSelectionMenu(getPokemons());
                PokemonSelectionEvent event = new PokemonSelectionEvent(ICMonPlayer.this, selectionMenu);
                // The fight action is attached to the selection event's completion, so it runs
                // only after the menu is done.
                event.onComplete(new AfterPokemonSelectionFightAction(ICMonPlayer.this, gameState, selectionMenu, pokemon, eventManager));

                // Queued now; it joins the current events on the next update.
                eventManager.register(event);

                GamePlayMessage message = new SuspendWithEvent(gameState, event);
                gameState.send(message);
            }
        }

        @Override
        public void interactWith(Nurse nurse, boolean isCellInteraction) {
            // Healing needs a view interaction and at least one pokemon; every pokemon in the list
            // is then healed and a single dialog opens.
            if (isCellInteraction || pokemons.isEmpty()) {
                Dialog dialog = new Dialog("nurse_empty_pokemons");
                openDialog(dialog);
            } else {
                for (Pokemon pokemon : pokemons) {
                    pokemon.heal();
                }

                Dialog dialog = new Dialog("nurse_heal");
                openDialog(dialog);
            }
        }
    }
}
