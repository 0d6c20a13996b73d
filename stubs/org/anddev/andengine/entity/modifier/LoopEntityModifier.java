// Stand-in for AndEngine GLES1 (no registry serves it): starts its modifier again each time it finishes, for ever.
package org.anddev.andengine.entity.modifier;

import org.anddev.andengine.entity.Entity;

public class LoopEntityModifier implements IEntityModifier {
	private final IEntityModifier mEntityModifier;

	public LoopEntityModifier(final IEntityModifier pEntityModifier) {
		this.mEntityModifier = pEntityModifier;
	}

	@Override
	public void onUpdate(final float pSecondsElapsed, final Entity pEntity) {
		this.mEntityModifier.onUpdate(pSecondsElapsed, pEntity);
		if(this.mEntityModifier.isFinished()) {
			this.mEntityModifier.reset();
		}
	}

	@Override
	public boolean isFinished() {
		return false;
	}

	@Override
	public void reset() {
		this.mEntityModifier.reset();
	}
}
