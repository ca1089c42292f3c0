/*
 * Holds the game high score list and a map from level number to that level's list in memory, both
 * loaded once from the ScorePersister at construction, with empty structures used when nothing is
 * stored. Each table keeps at most ten entries: a qualifying score is added, the list re-sorts,
 * and the eleventh entry is dropped before the table is written back through the persister. A
 * score above its table's previous top is also passed to WebHighScoresManager.
 */
package com.dralavan.slither.highscores;

import com.dralavan.slither.PropertiesController;

import java.util.HashMap;
import java.util.Map;

public class SlitherHighScoresController implements HighScoresController {

	private static final int MAX_NUMBER_OF_HIGH_SCORES = 10;
	private HighScoreList<HighGameScore> _highGameScores;
	//!May not be the cleverest way of doing it but it allows persistence
	private Map<Integer, HighScoreList<EndOfLevelScore>> _highLevelScoresMap;
	private WebHighScoresManager _webHighScoresManager;
	
	private ScorePersister _scorePersister;
	
	public SlitherHighScoresController(ScorePersister scorePersister) {
		// Passes a null PropertiesController on to WebHighScoresManager.
		this(scorePersister, null);
	}

	public SlitherHighScoresController(ScorePersister scorePersister,
	        PropertiesController propertiesController) {
		_highGameScores = scorePersister.getHighGameScores();
		_highLevelScoresMap = scorePersister.getHighLevelScoresMap();
		_webHighScoresManager = new WebHighScoresManager(propertiesController);
		_scorePersister = scorePersister;
		
		// Nothing stored yet: start with a map holding an empty list for level 1; other levels get
		// lists when first submitted.
		if (_highLevelScoresMap == null) {
			_highLevelScoresMap = new HashMap<Integer, HighScoreList<EndOfLevelScore>>();
			_highLevelScoresMap.put(new Integer(1), new HighScoreList<EndOfLevelScore>());
		}
		if (_highGameScores == null) {
			_highGameScores = new HighScoreList<HighGameScore>();
		}
	}

	
	@Override
	public int getNumGameHighScores() {
		return _highGameScores.size();
	}

	@Override
	public int getNumLevelHighScores(int levelNum) {
		// A level with no list yet has no scores.
		return _highLevelScoresMap.get(levelNum) == null ? 0 : _highLevelScoresMap.get(levelNum).size();
	}

	@Override
	public EndOfLevelScore getLevelHighScoreAtOneBasedPosition(int place, int levelNum) {
		// Example: with 3 entries for level 2, place 0 or 4 returns null and place 3 returns index
		// 2, the lowest score.
		if (place < 1 || _highLevelScoresMap.get(new Integer(levelNum)) == null || place > _highLevelScoresMap.get(new Integer(levelNum)).size()) {
			return null;
		}
		return (EndOfLevelScore) _highLevelScoresMap.get(new Integer(levelNum)).get(place - 1);
	}

	@Override
	public HighGameScore getGameHighScoreAtOneBasedPosition(int place) {
		if (place < 1 || place > _highGameScores.size()) {
			return null;
		}
		return (HighGameScore) _highGameScores.get(place - 1);
	}

	@Override
	public boolean isHighGameScore(int scoreValue) {
		// Qualifies when the table has room, or when it is full and the score beats its lowest
		// entry. Example: a full table with minimum 300 rejects 300 and accepts 301.
		return _highGameScores.size() == MAX_NUMBER_OF_HIGH_SCORES 
				&& scoreValue > _highGameScores.getMinValue()
				|| _highGameScores.size() < MAX_NUMBER_OF_HIGH_SCORES;
	}

	@Override
	public void submitGameScore(HighGameScore highGameScore) {
		int score = highGameScore.getScoreValue();
		// Read before adding, so the check below compares against the old top score; it stays 0
		// for an empty table, so any positive score reaches the web notification.
		int previousHighScore = 0;
		if (_highGameScores.size() > 0) {
			previousHighScore = _highGameScores.getMaxValue();
		}
		
		if (isHighGameScore(highGameScore.getScoreValue())) {
			_highGameScores.add(highGameScore);
			// Adding re-sorts, so index 10 is the eleventh and lowest entry; removing it keeps
			// ten.
			if (_highGameScores.size() > MAX_NUMBER_OF_HIGH_SCORES) {
				_highGameScores.remove(MAX_NUMBER_OF_HIGH_SCORES);
			}
			_scorePersister.saveHighGameScores(_highGameScores);
		}
		if (score > previousHighScore) {
			_webHighScoresManager.notifyNewGameScore(highGameScore);
		}
	}

	@Override
	public boolean isHighLevelScore(int scoreValue, int levelNum) {
		boolean isHighLevelScore = true;
		if (_highLevelScoresMap.get(new Integer(levelNum)) != null) {
			HighScoreList<EndOfLevelScore> highLevelScores =  _highLevelScoresMap.get(new Integer(levelNum));
			isHighLevelScore = highLevelScores.size() == MAX_NUMBER_OF_HIGH_SCORES 
					&& scoreValue > highLevelScores.getMinValue()
					|| highLevelScores.size() < MAX_NUMBER_OF_HIGH_SCORES;
		}
		return isHighLevelScore;
	}

	
	@Override
	public void submitLevelScore(EndOfLevelScore levelScore) {
		int score = levelScore.getScoreValue();
		int previousHighest = 0;
		// An unseen level gets an empty list registered here, and previousHighest stays 0.
		HighScoreList<EndOfLevelScore> highLevelScoreList = _highLevelScoresMap.get(new Integer(levelScore.getLevelNum()));
		if (highLevelScoreList == null) {
			highLevelScoreList = new HighScoreList<EndOfLevelScore>();
			_highLevelScoresMap.put(levelScore.getLevelNum(), highLevelScoreList);
		}
		else {
			previousHighest = highLevelScoreList.getMaxValue();
		}
		if (isHighLevelScore(levelScore.getScoreValue(), levelScore.getLevelNum())) {
			highLevelScoreList.add(levelScore);
			if (highLevelScoreList.size() > MAX_NUMBER_OF_HIGH_SCORES) {
				highLevelScoreList.remove(MAX_NUMBER_OF_HIGH_SCORES);
			}
			_highLevelScoresMap.put(levelScore.getLevelNum(), highLevelScoreList);
		}
		
		// The map is saved on every submission, even when the score did not qualify.
		_scorePersister.saveHighLevelScoresMap(_highLevelScoresMap);
		
		if (score > previousHighest) {
			_webHighScoresManager.notifyNewLevelScore(levelScore);
		}

	}


	@Override
	public HighScoreList<HighGameScore> getHighGameScores() {
		// Returns the live list, not a copy, so changes made through it are in what is saved
		// later.
		return _highGameScores;
	}


	@Override
	public Map<Integer, HighScoreList<EndOfLevelScore>> getHighLevelScoresMap() {
		return _highLevelScoresMap;
	}


	@Override
	public int getMaxNumberOfHighScores() {
		return MAX_NUMBER_OF_HIGH_SCORES;
	}
	
}
