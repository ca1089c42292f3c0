/*
 * Counts down the tempi that remain: each tempo lowers the count by one unless suspended, and when
 * it reaches zero or below it marks the world dead.
 */
package com.dralavan.slither.objects;

import com.dralavan.slither.World;
import com.dralavan.slither.view.View;

public class TimeLeft implements WorldObject
{
	private int _timeLeft;
	private View _view;
	private World _world;
	private boolean _suspended;
	
	public TimeLeft(int timeLeft, World world, View view)
	{
		_timeLeft = timeLeft;
		world.add(this);
		_view = view;
		_world = world;
		_suspended = false;
	}

	/**
	 * Decrements even while suspended and never checks for zero, so reaching zero is only acted on
	 * at the next unsuspended tempo.
	 */
	public void reduceByOne()
	{
		_timeLeft--;
	}

	@Override
	public void tempoOccurs()
	{
		if (!_suspended)
		{
			_timeLeft--;
			// Example: starting at 2, the second tempo reaches 0 and calls setDead; later tempi
			// keep going negative and call it again.
			if (_timeLeft <= 0)
			{
				_world.setDead();
			}
		}
	}
	
	public void suspend()
	{
		_suspended = true;
	}
	
	public void restart()
	{
		_suspended = false;
	}

	@Override
	public boolean occupiesLocation(int x, int y)
	{
		return false;
	}

	@Override
	public void render()
	{
		_view.render(this);
	}

	public int getTimeLeft()
	{
		return _timeLeft;
	}
}
