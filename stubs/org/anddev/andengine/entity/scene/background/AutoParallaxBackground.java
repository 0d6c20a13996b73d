// Stand-in for AndEngine GLES1 (no registry serves it): a parallax background whose value changes by itself each
// second by the given rate.
package org.anddev.andengine.entity.scene.background;

public class AutoParallaxBackground extends ParallaxBackground {
	private float mParallaxChangePerSecond;

	public AutoParallaxBackground(final float pRed, final float pGreen, final float pBlue, final float pParallaxChangePerSecond) {
		super(pRed, pGreen, pBlue);
		this.mParallaxChangePerSecond = pParallaxChangePerSecond;
	}

	public void setParallaxChangePerSecond(final float pParallaxChangePerSecond) {
		this.mParallaxChangePerSecond = pParallaxChangePerSecond;
	}

	@Override
	public void onUpdate(final float pSecondsElapsed) {
		this.mParallaxValue += this.mParallaxChangePerSecond * pSecondsElapsed;
	}
}
