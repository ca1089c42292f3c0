package com.dralavan.slither.rendering;

/**
 * This interface is the core description of how the View - all rendering calls 
 * in particular - interfaces with the underlying rendering methods (such 
 * as libgdx's SpriteBatch in {@link SpriteBatchRenderer}).
 * 
 */
public interface Renderer {
	
	
	/**
	 * Prepares the given image file so that it can later be drawn by name.
	 *
	 * @param filename
	 */
	void prepareImage(String filename);

	
	/**
	 * Draws the given image file to the screen (back buffer) at the given 
	 * coordinate, drawing the given portion ( presumably part of a tiled 
	 * image)
	 * 
	 * @param filename
	 * @param screenCoords - location of original point on the screen.
	 * @param xRelToOrigin - horizontal offset of the source tile within the image.
	 * @param yRelToOrigin - vertical offset of the source tile within the image.
	 * @param width
	 * @param height
	 */
	void draw(String filename, ScreenCoords screenCoords, 
		      int xRelToOrigin, int yRelToOrigin, int width, int height);

	
	/**
	 * Draws the given image file, with the given dimensions ( as opposed to default
	 * dimensions ) to the screen (back buffer) at the given coordinate, drawing the 
	 * given portion ( presumably part of a tiled image)
	 * 
	 * @param filename
	 * @param screenCoords - location of original point on the screen.
	 * @param xRelToOrigin - horizontal offset of the source tile within the image.
	 * @param yRelToOrigin - vertical offset of the source tile within the image.
	 * @param srcWidth - source tile's width
	 * @param srcHeight - source tile's height
	 * @param width - drawn width
	 * @param height - drawn height
	 */
	void drawWithGivenDimensions(String filename, ScreenCoords screenCoords, 
		      int xRelToOrigin, int yRelToOrigin, int srcWidth, int srcHeight, 
		      int width, int height);
	

	/**
	 * Draws text to the screen, for example the score.
	 * <p>
	 * Currently font draws expect the point specified to be the bottom left as
	 * drawn to the screen (the baseline)
	 * 
	 * @param fontName - empty for the default font.
	 * @param output
	 * @param x
	 * @param y
	 */
	void fontDraw(String fontName, String output, int x, int y);
}
