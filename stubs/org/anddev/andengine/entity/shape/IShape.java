// Stand-in for AndEngine GLES1 (no registry serves it): a shape with a position, a size and a rotation, an entity
// that the camera can chase.
package org.anddev.andengine.entity.shape;

import org.anddev.andengine.entity.IEntity;

public interface IShape extends IEntity {
	public float getX();

	public float getY();

	public float getWidth();

	public float getHeight();

	public float getRotation();

	public void setPosition(final float pX, final float pY);

	public void setRotation(final float pRotation);
}
