/*
 * Maps two phase names to the matching GameState objects held by a given PlayingSlitherState.
 */
package com.dralavan.slither.gamestate;

enum GameStateEnum {

	NOT_STARTED {
		@Override
		GameState getGameState(PlayingSlitherState ps) {
			return ps._notStartedGameState;
		}
	},
	GAME_OVER {
		@Override
		GameState getGameState(PlayingSlitherState ps) {
			return ps._gameOverGameState;
		}
	};

	abstract GameState getGameState(PlayingSlitherState ps);
}
