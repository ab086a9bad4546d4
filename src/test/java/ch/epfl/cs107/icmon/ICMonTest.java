/*
 * Drives the game through its own update loop with keys set on a window that has no display, then
 * checks what the last frame drew: area titles, texts and where sprites stood. Each frame runs the
 * game's update and then the window's, so lastTexts and lastImages hold the frame just played. The
 * helpers build on one another: press and walk set keys and count frames, the route helpers chain
 * walks from a known cell, and beatRonflex replays the whole path up to the arena so later tests
 * start there. A route only holds if the player stands exactly where the previous helper left
 * them.
 */
package ch.epfl.cs107.icmon;

import ch.epfl.cs107.play.io.DefaultFileSystem;
import ch.epfl.cs107.play.io.ResourceFileSystem;
import ch.epfl.cs107.play.math.Vector;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import static ch.epfl.cs107.play.window.Keyboard.B;
import static ch.epfl.cs107.play.window.Keyboard.DOWN;
import static ch.epfl.cs107.play.window.Keyboard.L;
import static ch.epfl.cs107.play.window.Keyboard.LEFT;
import static ch.epfl.cs107.play.window.Keyboard.ONE;
import static ch.epfl.cs107.play.window.Keyboard.R;
import static ch.epfl.cs107.play.window.Keyboard.RIGHT;
import static ch.epfl.cs107.play.window.Keyboard.SPACE;
import static ch.epfl.cs107.play.window.Keyboard.UP;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

/**
 * Plays ICMon as Play runs it, frame by frame, with the keys a player would press.
 */
class ICMonTest {
    /**
     * Key code one past ONE, pressed as the second menu choice, as in "2. Attack" or "2. ronflex
     * 0/10".
     */
    private static final int TWO = ONE + 1;
    /**
     * JUnit makes a new test instance for each test method, so every test gets its own game and
     * window.
     */
    private final ICMon game = new ICMon();
    private final ScriptedWindow window = new ScriptedWindow();

    @BeforeEach
    void begin() {
        // The one frame after begin lets the first area draw, so the welcome text is already in
        // lastTexts when a test starts.
        assertTrue(game.begin(window, new ResourceFileSystem(DefaultFileSystem.INSTANCE)));
        frames(1);
    }

    private void frames(int count) {
        for (int i = 0; i < count; i++) {
            // A fixed step of 1/24 s, matching the game's frame rate of 24.
            game.update(1 / 24f);
            // Must come after the game's update: it moves what this frame drew into lastImages and
            // lastTexts and updates the keyboard for the next frame.
            window.update();
        }
    }

    /** Presses and lets go a key, then lets a paused game show its menu. */
    private void press(int key) {
        window.getKeyboard().setKey(key, true);
        frames(1);
        window.getKeyboard().setKey(key, false);
        // The two frames after release give a game that paused on this key time to draw its menu
        // before the test reads it.
        frames(2);
    }

    /** Holds an arrow key for as many steps as cells, then lets it go and lets a door take the player through. */
    private void walk(int key, int cells) {
        window.getKeyboard().setKey(key, true);
        // Eight updates per cell is the pace these routes count on: walk(LEFT, 3) holds the key
        // for 24 frames, and a wall leaves the player on the cell where they stopped.
        frames(8 * cells);
        window.getKeyboard().setKey(key, false);
        // The two extra frames let a step through a door finish changing the area before the next
        // check.
        frames(2);
    }

    private String text() {
        // Joined so that startsWith and contains can test a text that spans several drawn lines.
        return String.join("\n", window.lastTexts);
    }

    private void closeDialog() {
        // Stops as soon as a frame draws no text; the cap of five presses keeps a text that never
        // goes away from looping forever.
        for (int i = 0; i < 5 && !window.lastTexts.isEmpty(); i++) press(SPACE);
    }

    private Vector at(String image) {
        // Keys are sprite paths without their folder and extension, as ScriptedWindow stores them;
        // null means the image was not drawn in the last frame.
        ScriptedWindow.Drawn drawn = window.lastImages.get(image);
        return drawn == null ? null : drawn.position();
    }

    private void assertAt(String image, int x, int y) {
        assertEquals(new Vector(x, y), at(image));
    }

    /** From the house's spawn to the town, in front of the house's door. */
    private void houseToTown() {
        // The welcome dialog has to close before the arrows move the player.
        closeDialog();
        walk(DOWN, 2);
    }

    /** From in front of the house's door to the arena, through the cell of Ronflex. */
    private void townToArena() {
        // Crosses the cell where Ronflex stands once the ball is collected, so it is used only
        // while that cell is free.
        walk(DOWN, 11);
        walk(RIGHT, 13);
        walk(UP, 1);
    }

    /** From in front of the house's door, talks to Prof Oak and closes his dialog, then faces him in the lab. */
    private void meetOak() {
        walk(DOWN, 3);
        walk(RIGHT, 8);
        walk(UP, 1);
        walk(UP, 2);
        // Prof Oak's cell blocks the step, so UP only turns the player toward him; L then talks to
        // whatever the player faces.
        press(UP);
        press(L);
        closeDialog();
    }

