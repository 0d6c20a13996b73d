// Stand-in for AndEngine GLES1 (no registry serves it): what a TimerHandler calls when its time is up.
package org.anddev.andengine.engine.handler.timer;

public interface ITimerCallback {
	public void onTimePassed(final TimerHandler pTimerHandler);
}
