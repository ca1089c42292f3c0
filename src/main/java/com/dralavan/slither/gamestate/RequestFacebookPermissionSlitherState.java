/*
 * State whose methods all do nothing; it only reports its own state value.
 */
package com.dralavan.slither.gamestate;

public class RequestFacebookPermissionSlitherState implements SlitherState {

	@Override
	public void beforeAction() {}

	@Override
	public void doAction() {}

	@Override
	public void afterAction() {}

	@Override
	public SlitherStateEnum getGameState() {
		return SlitherStateEnum.REQUEST_FACEBOOK_PERMISSION;
	}
}
