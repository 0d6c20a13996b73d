// Stand-in for AndEngine GLES1 (no registry serves it): a camera that draws nothing; it holds the HUD, and each
// update centres its rectangle on the entity that it chases.
package org.anddev.andengine.engine.camera;

import org.anddev.andengine.engine.camera.hud.HUD;
import org.anddev.andengine.entity.IEntity;

public class Camera {
	private float mMinX;
	private float mMaxX;
	private float mMinY;
	private float mMaxY;
	private HUD mHUD;
	private IEntity mChaseEntity;

	public Camera(final float pX, final float pY, final float pWidth, final float pHeight) {
		this.mMinX = pX;
		this.mMaxX = pX + pWidth;
		this.mMinY = pY;
		this.mMaxY = pY + pHeight;
	}

	public float getCenterX() {
		return (this.mMinX + this.mMaxX) / 2;
	}

	public float getCenterY() {
		return (this.mMinY + this.mMaxY) / 2;
	}

	public HUD getHUD() {
		return this.mHUD;
	}

	public void setHUD(final HUD pHUD) {
		this.mHUD = pHUD;
	}

	public void setChaseEntity(final IEntity pChaseEntity) {
		this.mChaseEntity = pChaseEntity;
	}

	public void onUpdate(final float pSecondsElapsed) {
		if(this.mChaseEntity != null) {
			final float[] center = this.mChaseEntity.getSceneCenterCoordinates();
			final float dX = center[0] - this.getCenterX();
			final float dY = center[1] - this.getCenterY();
			this.mMinX += dX;
			this.mMaxX += dX;
			this.mMinY += dY;
			this.mMaxY += dY;
		}
	}
}
