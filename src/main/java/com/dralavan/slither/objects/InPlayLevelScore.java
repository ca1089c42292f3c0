/*
 * Running score for the level, registered with the world on construction and drawn through its
 * View. add accumulates points, setScore overwrites the total, and the score starts at zero.
 */
package com.dralavan.slither.objects;

import com.dralavan.slither.World;
import com.dralavan.slither.view.View;

public class InPlayLevelScore implements WorldObject
{
	private int _scoreValue;
	private View _view;

	public InPlayLevelScore(World world, View view)
	{
		world.add(this);
		_view = view;
	}
	
	// Required by WorldObject; nothing happens per tempo
	@Override
	public void tempoOccurs()
	{
		
	}

	@Override
	public boolean occupiesLocation(int x, int y)
	{
		return false;
	}

	public void add(int scoreToAdd)
	{
		_scoreValue += scoreToAdd;
	}

	public int getScoreValue()
	{
		return _scoreValue;
	}
	
	public void setScore(int score)
	{
		_scoreValue = score;
	}
	
	public String toString()
	{
		// Concatenation with an empty string turns the int into its decimal text.
		return "" + _scoreValue;
	}

	@Override
	public void render()
	{
		_view.render(this);
	}
}
