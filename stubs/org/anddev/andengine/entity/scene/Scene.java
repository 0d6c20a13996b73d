// Stand-in for AndEngine GLES1 (no registry serves it): a scene that draws nothing. Each frame it runs its update
// handlers and its background, then updates its children; a touch goes to the touch areas that contain it, last
// registered first, until one takes it, then to the scene's touch listener.
package org.anddev.andengine.entity.scene;

import java.util.ArrayList;

import org.anddev.andengine.engine.handler.IUpdateHandler;
import org.anddev.andengine.entity.Entity;
import org.anddev.andengine.entity.scene.background.ParallaxBackground;
import org.anddev.andengine.input.touch.TouchEvent;

public class Scene extends Entity {
	private final ArrayList<IUpdateHandler> mUpdateHandlers = new ArrayList<IUpdateHandler>();
	private final ArrayList<ITouchArea> mTouchAreas = new ArrayList<ITouchArea>();
	private ParallaxBackground mBackground;
	private IOnSceneTouchListener mOnSceneTouchListener;

	public void registerUpdateHandler(final IUpdateHandler pUpdateHandler) {
		this.mUpdateHandlers.add(pUpdateHandler);
	}

	public void unregisterUpdateHandler(final IUpdateHandler pUpdateHandler) {
		this.mUpdateHandlers.remove(pUpdateHandler);
	}

	public void clearUpdateHandlers() {
		this.mUpdateHandlers.clear();
	}

	public void registerTouchArea(final ITouchArea pTouchArea) {
		this.mTouchAreas.add(pTouchArea);
	}

	public void unregisterTouchArea(final ITouchArea pTouchArea) {
		this.mTouchAreas.remove(pTouchArea);
	}

	public void clearTouchAreas() {
		this.mTouchAreas.clear();
	}

	public void setBackground(final ParallaxBackground pBackground) {
		this.mBackground = pBackground;
	}

	public void setOnSceneTouchListener(final IOnSceneTouchListener pOnSceneTouchListener) {
		this.mOnSceneTouchListener = pOnSceneTouchListener;
	}

	public boolean onSceneTouchEvent(final TouchEvent pSceneTouchEvent) {
		final float x = pSceneTouchEvent.getX();
		final float y = pSceneTouchEvent.getY();
		for(int i = this.mTouchAreas.size() - 1; i >= 0; i--) {
			final ITouchArea touchArea = this.mTouchAreas.get(i);
			// The local coordinates here are only the offset from the area's x and y, while
			// AndEngine also converts them through the area's rotation and scale.
			if(touchArea.contains(x, y) && touchArea.onAreaTouched(pSceneTouchEvent, x - touchArea.getX(), y - touchArea.getY())) {
				return true;
			}
		}
		return this.mOnSceneTouchListener != null && this.mOnSceneTouchListener.onSceneTouchEvent(this, pSceneTouchEvent);
	}

	@Override
	protected void onManagedUpdate(final float pSecondsElapsed) {
		for(int i = 0; i < this.mUpdateHandlers.size(); i++) {
			this.mUpdateHandlers.get(i).onUpdate(pSecondsElapsed);
		}
		if(this.mBackground != null) {
			this.mBackground.onUpdate(pSecondsElapsed);
		}
		super.onManagedUpdate(pSecondsElapsed);
	}

	public static interface ITouchArea {
		public float getX();

		public float getY();

		public boolean contains(final float pX, final float pY);

		public boolean onAreaTouched(final TouchEvent pSceneTouchEvent, final float pTouchAreaLocalX, final float pTouchAreaLocalY);
	}

	public static interface IOnSceneTouchListener {
		public boolean onSceneTouchEvent(final Scene pScene, final TouchEvent pSceneTouchEvent);
	}
}
