/*
 * Mutable screen point: the constructor widens the ints into the public float fields, and
 * setScreenCoords copies another point's values.
 */
package com.dralavan.slither.rendering;

/**
 * A point on the 800x480 screen in pixels, y growing upward from the bottom edge.
 */
public class ScreenCoords {

	public float _x;
	public float _y;

	public ScreenCoords(int x, int y) {
		_x = x;
		_y = y;
	}

	public void setScreenCoords(ScreenCoords screenCoords) {
		_x = screenCoords._x;
		_y = screenCoords._y;
	}
}
