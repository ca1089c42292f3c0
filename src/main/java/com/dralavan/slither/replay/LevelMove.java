package com.dralavan.slither.replay;

import com.dralavan.slither.Direction;

import java.io.Serializable;

/**
 * A single step of a level replay: the number of tempi the snake keeps
 * moving, followed by a turn in the given direction.
 * 
 */
public class LevelMove implements Serializable {

	private static final long serialVersionUID = -8130735966314636050L;
	
	private int _numTempi;
	private Direction _direction;
	
	
	public LevelMove(int numTempi, Direction direction) {
		_numTempi = numTempi;
		_direction = direction;
	}

	public int getNumTempi() {
		return _numTempi;
	}

	public Direction getDirection() {
		return _direction;
	}

	public void incrementTempi() {
		_numTempi++;
	}
	
	public void setDirection(Direction direction) {
		_direction = direction;
	}
	
	public boolean equals(Object object) {
		boolean rc = false;
		if(object != null && object instanceof LevelMove) {
			LevelMove test = (LevelMove) object;
			// Directions compare by identity, which is exact for enum constants.
			if(_numTempi == test.getNumTempi() && _direction == test.getDirection()) {
				rc = true;
			}
		}
		return rc;
	}
	
	public int hashCode() {
		// Moves that are equal get the same hash; for example, 3 tempi with a direction of ordinal
		// 2 gives 302.
		return _numTempi * 100 + _direction.ordinal();
	}
	
	public String toString() {
		return "" + _numTempi + " then turn " + _direction;
	}
}
