/*
 * Checks SlitherHighScoresController's ranking rules on the game list and the per-level lists,
 * starting each test with both score files deleted so the controller begins empty. A list takes
 * any score while it has room; a full list of ten takes only a score strictly above its lowest and
 * drops that lowest. Both kinds of list are read back by a controller built later, and equal
 * scores rank earlier-created first.
 */
package com.dralavan.slither.highscores;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.badlogic.gdx.ApplicationAdapter;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.backends.headless.HeadlessApplication;

import java.util.ArrayList;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;

public class HighScoreRulesTest {

	private SlitherHighScoresController _controller;

	@BeforeClass
	public static void startHeadless() {
		new HeadlessApplication(new ApplicationAdapter() {});
	}

	@Before
	public void startWithNoSavedScores() {
		Gdx.files.local("level_high_scores").delete();
		Gdx.files.local("game_high_scores").delete();
		_controller = new SlitherHighScoresController(new SlitherScorePersister());
	}

	private HighGameScore game(int score) {
		// The "P" name tells entries apart; each game gets an empty list of level scores.
		return new HighGameScore(score, "P" + score, new ArrayList<EndOfLevelScore>());
	}

	@Test
	public void anyScoreFitsWhileThereIsRoom() {
		assertTrue(_controller.isHighGameScore(0));
		// Level 7 has no entries, so even 0 fits there.
		assertTrue(_controller.isHighLevelScore(0, 7));
		assertEquals(0, _controller.getNumLevelHighScores(7));
	}

	@Test
	public void aFullListTakesOnlyAScoreAboveItsLowestAndKeepsTen() {
		for (int score = 100; score <= 1000; score += 100) {
			_controller.submitGameScore(game(score));
			_controller.submitLevelScore(new EndOfLevelScore(score, "L", null, 2));
		}
		// A score equal to the full list's lowest of 100 is refused, while 101 fits.
		assertFalse(_controller.isHighGameScore(100));
		assertFalse(_controller.isHighLevelScore(100, 2));
		assertTrue(_controller.isHighGameScore(101));

		// The 100 is ignored, while 150 pushes the old 100 out and becomes tenth; position 11
		// gives null.
		_controller.submitGameScore(game(100));
		_controller.submitGameScore(game(150));
		_controller.submitLevelScore(new EndOfLevelScore(150, "L", null, 2));
		assertEquals(10, _controller.getNumGameHighScores());
		assertEquals(10, _controller.getNumLevelHighScores(2));
		assertEquals(1000, _controller.getGameHighScoreAtOneBasedPosition(1).getScoreValue());
		assertEquals(150, _controller.getGameHighScoreAtOneBasedPosition(10).getScoreValue());
		assertEquals(150, _controller.getLevelHighScoreAtOneBasedPosition(10, 2).getScoreValue());
		assertNull(_controller.getGameHighScoreAtOneBasedPosition(11));

		SlitherHighScoresController restarted = new SlitherHighScoresController(new SlitherScorePersister());
		assertEquals(10, restarted.getNumGameHighScores());
		assertEquals(150, restarted.getLevelHighScoreAtOneBasedPosition(10, 2).getScoreValue());
	}

	@Test
	public void ofEqualScoresTheEarlierRanksHigher() throws InterruptedException {
		HighGameScore earlier = game(300);
		// The sleep makes later's creation time later; submitting later first shows that rank
		// follows creation, not submission order.
		Thread.sleep(5);
		HighGameScore later = new HighGameScore(300, "later", null);
		_controller.submitGameScore(later);
		_controller.submitGameScore(earlier);
		assertSame(earlier, _controller.getGameHighScoreAtOneBasedPosition(1));
		assertSame(later, _controller.getGameHighScoreAtOneBasedPosition(2));
	}
}
