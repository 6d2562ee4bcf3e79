/*
 * Shows a short puff and shockwave effect. setCanShowPuffAninm starts it at the tracked body's
 * position and plays the emp sound, and add queues the positions where puffs appear. For 0.4
 * seconds, render draws a puff at each queued position plus a growing emp frame. When time runs
 * out, init clears the positions and hides the effect.
 */
package vn.quabeto.jetpack.pig.Manager;

import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.math.Vector2;

import java.util.ArrayList;

import vn.quabeto.jetpack.pig.Assets;
import vn.quabeto.jetpack.pig.Heroes.MainActor;
import vn.quabeto.jetpack.pig.Sounds;

public class PuffAnimation {
	private static final float PUFF_ANIMATION_TIME = 0.4f;
	public static final float PUFF_WIDTH = 3.925f;
	public static final float PUFF_HEIGHT = 3.875f;

	private ArrayList<Vector2> positionList = new ArrayList<Vector2>();
	private float stateTime;
	private boolean showPuffAnimation;
	public static final float EMP_WIDTH = 13.75f;
	private final Vector2 empPosition = new Vector2();
	public PuffAnimation() {
		init();
	}

	private void init() {
		stateTime = 0f;
		showPuffAnimation = false;
		positionList.clear();
	}

	public void add(Vector2 position) {
		positionList.add(position);
	}

	public void update(float deltaTime) {
		if (showPuffAnimation) {
			stateTime += deltaTime;
			if (stateTime > PUFF_ANIMATION_TIME)
				init();
		}
	}

	public void render(SpriteBatch spriteBatch) {
		if (showPuffAnimation) {
			for (int i = 0; i < positionList.size(); i++) {
				// Each puff is centred on its position by subtracting half its width and half its
				// height.
				spriteBatch.draw(Assets.puffAnim.getKeyFrame(1, stateTime),
						positionList.get(i).x - PUFF_WIDTH/2,
						positionList.get(i).y - PUFF_HEIGHT/2,
						PUFF_WIDTH, PUFF_HEIGHT);
			}
			// The emp frame scales by stateTime * 12 around its centre, so by the 0.4 s limit it
			// is drawn about 4.8 times EMP_WIDTH, roughly 66 units across.
			spriteBatch.draw(Assets.empAnim.getKeyFrame(0),
					empPosition.x - EMP_WIDTH/2,  empPosition.y- EMP_WIDTH/2,
					EMP_WIDTH / 2, EMP_WIDTH / 2, EMP_WIDTH, EMP_WIDTH, stateTime * 12,
					stateTime * 12, 0);
		}
	}

	public void setCanShowPuffAninm(boolean canShowPuffAnimation) {
		this.showPuffAnimation = true;
		// The coordinates are copied into empPosition, so the shockwave stays where the effect
		// began while the body moves on.
		empPosition.set(MainActor.bodyToTrack.body.getPosition());
		Sounds.playSound(Sounds.emp);
	}
}
