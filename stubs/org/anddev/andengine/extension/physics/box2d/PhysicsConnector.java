// Stand-in for AndEngine's Box2D extension (no registry serves it): after each physics step, copies its body's
// position (metres, at its centre) and angle to its shape (pixels, at its top-left corner).
package org.anddev.andengine.extension.physics.box2d;

import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.physics.box2d.Body;

import org.anddev.andengine.entity.shape.IShape;

public class PhysicsConnector {
	public static final float PIXEL_TO_METER_RATIO_DEFAULT = 32;

	private final IShape mShape;
	private final Body mBody;
	private final boolean mUpdatePosition;
	private final boolean mUpdateRotation;

	public PhysicsConnector(final IShape pShape, final Body pBody, final boolean pUpdatePosition, final boolean pUpdateRotation) {
		this.mShape = pShape;
		this.mBody = pBody;
		this.mUpdatePosition = pUpdatePosition;
		this.mUpdateRotation = pUpdateRotation;
	}

	public void onUpdate() {
		if(this.mUpdatePosition) {
			final Vector2 position = this.mBody.getPosition();
			this.mShape.setPosition(position.x * PIXEL_TO_METER_RATIO_DEFAULT - this.mShape.getWidth() / 2, position.y * PIXEL_TO_METER_RATIO_DEFAULT - this.mShape.getHeight() / 2);
		}
		if(this.mUpdateRotation) {
			this.mShape.setRotation(MathUtils.radiansToDegrees * this.mBody.getAngle());
		}
	}
}
