/*
 * Declares an empty class with no fields or methods.
 */
package com.dralavan.slither.inputs;

public class TouchListener
{
}
