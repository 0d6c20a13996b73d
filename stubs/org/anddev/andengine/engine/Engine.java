// Stand-in for AndEngine GLES1 (no registry serves it): an engine with no thread or renderer of its own.
// The host calls onUpdate once a frame and hands touches to onTouch.
package org.anddev.andengine.engine;

import java.util.ArrayList;

import org.anddev.andengine.engine.camera.Camera;
import org.anddev.andengine.engine.camera.hud.HUD;
import org.anddev.andengine.entity.scene.Scene;
import org.anddev.andengine.input.touch.TouchEvent;

public class Engine {
	private final Camera mCamera;
	private Scene mScene;
	private final ArrayList<Runnable> mUpdateThreadRunnables = new ArrayList<Runnable>();

	public Engine(final Camera pCamera) {
		this.mCamera = pCamera;
	}

	public Camera getCamera() {
		return this.mCamera;
	}

	public Scene getScene() {
		return this.mScene;
	}

	public void setScene(final Scene pScene) {
		this.mScene = pScene;
	}

	public void runOnUpdateThread(final Runnable pRunnable) {
		this.mUpdateThreadRunnables.add(pRunnable);
	}

	/** One frame: the queued runnables, then the HUD, the scene and the camera. */
	public void onUpdate(final long pNanosecondsElapsed) {
		final float secondsElapsed = pNanosecondsElapsed / 1000000000f;
		final ArrayList<Runnable> runnables = new ArrayList<Runnable>(this.mUpdateThreadRunnables);
		this.mUpdateThreadRunnables.clear();
		for(final Runnable runnable : runnables) {
			runnable.run();
		}
		final HUD hud = this.mCamera.getHUD();
		if(hud != null) {
			hud.onUpdate(secondsElapsed);
		}
		if(this.mScene != null) {
			this.mScene.onUpdate(secondsElapsed);
		}
		this.mCamera.onUpdate(secondsElapsed);
	}

	/** The HUD gets each touch first, the scene what the HUD leaves. */
	public void onTouch(final TouchEvent pTouchEvent) {
		final HUD hud = this.mCamera.getHUD();
		// Both the HUD and the scene get the event's coordinates as given, while AndEngine first
		// converts them through the camera into HUD and scene coordinates.
		if((hud == null || !hud.onSceneTouchEvent(pTouchEvent)) && this.mScene != null) {
			this.mScene.onSceneTouchEvent(pTouchEvent);
		}
	}
}
