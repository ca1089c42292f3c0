/*
 * Handles a lost life over two steps. On the first tick it records the level's score, takes away a
 * life and either ends the game or starts a wait. After lostLifeDelay milliseconds it rebuilds the
 * same level number and returns to play. The -1 start time marks that the bookkeeping is still to
 * be done, and it is reset on both exits so the same object can handle the next lost life.
 */
package com.dralavan.slither.gamestate;

import com.dralavan.slither.Level;
import com.dralavan.slither.LevelInfo;
import com.dralavan.slither.highscores.EndOfLevelScore;

class LostLifeGameState implements GameState {
	private final long _stateDelay;
	private long _stateStartTime;

	public LostLifeGameState(long stateDelay) {
		_stateDelay = stateDelay;
		_stateStartTime = -1;
	}

	@Override
	public void beforeAction(PlayingSlitherState currentState) {}

	@Override
	public void doAction(PlayingSlitherState currentState) {
		if (_stateStartTime < 0) {
			// The list is passed before the new entry is added, but because it is the same
			// reference the controller still sees that entry.
			currentState._gameController.setEndOfLevelScores(
					currentState._endOfLevelScores, currentState._levelNum);
			currentState.decrementLivesLeft();
			currentState._endOfLevelScores.add(new EndOfLevelScore(
					currentState._level.getLevelScoreValue(), "player",
					currentState._level.getMoves(), currentState._levelNum));
			// The life is taken away first, so a player with 1 life reaches 0 here and the game
			// ends without a restart.
			if (currentState._lives == 0) {
				currentState._gameController
					.setFinalScore(currentState._score);
				// setFinalScore uses the score PlayGameState last read from the level.
				currentState._gameState = currentState._gameOverGameState;

				currentState._gameController.saveMushrooms();

				_stateStartTime = -1;
				return;
			}
			_stateStartTime = System.currentTimeMillis();
		}

		if (System.currentTimeMillis() >= _stateStartTime + _stateDelay) {
			currentState._score = currentState._level.getScoreValue();

			LevelInfo args = new LevelInfo.Builder()
				.setMillisBetweenTempi(currentState._level.getMillisecondsBetweenTempi())
				.setMillisBetweenBonusTempi(currentState._millisecondsBetweenBonusTempi)
				.setLevelNumber(currentState._levelNum).setLivesLeft(currentState._lives)
				.setMushroomConsumptionListeners(currentState._mushroomConsumptionListeners).build();
			currentState._level = new Level(args, currentState._renderer,
					currentState._inputState, currentState._highScoresController,
					currentState._inputController);
			currentState._level.start();
			currentState._level.setScore(currentState._score);
			currentState._gameState = currentState._playGameState;
			_stateStartTime = -1;
		}
	}

	@Override
	public void afterAction(PlayingSlitherState currentState) {}

	@Override
	public boolean getGameOver() {
		return false;
	}
}
