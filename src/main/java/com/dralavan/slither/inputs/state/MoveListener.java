/*
 * Receiver for movement input: a touch position, one of four direction changes, and accessors for
 * the gesture listener and input processor that feed it.
 */
package com.dralavan.slither.inputs.state;

import com.badlogic.gdx.InputProcessor;
import com.badlogic.gdx.input.GestureDetector;

public interface MoveListener
{
	public abstract void touchDown(int x, int y);
	public abstract void changeDirectionDown();
	public abstract void changeDirectionUp();
	public abstract void changeDirectionLeft();
	public abstract void changeDirectionRight();
	public abstract GestureDetector.GestureListener getGestureListener();
	public abstract InputProcessor getInputProcessor();
}
