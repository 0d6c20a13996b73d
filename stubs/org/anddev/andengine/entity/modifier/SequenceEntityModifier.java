// Stand-in for AndEngine GLES1 (no registry serves it): runs its modifiers one after the other.
package org.anddev.andengine.entity.modifier;

import org.anddev.andengine.entity.Entity;

/**
 * Runs its modifiers one at a time; unlike AndEngine, seconds left after one finishes aren't
 * passed to the next.
 */
public class SequenceEntityModifier implements IEntityModifier {
	private final IEntityModifier[] mEntityModifiers;
	private int mCurrentIndex;

	public SequenceEntityModifier(final IEntityModifier... pEntityModifiers) {
		this.mEntityModifiers = pEntityModifiers;
	}

	@Override
	public void onUpdate(final float pSecondsElapsed, final Entity pEntity) {
		if(!this.isFinished()) {
			final IEntityModifier current = this.mEntityModifiers[this.mCurrentIndex];
			current.onUpdate(pSecondsElapsed, pEntity);
			if(current.isFinished()) {
				this.mCurrentIndex++;
			}
		}
	}

	@Override
	public boolean isFinished() {
		return this.mCurrentIndex == this.mEntityModifiers.length;
	}

	@Override
	public void reset() {
		this.mCurrentIndex = 0;
		for(final IEntityModifier entityModifier : this.mEntityModifiers) {
			entityModifier.reset();
		}
	}
}
