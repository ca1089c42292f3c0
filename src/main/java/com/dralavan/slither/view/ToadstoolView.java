/*
 * Draws each toadstool as an 18 by 18 tile from offset 0, 0 of its image, at the coordinates the
 * model gives, with no visibility check of its own.
 */
package com.dralavan.slither.view;

import com.dralavan.slither.objects.Toadstool;
import com.dralavan.slither.rendering.Renderer;

/**
 * Draws a toadstool at its screen coordinates.
 */
public class ToadstoolView implements View {

	private final String FILENAME = "toadstool.png";
	private Renderer _renderer;
	

	public ToadstoolView(Renderer renderer) {
		_renderer = renderer;
		_renderer.prepareImage(FILENAME);
	}
	
	public void render(Object arg) {
		Toadstool toadstool = (Toadstool) arg;
		_renderer.draw(FILENAME, toadstool.getScreenCoords(), 0, 0, 18, 18);
	}

}
