package ch.epfl.cs107.icmon.gamelogic.fights;

import ch.epfl.cs107.icmon.actor.pokemon.Pokemon;
import ch.epfl.cs107.play.engine.PauseMenu;
import ch.epfl.cs107.play.window.Canvas;
import ch.epfl.cs107.play.window.Keyboard;

import java.util.ArrayList;
import java.util.List;

/**
 * Pause menu where the player chooses, by its digit, the pokemon that fights
 */
public class PokemonSelectionMenu extends PauseMenu {
    private final List<Pokemon> pokemons;
    /**
     * Null until a digit is pressed. It can still change on later frames while the menu is
     * updated.
     */
    private Pokemon selectedPokemon;

    /**
     * Default constructor
     * @param pokemons
     *          (List<Pokemon>): the pokemons to choose from, not null
     */
    public PokemonSelectionMenu(List<Pokemon> pokemons) {
        this.pokemons = pokemons;
    }

    /**
     * Selects the pokemon whose digit is pressed; the menu may be updated several times in a frame
     * @param deltaTime
     *          (float): time between 2 frame in the game
     */
    @Override
    public void update(float deltaTime) {
        for (int i = 0; i < pokemons.size(); i++) {
            // If several digits are pressed in one frame, the last one wins.
            if (getKeyboard().get(Keyboard.ONE + i).isPressed()) selectedPokemon = pokemons.get(i);
        }
    }

    /**
     * @return
     *          (Pokemon): the selected pokemon, null until one is selected
     */
    public Pokemon getSelectedPokemon() {
        return selectedPokemon;
    }

    @Override
    public void draw(Canvas canvas) {
        List<String> lines = new ArrayList<>();
        lines.add("Choose a pokemon:");
        // Numbered from 1, matching the digit keys that update reads.
        for (int i = 0; i < pokemons.size(); i++) {
            lines.add((i + 1) + ". " + describe(pokemons.get(i)));
        }
        drawLines(canvas, lines);
    }

    /**
     * @param pokemon
     *          (Pokemon): not null
     * @return
     *          (String): the name of the pokemon and its hp out of its max hp
     */
    static String describe(Pokemon pokemon) {
        Pokemon.PokemonProperties properties = pokemon.getPokemonProperties();
        // Both values are rounded to whole numbers, so hp 12.6 out of 20 shows as "Name 13/20".
        return String.format("%s %.0f/%.0f", properties.name(), properties.hp(), properties.maxHp());
    }
}
