/*
 * Abstract base that only requires subclasses to report whether the screen has been touched.
 */
package com.dralavan.slither.inputs.state;

public abstract class BaseInputState 
{
	public abstract boolean isTouched();
}
