package com.dralavan.slither.view;

import com.dralavan.slither.inputs.state.InputState;
import com.dralavan.slither.rendering.Renderer;
import com.dralavan.slither.rendering.ScreenCoords;

/**
 * Draws the full-screen background image.
 */
public class WorldView implements View {

	private ScreenCoords _screenCoords;
	private Renderer _renderer;
	private String _filename;
	

	/**
	 * Gets its filename from the given inputstate.
	 *
	 * @param renderer
	 * @param inputState
	 */
	public WorldView(Renderer renderer, InputState inputState) {
		_screenCoords = new ScreenCoords(0, 0);
		_renderer = renderer;
		// The filename is read only once, here; later changes to the input state's background do
		// not reach this view.
		_filename = inputState.getBackgroundFilename();
		_renderer.prepareImage(_filename);
	}
	

	/**
	 * Ignores the arg object.
	 */
	public void render(Object arg) {
		// Draws the full 800 by 480 background from the screen origin.
		_renderer.draw(_filename, 
				       _screenCoords, 
				       0, 
				       0, 
				       800,
				       480);
	}
	
}
