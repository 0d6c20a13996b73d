// Stand-in for AndEngine GLES1 (no registry serves it): an entity that draws nothing. It keeps its position,
// rotation, colour, alpha, user data, children and entity modifiers, and updates the modifiers, then the children.
package org.anddev.andengine.entity;

import java.util.ArrayList;

import org.anddev.andengine.entity.modifier.IEntityModifier;

public class Entity {
	protected float mX;
	protected float mY;
	protected float mRotation;
	protected float mRed = 1;
	protected float mGreen = 1;
	protected float mBlue = 1;
	protected float mAlpha = 1;
	private Object mUserData;
	private final ArrayList<Entity> mChildren = new ArrayList<Entity>();
	private final ArrayList<IEntityModifier> mEntityModifiers = new ArrayList<IEntityModifier>();

	public Entity() {
	}

	public Entity(final float pX, final float pY) {
		this.mX = pX;
		this.mY = pY;
	}

	public float getX() {
		return this.mX;
	}

	public float getY() {
		return this.mY;
	}

	public void setPosition(final float pX, final float pY) {
		this.mX = pX;
		this.mY = pY;
	}

	public float getRotation() {
		return this.mRotation;
	}

	public void setRotation(final float pRotation) {
		this.mRotation = pRotation;
	}

	public void setColor(final float pRed, final float pGreen, final float pBlue) {
		this.mRed = pRed;
		this.mGreen = pGreen;
		this.mBlue = pBlue;
	}

	public void setAlpha(final float pAlpha) {
		this.mAlpha = pAlpha;
	}

	public void setUserData(final Object pUserData) {
		this.mUserData = pUserData;
	}

	public int getChildCount() {
		return this.mChildren.size();
	}

	public Entity getChild(final int pIndex) {
		return this.mChildren.get(pIndex);
	}

	public void attachChild(final Entity pEntity) {
		this.mChildren.add(pEntity);
	}

	public void detachChildren() {
		this.mChildren.clear();
	}

	public void registerEntityModifier(final IEntityModifier pEntityModifier) {
		this.mEntityModifiers.add(pEntityModifier);
	}

	public void onUpdate(final float pSecondsElapsed) {
		this.onManagedUpdate(pSecondsElapsed);
	}

	/** Index loops, so that an update may attach or detach entities as it runs. */
	protected void onManagedUpdate(final float pSecondsElapsed) {
		// Finished modifiers stay registered here and keep being updated, while AndEngine removes
		// a finished modifier by default.
		for(int i = 0; i < this.mEntityModifiers.size(); i++) {
			this.mEntityModifiers.get(i).onUpdate(pSecondsElapsed, this);
		}
		for(int i = 0; i < this.mChildren.size(); i++) {
			this.mChildren.get(i).onUpdate(pSecondsElapsed);
		}
	}
}
