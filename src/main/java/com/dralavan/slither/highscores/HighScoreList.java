package com.dralavan.slither.highscores;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;

/**
 * A list of scores with the controls needed to enforce a high score list
 */
public class HighScoreList<E> extends ArrayList<ScoreInterface> implements Serializable {
	
	private static final long serialVersionUID = 1L;
	private static HighScoreComparator _hsc;
	
	static {
		_hsc = new HighScoreComparator();
	}
	
	/**
	 * Every add re-sorts, so index 0 is the highest and the last index the lowest. Other insertion
	 * methods such as addAll are not overridden and do not sort.
	 */
	@Override
	public boolean add(ScoreInterface score) {
		super.add(score);
		Collections.sort(this, _hsc);
		return true;
	}
	
	public int getMinValue() {
		// An empty list gives 0 for both the minimum and the maximum.
		return size() == 0 ? 0 : get(size() - 1).getScoreValue();
	}	

	public int getMaxValue() {
		return size() == 0 ? 0 : get(0).getScoreValue();
	}	

}
