/*
 * Boots and runs the race game in the order the engine calls it. onLoadEngine builds
 * LevelController and its layout scale first, because onLoadResources sizes the fonts from it and
 * then reads the saved profile. onLoadScene attaches the HUD and calls createRaceScene, which
 * builds a new physics world and scene for the current level. During a race, touches switch the
 * player's wheel motors and engine sounds, and a per-frame handler pays flip bonuses and detects a
 * crash. stopUpdateHandlers ends the race and either rebuilds the scene or hands over to
 * LevelController's result panels, which use the debounce, ad, video and coin methods below.
 */
package com.solmenex.xtremeMonsterTruck;

import ads.AdNetwork;
import ads.OfferWall;

import android.graphics.Typeface;
import android.hardware.SensorManager;
import android.os.SystemClock;
import android.util.DisplayMetrics;

import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.physics.box2d.Body;

import gamepad.Controller;

import org.anddev.andengine.audio.music.Music;
import org.anddev.andengine.audio.music.MusicFactory;
import org.anddev.andengine.audio.sound.Sound;
import org.anddev.andengine.audio.sound.SoundFactory;
import org.anddev.andengine.engine.Engine;
import org.anddev.andengine.engine.camera.Camera;
import org.anddev.andengine.engine.camera.hud.HUD;
import org.anddev.andengine.engine.handler.IUpdateHandler;
import org.anddev.andengine.engine.handler.timer.ITimerCallback;
import org.anddev.andengine.engine.handler.timer.TimerHandler;
import org.anddev.andengine.entity.scene.Scene;
import org.anddev.andengine.entity.scene.Scene.IOnSceneTouchListener;
import org.anddev.andengine.entity.sprite.Sprite;
import org.anddev.andengine.extension.physics.box2d.PhysicsWorld;
import org.anddev.andengine.input.touch.TouchEvent;
import org.anddev.andengine.opengl.font.Font;
import org.anddev.andengine.opengl.texture.region.TextureRegion;
import org.anddev.andengine.opengl.texture.region.TextureRegionFactory;
import org.anddev.andengine.opengl.texture.region.TiledTextureRegion;
import org.anddev.andengine.ui.activity.BaseGameActivity;

/**
 * The launcher activity. It loads the art, the sounds and the saved profile, builds the race scene of the current
 * level and runs the race: the gas, flips, the crash, the place at the finish and the result panels' services.
 */
public class GameLogicController extends BaseGameActivity implements IOnSceneTouchListener {

	/**
	 * Set in onLoadEngine, so getInstance returns null until the engine has been loaded.
	 */
	private static GameLogicController instance;

	public LevelController levelController;
	public PlayerProfileManager playerProfileManager;
	public Camera mCamera;
	public HUD mHUD;
	public Scene levelScene;
	public PhysicsWorld mPhysicsWorld;

	public TextureRegion beamTextureRegion, triangleTextureRegion, triangleFlippedTextureRegion, playTextureRegion,
			tireTextureRegion, flagTextureRegion, cityBackgroundTextureRegion, housesBackgroundTextureRegion,
			roadsideBackgroundTextureRegion, loveTextureRegion, shareTextureRegion, nextTextureRegion, videoTextureRegion,
			truckTextureRegion, opponentTextureRegion, opponentbTextureRegion, opponentcTextureRegion;
	public TiledTextureRegion fireTextureRegion;
	public Font mFont, mFontSmall;
	public Sound rev, idle;
	public Music menuMusic;

	public Controller mController;
	public AdNetwork mAdNetwork;
	public OfferWall mOfferWall;

	// flipMoney is the balance plus the flip bonus of the race.
	public int money, flipMoney, handlLev, orderNum, passScore;
	/**
	 * isInPlay gates the gas in onSceneTouchEvent; restart and failed pick the branch that
	 * stopUpdateHandlers takes when a race ends.
	 */
	public boolean isInPlay, isPlaying, isPaused, failed, outOfTime, restart, menuMusicPlaying, mIsAdFree;
	/**
	 * Starts at 0, so the first checkTouchTime returns true once the uptime clock has reached 500
	 * ms.
	 */
	private long lastTouchTime;

	public static GameLogicController getInstance() {
		return instance;
	}

