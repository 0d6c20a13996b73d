// Stand-in for AndEngine GLES1 (no registry serves it): a loaded image; with no renderer it holds nothing.
package org.anddev.andengine.opengl.texture.region;

/**
 * Empty here, unlike AndEngine, whose region holds texture coordinates and size.
 */
public class TextureRegion {
}
