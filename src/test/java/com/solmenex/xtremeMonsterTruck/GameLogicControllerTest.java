/*
 * Each test launches the game through Phone and drives it with frames and touches. The tests cover
 * the first race built from the profile, a race won with the gas held, a race lost by waiting for
 * the opponents, a crash, place counting, flip bonuses, the touch debounce and the level-3 panel.
 * Results are read from the HUD text, the saved money and the controllers' fields.
 */
package com.solmenex.xtremeMonsterTruck;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.os.SystemClock;
import android.view.MotionEvent;

import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.physics.box2d.Body;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.Scanner;

import org.anddev.andengine.engine.camera.Camera;
import org.anddev.andengine.entity.Entity;
import org.anddev.andengine.entity.scene.Scene;
import org.anddev.andengine.entity.sprite.Sprite;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class GameLogicControllerTest {

	/**
	 * JUnit creates a new instance for each test method, so every test gets a freshly launched
	 * game and profile.
	 */
	private final Phone phone = new Phone();
	private final GameLogicController game = phone.game;
	private final LevelController level = game.levelController;

	private static ArrayList<Entity> children(final Entity pEntity) {
		final ArrayList<Entity> children = new ArrayList<Entity>();
		for (int i = 0; i < pEntity.getChildCount(); i++) {
			children.add(pEntity.getChild(i));
		}
		return children;
	}

	/** The ground segments of a scene: one triangle sprite each. */
	static int segments(final GameLogicController pGame) {
		int segments = 0;
		for (final Entity child : children(pGame.levelScene)) {
			if (child instanceof Sprite && (((Sprite) child).getTextureRegion() == pGame.triangleTextureRegion
					|| ((Sprite) child).getTextureRegion() == pGame.triangleFlippedTextureRegion)) {
				segments++;
			}
		}
		return segments;
	}

	/** The points of a level file's path. */
	static int points(final GameLogicController pGame, final String pLevel) throws Exception {
		try (InputStream in = pGame.getAssets().open(pLevel); Scanner scanner = new Scanner(in)) {
			// The first d attribute is split on commas. Example: "M 0,100 L 10,104 L 20,102" has
			// three commas, giving four parts and three points, which the tests expect as two
			// segments.
			return scanner.findWithinHorizon("d=\"[^\"]*\"", 0).split(",").length - 1;
		}
	}

	/** Taps the panel's Go button, and checks that a new race of the level starts. */
	private void assertGoStartsARaceOfLevel(final int pLevelId) {
		final Scene oldScene = game.levelScene;
		// (230, 120) is the Go button in the layout; one frame passes before the checks.
		phone.tap(230, 120);
		phone.frames(1);
		assertNotSame(oldScene, game.levelScene);
		assertSame(game.levelScene, game.getEngine().getScene());
		assertEquals(pLevelId, level.levelId);
		// Below level 21, passScore is ten times the level id.
		assertEquals(pLevelId * 10, game.passScore);
		assertEquals("", phone.hud());
		assertTrue(game.isInPlay);
	}

	/** Checks that the camera is centred on the player's truck. */
	private void assertCameraOnThePlayersTruck() {
		final Camera camera = game.getEngine().getCamera();
		assertEquals(level.mPlayer.getX() + level.mPlayer.getWidth() / 2, camera.getCenterX(), 1);
		assertEquals(level.mPlayer.getY() + level.mPlayer.getHeight() / 2, camera.getCenterY(), 1);
	}

	@Test
	public void launchBuildsTheRaceOfTheProfilesLevel() throws Exception {
		assertSame(game, GameLogicController.getInstance());
		assertSame(game.levelScene, game.getEngine().getScene());
		assertSame(game.mHUD, game.getEngine().getCamera().getHUD());
		assertEquals(1, level.levelId);
		assertEquals(500, game.money);
		// A path of n points gives n − 1 segments.
		assertEquals(points(game, "levels/1.svg") - 1, segments(game));
		assertEquals(1, level.getEndPointList().size());
		assertTrue(children(game.levelScene).contains(level.flag));
		for (final Player truck : new Player[] {level.mPlayer, level.mOpponent, level.mOpponentb, level.mOpponentc}) {
			assertTrue(children(game.levelScene).contains(truck));
			// A smaller y is higher on screen, so each truck starts above ymax.
			assertTrue(truck.getY() < level.ymax);
		}
		assertTrue(game.isInPlay && game.idle.isPlaying());
		// The opponents' motors run from the start, while the player's stay off until a touch.
		assertTrue(level.frontJointa.isMotorEnabled() && level.backJointb.isMotorEnabled() && level.frontJointc.isMotorEnabled());
		assertFalse(level.frontJoint.isMotorEnabled());
	}

	@Test
	public void gasHeldFromTheStartWinsAndNextBuildsLevel2() {
		phone.touch(MotionEvent.ACTION_DOWN, 240, 160);
		assertTrue(level.frontJoint.isMotorEnabled() && level.backJoint.isMotorEnabled());
		assertTrue(game.rev.isPlaying() && !game.idle.isPlaying());
		// 600 frames are ten seconds of racing, enough for the background to scroll and for the
		// camera to follow.
		phone.frames(600);
		assertTrue(level.pb.getParallaxValue() < 0);
		assertCameraOnThePlayersTruck();
		// At most 7200 frames, two minutes, are run; the loop stops as soon as the race ends.
		phone.race(60 * 120);

		assertTrue(game.menuMusic.isPlaying());
		assertEquals(1, game.orderNum);
		// The balance before the race was 500, so the shown bonus is flipMoney − 500, and first
		// place adds 400 on top of flipMoney.
		assertEquals("First place earns $400.\nFlip bonus money: $" + (game.flipMoney - 500) + "\n[Rate] [Share] [Video] [Go]", phone.hud());
		assertEquals(game.flipMoney + 400, game.money);
		assertEquals(game.money, phone.savedMoney());
		assertEquals(2, game.playerProfileManager.unlockedLevelId);

		assertGoStartsARaceOfLevel(2);
		assertCameraOnThePlayersTruck();
	}

	@Test
	public void gasHeldOnceTheOpponentsAreThroughComesLastAndTryAgainRestarts() {
		// Waits at most 12000 frames, until every opponent's x is past the test's threshold,
		// before giving the gas.
		for (int i = 0; i < 60 * 200 && Math.min(level.mOpponent.getX(), Math.min(level.mOpponentb.getX(), level.mOpponentc.getX())) < 178000; i++) {
			phone.frames(1);
		}
		phone.touch(MotionEvent.ACTION_DOWN, 240, 160);
		phone.race(60 * 120);

		assertEquals(4, game.orderNum);
		assertEquals("Last place gets $100...\nyou can do better than that!\n[Rate] [Share] [Video] [Go]", phone.hud());
		// Last place adds 100 to the starting 500.
		assertEquals(600, phone.savedMoney());

		assertGoStartsARaceOfLevel(1);
	}

	@Test
	public void upsideDownForTwoSecondsCrashesAndRetryRestarts() {
		// Sets the chassis upside down. 100 frames is under two seconds, so the race is still on;
		// 50 more passes the limit.
		level.playerBody.setTransform(level.playerBody.getPosition(), MathUtils.PI);
		phone.frames(100);
		assertTrue(game.isInPlay);
		phone.frames(50);

		assertTrue(game.failed);
		assertEquals("You went down the hard way...\nUpgrade handling for more control.\n[Rate] [Share] [Video] [Go]", phone.hud());
		// A crash pays nothing.
		assertEquals(500, game.money);

		assertGoStartsARaceOfLevel(1);
	}

	@Test
	public void thePlaceIsOnePlusTheOpponentsBeyondThePlayer() {
		phone.frames(60);
		final float x = level.playerBody.getPosition().x;
		// One opponent is 1 unit ahead and two are behind, giving 2nd place and a saved 500 + 250
		// = 750. Moving a second one ahead gives 3rd place and 750 + 150 = 900.
		level.opponentBody.setTransform(x + 1, 0, 0);
		level.opponentBodyb.setTransform(x - 1, 0, 0);
		level.opponentBodyc.setTransform(x - 1, 0, 0);
		game.stopUpdateHandlers();
		assertEquals(2, game.orderNum);
		assertEquals(750, phone.savedMoney());

		level.opponentBodyc.setTransform(x + 1, 0, 0);
		game.stopUpdateHandlers();
		assertEquals(3, game.orderNum);
		assertEquals("3rd place = $150...\nno bonus money for that.\n[Rate] [Share] [Video] [Go]", phone.hud());
		assertEquals(900, phone.savedMoney());
	}

	@Test
	public void eachFullTurnEitherWayPaysAFlipBonus() {
		final Body chassis = level.playerBody;
		// Spins forward until the angle passes 2π + 0.5, then backward past −0.5. Each full turn
		// adds 100 to flipMoney, while money stays at 500.
		for (int i = 0; i < 600 && chassis.getAngle() < MathUtils.PI2 + 0.5f; i++) {
			chassis.setAngularVelocity(8);
			phone.frames(1);
		}
		assertEquals(600, game.flipMoney);
		for (int i = 0; i < 600 && chassis.getAngle() > -0.5f; i++) {
			chassis.setAngularVelocity(-8);
			phone.frames(1);
		}
		assertEquals(700, game.flipMoney);
		assertEquals(500, game.money);
	}

	@Test
	public void checkTouchTimeTakesATouchHalfASecondAfterTheLastOneTaken() {
		// The first sleep puts the clock at least 500 ms past the initial lastTouchTime of 0. 499
		// ms later a call is refused, at exactly 500 ms one is accepted, and an immediate repeat
		// is refused.
		SystemClock.sleep(500);
		assertTrue(game.checkTouchTime());
		SystemClock.sleep(499);
		assertFalse(game.checkTouchTime());
		SystemClock.sleep(1);
		assertTrue(game.checkTouchTime());
		assertFalse(game.checkTouchTime());
	}

	@Test
	public void winningLevel3ShowsTheRatingPanel() {
		level.setCurrentLevel(3);
		// The player is moved 100 ahead of the opponents, so it finishes first, and 500 + 400 =
		// 900 is saved.
		level.playerBody.setTransform(level.playerBody.getPosition().x + 100, 0, 0);
		game.stopUpdateHandlers();
		assertEquals("Like playing this game for free?\nPlease help us out by leaving a rating.\nSorry, it's too much fun to stop.\n[Rate] [Go]", phone.hud());
		assertEquals(900, phone.savedMoney());
	}
}
