// Stand-in for AndEngine GLES1 (no registry serves it): a shape with a position, a size and a rotation.
package org.anddev.andengine.entity.shape;

public interface IShape {
	public float getX();

	public float getY();

	public float getWidth();

	public float getHeight();

	public float getRotation();

	public void setPosition(final float pX, final float pY);

	public void setRotation(final float pRotation);
}
