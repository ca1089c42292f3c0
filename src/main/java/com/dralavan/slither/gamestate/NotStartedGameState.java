/*
 * Starts a new game: it creates an empty end-of-level score list, gives 3 lives and a score of 0,
 * builds and starts the level at the current level number with the session tempo, then switches to
 * play within the same tick. It has to be the first phase, because PlayingSlitherState renders
 * _level straight after this doAction, and _level is null until this runs.
 */
package com.dralavan.slither.gamestate;

import com.dralavan.slither.Level;
import com.dralavan.slither.LevelInfo;
import com.dralavan.slither.highscores.EndOfLevelScore;

import java.util.ArrayList;

class NotStartedGameState implements GameState {
	@Override
	public void beforeAction(PlayingSlitherState currentState) {}

	@Override
	public void doAction(PlayingSlitherState currentState) {
		currentState._endOfLevelScores = new ArrayList<EndOfLevelScore>();
		currentState._lives = 3;
		currentState._score = 0;
		LevelInfo args = new LevelInfo.Builder()
			.setMillisBetweenTempi(currentState._millisecondsBetweenTempi)
			.setMillisBetweenBonusTempi(currentState._millisecondsBetweenBonusTempi)
			.setLevelNumber(currentState._levelNum).setLivesLeft(currentState._lives)
			.setMushroomConsumptionListeners(currentState._mushroomConsumptionListeners).build();
		currentState._level = new Level(args, currentState._renderer,
				currentState._inputState, currentState._highScoresController,
				currentState._inputController);
		currentState._level.start();
		currentState._level.setScore(0);
		currentState._gameState = currentState._playGameState;
	}

	@Override
	public void afterAction(PlayingSlitherState currentState) {}

	@Override
	public boolean getGameOver() {
		return false;
	}
}
