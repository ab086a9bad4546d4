package ch.epfl.cs107.icmon.gamelogic.fights;

import ch.epfl.cs107.icmon.ICMon;
import ch.epfl.cs107.icmon.actor.pokemon.Pokemon;
import ch.epfl.cs107.icmon.actor.pokemon.actions.Attack;
import ch.epfl.cs107.play.engine.PauseMenu;
import ch.epfl.cs107.play.window.Canvas;
import ch.epfl.cs107.play.window.Keyboard;

import java.util.ArrayList;
import java.util.List;

/**
 * Pause menu of a turn-based fight: the player chooses, by its digit, an action of its pokemon,
 * then the opponent attacks back, until one of them is dead or the player runs away
 */
public class ICMonFight extends PauseMenu {
    private final Pokemon playerPokemon;
    private final Pokemon opponent;
    private final ICMon.ICMonGameState gameState;
    /**
     * Once ended is true, no further turn is played and it never goes back to false.
     */
    private boolean ended;

    /**
     * Default constructor
     * @param playerPokemon
     *          (Pokemon): the pokemon of the player, not null
     * @param opponent
     *          (Pokemon): the pokemon it fights, not null
     * @param gameState
     *          (ICMonGameState): the game state, told the outcome of the fight, not null
     */
    public ICMonFight(Pokemon playerPokemon, Pokemon opponent, ICMon.ICMonGameState gameState) {
        this.playerPokemon = playerPokemon;
        this.opponent = opponent;
        this.gameState = gameState;
    }

    /**
     * Plays the action of the player's pokemon whose digit is pressed
     * @param deltaTime
     *          (float): time between 2 frame in the game
     */
    @Override
    public void update(float deltaTime) {
        List<ICMonFightAction> actions = playerPokemon.getFightActions();
        // The loop stops as soon as a turn ends the fight. Until then, several digits pressed in
        // one frame each play a turn.
        for (int i = 0; i < actions.size() && !ended; i++) {
            // Action i is played by the i-th digit key, counted from ONE. For example, index 1
            // needs the key ONE + 1.
            if (getKeyboard().get(Keyboard.ONE + i).isPressed()) play(actions.get(i));
        }
    }

    /**
     * Plays a turn: running away ends the fight, an attack ends it when the opponent dies,
     * else the opponent attacks and the fight ends when the player's pokemon dies
     * @param action
     *          (ICMonFightAction): the action of the player's pokemon, not null
     */
    private void play(ICMonFightAction action) {
        // A false result means the player ran away. Attack always returns true.
        if (!action.doAction(opponent)) {
            end("fight_run_away");
        } else if (opponent.isDead()) {
            end("fight_won");
        } else {
            // The opponent uses every Attack in its list, so two Attacks deal damage twice. Its
            // other actions are skipped, and a list with no Attack gives no reply.
            for (ICMonFightAction opponentAction : opponent.getFightActions()) {
                if (opponentAction instanceof Attack) opponentAction.doAction(playerPokemon);
            }
            // The player's pokemon is checked only after the opponent replies. It cannot lose on a
            // turn where it wins.
            if (playerPokemon.isDead()) end("fight_lost");
        }
    }

    /**
     * Ends the fight and tells its outcome
     * @param dialogId
     *          (String): the dialog of the outcome
     */
    private void end(String dialogId) {
        // ended is set before the dialog opens, so the outcome is fixed even if the dialog
        // triggers further updates.
        ended = true;
        gameState.openDialog(dialogId);
    }

    /**
     * @return
     *          (boolean): the fight is over
     */
    public boolean ended() {
        return ended;
    }

    @Override
    public void draw(Canvas canvas) {
        List<String> lines = new ArrayList<>();
        // This header shows both sides, for example "A 12/20  vs  B 7/15".
        lines.add(PokemonSelectionMenu.describe(playerPokemon) + "  vs  " + PokemonSelectionMenu.describe(opponent));
        List<ICMonFightAction> actions = playerPokemon.getFightActions();
        for (int i = 0; i < actions.size(); i++) {
            // Numbered from 1 to match the digit keys: the first action is shown as "1. Attack".
            lines.add((i + 1) + ". " + actions.get(i).name());
        }
        drawLines(canvas, lines);
    }
}
