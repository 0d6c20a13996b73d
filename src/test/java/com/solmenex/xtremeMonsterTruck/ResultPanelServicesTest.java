/*
 * Checks the services offered by the result panels: the Rate and Share intents, the rewarded
 * video's payment, offer-wall coins added when a race ends, and the interstitial that follows a
 * result unless the profile is ad-free or a gamepad is connected.
 */
package com.solmenex.xtremeMonsterTruck;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.badlogic.gdx.math.MathUtils;

import java.util.Arrays;
import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ResultPanelServicesTest {

	private Phone phone = new Phone();

	/** Turns the player's truck upside down until the crash panel shows. */
	private void crash() {
		// Angle π with 150 frames keeps the truck upside down past the two-second limit.
		phone.game.levelController.playerBody.setTransform(phone.game.levelController.playerBody.getPosition(), MathUtils.PI);
		phone.frames(150);
	}

	@Test
	public void rateOpensTheStorePageAndShareAChooserWithTheText() {
		crash();
		// Rate is tapped at (35, 87) and Share at (36, 175) in the layout.
		phone.tap(35, 87);
		final Intent rate = shadowOf(phone.game).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, rate.getAction());
		assertEquals("market://details?id=com.solmenex.xtremeMonsterTruck", rate.getDataString());

		phone.tap(36, 175);
		final Intent chooser = shadowOf(phone.game).getNextStartedActivity();
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		final Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(Intent.ACTION_SEND, share.getAction());
		assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).contains("details?id=com.solmenex.xtremeMonsterTruck"));
	}

	@Test
	public void aVideoWatchedToItsEndPays100() {
		crash();
		// Without a watched video the tap pays nothing; with mVideoWatched set, the next tap pays
		// $100 and saves it.
		phone.tap(437, 95);
		assertEquals(500, phone.game.money);
		phone.game.mAdNetwork.mVideoWatched = true;
		phone.tap(437, 95);
		assertEquals(600, phone.game.money);
		assertEquals(600, phone.savedMoney());
	}

	@Test
	public void offerWallCoinsAreAddedAtTheNextResult() {
		// The coins are granted before the race ends and are collected with the first-place pay:
		// 500 + 70 + 400, leaving the wall at 0.
		phone.game.mOfferWall.grantCoins(70);
		phone.game.levelController.playerBody.setTransform(100, 0, 0);
		phone.game.stopUpdateHandlers();
		assertEquals(1, phone.game.orderNum);
		assertEquals(500 + 70 + 400, phone.savedMoney());
		assertEquals(0, phone.game.mOfferWall.getCoins());
	}

	@Test
	public void anInterstitialFollowsAResultUnlessAdFreeOrAPadIsConnected() {
		crash();
		// 150 more frames pass delayAd's two seconds.
		phone.frames(150);
		assertEquals(Arrays.asList("Game Over"), phone.game.mAdNetwork.mInterstitialsShown);

		// The flag is written, then a new Phone launches so that onLoadResources reads it into
		// mIsAdFree.
		phone.game.playerProfileManager.writeAd(1);
		phone = new Phone();
		crash();
		phone.frames(150);
		assertEquals(Collections.emptyList(), phone.game.mAdNetwork.mInterstitialsShown);

		phone.game.playerProfileManager.writeAd(0);
		phone = new Phone();
		// With the pad connected, no ad follows and the crash panel shows only the Go button.
		phone.game.mController.connect();
		crash();
		phone.frames(150);
		assertEquals(Collections.emptyList(), phone.game.mAdNetwork.mInterstitialsShown);
		assertEquals("You went down the hard way...\nUpgrade handling for more control.\n[Go]", phone.hud());
	}
}
