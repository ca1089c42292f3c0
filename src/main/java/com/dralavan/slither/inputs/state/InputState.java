package com.dralavan.slither.inputs.state;

import com.dralavan.slither.Direction;

/**
 * This interface is implemented by states in switch-state type controls such as Buttons On Right, Buttons On Left,
 * Swipe and Replay.  Every state reacts to tempi, reports touches and new directions, and names its
 * background image.
 *
 */
public interface InputState
{
	/**
	 * Called once per game tempo. States that pace direction changes reset or advance here.
	 */
	public abstract void tempoOccurs();
	public abstract boolean isTouched();
	public abstract Direction newDirection();
	public abstract String getBackgroundFilename();
	/**
	 * Touch position; states that record no position return 0.
	 */
	public abstract int getX();
	public abstract int getY();
}
