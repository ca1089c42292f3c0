package com.dralavan.slither.rendering;

/**
 * Libgdx implementation of {@link ImageWrapper}; currently holds nothing.
 * 
 */
public class TextureImageWrapper implements ImageWrapper {

}
