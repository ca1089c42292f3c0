package com.dralavan.slither.view;

import com.dralavan.slither.objects.TimeLeft;
import com.dralavan.slither.rendering.Renderer;
import com.dralavan.slither.rendering.ScreenCoords;

/**
 * Displays TimeLeft by stretching an image horizontally in proportion to
 * the time remaining.
 */
public class TimeLeftView implements View {

	private ScreenCoords _screenCoords;
	private final String FILENAME = "timeleft.png";
	private Renderer _renderer;
	private int _initialTimeLeft;
	
	public TimeLeftView(Renderer renderer, int initialTimeLeft) {
		// screen coords must correspond to left bottom corner ie origin
		_screenCoords = new ScreenCoords(178, 
						                   44);// pixels from bottom
		_initialTimeLeft = initialTimeLeft;
		_renderer = renderer;
		_renderer.prepareImage(FILENAME);
	}
	
	public void render(Object arg) {
		// Width scales up to 519 pixels: with 100 initially and 25 left, 129.75 truncates to 129.
		// The double literal keeps the fraction until the cast.
		int width = (int) (519.0 * ((TimeLeft) arg).getTimeLeft() / _initialTimeLeft);
		// A 1 by 1 source pixel is stretched to width by 14, so that single pixel colours the
		// whole bar.
		_renderer.drawWithGivenDimensions(FILENAME, 
				        _screenCoords,  
		                0, 
		                0, 
		                1, 
		                1, 
		                width,
		                14);
	}
}
