/*
 * Runs one Robolectric launch of the game as a phone would, advancing the clock and the engine
 * together and turning layout points into screen touches. hud renders the HUD as plain text so the
 * tests can compare panels, and savedMoney reads the profile back as a new read would.
 */
package com.solmenex.xtremeMonsterTruck;

import android.os.SystemClock;
import android.view.MotionEvent;

import org.anddev.andengine.engine.camera.hud.HUD;
import org.anddev.andengine.entity.Entity;
import org.anddev.andengine.entity.sprite.Sprite;
import org.anddev.andengine.entity.text.ChangeableText;
import org.robolectric.Robolectric;

/**
 * Does a phone's part for the launched game: frames at 60 a second, and touches on the screen at points of the
 * 480 × 320 layout that the panels use.
 */
class Phone {

	final GameLogicController game = Robolectric.setupActivity(GameLogicController.class);

	void frames(final int pFrames) {
		for (int i = 0; i < pFrames; i++) {
			// The sleep moves Robolectric's clock, which checkTouchTime reads, while onUpdate gets
			// one sixtieth of a second in nanoseconds: 16,666,666.
			SystemClock.sleep(16);
			game.getEngine().onUpdate(1000000000L / 60);
		}
	}

	/** Runs frames until the race ends, at most pFrames of them. */
	void race(final int pFrames) {
		// Stops early as soon as isInPlay goes false.
		for (int i = 0; i < pFrames && game.isInPlay; i++) {
			frames(1);
		}
	}

	void touch(final int pAction, final float pX, final float pY) {
		// Example: on a 960 × 640 screen wr and hr are 2, so the layout point (230, 120) becomes
		// (460, 240).
		final MotionEvent event = MotionEvent.obtain(SystemClock.uptimeMillis(), SystemClock.uptimeMillis(), pAction,
				pX * game.levelController.wr, pY * game.levelController.hr, 0);
		game.dispatchTouchEvent(event);
		event.recycle();
	}

	/** A tap, more than half a second after the last one. */
	void tap(final float pX, final float pY) {
		// The half-second sleep makes sure checkTouchTime accepts the tap.
		SystemClock.sleep(500);
		touch(MotionEvent.ACTION_DOWN, pX, pY);
		touch(MotionEvent.ACTION_UP, pX, pY);
	}

	/** The money that a new read of the saved profile finds. */
	int savedMoney() {
		// A new manager reads the file itself, so the result is what was saved, not the live
		// field.
		final PlayerProfileManager saved = new PlayerProfileManager(game);
		saved.ReadSettings();
		return saved.money;
	}

	/** What the HUD shows: its texts, then its buttons by their word. */
	String hud() {
		final HUD hud = game.mHUD;
		final StringBuilder texts = new StringBuilder(), buttons = new StringBuilder();
		for (int i = 0; i < hud.getChildCount(); i++) {
			final Entity child = hud.getChild(i);
			if (child instanceof ChangeableText) {
				texts.append(((ChangeableText) child).getText()).append('\n');
			} else if (child instanceof Sprite) {
				final Object region = ((Sprite) child).getTextureRegion();
				// Any sprite that is not the Rate, Share or Video texture is reported as [Go].
				buttons.append(region == game.loveTextureRegion ? "[Rate]" : region == game.shareTextureRegion ? "[Share]"
						: region == game.videoTextureRegion ? "[Video]" : "[Go]").append(' ');
			}
		}
		// trim drops the trailing newline of the texts and the space after the last button.
		return (texts.toString() + buttons).trim();
	}
}
