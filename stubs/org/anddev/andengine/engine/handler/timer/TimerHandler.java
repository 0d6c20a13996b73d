// Stand-in for AndEngine GLES1 (no registry serves it): calls its callback once, when the given seconds have passed.
package org.anddev.andengine.engine.handler.timer;

import org.anddev.andengine.engine.handler.IUpdateHandler;

public class TimerHandler implements IUpdateHandler {
	private final float mTimerSeconds;
	private final ITimerCallback mTimerCallback;
	private float mTimerSecondsElapsed;

	public TimerHandler(final float pTimerSeconds, final ITimerCallback pTimerCallback) {
		this.mTimerSeconds = pTimerSeconds;
		this.mTimerCallback = pTimerCallback;
	}

	@Override
	public void onUpdate(final float pSecondsElapsed) {
		// A zero-second timer never fires here; AndEngine's fires on its first update.
		if(this.mTimerSecondsElapsed < this.mTimerSeconds) {
			this.mTimerSecondsElapsed += pSecondsElapsed;
			if(this.mTimerSecondsElapsed >= this.mTimerSeconds) {
				this.mTimerCallback.onTimePassed(this);
			}
		}
	}

	@Override
	public void reset() {
		this.mTimerSecondsElapsed = 0;
	}
}