	@Override
	public Engine onLoadEngine() {
		instance = this;
		// Landscape: the longer side of the display is the width. The art is laid out for 480 × 320.
		final DisplayMetrics metrics = getResources().getDisplayMetrics();
		// Example: a 1080 × 1920 display held either way gives width 1920 and height 1080, so wr =
		// 1920 / 480 = 4 and hr = 1080 / 320 = 3.375.
		final int width = Math.max(metrics.widthPixels, metrics.heightPixels);
		final int height = Math.min(metrics.widthPixels, metrics.heightPixels);
		levelController = new LevelController(this);
		// Every layout coordinate, such as the video button's position, is multiplied by wr or hr,
		// and the fonts below use hr.
		levelController.wr = width / 480f;
		levelController.hr = height / 320f;
		levelController.mCameraWidth = width;
		levelController.mCameraHeight = height;
		mCamera = new Camera(0, 0, width, height);
		return new Engine(mCamera);
	}

	@Override
	public void onLoadResources() {
		beamTextureRegion = TextureRegionFactory.createFromAsset(this, "gfx/beam.png");
		triangleTextureRegion = TextureRegionFactory.createFromAsset(this, "gfx/triangle.png");
		triangleFlippedTextureRegion = TextureRegionFactory.createFromAsset(this, "gfx/triangle_flipped.png");
		playTextureRegion = TextureRegionFactory.createFromAsset(this, "gfx/play.png");
		tireTextureRegion = TextureRegionFactory.createFromAsset(this, "gfx/tire.png");
		flagTextureRegion = TextureRegionFactory.createFromAsset(this, "gfx/flag.png");
		cityBackgroundTextureRegion = TextureRegionFactory.createFromAsset(this, "gfx/city.png");
		housesBackgroundTextureRegion = TextureRegionFactory.createFromAsset(this, "gfx/houses.png");
		roadsideBackgroundTextureRegion = TextureRegionFactory.createFromAsset(this, "gfx/roadside.png");
		loveTextureRegion = TextureRegionFactory.createFromAsset(this, "gfx/love.png");
		shareTextureRegion = TextureRegionFactory.createFromAsset(this, "gfx/share.png");
		nextTextureRegion = TextureRegionFactory.createFromAsset(this, "gfx/next.png");
		videoTextureRegion = TextureRegionFactory.createFromAsset(this, "gfx/video.png");
		truckTextureRegion = TextureRegionFactory.createFromAsset(this, "gfx/truck.png");
		opponentTextureRegion = TextureRegionFactory.createFromAsset(this, "gfx/opponent.png");
		opponentbTextureRegion = TextureRegionFactory.createFromAsset(this, "gfx/opponentb.png");
		opponentcTextureRegion = TextureRegionFactory.createFromAsset(this, "gfx/opponentc.png");
		fireTextureRegion = TextureRegionFactory.createTiledFromAsset(this, "gfx/fire.png");
		// With hr = 3.375 the large font is 22 × 3.375 = 74.25 and the small one is 54.
		mFont = new Font(Typeface.DEFAULT, 22 * levelController.hr);
		mFontSmall = new Font(Typeface.DEFAULT, 16 * levelController.hr);

		rev = SoundFactory.createSoundFromAsset(this, "mfx/rev.wav");
		idle = SoundFactory.createSoundFromAsset(this, "mfx/idle.wav");
		menuMusic = MusicFactory.createMusicFromAsset(this, "mfx/menu.wav");
		// LevelController gets the same two Sound objects that onSceneTouchEvent pauses and plays.
		levelController.addSoundManager(rev, idle);

		mController = new Controller(this);
		mAdNetwork = new AdNetwork(this);
		mOfferWall = new OfferWall(this);

		// The profile must be read before onLoadScene, because the first race's level and the
		// starting balance come from it.
		playerProfileManager = new PlayerProfileManager(this);
		playerProfileManager.ReadSettings();
		money = playerProfileManager.money;
		// The handling level is taken from the profile's first truck, handlLev1.
		handlLev = playerProfileManager.handlLev1;
		// Any ads value but 0 means the player bought the game without ads.
		mIsAdFree = playerProfileManager.ads != 0;
		// On a new profile unlockedLevelId is 1, so the first race is level 1.
		levelController.setCurrentLevel(playerProfileManager.unlockedLevelId);
	}

	@Override
	public Scene onLoadScene() {
		mHUD = new HUD();
		// Result panels live on the HUD, so they stay fixed on screen while the camera chases the
		// truck.
		mCamera.setHUD(mHUD);
		return createRaceScene();
	}

	@Override
	public void onLoadComplete() {
	}

