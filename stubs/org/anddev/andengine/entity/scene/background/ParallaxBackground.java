// Stand-in for AndEngine GLES1 (no registry serves it): a background of layers that scroll with the parallax value,
// each by its own factor. Nothing is drawn.
package org.anddev.andengine.entity.scene.background;

import java.util.ArrayList;

import org.anddev.andengine.entity.shape.Shape;

public class ParallaxBackground {
	private final ArrayList<ParallaxEntity> mParallaxEntities = new ArrayList<ParallaxEntity>();
	protected float mParallaxValue;

	public ParallaxBackground(final float pRed, final float pGreen, final float pBlue) {
	}

	public float getParallaxValue() {
		return this.mParallaxValue;
	}

	public void attachParallaxEntity(final ParallaxEntity pParallaxEntity) {
		this.mParallaxEntities.add(pParallaxEntity);
	}

	public void onUpdate(final float pSecondsElapsed) {
	}

	public static class ParallaxEntity {
		final float mParallaxFactor;
		final Shape mShape;

		public ParallaxEntity(final float pParallaxFactor, final Shape pShape) {
			this.mParallaxFactor = pParallaxFactor;
			this.mShape = pShape;
		}
	}
}
