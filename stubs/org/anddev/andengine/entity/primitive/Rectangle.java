// Stand-in for AndEngine GLES1 (no registry serves it): a plain rectangle.
package org.anddev.andengine.entity.primitive;

import org.anddev.andengine.entity.shape.Shape;

public class Rectangle extends Shape {
	public Rectangle(final float pX, final float pY, final float pWidth, final float pHeight) {
		super(pX, pY, pWidth, pHeight);
	}
}
