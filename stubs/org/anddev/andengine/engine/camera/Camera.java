// Stand-in for AndEngine GLES1 (no registry serves it): a camera that draws nothing; it holds the HUD, and each
// update centres its rectangle on the entity that it chases.
package org.anddev.andengine.engine.camera;

import org.anddev.andengine.engine.camera.hud.HUD;
import org.anddev.andengine.entity.IEntity;

public class Camera {
	private float mX;
	private float mY;
	private final float mWidth;
	private final float mHeight;
	private HUD mHUD;
	private IEntity mChaseEntity;

	public Camera(final float pX, final float pY, final float pWidth, final float pHeight) {
		this.mX = pX;
		this.mY = pY;
		this.mWidth = pWidth;
		this.mHeight = pHeight;
	}

	public float getCenterX() {
		return this.mX + this.mWidth / 2;
	}

	public float getCenterY() {
		return this.mY + this.mHeight / 2;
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
			this.mX = center[0] - this.mWidth / 2;
			this.mY = center[1] - this.mHeight / 2;
		}
	}
}
