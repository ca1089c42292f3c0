/*
 * Normal play phase. It applies steering, advances the level and checks for an extra life, a death
 * or level completion.
 */
package com.dralavan.slither.gamestate;

import com.dralavan.slither.Direction;

class PlayGameState implements GameState {
	@Override
	public void beforeAction(PlayingSlitherState currentState) {
		Direction newDirection = currentState._inputState.newDirection();
		// A direction is only applied when one was entered and it differs from the snake's current
		// direction.
		if (newDirection != null
				&& newDirection != currentState._level.getSnakeDirection()) {
			currentState._level.changeDirection(newDirection);
		}
	}

	@Override
	public void doAction(PlayingSlitherState currentState) {
		currentState._level.doGameLoop();
		int prevScore = currentState._score;
		currentState._score = currentState._level.getScoreValue();
		// extraLifeScore is a divisor, so it must be positive. At most one life is added per tick,
		// even if a single tick crosses several thresholds.
		if (checkForExtraLifeThisWillFailIfSingleMoveScoreIncreaseExceedsTheExtraLifeThreshold(prevScore,
				currentState._score, currentState._extraLifeScore)) {
			currentState.incrementLivesLeft();
		}
		// A death takes priority over completion if both hold in the same tick.
		if (currentState._level.isDead()) {
			currentState._gameState = currentState._lostLifeGameState;
		}
		else if (currentState._level.isCompleted()) {
			currentState._gameState = currentState._levelCompleteGameState;
		}
	}

	private boolean checkForExtraLifeThisWillFailIfSingleMoveScoreIncreaseExceedsTheExtraLifeThreshold(
			int oldScore, int newScore, int extraLifeScore) {
		// With extraLifeScore 1000, a change from 950 to 1020 gives 0 < 1, so a life is added; a
		// change from 1020 to 1990 gives 1 < 1, so none is added.
		return (oldScore / extraLifeScore < newScore / extraLifeScore);
	}

	@Override
	public void afterAction(PlayingSlitherState currentState) {}

	@Override
	public boolean getGameOver() {
		return false;
	}
}
