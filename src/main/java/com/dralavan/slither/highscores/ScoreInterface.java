/*
 * Minimal view of a score, its value and date, which is all HighScoreComparator ranks by.
 */
package com.dralavan.slither.highscores;

import java.util.Date;

public interface ScoreInterface {

	int getScoreValue();

	Date getDate();

}
