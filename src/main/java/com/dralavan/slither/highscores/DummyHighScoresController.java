/*
 * Stands in for a high score store that keeps nothing: counts are zero, no score qualifies,
 * lookups and list getters return null, and submissions are discarded.
 */
package com.dralavan.slither.highscores;

import java.util.Map;

public class DummyHighScoresController implements HighScoresController {

	public DummyHighScoresController() {
		
	}
	
	@Override
	public int getNumGameHighScores() {
		return 0;
	}

	@Override
	public int getNumLevelHighScores(int levelNum) {
		return 0;
	}

	@Override
	public EndOfLevelScore getLevelHighScoreAtOneBasedPosition(int place,
			int levelNum) {
		return null;
	}

	@Override
	public HighGameScore getGameHighScoreAtOneBasedPosition(int place) {
		return null;
	}

	@Override
	public boolean isHighGameScore(int scoreValue) {
		return false;
	}

	@Override
	public void submitGameScore(HighGameScore highGameScore) {
		
	}

	@Override
	public boolean isHighLevelScore(int scoreValue, int levelNum) {
		return false;
	}

	@Override
	public void submitLevelScore(EndOfLevelScore levelScore) {
	}

	@Override
	public HighScoreList<HighGameScore> getHighGameScores() {
		// Returns null, not an empty list, so callers need a null check.
		return null;
	}

	@Override
	public Map<Integer, HighScoreList<EndOfLevelScore>> getHighLevelScoresMap() {
		return null;
	}

	@Override
	public int getMaxNumberOfHighScores() {
		// A zero maximum, unlike the ten of SlitherHighScoresController.
		return 0;
	}

}
