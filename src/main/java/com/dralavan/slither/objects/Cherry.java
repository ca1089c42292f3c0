package com.dralavan.slither.objects;

import com.dralavan.slither.Coords;
import com.dralavan.slither.SlitherGameController;
import com.dralavan.slither.World;
import com.dralavan.slither.rendering.ScreenCoords;
import com.dralavan.slither.view.View;

import java.util.List;

/**
 * A Cherry is an object that appears at the tempo given by _appearAtTempo and stays active for a limited
 * number of tempi.  The number of points it gives depends on how many tempi are left at the 
 * time of its consumption.
 * 
 */
public class Cherry implements NonSnakeObject 
{
	private ScreenCoords _screenCoords;
	private Coords _coords;
	private int _tempiPassed;
	private boolean _active;
	private World _world;
	private int _tempiLeft;
	private boolean _eaten = false;
	private List<CherryConsumptionListener> _listeners;
	/**
	 * Exclusive upper bound on tempi-before-appearance for showing the countdown.
	 */
	public static final int MAX_COUNTDOWN = 30;
	private int _appearAtTempo;
	private View _view;
	private boolean _countdownMode;
	private boolean _tripleMode;

	public Cherry(int x, int y, World world, int appearAtTempo, View view, List<CherryConsumptionListener> listeners)
	{
		_coords = new Coords(x, y);
		_screenCoords = SlitherGameController.convertWorldCoordsToScreenCoords(_coords);
		_world = world;
		// The cherry registers with the world before its timing fields are set.
		world.add(this);
		_tempiPassed = 0;
		_appearAtTempo = appearAtTempo;
		_view = view;
		_listeners = listeners;
	}

	@Override
	public void tempoOccurs()
	{
		_tempiPassed++;
		// Exact match: if the snake covers the location at that tempo, the cherry never appears
		// later.
		if (_tempiPassed == _appearAtTempo)
		{
			// The cherry doesn't appear if the snake is on its location at that tempo
			if (!cherryIsUnderSnake())
			{
				_active = true;
				// The decrement below runs in this same tempo. The cherry is therefore active
				// while _tempiLeft runs from 21 down to 1, which is 21 tempi.
				_tempiLeft = 22;
			}
		}
		if (_active)
		{
			_tempiLeft--;
			if (_tempiLeft == 0)
			{
				_active = false;
			}
		}
	}
	
	@Override
	public void setCountdownMode()
	{
		_countdownMode = true;
	}

	@Override
	public void setTripleMode()
	{
		_tripleMode = true;
	}

	@Override
	public void unsetCountdownMode()
	{
		_countdownMode = false;
	}
	
	public boolean showCountdown()
	{
		// True only when the countdown is enabled and the cherry appears in 1 to 29 tempi.
		return _countdownMode && (tempiTillAppears() > 0) && (tempiTillAppears() < MAX_COUNTDOWN);
	}
	
	/**
	 * 
	 * @return The number of tempi till the Cherry appears
	 */
	public int tempiTillAppears()
	{
		// Goes negative once the appearance tempo has passed.
		return _appearAtTempo - _tempiPassed;
	}
	
	private boolean cherryIsUnderSnake()
	{
		return _world.snakeOccupiesLocation(_coords);
	}
	
	@Override
	public boolean occupiesLocation(int x, int y)
	{
		return ((_coords.getX() == x) && (_coords.getY() == y));
	}
	
	@Override
	public void render()
	{
		_view.render(this);
	}

	@Override
	public boolean isDeadly()
	{
		return false;
	}
	
	@Override
	public boolean givesPointsWhenEaten()
	{
		// Only an active cherry scores, whether or not it has been eaten.
		return _active;
	}
	
	private int scoreMultiple()
	{
		return (_tripleMode ? 3 : 1);
	}

	@Override
	public int getPointValue()
	{
		// Points fall with remaining lifetime: 21-19 gives 750, 18-16 gives 500, 15-13 gives 250,
		// 12-10 gives 125, 9-7 gives 80, and 6 or fewer gives 40. Triple mode multiplies by 3,
		// e.g. 750 becomes 2250.
		return (_tempiLeft > 18 
				? scoreMultiple() *  750 
				: _tempiLeft > 15 
				? scoreMultiple() *  500
				: _tempiLeft > 12 
				? scoreMultiple() *  250
				: _tempiLeft > 9 
				? scoreMultiple() *  125
				: _tempiLeft > 6
				? scoreMultiple() *   80
				: scoreMultiple() *   40);
	}
	
	@Override
	public boolean hasBeenEaten()
	{
		return _eaten;
	}
	
	@Override
	public void setEaten()
	{
		_eaten = true;
		for (CherryConsumptionListener listener : _listeners)
		{
			// The eaten flag is set before notifying, so listeners see hasBeenEaten as true.
			listener.notifyCherryEaten(this);
		}
	}

	public boolean isActive() 
	{
		return _active;
	}
	
	public ScreenCoords getScreenCoords()
	{
		return _screenCoords;
	}
	
	public String toString()
	{
		return _coords.toString();
	}
}
