/*
 * Orders scores highest value first and, for equal values, earliest date first, so a HighScoreList
 * sorted with it keeps the best score at index 0 and the lowest at the end.
 */
package com.dralavan.slither.highscores;

import java.util.Comparator;

public class HighScoreComparator implements Comparator<ScoreInterface> {

	@Override
	public int compare(ScoreInterface s1, ScoreInterface s2) {
		int comp = ((Integer) s2.getScoreValue()).compareTo(s1.getScoreValue());
		if (comp != 0) {
			return comp;
		}
		// Equal scores: the earlier one ranks higher
		return s1.getDate().compareTo(s2.getDate());
	}
	
}
