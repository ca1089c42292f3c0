package com.dralavan.slither.view;

/**
 * Renders a model object to the screen.
 * 
 */
public interface View {

	/**
	 * Implementations cast the argument to their own model type, or ignore it.
	 */
	void render(Object relevantModel);
	
}
