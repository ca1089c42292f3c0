/*
 * Wraps a libgdx orthographic camera and sprite batch behind CameraAndBatchHolder, passing each
 * call straight to one of them. The batch takes its projection from the camera's combined matrix,
 * so cameraUpdate belongs before batchSetProjectionMatrix, and drawing belongs between batchBegin
 * and batchEnd.
 */
package com.dralavan.slither.rendering;

import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;

/**
 * Acts as a libgdx-specific wrapper for an orthographic camera and a spritebatch.
 */
public class GdxCameraAndBatchHolder implements CameraAndBatchHolder {

	OrthographicCamera _camera;
	SpriteBatch _batch;
		
	
	/**
	 * Both objects are passed in, not created here, so whoever built them keeps ownership of them.
	 */
	public GdxCameraAndBatchHolder(OrthographicCamera camera, SpriteBatch batch) {
		_camera = camera;
		_batch = batch;
	}

	
	public void cameraUpdate() {
		_camera.update();
	}
	
	
	public void batchSetProjectionMatrix() {
		_batch.setProjectionMatrix(_camera.combined);
	}
	
	
	public void batchBegin() {
		_batch.begin();
	}
	
	
	public void batchEnd() {
		_batch.end();
	}
	
	
	public void setToOrtho(boolean yAxisPointsDownward, int screenWidth, int screenHeight) {
		_camera.setToOrtho(yAxisPointsDownward, screenWidth, screenHeight);
	}
}
