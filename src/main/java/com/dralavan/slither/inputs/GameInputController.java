/*
 * Returns the fixed name "Player 1" as the player's name, without asking the user.
 */
package com.dralavan.slither.inputs;

public class GameInputController implements InputController
{
	public String getNameFromUser()
    {
		return "Player 1";
    }
}
