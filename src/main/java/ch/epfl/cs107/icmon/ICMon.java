/*
 * Runs the game: builds five areas, spawns the player in the house and registers one chained event
 * that drives the story. Events and gameplay messages are never applied at the moment they are
 * requested. register and unRegister fill pending lists that the next update merges into the
 * current events, and send fills a mailbox that update drains after all events have run. The two
 * inner classes have private constructors, so only the game creates them, and they are how actors
 * and events reach its private lists, area switching and pausing.
 */
package ch.epfl.cs107.icmon;

import ch.epfl.cs107.icmon.actor.Door;
import ch.epfl.cs107.icmon.actor.ICMonPlayer;
import ch.epfl.cs107.icmon.actor.items.ICBall;
import ch.epfl.cs107.icmon.actor.pokemon.Ronflex;
import ch.epfl.cs107.icmon.area.ICMonArea;
import ch.epfl.cs107.icmon.area.maps.Arena;
import ch.epfl.cs107.icmon.area.maps.House;
import ch.epfl.cs107.icmon.area.maps.Lab;
import ch.epfl.cs107.icmon.area.maps.Shop;
import ch.epfl.cs107.icmon.area.maps.Town;
import ch.epfl.cs107.icmon.gamelogic.actions.DialogAction;
import ch.epfl.cs107.icmon.gamelogic.actions.RegisterEventAction;
import ch.epfl.cs107.icmon.gamelogic.actions.RegisterinAreaAction;
import ch.epfl.cs107.icmon.gamelogic.actions.ResumeEventAction;
import ch.epfl.cs107.icmon.gamelogic.actions.SuspendEventAction;
import ch.epfl.cs107.icmon.gamelogic.actions.ToPauseAction;
import ch.epfl.cs107.icmon.gamelogic.actions.ToResumeAction;
import ch.epfl.cs107.icmon.gamelogic.actions.UnRegisterEventAction;
import ch.epfl.cs107.icmon.gamelogic.events.CollectItemEvent;
import ch.epfl.cs107.icmon.gamelogic.events.EndOfTheGameEvent;
import ch.epfl.cs107.icmon.gamelogic.events.FirstInteractionWithGarryEvent;
import ch.epfl.cs107.icmon.gamelogic.events.FirstInteractionWithProfOakEvent;
import ch.epfl.cs107.icmon.gamelogic.events.ICMonChainedEvent;
import ch.epfl.cs107.icmon.gamelogic.events.ICMonEvent;
import ch.epfl.cs107.icmon.gamelogic.events.IntroductionEvent;
import ch.epfl.cs107.icmon.gamelogic.events.RonflexFightEvent;
import ch.epfl.cs107.icmon.gamelogic.message.GamePlayMessage;
import ch.epfl.cs107.play.areagame.AreaGame;
import ch.epfl.cs107.play.areagame.actor.Interactable;
import ch.epfl.cs107.play.engine.actor.Dialog;
import ch.epfl.cs107.play.io.FileSystem;
import ch.epfl.cs107.play.math.DiscreteCoordinates;
import ch.epfl.cs107.play.math.Orientation;
import ch.epfl.cs107.play.window.Keyboard;
import ch.epfl.cs107.play.window.Window;

import java.util.ArrayList;
import java.util.List;

public class ICMon extends AreaGame {
    /**
     * Events updated every frame and offered as visitors to every player interaction.
     */
    private final List<ICMonEvent> currentEvents = new ArrayList<>();
    /**
     * Events registered since the last update, waiting to join currentEvents.
     */
    private final List<ICMonEvent> newEvents = new ArrayList<>();
    /**
     * Events unregistered since the last update, waiting to leave currentEvents.
     */
    private final List<ICMonEvent> completeEvents = new ArrayList<>();
    /**
     * Messages sent since the last drain; each is processed once.
     */
    private final List<GamePlayMessage> mailbox = new ArrayList<>();
    private final ICMonGameState gameState = new ICMonGameState();
    private final ICMonEventManager eventManager = new ICMonEventManager();
    private ICMonPlayer player;

    @Override
    public boolean begin(Window window, FileSystem filesystem) {
        if (super.begin(window, filesystem)) {
            // The previous game's events and messages must not outlive a restart
            currentEvents.clear();
            newEvents.clear();
            completeEvents.clear();
            mailbox.clear();
            events();
            return true;
        }
        return false;
    }

    @Override
    public void update(float deltaTime) {
        // Removal runs before addition, so an event that was unregistered and registered again in
        // the same frame ends up active.
        currentEvents.removeAll(completeEvents);
        currentEvents.addAll(newEvents);
        completeEvents.clear();
        newEvents.clear();

        super.update(deltaTime);
        Keyboard keyboard = getCurrentArea().getKeyboard();

        // R restarts the game unless paused: begin clears every list and rebuilds the world, so
        // the loop below sees no events this frame.
        if (keyboard.get(Keyboard.R).isPressed() && !isPaused()) {
            begin(getWindow(), getFileSystem());
        }

        // Events that register or unregister others only touch the pending lists, so those calls
        // do not change currentEvents while it is iterated.
        for (ICMonEvent event : currentEvents) {
            event.update(deltaTime);
        }

        // Copy then clear: messages sent while processing land in the emptied mailbox and wait for
        // the next frame instead of growing the list being iterated.
        List<GamePlayMessage> mailboxCopy = new ArrayList<>(mailbox);
        mailbox.clear();

        for (GamePlayMessage gamePlayMessage : mailboxCopy) {
            gamePlayMessage.process();
        }
    }

