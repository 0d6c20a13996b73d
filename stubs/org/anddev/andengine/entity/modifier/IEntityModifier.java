// Stand-in for AndEngine GLES1 (no registry serves it): changes an entity over time, frame by frame.
package org.anddev.andengine.entity.modifier;

import org.anddev.andengine.entity.Entity;

public interface IEntityModifier {
	public void onUpdate(final float pSecondsElapsed, final Entity pEntity);

	public boolean isFinished();

	public void reset();
}
