/*
 * Contract for getting a player name as a String from some input source.
 */
package com.dralavan.slither.inputs;

public interface InputController
{
	String getNameFromUser();
}