    @Override
    public String getTitle() {
        return "ICMon";
    }

    /**
     * Initializes the player for the given area, spawns him, registers him in the area and focuses the camera on him.
     *
     * @param area (ICMonArea), not null.
     */
    private void initPlayer(ICMonArea area) {
        DiscreteCoordinates coords = area.getPlayerSpawnPosition();
        player = new ICMonPlayer(area, Orientation.DOWN, coords, gameState, eventManager);
        new RegisterinAreaAction(player, area).perform();
        player.centerCamera();
    }

    /**
     * Creates the areas, the player and the actors, and registers the main chain of events.
     */
    public void events() {
        // Areas
        Town town = new Town();
        Lab lab = new Lab();
        Arena arena = new Arena();
        House house = new House();
        Shop shop = new Shop();

        addArea(town);
        addArea(lab);
        addArea(arena);
        addArea(house);
        addArea(shop);

        // The player is built after the current area is set, so he spawns at the house's spawn
        // position.
        setCurrentArea("house", true);
        initPlayer((ICMonArea) getCurrentArea());

        // Actors
        ICBall icBall = new ICBall(lab, Orientation.DOWN, new DiscreteCoordinates(10, 3));
        Ronflex ronflex = new Ronflex(town, Orientation.DOWN, new DiscreteCoordinates(20, 15));

        // Events
        Dialog dialog = new Dialog("welcome_to_icmon");
        IntroductionEvent introductionEvent = new IntroductionEvent(player);
        introductionEvent.onStart(new DialogAction(player, dialog));

        FirstInteractionWithProfOakEvent firstInteractionWithProfOakEvent = new FirstInteractionWithProfOakEvent(player, lab);

        CollectItemEvent collectBallEvent = new CollectItemEvent(player, icBall);
        collectBallEvent.onStart(new RegisterinAreaAction(icBall, lab));

        RonflexFightEvent ronflexFightEvent = new RonflexFightEvent(player, ronflex);
        ronflexFightEvent.onStart(new RegisterinAreaAction(ronflex, town));

        FirstInteractionWithGarryEvent firstInteractionWithGarryEvent = new FirstInteractionWithGarryEvent(player, gameState, eventManager);

        EndOfTheGameEvent endOfTheGameEvent = new EndOfTheGameEvent(player);

        // The story's events are handed to one chained event in this order; it is the only event
        // registered here.
        ICMonChainedEvent mainGameEvent = new ICMonChainedEvent
                (player, eventManager, introductionEvent, firstInteractionWithProfOakEvent, collectBallEvent, ronflexFightEvent, firstInteractionWithGarryEvent, endOfTheGameEvent);

        new RegisterEventAction(mainGameEvent, eventManager).perform();
    }

    /**
     * Lets actors, messages and actions reach the game's private lists and controls; only ICMon
     * can create it.
     */
    public class ICMonGameState {
        private ICMonGameState() {
        }

        /**
         * Hands the interactable to every current event as a visitor, so events can react to what
         * the player touches or looks at.
         */
        public void acceptInteraction(Interactable interactable, boolean isCellInteraction) {
            for (ICMonEvent event : currentEvents)
                interactable.acceptInteraction(event, isCellInteraction);
        }

        /**
         * Queued rather than processed now; update handles it after the events have run.
         */
        public void send(GamePlayMessage message) {
            mailbox.add(message);
        }

        /**
         * Moves the player through the given door into its destination area.
         *
         * @param door (Door), not null.
         */
        public void switchArea(Door door) {
            // Leaving first unregisters the player from the old area; enterArea then reads the new
            // current area, so setCurrentArea must come between.
            player.leaveArea();
            setCurrentArea(door.getDestination(), false);
            player.enterArea(getCurrentArea(), door.getDestinationPosition());
        }

        public void requestPause() {
            ICMon.this.requestPause();
        }

        public void requestResume() {
            ICMon.this.requestResume();
        }

        /**
         * Binds a ICMonEvent when it is suspended to ToPauseAction and ToResumeAction
         *
         * @param event (ICMonEvent), not null.
         */
        public void suspend(ICMonEvent event) {
            // An event with a pause menu installs it on the game and pauses when it starts,
            // resuming when it completes.
            if (event.hasPauseMenu()) {
                ICMon.this.setPauseMenu(event.getPauseMenu());
                event.onStart(new ToPauseAction(gameState));
                event.onComplete(new ToResumeAction(gameState));
            }

            // The current events are suspended while the event runs, then resumed once it is completed
            event.onStart(new SuspendEventAction(currentEvents));
            event.onComplete(new ResumeEventAction(currentEvents));
            // On completion the event also removes itself, so it does not stay in currentEvents
            // after the others resume.
            event.onComplete(new UnRegisterEventAction(event, eventManager));

            // Registration is deferred, so the event becomes current only at the next update.
            new RegisterEventAction(event, eventManager).perform();
        }

        public void openDialog(String dialogId) {
            Dialog dialog = new Dialog(dialogId);
            // The player ignores this dialog if one is still open.
            player.openDialog(dialog);
        }
    }

    /**
     * Defers event registration: both calls only queue the event, and update applies the queues at
     * the start of the next frame.
     */
    public class ICMonEventManager {
        private ICMonEventManager() {
        }

        public void register(ICMonEvent event) {
            newEvents.add(event);
        }

        public void unRegister(ICMonEvent event) {
            completeEvents.add(event);
        }
    }
}
