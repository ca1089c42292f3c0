/*
 * Thin GestureDetector subclass that passes the given gesture listener straight to libGDX's
 * detector and adds no behaviour.
 */
package com.dralavan.slither.inputs.state;

import com.badlogic.gdx.input.GestureDetector;

public class GestureInputWrapper extends GestureDetector  
{
	public GestureInputWrapper(GestureListener gestureListener)
	{
		super(gestureListener);
	}
}
