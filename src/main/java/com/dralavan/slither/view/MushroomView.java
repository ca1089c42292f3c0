package com.dralavan.slither.view;

import com.dralavan.slither.objects.Mushroom;
import com.dralavan.slither.rendering.Renderer;

/**
 * Displays a Mushroom graphic in the location supplied by the parent 
 * controller.
 */
public class MushroomView implements View {

	private final String FILENAME = "mushroom.png";
	private Renderer _renderer;
	

	public MushroomView(Renderer renderer) {
		_renderer = renderer;
		_renderer.prepareImage(FILENAME);
	}
	
	public void render(Object arg) {
		Mushroom mushroom = (Mushroom) arg;
		// An eaten mushroom draws nothing; otherwise an 18 by 18 tile is drawn from the image's
		// origin.
		if(!mushroom.hasBeenEaten()) {
			_renderer.draw(FILENAME, mushroom.getScreenCoords(), 0, 0, 18, 18);			
		}
	}

}
