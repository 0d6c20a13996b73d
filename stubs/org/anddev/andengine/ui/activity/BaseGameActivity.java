// Stand-in for AndEngine GLES1 (no registry serves it): the game's activity. onCreate loads the engine, the resources
// and the scene; the host runs the frames through getEngine().onUpdate, and touches reach the engine from onTouchEvent.
package org.anddev.andengine.ui.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.MotionEvent;

import org.anddev.andengine.engine.Engine;
import org.anddev.andengine.entity.scene.Scene;
import org.anddev.andengine.input.touch.TouchEvent;

public abstract class BaseGameActivity extends Activity {
	protected Engine mEngine;

	@Override
	protected void onCreate(final Bundle pSavedInstanceState) {
		super.onCreate(pSavedInstanceState);
		// All four loading callbacks run here in onCreate, unlike AndEngine, which loads resources
		// and the scene on first resume.
		this.mEngine = this.onLoadEngine();
		this.onLoadResources();
		this.mEngine.setScene(this.onLoadScene());
		this.onLoadComplete();
	}

	public Engine getEngine() {
		return this.mEngine;
	}

	public void runOnUpdateThread(final Runnable pRunnable) {
		this.mEngine.runOnUpdateThread(pRunnable);
	}

	@Override
	public boolean onTouchEvent(final MotionEvent pMotionEvent) {
		this.mEngine.onTouch(new TouchEvent(pMotionEvent.getAction(), pMotionEvent.getX(), pMotionEvent.getY()));
		return true;
	}

	public abstract Engine onLoadEngine();

	public abstract void onLoadResources();

	public abstract Scene onLoadScene();

	public abstract void onLoadComplete();
}
