/*
 * Moves to the next level: it keeps the score, shortens the tempo and returns to the play phase,
 * all within one tick.
 */
package com.dralavan.slither.gamestate;

import com.dralavan.slither.Level;
import com.dralavan.slither.LevelInfo;

class LevelCompleteGameState implements GameState {
	@Override
	public void beforeAction(PlayingSlitherState currentState) {}

	@Override
	public void doAction(PlayingSlitherState currentState) {
		currentState._score = currentState._level.getScoreValue();
		// The compound assignment truncates back to an int, so 200 becomes 180 and 155 becomes
		// 139.
		currentState._millisecondsBetweenTempi *= 0.9;
		// The level number is incremented before it is read here, so level 1 is followed by a new
		// level numbered 2.
		LevelInfo args = new LevelInfo.Builder()
			.setMillisBetweenTempi(currentState._millisecondsBetweenTempi)
			.setMillisBetweenBonusTempi(currentState._millisecondsBetweenBonusTempi)
			.setLevelNumber(++currentState._levelNum).setLivesLeft(currentState._lives)
			.setMushroomConsumptionListeners(currentState._mushroomConsumptionListeners).build();
		currentState._level = new Level(args, currentState._renderer,
				currentState._inputState, currentState._highScoresController,
				currentState._inputController);
		currentState._level.start();
		// The new level starts from the score carried over, not from zero.
		currentState._level.setScore(currentState._score);
		currentState._gameState = currentState._playGameState;
	}

	@Override
	public void afterAction(PlayingSlitherState currentState) {}

	@Override
	public boolean getGameOver() {
		return false;
	}
}
