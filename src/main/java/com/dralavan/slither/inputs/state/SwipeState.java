/*
 * Input state for swipe or keyboard control. Its constructor registers a SlitherMoveListener that
 * routes direction changes back here, where they queue in arrival order. newDirection hands out at
 * most one queued direction per tempo, and tempoOccurs reopens that allowance. touchDown stores
 * the touch position, and the touch flag clears when it is read.
 */
package com.dralavan.slither.inputs.state;

import com.badlogic.gdx.InputProcessor;
import com.badlogic.gdx.input.GestureDetector;
import com.dralavan.slither.Direction;

import java.util.ArrayList;
import java.util.List;

public class SwipeState implements InputState, MoveListener
{
	private final String FILENAME = "background-swipe.png";
	private List<Direction> _directions;
	private boolean _directionChangedThisTempo = false;
	private boolean _isTouched = false;
	private int _x;
	private int _y;

	public SwipeState()
	{
		_directions = new ArrayList<Direction>();
		// The listener is not kept in a field; it takes effect through the input processor its
		// constructor installs on Gdx.input.
		new SlitherMoveListener(this);
	}

	@Override
	public int getX()
	{
		return _x;
	}

	@Override
	public int getY()
	{
		return _y;
	}

	@Override
	public void touchDown(int x, int y)
	{
		_isTouched = true;
		_x = x;
		_y = y;
	}

	@Override
	public boolean isTouched()
	{
		try
		{
			// The value is read before the finally block clears the flag, so a touch is reported
			// by one isTouched call only.
			return _isTouched;
		}
		finally // Cleared once read
		{
			_isTouched = false;
		}
	}

	@Override
	public GestureDetector.GestureListener getGestureListener()
	{
		return null;
	}

	@Override
	public void tempoOccurs()
	{
		// Allow 1 direction change per tempo
		_directionChangedThisTempo = false;
	}

	@Override
	public Direction newDirection()
	{
		Direction newDirection = null;
		// Allow 1 change per tempo
		if ((!_directionChangedThisTempo) && (_directions.size() > 0))
		{
			newDirection = _directions.get(0);
			_directions.remove(0);
			_directionChangedThisTempo = true;
		}
		return newDirection;
	}

	@Override
	public String getBackgroundFilename()
	{
		return FILENAME;
	}

	@Override
	public InputProcessor getInputProcessor()
	{
		return null;
	}

	@Override
	public void changeDirectionDown()
	{
		_directions.add(Direction.DOWN);
	}

	@Override
	public void changeDirectionUp()
	{
		_directions.add(Direction.UP);
	}

	@Override
	public void changeDirectionLeft()
	{
		_directions.add(Direction.LEFT);
	}

	@Override
	public void changeDirectionRight()
	{
		_directions.add(Direction.RIGHT);
	}
}
