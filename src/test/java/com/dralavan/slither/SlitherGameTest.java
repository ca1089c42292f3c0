/*
 * Plays whole games headlessly through GameRun and checks what RecordingRenderer records, plus
 * what the preferences and score files hold afterwards. Each test first deletes the three local
 * files, so preferences default to swipe input and no scores exist. With 1 ms tempi, the tests
 * wait on drawn text or a game state rather than counting loop steps.
 */
package com.dralavan.slither;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.badlogic.gdx.ApplicationAdapter;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.backends.headless.HeadlessApplication;
import com.dralavan.slither.gamestate.SlitherStateEnum;
import com.dralavan.slither.highscores.EndOfLevelScore;
import com.dralavan.slither.highscores.HighGameScore;
import com.dralavan.slither.highscores.SlitherHighScoresController;
import com.dralavan.slither.highscores.SlitherScorePersister;
import com.dralavan.slither.inputs.InputStateEnum;
import com.dralavan.slither.inputs.state.ButtonsUpDownOnLeftState;
import com.dralavan.slither.inputs.state.SwipeState;
import com.dralavan.slither.preferences.SlitherPreferencesPersister;
import com.dralavan.slither.replay.LevelMove;

import java.util.Arrays;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;

public class SlitherGameTest {

	/** Per tempo, the directions that take the snake through all 30 mushrooms of level 1 in 200 tempi. */
	private static final String ALL_MUSHROOMS_OF_LEVEL_1 = "D2 L3 D2 L5 D2 L3 D3 R1 U1 R11 U2 R4 D3 R1 U2 R4 U1 R3 U3 R2 U3 R1 U2 R1 "
			+ "U5 L1 D2 L2 U1 L4 U2 L6 D3 L3 U2 L3 D4 L4 D2 L3 U7 L1 D8 R17 U4 R1 D6 R3 D8 R1 U2 R5 U8 L7 D4 L6";

	private GameRun _run;
	private RecordingRenderer _screen;

	/**
	 * One headless application per class is enough for Gdx.files to work without a window.
	 */
	@BeforeClass
	public static void startHeadless() {
		new HeadlessApplication(new ApplicationAdapter() {});
	}

	@Before
	public void deleteSavedFiles() {
		// These files outlive each GameRun, so without deleting them one test's scores and
		// mushroom count would leak into the next.
		for (String file : new String[] { "preferences", "level_high_scores", "game_high_scores" }) {
			Gdx.files.local(file).delete();
		}
	}

	private void startGame(int screenDelay, int extraLifeScore) {
		_run = new GameRun(screenDelay, extraLifeScore);
		_screen = _run.screen;
	}

	private void play(int extraLifeScore) {
		// No screen delay, so the first touch starts level one.
		startGame(0, extraLifeScore);
		_run.touchToPlay();
	}

	@Test
	public void aTouchAfterTheGuardStartsLevelOne() throws InterruptedException {
		startGame(200, 5000);
		// Within the 200 ms guard the touch is read and dropped, so the start screen is still all
		// that is drawn.
		_run.input.touchDown(100, 100);
		_run.game.mainAppLoop();
		assertEquals(Arrays.asList("touchscreentostart_xupe.png 0"), _screen.draws);
		assertEquals(SlitherStateEnum.WAITING_TO_START, _run.game.getGameState());

		Thread.sleep(200);
		_run.game.mainAppLoop();
		assertEquals(SlitherStateEnum.WAITING_TO_START, _run.game.getGameState());
		// The loop alone does not start the level after the guard, and the earlier touch was
		// already used, so a second touch is needed.
		_run.input.touchDown(100, 100);
		_run.game.mainAppLoop();
		assertEquals(SlitherStateEnum.PLAYING, _run.game.getGameState());

		// The first playing frame is recorded on the next step: a three-cell snake (head plus two
		// bodies), full lives of 3 and a full time bar.
		_run.game.mainAppLoop();
		assertEquals(1, _screen.count("background-swipe.png 0"));
		assertEquals(5, _screen.count("toadstool.png 0"));
		assertEquals(30, _screen.count("mushroom.png 0"));
		// the right-facing head of the snake and of the lives icon
		assertEquals(2, _screen.count("snakeheads.png 18"));
		assertEquals(2, _screen.count("snakebodies.png 0"));
		assertEquals(1, _screen.count("timeleft.png 519"));
		assertTrue(_screen.texts.containsAll(Arrays.asList("SCORE: 0", "x 3")));
	}

