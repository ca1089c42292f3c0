/*
 * Holds the objects of one playing grid in the order they were added, and passes tempo ticks, mode
 * changes, rendering and location queries on to them. The snake is also kept in its own field so
 * that its occupancy can be checked directly. A dead flag records the player's death; once set,
 * nothing in this class clears it.
 */
package com.dralavan.slither;

import com.dralavan.slither.objects.NonSnakeObject;
import com.dralavan.slither.objects.WorldObject;
import com.dralavan.slither.objects.snake.Snake;
import com.dralavan.slither.rendering.Renderer;

import java.util.ArrayList;
import java.util.List;

public class World {
	protected List<WorldObject> _objectsInWorld;
	protected Integer _width;
	protected Integer _height;
	/**
	 * Set by add; if more than one Snake is added, the last one wins.
	 */
	private Snake _snake;
	private boolean _playerIsDead;
	private Renderer _renderer;

	public World(int width, int height, Renderer renderer) {
		_objectsInWorld = new ArrayList<WorldObject>();
		_width = width;
		_height = height;
		_playerIsDead = false;
		_renderer = renderer;
	}

	public void add(WorldObject o) {
		_objectsInWorld.add(o);
		if (o instanceof Snake) {
			_snake = (Snake) o;
		}
	}

	/**
	 * Puts all non-snake objects into triple mode
	 */
	public void setTripleMode() {
		for (int i = 0; i < _objectsInWorld.size(); i++) {
			if (_objectsInWorld.get(i) instanceof NonSnakeObject) {
				((NonSnakeObject)_objectsInWorld.get(i)).setTripleMode();
			}
		}
	}

	/**
	 * Puts all non-snake objects into countdown mode
	 */
	public void setCountdownMode() {
		for (int i = 0; i < _objectsInWorld.size(); i++) {
			if (_objectsInWorld.get(i) instanceof NonSnakeObject) {
				((NonSnakeObject)_objectsInWorld.get(i)).setCountdownMode();
			}
		}
	}

	/**
	 * Takes all non-snake objects out of countdown mode
	 */
	public void unsetCountdownMode() {
		for (int i = 0; i < _objectsInWorld.size(); i++) {
			if (_objectsInWorld.get(i) instanceof NonSnakeObject) {
				((NonSnakeObject)_objectsInWorld.get(i)).unsetCountdownMode();
			}
		}
	}

	public boolean coordsAreWithinWorld(Coords coords) {
		// The bounds are half-open, so with a width of 30 valid x values run from 0 to 29, and x =
		// 30 is outside.
		return ((coords.getX() >= 0) && (coords.getX() < _width)
				&& (coords.getY() >= 0) && (coords.getY() < _height));
	}

	public WorldObject getWorldObjectAt(Coords coords) {
		// Objects are checked in insertion order and the first match is returned; null means the
		// cell is empty.
		for (int i = 0; i < _objectsInWorld.size(); i++) {
			WorldObject o = _objectsInWorld.get(i);
			if (o.occupiesLocation(coords.getX(), coords.getY())) {
				return o;
			}
		}
		return null;
	}

	public void tempoOccurs() {
		// The size is read again on each pass, so an object appended during a tick is also ticked
		// in that same pass.
		for (int i = 0; i < _objectsInWorld.size(); i++) {
			WorldObject o = _objectsInWorld.get(i);
			o.tempoOccurs();
		}
	}

	public void renderWorldObject(int objectNumber) {
		// objectNumber must lie between 0 and getNumWorldObjects() - 1, which lets callers render
		// objects one by one in insertion order.
		_objectsInWorld.get(objectNumber).render();
	}

	public void renderGameOver() {
		// 400, 240 is the centre of the 800 by 480 view that SlitherGameController sets up.
		_renderer.fontDraw("", "GAME OVER", 400, 240);
	}

	public int getNumWorldObjects() {
		return _objectsInWorld.size();
	}

	public void setDead() {
		_playerIsDead = true;
	}

	public boolean isDead() {
		return _playerIsDead;
	}

	public boolean snakeOccupiesLocation(Coords coords) {
		// With no snake added yet, every location reports false.
		return _snake == null ? false : _snake.occupiesLocation(coords.getX(),
				coords.getY());
	}
}
