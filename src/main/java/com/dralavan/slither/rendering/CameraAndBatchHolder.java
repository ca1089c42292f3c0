package com.dralavan.slither.rendering;

/**
 * Camera and Batch are libgdx objects which manage important aspects of how the
 * view is being displayed.
 * <p>
 * This interface defines all the camera and batch operations that are required
 * by a rendering object, so that users of a {@link Renderer} do not have to
 * deal with libgdx camera and batch classes directly.
 * 
 */
public interface CameraAndBatchHolder {

	/**
	 * Update the camera.
	 */
	void cameraUpdate();

	/**
	 * Set the SpriteBatch Projection Matrix to the camera's combined matrix.
	 */
	void batchSetProjectionMatrix();

	/**
	 * Fire this just before rendering a set of objects (using a renderer),
	 * before calling batchEnd().
	 */
	void batchBegin();

	/**
	 * Fire this just after rendering a set of objects (using a renderer), after
	 * calling batchBegin.
	 */
	void batchEnd();

	/**
	 * Set position of screen's origin point, and define width and height of the
	 * viewport.
	 * 
	 * @param yAxisPointsDownward
	 * @param screenWidth
	 * @param screenHeight
	 */
	void setToOrtho(boolean yAxisPointsDownward, int screenWidth, int screenHeight);
}
