package com.dralavan.slither.view;

import com.dralavan.slither.objects.LivesLeft;
import com.dralavan.slither.rendering.Renderer;
import com.dralavan.slither.rendering.ScreenCoords;

/**
 * Represents the number of lives that the snake has left: a snake head
 * image followed by the text "x N".
 */
public class LivesLeftView implements View {

	private String _output;
	private final String FILENAME = "snakeheads.png";

	private Renderer _renderer;
	private ScreenCoords _screenCoords;
	private int _numLivesLeft;
	
	public LivesLeftView(Renderer renderer) {
		_renderer = renderer;
		_renderer.prepareImage(FILENAME);
		_screenCoords = new ScreenCoords(575, 440);
		// -1 forces the text to be built on the first render unless the count is itself -1.
		_numLivesLeft = -1;
	}
	
	public void render(Object arg) {
		// Uses the tile at x 18 of the heads strip, the same offset SnakeView uses for a
		// right-facing head.
		_renderer.draw(FILENAME, _screenCoords, 18, 0, 18, 18);
		// rebuild the text only when the count changes
		if(((LivesLeft) arg).getLivesLeft() != _numLivesLeft) {
			_numLivesLeft = ((LivesLeft) arg).getLivesLeft();
			_output = "x " + ((LivesLeft) arg).getLivesLeft();
		};
		// The text sits 30 pixels right of the icon and 15 up.
		_renderer.fontDraw("", _output, (int) _screenCoords._x + 30, (int) _screenCoords._y + 15);		
	}
}
