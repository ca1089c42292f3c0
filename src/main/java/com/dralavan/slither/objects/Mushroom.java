/*
 * A stationary, harmless grid item that always gives points when eaten. It converts its grid
 * position to screen coordinates once at construction, registers with the world, and on setEaten
 * flags itself and notifies each consumption listener. Triple mode multiplies its point value by
 * three, and countdown mode has no effect.
 */
package com.dralavan.slither.objects;

import com.dralavan.slither.Coords;
import com.dralavan.slither.SlitherGameController;
import com.dralavan.slither.World;
import com.dralavan.slither.rendering.ScreenCoords;
import com.dralavan.slither.view.View;

import java.util.ArrayList;
import java.util.List;

public class Mushroom implements NonSnakeObject
{
	private ScreenCoords _screenCoords;
	private Coords _coords;
	private int _pointValue;
    /**
     * Defaults to an empty list, so an object built without listeners can still run setEaten
     * without any notifications.
     */
    private List<MushroomConsumptionListener> _listeners = new ArrayList<MushroomConsumptionListener>();
	private boolean _eaten = false;
	private View _view;
	private boolean _tripleMode;
	
	public Mushroom(int x, int y, World world, int pointValue, View view, List<MushroomConsumptionListener> listeners)
	{
		// Delegates all setup first, then puts the caller's list in place of the empty default.
		this(x, y, world, pointValue, view);
		_listeners = listeners;
	}

	public Mushroom(int x, int y, World world, int pointValue, View view)
	{
		_coords = new Coords(x, y);
		_screenCoords = SlitherGameController.convertWorldCoordsToScreenCoords(_coords);
		world.add(this);
		_pointValue = pointValue;
		_view = view;
	}
	
	@Override
	public boolean isDeadly()
	{
		return false;
	}
	
	@Override
	public boolean givesPointsWhenEaten()
	{
		return true;
	}

	@Override
	public void setEaten()
	{
		_eaten = true;
		for (MushroomConsumptionListener listener : _listeners)
		{
			listener.notifyMushroomEaten(this);
		}
	}

	@Override
	public boolean hasBeenEaten()
	{
		return _eaten;
	}

	@Override
	public void tempoOccurs()
	{
	}

	@Override
	public int getPointValue()
	{
		// Example: a value of 50 scores 150 once setTripleMode has been called, and nothing here
		// turns triple mode off again.
		return (_tripleMode ? _pointValue * 3 : _pointValue);
	}

	@Override
	public void render()
	{
		_view.render(this);
	}

	@Override
	public void setCountdownMode()
	{
		
	}

	@Override
	public void setTripleMode()
	{
		_tripleMode = true;
	}

	@Override
	public void unsetCountdownMode()
	{
		
	}

	@Override
	public boolean occupiesLocation(int x, int y)
	{
		return ((_coords.getX() == x) && (_coords.getY() == y));
	}
	
	public ScreenCoords getScreenCoords()
	{
		return _screenCoords;
	}

	public Coords getCoords()
	{
		// Returns a new Coords built from the stored one, so callers never hold the mushroom's own
		// instance.
		return new Coords(_coords);
	}

	public String toString()
	{
		return _coords.toString();
	}
	
	/**
	 * Changes the base value; triple mode is still applied on top when the value is read.
	 */
	public void setPointValue(int value)
	{
		_pointValue = value;
	}
}
