/*
 * A world item other than the snake: it says whether it kills, whether it gives points and how
 * many, tracks its eaten state, and takes scoring mode switches.
 */
package com.dralavan.slither.objects;

public interface NonSnakeObject extends WorldObject
{
	public boolean isDeadly();
	public boolean givesPointsWhenEaten();
	public boolean hasBeenEaten();
	public void setEaten();
	public int getPointValue();
	public void setCountdownMode();
	public void unsetCountdownMode();
	public void setTripleMode();
}
