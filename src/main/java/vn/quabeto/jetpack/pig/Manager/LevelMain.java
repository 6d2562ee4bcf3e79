/*
 * Runs the level through its pattern manager and decides when new patterns are built. On each
 * update, once the tracked body's x plus 20 passes levelCompleteDistance, the manager builds at
 * that distance and the threshold moves 15 further. resetLevelDistace, the callback handed to the
 * manager, pushes it on by 20 or 40.
 */
package vn.quabeto.jetpack.pig.Manager;

import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.glutils.ShapeRenderer;
import com.badlogic.gdx.physics.box2d.World;

import vn.quabeto.jetpack.pig.Heroes.MainActor;
import vn.quabeto.jetpack.pig.Manager.Pattern.PatterManager;
import vn.quabeto.jetpack.pig.Manager.interfaces.LevelMainCallback;
import vn.quabeto.jetpack.pig.logic.GameWorld;

public class LevelMain implements LevelMainCallback{
	public PatterManager pattern;
	
	public LevelMain(World world,GameWorld gameWorld) {
		pattern = new PatterManager(world,gameWorld,this);
		init();
	}

	public void update(float deltaTime) {
		pattern.update(deltaTime);
		if(MainActor.bodyToTrack.body.getPosition().x + 20 > levelCompleteDistance){
			pattern.updatePattern(levelCompleteDistance);
			levelCompleteDistance +=15;
		}
	}
	public void render(SpriteBatch spriteBatch){
		pattern.render(spriteBatch);
	}
	
	public void showShapeRenderer(ShapeRenderer shapeRenderer){
		pattern.showShapeRenderer(shapeRenderer);
	}
	
	public float levelCompleteDistance;
	@Override
	public void resetLevelDistace() {
		// Adds 20 when MainActor.state is nonzero and 40 when it is zero; starting from 40 in
		// state 0, the next threshold is 80.
		if(MainActor.state!=0)
		levelCompleteDistance += 20;
		else
			levelCompleteDistance += 40;
		
		
	}

	public void init() {
		levelCompleteDistance =  40;
		pattern.init();
	}
	
}
