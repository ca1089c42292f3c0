/*
 * Draws the full-screen 800 by 480 start prompt, picking one of two images on each render by
 * asking the shared notifier whether the logo should show. Both images are prepared up front, so
 * the choice can change between frames without loading anything.
 */
package com.dralavan.slither.view;

import com.dralavan.slither.rendering.Renderer;
import com.dralavan.slither.rendering.ScreenCoords;

import net.seldara.api.libgdx.LibgdxXupeNotifier;

/**
 *  Draws the full-screen start prompt, with or without the Xupe logo.
 */
public class TouchScreenToStartView implements View {

	private ScreenCoords _screenCoords;
	private final String FILENAME_XUPE = "touchscreentostart_xupe.png";
	private final String FILENAME_NOXUPE = "touchscreentostart_noxupe.png";
	private Renderer _renderer;
	
	public TouchScreenToStartView(Renderer renderer) {
		_screenCoords = new ScreenCoords(0, 0);
		_renderer = renderer;
		_renderer.prepareImage(FILENAME_XUPE);
		_renderer.prepareImage(FILENAME_NOXUPE);
	}
	
	
	public void render(Object arg) {
		// Asked on every frame rather than once, so a change in the notifier's answer shows on the
		// next render.
		if(LibgdxXupeNotifier.instance.showXupeLogo()) {
			_renderer.draw(FILENAME_XUPE, 
					        _screenCoords, 
							0, 
							0, 
							800,
							480);		
		}
		else {
			_renderer.draw(FILENAME_NOXUPE, 
					        _screenCoords, 
							0, 
							0, 
							800,
							480);
			
		}

	}

}
