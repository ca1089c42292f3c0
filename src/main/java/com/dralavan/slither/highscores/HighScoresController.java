/*
 * Contract for querying and updating the game high score table and one table per level number;
 * positions are one-based, so place 1 is the top score of its table.
 */
package com.dralavan.slither.highscores;

import java.util.Map;

/**
 * Controls reading, writing, viewing and uploading high scores
 */
public interface HighScoresController {

	public int getNumGameHighScores();

	public int getNumLevelHighScores(int levelNum);

	public EndOfLevelScore getLevelHighScoreAtOneBasedPosition(int place, int levelNum);

	public HighGameScore getGameHighScoreAtOneBasedPosition(int place);

	public boolean isHighGameScore(int scoreValue);

	public void submitGameScore(HighGameScore highGameScore);

	public boolean isHighLevelScore(int scoreValue, int levelNum);

	public void submitLevelScore(EndOfLevelScore levelScore);
	
	public HighScoreList<HighGameScore> getHighGameScores();
	public Map<Integer, HighScoreList<EndOfLevelScore>> getHighLevelScoresMap();
	
	
	/**
	 * Capacity of each table; SlitherHighScoresController uses 10 and the dummy controller 0.
	 */
	public int getMaxNumberOfHighScores();

}
