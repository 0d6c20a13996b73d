/*
 * Sprite for the player's truck that, while the game is in play, checks on each managed update for
 * contact with the level's end points and sets the parallax background's scroll rate from the
 * physics body's horizontal speed. All of that state comes from the LevelController and
 * GameLogicController given to the constructor.
 */
package com.solmenex.xtremeMonsterTruck;

import org.anddev.andengine.engine.handler.IUpdateHandler;
import org.anddev.andengine.entity.sprite.Sprite;
import org.anddev.andengine.opengl.texture.region.TextureRegion;

public class Player extends Sprite {
	
	LevelController levelController;
	GameLogicController gameLogicController;
	int frameCount = 0;
	public Player(float pX, float pY, float pWidth, float pHeight, TextureRegion pTextureRegion, LevelController nLevelController, GameLogicController nGameLogicController) {
		super(pX, pY, pWidth, pHeight, pTextureRegion);
		levelController = nLevelController;
		gameLogicController = nGameLogicController;
		levelController.scene.registerUpdateHandler(new IUpdateHandler(){
			@Override
			public void onUpdate(float pSecondsElapsed) {
				
			}

			@Override
			public void reset() {
				
			}
		});
	}

	// Checks for end point collisions only every third frame.
	private boolean onBeforePositionChanged() {
		// Returns false only when a check runs and hits an end point, after the callback has
		// fired; a hit still resets the counter.
		if (frameCount >= 2){
			frameCount = 0;
		for (int i = 0; i < levelController.getEndPointList().size(); i++){
			if (this.collidesWith(levelController.getEndPointList().get(i))){					
				levelController.callbackCollisionWithEndPoint(this);
				return false;
			}
		}
		}else{
			frameCount++;
		}
		return true;
	}
	


	@Override
	protected void onManagedUpdate(final float pSecondsElapsed) {
		super.onManagedUpdate(pSecondsElapsed);
		if(gameLogicController.isInPlay){
			onBeforePositionChanged();
			
			// A dead band of ±1 keeps the background still at low speed; above it the rate is -1.6
			// × x velocity, so vx = 5 scrolls at -8 per second, against the motion.
			if ((levelController.playerBody.getLinearVelocity().x > 1) || (levelController.playerBody.getLinearVelocity().x < -1))
				levelController.pb.setParallaxChangePerSecond(-1.6f * levelController.playerBody.getLinearVelocity().x);
			else
				levelController.pb.setParallaxChangePerSecond(0);
		}
	}
}
