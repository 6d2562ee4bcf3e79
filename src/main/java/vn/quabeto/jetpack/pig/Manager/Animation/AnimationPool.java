/*
 * Keeps the list of animations that are playing and drives them each frame. showAnimation adds the
 * one shared blood-splash instance, update advances active entries and removes inactive ones, and
 * render draws every listed entry. The splash object is built once in the constructor and reused.
 */
package vn.quabeto.jetpack.pig.Manager.Animation;

import com.badlogic.gdx.graphics.g2d.SpriteBatch;

import java.util.ArrayList;
import java.util.List;

public class AnimationPool {
	private List<BaseAnimation> animation = new ArrayList<BaseAnimation>();
	private BaseAnimation bloodSplash;
	
	
	public void init(){
		animation.clear();
		bloodSplash.init();
	}


	public AnimationPool() {
		bloodSplash = new BloodSplatAnim();
	}
	
	public void update(float detltaTime){
		for (int i = 0; i < animation.size(); i++) {
			BaseAnimation tempAnim = animation.get(i);
			if(tempAnim.isActive)
				tempAnim.update(detltaTime);
			else
				animation.remove(i);
		}
	}
	
	public void render(SpriteBatch spriteBatch){
		for (int i = 0; i < animation.size(); i++) {
			animation.get(i).render(spriteBatch);
		}
	}
	public void showAnimation(BaseAnimation.AnimationTypes types){
		switch (types) {
		case BLOOD_SPLASH:
			// The isActive check stops the shared splash being added to the list twice while it is
			// still playing.
			if(!bloodSplash.isActive){
				bloodSplash.isActive = true;
				animation.add(bloodSplash);
			}
			break;

		default:
			break;
		}
	}
}
