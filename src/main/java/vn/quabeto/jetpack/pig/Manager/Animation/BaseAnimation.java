/*
 * Base for pooled sprite animations: each holds its sprite and type, starts inactive, and leaves
 * the per-frame logic to subclasses, while init resets it to inactive and render draws the sprite
 * as it currently stands.
 */
package vn.quabeto.jetpack.pig.Manager.Animation;

import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;

public abstract class BaseAnimation {
	protected Sprite sprite;
	public boolean isActive;
	final AnimationTypes type;
	public enum AnimationTypes{
		BLOOD_SPLASH;
	}
	public BaseAnimation(Sprite sprite, AnimationTypes type) {
		super();
		this.sprite = sprite;
		this.isActive = false;
		this.type = type;
	}
	public abstract void update(float detltaTime);
	public void init(){
		isActive = false;
	}
	
	public void render(SpriteBatch spriteBatch){
		sprite.draw(spriteBatch);
	}
}
