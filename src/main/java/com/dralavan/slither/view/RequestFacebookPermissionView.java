/*
 * Draws one 800 by 480 image from the screen origin as the whole screen. The image is prepared
 * once in the constructor so the renderer can draw it by name, and render ignores its argument.
 */
package com.dralavan.slither.view;

import com.dralavan.slither.rendering.Renderer;
import com.dralavan.slither.rendering.ScreenCoords;

/**
 * Draws the full-screen request for Facebook permission.
 */
public class RequestFacebookPermissionView implements View {

	private ScreenCoords _screenCoords;
	private final String FILENAME = "request-facebook-permission.png";
	private Renderer _renderer;
	

	public RequestFacebookPermissionView(Renderer renderer) {
		_screenCoords = new ScreenCoords(0, 0);
		_renderer = renderer;
		_renderer.prepareImage(FILENAME);
	}
	
	public void render(Object arg) {
		_renderer.draw(FILENAME, 
				        _screenCoords, 
						0, 
						0, 
						800,
						480);		
	}
}
