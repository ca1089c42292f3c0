package com.dralavan.slither.objects;

import com.dralavan.slither.rendering.Renderer;
import com.dralavan.slither.view.View;

public class MushroomCounterView implements View
{

	private Renderer _renderer;
	private String _output;
	private int _numMushrooms = -1;

	public MushroomCounterView(Renderer renderer)
	{
		_renderer = renderer;
	}
	
	/**
	 * Passing anything other than a MushroomCounter throws ClassCastException.
	 */
	public void render(Object objectToRender)
	{
		MushroomCounter mushroomCounter = (MushroomCounter) objectToRender;
		// rebuild the text only when the count changes
		if (mushroomCounter.getNumMushrooms() != _numMushrooms)
		{
			_numMushrooms = mushroomCounter.getNumMushrooms();
			_output = "MUSHROOMS: " + _numMushrooms;
		}
		// Right of the lives in the band above the play area.
		_renderer.fontDraw("", _output, 660, 460);
	}
}