    /** Collects the ball, which goes, from in front of Prof Oak, then goes back to the town, in front of the lab's door. */
    private void collectBall() {
        walk(DOWN, 1);
        walk(RIGHT, 3);
        press(RIGHT);
        press(L);
        assertNull(at("items/icball"));
        walk(LEFT, 3);
        walk(DOWN, 2);
    }

    /** Beats Ronflex with Latios, then enters the arena. */
    private void beatRonflex() {
        houseToTown();
        meetOak();
        collectBall();
        walk(DOWN, 8);
        walk(RIGHT, 4);
        press(RIGHT);
        press(L);
        // ONE picks Latios and TWO attacks; one attack wins this fight, as the Ronflex test shows.
        press(ONE);
        press(TWO);
        closeDialog();
        // Steps onto the cell Ronflex left, then up into the arena.
        walk(RIGHT, 1);
        walk(UP, 1);
    }

    /** Faces Garry from the arena's entry and talks to him. */
    private void talkToGarry() {
        walk(UP, 3);
        press(UP);
        press(L);
    }

    /** Faces Bulbizarre from the arena's entry and talks to it. */
    private void talkToBulbizarre() {
        walk(UP, 2);
        walk(RIGHT, 2);
        press(RIGHT);
        press(L);
    }

    @Test
    void startShowsTheWelcomeInTheHouseUntilSpaceClosesIt() {
        assertEquals("ICMon", game.getTitle());
        assertEquals("house", game.getCurrentArea().getTitle());
        assertTrue(text().startsWith("Welcome to ICMon"));
        // Two SPACE presses still leave text on screen; only the third clears the welcome.
        press(SPACE);
        press(SPACE);
        assertFalse(window.lastTexts.isEmpty());
        press(SPACE);
        assertTrue(window.lastTexts.isEmpty());
    }

    @Test
    void arrowsWalkCellByCellUntilAWallAndTheCameraFollows() {
        closeDialog();
        walk(LEFT, 1);
        assertAt("actors/player2", 1, 3);
        walk(LEFT, 1);
        assertAt("actors/player2", 1, 3);
        // The camera centre sits half a cell past the player's corner: (1, 3) gives (1.5, 3.5).
        assertEquals(new Vector(1.5f, 3.5f), window.getViewCenter());
    }

    @Test
    void doorsLeadToTheTownAndBack() {
        houseToTown();
        assertEquals("town", game.getCurrentArea().getTitle());
        assertAt("actors/player2", 7, 26);
        walk(UP, 1);
        assertEquals("house", game.getCurrentArea().getTitle());
        assertAt("actors/player2", 2, 2);
    }

    @Test
    void holdingBInTheTownRidesTheBikeACellInFourFrames() {
        houseToTown();
        window.getKeyboard().setKey(B, true);
        window.getKeyboard().setKey(DOWN, true);
        // Five frames with B held, where walking takes eight per cell, already put the bike one
        // cell lower, from y 26 to 25.
        frames(5);
        assertAt("actors/bike", 7, 25);
    }

    @Test
    void waterSwitchesToSwimmingAndLandBackToWalking() {
        houseToTown();
        walk(DOWN, 3);
        walk(LEFT, 3);
        assertAt("actors/player_water", 4, 23);
        walk(RIGHT, 1);
        assertAt("actors/player2", 5, 23);
    }

    @Test
    void anNpcTurnsToThePlayerAndTheAssistantTellsTheStage() {
        houseToTown();
        walk(DOWN, 12);
        walk(RIGHT, 18);
        walk(UP, 6);
        walk(UP, 2);
        walk(LEFT, 1);
        walk(UP, 1);
        press(RIGHT);
        press(L);
        // Turning changes only which part of the assistant's sprite sheet is drawn, so the test
        // checks the region and not the position.
        assertEquals(16, window.lastImages.get("actors/assistant").region().x());
        assertEquals("Prof Oak is waiting for you in his lab.", text());
    }

    @Test
    void profOakBlocksHisCellSpeaksThenTheBallAppears() {
        houseToTown();
        walk(DOWN, 3);
        walk(RIGHT, 8);
        walk(UP, 1);
        walk(UP, 3);
        // The last step up is blocked by Prof Oak, so the player stops at (6, 4).
        assertAt("actors/player2", 6, 4);
        assertNull(at("items/icball"));
        press(L);
        assertTrue(text().contains("Prof Oak"));
        closeDialog();
        // The ball is drawn only from the frame after the dialog closes.
        frames(1);
        assertAt("items/icball", 10, 3);
    }

    @Test
    void theBallIsCollectedThenRonflexStandsBeforeTheArena() {
        houseToTown();
        assertNull(at("pokemon/ronflex"));
        meetOak();
        collectBall();
        assertAt("pokemon/ronflex", 20, 15);
    }

