// Stand-in for AndEngine GLES1 (no registry serves it): a camera that draws nothing; it holds the HUD.
package org.anddev.andengine.engine.camera;

import org.anddev.andengine.engine.camera.hud.HUD;

public class Camera {
	private HUD mHUD;

	public Camera(final float pX, final float pY, final float pWidth, final float pHeight) {
	}

	public HUD getHUD() {
		return this.mHUD;
	}

	public void setHUD(final HUD pHUD) {
		this.mHUD = pHUD;
	}
}
