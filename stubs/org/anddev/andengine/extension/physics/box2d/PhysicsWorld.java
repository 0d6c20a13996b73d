// Stand-in for AndEngine's Box2D extension (no registry serves it): wraps a real Box2D world from libgdx's gdx-box2d.
// Each frame it steps the world, then lets each PhysicsConnector move its shape.
package org.anddev.andengine.extension.physics.box2d;

import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.physics.box2d.BodyDef;
import com.badlogic.gdx.physics.box2d.Box2D;
import com.badlogic.gdx.physics.box2d.Joint;
import com.badlogic.gdx.physics.box2d.JointDef;
import com.badlogic.gdx.physics.box2d.World;

import java.util.ArrayList;

import org.anddev.andengine.engine.handler.IUpdateHandler;

public class PhysicsWorld implements IUpdateHandler {
	static {
		Box2D.init();
	}

	private final World mWorld;
	private final ArrayList<PhysicsConnector> mPhysicsConnectors = new ArrayList<PhysicsConnector>();

	public PhysicsWorld(final Vector2 pGravity, final boolean pAllowSleep) {
		this.mWorld = new World(pGravity, pAllowSleep);
	}

	public void registerPhysicsConnector(final PhysicsConnector pPhysicsConnector) {
		this.mPhysicsConnectors.add(pPhysicsConnector);
	}

	public Vector2 getGravity() {
		return this.mWorld.getGravity();
	}

	public Body createBody(final BodyDef pDef) {
		return this.mWorld.createBody(pDef);
	}

	public Joint createJoint(final JointDef pJointDef) {
		return this.mWorld.createJoint(pJointDef);
	}

	public void dispose() {
		this.mWorld.dispose();
	}

	@Override
	public void onUpdate(final float pSecondsElapsed) {
		// Position iterations are 3 here, while AndEngine's PhysicsWorld uses 8 for both velocity
		// and position by default.
		this.mWorld.step(pSecondsElapsed, 8, 3);
		for(final PhysicsConnector physicsConnector : this.mPhysicsConnectors) {
			physicsConnector.onUpdate();
		}
	}

	@Override
	public void reset() {
	}
}
