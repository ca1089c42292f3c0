/*
 * Input state for the buttons-on-left layout: it names its background image, reports no touch and
 * zero coordinates, and does nothing on a tempo.
 */
package com.dralavan.slither.inputs.state;

import com.dralavan.slither.Direction;

public class ButtonsUpDownOnLeftState extends BaseInputState implements InputState
{
	private final String FILENAME = "background-buttons-up-down-on-left.PNG";
	private Direction _direction;

	@Override
	public boolean isTouched()
	{
		return false;
	}

	@Override
	public void tempoOccurs()
	{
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
