// Stand-in for AndEngine GLES1 (no registry serves it): a sprite showing a tiled texture region.
package org.anddev.andengine.entity.sprite;

import org.anddev.andengine.opengl.texture.region.TiledTextureRegion;

/**
 * AndEngine's AnimatedSprite can animate its tiles; this one only holds the region.
 */
public class AnimatedSprite extends Sprite {
	public AnimatedSprite(final float pX, final float pY, final float pWidth, final float pHeight, final TiledTextureRegion pTiledTextureRegion) {
		super(pX, pY, pWidth, pHeight, pTiledTextureRegion);
	}
}
