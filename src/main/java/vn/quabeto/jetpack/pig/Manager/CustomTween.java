/*
 * Plays the full-screen transition for the current AttachementBox.type. The first update after a
 * finished transition starts the slide-in timeline, whose delay tween reports IN_COMPLETE to
 * onEvent, which starts the slide-out. The slide-out's OUT_COMPLETE callback sets GameScreen.state
 * to 1, switches the actor state according to the box type and clears isTransitioning. Every
 * update also advances the shared tween manager.
 */
package vn.quabeto.jetpack.pig.Manager;

import aurelienribon.tweenengine.BaseTween;
import aurelienribon.tweenengine.Timeline;
import aurelienribon.tweenengine.Tween;
import aurelienribon.tweenengine.TweenCallback;
import aurelienribon.tweenengine.TweenManager;

import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;

import vn.quabeto.jetpack.pig.Assets;
import vn.quabeto.jetpack.pig.Utils.SpriteAccessor;
import vn.quabeto.jetpack.pig.logic.GameWorld;
import vn.quabeto.jetpack.pig.screen.GameScreen;
import vn.quabeto.jetpack.pig.utilityObjects.AttachementBox;

public class CustomTween implements TweenCallback {
	private GameWorld gameWorld;
	private TweenManager tweenManager;
	private boolean isTransitioning;
	private Sprite lowerAnimation,upperAnimation,dummySprite;
	
	public CustomTween(GameWorld gameWorld,TweenManager tweenManager) {
		this.gameWorld = gameWorld;
		this.tweenManager= tweenManager;
		isTransitioning = false;
		lowerAnimation = new Sprite(Assets.attachmentEffect);
		upperAnimation = new Sprite(Assets.attachmenteffectPig);
	}
	@Override
	public void onEvent(int type, BaseTween<?> baseTween) {
		// Only the tweens given this callback reach here: IN_COMPLETE chains into the slide-out,
		// and OUT_COMPLETE ends the transition.
		if(baseTween.getUserData().equals("IN_COMPLETE"))
			tweenTransitionOut();
		else if(baseTween.getUserData().equals("OUT_COMPLETE")){
			onTweenOver();
		}
	}
	private void onTweenOver(){
		GameScreen.state = 1;
		// maps the attachment box type to the actor state
		switch (AttachementBox.type) {
		case 1:
			gameWorld.actor.changeStateTo(1);
			break;
		case 2:
			gameWorld.actor.changeStateTo(3);
			break;
		case 3:
			gameWorld.actor.changeStateTo(4);
			break;
		case 4:
			gameWorld.actor.changeStateTo(5);
			break;
		case 5: 
			gameWorld.actor.changeStateTo(7);
			break;
		case 6:
			gameWorld.actor.changeStateTo(2);
			break;
			
		}
		// Clearing the flag here lets the next update start a fresh slide-in.
		isTransitioning=false;
		gameWorld.level.pattern.onEmp();
	}
	public void update(float deltaTime){
		// The flag stops the slide-in from restarting every frame; only onTweenOver clears it.
		if(!isTransitioning){
			isTransitioning = true;
			tweenTransitionIn();
		}
		tweenManager.update(deltaTime);
	}
	public void render(SpriteBatch spriteBatch){
		// Covers the screen with a 14 by 5 grid of transparentBlack tiles spaced 60 wide and 100
		// high, an area of 840 by 500 units.
		for (int i = 0; i < 14; i++) {
			for (int j = 0; j < 5; j++) {
				spriteBatch.draw(Assets.transparentBlack, 0+i*60, 0+j*100);
			}
		}
		upperAnimation.draw(spriteBatch);
		lowerAnimation.draw(spriteBatch);
		// The box-specific picture and text appear only once the lower sprite has slid in past x
		// 10; both arrays are indexed by type minus 1, so type 1 uses entry 0.
		if(lowerAnimation.getX()<10){
		spriteBatch.draw(Assets.transitionScreen[AttachementBox.type-1],  10, 0);
		spriteBatch.draw(Assets.transitionText[AttachementBox.type-1],400, 40);
		}
	}
	
	
	private void tweenTransitionIn() {
		// Both sprites are first placed off screen at x -800 and 800, then slide to x 0 in
		// parallel over 0.2 s and 0.6 s.
		Timeline.createSequence()
		.push(Tween.set(upperAnimation, SpriteAccessor.POSITION).
				target(-800,328)) 
		.push(Tween.set(lowerAnimation, SpriteAccessor.POSITION).
				target(800,0)) 
.beginParallel()
.push(Tween.to(upperAnimation, SpriteAccessor.POSITION, 0.2f).
		target(0,328))
.push(Tween.to(lowerAnimation, SpriteAccessor.POSITION, 0.6f)
				.target(0,0))
// 1 second delay before IN_COMPLETE is reported
.push(Tween.to(dummySprite, SpriteAccessor.POSITION, 1f).
				setCallback(this).setUserData("IN_COMPLETE").
				target(0,0))
.end()
.start(tweenManager);
	}
	private void tweenTransitionOut() {
		// targetRelative(0,0) leaves the sprites where the slide-in put them. The lower sprite's
		// 0.8 s tween outlasts the upper one's 0.6 s, so the OUT_COMPLETE callback it carries
		// fires after both have left the screen.
		Timeline.createSequence()
		.push(Tween.set(upperAnimation, SpriteAccessor.POSITION).
				targetRelative(0,0)) 
		.push(Tween.set(lowerAnimation, SpriteAccessor.POSITION).
				targetRelative(0,0)) 
.beginParallel()
.push(Tween.to(upperAnimation, SpriteAccessor.POSITION, 0.6f)
				.target(-800,328)) 
		
			
.push(Tween.to(lowerAnimation, SpriteAccessor.POSITION, 0.8f)
				.target(800,0)
				.setCallback(this).setUserData("OUT_COMPLETE"))
							
.end()
.start(tweenManager);
	}
	

}
