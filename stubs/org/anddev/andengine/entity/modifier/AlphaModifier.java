// Stand-in for AndEngine GLES1 (no registry serves it): takes an entity's alpha from one value to another in a time.
package org.anddev.andengine.entity.modifier;

import org.anddev.andengine.entity.Entity;

public class AlphaModifier implements IEntityModifier {
	private final float mDuration;
	private final float mFromAlpha;
	private final float mToAlpha;
	private float mSecondsElapsed;

	public AlphaModifier(final float pDuration, final float pFromAlpha, final float pToAlpha) {
		this.mDuration = pDuration;
		this.mFromAlpha = pFromAlpha;
		this.mToAlpha = pToAlpha;
	}

	@Override
	public void onUpdate(final float pSecondsElapsed, final Entity pEntity) {
		// Once finished, it still sets the end alpha on each update; AndEngine's finished modifier
		// changes nothing.
		this.mSecondsElapsed = Math.min(this.mDuration, this.mSecondsElapsed + pSecondsElapsed);
		pEntity.setAlpha(this.mFromAlpha + (this.mToAlpha - this.mFromAlpha) * this.mSecondsElapsed / this.mDuration);
	}

	@Override
	public boolean isFinished() {
		return this.mSecondsElapsed >= this.mDuration;
	}

	@Override
	public void reset() {
		this.mSecondsElapsed = 0;
	}
}
