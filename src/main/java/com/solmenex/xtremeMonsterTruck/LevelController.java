/*
 * Builds the race content of a truck racing game on AndEngine and Box2D, and shows the panels that
 * close each race. The create methods build a jointed truck (chassis, wheels, sprung posts, hidden
 * fire and weight bodies) for the player and for up to three opponents. addLine lays sloped ground
 * segments, and createEndPoint places the finish marker. loadLevel chooses a level file by number
 * or at random. The showSign methods clear the HUD and rebuild it, and they update and save money
 * through GameLogicController, which owns the HUD, fonts, textures and level scene. Before any
 * create or addLine call, setmPhysicsWorld must be given the world and wr/hr must be set, because
 * bodies and joints are made at once from them.
 */
package com.solmenex.xtremeMonsterTruck;

import android.content.Intent;
import android.net.Uri;

import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.physics.box2d.BodyDef.BodyType;
import com.badlogic.gdx.physics.box2d.Fixture;
import com.badlogic.gdx.physics.box2d.FixtureDef;
import com.badlogic.gdx.physics.box2d.joints.DistanceJoint;
import com.badlogic.gdx.physics.box2d.joints.DistanceJointDef;
import com.badlogic.gdx.physics.box2d.joints.PrismaticJoint;
import com.badlogic.gdx.physics.box2d.joints.PrismaticJointDef;
import com.badlogic.gdx.physics.box2d.joints.RevoluteJoint;
import com.badlogic.gdx.physics.box2d.joints.RevoluteJointDef;

import java.util.ArrayList;
import java.util.Random;

import javax.microedition.khronos.opengles.GL10;

import org.anddev.andengine.audio.sound.Sound;
import org.anddev.andengine.entity.modifier.AlphaModifier;
import org.anddev.andengine.entity.modifier.LoopEntityModifier;
import org.anddev.andengine.entity.modifier.SequenceEntityModifier;
import org.anddev.andengine.entity.primitive.Line;
import org.anddev.andengine.entity.primitive.Rectangle;
import org.anddev.andengine.entity.scene.Scene;
import org.anddev.andengine.entity.scene.background.AutoParallaxBackground;
import org.anddev.andengine.entity.scene.background.ParallaxBackground;
import org.anddev.andengine.entity.shape.Shape;
import org.anddev.andengine.entity.sprite.AnimatedSprite;
import org.anddev.andengine.entity.sprite.Sprite;
import org.anddev.andengine.entity.text.ChangeableText;
import org.anddev.andengine.extension.physics.box2d.PhysicsConnector;
import org.anddev.andengine.extension.physics.box2d.PhysicsFactory;
import org.anddev.andengine.extension.physics.box2d.PhysicsWorld;
import org.anddev.andengine.input.touch.TouchEvent;
import org.anddev.andengine.opengl.texture.region.TextureRegion;
import org.anddev.andengine.util.HorizontalAlign;
import org.xml.sax.SAXException;

/**
 * Most state is public fields shared with GameLogicController. Several fields are scratch slots
 * that every create call reassigns (frontTire, backTire, connect1, connect2, weightSprite,
 * weightJoint). After several trucks are built, those fields refer to the last truck built. The
 * suffixed body and joint fields keep each truck apart.
 */
public class LevelController {

	private GameLogicController gameLogicController;
	/**
	 * Parallax layers. addBackground assigns backA (factor 1) and backC (factor 3). The layers
	 * move only when the background's parallax value changes.
	 */
	public ParallaxBackground.ParallaxEntity backA, backB, backC, backD;
	/**
	 * fire, firea, fireb and firec are the exhaust sprites of the player and of opponents a, b and
	 * c. Each one starts at alpha 0, so it shows only after something raises its alpha.
	 */
	public AnimatedSprite fire, fireA, firea, fireb, firec;
	public Sprite frontTire, backTire;
	/**
	 * The unsuffixed wheel bodies belong to the player truck from createPlayer. The a, b and c
	 * bodies belong to createOpponent, createOpponentb and createOpponentc. Every wheel sprite
	 * also keeps its body as user data.
	 */
	public Body frontTireBody, backTireBody, frontTireBodya, backTireBodya,
			frontTireBodyb, backTireBodyb, frontTireBodyc, backTireBodyc;
	public Rectangle land;
	/**
	 * connect1, connect2 and weightSprite get bodies and physics connectors but are never attached
	 * to a scene here. Only their bodies take part in the simulation.
	 */
	public Sprite endBlock, connect1, connect2, flag, road, weightSprite,
			nextLevel, tryAgain, zombieAd;
	Sprite beam, support, fill;
	/**
	 * completion holds the headline text of whichever end panel was built last. Each showSign
	 * method replaces it. hint is set only on the milestone branch of showSignCompleted.
	 */
	public ChangeableText hint, completion, bestTime, global;
	public Body landBody, endBlockBody, groundBody, playerBody, opponentBody,
			opponentBodyb, opponentBodyc, weight;
	public Fixture friction;
	/**
	 * wr and hr scale design-space pixel sizes and positions to the device. ymax starts at 10000,
	 * and addLine only ever lowers it, so it holds the smallest (highest on screen) y of all
	 * ground endpoints added so far.
	 */
	public float hr, wr, thetaFloat, ymax = 10000;
	public Shape youWin;
	public double globalBest;
	/**
	 * a, b and c are scratch values of addLine: the horizontal run, the vertical rise and the
	 * segment length of the last segment laid.
	 */
	double a, b, c;
	protected int mCameraWidth;
	protected int mCameraHeight;
	/**
	 * Joint fields follow the same suffix rule as the wheel bodies. weightJoint has no suffix and
	 * is overwritten by every create call. backJointA and frontJointA are not assigned anywhere in
	 * this class.
	 */
	public RevoluteJoint fireJoint, frontJoint, backJoint, weightJoint,
	fireJointa, frontJointa, backJointa,
	fireJointb, frontJointb, backJointb, fireJointc, frontJointc, backJointc, backJointA;
	public DistanceJoint distanceJoint1, distanceJoint2, distanceJoint1a,
			distanceJoint2a, distanceJoint1b, distanceJoint2b,
			distanceJoint1c, distanceJoint2c;
	/**
	 * spring1 and spring2 are the prismatic joints that hold the rear and front wheel posts to the
	 * chassis. Their limits and motors act as the suspension.
	 */
	public PrismaticJoint spring1, spring1A, spring2, spring1a, spring2a, spring1b,
			spring2b, spring1c, spring2c;
	public AutoParallaxBackground pb;
	private PhysicsWorld mPhysicsWorld;
	public Scene scene;
	Player mPlayer;
	Player mOpponent;
	Player mOpponentb;
	Player mOpponentc;
	Line line;
	Line line2;

	/**
	 * endPointList gets one invisible finish rectangle per createEndPoint call. bumpList and
	 * rockList are only exposed through getters here.
	 */
	public ArrayList<Rectangle> endPointList = new ArrayList<Rectangle>();
	public ArrayList<Body> bumpList = new ArrayList<Body>();
	public ArrayList<Body> rockList = new ArrayList<Body>();
	int levelId = 1;
	int modeNumber = 0;

	/**
	 * Starts true and is set true again when the player reaches the finish in
	 * callbackCollisionWithEndPoint. Nothing in this class sets it false.
	 */
	boolean isGameFinished = true;
	boolean isChicken = false;
	boolean isCatTouched = false;
	boolean isBigHead = false;

	/**
	 * PhysicsFactory.createFixtureDef takes density, elasticity, friction, sensor flag, category
	 * bits, mask bits and group index, in that order. FIX_BOTTOM is a zero-density sensor. It
	 * reports contacts but never pushes against anything.
	 */
	public  FixtureDef FIX_BOTTOM =  PhysicsFactory.createFixtureDef(0.0f, 0.0f, 0.0f, true, CATEGORYBIT_Player, MASKBITS_Player, (short)0);
	public FixtureDef FIX_WEIGHT =  PhysicsFactory.createFixtureDef(0.5f, 0.0f,0.0f, false, CATEGORYBIT_Player, MASKBITS_Player, (short)0);
	/**
	 * The rock and log fixtures use the ground category and mask, so they collide with ground,
	 * trucks and bumps. Their friction of 30 or 5 makes them grip hard compared with the ground's
	 * 1.
	 */
	public FixtureDef FIX_ROCK = PhysicsFactory.createFixtureDef(0.3f, 0.0f, 30f, false, CATEGORYBIT_Ground, MASKBITS_Ground, (short)0);
	public FixtureDef FIX_ROCK_Heavy = PhysicsFactory.createFixtureDef(1f, 0.0f, 5f, false, CATEGORYBIT_Ground, MASKBITS_Ground, (short)0);
	public FixtureDef FIX_LOG_Heavy = PhysicsFactory.createFixtureDef(1.2f, 0.0f, 5f, false, CATEGORYBIT_Ground, MASKBITS_Ground, (short)0);
	/**
	 * skid has zero density and zero friction in the player category, so anything using it slides
	 * freely over the surfaces it touches.
	 */
	public FixtureDef skid = PhysicsFactory.createFixtureDef(0.0f, 0.0f, 0.0f, false, CATEGORYBIT_Player, MASKBITS_Player, (short)0);
	/**
	 * fd is the fixture of the invisible wheel posts: density 0.5 and friction 0.3.
	 */
	public FixtureDef fd = PhysicsFactory.createFixtureDef(0.5f, 0.0f, 0.3f, false, CATEGORYBIT_Player, MASKBITS_Player, (short)0);
	/**
	 * FIXTURE is the chassis fixture of every truck, with density 0.1 and friction 0.75. Because
	 * the chassis is light, the weight box (density 1) dominates the truck's mass.
	 */
	public FixtureDef FIXTURE = PhysicsFactory.createFixtureDef(0.1f, 0f, 0.75f, false, CATEGORYBIT_Player, MASKBITS_Player, (short)0);
	/**
	 * weightFix is ten times denser than the chassis. Locked to the lower half of the chassis, it
	 * pulls the combined center of mass downward.
	 */
	public FixtureDef weightFix = PhysicsFactory.createFixtureDef(1f, 0.0f, 0.0f, false, CATEGORYBIT_Player, MASKBITS_Player, (short)0);
	/**
	 * fixWheel is the wheel fixture: density 0.1, no bounce, friction 0.4. All eight wheels share
	 * this one definition object.
	 */
	public FixtureDef fixWheel = PhysicsFactory.createFixtureDef(0.1f, 0.0f, 0.4f, false, CATEGORYBIT_Player, MASKBITS_Player, (short)0);
	private SoundManager soundManager = new SoundManager();

	/**
	 * Passes the two sounds to the SoundManager created with this controller. The sound manager
	 * holds no sounds until this is called.
	 */
	public  void addSoundManager(Sound sound2, Sound sound3){
		soundManager.SetSound(sound2, sound3);
	}

	public boolean replay = false;
	boolean mToggleBox = true;
	public int showTapjoy = 0;
	public int hintNum = 1;

	public GameLogicController getGameLogicController() {
		return gameLogicController;
	}

	/**
	 * Keeps the controller that every HUD, texture and scene access in this class goes through.
	 * Field initializers run before this assignment.
	 */
	public LevelController(GameLogicController gameController) {
		gameLogicController = gameController;
	}

	public RevoluteJoint frontJointA;

	public int getCameraWidth() {
		return mCameraWidth;
	}

	public ArrayList<Rectangle> getEndPointList() {
		return endPointList;
	}

	public ArrayList<Body> getBumpList() {
		return bumpList;
	}

	public ArrayList<Body> getRockList() {
		return rockList;
	}

	public int getCameraHeight() {
		return mCameraHeight;
	}

	/**
	 * loadLevel dispatches on this value. showSignCompleted increments it, so after a win it
	 * already names the next level.
	 */
	public void setCurrentLevel(int currentLevel) {
		this.levelId = currentLevel;
	}

