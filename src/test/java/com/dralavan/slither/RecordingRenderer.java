/*
 * Implements both drawing interfaces by appending strings to two public lists instead of drawing.
 * Because batchBegin clears both lists, they hold only what was drawn since the latest frame
 * began. count matches whole entries only, so a test must spell out the file and the number
 * together.
 */
package com.dralavan.slither;

import static org.junit.Assert.assertTrue;

import com.badlogic.gdx.Gdx;
import com.dralavan.slither.rendering.CameraAndBatchHolder;
import com.dralavan.slither.rendering.Renderer;
import com.dralavan.slither.rendering.ScreenCoords;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Records what one frame draws, for tests without GL: images as "file srcX" (the time bar as
 * "file width") and texts. batchBegin starts a new frame.
 */
public class RecordingRenderer implements Renderer, CameraAndBatchHolder {

	public final List<String> draws = new ArrayList<String>();
	public final List<String> texts = new ArrayList<String>();

	public void prepareImage(String filename) {
		// Draws nothing, but fails the test when the file is missing under images/ in the internal
		// files, so a misnamed asset shows up without GL.
		assertTrue(filename, Gdx.files.internal("images/" + filename).exists());
	}

	public void draw(String filename, ScreenCoords screenCoords, int xRelToOrigin, int yRelToOrigin, int width, int height) {
		// Position and size are dropped; only the file and xRelToOrigin are kept, so the same
		// image cut from the same column records alike wherever it is drawn.
		draws.add(filename + " " + xRelToOrigin);
	}

	public void drawWithGivenDimensions(String filename, ScreenCoords screenCoords, int xRelToOrigin, int yRelToOrigin,
			int srcWidth, int srcHeight, int width, int height) {
		// Only the drawn width is kept; for the time bar it shrinks with the time left, from 519
		// on a full bar.
		draws.add(filename + " " + width);
	}

	public void fontDraw(String fontName, String output, int x, int y) {
		texts.add(output);
	}

	public int count(String drawn) {
		return Collections.frequency(draws, drawn);
	}

	public void batchBegin() {
		draws.clear();
		texts.clear();
	}

	public void cameraUpdate() {}

	public void batchSetProjectionMatrix() {}

	public void batchEnd() {}

	public void setToOrtho(boolean yAxisPointsDownward, int screenWidth, int screenHeight) {}
}