	/**
	 * Builds a new scene and physics world with the race of levelController's current level, and starts the race.
	 */
	private Scene createRaceScene() {
		levelScene = new Scene();
		levelScene.setOnSceneTouchListener(this);
		levelController.setScene(levelScene);
		// In AndEngine, y grows downward, so a positive y gravity pulls bodies down the screen;
		// the false stops bodies from sleeping.
		mPhysicsWorld = new PhysicsWorld(new Vector2(0, SensorManager.GRAVITY_EARTH), false);
		levelController.setmPhysicsWorld(mPhysicsWorld);
		// Registering the world on the scene steps the physics every frame, and
		// clearUpdateHandlers in stopUpdateHandlers stops those steps.
		levelScene.registerUpdateHandler(mPhysicsWorld);

		// The end points are cleared and ymax is reset before loadLevel, so that values from the
		// previous race do not carry into the new one.
		levelController.endPointList.clear();
		levelController.ymax = 10000;
		levelController.addBackground();
		levelController.loadLevel();
		levelController.createEnds();
		levelController.createEndPoint();

		// A level starts at its highest point, so ymax is the start of its first segment.
		final int y = (int) levelController.ymax - 100;
		// All four trucks start 100 units above ymax at x 0. The camera chases the player only
		// after the player has been created.
		levelController.createPlayer(truckTextureRegion, 0, y);
		mCamera.setChaseEntity(levelController.mPlayer);
		levelController.createOpponent(opponentTextureRegion, 0, y);
		levelController.createOpponentb(opponentbTextureRegion, 0, y);
		levelController.createOpponentc(opponentcTextureRegion, 0, y);

		levelScene.registerUpdateHandler(new IUpdateHandler() {
			// The chassis angle at the last full turn, and how long the chassis has been upside down.
			float flipAngle = 0, upsideDownTime = 0;

			@Override
			public void onUpdate(float pSecondsElapsed) {
				// Example: flipAngle is 0 and the chassis reaches 6.3 rad. Since 6.3 ≥ 2π,
				// flipAngle becomes 2π and 100 is added. Turning back to −0.5 gives a gap of 6.78,
				// so flipAngle returns to 0 and another 100 is paid. At most one turn is counted
				// per frame.
				final float angle = levelController.playerBody.getAngle();
				if (Math.abs(angle - flipAngle) >= MathUtils.PI2) {
					flipAngle += Math.signum(angle - flipAngle) * MathUtils.PI2;
					flipMoney += 100;
				}
				// cos < 0 means the chassis is turned more than 90° from upright. Any frame that
				// is less tilted resets the timer, so the two seconds must be continuous: 120
				// frames at 60 a second.
				upsideDownTime = Math.cos(angle) < 0 ? upsideDownTime + pSecondsElapsed : 0;
				if (upsideDownTime >= 2) {
					failed = true;
					// The call clears every handler on the scene, including this one, so the crash
					// fires only once.
					stopUpdateHandlers();
				}
			}

			@Override
			public void reset() {
			}
		});

		isInPlay = true;
		isPlaying = true;
		isPaused = false;
		// The race's bonus is therefore flipMoney − money.
		flipMoney = money;
		// Only the opponents' joints (a, b, c) are driven from the start; the player's frontJoint
		// and backJoint stay off until a touch.
		levelController.frontJointa.enableMotor(true);
		levelController.backJointa.enableMotor(true);
		levelController.frontJointb.enableMotor(true);
		levelController.backJointb.enableMotor(true);
		levelController.frontJointc.enableMotor(true);
		levelController.backJointc.enableMotor(true);
		idle.play();
		menuMusic.pause();
		menuMusicPlaying = false;
		return levelScene;
	}

	/**
	 * Gives the engine a new race of levelController's current level.
	 */
	public void changeTruckScene() {
		// createRaceScene replaces mPhysicsWorld, so the old world is disposed while this field
		// still refers to it.
		mPhysicsWorld.dispose();
		mEngine.setScene(createRaceScene());
	}

	/**
	 * The gas: the player's wheel motors run while a touch is held on the level scene.
	 */
	@Override
	public boolean onSceneTouchEvent(final Scene pScene, final TouchEvent pSceneTouchEvent) {
		final int action = pSceneTouchEvent.getAction();
		// Moves are ignored, so sliding a held finger keeps the gas on. Once the race is over,
		// touches no longer reach the motors.
		if (isInPlay && (action == TouchEvent.ACTION_DOWN || action == TouchEvent.ACTION_UP)) {
			final boolean gas = action == TouchEvent.ACTION_DOWN;
			levelController.frontJoint.enableMotor(gas);
			levelController.backJoint.enableMotor(gas);
			(gas ? idle : rev).pause();
			(gas ? rev : idle).play();
		}
		// Every scene touch is reported as handled, even when it is ignored.
		return true;
	}

