/*
 * Adapts libGDX gesture callbacks to MoveListener calls: touches pass on with their coordinates
 * cut to ints, and each fling becomes exactly one turn.
 */
package com.dralavan.slither.inputs;

import com.badlogic.gdx.input.GestureDetector.GestureAdapter;
import com.dralavan.slither.inputs.state.MoveListener;

/**
 * Passes touches on to the MoveListener and turns a fling into a direction change along its larger
 * component. Screen y grows downward, so a positive y velocity is a fling down the screen.
 */
public class SlitherGestureListener extends GestureAdapter
{
	private MoveListener _listener;

	public SlitherGestureListener(MoveListener listener)
	{
		_listener = listener;
	}

	@Override
	public boolean touchDown(float x, float y, int pointer, int button)
	{
		// The cast drops the fraction, so 700.6 becomes 700; returning false reports the touch as
		// not handled, so other input processors still receive it.
		_listener.touchDown((int) x, (int) y);
		return false;
	}

	@Override
	public boolean fling(float velocityX, float velocityY, int button)
	{
		// A tie goes to the vertical axis: for (300, -300) the horizontal test fails, velocityY is
		// not positive, and the turn is up.
		if (Math.abs(velocityX) > Math.abs(velocityY))
		{
			if (velocityX > 0)
			{
				_listener.changeDirectionRight();
			}
			else
			{
				_listener.changeDirectionLeft();
			}
		}
		else if (velocityY > 0)
		{
			_listener.changeDirectionDown();
		}
		else
		{
			_listener.changeDirectionUp();
		}
		return true;
	}
}
