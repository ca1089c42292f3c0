package com.dralavan.slither.rendering;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;

import java.util.HashMap;
import java.util.Map;

/**
 * Renders the sprites using SpriteBatch-based drawing, implementing the
 * {@link Renderer} interface with libgdx.
 * 
 * @see CameraAndBatchHolder to understand more about the relationship
 *      between this class, SpriteBatch and OrthographicCamera.
 * 
 */
public class SpriteBatchRenderer implements Renderer {

	private BitmapFont _font;
	private Map<String, Texture> _map;
	private SpriteBatch _batch;

	
	/**
	 * Create the SpriteBatch renderer drawing with a batch shared with the screen
	 * 
	 * @param batch
	 */
	public SpriteBatchRenderer(SpriteBatch batch) {
		_map = new HashMap<String, Texture>();
		_font = new BitmapFont();
		_batch = batch;
	}
	
	
	/**
	 * {@inheritDoc}
	 */
	public void draw(String filename, ScreenCoords screenCoords, int xRelToOrigin, int yRelToOrigin, int width, int height) {
		// Images are looked up by the exact name given to prepareImage; a name never prepared
		// gives a null texture from the map.
		Texture texture = _map.get(filename);
		_batch.draw(texture, 
				             screenCoords._x, 
				             screenCoords._y, 
				             xRelToOrigin, 
				             yRelToOrigin, 
				             width, 
				             height);
	}


	/**
	 * {@inheritDoc}
	 */
	public void drawWithGivenDimensions(String filename, ScreenCoords screenCoords, int xRelToOrigin, int yRelToOrigin,
			int srcWidth, int srcHeight, int width, int height) {
		Texture texture = _map.get(filename);
		// Source size and drawn size are separate here, so the source rectangle is stretched to
		// width by height; neither axis is flipped.
		_batch.draw(texture, 
				             screenCoords._x, 
				             screenCoords._y,
				             width,
				             height,
				             xRelToOrigin, 
				             yRelToOrigin, 
				             srcWidth, 
				             srcHeight, 
				             false, 
				             false);
	} 
	
	
	public void fontDraw(String fontname, String output, int x, int y) {
		// All text is drawn in opaque blue, set on the shared font at every call.
		_font.setColor(0.0f, 0.0f, 1.0f, 1.0f);
		// Only the default font is supported: null or empty selects it, and any other name throws.
		if(fontname == null || "".equals(fontname)) {
			_font.draw(_batch, output, x, y);			
		} else {
			throw new RuntimeException("Not yet implemented for named fonts");
		}
	}
	
	
	public void prepareImage(String location) {
		// Files come from the internal images/ folder; preparing the same name again replaces the
		// map entry with a new texture.
		_map.put(location, new Texture(Gdx.files.internal("images/"+location)));
	}
}
