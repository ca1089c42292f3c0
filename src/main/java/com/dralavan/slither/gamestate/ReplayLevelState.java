/*
 * Unlike the other states, it never reads lives or registers mushroom listeners. Two flags move it
 * through three steps: building the level on the first tick, playing and rendering until the level
 * is completed or the snake dies, and then waiting until a fixed deadline. Nothing is drawn on the
 * build tick or during the final wait.
 */
package com.dralavan.slither.gamestate;

import com.dralavan.slither.Direction;
import com.dralavan.slither.GameController;
import com.dralavan.slither.Level;
import com.dralavan.slither.LevelInfo;
import com.dralavan.slither.highscores.DummyHighScoresController;
import com.dralavan.slither.inputs.state.InputState;
import com.dralavan.slither.rendering.CameraAndBatchHolder;
import com.dralavan.slither.rendering.Renderer;

/**
 * Plays level 1 from live input with a DummyHighScoresController and no input controller. After
 * gameOverDelay ms at the end, it moves to WAITING_TO_START.
 */
public class ReplayLevelState implements SlitherState {
	private Level _level;
	private long _waitUntil;
	/**
	 * With both flags false the level is built, with _started only it is played, and with both it
	 * waits.
	 */
	private boolean _started = false;
	private boolean _finished = false;

	private CameraAndBatchHolder _cbh;
	private GameController _gameController;
	private InputState _inputState;
	private int _gameOverDelay;
	private Renderer _renderer;
	private int _millisecondsBetweenTempi;
	private int _millisecondsBetweenBonusTempi;

	public ReplayLevelState(CameraAndBatchHolder cbh, GameController gameController, InputState inputState, Renderer renderer,
							int gameOverDelay, int millisecondsBetweenTempi, int millisecondsBetweenBonusTempi) {
		_cbh = cbh;
		_gameController = gameController;
		_inputState = inputState;
		_gameOverDelay = gameOverDelay;
		_renderer = renderer;
		_millisecondsBetweenTempi = millisecondsBetweenTempi;
		_millisecondsBetweenBonusTempi = millisecondsBetweenBonusTempi;
	}

	@Override
	public void beforeAction() {}

	@Override
	public void afterAction() {}

	@Override
	public void doAction() {
		if (!_started) {
			// No lives or mushroom listeners are set, so mushrooms eaten here do not reach the
			// controller's count.
			LevelInfo args = new LevelInfo.Builder()
				.setMillisBetweenTempi(_millisecondsBetweenTempi)
				.setMillisBetweenBonusTempi(_millisecondsBetweenBonusTempi)
				.setLevelNumber(1).build();
			_level = new Level(args, _renderer, _inputState,
					new DummyHighScoresController(), null);
			_level.start();
			_level.setScore(0);
			_started = true;
		}
		else if (!_finished) {
			Direction newDirection = _inputState.newDirection();
			if (newDirection != null
					&& newDirection != _level.getSnakeDirection()) {
				_level.changeDirection(newDirection);
			}
			_level.doGameLoop();

			_cbh.cameraUpdate();
			_cbh.batchSetProjectionMatrix();
			_cbh.batchBegin();
			_level.render(false);
			_cbh.batchEnd();

			if (_level.isCompleted() || _level.isDead()) {
				_finished = true;
				// The deadline is fixed once, when play ends, so the wait is gameOverDelay
				// milliseconds from that tick.
				_waitUntil = System.currentTimeMillis() + _gameOverDelay;
			}
		}
		else if (System.currentTimeMillis() >= _waitUntil) {
			// Repeats on every tick after the deadline until the controller swaps states, which
			// happens at the end of the first such tick.
			_gameController.requestStateChange(SlitherStateEnum.WAITING_TO_START);
		}
	}

	@Override
	public SlitherStateEnum getGameState() {
		return SlitherStateEnum.REPLAYING;
	}
}
