/*
 * A fightable creature with hit points, a damage value, a sprite and an ordered list of fight
 * actions. fight does not resolve combat itself. It wraps an ICMonFight between the player's
 * Pokemon and this one in a PokemonFightEvent, attaches an UnRegisterinAreaAction for this Pokemon
 * to run when that event completes, and sends the event inside a SuspendWithEvent message through
 * the game state. takeDamage, heal and isDead work on the hp that PokemonProperties exposes
 * read-only.
 */
package ch.epfl.cs107.icmon.actor.pokemon;

import ch.epfl.cs107.icmon.ICMon;
import ch.epfl.cs107.icmon.actor.ICMonActor;
import ch.epfl.cs107.icmon.actor.ICMonFightableActor;
import ch.epfl.cs107.icmon.actor.ICMonPlayer;
import ch.epfl.cs107.icmon.actor.pokemon.actions.RunAway;
import ch.epfl.cs107.icmon.area.ICMonArea;
import ch.epfl.cs107.icmon.gamelogic.actions.UnRegisterinAreaAction;
import ch.epfl.cs107.icmon.gamelogic.events.PokemonFightEvent;
import ch.epfl.cs107.icmon.gamelogic.fights.ICMonFight;
import ch.epfl.cs107.icmon.gamelogic.fights.ICMonFightAction;
import ch.epfl.cs107.icmon.gamelogic.message.GamePlayMessage;
import ch.epfl.cs107.icmon.gamelogic.message.SuspendWithEvent;
import ch.epfl.cs107.play.areagame.area.Area;
import ch.epfl.cs107.play.engine.actor.RPGSprite;
import ch.epfl.cs107.play.math.DiscreteCoordinates;
import ch.epfl.cs107.play.math.Orientation;
import ch.epfl.cs107.play.window.Canvas;

import java.util.ArrayList;
import java.util.List;

public abstract class Pokemon extends ICMonActor implements ICMonFightableActor {
    /**
     * Starts at maxHp, falls through takeDamage with no lower bound, and returns to maxHp through
     * heal.
     */
    private float hp;
    private final float maxHp;
    private final int damage;
    /**
     * Holds the sprite name, so a Nidoqueen reports the name nidoqueen.
     */
    private final String name;

    private final RPGSprite rpgSprite;

    private final List<ICMonFightAction> fightActions;
    private final PokemonProperties pokemonProperties;

    public Pokemon(Area owner, Orientation orientation, DiscreteCoordinates coordinates, float maxHp, int damage, String spriteName) {
        super(owner, orientation, coordinates);
        this.fightActions = new ArrayList<>();

        this.hp = maxHp;
        this.maxHp = maxHp;
        this.damage = damage;
        this.name = spriteName;

        // The base constructor runs before any subclass body, so RunAway is always first; a
        // subclass adding Attack ends with the list [RunAway, Attack].
        this.addFightAction(new RunAway());

        rpgSprite = new RPGSprite("pokemon/"+spriteName,1f,1f, this);
        pokemonProperties = new PokemonProperties();
    }

    /**
     * Reads the enclosing Pokemon's fields on each call, so the single instance made in the
     * constructor reports current hp, not a snapshot.
     */
    public final class PokemonProperties {
        public String name() {
            return name;
        }

        public float hp() {
            return hp;
        }

        public float maxHp() {
            return maxHp;
        }

        public int damage() {
            return damage;
        }

    }

    public PokemonProperties getPokemonProperties() {
        return pokemonProperties;
    }

    public boolean isDead() {
        // Zero counts as dead: takeDamage(10) on a Pokemon at 10 hp leaves 0, which is dead.
        return hp <= 0;
    }

    @Override
    public void fight(ICMonPlayer player, Pokemon playerPokemon, ICMon.ICMonGameState gameState, ICMon.ICMonEventManager eventManager) {
        PokemonFightEvent fightEvent = new PokemonFightEvent(player, new ICMonFight(playerPokemon, this, gameState));

        // The completion action is bound to this Pokemon and its owner area, which must be an
        // ICMonArea or the cast throws.
        fightEvent.onComplete(new UnRegisterinAreaAction(this, (ICMonArea) getOwnerArea()));

        GamePlayMessage message = new SuspendWithEvent(gameState, fightEvent);
        gameState.send(message);
    }

    public List<ICMonFightAction> getFightActions() {
        // Returns the list itself, so anything a caller adds changes the actions offered in later
        // fights.
        return fightActions;
    }

    public void takeDamage(int damage) {
        hp -= damage;
    }

    public void heal() {
        hp = maxHp;
    }

    @Override
    public void draw(Canvas canvas) {
        rpgSprite.draw(canvas);
    }

    public void addFightAction(ICMonFightAction fightAction) {
        fightActions.add(fightAction);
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
    public boolean isCellInteractable() {
        return false;
    }
}
