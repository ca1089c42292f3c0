/*
 * Displayed mushroom count that starts at the number given to the constructor and grows by one for
 * each eaten-mushroom notification; it occupies no cell and ignores tempi.
 */
package com.dralavan.slither.objects;

import com.dralavan.slither.World;
import com.dralavan.slither.view.View;

public class MushroomCounter implements WorldObject, MushroomConsumptionListener
{
	private int _numMushrooms;
	private View _view;

	public MushroomCounter(World world, View view, int numMushrooms)
	{
		world.add(this);
		_view = view;
		_numMushrooms = numMushrooms;
	}

	@Override
	public void notifyMushroomEaten(Mushroom whichMushroom)
	{
		// Example: started at 0, three notifications make getNumMushrooms return 3.
		_numMushrooms++;
	}

	@Override
	public void tempoOccurs()
	{
		
	}

	@Override
	public boolean occupiesLocation(int x, int y)
	{
		return false;
	}

	public int getNumMushrooms()
	{
		return _numMushrooms;
	}

	@Override
	public void render()
	{
		_view.render(this);
	}
}
