/*
 * Builds a SlitherGameController for tests and steps its loop until a condition holds. The
 * RecordingRenderer serves as both renderer and camera holder, and the high scores and preferences
 * read and write the same local files as the game. The input state comes from the stored
 * preferences, so the SwipeState cast only holds while those preferences select swipe input, as
 * they do by default.
 */
package com.dralavan.slither;

import static org.junit.Assert.assertTrue;

import com.dralavan.slither.gamestate.SlitherStateEnum;
import com.dralavan.slither.highscores.SlitherHighScoresController;
import com.dralavan.slither.highscores.SlitherScorePersister;
import com.dralavan.slither.inputs.GameInputController;
import com.dralavan.slither.inputs.state.SwipeState;
import com.dralavan.slither.preferences.SlitherPreferencesPersister;

import java.util.function.BooleanSupplier;

/**
 * The game as Slither.create joins it, drawn into a RecordingRenderer, with 1 ms tempi and no lost
 * life delay. Left alone the snake runs right along row 10, eats the mushrooms at x 19 and x 28 and
 * dies on the wall. Needs a headless application.
 */
public class GameRun {

	public final RecordingRenderer screen = new RecordingRenderer();
	public final SlitherGameController game;
	public final SwipeState input;

	public GameRun(int screenDelay, int extraLifeScore) {
		PropertiesController propertiesController = new PropertiesController(new SlitherPreferencesPersister());
		input = (SwipeState) propertiesController.getInputState();
		// The tests show screenDelay as how long start-screen touches are ignored and
		// extraLifeScore as the score that adds a life.
		game = new SlitherGameController(screen, screen, input,
				new SlitherHighScoresController(new SlitherScorePersister(), propertiesController),
				new GameInputController(), propertiesController, 1, 1, screenDelay, 0L, extraLifeScore);
	}

	public void runUntil(BooleanSupplier condition) {
		long end = System.currentTimeMillis() + 10000;
		// The condition is checked only after a loop step, so at least one step always runs; the
		// assert fails the test if ten seconds pass first.
		do {
			game.mainAppLoop();
		} while (!condition.getAsBoolean() && System.currentTimeMillis() < end);
		assertTrue(condition.getAsBoolean());
	}

	public void touchToPlay() {
		// SwipeState keeps the touch until the loop reads it, and the loop then starts the level
		// when no screen delay is pending.
		input.touchDown(100, 100);
		runUntil(() -> game.getGameState() == SlitherStateEnum.PLAYING);
	}

	/** Plays a game from the start screen until the game over screen has passed. */
	public void playOneGame() {
		touchToPlay();
		runUntil(() -> game.getGameState() != SlitherStateEnum.PLAYING);
	}
}
