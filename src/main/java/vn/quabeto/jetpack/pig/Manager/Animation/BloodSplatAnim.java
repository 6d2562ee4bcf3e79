/*
 * Blood-splash effect that, while active, blinks its sprite's alpha up and down for 0.4 seconds at
 * the tracked body's x position, then marks itself inactive so the pool removes it.
 */
package vn.quabeto.jetpack.pig.Manager.Animation;

import vn.quabeto.jetpack.pig.Assets;
import vn.quabeto.jetpack.pig.Heroes.MainActor;

public class BloodSplatAnim extends BaseAnimation {

	private static final float MAX_TIME =  0.4f;
	private float timer;
	private float alpha;
	private float sign = 1f;
	public BloodSplatAnim() {
		super(Assets.bloodSplash,AnimationTypes.BLOOD_SPLASH );

	}
	

	
	
	@Override
	public void init() {		super.init();
	timer = 0f;
	}
	@Override
	public void update(float detltaTime) {
		if(isActive){
			timer += detltaTime;
			if(timer>MAX_TIME ){
				timer = 0;
				isActive = false;
			}else{
				// The sign flips once alpha passes 1 or 0; at 8 units per second one sweep from 0
				// to 1 takes about 0.125 s, so roughly three sweeps fit in MAX_TIME.
				sign = (alpha>1)?-1:(alpha<0)?1:sign;
				alpha += (sign*detltaTime)*8;
				sprite.setPosition(MainActor.bodyToTrack.body.getPosition().x-4,0);
				sprite.setColor(1f, 1f, 1f, alpha);
			}
		}
		
	}

}
