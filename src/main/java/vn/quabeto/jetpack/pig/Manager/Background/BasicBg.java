/*
 * Shared state of a background piece in world units: update deactivates it once the tracked body's
 * x passes its right edge by more than 10, and render draws it only while active.
 */
package vn.quabeto.jetpack.pig.Manager.Background;

import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;

import vn.quabeto.jetpack.pig.Heroes.MainActor;

public class BasicBg {

    public  boolean isActive;
    public float x,y;
    public float width,height;
    public TextureRegion textureRegion;


    public void destroy(){
        this.isActive = false;
    }

    public void update(float deltaTime){
        if(this.isActive && MainActor.bodyToTrack.body.getPosition().x-10 > x + width){
            destroy();
        }
    }

    public void render(SpriteBatch batch){
        if(this.isActive)
            batch.draw(this.textureRegion,this.x,this.y,width,height);
    }
}
