/*
 * Receives new top game and level scores from SlitherHighScoresController and holds the
 * PropertiesController it was built with, which may be null.
 */
package com.dralavan.slither.highscores;

import com.dralavan.slither.PropertiesController;

public class WebHighScoresManager {
	PropertiesController _propertiesController;
	
	public WebHighScoresManager(PropertiesController propertiesController) {
		_propertiesController = propertiesController;
	}
	public void notifyNewLevelScore(EndOfLevelScore levelScore) {
	}
	
	public void notifyNewGameScore(HighGameScore highGameScore) {
		
	}


}
