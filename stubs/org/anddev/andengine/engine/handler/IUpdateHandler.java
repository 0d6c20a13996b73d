// Stand-in for AndEngine GLES1 (no registry serves it): an update handler, run once a frame.
package org.anddev.andengine.engine.handler;

public interface IUpdateHandler {
	public void onUpdate(final float pSecondsElapsed);

	public void reset();
}