	/**
	 * Ends the race, then builds the level again when restart is set, or shows the crash panel, or the panel of the
	 * place at the finish: 1 plus the opponents beyond the player.
	 */
	public void stopUpdateHandlers() {
		// isInPlay goes false first, so touches stop driving the motors while the result is
		// decided.
		isInPlay = false;
		// Removes the physics step as well as the flip and crash handler, so the bodies freeze
		// where the race ended.
		levelScene.clearUpdateHandlers();
		if (restart) {
			restart = false;
			// The HUD holds the previous panel's texts and buttons; they are removed before the
			// new race starts.
			mHUD.detachChildren();
			mHUD.clearTouchAreas();
			changeTruckScene();
		} else if (failed) {
			levelController.showSignCrashed();
		} else {
			orderNum = 1;
			// Example: the player is at x 50 and the opponents are at 51, 49 and 49, so one
			// opponent is beyond and orderNum is 2. A tie at equal x does not count against the
			// player.
			for (final Body opponentBody : new Body[] {levelController.opponentBody, levelController.opponentBodyb, levelController.opponentBodyc}) {
				if (opponentBody.getPosition().x > levelController.playerBody.getPosition().x) {
					orderNum++;
				}
			}
			// Only first place gets the completed panel; 2nd to 4th share the uncompleted one.
			if (orderNum == 1) {
				levelController.showSignCompleted();
			} else {
				levelController.showSignUncompleted();
			}
		}
	}

	/**
	 * True when at least half a second has passed since it last returned true.
	 */
	public boolean checkTouchTime() {
		final long now = SystemClock.uptimeMillis();
		// Example: a call accepted at 1000 ms makes a call at 1499 return false and one at 1500
		// return true. A refused call leaves lastTouchTime unchanged, so the half second is always
		// measured from the last accepted call.
		if (now - lastTouchTime < 500) {
			return false;
		}
		lastTouchTime = now;
		return true;
	}

	/**
	 * Shows an interstitial two seconds later: at the "Game Over" location after a lost or crashed race, else at
	 * "Level Complete".
	 */
	public void delayAd(final boolean pLost) {
		// The timer goes on the HUD because stopUpdateHandlers has already cleared levelScene's
		// handlers, and a timer there would never run.
		mHUD.registerUpdateHandler(new TimerHandler(2, new ITimerCallback() {
			@Override
			public void onTimePassed(final TimerHandler pTimerHandler) {
				// The handler removes itself, so the ad is shown once and the HUD is not left
				// holding a spent timer.
				mHUD.unregisterUpdateHandler(pTimerHandler);
				mAdNetwork.showInterstitial(pLost ? "Game Over" : "Level Complete");
			}
		}));
	}

	/**
	 * Adds the button that offers a rewarded video to the HUD; a video watched to its end pays $100. Every result
	 * panel passes false as pFlag, and nothing tells what true would change, so it is not read.
	 */
	public void addVideoButton(final HUD pHUD, final boolean pFlag) {
		// The button spans 400–475 × 75–115 in the 480 × 320 layout, scaled by wr and hr.
		final Sprite videoButton = new Sprite(400 * levelController.wr, 75 * levelController.hr, 75 * levelController.wr,
				40 * levelController.hr, videoTextureRegion) {
			@Override
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) {
				// checkTouchTime is called first, so a tap within half a second of the last
				// accepted one does not request a video. The balance changes only when
				// showRewardedVideo returns true, and it is saved at once.
				if (checkTouchTime() && mAdNetwork.showRewardedVideo()) {
					money += 100;
					playerProfileManager.writeMoney(money);
				}
				return true;
			}
		};
		pHUD.registerTouchArea(videoButton);
		pHUD.attachChild(videoButton);
	}

	/**
	 * Adds the coins earned on the offer wall since the last check to the balance, and spends them there.
	 */
	public void checkForEarnedTJCoins() {
		// The coins are spent after they are added, so the next check does not count them again.
		// flipMoney gets the same amount, so the bonus flipMoney − money stays unchanged.
		final int coins = mOfferWall.getCoins();
		if (coins > 0) {
			money += coins;
			flipMoney += coins;
			playerProfileManager.writeMoney(money);
			mOfferWall.spendCoins(coins);
		}
	}
}
