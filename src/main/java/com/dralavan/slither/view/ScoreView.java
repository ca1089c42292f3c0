package com.dralavan.slither.view;

import com.dralavan.slither.objects.InPlayLevelScore;
import com.dralavan.slither.rendering.Renderer;

/**
 * Shows the in-play level score as text.
 */
public class ScoreView implements View {

	private String _output;
	private Renderer _renderer;
	private int _score;

	
	public ScoreView(Renderer renderer) {
		_output = "";
		_renderer = renderer;
		// -1 forces the text to be built on the first render unless the score is itself -1.
		_score = -1;
	}
	
	public void render(Object arg) {
		// rebuild the text only when the score changes
		InPlayLevelScore score = (InPlayLevelScore) arg;
		if(score.getScoreValue() != _score) {
			_score = score.getScoreValue();
			_output = "SCORE: " + _score;
		};
		// The text is placed at a fixed point near the top of the screen.
		_renderer.fontDraw("", _output, 350, 460);		
	}
}
