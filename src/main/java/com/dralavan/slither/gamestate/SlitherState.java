/*
 * Top-level state; SlitherGameController calls only doAction on each loop pass.
 */
package com.dralavan.slither.gamestate;

public interface SlitherState {

	void beforeAction();

	void afterAction();

	void doAction();

	SlitherStateEnum getGameState();
}
