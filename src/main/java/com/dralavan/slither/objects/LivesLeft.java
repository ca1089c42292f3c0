/*
 * Holds the lives count for display: it registers itself with the world, occupies no grid cell,
 * ignores tempi and renders through its View. The count is zero until setLivesLeft is called.
 */
package com.dralavan.slither.objects;

import com.dralavan.slither.World;
import com.dralavan.slither.view.View;

public class LivesLeft implements WorldObject
{
	private int _livesLeft;
	private View _view;
	
	public LivesLeft(World world, View view)
	{
		world.add(this);
		_view = view;
	}

	public void setLivesLeft(int livesLeft)
	{
		_livesLeft = livesLeft;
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

	@Override
	public void render()
	{
		_view.render(this);
	}

	public int getLivesLeft()
	{
		return _livesLeft;
	}
}
