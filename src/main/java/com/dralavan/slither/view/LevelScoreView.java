package com.dralavan.slither.view;

import com.dralavan.slither.rendering.Renderer;

/**
 * Not yet implemented; renders nothing.
 */
public class LevelScoreView implements View {

	private int _levelNum;
	private Renderer _renderer;
	private String _output;
	private int _score;

	
	public LevelScoreView(Renderer renderer, int levelNum) {
		_levelNum = levelNum;
		_renderer = renderer;
		_output = "";
		_score = -1;
	}
	
	/**
	 * Draws nothing for any argument, including null.
	 */
	public void render(Object arg) {
		
	}

}
