/*
 * Shared lifecycle for pooled obstacles: an actor starts inactive with no body, a subclass's
 * updatePosition creates the body and activates it, and update or onEMP removes it. update removes
 * the body once it is more than 10 units behind the tracked body, for example a body at x 5 with
 * the tracked body at x 16.
 */
package vn.quabeto.jetpack.pig.Obstacles.base;

import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.physics.box2d.World;

import vn.quabeto.jetpack.pig.Heroes.MainActor;
import vn.quabeto.jetpack.pig.logic.GameWorld;

public abstract class BaseActor implements BaseActorInterface {
	protected World world;
	protected GameWorld gameWorld;
	public Body body;
	protected boolean isActive;
	
	public BaseActor(World world, GameWorld gameworld){
		this.world = world;
		this.gameWorld = gameworld;
		this.body = null;
		this.isActive = false;
	}

	@Override
	public void update(float delta) {
		if (!isActive){
			return ;
		}
		if (body.getPosition().x + 10.0f < MainActor.bodyToTrack.body.getPosition().x){
			destroyBody();
		}
	}


	@Override
	public void setActive(boolean active) {
		this.isActive = active;
	}

	@Override
	public boolean getActive() {
		return isActive;
	}

	
	public void destroyBody() {
		// Makes repeated removal calls do nothing.
		if (body == null){
			return ;
		}
		world.destroyBody(body);
		body = null;
		isActive = false;
	}
	
	@Override
	public void onEMP(){
		destroyBody();
	}

	public abstract void createBody(float x, float y);

}
