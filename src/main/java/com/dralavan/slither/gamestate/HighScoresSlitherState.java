/*
 * Shows the high score table once, then waits for a touch to start the replay state. Touches made
 * during the first stateDelay milliseconds are read and dropped, so a touch left over from the
 * game just ended cannot skip the screen at once. The -1 start time works as a not-yet-started
 * marker, set on the first doAction call.
 */
package com.dralavan.slither.gamestate;

import com.dralavan.slither.GameController;
import com.dralavan.slither.inputs.state.InputState;
import com.dralavan.slither.rendering.CameraAndBatchHolder;
import com.dralavan.slither.rendering.Renderer;
import com.dralavan.slither.view.HighScoresView;

public class HighScoresSlitherState implements SlitherState {

	private GameController _gameController;
	private Renderer _renderer;
	private InputState _inputState;
	private final int _stateDelay;
	private long _stateStartTime;
	private HighScoresView _view;
	private CameraAndBatchHolder _cbh;
	private boolean _rendered;

	public HighScoresSlitherState(CameraAndBatchHolder cbh, Renderer renderer,
			GameController gameController, InputState inputState, int stateDelay) {
		_cbh = cbh;
		_gameController = gameController;
		_renderer = renderer;
		_view = new HighScoresView(_renderer);
		_inputState = inputState;
		_stateDelay = stateDelay;
		_stateStartTime = -1;
		_rendered = false;
	}

	@Override
	public void beforeAction() { }

	@Override
	public void afterAction() { }

	@Override
	public void doAction() {
		if (_stateStartTime < 0) {
			_stateStartTime = System.currentTimeMillis();
		}

		// Drawn once only, on the first tick; later ticks issue no draw calls while waiting for
		// input.
		if (!_rendered) {
			_cbh.cameraUpdate();
			_cbh.batchSetProjectionMatrix();
			_cbh.batchBegin();
			_view.render(_gameController.getHighScoresController());
			_cbh.batchEnd();
			_rendered = true;
		}
		
		// With stateDelay 2000, a touch at 1500 ms is consumed here, and only a touch at or after
		// 2000 ms leads to REPLAYING.
		if (System.currentTimeMillis() < _stateStartTime + _stateDelay) {
			hackyWayToClearTheTouchedBuffer();
		}
		else if (_inputState.isTouched()) {
			_gameController.requestStateChange(SlitherStateEnum.REPLAYING);
		}
	}

	/*
	 * Reading the touched state discards any touch made while the delay runs.
	 */
	private void hackyWayToClearTheTouchedBuffer() {
		_inputState.isTouched();
	}

	@Override
	public SlitherStateEnum getGameState() {
		return SlitherStateEnum.HIGH_SCORES;
	}
}
