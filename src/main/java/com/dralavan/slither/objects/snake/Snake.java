package com.dralavan.slither.objects.snake;

import com.dralavan.slither.Coords;
import com.dralavan.slither.Direction;
import com.dralavan.slither.SlitherGameController;
import com.dralavan.slither.World;
import com.dralavan.slither.objects.Cherry;
import com.dralavan.slither.objects.CherryConsumptionListener;
import com.dralavan.slither.objects.Mushroom;
import com.dralavan.slither.objects.MushroomConsumptionListener;
import com.dralavan.slither.objects.WorldObject;
import com.dralavan.slither.rendering.ScreenCoords;
import com.dralavan.slither.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * A snake. If a snake moves off the edge of the world, it dies, unless it is in an
 * invincible state, in which case it turns to stay within the world.
 */
public class Snake implements WorldObject, MushroomConsumptionListener, CherryConsumptionListener {
    /**
     * Index 0 is the head. _screenCoords mirrors _coords index for index, so every add or shift
     * must touch both lists.
     */
    protected List<Coords> _coords;
    protected List<ScreenCoords> _screenCoords;
    protected boolean _eatenMushroom;
    protected Direction _direction;
    /**
     * Set by grow() or by eating a mushroom. It is read by the next move and cleared in
     * tempoOccurs, so one request adds exactly one segment.
     */
    protected boolean _growing = false;

    protected int _pointsScored;

    private int _timeLeft;

    /**
     * Each snake owns its own state instances. SnakeStateEnum hands these back instead of creating
     * new ones.
     */
    protected SnakeState _invincibleSnakeState;
    protected SnakeState _normalSnakeState;
    private SnakeState _snakeState;

    private int _tempi;
    /**
     * Buffers a turn until the next tempo. If several turns arrive within one tempo, the last
     * accepted one wins.
     */
    private Direction _newDirection;

    protected World _world;
    private View _view;

    /**
     * Represents a snake.
     *
     * @param x      x position
     * @param y      y position
     * @param length length of snake
     * @param world  the world that this snake will dwell in
     * @param view   the view that renders this snake
     */
    public Snake(int x, int y, int length, World world, View view) {
        _invincibleSnakeState = new InvincibleSnakeState();
        _normalSnakeState = new NormalSnakeState();
        // Coordinates are built before the snake is handed to the world, so its body already
        // exists when the world holds it.
        createInitialCoordsWithSnakePointingToRight(x, y, length);
        _world = world;
        _world.add(this);
        _tempi = 0;
        _view = view;

        _snakeState = _normalSnakeState;
    }

    /**
     * {@inheritDoc}
     */

    @Override
    public void notifyCherryEaten(Cherry cherry) {
        // Replaces the score rather than adding to it. tempoOccurs resets it to 0 each tempo.
        _pointsScored = cherry.getPointValue();
    }

    /**
     * {@inheritDoc}
     */

    @Override
    public void notifyMushroomEaten(Mushroom mushroom) {
        // A mushroom both scores and queues one segment of growth.
        _pointsScored = mushroom.getPointValue();
        _eatenMushroom = true;
        _growing = true;
    }

    /**
     * Sets the amount of time this snake is allowed to live.
     *
     * @param life amount of lifetime
     */
    public void setLife(int life) {
        _timeLeft = life;
    }

    /**
     * Gets the amount of time this snake is allowed to live.
     *
     * @return amount of lifetime
     */
    public int getLife() {
        return _timeLeft;
    }

    /**
     * Attempts to change this snake's direction.
     *
     * @param direction new direction
     */
    public void changeDirection(Direction direction) {
        // The check uses the applied direction, not the buffered one. Moving RIGHT, a press of
        // LEFT is rejected even after UP was pressed in the same tempo, so a reversal is never
        // applied.
        if (direction.opposite() != _direction) {
            _newDirection = direction;
        }
    }

    /**
     * Returns this snake's direction.
     *
     * @return direction
     */
    public Direction getDirection() {
        return _direction;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void render() {
        _view.render(this);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void tempoOccurs() {
        if (_newDirection != null) {
            _direction = _newDirection;
        }
        // Reset before moving, so points set during this move remain readable until the next
        // tempo.
        _pointsScored = 0;
        updateLocation();
        // Cleared after the move so that growth requested for this tempo is not repeated on the
        // next one.
        _growing = false;
        _newDirection = null;
        _tempi++;
    }

    //delegates to the current state, which decides how borders affect the movement
    private void updateLocation() {
        _snakeState.updateLocation(this);
    }

    private void createInitialCoordsWithSnakePointingToRight(int x, int y, int length) {
        _coords = new ArrayList<Coords>();
        _screenCoords = new ArrayList<ScreenCoords>();
        for (int i = 0; i < length; i++) {
            // The body extends leftward from the head. For x=10 and length 3 this gives (10,y),
            // (9,y), (8,y). length must be at least 1, because moving reads _coords.get(0).
            Coords coords = new Coords(x - i, y);
            _coords.add(coords);
            _screenCoords.add(SlitherGameController.convertWorldCoordsToScreenCoords(coords));
        }
        _direction = Direction.RIGHT;
    }

    @Override
    public boolean occupiesLocation(int x, int y) {
        for (int i = 0; i < _coords.size(); i++) {
            Coords coords = _coords.get(i);
            if (coords.getX() == x &&
                    coords.getY() == y) {
                return true;
            }
        }
        return false;
    }

    /**
     * Indicate that this snake will grow one space.
     */
    public void grow() {
        _growing = true;
    }

    /**
     * Returns 0 unless this snake has just eaten something that gives points when eaten,
     * in which case it returns the number of points it has earned.
     *
     * @return number of points earned for eating something
     */
    public int getPointsScored() {
        return _pointsScored;
    }

    /**
     * Returns the number of tempos this snake has encountered.
     *
     * @return number of tempos
     */
    public int getNumTempi() {
        return _tempi;
    }

    /**
     * Returns the current length of the snake.
     *
     * @return snake length
     */
    public int getLength() {
        return _coords.size();
    }

    /**
     * Returns the location of the indicated position of this snake. Snake index 0 is the head.
     *
     * @param idx snake index
     * @return coordinates
     */
    public Coords getCoords(int idx) {
        return _coords.get(idx);
    }

    /**
     * Returns the screen location of the indicated position of this snake. Snake index 0 is the head.
     *
     * @param idx snake index
     * @return coordinates
     */
    public ScreenCoords getScreenCoords(int idx) {
        return _screenCoords.get(idx);
    }

    /**
     * Whether or not the snake has just eaten a mushroom.
     *
     * @return true if a mushroom has just been eaten, or false otherwise
     */
    public boolean eatenMushroom() {
        return _eatenMushroom;
    }

    /**
     * Sets this snake to be in an invincible state.
     */
    public void setInvincible() {
        // Takes effect on the next tempo's move. The enum returns this snake's own state object.
        _snakeState = SnakeStateEnum.INVINCIBLE.getSnakeState(this);
    }

    /**
     * This snake is no longer an invincible snake.
     */
    public void revokeInvincibility() {
        _snakeState = SnakeStateEnum.NORMAL.getSnakeState(this);
    }

    /**
     * Returns whether or not this snake has died.
     *
     * @return whether or not this snake has died
     */
    public boolean isDead() {
        // Death is held by the world, not by the snake.
        return _world.isDead();
    }

    @Override
    public String toString() {
        String result = "Head at " + _coords.get(0);
        for (int i = 1; i < _coords.size(); i++) {
            result += _coords.get(i).toString();
        }
        return result;
    }
}
