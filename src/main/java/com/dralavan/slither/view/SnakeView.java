package com.dralavan.slither.view;

import com.dralavan.slither.Direction;
import com.dralavan.slither.objects.snake.Snake;
import com.dralavan.slither.rendering.Renderer;

/**
 * Displays a Snake that consists of a collection of Squares in which the squares
 * at index 1 onward are all drawn to the screen as a body square, while the 
 * Square at Index 0 is displayed as a head square. The head square is pointing
 * in the direction listed at {@link Snake#getDirection}.
 */
public class SnakeView implements View {

	private final String HEADS_FILENAME = "snakeheads.png";
	private final String DEAD_HEADS_FILENAME = "snakedeadheads.png";
	private final String BODIES_FILENAME = "snakebodies.png";
	private Renderer _renderer;
	private int _levelNumber;

	public SnakeView(Renderer renderer, int levelNumber) {
		_renderer = renderer;
		_levelNumber = levelNumber;
		_renderer.prepareImage(HEADS_FILENAME);
		_renderer.prepareImage(DEAD_HEADS_FILENAME);
		_renderer.prepareImage(BODIES_FILENAME);
	}
	
	public void render(Object arg) {
		Snake snake = (Snake) arg;

		// horizontal offset of the head tile for the snake's direction;
		// body tiles are chosen by level number
		int headX = 0;
		// Head tiles are 18 wide in the order UP, RIGHT, DOWN, LEFT; dead heads use the same
		// offsets.
		switch(snake.getDirection()) {
			case UP:    headX = 0;	break;
			case DOWN:  headX = 36;	break;
			case LEFT:  headX = 54; break;
			case RIGHT: headX = 18; break;
		}
		// Each level has its own 18-pixel body tile: level 1 uses x 0, and level 3 uses x 36.
		int bodyX = (_levelNumber - 1) * 18;
		// Index 0 is the head, drawn after the body so it stays on top; a length of 1 or less
		// draws no body.
		for(int i = 1; i < snake.getLength(); i++) {
			_renderer.draw(BODIES_FILENAME, snake.getScreenCoords(i), 
					       bodyX, 
					       0, 
					       18, 
					       18);
		}
		if(snake.isDead()) {
			_renderer.draw(DEAD_HEADS_FILENAME, snake.getScreenCoords(0), 
				             headX, 
				             0, 
				             18, 
				             18);			
		} else {
			_renderer.draw(HEADS_FILENAME, snake.getScreenCoords(0), 
				             headX, 
				             0, 
				             18, 
				             18);
		}		
	}
}
