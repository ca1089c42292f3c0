/*
 * Maps each arrow key press to one MoveListener turn call and returns true to mark the key
 * handled; any other key returns false and reaches no listener.
 */
package com.dralavan.slither.inputs;

import com.badlogic.gdx.Input.Keys;
import com.badlogic.gdx.InputAdapter;
import com.dralavan.slither.inputs.state.MoveListener;

/**
 * Turns the arrow keys into direction changes for the MoveListener. Other input is not handled.
 */
public class KeyboardInputProcessor extends InputAdapter
{
	private MoveListener _listener;

	public KeyboardInputProcessor(MoveListener listener)
	{
		_listener = listener;
	}

	@Override
	public boolean keyDown(int keycode)
	{
		// Only key presses count: key releases and typed characters fall through to InputAdapter,
		// which returns false for them.
		switch (keycode)
		{
			case Keys.UP:    _listener.changeDirectionUp();    return true;
			case Keys.DOWN:  _listener.changeDirectionDown();  return true;
			case Keys.LEFT:  _listener.changeDirectionLeft();  return true;
			case Keys.RIGHT: _listener.changeDirectionRight(); return true;
		}
		return false;
	}
}