	/**
	 * Shows the win panel in mHUD. levelId is advanced before the unlock call, so the unlock
	 * receives the next level. The call reads levelId through
	 * GameLogicController.getInstance().levelController, so it relies on that instance being this
	 * one.
	 */
	public void showSignCompleted(){
		gameLogicController.checkForEarnedTJCoins();
		// Pauses the rev and idle sounds before the panel appears, so engine audio stops while the
		// HUD waits for input.
		gameLogicController.rev.pause();
		gameLogicController.idle.pause();
		levelId++;
		GameLogicController.getInstance().playerProfileManager.increaseUnlockedLevelNumber(GameLogicController.getInstance().levelController.levelId);
		// Removes the race HUD entities and their touch areas, so old controls can no longer
		// receive touches under the panel.
		gameLogicController.mHUD.detachChildren();
		gameLogicController.mHUD.clearTouchAreas();

		// The level number here is already incremented, so the milestone branch runs after
		// finishing levels 3, 9, 15, 23, 29 and 35. It is also skipped when mController is
		// non-null and its state 1 equals 1.
		if ((levelId == 4 || levelId == 10 || levelId == 16 || levelId == 24 || 
			levelId == 30 || levelId == 36)
			&& (gameLogicController.mController == null || gameLogicController.mController.getState(1) != 1)){
			// Money becomes flipMoney plus the 400 first-place prize and is written to the profile
			// at once. The milestone branch shows no flip-bonus line.
			gameLogicController.money = gameLogicController.flipMoney + 400;
			GameLogicController.getInstance().playerProfileManager.writeMoney(GameLogicController.getInstance().money);
			// The hint sits at y 10 in unscaled pixels and is centered on the next line. Its last
			// argument caps the text at 100 characters.
			hint = new ChangeableText(0, 10, gameLogicController.mFontSmall, "Like playing this game for free?\nPlease help us out by leaving a rating.", HorizontalAlign.CENTER, 100);
			// Centers horizontally with x = cameraWidth/2 − textWidth/2. For example, a 480-wide
			// camera and a 300-wide text give x = 90 − the text keeps its y.
			hint.setPosition((mCameraWidth/2) - hint.getWidth()/2, hint.getY());
			hint.setBlendFunction(GL10.GL_SRC_ALPHA,GL10.GL_ONE_MINUS_SRC_ALPHA);
			hint.setColor(0.99f, 0.08f, 0.45f);
			gameLogicController.mHUD.attachChild(hint);

			// A large rate button, 167×90 design pixels. Only the milestone branch uses this size;
			// the other panels use a 60×25 one.
			Sprite rateButton = new Sprite(146 * wr, 70 * hr, 167 * wr, 90 * hr, 
					gameLogicController.loveTextureRegion){
				@Override
				public boolean onAreaTouched(TouchEvent pSceneTouchEvent,float pTouchAreaLocalX, float pTouchAreaLocalY) {{
					// The store page opens only when checkTouchTime() returns true. The handler
					// returns true either way, so the touch counts as handled even when nothing
					// happens.
					if (GameLogicController.getInstance().checkTouchTime()) {
						Intent intent = new Intent(Intent.ACTION_VIEW); 
						intent.setData(Uri.parse("market://details?id=com.solmenex." +
								"xtremeMonsterTruck"));
						gameLogicController.startActivity(intent);
					}
					return true;
				}
				}
			};
			rateButton.setBlendFunction(GL10.GL_SRC_ALPHA,GL10.GL_ONE_MINUS_SRC_ALPHA);
			rateButton.setColor(1f, 1f, 1f);
			gameLogicController.mHUD.registerTouchArea(rateButton);
			gameLogicController.mHUD.attachChild(rateButton);

			// Sits below the rating prompt at 170 scaled pixels, unlike the other panels, which
			// put their headline at the top.
			completion = new ChangeableText(0, (hr*170), gameLogicController.mFont, "Sorry, it's too much fun to stop." , HorizontalAlign.CENTER, 80);					
			completion.setPosition((mCameraWidth/2) - completion.getWidth()/2, completion.getY());
			completion.setBlendFunction(GL10.GL_SRC_ALPHA,GL10.GL_ONE_MINUS_SRC_ALPHA);
			completion.setColor(0f, 1f, 0f);
			gameLogicController.mHUD.attachChild(completion);

			// On the milestone branch the next button is placed lower (y 215) so it clears the
			// large rate button.
			nextLevel = new Sprite(wr*130, hr*215, wr*200, hr*60, 
					gameLogicController.nextTextureRegion){
				@Override
				public boolean onAreaTouched(TouchEvent pSceneTouchEvent,float pTouchAreaLocalX, float pTouchAreaLocalY) {{
					if (GameLogicController.getInstance().checkTouchTime()) {
						// Unregistering at once, before the deferred work runs, stops more taps
						// from queueing a second scene change.
						gameLogicController.mHUD.unregisterTouchArea(nextLevel);
						// HUD detaching and the scene change are posted to the engine's update
						// thread rather than done inside touch dispatch. The entity tree then
						// changes between updates, not during one.
						gameLogicController.runOnUpdateThread(new Runnable(){
							public void run(){
								gameLogicController.mHUD.detachChildren();
								gameLogicController.mHUD.clearTouchAreas();
								gameLogicController.changeTruckScene();
							}
						});
					}
					return true;
				}
				}
			};
			gameLogicController.mHUD.registerTouchArea(nextLevel);
			nextLevel.setColor(1f, 1f, 1f);
			gameLogicController.mHUD.attachChild(nextLevel);
		}

		else{
			// The flip bonus is flipMoney − money, computed before money is reassigned on the next
			// lines. For example, money 1000 and flipMoney 1150 show $150, and money then becomes
			// 1550. Moving the assignment above this line would change the text shown.
			completion = new ChangeableText(0, 15, gameLogicController.mFont, "First place earns $400.\nFlip bonus money: $"+
					(gameLogicController.flipMoney - gameLogicController.money) , HorizontalAlign.CENTER, 80);
			completion.setPosition((mCameraWidth/2) - completion.getWidth()/2, completion.getY());
			completion.setBlendFunction(GL10.GL_SRC_ALPHA,GL10.GL_ONE_MINUS_SRC_ALPHA);
			completion.setColor(1f, 1f, 1f);
			gameLogicController.mHUD.attachChild(completion);
			gameLogicController.money = gameLogicController.flipMoney + 400;
			GameLogicController.getInstance().playerProfileManager.writeMoney(GameLogicController.getInstance().money);
			// Rate, share and video buttons are added only when mController is null or its state 1
			// is not 1. The next button is added either way.
			if (gameLogicController.mController == null || gameLogicController.mController.getState(1) != 1){
				Sprite rateButton = new Sprite(5 * wr, 75 * hr, 60 * wr, 25 * hr, 
						gameLogicController.loveTextureRegion){
					@Override
					public boolean onAreaTouched(TouchEvent pSceneTouchEvent,float pTouchAreaLocalX, float pTouchAreaLocalY) {{
						if (GameLogicController.getInstance().checkTouchTime()) {
							Intent intent = new Intent(Intent.ACTION_VIEW); 
							intent.setData(Uri.parse("market://details?id=com.solmenex." +
									"xtremeMonsterTruck"));
							gameLogicController.startActivity(intent);
						}
						return true;
					}
					}
				};
				rateButton.setBlendFunction(GL10.GL_SRC_ALPHA,GL10.GL_ONE_MINUS_SRC_ALPHA);
				rateButton.setColor(1f, 1f, 1f);
				gameLogicController.mHUD.registerTouchArea(rateButton);
				gameLogicController.mHUD.attachChild(rateButton);

				// Builds an ACTION_SEND text intent and shows it through a chooser, so the user
				// picks the app that shares it. This too runs only when checkTouchTime() returns
				// true.
				Sprite shareButton = new Sprite(wr*5, hr*135, wr*62, hr*80, gameLogicController.shareTextureRegion){

					@Override
					public boolean onAreaTouched(
							TouchEvent pSceneTouchEvent,
							float pTouchAreaLocalX,
							float pTouchAreaLocalY) {
						if (gameLogicController.checkTouchTime()){
							Intent share = new Intent(Intent.ACTION_SEND);
							share.setType("text/plain");
							share.putExtra(Intent.EXTRA_SUBJECT, "Xtreme Monster Truck Racing");
							String shareBody = "Check out Xtreme Monster Truck Racing for free!\n" +
									" https://play.google.com/store/apps/details?id=com.solmenex.xtremeMonsterTruck";
							share.putExtra(Intent.EXTRA_TEXT, shareBody);
							gameLogicController.startActivity(Intent.createChooser(share, "Share with friends!"));
						}
						return true;
					}					
				};
				shareButton.setBlendFunction(GL10.GL_SRC_ALPHA,GL10.GL_ONE_MINUS_SRC_ALPHA);
				shareButton.setColor(1, 1, 1);
				gameLogicController.mHUD.registerTouchArea(shareButton);
				gameLogicController.mHUD.attachChild(shareButton);

				// Adds the video button to the HUD, with false as its flag. The crashed and
				// uncompleted panels pass false too.
				gameLogicController.addVideoButton(gameLogicController.mHUD, false);
			}
			// On the normal branch the next button sits at y 90, to the right of the column of
			// small buttons at x 5.
			nextLevel = new Sprite(wr*130, hr*90, wr*200, hr*60, 
					gameLogicController.nextTextureRegion){
				@Override
				public boolean onAreaTouched(TouchEvent pSceneTouchEvent,float pTouchAreaLocalX, float pTouchAreaLocalY) {{
					if (GameLogicController.getInstance().checkTouchTime()) {
						gameLogicController.mHUD.unregisterTouchArea(nextLevel);
						// Also unregisters zombieAd, which nothing in this class assigns or
						// registers.
						gameLogicController.mHUD.unregisterTouchArea(zombieAd);
						gameLogicController.runOnUpdateThread(new Runnable(){
							public void run(){
								gameLogicController.mHUD.detachChildren();
								gameLogicController.mHUD.clearTouchAreas();			
								gameLogicController.changeTruckScene();
							}
						});
					}
					return true;
				}
				}
			};
			gameLogicController.mHUD.registerTouchArea(nextLevel);
			nextLevel.setColor(1f, 1f, 1f);
			gameLogicController.mHUD.attachChild(nextLevel);
		}

		// An ad is scheduled only for players who are not ad-free and when mController does not
		// report state 1 as 1. This panel passes false; the uncompleted and crashed panels pass
		// true.
		if (!gameLogicController.mIsAdFree && (gameLogicController.mController == null || 
				gameLogicController.mController.getState(1) != 1)){
			gameLogicController.delayAd(false);
		}
	}
	/**
	 * Panel for finishing below first place. It pays by placing, saves money, offers rate, share
	 * and video buttons, and adds a button that rebuilds the race scene. levelId is left
	 * unchanged, so the same level loads again.
	 */
	public void showSignUncompleted(){
		gameLogicController.checkForEarnedTJCoins();
		gameLogicController.mHUD.detachChildren();
		gameLogicController.mHUD.clearTouchAreas();
		gameLogicController.rev.pause();
		gameLogicController.idle.pause();
		// Pays by orderNum: 2 gives +250 and 3 gives +150. Any other value, including 1 or 4,
		// falls to the last branch and gets +100. Money is added to the current total, unlike the
		// win panel, which sets it from flipMoney.
		if (gameLogicController.orderNum == 2){
			gameLogicController.money = gameLogicController.money + 250;
			completion = new ChangeableText(0, 15, gameLogicController.mFont, 
					"Second place gets you $250...\ncome in first place for bonus money!", HorizontalAlign.CENTER, 80);
		}
		else if (gameLogicController.orderNum == 3){
			completion = new ChangeableText(0, 15, gameLogicController.mFont, "3rd place = $150...\n" +
					"no bonus money for that.", HorizontalAlign.CENTER, 80);
			gameLogicController.money = gameLogicController.money + 150;
		}
		else {
			completion = new ChangeableText(0, 15, gameLogicController.mFont, "Last place gets $100..." +
					"\nyou can do better than that!", HorizontalAlign.CENTER, 80);
			gameLogicController.money = gameLogicController.money + 100;
		}
		// Same centering rule as the win panel: half the camera width minus half the text width.
		completion.setPosition((mCameraWidth/2) - completion.getWidth()/2, completion.getY());
		completion.setBlendFunction(GL10.GL_SRC_ALPHA,GL10.GL_ONE_MINUS_SRC_ALPHA);
		completion.setColor(1f, 1f, 1f);
		gameLogicController.mHUD.attachChild(completion);
		// Saves the updated money right away, so the payout is kept even if the panel is never
		// touched.
		GameLogicController.getInstance().playerProfileManager.writeMoney(GameLogicController.getInstance().money);
		if (gameLogicController.mController == null || gameLogicController.mController.getState(1) != 1){
			Sprite rateButton = new Sprite(5 * wr, 75 * hr, 60 * wr, 25 * hr, 
					gameLogicController.loveTextureRegion){
				@Override
				public boolean onAreaTouched(TouchEvent pSceneTouchEvent,float pTouchAreaLocalX, float pTouchAreaLocalY) {{
					if (GameLogicController.getInstance().checkTouchTime()) {
						Intent intent = new Intent(Intent.ACTION_VIEW); 
						intent.setData(Uri.parse("market://details?id=com.solmenex." +
								"xtremeMonsterTruck"));
						gameLogicController.startActivity(intent);
					}
					return true;
				}
				}
			};
			rateButton.setBlendFunction(GL10.GL_SRC_ALPHA,GL10.GL_ONE_MINUS_SRC_ALPHA);
			rateButton.setColor(1f, 1f, 1f);
			gameLogicController.mHUD.registerTouchArea(rateButton);
			gameLogicController.mHUD.attachChild(rateButton);

			Sprite shareButton = new Sprite(wr*5, hr*135, wr*62, hr*80, gameLogicController.shareTextureRegion){

				@Override
				public boolean onAreaTouched(
						TouchEvent pSceneTouchEvent,
						float pTouchAreaLocalX,
						float pTouchAreaLocalY) {
					if (gameLogicController.checkTouchTime()){
						Intent share = new Intent(Intent.ACTION_SEND);
						share.setType("text/plain");
						share.putExtra(Intent.EXTRA_SUBJECT, "Xtreme Monster Truck Racing");
						String shareBody = "Check out Xtreme Monster Truck Racing for free!\n" +
								" https://play.google.com/store/apps/details?id=com.solmenex.xtremeMonsterTruck";
						share.putExtra(Intent.EXTRA_TEXT, shareBody);
						gameLogicController.startActivity(Intent.createChooser(share, "Share with friends!"));
					}
					return true;
				}					
			};
			shareButton.setBlendFunction(GL10.GL_SRC_ALPHA,GL10.GL_ONE_MINUS_SRC_ALPHA);
			shareButton.setColor(1, 1, 1);
			gameLogicController.mHUD.registerTouchArea(shareButton);
			gameLogicController.mHUD.attachChild(shareButton);

			gameLogicController.addVideoButton(gameLogicController.mHUD, false);
		}
		// The try-again button reuses the next-level texture. Unlike the win panel, it doesn't
		// unregister itself before posting the scene change.
		tryAgain = new Sprite(wr*130, hr*90, wr*200, hr*60, 
				gameLogicController.nextTextureRegion){
			@Override
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent,float pTouchAreaLocalX, float pTouchAreaLocalY) {{
				if (GameLogicController.getInstance().checkTouchTime()) {
					gameLogicController.runOnUpdateThread(new Runnable(){
						public void run(){
							gameLogicController.mHUD.detachChildren();
							gameLogicController.mHUD.clearTouchAreas();			
							gameLogicController.changeTruckScene();
						}
					});
				}
				return true;
			}
			}
		};
		gameLogicController.mHUD.registerTouchArea(tryAgain);
		tryAgain.setColor(1f, 1f, 1f);
		gameLogicController.mHUD.attachChild(tryAgain);

