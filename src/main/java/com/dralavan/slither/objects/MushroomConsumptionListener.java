/*
 * Callback told which Mushroom was eaten, fired from Mushroom.setEaten for each registered
 * listener.
 */
package com.dralavan.slither.objects;

public interface MushroomConsumptionListener
{
	void notifyMushroomEaten(Mushroom mushroom);
}