	@Test
	public void aMushroomScoresTenGrowsTheSnakeAndCountsInTheLevel() {
		play(5000);
		// Waits until a whole playing frame, with the snake head and the lives icon, has been
		// recorded.
		_run.runUntil(() -> _screen.count("snakeheads.png 18") == 2);
		assertTrue(_screen.texts.containsAll(Arrays.asList("LEVEL 1: 0", "MUSHROOMS: 0")));
		// The first mushroom, at x 19, adds 10 to the score and the level total, leaves 29 and
		// lengthens the body from 2 to 3.
		_run.runUntil(() -> _screen.texts.contains("SCORE: 10"));
		assertTrue(_screen.texts.containsAll(Arrays.asList("LEVEL 1: 10", "MUSHROOMS: 1")));

		assertEquals(29, _screen.count("mushroom.png 0"));
		assertEquals(3, _screen.count("snakebodies.png 0"));
	}

	@Test
	public void eachLostLifeReplaysTheLevelUntilGameOverSavesTheMushroomsEaten() {
		play(5000);
		// The first life ends after both mushrooms and the wall, 20 points, and the replayed level
		// brings all 30 mushrooms back.
		_run.runUntil(() -> _screen.texts.contains("x 2"));
		assertTrue(_screen.texts.contains("SCORE: 20"));
		assertEquals(30, _screen.count("mushroom.png 0"));

		_run.runUntil(() -> _screen.texts.contains("GAME OVER"));
		// Three lives of two mushrooms each give 60 points and six mushrooms, which game over adds
		// to the saved count.
		assertTrue(_screen.texts.containsAll(Arrays.asList("x 0", "SCORE: 60")));
		assertEquals(6, new PropertiesController(new SlitherPreferencesPersister()).getNumMushrooms());
	}

	@Test
	public void aGameOverShowsTheHighScoresWithTheGameWhenItQualifies() {
		play(5000);
		_run.runUntil(() -> _run.game.getGameState() == SlitherStateEnum.HIGH_SCORES);
		_run.game.mainAppLoop();
		// The high scores screen lists rank, score and name of the best game (60), then the best
		// level 1 score, 20 from one life.
		assertEquals(Arrays.asList("highscores.png 0"), _screen.draws);
		assertEquals(Arrays.asList("1", "60", "Player 1", "Level: 1", "20", "Player 1"), _screen.texts);

		SlitherHighScoresController restarted = new SlitherHighScoresController(new SlitherScorePersister());
		assertEquals(60, restarted.getGameHighScoreAtOneBasedPosition(1).getScoreValue());
		// Ten saved scores of 100 to 1000 fill the game list, so the next game of 60 no longer
		// fits.
		for (int score = 100; score <= 1000; score += 100) {
			restarted.submitGameScore(new HighGameScore(score, "best", null));
		}
		startGame(0, 5000);
		_run.playOneGame();
		_run.game.mainAppLoop();
		// The lowest stored score is still 100, so the 60 was neither shown nor saved.
		assertFalse(_screen.texts.contains("60"));
		assertEquals(100, new SlitherScorePersister().getHighGameScores().getMinValue());
	}

	@Test
	public void aTouchOnTheHighScoresPlaysTheReplayThenTheStartScreenStartsANewGame() {
		play(5000);
		_run.runUntil(() -> _run.game.getGameState() == SlitherStateEnum.HIGH_SCORES);
		// A touch on the high scores screen starts the replay.
		_run.input.touchDown(100, 100);
		_run.runUntil(() -> _screen.count("background-replay.png 0") == 1);
		assertEquals(SlitherStateEnum.REPLAYING, _run.game.getGameState());
		// Waits for a frame that draws the head image at source x 0 during the replay.
		_run.runUntil(() -> _screen.count("snakeheads.png 0") == 1);

		// After the replay the start screen returns, and another full game adds six more
		// mushrooms: 6 + 6 = 12.
		_run.runUntil(() -> _run.game.getGameState() == SlitherStateEnum.WAITING_TO_START);
		_run.playOneGame();
		assertEquals(12, new PropertiesController(new SlitherPreferencesPersister()).getNumMushrooms());
	}