		// Schedules a delayed ad with true, under the same ad-free and mController conditions as
		// the win panel.
		if (!gameLogicController.mIsAdFree && (gameLogicController.mController == null || gameLogicController.mController.getState(1) != 1)){
			gameLogicController.delayAd(true);
		}
	}
	/**
	 * Panel for a crash. It pays nothing and writes no money. It offers the same optional rate,
	 * share and video buttons, and its retry button restarts the race instead of changing scenes.
	 */
	public void showSignCrashed(){
		gameLogicController.checkForEarnedTJCoins();
		gameLogicController.mHUD.detachChildren();
		gameLogicController.mHUD.clearTouchAreas();
		gameLogicController.rev.pause();
		gameLogicController.idle.pause();
		// Red text (1, 0, 0) marks a crash. The completed and uncompleted panels use white or
		// green.
		completion = new ChangeableText(0, 15, gameLogicController.mFont, "You went down the hard way...\n" +
				"Upgrade handling for more control.", HorizontalAlign.CENTER, 80);
		completion.setPosition((mCameraWidth/2) - completion.getWidth()/2, completion.getY());
		completion.setBlendFunction(GL10.GL_SRC_ALPHA,GL10.GL_ONE_MINUS_SRC_ALPHA);
		completion.setColor(1f, 0f, 0f);
		gameLogicController.mHUD.attachChild(completion);
		if (gameLogicController.mController == null || gameLogicController.mController.getState(1) != 1){
			Sprite rateButton = new Sprite(5 * wr, 75 * hr, 60 * wr, 25 * hr, 
					gameLogicController.loveTextureRegion){
				@Override
				public boolean onAreaTouched(TouchEvent pSceneTouchEvent,float pTouchAreaLocalX, float pTouchAreaLocalY) {{
					if (GameLogicController.getInstance().checkTouchTime()) {
						Intent intent = new Intent(Intent.ACTION_VIEW); 
						intent.setData(Uri.parse("market://details?id=com.solmenex." +
								"xtremeMonsterTruck"));
						gameLogicController.startActivity(intent);
					}
					return true;
				}
				}
			};
			rateButton.setBlendFunction(GL10.GL_SRC_ALPHA,GL10.GL_ONE_MINUS_SRC_ALPHA);
			rateButton.setColor(1f, 1f, 1f);
			gameLogicController.mHUD.registerTouchArea(rateButton);
			gameLogicController.mHUD.attachChild(rateButton);

			Sprite shareButton = new Sprite(wr*5, hr*135, wr*62, hr*80, gameLogicController.shareTextureRegion){

				@Override
				public boolean onAreaTouched(
						TouchEvent pSceneTouchEvent,
						float pTouchAreaLocalX,
						float pTouchAreaLocalY) {
					if (gameLogicController.checkTouchTime()){
						Intent share = new Intent(Intent.ACTION_SEND);
						share.setType("text/plain");
						share.putExtra(Intent.EXTRA_SUBJECT, "Xtreme Monster Truck Racing");
						String shareBody = "Check out Xtreme Monster Truck Racing for free!\n" +
								" https://play.google.com/store/apps/details?id=com.solmenex.xtremeMonsterTruck";
						share.putExtra(Intent.EXTRA_TEXT, shareBody);
						gameLogicController.startActivity(Intent.createChooser(share, "Share with friends!"));
					}
					return true;
				}					
			};
			shareButton.setBlendFunction(GL10.GL_SRC_ALPHA,GL10.GL_ONE_MINUS_SRC_ALPHA);
			shareButton.setColor(1, 1, 1);
			gameLogicController.mHUD.registerTouchArea(shareButton);
			gameLogicController.mHUD.attachChild(shareButton);

			gameLogicController.addVideoButton(gameLogicController.mHUD, false);
		}
		tryAgain = new Sprite(wr*130, hr*90, wr*200, hr*60, 
				gameLogicController.nextTextureRegion){
			@Override
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent,float pTouchAreaLocalX, float pTouchAreaLocalY) {{
				// Only ACTION_DOWN acts, so the restart fires on touch-down without waiting for
				// release, and checkTouchTime() is not consulted. Repeated touches just set the
				// same flag again.
				switch(pSceneTouchEvent.getAction())
				{
				case TouchEvent.ACTION_DOWN:
					// Sets the restart flag and stops the update handlers. Rebuilding the race is
					// left to whatever reads restart.
					gameLogicController.restart = true;
					gameLogicController.stopUpdateHandlers();
					break;
				default:
					break;
				}
				return true;
			}
			}
		};
		gameLogicController.mHUD.registerTouchArea(tryAgain);
		tryAgain.setColor(1f, 1f, 1f);
		gameLogicController.mHUD.attachChild(tryAgain);

		if (!gameLogicController.mIsAdFree && (gameLogicController.mController == null || gameLogicController.mController.getState(1) != 1)){
			gameLogicController.delayAd(true);
		}
	}
	/**
	 * Builds one truck and stores it in mPlayer, playerBody and the unsuffixed joint fields. The truck is a
	 * chassis box, hidden fire and weight bodies locked to it, two wheels on vertically sprung
	 * posts, and a distance spring from the chassis to each wheel. mPhysicsWorld and
	 * gameLogicController.levelScene must be set before this is called.
	 */
	public void createPlayer(TextureRegion truckTextureRegion, int X, int Y){
		// The wheel diameter is 85 design pixels scaled by wr. It is used as both the width and
		// the height of the square tire sprite.
		final float Wheel = 85*wr;

		// X is scaled by wr but Y is used as given, so callers pass a y already in scene pixels.
		mPlayer = new Player(X*wr, Y, 250*wr, 113*hr, truckTextureRegion, this, gameLogicController);
		playerBody = PhysicsFactory.createBoxBody(this.mPhysicsWorld, mPlayer, BodyType.DynamicBody, FIXTURE);

		// Angular damping is handlLev × angDampMult. With angDampMult 1 and handlLev 3 the chassis
		// gets damping 3, which slows its spinning in the air.
		playerBody.setAngularDamping(gameLogicController.handlLev*angDampMult);


		// The fire sprite starts 175 scaled pixels left of the chassis, at its vertical middle, so
		// it trails behind the truck.
		fire = new AnimatedSprite(mPlayer.getX()-175*wr, (mPlayer.getY()+mPlayer.getHeight()/2),
				180*wr, 35*hr, gameLogicController.fireTextureRegion);
		fire.setBlendFunction(GL10.GL_SRC_ALPHA,GL10.GL_ONE_MINUS_SRC_ALPHA);
		fire.setAlpha(0);
		// fireDef is a sensor fixture, so the fire body adds its small mass but never pushes
		// against anything.
		final Body fireBody = PhysicsFactory.createBoxBody(this.mPhysicsWorld, fire, BodyType.DynamicBody, fireDef);

		final RevoluteJointDef fireJointDef = new RevoluteJointDef();
		// The anchor is 0.625 m left of and 1.25 m above the chassis center, which is 20 and 40 px
		// at the 32 px-per-metre ratio used in addLine.
		fireJointDef.initialize(fireBody, playerBody, new Vector2(playerBody.getWorldCenter().x-0.625f, playerBody.getWorldCenter().y-1.25f));
		//set motor
		fireJointDef.enableMotor = true;
		fireJointDef.collideConnected = false;
		fireJointDef.referenceAngle = 0;
		//set limit
		fireJointDef.enableLimit = true;
		// Lower and upper angles are both 0, so the limit allows no relative rotation. With
		// collideConnected false, the fire body behaves as welded to the chassis.
		fireJointDef.lowerAngle = -0 * 3.14f / 180f;
		fireJointDef.upperAngle = 0 * 3.14f / 180f;
		fireJoint = (RevoluteJoint)this.mPhysicsWorld.createJoint(fireJointDef);

		// The weight box covers the lower half of the chassis: same x and width, half the height,
		// starting at its vertical middle.
		weightSprite = new Sprite(mPlayer.getX(), (mPlayer.getY()+(mPlayer.getHeight()/2)),
				mPlayer.getWidth(), mPlayer.getHeight()/2, gameLogicController.playTextureRegion);

		weightSprite.setBlendFunction(GL10.GL_SRC_ALPHA,GL10.GL_ONE_MINUS_SRC_ALPHA);
		weightSprite.setAlpha(0);
		final Body weight = PhysicsFactory.createBoxBody(this.mPhysicsWorld, weightSprite, BodyType.DynamicBody, weightFix);
		final RevoluteJointDef weightJointDef = new RevoluteJointDef();
		// The weight is pinned at the chassis world center. The zero-angle limit below locks it in
		// place, just like the fire joint.
		weightJointDef.initialize(weight, playerBody, new Vector2(playerBody.getWorldCenter().x, playerBody.getWorldCenter().y));
		weightJointDef.enableMotor = true;
		weightJointDef.collideConnected = false;
		weightJointDef.referenceAngle = 0;
		//set limit
		weightJointDef.enableLimit = true;
		weightJointDef.lowerAngle = -0 * 3.14f / 180f;
		weightJointDef.upperAngle = 0 * 3.14f / 180f;
		weightJoint = (RevoluteJoint)this.mPhysicsWorld.createJoint(weightJointDef);

		// Wheel centers start 170 and 10 scaled pixels in from the chassis left edge and 70 scaled
		// pixels below its top. The posts and joints below are placed from these bodies' world
		// centers.
		frontTire = new Sprite(mPlayer.getX()+170*wr, (mPlayer.getY()+70*hr), Wheel, Wheel, gameLogicController.tireTextureRegion);
		frontTireBody = PhysicsFactory.createCircleBody(this.mPhysicsWorld, frontTire, BodyType.DynamicBody, fixWheel);
		// The wheel body is stored on its sprite, so code holding only the sprite can reach the
		// body.
		frontTire.setUserData(frontTireBody);

		backTire = new Sprite(mPlayer.getX()+10*wr, (mPlayer.getY()+70*hr), Wheel, Wheel, gameLogicController.tireTextureRegion);
		backTireBody = PhysicsFactory.createCircleBody(this.mPhysicsWorld, backTire, BodyType.DynamicBody, fixWheel);
		backTire.setUserData(backTireBody);

		// The posts are 16×105 boxes at x+44 and x+204. Each wheel hangs on one post, and each
		// post slides in the chassis on a prismatic joint.
		connect1 = new Sprite(mPlayer.getX()+44*wr, mPlayer.getY(), 16*wr, 105*hr, gameLogicController.playTextureRegion);
		final  Body connectionBody1 = PhysicsFactory.createBoxBody(this.mPhysicsWorld, connect1, BodyType.DynamicBody, fd);
		connect2 = new Sprite(mPlayer.getX()+204*wr, mPlayer.getY(), 16*wr, 105*hr, gameLogicController.playTextureRegion);
		final  Body connectionBody2 = PhysicsFactory.createBoxBody(this.mPhysicsWorld, connect2, BodyType.DynamicBody, fd);

		//Create Joints
		// joint parameter
		float pjMotorSpeed = 5f;
		// The post motor force is four times chassis mass times the world's gravity y. It is read
		// after the chassis body exists, so it scales with the truck's actual mass.
		float pjMotorForce = (playerBody.getMass()*mPhysicsWorld.getGravity().y)*4;
		// The post travel limits are −1.3 m to +0.3 m along the vertical axis.
		float pjLT = -1.3f, pjUT = 0.3f;
		// rjMotorSpeed and rjMotorTorque come from opponentSpeed and opponentTorque, even for the
		// player truck.
		float rjMotorSpeed = opponentSpeed;
		float rjMotorTorque = opponentTorque;

		// body1 will be chassis box and body2 will be one of the wheel
		final PrismaticJointDef springdef1 = new PrismaticJointDef();
		// The prismatic axis (0,1) is vertical, with the anchor at the post's center. The motor
		// drives translation upward at 5 m/s until it reaches the +0.3 limit or the force cap. A
		// load heavier than the cap can push the post down, as far as −1.3.
		springdef1.initialize(playerBody, connectionBody1, new Vector2(connectionBody1.getWorldCenter().x, connectionBody1.getWorldCenter().y - 0), new Vector2(0,1));
		springdef1.collideConnected = false;
		springdef1.lowerTranslation = pjLT;
		springdef1.upperTranslation = pjUT;
		springdef1.enableLimit = true;
		springdef1.enableMotor = true;
		springdef1.motorSpeed = pjMotorSpeed;
		springdef1.maxMotorForce = pjMotorForce;

		final PrismaticJointDef springdef2 = new PrismaticJointDef();
		springdef2.initialize(playerBody, connectionBody2, new Vector2(connectionBody2.getWorldCenter().x, connectionBody2.getWorldCenter().y - 0), new Vector2(0,1));
		springdef2.collideConnected = false;
		springdef2.lowerTranslation = pjLT;
		springdef2.upperTranslation = pjUT;
		springdef2.enableLimit = true;
		springdef2.enableMotor = true;
		springdef2.motorSpeed = pjMotorSpeed;
		springdef2.maxMotorForce = pjMotorForce;

		final RevoluteJointDef backJointDef = new RevoluteJointDef();
		// Each wheel turns freely on its post around the wheel's own center. The motor values are
		// stored, but the motor stays off.
		backJointDef.initialize(backTireBody, connectionBody1, backTireBody.getWorldCenter());
		backJointDef.collideConnected = false;
		// While the motor is disabled the wheels roll freely. Turning it on through the joint
		// drives the wheel at −opponentSpeed with the torque set here.
		backJointDef.enableMotor = false;
		backJointDef.maxMotorTorque = rjMotorTorque;
		backJointDef.motorSpeed = -rjMotorSpeed;

		final RevoluteJointDef frontJointDef = new RevoluteJointDef();
		frontJointDef.initialize(frontTireBody, connectionBody2, frontTireBody.getWorldCenter());
		frontJointDef.collideConnected = false;
		frontJointDef.enableMotor = false;
		frontJointDef.maxMotorTorque = rjMotorTorque;
		frontJointDef.motorSpeed = -rjMotorSpeed;

		final DistanceJointDef disdef1= new DistanceJointDef();
		// The anchor on the chassis is 89 scaled pixels behind its center, converted to metres.
		// With wr 1 that is 89/32 ≈ 2.78 m. The joint's rest length is the distance to the wheel
		// center at creation time.
		disdef1.initialize(playerBody,backTireBody, new Vector2(playerBody.getWorldCenter().x-(89*wr/32f), playerBody.getWorldCenter().y), backTireBody.getWorldCenter());
		disdef1.collideConnected =false;
		// At 1 Hz with damping ratio 1 the distance joint is a soft, critically damped spring. It
		// pulls the wheel back toward its rest distance without oscillating.
		disdef1.frequencyHz = 1.0f;
		disdef1.dampingRatio = 1.0f;

		final DistanceJointDef disdef2= new DistanceJointDef();
		disdef2.initialize(playerBody,frontTireBody, new Vector2(playerBody.getWorldCenter().x+(108*wr/32f), playerBody.getWorldCenter().y), frontTireBody.getWorldCenter());
		disdef2.collideConnected =false;
		disdef2.frequencyHz = 1.0f;
		disdef2.dampingRatio = 1.0f;

		// All definitions are complete before any joint is created. Each createJoint uses the body
		// positions fixed at the moment its definition was initialized.
		spring1= (PrismaticJoint)this.mPhysicsWorld.createJoint(springdef1);
		spring2= (PrismaticJoint)this.mPhysicsWorld.createJoint(springdef2);
		frontJoint =(RevoluteJoint)this.mPhysicsWorld.createJoint(frontJointDef);
		backJoint=(RevoluteJoint)this.mPhysicsWorld.createJoint(backJointDef);
		distanceJoint1=(DistanceJoint)this.mPhysicsWorld.createJoint(disdef1);
		distanceJoint2=(DistanceJoint)this.mPhysicsWorld.createJoint(disdef2);

		// Every connector copies its body's position and rotation to its sprite on each physics
		// step. That includes the hidden weight and post sprites, even though they are never
		// drawn.
		mPhysicsWorld.registerPhysicsConnector(new PhysicsConnector(mPlayer, playerBody, true, true));
		mPhysicsWorld.registerPhysicsConnector(new PhysicsConnector(weightSprite, weight, true, true));
		mPhysicsWorld.registerPhysicsConnector(new PhysicsConnector(frontTire, frontTireBody, true, true));
		mPhysicsWorld.registerPhysicsConnector(new PhysicsConnector(backTire, backTireBody, true, true));
		mPhysicsWorld.registerPhysicsConnector(new PhysicsConnector(connect1, connectionBody1, true, true));
		mPhysicsWorld.registerPhysicsConnector(new PhysicsConnector(connect2, connectionBody2, true, true));
		mPhysicsWorld.registerPhysicsConnector(new PhysicsConnector(fire, fireBody, true, true));

		// Only the chassis, the two tires and the fire are attached to the level scene. Attachment
		// order sets draw order, so the fire, attached last, draws over the tires.
		gameLogicController.levelScene.attachChild(mPlayer);
		gameLogicController.levelScene.attachChild(backTire);
		gameLogicController.levelScene.attachChild(frontTire);
		gameLogicController.levelScene.attachChild(fire);

	}

	/**
	 * Builds opponent a into mOpponent and the fields ending in a, with a 230×101 chassis and 65
	 * px wheels. The steps match createPlayer.
	 */
	public void createOpponent(TextureRegion truckTextureRegion, int X, int Y){
		final float Wheel = 65*wr;

		// X is scaled by wr and Y is used unscaled, the same as for the player truck.
		mOpponent = new Player(X*wr, Y, 230*wr, 101*hr, truckTextureRegion, this, gameLogicController);
		opponentBody = PhysicsFactory.createBoxBody(this.mPhysicsWorld, mOpponent, BodyType.DynamicBody, FIXTURE);

		opponentBody.setAngularDamping(gameLogicController.handlLev*angDampMult);


		// This fire sprite is 140×40 and starts 135 scaled pixels left of the chassis.
		firea = new AnimatedSprite(mOpponent.getX()-135*wr, (mOpponent.getY()+mOpponent.getHeight()/2), 
				140*wr, 40*hr, gameLogicController.fireTextureRegion);
		firea.setBlendFunction(GL10.GL_SRC_ALPHA,GL10.GL_ONE_MINUS_SRC_ALPHA);
		firea.setAlpha(0);
		final Body fireBody = PhysicsFactory.createBoxBody(this.mPhysicsWorld, firea, BodyType.DynamicBody, fireDef);

		final RevoluteJointDef fireJointDef = new RevoluteJointDef();
		// The fire anchor uses the same fixed metre offsets as the player truck, so it doesn't
		// scale with this smaller chassis.
		fireJointDef.initialize(fireBody, opponentBody, new Vector2(opponentBody.getWorldCenter().x-0.625f, opponentBody.getWorldCenter().y-1.25f));
		//set motor
		fireJointDef.enableMotor = true;
		fireJointDef.collideConnected = false;
		fireJointDef.referenceAngle = 0;
		//set limit
		fireJointDef.enableLimit = true;
		fireJointDef.lowerAngle = -0 * 3.14f / 180f;
		fireJointDef.upperAngle = 0 * 3.14f / 180f;
		fireJointa = (RevoluteJoint)this.mPhysicsWorld.createJoint(fireJointDef);

		weightSprite = new Sprite(mOpponent.getX(),(mOpponent.getY()+(mOpponent.getHeight()/2)), 
				mOpponent.getWidth(), mOpponent.getHeight()/2, gameLogicController.playTextureRegion);

		weightSprite.setBlendFunction(GL10.GL_SRC_ALPHA,GL10.GL_ONE_MINUS_SRC_ALPHA);
		weightSprite.setAlpha(0);
		final Body weight = PhysicsFactory.createBoxBody(this.mPhysicsWorld, weightSprite, BodyType.DynamicBody, weightFix);
		final RevoluteJointDef weightJointDef = new RevoluteJointDef();
		weightJointDef.initialize(weight, opponentBody, new Vector2(opponentBody.getWorldCenter().x, opponentBody.getWorldCenter().y));
		weightJointDef.enableMotor = true;
		weightJointDef.collideConnected = false;
		weightJointDef.referenceAngle = 0;
		//set limit
		weightJointDef.enableLimit = true;
		weightJointDef.lowerAngle = -0 * 3.14f / 180f;
		weightJointDef.upperAngle = 0 * 3.14f / 180f;
		// Stored in weightJoint, the same field createPlayer sets, which replaces the player's
		// reference. The joint itself remains in the world.
		weightJoint = (RevoluteJoint)this.mPhysicsWorld.createJoint(weightJointDef);

		// The wheels sit 160 and 16 scaled pixels in from the chassis edge. The posts are at 40
		// and 184 and are 95 px tall.
		frontTire = new Sprite(mOpponent.getX()+160*wr, (mOpponent.getY()+70*hr), Wheel, Wheel, gameLogicController.tireTextureRegion);
		frontTireBodya = PhysicsFactory.createCircleBody(this.mPhysicsWorld, frontTire, BodyType.DynamicBody, fixWheel);
		frontTire.setUserData(frontTireBodya);

		backTire = new Sprite(mOpponent.getX()+16*wr, (mOpponent.getY()+70*hr), Wheel, Wheel, gameLogicController.tireTextureRegion);
		backTireBodya = PhysicsFactory.createCircleBody(this.mPhysicsWorld, backTire, BodyType.DynamicBody, fixWheel);
		backTire.setUserData(backTireBodya);

		connect1 = new Sprite(mOpponent.getX()+40*wr, mOpponent.getY(), 16*wr, 95*hr, gameLogicController.playTextureRegion);
		final  Body connectionBody1 = PhysicsFactory.createBoxBody(this.mPhysicsWorld, connect1, BodyType.DynamicBody, fd);
		connect2 = new Sprite(mOpponent.getX()+184*wr, mOpponent.getY(), 16*wr, 95*hr, gameLogicController.playTextureRegion);
		final  Body connectionBody2 = PhysicsFactory.createBoxBody(this.mPhysicsWorld, connect2, BodyType.DynamicBody, fd);

		//Create Joints
		// joint parameter
		float pjMotorSpeed = 5f;
		// The post motor force again scales with this chassis's mass.
		float pjMotorForce = (opponentBody.getMass()*mPhysicsWorld.getGravity().y)*4;
		float pjLT = -1.3f, pjUT = 0.3f;
		float rjMotorSpeed = opponentSpeed;

		// body1 will be chassis box and body2 will be one of the wheel
		final PrismaticJointDef springdef1 = new PrismaticJointDef();
		springdef1.initialize(opponentBody, connectionBody1, new Vector2(connectionBody1.getWorldCenter().x, connectionBody1.getWorldCenter().y - 0), new Vector2(0,1));
		springdef1.collideConnected = false;
		springdef1.lowerTranslation = pjLT;
		springdef1.upperTranslation = pjUT;
		springdef1.enableLimit = true;
		springdef1.enableMotor = true;
		springdef1.motorSpeed = pjMotorSpeed;
		springdef1.maxMotorForce = pjMotorForce;

		final PrismaticJointDef springdef2 = new PrismaticJointDef();
		springdef2.initialize(opponentBody, connectionBody2, new Vector2(connectionBody2.getWorldCenter().x, connectionBody2.getWorldCenter().y - 0), new Vector2(0,1));
		springdef2.collideConnected = false;
		springdef2.lowerTranslation = pjLT;
		springdef2.upperTranslation = pjUT;
		springdef2.enableLimit = true;
		springdef2.enableMotor = true;
		springdef2.motorSpeed = pjMotorSpeed;
		springdef2.maxMotorForce = pjMotorForce;

		final RevoluteJointDef backJointDef = new RevoluteJointDef();
		backJointDef.initialize(backTireBodya, connectionBody1, backTireBodya.getWorldCenter());
		backJointDef.collideConnected = false;
		backJointDef.enableMotor = false;
		// opponentTorque is used directly. With its default of positive infinity, an enabled motor
		// would reach its target speed whatever the load.
		backJointDef.maxMotorTorque = opponentTorque;
		backJointDef.motorSpeed = -rjMotorSpeed;

		final RevoluteJointDef frontJointDef = new RevoluteJointDef();
		frontJointDef.initialize(frontTireBodya, connectionBody2, frontTireBodya.getWorldCenter());
		frontJointDef.collideConnected = false;
		frontJointDef.enableMotor = false;
		frontJointDef.maxMotorTorque = opponentTorque;
		frontJointDef.motorSpeed = -rjMotorSpeed;

		final DistanceJointDef disdef1= new DistanceJointDef();
		// The distance anchors are 80 px behind and 97 px ahead of the chassis center, to match
		// this truck's wheel spacing.
		disdef1.initialize(opponentBody,backTireBodya, new Vector2(opponentBody.getWorldCenter().x-(80*wr/32f), opponentBody.getWorldCenter().y), backTireBodya.getWorldCenter());
		disdef1.collideConnected =false;
		disdef1.frequencyHz = 1.0f;
		disdef1.dampingRatio = 1.0f;

		final DistanceJointDef disdef2= new DistanceJointDef();
		disdef2.initialize(opponentBody,frontTireBodya, new Vector2(opponentBody.getWorldCenter().x+(97*wr/32f), opponentBody.getWorldCenter().y), frontTireBodya.getWorldCenter());
		disdef2.collideConnected =false;
		disdef2.frequencyHz = 1.0f;
		disdef2.dampingRatio = 1.0f;

		// These joints go to the fields ending in a, so the player's joints stay reachable through
		// the unsuffixed fields.
		spring1a= (PrismaticJoint)this.mPhysicsWorld.createJoint(springdef1);
		spring2a= (PrismaticJoint)this.mPhysicsWorld.createJoint(springdef2);
		frontJointa =(RevoluteJoint)this.mPhysicsWorld.createJoint(frontJointDef);
		backJointa=(RevoluteJoint)this.mPhysicsWorld.createJoint(backJointDef);
		distanceJoint1a=(DistanceJoint)this.mPhysicsWorld.createJoint(disdef1);
		distanceJoint2a=(DistanceJoint)this.mPhysicsWorld.createJoint(disdef2);

		mPhysicsWorld.registerPhysicsConnector(new PhysicsConnector(mOpponent, opponentBody, true, true));
		mPhysicsWorld.registerPhysicsConnector(new PhysicsConnector(weightSprite, weight, true, true));
		mPhysicsWorld.registerPhysicsConnector(new PhysicsConnector(frontTire, frontTireBodya, true, true));
		mPhysicsWorld.registerPhysicsConnector(new PhysicsConnector(backTire, backTireBodya, true, true));
		mPhysicsWorld.registerPhysicsConnector(new PhysicsConnector(connect1, connectionBody1, true, true));
		mPhysicsWorld.registerPhysicsConnector(new PhysicsConnector(connect2, connectionBody2, true, true));
		mPhysicsWorld.registerPhysicsConnector(new PhysicsConnector(firea, fireBody, true, true));

		// Attaching opponent a after the player draws it above the player truck's sprites.
		gameLogicController.levelScene.attachChild(mOpponent);
		gameLogicController.levelScene.attachChild(backTire);
		gameLogicController.levelScene.attachChild(frontTire);
		gameLogicController.levelScene.attachChild(firea);

	}
	/**
	 * Same construction with a 220 × 102 chassis and 55 px wheels, stored in mOpponentb and the
	 * fields ending in b.
	 */
	public void createOpponentb(TextureRegion truckTextureRegion, int X, int Y){
		// The smallest wheels of the four trucks, at 55 design pixels.
		final float Wheel = 55*wr;

		// Chassis 220×102. X is scaled by wr and Y is used unscaled.
		mOpponentb = new Player(X*wr, Y, 220*wr, 102*hr, truckTextureRegion, this, gameLogicController);
		opponentBodyb = PhysicsFactory.createBoxBody(this.mPhysicsWorld, mOpponentb, BodyType.DynamicBody, FIXTURE);

		opponentBodyb.setAngularDamping(gameLogicController.handlLev*angDampMult);


		// This fire sprite is 150×20, 145 px to the left and 5 scaled pixels below the chassis
		// middle, so it trails low.
		fireb = new AnimatedSprite(mOpponentb.getX()-145*wr, (mOpponentb.getY()+mOpponentb.getHeight()/2)+5*hr,
				150*wr, 20*hr, gameLogicController.fireTextureRegion);
		fireb.setBlendFunction(GL10.GL_SRC_ALPHA,GL10.GL_ONE_MINUS_SRC_ALPHA);
		fireb.setAlpha(0);
		final Body fireBody = PhysicsFactory.createBoxBody(this.mPhysicsWorld, fireb, BodyType.DynamicBody, fireDef);

		final RevoluteJointDef fireJointDef = new RevoluteJointDef();
		fireJointDef.initialize(fireBody, opponentBodyb, new Vector2(opponentBodyb.getWorldCenter().x-0.625f, opponentBodyb.getWorldCenter().y-1.25f));
		//set motor

		fireJointDef.enableMotor = true;
		fireJointDef.collideConnected = false;
		fireJointDef.referenceAngle = 0;
		//set limit
		fireJointDef.enableLimit = true;
		fireJointDef.lowerAngle = -0 * 3.14f / 180f;
		fireJointDef.upperAngle = 0 * 3.14f / 180f;
		fireJointb = (RevoluteJoint)this.mPhysicsWorld.createJoint(fireJointDef);

		weightSprite = new Sprite(mOpponentb.getX(), (mOpponentb.getY()+(mOpponentb.getHeight()/2)), 
				mOpponentb.getWidth(), mOpponentb.getHeight()/2, gameLogicController.playTextureRegion);

		weightSprite.setBlendFunction(GL10.GL_SRC_ALPHA,GL10.GL_ONE_MINUS_SRC_ALPHA);
		weightSprite.setAlpha(0);
		final Body weight = PhysicsFactory.createBoxBody(this.mPhysicsWorld, weightSprite, BodyType.DynamicBody, weightFix);
		final RevoluteJointDef weightJointDef = new RevoluteJointDef();
		weightJointDef.initialize(weight, opponentBodyb, new Vector2(opponentBodyb.getWorldCenter().x, opponentBodyb.getWorldCenter().y));
		weightJointDef.enableMotor = true;
		weightJointDef.collideConnected = false;
		weightJointDef.referenceAngle = 0;
		//set limit
		weightJointDef.enableLimit = true;
		weightJointDef.lowerAngle = -0 * 3.14f / 180f;
		weightJointDef.upperAngle = 0 * 3.14f / 180f;
		weightJoint = (RevoluteJoint)this.mPhysicsWorld.createJoint(weightJointDef);

		// The wheel centers start 82 scaled pixels below the chassis top, deeper than on the other
		// trucks, to fit the smaller wheels under this body.
		frontTire = new Sprite(mOpponentb.getX()+152*wr, (mOpponentb.getY()+82*hr), Wheel, Wheel, gameLogicController.tireTextureRegion);
		frontTireBodyb = PhysicsFactory.createCircleBody(this.mPhysicsWorld, frontTire, BodyType.DynamicBody, fixWheel);
		frontTire.setUserData(frontTireBodyb);

		backTire = new Sprite(mOpponentb.getX()+20*wr, (mOpponentb.getY()+82*hr), Wheel, Wheel, gameLogicController.tireTextureRegion);
		backTireBodyb = PhysicsFactory.createCircleBody(this.mPhysicsWorld, backTire, BodyType.DynamicBody, fixWheel);
		backTire.setUserData(backTireBodyb);

		connect1 = new Sprite(mOpponentb.getX()+39*wr, mOpponentb.getY(), 16*wr, 95*hr, gameLogicController.playTextureRegion);
		final  Body connectionBody1 = PhysicsFactory.createBoxBody(this.mPhysicsWorld, connect1, BodyType.DynamicBody, fd);
		// The posts are at +39 and +171 and are 95 px tall.
		connect2 = new Sprite(mOpponentb.getX()+171*wr, mOpponentb.getY(), 16*wr, 95*hr, gameLogicController.playTextureRegion);
		final  Body connectionBody2 = PhysicsFactory.createBoxBody(this.mPhysicsWorld, connect2, BodyType.DynamicBody, fd);

		//Create Joints
		// joint parameter
		float pjMotorSpeed = 5f;
		float pjMotorForce = (opponentBodyb.getMass()*mPhysicsWorld.getGravity().y)*4;
		float pjLT = -1.3f, pjUT = 0.3f;
		float rjMotorSpeed = opponentSpeed;


		// body1 will be chassis box and body2 will be one of the wheel
		final PrismaticJointDef springdef1 = new PrismaticJointDef();
		springdef1.initialize(opponentBodyb, connectionBody1, new Vector2(connectionBody1.getWorldCenter().x, connectionBody1.getWorldCenter().y - 0), new Vector2(0,1));
		springdef1.collideConnected = false;
		springdef1.lowerTranslation = pjLT;
		springdef1.upperTranslation = pjUT;
		springdef1.enableLimit = true;
		springdef1.enableMotor = true;
		springdef1.motorSpeed = pjMotorSpeed;
		springdef1.maxMotorForce = pjMotorForce;

		final PrismaticJointDef springdef2 = new PrismaticJointDef();
		springdef2.initialize(opponentBodyb, connectionBody2, new Vector2(connectionBody2.getWorldCenter().x, connectionBody2.getWorldCenter().y - 0), new Vector2(0,1));
		springdef2.collideConnected = false;
		springdef2.lowerTranslation = pjLT;
		springdef2.upperTranslation = pjUT;
		springdef2.enableLimit = true;
		springdef2.enableMotor = true;
		springdef2.motorSpeed = pjMotorSpeed;
		springdef2.maxMotorForce = pjMotorForce;

		final RevoluteJointDef backJointDef = new RevoluteJointDef();
		backJointDef.initialize(backTireBodyb, connectionBody1, backTireBodyb.getWorldCenter());
		backJointDef.collideConnected = false;
		backJointDef.enableMotor = false;
		backJointDef.maxMotorTorque = opponentTorque;
		backJointDef.motorSpeed = -rjMotorSpeed;

		final RevoluteJointDef frontJointDef = new RevoluteJointDef();
		frontJointDef.initialize(frontTireBodyb, connectionBody2, frontTireBodyb.getWorldCenter());
		frontJointDef.collideConnected = false;
		frontJointDef.enableMotor = false;
		frontJointDef.maxMotorTorque = opponentTorque;
		frontJointDef.motorSpeed = -rjMotorSpeed;

		final DistanceJointDef disdef1= new DistanceJointDef();
		// The distance anchors are 81 px behind and 99 px ahead of center.
		disdef1.initialize(opponentBodyb,backTireBodyb, new Vector2(opponentBodyb.getWorldCenter().x-(81*wr/32f), opponentBodyb.getWorldCenter().y), backTireBodyb.getWorldCenter());
		disdef1.collideConnected =false;
		disdef1.frequencyHz = 1.0f;
		disdef1.dampingRatio = 1.0f;

		final DistanceJointDef disdef2= new DistanceJointDef();
		disdef2.initialize(opponentBodyb,frontTireBodyb, new Vector2(opponentBodyb.getWorldCenter().x+(99*wr/32f), opponentBodyb.getWorldCenter().y), frontTireBodyb.getWorldCenter());
		disdef2.collideConnected =false;
		disdef2.frequencyHz = 1.0f;
		disdef2.dampingRatio = 1.0f;

		// These joints go to the fields ending in b.
		spring1b= (PrismaticJoint)this.mPhysicsWorld.createJoint(springdef1);
		spring2b= (PrismaticJoint)this.mPhysicsWorld.createJoint(springdef2);
		frontJointb =(RevoluteJoint)this.mPhysicsWorld.createJoint(frontJointDef);
		backJointb=(RevoluteJoint)this.mPhysicsWorld.createJoint(backJointDef);
		distanceJoint1b=(DistanceJoint)this.mPhysicsWorld.createJoint(disdef1);
		distanceJoint2b=(DistanceJoint)this.mPhysicsWorld.createJoint(disdef2);

		mPhysicsWorld.registerPhysicsConnector(new PhysicsConnector(mOpponentb, opponentBodyb, true, true));
		mPhysicsWorld.registerPhysicsConnector(new PhysicsConnector(weightSprite, weight, true, true));
		mPhysicsWorld.registerPhysicsConnector(new PhysicsConnector(frontTire, frontTireBodyb, true, true));
		mPhysicsWorld.registerPhysicsConnector(new PhysicsConnector(backTire, backTireBodyb, true, true));
		mPhysicsWorld.registerPhysicsConnector(new PhysicsConnector(connect1, connectionBody1, true, true));
		mPhysicsWorld.registerPhysicsConnector(new PhysicsConnector(connect2, connectionBody2, true, true));
		mPhysicsWorld.registerPhysicsConnector(new PhysicsConnector(fireb, fireBody, true, true));

		gameLogicController.levelScene.attachChild(mOpponentb);
		gameLogicController.levelScene.attachChild(backTire);
		gameLogicController.levelScene.attachChild(frontTire);
		gameLogicController.levelScene.attachChild(fireb);
	}
	/**
	 * Builds opponent c into mOpponentc and the fields ending in c, with a 240×95 chassis and 75
	 * px wheels.
	 */
	public void createOpponentc(TextureRegion truckTextureRegion, int X, int Y){
		final float Wheel = 75*wr;

		// X is scaled by wr and Y is used unscaled.
		mOpponentc = new Player(X*wr, Y, 240*wr, 95*hr, truckTextureRegion, this, gameLogicController);
		opponentBodyc = PhysicsFactory.createBoxBody(this.mPhysicsWorld, mOpponentc, BodyType.DynamicBody, FIXTURE);

		opponentBodyc.setAngularDamping(gameLogicController.handlLev*angDampMult);


		// The widest fire sprite, 240×40, starting 235 scaled pixels left of the chassis.
		firec = new AnimatedSprite(mOpponentc.getX()-235*wr, (mOpponentc.getY()+mOpponentc.getHeight()/2), 
				240*wr, 40*hr, gameLogicController.fireTextureRegion);
		firec.setBlendFunction(GL10.GL_SRC_ALPHA,GL10.GL_ONE_MINUS_SRC_ALPHA);
		firec.setAlpha(0);
		final Body fireBody = PhysicsFactory.createBoxBody(this.mPhysicsWorld, firec, BodyType.DynamicBody, fireDef);

		final RevoluteJointDef fireJointDef = new RevoluteJointDef();
		fireJointDef.initialize(fireBody, opponentBodyc, new Vector2(opponentBodyc.getWorldCenter().x-0.625f, opponentBodyc.getWorldCenter().y-1.25f));
		//set motor
		fireJointDef.enableMotor = true;
		fireJointDef.collideConnected = false;
		fireJointDef.referenceAngle = 0;
		//set limit
		fireJointDef.enableLimit = true;
		fireJointDef.lowerAngle = -0 * 3.14f / 180f;
		fireJointDef.upperAngle = 0 * 3.14f / 180f;
		fireJointc = (RevoluteJoint)this.mPhysicsWorld.createJoint(fireJointDef);

		weightSprite = new Sprite(mOpponentc.getX(),(mOpponentc.getY()+(mOpponentc.getHeight()/2)), 
				mOpponentc.getWidth(), mOpponentc.getHeight()/2, gameLogicController.playTextureRegion);

		weightSprite.setBlendFunction(GL10.GL_SRC_ALPHA,GL10.GL_ONE_MINUS_SRC_ALPHA);
		weightSprite.setAlpha(0);
		final Body weight = PhysicsFactory.createBoxBody(this.mPhysicsWorld, weightSprite, BodyType.DynamicBody, weightFix);
		final RevoluteJointDef weightJointDef = new RevoluteJointDef();
		weightJointDef.initialize(weight, opponentBodyc, new Vector2(opponentBodyc.getWorldCenter().x, opponentBodyc.getWorldCenter().y));
		weightJointDef.enableMotor = true;
		weightJointDef.collideConnected = false;
		weightJointDef.referenceAngle = 0;
		//set limit
		weightJointDef.enableLimit = true;
		weightJointDef.lowerAngle = -0 * 3.14f / 180f;
		weightJointDef.upperAngle = 0 * 3.14f / 180f;
		weightJoint = (RevoluteJoint)this.mPhysicsWorld.createJoint(weightJointDef);

		// The wheels are 170 and 10 px in and 75 scaled pixels down. The posts are at +39 and +199
		// and are 90 px tall.
		frontTire = new Sprite(mOpponentc.getX()+170*wr, (mOpponentc.getY()+75*hr), Wheel, Wheel, gameLogicController.tireTextureRegion);
		frontTireBodyc = PhysicsFactory.createCircleBody(this.mPhysicsWorld, frontTire, BodyType.DynamicBody, fixWheel);
		frontTire.setUserData(frontTireBodyc);

		backTire = new Sprite(mOpponentc.getX()+10*wr, (mOpponentc.getY()+75*hr), Wheel, Wheel, gameLogicController.tireTextureRegion);
		backTireBodyc = PhysicsFactory.createCircleBody(this.mPhysicsWorld, backTire, BodyType.DynamicBody, fixWheel);
		backTire.setUserData(backTireBodyc);

		connect1 = new Sprite(mOpponentc.getX()+39*wr, mOpponentc.getY(), 16*wr, 90*hr, gameLogicController.playTextureRegion);
		final  Body connectionBody1 = PhysicsFactory.createBoxBody(this.mPhysicsWorld, connect1, BodyType.DynamicBody, fd);
		connect2 = new Sprite(mOpponentc.getX()+199*wr, mOpponentc.getY(), 16*wr, 90*hr, gameLogicController.playTextureRegion);
		final  Body connectionBody2 = PhysicsFactory.createBoxBody(this.mPhysicsWorld, connect2, BodyType.DynamicBody, fd);

		//Create Joints
		// joint parameter
		float pjMotorSpeed = 5f;
		float pjMotorForce = (opponentBodyc.getMass()*mPhysicsWorld.getGravity().y)*4;
		float pjLT = -1.3f, pjUT = 0.3f;
		float rjMotorSpeed = opponentSpeed;

		// body1 will be chassis box and body2 will be one of the wheel
		final PrismaticJointDef springdef1 = new PrismaticJointDef();
		springdef1.initialize(opponentBodyc, connectionBody1, new Vector2(connectionBody1.getWorldCenter().x, connectionBody1.getWorldCenter().y - 0), new Vector2(0,1));
		springdef1.collideConnected = false;
		springdef1.lowerTranslation = pjLT;
		springdef1.upperTranslation = pjUT;
		springdef1.enableLimit = true;
		springdef1.enableMotor = true;
		springdef1.motorSpeed = pjMotorSpeed;
		springdef1.maxMotorForce = pjMotorForce;

		final PrismaticJointDef springdef2 = new PrismaticJointDef();
		springdef2.initialize(opponentBodyc, connectionBody2, new Vector2(connectionBody2.getWorldCenter().x, connectionBody2.getWorldCenter().y - 0), new Vector2(0,1));
		springdef2.collideConnected = false;
		springdef2.lowerTranslation = pjLT;
		springdef2.upperTranslation = pjUT;
		springdef2.enableLimit = true;
		springdef2.enableMotor = true;
		springdef2.motorSpeed = pjMotorSpeed;
		springdef2.maxMotorForce = pjMotorForce;

		final RevoluteJointDef backJointDef = new RevoluteJointDef();
		backJointDef.initialize(backTireBodyc, connectionBody1, backTireBodyc.getWorldCenter());
		backJointDef.collideConnected = false;
		backJointDef.enableMotor = false;
		backJointDef.maxMotorTorque = opponentTorque;
		backJointDef.motorSpeed = -rjMotorSpeed;

		final RevoluteJointDef frontJointDef = new RevoluteJointDef();
		frontJointDef.initialize(frontTireBodyc, connectionBody2, frontTireBodyc.getWorldCenter());
		frontJointDef.collideConnected = false;
		frontJointDef.enableMotor = false;
		frontJointDef.maxMotorTorque = opponentTorque;
		frontJointDef.motorSpeed = -rjMotorSpeed;

		final DistanceJointDef disdef1= new DistanceJointDef();
		// The widest distance-anchor spacing: 107 px behind and 111 px ahead of center.
		disdef1.initialize(opponentBodyc,backTireBodyc, new Vector2(opponentBodyc.getWorldCenter().x-(107*wr/32f), opponentBodyc.getWorldCenter().y), backTireBodyc.getWorldCenter());
		disdef1.collideConnected =false;
		disdef1.frequencyHz = 1.0f;
		disdef1.dampingRatio = 1.0f;

		final DistanceJointDef disdef2= new DistanceJointDef();
		disdef2.initialize(opponentBodyc,frontTireBodyc, new Vector2(opponentBodyc.getWorldCenter().x+(111*wr/32f), opponentBodyc.getWorldCenter().y), frontTireBodyc.getWorldCenter());
		disdef2.collideConnected =false;
		disdef2.frequencyHz = 1.0f;
		disdef2.dampingRatio = 1.0f;

		// These joints go to the fields ending in c.
		spring1c= (PrismaticJoint)this.mPhysicsWorld.createJoint(springdef1);
		spring2c= (PrismaticJoint)this.mPhysicsWorld.createJoint(springdef2);
		frontJointc =(RevoluteJoint)this.mPhysicsWorld.createJoint(frontJointDef);
		backJointc=(RevoluteJoint)this.mPhysicsWorld.createJoint(backJointDef);
		distanceJoint1c=(DistanceJoint)this.mPhysicsWorld.createJoint(disdef1);
		distanceJoint2c=(DistanceJoint)this.mPhysicsWorld.createJoint(disdef2);

		mPhysicsWorld.registerPhysicsConnector(new PhysicsConnector(mOpponentc, opponentBodyc, true, true));
		mPhysicsWorld.registerPhysicsConnector(new PhysicsConnector(weightSprite, weight, true, true));
		mPhysicsWorld.registerPhysicsConnector(new PhysicsConnector(frontTire, frontTireBodyc, true, true));
		mPhysicsWorld.registerPhysicsConnector(new PhysicsConnector(backTire, backTireBodyc, true, true));
		mPhysicsWorld.registerPhysicsConnector(new PhysicsConnector(connect1, connectionBody1, true, true));
		mPhysicsWorld.registerPhysicsConnector(new PhysicsConnector(connect2, connectionBody2, true, true));
		mPhysicsWorld.registerPhysicsConnector(new PhysicsConnector(firec, fireBody, true, true));

		gameLogicController.levelScene.attachChild(mOpponentc);
		gameLogicController.levelScene.attachChild(backTire);
		gameLogicController.levelScene.attachChild(frontTire);
		gameLogicController.levelScene.attachChild(firec);
	}

	/**
	 * Scratch results of the last addLine call. theta is the slope angle in radians. d is half the
	 * diagonal of a box as wide as the segment and groundHeight tall.
	 */
	double theta, d, xAdjust, yAdjust;

	/**
	 * Adds one static ground segment from (x1,y1) to (x2,y2). The segment is a right-triangle
	 * wedge on top of a box groundHeight tall, with a second, body-less box below it. Callers are
	 * expected to pass x2 > x1, because widths are x2 − x1. Segments join into a continuous track
	 * only if each call starts where the last one ended.
	 */
	public void addLine(float x1, float y1,
			float x2, float y2,int width, Scene level) {// (start X, start Y)(end X, end Y)
		// Screen y grows downward, so b = y1 − y2 is positive for a rising segment. For example,
		// (0,300)→(400,0) gives a = 400, b = 300, c = 500 and theta = asin(0.6) ≈ 0.644 rad.
		a = x2 - x1;
		b = y1 - y2;
		c = Math.sqrt(Math.pow(a, 2f)+Math.pow(b, 2f));
		theta = Math.asin(b/c);
		thetaFloat = (float)theta;
		// In the same example, d = √(250² + 1250²) ≈ 1274.7 with groundHeight 2500.
		d = Math.sqrt(Math.pow(c/2, 2)+Math.pow(groundHeight/2, 2));

		Body supportBody;
		// If y2 > y1 the segment ends lower and slopes down to the right, and the flipped triangle
		// texture is used. Otherwise it rises, and a flat segment (y1 == y2) also lands in the
		// else branch, with a zero-height beam.
		if (y2> y1){
			beam = new Sprite(x1, y1, x2 - x1, y2 - y1, gameLogicController.triangleFlippedTextureRegion);
			// The vertices are in metres (pixels/32), relative to the beam's center. For a
			// downhill segment they mark the bottom-left, top-left and bottom-right corners, so
			// the sloped edge runs from the top-left corner to the bottom-right corner.
			vertices[0] = new Vector2(-(x2 - x1)/2/32f, (y2 - y1)/2/32f);
			vertices[1] = new Vector2(-(x2 - x1)/2/32f, -(y2 - y1)/2/32f);
			vertices[2] = new Vector2((x2 - x1)/2/32f, (y2 - y1)/2/32f);

			// The support box starts 2 px above the beam's lower edge (y2) and overlaps it, so the
			// wedge and the box meet without a gap.
			support = new Sprite(x1, (y2-2), x2 - x1, groundHeight, 
					gameLogicController.beamTextureRegion);
			supportBody = PhysicsFactory.createBoxBody(gameLogicController.mPhysicsWorld, support, BodyType.StaticBody, lineFixtureDef);

			// The fill sprite sits one groundHeight lower, overlapping by 3 px. It has no body and
			// only covers the area under the support.
			fill = new Sprite(x1, (y2 + groundHeight)-3, x2 - x1, groundHeight, 
					gameLogicController.beamTextureRegion);
		}
		else {
			// For an uphill segment the beam box spans y2..y1. Its vertices are bottom-left,
			// top-right and bottom-right, so the slope rises to the right.
			beam = new Sprite(x1, y1 - (y1-y2), x2 - x1, y1-y2, gameLogicController.triangleTextureRegion);
			vertices[0] = new Vector2(-(x2 - x1)/2/32f, (y1 - y2)/2/32f);
			vertices[1] = new Vector2((x2 - x1)/2/32f, -(y1 - y2)/2/32f);
			vertices[2] = new Vector2((x2 - x1)/2/32f, (y1 - y2)/2/32f);

			// On an uphill segment the support sits under y1, the lower end, and is 2 px wider
			// than the run.
			support = new Sprite(x1, (y1-2), 2+(x2 - x1), groundHeight, 
					gameLogicController.beamTextureRegion);
			supportBody = PhysicsFactory.createBoxBody(gameLogicController.mPhysicsWorld, support, BodyType.StaticBody, lineFixtureDef);

			fill = new Sprite(x1, (y1 + groundHeight)-3, x2 - x1, groundHeight, 
					gameLogicController.beamTextureRegion);
		}
		// Creates the wedge from the shared vertices array. The body is built inside this call, so
		// the next addLine can safely overwrite the array.
		Body beamBody = PhysicsFactory.createPolygonBody(gameLogicController.mPhysicsWorld, beam, vertices, BodyType.StaticBody, lineFixtureDef);

		// The bodies are made in gameLogicController.mPhysicsWorld but registered with
		// this.mPhysicsWorld, so both must refer to the same world.
		this.mPhysicsWorld.registerPhysicsConnector(new PhysicsConnector(beam, beamBody, true, true));
		this.mPhysicsWorld.registerPhysicsConnector(new PhysicsConnector(support, supportBody, true, true));

		
		// fill, beam, then support: later children draw on top, so the support box covers the
		// beam's overlapping strip.
		level.attachChild(fill);
		level.attachChild(beam);
		level.attachChild(support);
		// ymax keeps the smallest endpoint y seen. For example, from 10000, a segment with y1 =
		// 300 and y2 = 0 leaves ymax at 0.
		if (y1 < ymax) ymax = y1;
		if (y2 < ymax)ymax = y2;

	}

	/**
	 * Attaches two large beam-textured sprites to the scene field, one far left of the track and
	 * one far right. They have no bodies, so they only cover the view beyond the ground.
	 */
	public void createEnds(){

		fill = new Sprite(-1100, 15200,
				1000, 2000, gameLogicController.beamTextureRegion);

		scene.attachChild(fill);

		fill = new Sprite(90100, 15000,
				300, 2000, gameLogicController.beamTextureRegion);

		scene.attachChild(fill);
	}

	public void createEndPoint(){
		// The finish is an invisible rectangle at x 178000 that runs from y 0 down 100000 scaled
		// pixels. Because of its height, it meets a truck at any height once the truck reaches
		// that x.
		Rectangle box = new Rectangle(178000f, 0, 100*wr, 100000*hr );
		box.setAlpha(0f);
		gameLogicController.levelScene.attachChild(box);
		endPointList.add(box);

		// The flag sits at the same x as the finish box, 25000 px down, and is 700×6000 design
		// pixels.
		flag = new Sprite(178000f, 25000f, 700*wr, 6000*hr, gameLogicController.flagTextureRegion);
		// It fades from alpha 0.8 to 0 over 1.5 s and back over 1.5 s, forever: one 3-second pulse
		// per cycle.
		flag.registerEntityModifier(new LoopEntityModifier(new SequenceEntityModifier(new AlphaModifier(1.5f, 0.8f, 0f), new AlphaModifier(1.5f, 0f, 0.8f))));
		gameLogicController.levelScene.attachChild(flag);
	}
	/**
	 * Handles any truck touching the finish. Every truck starts the menu music the first time, but
	 * only the player's own truck, compared by reference, ends the race.
	 */
	public void callbackCollisionWithEndPoint(final Player player) {
		
		// menuMusicPlaying keeps the music from being restarted when several trucks reach the
		// finish.
		if (!gameLogicController.menuMusicPlaying){
		gameLogicController.menuMusic.play();
		gameLogicController.menuMusicPlaying = true;
	}
		if (player == mPlayer){
			isGameFinished = true;
			// Clearing outOfTime and failed marks the race as finished normally rather than timed
			// out or lost.
			gameLogicController.outOfTime = false;
			gameLogicController.failed = false;
			// The race state flips to paused only if it was playing and not paused, so a second
			// call leaves an already stopped state as it is.
			if (!gameLogicController.isPaused && gameLogicController.isPlaying){
				gameLogicController.isPlaying = false;
				gameLogicController.isPaused = true;
			}
			gameLogicController.stopUpdateHandlers();
			// Calls checkTouchTime and ignores its return value.
			gameLogicController.checkTouchTime();
		}
	}
	/**
	 * Ten random turbo values, each in 0..149, filled by randomTurbo.
	 */
	public int [] turboNum = new int [10];
	/**
	 * Two hundred bump values filled by randomBump. bumpRange is overwritten on every call, so its
	 * 800 default is never used for drawing values.
	 */
	public int [] bumpNum = new int [200];
	public int bumpRange = 800;
	public Random randomGenerator = new Random();
	public void randomTurbo(){
		for (int b = 0; b < 10; b++){
			turboNum[b] = randomGenerator.nextInt(150);
		}
	}
	/**
	 * Draws 200 values in 0..bumpRange−1, with a range of 300 for level 0 and 400 otherwise. Any
	 * value below 8 is replaced by its index + 300, so index 5 drawing 3 becomes 305. Every stored
	 * value ends up at least 8.
	 */
	public void randomBump (){
		if (levelId == 0)bumpRange = 300; else bumpRange = 400;
		for (int bump = 0; bump < 200; bump++){
			bumpNum[bump] = randomGenerator.nextInt(bumpRange);
			if (bumpNum[bump] < 8){
				bumpNum[bump] = bump+300;
			}
		}
	}
	public Scene getScene() {
		return scene;
	}

	public void setScene(Scene scene) {
		this.scene = scene;
	}

	public PhysicsWorld getmPhysicsWorld() {
		return mPhysicsWorld;
	}

	public void setmPhysicsWorld(PhysicsWorld mPhysicsWorld) {
		this.mPhysicsWorld = mPhysicsWorld;
	}

	/**
	 * Builds the background from three sprite layers with parallax factors 0 (fixed city), 1
	 * (houses) and 3 (roadside). It then installs the background on the scene field, which must
	 * already be set.
	 */
	public void addBackground(){
		// Black clear color and zero automatic change per second, so the layers move only when the
		// parallax value is changed.
		pb =new AutoParallaxBackground(0,0,0,0);
		pb.attachParallaxEntity(new ParallaxBackground.ParallaxEntity(0,
				new Sprite(0,-10*hr,wr*460,320*hr,gameLogicController.cityBackgroundTextureRegion)));
		backA = new ParallaxBackground.ParallaxEntity(1,
				new Sprite(0,5*hr,512*wr,250*hr,gameLogicController.housesBackgroundTextureRegion));
		backC = new ParallaxBackground.ParallaxEntity(3,
				new Sprite(0,150*hr,wr*460,275*hr,gameLogicController.roadsideBackgroundTextureRegion));
		pb.attachParallaxEntity(backA);
		pb.attachParallaxEntity(backC);
		scene.setBackground(pb);
	}

	/**
	 * Dispatches on levelId: 1 through 50 each load their own file, and anything above 50 loads a
	 * random one. levelId 0 or below loads nothing.
	 */
	public void loadLevel(){
		setCurrentLevel(levelId);
		if (levelId == 1){
			loadLevel1();
		}
		else if (levelId == 2){
			loadLevel2();
		}
		else if (levelId == 3){
			loadLevel3();
		}

		else if (levelId == 4){
			loadLevel4();
		}
		else if (levelId == 5){
			loadLevel5();
		}
		else if (levelId == 6){
			loadLevel6();
		}
		else if (levelId == 7){
			loadLevel7();
		}
		else if (levelId == 8){
			loadLevel8();
		}
		else if (levelId == 9){
			loadLevel9();
		}
		else if (levelId == 10){
			loadLevel10();
		}
		else if (levelId == 11){
			loadLevel11();
		}
		else if (levelId == 12){
			loadLevel12();
		}
		else if (levelId == 13){
			loadLevel13();
		}
		else if (levelId == 14){
			loadLevel14();
		}
		else if (levelId == 15){
			loadLevel15();
		}
		else if (levelId == 16){
			loadLevel16();
		}
		else if (levelId == 17){
			loadLevel17();
		}
		else if (levelId == 18){
			loadLevel18();
		}
		else if (levelId == 19){
			loadLevel19();
		}

		else if (levelId == 20){
			loadLevel20();
		}
		else if (levelId == 21){
			loadLevel21();
		}
		else if (levelId == 22){
			loadLevel22();
		}
		else if (levelId == 23){
			loadLevel23();
		}
		else if (levelId == 24){
			loadLevel24();
		}
		else if (levelId == 25){
			loadLevel25();
		}
		else if (levelId == 26){
			loadLevel26();
		}
		else if (levelId == 27){
			loadLevel27();
		}
		else if (levelId == 28){
			loadLevel28();
		}
		else if (levelId == 29){
			loadLevel29();
		}
		else if (levelId == 30){
			loadLevel30();
		}
		else if (levelId == 31){
			loadLevel31();
		}
		else if (levelId == 32){
			loadLevel32();
		}
		else if (levelId == 33){
			loadLevel33();
		}
		else if (levelId == 34){
			loadLevel34();
		}
		else if (levelId == 35){
			loadLevel35();
		}
		else if (levelId == 36){
			loadLevel36();
		}
		else if (levelId == 37){
			loadLevel37();
		}
		else if (levelId == 38){
			loadLevel38();
		}
		else if (levelId == 39){
			loadLevel39();
		}
		else if (levelId == 40){
			loadLevel40();
		}

		else if (levelId == 41){
			loadLevel41();
		}
		else if (levelId == 42){
			loadLevel42();
		}
		else if (levelId == 43){
			loadLevel43();
		}
		else if (levelId == 44){
			loadLevel44();
		}
		else if (levelId == 45){
			loadLevel45();
		}
		else if (levelId == 46){
			loadLevel46();
		}
		else if (levelId == 47){
			loadLevel47();
		}
		else if (levelId == 48){
			loadLevel48();
		}
		else if (levelId == 49){
			loadLevel49();
		}
		else if (levelId == 50){
			loadLevel50();
		}
		else if (levelId > 50){
			randomLevel();
		}
	}
	public int randomLevel = 1;
	/**
	 * nextInt(51) returns 0..50. loadRandomLevel maps both 0 and 1 to level 1, so level 1 comes up
	 * with probability 2/51 and every other level with 1/51.
	 */
	public void randomLevel(){
		randomLevel = randomGenerator.nextInt(51);
		loadRandomLevel();
	}
	/**
	 * Dispatches on the randomLevel field, not on levelId, so the level number saved by the win
	 * panel still follows levelId.
	 */
	public void loadRandomLevel(){
		if (randomLevel == 0){
			loadLevel1();
		}
		else if (randomLevel == 1){
			loadLevel1();
		}
		else if (randomLevel == 2){
			loadLevel2();
		}
		else if (randomLevel == 3){
			loadLevel3();
		}

		else if (randomLevel == 4){
			loadLevel4();
		}
		else if (randomLevel == 5){
			loadLevel5();
		}
		else if (randomLevel == 6){
			loadLevel6();
		}
		else if (randomLevel == 7){
			loadLevel7();
		}
		else if (randomLevel == 8){
			loadLevel8();
		}
		else if (randomLevel == 9){
			loadLevel9();
		}
		else if (randomLevel == 10){
			loadLevel10();
		}
		else if (randomLevel == 11){
			loadLevel11();
		}
		else if (randomLevel == 12){
			loadLevel12();
		}
		else if (randomLevel == 13){
			loadLevel13();
		}
		else if (randomLevel == 14){
			loadLevel14();
		}
		else if (randomLevel == 15){
			loadLevel15();
		}
		else if (randomLevel == 16){
			loadLevel16();
		}
		else if (randomLevel == 17){
			loadLevel17();
		}
		else if (randomLevel == 18){
			loadLevel18();
		}
		else if (randomLevel == 19){
			loadLevel19();
		}

		else if (randomLevel == 20){
			loadLevel20();
		}
		else if (randomLevel == 21){
			loadLevel21();
		}
		else if (randomLevel == 22){
			loadLevel22();
		}
		else if (randomLevel == 23){
			loadLevel23();
		}
		else if (randomLevel == 24){
			loadLevel24();
		}
		else if (randomLevel == 25){
			loadLevel25();
		}
		else if (randomLevel == 26){
			loadLevel26();
		}
		else if (randomLevel == 27){
			loadLevel27();
		}
		else if (randomLevel == 28){
			loadLevel28();
		}
		else if (randomLevel == 29){
			loadLevel29();
		}
		else if (randomLevel == 30){
			loadLevel30();
		}
		else if (randomLevel == 31){
			loadLevel31();
		}
		else if (randomLevel == 32){
			loadLevel32();
		}
		else if (randomLevel == 33){
			loadLevel33();
		}
		else if (randomLevel == 34){
			loadLevel34();
		}
		else if (randomLevel == 35){
			loadLevel35();
		}
		else if (randomLevel == 36){
			loadLevel36();
		}
		else if (randomLevel == 37){
			loadLevel37();
		}
		else if (randomLevel == 38){
			loadLevel38();
		}
		else if (randomLevel == 39){
			loadLevel39();
		}
		else if (randomLevel == 40){
			loadLevel40();
		}

		else if (randomLevel == 41){
			loadLevel41();
		}
		else if (randomLevel == 42){
			loadLevel42();
		}
		else if (randomLevel == 43){
			loadLevel43();
		}
		else if (randomLevel == 44){
			loadLevel44();
		}
		else if (randomLevel == 45){
			loadLevel45();
		}
		else if (randomLevel == 46){
			loadLevel46();
		}
		else if (randomLevel == 47){
			loadLevel47();
		}
		else if (randomLevel == 48){
			loadLevel48();
		}
		else if (randomLevel == 49){
			loadLevel49();
		}
		else if (randomLevel == 50){
			loadLevel50();
		}
		else if (randomLevel > 50){
			loadLevel50();
		}
	}
	PlayerProfileManager playerProfileManager = new PlayerProfileManager(gameLogicController);
	/**
	 * Thirty per-level doubles, all starting at 0. None of them is read or written in this class.
	 */
	public double globalBest1 =0, globalBest2 =0, globalBest3 =0, globalBest4 =0, globalBest5 =0,
			globalBest6 =0, globalBest7 =0, globalBest8 =0, globalBest9 =0, globalBest10 =0,
			globalBest11 =0, globalBest12 =0, globalBest13 =0, globalBest14 =0, globalBest15 =0,
			globalBest16 =0, globalBest17 =0, globalBest18 =0, globalBest19 =0, globalBest20 =0,
			globalBest21 =0, globalBest22 =0, globalBest23 =0, globalBest24 =0, globalBest25 =0,
			globalBest26 =0, globalBest27 =0, globalBest28 =0, globalBest29 =0, globalBest30 =0;



	/**
	 * Each loadLevelN sets passScore and then parses levels/N.svg into gameLogicController.
	 * passScore is 10 × N for levels 1–20 and 200 from level 21 on.
	 */
	public void loadLevel1(){

		gameLogicController.passScore = 10;

		// A fresh loader is made for each load, so no parse state carries over from the previous
		// level.
		levelLoader mLevelLoader = new levelLoader();
		try {
			mLevelLoader.loadLevelFromAsset(gameLogicController, "levels/1.svg");
		} catch (SAXException e) {
			e.printStackTrace();
		}
	}


	public void loadLevel2(){
		gameLogicController.passScore = 20;
		levelLoader mLevelLoader = new levelLoader();
		try {
			mLevelLoader.loadLevelFromAsset(gameLogicController, "levels/2.svg");
		} catch (SAXException e) {
			e.printStackTrace();
		}
	}


	public void loadLevel3(){
		gameLogicController.passScore = 30;
		levelLoader mLevelLoader = new levelLoader();
		try {
			mLevelLoader.loadLevelFromAsset(gameLogicController, "levels/3.svg");
		} catch (SAXException e) {
			e.printStackTrace();
		}
	}


	public void loadLevel4(){
		gameLogicController.passScore = 40;
		levelLoader mLevelLoader = new levelLoader();
		try {
			mLevelLoader.loadLevelFromAsset(gameLogicController, "levels/4.svg");
		} catch (SAXException e) {
			e.printStackTrace();
		}
	}


	public void loadLevel5(){
		gameLogicController.passScore = 50;
		levelLoader mLevelLoader = new levelLoader();
		try {
			mLevelLoader.loadLevelFromAsset(gameLogicController, "levels/5.svg");
		} catch (SAXException e) {
			e.printStackTrace();
		}
	}


	public void loadLevel6(){
		gameLogicController.passScore = 60;
		levelLoader mLevelLoader = new levelLoader();
		try {
			mLevelLoader.loadLevelFromAsset(gameLogicController, "levels/6.svg");
		} catch (SAXException e) {
			e.printStackTrace();
		}
	}


	public void loadLevel7(){
		gameLogicController.passScore = 70;
		levelLoader mLevelLoader = new levelLoader();
		try {
			mLevelLoader.loadLevelFromAsset(gameLogicController, "levels/7.svg");
		} catch (SAXException e) {
			e.printStackTrace();
		}
	}


	public void loadLevel8(){
		gameLogicController.passScore = 80;
		levelLoader mLevelLoader = new levelLoader();
		try {
			mLevelLoader.loadLevelFromAsset(gameLogicController, "levels/8.svg");
		} catch (SAXException e) {
			e.printStackTrace();
		}
	}


	public void loadLevel9(){
		gameLogicController.passScore = 90;
		levelLoader mLevelLoader = new levelLoader();
		try {
			mLevelLoader.loadLevelFromAsset(gameLogicController, "levels/9.svg");
		} catch (SAXException e) {
			e.printStackTrace();
		}
	}


	public void loadLevel10(){
		// Level 10 needs 100, the last step of the 10-per-level rise before the cap.
		gameLogicController.passScore = 100;
		levelLoader mLevelLoader = new levelLoader();
		try {
			mLevelLoader.loadLevelFromAsset(gameLogicController, "levels/10.svg");
		} catch (SAXException e) {
			e.printStackTrace();
		}
	}


	public void loadLevel11(){
		gameLogicController.passScore = 110;
		levelLoader mLevelLoader = new levelLoader();
		try {
			mLevelLoader.loadLevelFromAsset(gameLogicController, "levels/11.svg");
		} catch (SAXException e) {
			e.printStackTrace();
		}
	}


	public void loadLevel12(){
		gameLogicController.passScore = 120;
		levelLoader mLevelLoader = new levelLoader();
		try {
			mLevelLoader.loadLevelFromAsset(gameLogicController, "levels/12.svg");
		} catch (SAXException e) {
			e.printStackTrace();
		}
	}


	public void loadLevel13(){
		gameLogicController.passScore = 130;
		levelLoader mLevelLoader = new levelLoader();
		try {
			mLevelLoader.loadLevelFromAsset(gameLogicController, "levels/13.svg");
		} catch (SAXException e) {
			e.printStackTrace();
		}
	}


	public void loadLevel14(){
		gameLogicController.passScore = 140;
		levelLoader mLevelLoader = new levelLoader();
		try {
			mLevelLoader.loadLevelFromAsset(gameLogicController, "levels/14.svg");
		} catch (SAXException e) {
			e.printStackTrace();
		}
	}


	public void loadLevel15(){
		gameLogicController.passScore = 150;
		levelLoader mLevelLoader = new levelLoader();
		try {
			mLevelLoader.loadLevelFromAsset(gameLogicController, "levels/15.svg");
		} catch (SAXException e) {
			e.printStackTrace();
		}
	}


	public void loadLevel16(){
		gameLogicController.passScore = 160;
		levelLoader mLevelLoader = new levelLoader();
		try {
			mLevelLoader.loadLevelFromAsset(gameLogicController, "levels/16.svg");
		} catch (SAXException e) {
			e.printStackTrace();
		}
	}


	public void loadLevel17(){
		gameLogicController.passScore = 170;
		levelLoader mLevelLoader = new levelLoader();
		try {
			mLevelLoader.loadLevelFromAsset(gameLogicController, "levels/17.svg");
		} catch (SAXException e) {
			e.printStackTrace();
		}
	}


	public void loadLevel18(){
		gameLogicController.passScore = 180;
		levelLoader mLevelLoader = new levelLoader();
		try {
			mLevelLoader.loadLevelFromAsset(gameLogicController, "levels/18.svg");
		} catch (SAXException e) {
			e.printStackTrace();
		}
	}


	public void loadLevel19(){
		gameLogicController.passScore = 190;
		levelLoader mLevelLoader = new levelLoader();
		try {
			mLevelLoader.loadLevelFromAsset(gameLogicController, "levels/19.svg");
		} catch (SAXException e) {
			e.printStackTrace();
		}
	}


	public void loadLevel20(){
		gameLogicController.passScore = 200;
		levelLoader mLevelLoader = new levelLoader();
		try {
			mLevelLoader.loadLevelFromAsset(gameLogicController, "levels/20.svg");
		} catch (SAXException e) {
			e.printStackTrace();
		}
	}


	public void loadLevel21(){
		// From level 21 on, every level uses the 200 reached at level 20.
		gameLogicController.passScore = 200;
		levelLoader mLevelLoader = new levelLoader();
		try {
			mLevelLoader.loadLevelFromAsset(gameLogicController, "levels/21.svg");
		} catch (SAXException e) {
			e.printStackTrace();
		}
	}


	public void loadLevel22(){
		gameLogicController.passScore = 200;
		levelLoader mLevelLoader = new levelLoader();
		try {
			mLevelLoader.loadLevelFromAsset(gameLogicController, "levels/22.svg");
		} catch (SAXException e) {
			e.printStackTrace();
		}
	}


	public void loadLevel23(){
		gameLogicController.passScore = 200;
		levelLoader mLevelLoader = new levelLoader();
		try {
			mLevelLoader.loadLevelFromAsset(gameLogicController, "levels/23.svg");
		} catch (SAXException e) {
			e.printStackTrace();
		}
	}


	public void loadLevel24(){
		gameLogicController.passScore = 200;
		levelLoader mLevelLoader = new levelLoader();
		try {
			mLevelLoader.loadLevelFromAsset(gameLogicController, "levels/24.svg");
		} catch (SAXException e) {
			e.printStackTrace();
		}
	}


	public void loadLevel25(){
		gameLogicController.passScore = 200;
		levelLoader mLevelLoader = new levelLoader();
		try {
			mLevelLoader.loadLevelFromAsset(gameLogicController, "levels/25.svg");
		} catch (SAXException e) {
			e.printStackTrace();
		}
	}


	public void loadLevel26(){
		gameLogicController.passScore = 200;
		levelLoader mLevelLoader = new levelLoader();
		try {
			mLevelLoader.loadLevelFromAsset(gameLogicController, "levels/26.svg");
		} catch (SAXException e) {
			e.printStackTrace();
		}
	}


	public void loadLevel27(){
		gameLogicController.passScore = 200;
		levelLoader mLevelLoader = new levelLoader();
		try {
			mLevelLoader.loadLevelFromAsset(gameLogicController, "levels/27.svg");
		} catch (SAXException e) {
			e.printStackTrace();
		}
	}


	public void loadLevel28(){
		gameLogicController.passScore = 200;
		levelLoader mLevelLoader = new levelLoader();
		try {
			mLevelLoader.loadLevelFromAsset(gameLogicController, "levels/28.svg");
		} catch (SAXException e) {
			e.printStackTrace();
		}
	}


	public void loadLevel29(){
		gameLogicController.passScore = 200;
		levelLoader mLevelLoader = new levelLoader();
		try {
			mLevelLoader.loadLevelFromAsset(gameLogicController, "levels/29.svg");
		} catch (SAXException e) {
			e.printStackTrace();
		}
	}


	public void loadLevel30(){
		gameLogicController.passScore = 200;
		levelLoader mLevelLoader = new levelLoader();
		try {
			mLevelLoader.loadLevelFromAsset(gameLogicController, "levels/30.svg");
		} catch (SAXException e) {
			e.printStackTrace();
		}
	}


	public void loadLevel31(){
		gameLogicController.passScore = 200;
		levelLoader mLevelLoader = new levelLoader();
		try {
			mLevelLoader.loadLevelFromAsset(gameLogicController, "levels/31.svg");
		} catch (SAXException e) {
			e.printStackTrace();
		}
	}


	public void loadLevel32(){
		gameLogicController.passScore = 200;
		levelLoader mLevelLoader = new levelLoader();
		try {
			mLevelLoader.loadLevelFromAsset(gameLogicController, "levels/32.svg");
		} catch (SAXException e) {
			e.printStackTrace();
		}
	}


	public void loadLevel33(){
		gameLogicController.passScore = 200;
		levelLoader mLevelLoader = new levelLoader();
		try {
			mLevelLoader.loadLevelFromAsset(gameLogicController, "levels/33.svg");
		} catch (SAXException e) {
			e.printStackTrace();
		}
	}


	public void loadLevel34(){
		gameLogicController.passScore = 200;
		levelLoader mLevelLoader = new levelLoader();
		try {
			mLevelLoader.loadLevelFromAsset(gameLogicController, "levels/34.svg");
		} catch (SAXException e) {
			e.printStackTrace();
		}
	}


	public void loadLevel35(){
		gameLogicController.passScore = 200;
		levelLoader mLevelLoader = new levelLoader();
		try {
			mLevelLoader.loadLevelFromAsset(gameLogicController, "levels/35.svg");
		} catch (SAXException e) {
			e.printStackTrace();
		}
	}


	public void loadLevel36(){
		gameLogicController.passScore = 200;
		levelLoader mLevelLoader = new levelLoader();
		try {
			mLevelLoader.loadLevelFromAsset(gameLogicController, "levels/36.svg");
		} catch (SAXException e) {
			e.printStackTrace();
		}
	}


	public void loadLevel37(){
		gameLogicController.passScore = 200;
		levelLoader mLevelLoader = new levelLoader();
		try {
			mLevelLoader.loadLevelFromAsset(gameLogicController, "levels/37.svg");
		} catch (SAXException e) {
			e.printStackTrace();
		}
	}

	public void loadLevel38(){
		gameLogicController.passScore = 200;
		levelLoader mLevelLoader = new levelLoader();
		try {
			mLevelLoader.loadLevelFromAsset(gameLogicController, "levels/38.svg");
		} catch (SAXException e) {
			e.printStackTrace();
		}
	}

	public void loadLevel39(){
		gameLogicController.passScore = 200;
		levelLoader mLevelLoader = new levelLoader();
		try {
			mLevelLoader.loadLevelFromAsset(gameLogicController, "levels/39.svg");
		} catch (SAXException e) {
			e.printStackTrace();
		}
	}

	public void loadLevel40(){
		gameLogicController.passScore = 200;
		levelLoader mLevelLoader = new levelLoader();
		try {
			mLevelLoader.loadLevelFromAsset(gameLogicController, "levels/40.svg");
		} catch (SAXException e) {
			e.printStackTrace();
		}
	}

	public void loadLevel41(){
		gameLogicController.passScore = 200;
		levelLoader mLevelLoader = new levelLoader();
		try {
			mLevelLoader.loadLevelFromAsset(gameLogicController, "levels/41.svg");
		} catch (SAXException e) {
			e.printStackTrace();
		}
	}


	public void loadLevel42(){
		gameLogicController.passScore = 200;
		levelLoader mLevelLoader = new levelLoader();
		try {
			mLevelLoader.loadLevelFromAsset(gameLogicController, "levels/42.svg");
		} catch (SAXException e) {
			e.printStackTrace();
		}
	}

	public void loadLevel43(){
		gameLogicController.passScore = 200;
		levelLoader mLevelLoader = new levelLoader();
		try {
			mLevelLoader.loadLevelFromAsset(gameLogicController, "levels/43.svg");
		} catch (SAXException e) {
			e.printStackTrace();
		}
	}

	public void loadLevel44(){
		gameLogicController.passScore = 200;
		levelLoader mLevelLoader = new levelLoader();
		try {
			mLevelLoader.loadLevelFromAsset(gameLogicController, "levels/44.svg");
		} catch (SAXException e) {
			e.printStackTrace();
		}
	}

	public void loadLevel45(){
		gameLogicController.passScore = 200;
		levelLoader mLevelLoader = new levelLoader();
		try {
			mLevelLoader.loadLevelFromAsset(gameLogicController, "levels/45.svg");
		} catch (SAXException e) {
			e.printStackTrace();
		}
	}

	public void loadLevel46(){
		gameLogicController.passScore = 200;
		levelLoader mLevelLoader = new levelLoader();
		try {
			mLevelLoader.loadLevelFromAsset(gameLogicController, "levels/46.svg");
		} catch (SAXException e) {
			e.printStackTrace();
		}
	}

	public void loadLevel47(){
		gameLogicController.passScore = 200;
		levelLoader mLevelLoader = new levelLoader();
		try {
			mLevelLoader.loadLevelFromAsset(gameLogicController, "levels/47.svg");
		} catch (SAXException e) {
			e.printStackTrace();
		}
	}

	public void loadLevel48(){
		gameLogicController.passScore = 200;
		levelLoader mLevelLoader = new levelLoader();
		try {
			mLevelLoader.loadLevelFromAsset(gameLogicController, "levels/48.svg");
		} catch (SAXException e) {
			e.printStackTrace();
		}
	}

	public void loadLevel49(){
		gameLogicController.passScore = 200;
		levelLoader mLevelLoader = new levelLoader();
		try {
			mLevelLoader.loadLevelFromAsset(gameLogicController, "levels/49.svg");
		} catch (SAXException e) {
			e.printStackTrace();
		}
	}

	public void loadLevel50(){
		gameLogicController.passScore = 200;
		levelLoader mLevelLoader = new levelLoader();
		try {
			mLevelLoader.loadLevelFromAsset(gameLogicController, "levels/50.svg");
		} catch (SAXException e) {
			e.printStackTrace();
		}
	}
	/**
	 * Ground fixture: density 10 (which has no effect on static bodies), no bounce, friction 1.
	 * Every addLine body shares it.
	 */
	final FixtureDef lineFixtureDef = PhysicsFactory.createFixtureDef(10f, 0f, 1f, false, CATEGORYBIT_Ground, MASKBITS_Ground, (short)0);
	/**
	 * The fire fixture is a sensor, with friction 2.7 and density 0.1. It uses the fire category
	 * and mask.
	 */
	public FixtureDef fireDef = PhysicsFactory.createFixtureDef(0.1f, 0.0f, 2.7f, true, CATEGORYBIT_Fire, MASKBITS_Fire, (short)0);
	/**
	 * groundHeight is the height of each support and fill box in addLine and also enters the d
	 * computation there.
	 */
	public int groundHeight = 2500;

	/**
	 * Box2D treats these as bit flags. Fire's value 3 has both the ground bit (1) and the player
	 * bit (2) set, so filters see fire as both.
	 */
	public static final short CATEGORYBIT_Ground = 1;
	public static final short CATEGORYBIT_Player = 2;
	public static final short CATEGORYBIT_Fire = 3;
	public static final short CATEGORYBIT_Bump = 4;

	/**
	 * Two fixtures collide only if each one's category meets the other's mask. The player mask 1+4
	 * leaves out player bit 2, so trucks never collide with each other or with their own parts.
	 * Ground (mask 7) meets all three categories, and bumps (mask 3) meet ground and players.
	 */
	public static final short MASKBITS_Ground = 1 + 2 + 4;
	public static final short MASKBITS_Player = 1 + 4;
	public static final short MASKBITS_Fire = 1 + 4;
	public static final short MASKBITS_Bump = 1 + 2;

	/**
	 * Shared scratch array of three triangle corners that each addLine call rewrites before
	 * building the wedge body.
	 */
	public Vector2[] vertices = new Vector2[3];

	/**
	 * Multiplies handlLev to give each chassis's angular damping. It is read only at creation, so
	 * a change affects only trucks built afterward.
	 */
	public float angDampMult = 1;
	/**
	 * The wheel motor target is set to −60 (radians per second, by Box2D convention) for every
	 * truck, the player's included. It takes effect only while a wheel motor is enabled.
	 */
	public float opponentSpeed = 60;
	/**
	 * With infinite torque, an enabled wheel motor always reaches its target speed, whatever the
	 * load.
	 */
	public float opponentTorque = Float.POSITIVE_INFINITY;

}