    @Test
    void ronflexIsFoughtByDigitsThenLeavesAndJoinsThePlayer() {
        houseToTown();
        meetOak();
        collectBall();
        walk(DOWN, 8);
        walk(RIGHT, 4);
        press(RIGHT);
        press(L);
        assertTrue(game.isPaused());
        // Index 0 is the menu's header; the player's pokemons are listed from index 1.
        assertEquals("1. latios 10/10", window.lastTexts.get(1));
        press(ONE);
        assertEquals("latios 10/10  vs  ronflex 10/10", window.lastTexts.get(0));
        assertEquals("2. Attack", window.lastTexts.get(2));
        press(TWO);
        assertFalse(game.isPaused());
        assertEquals("You won the fight!", text());
        assertNull(at("pokemon/ronflex"));
        closeDialog();
        walk(RIGHT, 1);
        walk(UP, 1);
        talkToGarry();
        // Ronflex joined the player as the second pokemon, at 0 of 10.
        assertEquals("2. ronflex 0/10", window.lastTexts.get(2));
    }

    @Test
    void withoutPokemonNoFightStarts() {
        houseToTown();
        townToArena();
        talkToBulbizarre();
        assertEquals("You have no pokemon to fight with!", text());
        // Two more frames would show a pause if one had been asked for.
        frames(2);
        assertFalse(game.isPaused());
    }

    @Test
    void theNurseSaysWhenThereIsNoPokemonToHeal() {
        closeDialog();
        walk(RIGHT, 3);
        walk(UP, 1);
        press(UP);
        press(L);
        assertEquals("You have no pokemon to heal.", text());
    }

    @Test
    void beatingGarryMakesHimLeaveAndEndsTheGame() {
        beatRonflex();
        assertEquals("arena", game.getCurrentArea().getTitle());
        talkToGarry();
        press(ONE);
        press(TWO);
        assertEquals("You won the fight!", text());
        frames(1);
        // Garry's removal shows only one frame after the fight ends.
        assertNull(at("actors/garry"));
        closeDialog();
        walk(DOWN, 4);
        walk(DOWN, 1);
        walk(RIGHT, 5);
        walk(UP, 6);
        walk(UP, 2);
        press(L);
        assertEquals("You beat Garry: the game is over.", text());
    }

    @Test
    void bulbizarreIsFoughtLikeRonflexThenLeaves() {
        houseToTown();
        meetOak();
        walk(DOWN, 3);
        walk(DOWN, 8);
        walk(RIGHT, 5);
        walk(UP, 1);
        talkToBulbizarre();
        press(ONE);
        assertEquals("latios 10/10  vs  bulbizarre 10/10", window.lastTexts.get(0));
        press(TWO);
        assertEquals("You won the fight!", text());
        frames(1);
        assertNull(at("pokemon/bulbizarre"));
    }

    @Test
    void rStartsANewGameWhereTheOldEventsNoLongerAnswer() {
        beatRonflex();
        // R starts a new game; events of the old one must no longer react, so Garry sends the
        // player back to Prof Oak.
        press(R);
        assertEquals("house", game.getCurrentArea().getTitle());
        assertTrue(text().startsWith("Welcome to ICMon"));
        houseToTown();
        townToArena();
        talkToGarry();
        assertEquals("Go and see Prof Oak first!", text());
        frames(2);
        assertFalse(game.isPaused());
    }

    @Test
    void fightsEndOnALossOrARunAwayAndTheNurseHeals() {
        beatRonflex();
        talkToGarry();
        press(TWO);
        // Ronflex still has 0 of 10, so the next attack loses against Nidoqueen.
        assertEquals("ronflex 0/10  vs  nidoqueen 10/10", window.lastTexts.get(0));
        press(TWO);
        assertEquals("You lost the fight...", text());
        closeDialog();
        // After a loss Garry stays in the arena, at (4, 6).
        assertAt("actors/garry", 4, 6);
        walk(DOWN, 4);
        walk(LEFT, 13);
        walk(UP, 12);
        walk(RIGHT, 3);
        walk(UP, 2);
        press(UP);
        press(L);
        assertEquals("Your pokemons are healed!", text());
        closeDialog();
        walk(DOWN, 2);
        walk(LEFT, 3);
        walk(DOWN, 1);
        townToArena();
        talkToGarry();
        press(TWO);
        // The healing restored only the player's pokemons: Nidoqueen kept 9 of 10 from the lost
        // fight, and each attack takes one point from each side, 10 and 9 becoming 9 and 8.
        assertEquals("ronflex 10/10  vs  nidoqueen 9/10", window.lastTexts.get(0));
        press(TWO);
        assertEquals("ronflex 9/10  vs  nidoqueen 8/10", window.lastTexts.get(0));
        // In a fight ONE runs away.
        press(ONE);
        assertEquals("You ran away.", text());
        frames(2);
        assertFalse(game.isPaused());
    }
}
