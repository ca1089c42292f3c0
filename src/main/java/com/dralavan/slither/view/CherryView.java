package com.dralavan.slither.view;

import com.dralavan.slither.objects.Cherry;
import com.dralavan.slither.rendering.Renderer;

/** 
 * Displays an active, uneaten cherry together with its point value. Otherwise,
 * if the countdown is to be shown, displays the tempi remaining until the
 * Cherry appears.
 */
public class CherryView implements View {

	private final String FILENAME = "cherry.png";
	private Renderer _renderer;
	

	public CherryView(Renderer renderer) {
		_renderer = renderer;
		_renderer.prepareImage(FILENAME);
	}
	
	public void render(Object arg) {
		Cherry cherry = (Cherry) arg;
		if(cherry.isActive() && !cherry.hasBeenEaten()) {
			// An active, uneaten cherry is an 18 by 18 image, with its point value drawn from the
			// same corner.
			_renderer.draw(FILENAME, 
					     cherry.getScreenCoords(), 
					     0, 0, 18, 18);
			_renderer.fontDraw("", 
						       "" + cherry.getPointValue(),
						       (int) cherry.getScreenCoords()._x,
						       (int) cherry.getScreenCoords()._y);
		} else if(cherry.showCountdown()) {
			// The countdown text sits 3 pixels right and 14 up from the cherry's corner.
			_renderer.fontDraw("", 
				       "" + cherry.tempiTillAppears(),
				       (int) cherry.getScreenCoords()._x + 3, 
				       (int) cherry.getScreenCoords()._y + 14);				
		}
	}

}
