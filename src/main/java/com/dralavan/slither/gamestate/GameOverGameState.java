/*
 * Last phase of a play session. Its getGameOver value of true is passed by PlayingSlitherState to
 * Level.render.
 */
package com.dralavan.slither.gamestate;

import net.seldara.api.libgdx.LibgdxXupeNotifier;

/**
 * Waits stateDelay ms after first becoming active, then reports the game and asks for
 * HIGH_SCORES.
 */
class GameOverGameState implements GameState {
	private final int _stateDelay;
	private long _stateStartTime;

	public GameOverGameState(int stateDelay) {
		_stateDelay = stateDelay;
		_stateStartTime = -1;
	}

	@Override
	public void beforeAction(PlayingSlitherState currentState) {}

	@Override
	public void doAction(PlayingSlitherState currentState) {
		// The start time is taken on the first tick rather than at construction, so the delay
		// counts from entering this phase.
		if (_stateStartTime < 0) {
			_stateStartTime = System.currentTimeMillis();
		}

		if (System.currentTimeMillis() >= _stateStartTime + _stateDelay) {
			System.out.println("Ending game");
			// The elapsed time is measured from the PlayingSlitherState constructor, so it covers
			// the whole session, truncated to an int in milliseconds.
			LibgdxXupeNotifier.instance.gamePlayed(currentState._score, (int)(System.currentTimeMillis() - currentState._startTime), null, null, null, null);
			// Repeats on every tick once the delay has passed, but the controller replaces this
			// state at the end of the first such tick.
			currentState._gameController
				.requestStateChange(SlitherStateEnum.HIGH_SCORES);
		}
	}

	@Override
	public void afterAction(PlayingSlitherState currentState) {}

	@Override
	public boolean getGameOver() {
		return true;
	}
}
