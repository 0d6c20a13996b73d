/*
 * Reads the frame count and the touch list from system properties; 600 frames run when none is
 * given. Each frame, the touches due at that frame are given before the frame runs, then a status
 * line is built and printed if it has changed.
 */
package com.solmenex.xtremeMonsterTruck;

import android.view.MotionEvent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The game's start, with Robolectric in place of a phone: launches GameLogicController, runs the frames and gives
 * the touches that the command line names, and prints what the HUD shows whenever that changes.
 *
 * mvn -q test -Dtest=Play -Dframes=5400 -Dtouches="0:down:240,160 5000:tap:230,120"
 *
 * A touch is frame:down|up|tap:x,y, at a point of the 480 × 320 layout; a touch held on the race is the gas.
 */
@RunWith(RobolectricTestRunner.class)
public class Play {

	@Test
	public void play() {
		final Phone phone = new Phone();
		final GameLogicController game = phone.game;
		// With no touches property, the split yields one empty string, which the length check
		// below skips.
		final String[] touches = System.getProperty("touches", "").trim().split("\\s+");
		final int frames = Integer.getInteger("frames", 600);
		String shown = null;
		for (int frame = 0; frame <= frames; frame++) {
			for (final String touch : touches) {
				final String[] part = touch.split("[:,]");
				// Example: "5000:tap:230,120" splits into 5000, tap, 230 and 120, and runs as a
				// tap at frame 5000.
				if (part.length == 4 && Integer.parseInt(part[0]) == frame) {
					final float x = Float.parseFloat(part[2]), y = Float.parseFloat(part[3]);
					if (part[1].equals("tap")) {
						phone.tap(x, y);
					} else {
						phone.touch(part[1].equals("down") ? MotionEvent.ACTION_DOWN : MotionEvent.ACTION_UP, x, y);
					}
				}
			}
			phone.frames(1);
			final String now = "level " + game.levelController.levelId + ", $" + game.money + (game.isInPlay ? ", racing" : "")
					+ "\n" + phone.hud();
			// Also prints every 600 frames, ten seconds, so the truck's progress shows even when
			// nothing else changes.
			if (!now.equals(shown) || frame % 600 == 0) {
				System.out.printf("frame %d, truck at x %.0f: %s%n%n", frame, game.levelController.mPlayer.getX(), now.trim());
				shown = now;
			}
		}
	}
}
