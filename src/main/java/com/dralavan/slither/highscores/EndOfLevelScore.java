/*
 * Serializable record of one level's result: score value, player name, the list of moves made, the
 * level number and the time it was created. HighScoreList keeps these sorted through
 * HighScoreComparator, which reads only the value and date that ScoreInterface exposes.
 */
package com.dralavan.slither.highscores;

import com.dralavan.slither.replay.LevelMove;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

/**
 * An end of level (or similar) score
 */
public class EndOfLevelScore implements ScoreInterface, Serializable {
	
	private static final long serialVersionUID = -3594325117591561488L;
	private int _scoreValue;
	private String _name;
	private List<LevelMove> _moves;
	
	private Date _date;
	private int _levelNum;

	public EndOfLevelScore(int scoreValue, String name, 
			List<LevelMove> moves, int levelNum
			) {
		_scoreValue = scoreValue;
		_name = name;
		_moves = moves;
		// Creation time; HighScoreComparator uses it to rank equal scores, earlier first.
		_date = new Date();	
		_levelNum = levelNum;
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
	
	public List<LevelMove> getMoves() {
		return _moves;
	}
	public int getLevelNum() {
		return _levelNum;
	}
	
	/* (non-Javadoc)
	 * @see com.dralavan.slither.highscores.ScoreInterface#getDate()
	 */
	@Override
	public Date getDate() {
		// Returns a copy, so callers cannot change the stored timestamp.
		return (Date) _date.clone();
	}	

	
	@Override
	public String toString() {
		return new StringBuilder().append(_scoreValue).append(" ")
				.append(_name).append(" ")
				.append(_date).toString();
	}
}
