package com.dralavan.slither.view;

import com.dralavan.slither.objects.InPlayLevelScore;
import com.dralavan.slither.rendering.Renderer;

/**
 * Shows the level's own score and its number as text.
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
	
	public void render(Object arg) {
		// rebuild the text only when the score changes
		InPlayLevelScore score = (InPlayLevelScore) arg;
		if(score.getScoreValue() != _score) {
			_score = score.getScoreValue();
			_output = "LEVEL " + _levelNum + ": " + _score;
		}
		// Left of "SCORE" in the band above the play area.
		_renderer.fontDraw("", _output, 100, 460);
	}

}
