// Stand-in for AndEngine GLES1 (no registry serves it): an entity, as the camera chases it.
package org.anddev.andengine.entity;

public interface IEntity {
	/** The entity's centre in the scene: x, y. */
	public float[] getSceneCenterCoordinates();
}
