/*
 * Phase of one play session, driven by PlayingSlitherState on each tick.
 */
package com.dralavan.slither.gamestate;

interface GameState {
	void beforeAction(PlayingSlitherState currentState);
	void doAction(PlayingSlitherState currentState);
	void afterAction(PlayingSlitherState currentState);
	boolean getGameOver();
}
