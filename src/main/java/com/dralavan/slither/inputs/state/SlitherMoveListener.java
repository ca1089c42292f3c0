/*
 * Collects snake movement from both touch gestures and the keyboard and forwards every call to a
 * single MoveListener. The constructor builds a keyboard processor and a gesture listener, passes
 * this object to both, wraps them in an InputMultiplexer and installs it as the global libGDX
 * input processor, replacing whatever was installed before. The getters expose the two sources it
 * created.
 */
package com.dralavan.slither.inputs.state;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.InputMultiplexer;
import com.badlogic.gdx.InputProcessor;
import com.badlogic.gdx.input.GestureDetector;
import com.dralavan.slither.inputs.KeyboardInputProcessor;
import com.dralavan.slither.inputs.SlitherGestureListener;

/**
 * Has a GestureListener and a KeyboardInputProcessor.  Whichever of these is used to move the snake,
 * this class acts like a facade and passes the direction change on to a single listener.
 *
 */
public class SlitherMoveListener implements MoveListener
{
	private InputProcessor _keyboardInputProcessor;
	private GestureDetector.GestureListener _gestureListener;
	private MoveListener _listener;
	
	public SlitherMoveListener(MoveListener listener)
	{
		_keyboardInputProcessor = new KeyboardInputProcessor(this);
		_gestureListener = new SlitherGestureListener(this);
		// The gesture detector is added first, so it sees each event before the keyboard
		// processor; the multiplexer stops at the first processor that reports the event as
		// handled.
		InputMultiplexer inputMultiplexer = new InputMultiplexer();
		inputMultiplexer.addProcessor(new GestureDetector(
				_gestureListener));
		inputMultiplexer.addProcessor(_keyboardInputProcessor);
		Gdx.input.setInputProcessor(inputMultiplexer);
		_listener = listener;
	}
	
	@Override
	public void touchDown(int x, int y)
	{
		_listener.touchDown(x, y);
	}

	@Override
	public void changeDirectionDown()
	{
		_listener.changeDirectionDown();
	}

	@Override
	public void changeDirectionUp()
	{
		_listener.changeDirectionUp();
	}

	@Override
	public void changeDirectionLeft()
	{
		_listener.changeDirectionLeft();		
	}

	@Override
	public void changeDirectionRight()
	{
		_listener.changeDirectionRight();		
	}

	@Override
	public GestureDetector.GestureListener getGestureListener()
	{
		return _gestureListener;
	}

	@Override
	public InputProcessor getInputProcessor()
	{
		return _keyboardInputProcessor;
	}
}
