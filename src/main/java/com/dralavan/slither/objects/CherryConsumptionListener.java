/*
 * Callback told which Cherry was eaten, once for each registered listener when the cherry is
 * marked eaten.
 */
package com.dralavan.slither.objects;

public interface CherryConsumptionListener
{
	void notifyCherryEaten(Cherry whichCherry);
}
