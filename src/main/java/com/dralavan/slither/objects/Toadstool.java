/*
 * A stationary deadly grid item: it gives no points, never records being eaten, and ignores tempi
 * and all scoring modes. Its grid position is converted to screen coordinates once at
 * construction, and it registers itself with the world.
 */
package com.dralavan.slither.objects;

import com.dralavan.slither.Coords;
import com.dralavan.slither.SlitherGameController;
import com.dralavan.slither.World;
import com.dralavan.slither.rendering.ScreenCoords;
import com.dralavan.slither.view.View;

public class Toadstool implements NonSnakeObject
{
	private ScreenCoords _screenCoords;
	private Coords _coords;
	private View _view;

	public Toadstool(int x, int y, World world, View view)
	{
		_coords = new Coords(x , y);
		_screenCoords = SlitherGameController.convertWorldCoordsToScreenCoords(_coords);
		world.add(this);
		_view = view;
	}
	
	@Override
	public int getPointValue()
	{
		return 0;
	}

	@Override
	public boolean givesPointsWhenEaten()
	{
		return false;
	}

	@Override
	public boolean isDeadly()
	{
		return true;
	}

	@Override
	public void tempoOccurs()
	{

	}
	
	public ScreenCoords getScreenCoords()
	{
		return _screenCoords;
	}

	/**
	 * Returns a new Coords object rather than the stored instance.
	 */
	public Coords getCoords()
	{
		return new Coords(_coords);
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
		
	}

	@Override
	public void unsetCountdownMode()
	{
		
	}

	/**
	 * Left empty, so hasBeenEaten stays false whatever the caller does.
	 */
	@Override
	public void setEaten()
	{
		
	}

	@Override
	public boolean hasBeenEaten()
	{
		return false;
	}

	@Override
	public boolean occupiesLocation(int x, int y)
	{
		return (_coords.getX() == x) && (_coords.getY() == y);
	}
	
	public String toString()
	{
		return _coords.toString();
	}
}
