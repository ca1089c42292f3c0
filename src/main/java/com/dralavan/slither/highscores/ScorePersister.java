/*
 * Storage contract for high scores at two layers: typed get and save for the game list and the
 * per-level map, and raw byte get and save on which BaseScorePersister builds the typed methods.
 */
package com.dralavan.slither.highscores;

import java.util.Map;

/**
 * Persists high score data
 */
public interface ScorePersister {

	public abstract HighScoreList<HighGameScore> getHighGameScores();

	public abstract Map<Integer, HighScoreList<EndOfLevelScore>> getHighLevelScoresMap();
	
	public abstract void saveHighLevelScoresMap(Map<Integer, HighScoreList<EndOfLevelScore>> highLevelScoresLists);

	public abstract void saveHighGameScores(HighScoreList<HighGameScore> highGameScores);

    /**
     * BaseScorePersister reads a null return as no stored data.
     */
    public abstract byte[] getSerialisedHighGameScores();

    public abstract byte[] getSerialisedHighLevelScoresMap();

    public abstract void saveSerialisedHighLevelScoresMap(byte[] highLevelScoresMapData);

    public abstract void saveSerialisedGameHighScores(byte[] highGameScoresData);

}
