// Stand-in for AndEngine GLES1 (no registry serves it): a rectangular shape that draws nothing; it can be touched and
// collides with the shapes whose rectangles overlap its own.
package org.anddev.andengine.entity.shape;

import org.anddev.andengine.entity.Entity;
import org.anddev.andengine.entity.scene.Scene.ITouchArea;
import org.anddev.andengine.input.touch.TouchEvent;

public abstract class Shape extends Entity implements IShape, ITouchArea {
	protected float mWidth;
	protected float mHeight;

	public Shape(final float pX, final float pY, final float pWidth, final float pHeight) {
		super(pX, pY);
		this.mWidth = pWidth;
		this.mHeight = pHeight;
	}

	@Override
	public float getWidth() {
		return this.mWidth;
	}

	@Override
	public float getHeight() {
		return this.mHeight;
	}

	@Override
	public float[] getSceneCenterCoordinates() {
		return new float[] {this.mX + this.mWidth / 2, this.mY + this.mHeight / 2};
	}

	public void setBlendFunction(final int pSourceBlendFunction, final int pDestinationBlendFunction) {
	}

	public boolean collidesWith(final IShape pOtherShape) {
		// Rotation is ignored here; AndEngine tests the shapes' rotated rectangles.
		return this.mX < pOtherShape.getX() + pOtherShape.getWidth() && pOtherShape.getX() < this.mX + this.mWidth
				&& this.mY < pOtherShape.getY() + pOtherShape.getHeight() && pOtherShape.getY() < this.mY + this.mHeight;
	}

	@Override
	public boolean contains(final float pX, final float pY) {
		// Rotation is ignored here; AndEngine tests the point against the rotated rectangle.
		return pX >= this.mX && pX <= this.mX + this.mWidth && pY >= this.mY && pY <= this.mY + this.mHeight;
	}

	@Override
	public boolean onAreaTouched(final TouchEvent pSceneTouchEvent, final float pTouchAreaLocalX, final float pTouchAreaLocalY) {
		return false;
	}
}
