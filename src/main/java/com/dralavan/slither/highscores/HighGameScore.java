/*
 * Serializable record of a whole game's result: score value, player name, the per-level
 * EndOfLevelScore list and creation time, ranked in HighScoreList through the value and date from
 * ScoreInterface.
 */
package com.dralavan.slither.highscores;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

/**
 * Holds end-of-game score data.
 */
public class HighGameScore implements ScoreInterface, Serializable {
	
	private static final long serialVersionUID = 351249791113034038L;
	private int _levelNum;
	private int _scoreValue;
	private String _name;
	private List<EndOfLevelScore> _endOfLevelScores;
	private Date _date;

	public HighGameScore(int scoreValue, String name, 
			List<EndOfLevelScore> endOfLevelScores
			) {
		_scoreValue = scoreValue;
		_name = name;
		// Keeps the given list reference itself, not a copy.
		_endOfLevelScores = endOfLevelScores;
		// Creation time, used to order equal scores with the earlier one first.
		_date = new Date();	
	}
	
	
	/* (non-Javadoc)
	 * @see com.dralavan.slither.highscores.ScoreInterface#getScoreValue()
	 */
	@Override
	public int getScoreValue() {
		return _scoreValue;
	}
	public String getName() {
		return _name;
	}
	
	public List<EndOfLevelScore> getEndOfLevelScores() {
		return _endOfLevelScores;
	}
	public int getLevelNum() {
		return _levelNum;
	}
	
	/* (non-Javadoc)
	 * @see com.dralavan.slither.highscores.ScoreInterface#getDate()
	 */
	@Override
	public Date getDate() {
		// Returns a copy of the stored date.
		return (Date) _date.clone();
	}	

	
	@Override
	public String toString() {
		return new StringBuilder().append(_scoreValue).append(" ")
				.append(_name).append(" ")
				.append(_date).toString();
	}
}