	@Test
	public void eatingAllMushroomsPaysTheTimeLeftAndStartsLevelTwo() {
		play(5000);
		// Each token is a direction and a count: "R11" queues eleven right turns, SwipeState hands
		// out one per tempo, and a repeated direction keeps the snake going that way for that many
		// tempi.
		for (String run : ALL_MUSHROOMS_OF_LEVEL_1.split(" ")) {
			for (int i = Integer.parseInt(run.substring(1)); i > 0; i--) {
				switch (run.charAt(0)) {
					case 'U': _run.input.changeDirectionUp(); break;
					case 'D': _run.input.changeDirectionDown(); break;
					case 'L': _run.input.changeDirectionLeft(); break;
					case 'R': _run.input.changeDirectionRight(); break;
				}
			}
		}
		_run.runUntil(() -> _screen.count("mushroom.png 0") == 0);
		// The last mushroom leaves 75 of 275 time units, a bar width of 519 * 75 / 275 = 141 after
		// integer division.
		assertEquals(1, _screen.count("timeleft.png " + 519 * 75 / 275));
		int scoreWhenLastEaten = scoreShown();

		_run.runUntil(() -> _screen.count("snakebodies.png 18") > 0);
		// Level two begins with a payout of 10 points per time unit left, 750 here, twice the
		// toadstools, a full set of mushrooms and lives unchanged.
		assertEquals(scoreWhenLastEaten + 75 * 10, scoreShown());
		assertEquals(10, _screen.count("toadstool.png 0"));
		assertEquals(30, _screen.count("mushroom.png 0"));
		assertTrue(_screen.texts.contains("x 3"));
	}

	private int scoreShown() {
		for (String text : _screen.texts) {
			if (text.startsWith("SCORE: ")) {
				// 7 is the length of the "SCORE: " prefix.
				return Integer.parseInt(text.substring(7));
			}
		}
		throw new AssertionError("no score drawn");
	}

	@Test
	public void crossingTheExtraLifeScoreGivesALife() {
		play(20);
		// With extraLifeScore 20, the second mushroom raises the lives shown from 3 to 4.
		_run.runUntil(() -> _screen.texts.contains("SCORE: 20"));
		assertTrue(_screen.texts.contains("x 4"));
	}

	@Test
	public void aLevelScoreIsSavedAndReadBackOnANewStart() {
		play(5000);
		// Losing the first life ends level 1, which saves its score of 20 with the player name and
		// moves shown below.
		_run.runUntil(() -> _screen.texts.contains("x 2"));

		EndOfLevelScore saved = new SlitherHighScoresController(new SlitherScorePersister())
				.getLevelHighScoreAtOneBasedPosition(1, 1);
		assertEquals(20, saved.getScoreValue());
		assertEquals("Player 1", saved.getName());
		assertEquals(Arrays.asList(new LevelMove(18, null)), saved.getMoves());
	}

	@Test
	public void firstStartWritesDefaultPreferencesAndLaterStartsReadThem() {
		// The first construction writes the preferences file with swipe input and no mushrooms.
		PropertiesController first = new PropertiesController(new SlitherPreferencesPersister());
		assertTrue(Gdx.files.local("preferences").exists());
		assertTrue(first.getInputState() instanceof SwipeState);
		assertEquals(0, first.getNumMushrooms());

		first.setInputState(InputStateEnum.BUTTONS_UPDOWNONLEFT);
		first.setMushrooms(5);
		// Each setter is written out at once, since a new controller reads back both values.
		PropertiesController next = new PropertiesController(new SlitherPreferencesPersister());
		assertEquals(5, next.getNumMushrooms());
		assertTrue(next.getInputState() instanceof ButtonsUpDownOnLeftState);

		next.setInputState(InputStateEnum.SWIPE);
		assertTrue(new PropertiesController(new SlitherPreferencesPersister()).getInputState() instanceof SwipeState);
	}
}
