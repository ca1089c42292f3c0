/*
 * Renders the touch-to-start screen each frame and waits for a touch to begin play. The first
 * doAction call stamps the start time, and until stateDelay milliseconds have passed, touches are
 * read and dropped. After that, when the notifier shows its logo, a touch inside the logo
 * rectangle calls askForXupeId and stays on this screen; any other touch requests PLAYING.
 */
package com.dralavan.slither.gamestate;

import com.dralavan.slither.GameController;
import com.dralavan.slither.inputs.state.InputState;
import com.dralavan.slither.rendering.CameraAndBatchHolder;
import com.dralavan.slither.rendering.Renderer;
import com.dralavan.slither.view.TouchScreenToStartView;

import net.seldara.api.libgdx.LibgdxXupeNotifier;

public class WaitingToStartSlitherState implements SlitherState {

	private TouchScreenToStartView _view;
	private InputState _inputState;
	private CameraAndBatchHolder _cbh;
	private GameController _gameController;
	private final int _stateDelay;
	/**
	 * Stays -1 until the first doAction call sets it, so the delay counts from the first rendered
	 * frame, not from construction.
	 */
	private long _stateStartTime;

	@SuppressWarnings("unused")
	private Renderer _renderer;
	
	public WaitingToStartSlitherState(CameraAndBatchHolder cbh, Renderer renderer, GameController gameController, 
			InputState inputState, int stateDelay) {
	    _cbh = cbh;
	    _gameController = gameController;
        _renderer = renderer;
	    // Must come after the _renderer assignment, since the view is built from that field.
	    _view = new TouchScreenToStartView(_renderer);
		_inputState = inputState;
		_stateDelay = stateDelay;
		_stateStartTime = -1;
	}

	@Override
	public void beforeAction() {
		
	}

	@Override
	public void afterAction() {
		
	}

	// Screen area of the Xupe logo
	private final int xupeLowX = 670;
	private final int xupeLowY = 360;
	private final int xupeHighX = 780;
	private final int xupeHighY = 470;

	@Override
	public void doAction() {
		if (_stateStartTime < 0) {
			_stateStartTime = System.currentTimeMillis();
		}
		_cbh.cameraUpdate();
		_cbh.batchSetProjectionMatrix();
	
		_cbh.batchBegin();
		_view.render(null);
		_cbh.batchEnd();
		
		// Example: with a 2000 ms delay and the first frame at T, a touch at T+1500 is dropped and
		// one at T+2500 is handled.
		if (System.currentTimeMillis() < _stateStartTime + _stateDelay) {
			hackyWayToClearTheTouchedBuffer();
		}
		else {
			//Handle a touch (start again)
			if (_inputState.isTouched()) {
				//Handle a Xupe Notifier touch
				//In this case we asks for a Xupe Facebook login
				if (LibgdxXupeNotifier.instance.showXupeLogo()) {
					int x = _inputState.getX();
					int y = _inputState.getY();
					if (x > xupeLowX && x < xupeHighX && y > xupeLowY && y < xupeHighY) {
						LibgdxXupeNotifier.instance.askForXupeId();
						return;
					}
				}
				
				_gameController.requestStateChange(SlitherStateEnum.PLAYING);
			}
		}
	}
	

	//FIXME: value touched is a persistent value. Checking it clears it. We probably shouldn't!
	private void hackyWayToClearTheTouchedBuffer() {
		_inputState.isTouched();
	}

	@Override
	public SlitherStateEnum getGameState() {
		return SlitherStateEnum.WAITING_TO_START;
	}

}
