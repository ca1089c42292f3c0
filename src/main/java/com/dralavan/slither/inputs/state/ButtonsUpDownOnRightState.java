/*
 * Input state for the buttons-on-right layout: it names its own background image, reports no touch
 * and zero coordinates, and does nothing on a tempo; it implements InputState directly rather than
 * extending BaseInputState.
 */
package com.dralavan.slither.inputs.state;

import com.dralavan.slither.Direction;
import com.dralavan.slither.inputs.SlitherGestureListener;

public class ButtonsUpDownOnRightState implements InputState
{
	private final String FILENAME = "background-buttons-up-down-on-right.PNG";

	private SlitherGestureListener _slitherGestureListener;
	private Direction _direction;
	
	@Override
	public void tempoOccurs()
	{
	}

	@Override
	public boolean isTouched()
	{
		return false;
	}

	@Override
	public Direction newDirection()
	{
		return _direction;
	}

	@Override
	public String getBackgroundFilename()
	{
		return FILENAME;
	}

	@Override
	public int getX()
	{
		return 0;
	}

	@Override
	public int getY()
	{
		return 0;
	}
}
