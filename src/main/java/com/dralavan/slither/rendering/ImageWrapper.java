package com.dralavan.slither.rendering;

/**
 * Marker interface for a handle to a loaded image.
 * 
 */
public interface ImageWrapper {
	
}
