// Stand-in for AndEngine GLES1 (no registry serves it): a loaded image of animation frames.
package org.anddev.andengine.opengl.texture.region;

public class TiledTextureRegion extends TextureRegion {
}
