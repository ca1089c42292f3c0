package com.dralavan.slither.objects;

import com.dralavan.slither.rendering.Renderer;
import com.dralavan.slither.view.View;

public class MushroomCounterView implements View
{

	private Renderer _renderer;

	public MushroomCounterView(Renderer renderer)
	{
		_renderer = renderer;
	}
	
	/**
	 * Passing anything other than a MushroomCounter or null throws ClassCastException.
	 */
	public void render(Object objectToRender)
	{
		// Nothing is drawn for the mushroom counter yet
		MushroomCounter mushroomCounter = (MushroomCounter) objectToRender;
	}
}
