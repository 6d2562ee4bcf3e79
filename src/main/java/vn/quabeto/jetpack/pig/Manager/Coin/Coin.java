/*
 * A collectable coin backed by a static Box2D circle that stores the Coin as user data, so contact
 * code can reach it from the body; the body is created once and moved with setPosition, which also
 * activates the coin, while onEMP only clears the flag and plays a sound.
 */
package vn.quabeto.jetpack.pig.Manager.Coin;

import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.physics.box2d.BodyDef;
import com.badlogic.gdx.physics.box2d.World;

import vn.quabeto.jetpack.pig.Assets;
import vn.quabeto.jetpack.pig.Manager.Pattern.Generator;
import vn.quabeto.jetpack.pig.Manager.interfaces.CollisionInfo;
import vn.quabeto.jetpack.pig.Sounds;
import vn.quabeto.jetpack.pig.Utils.Box2dUtils;

public class Coin implements CollisionInfo{

    public static final float COIN_WIDTH = 1f;
    public static final float COIN_HEIGHT = 1f;
    private World world;

    public Body coinBody;
    public Sprite sprite;
    public boolean coinEffectShow;

    public boolean isActive;

    public Coin(World world){
        this.world = world;
        this.coinEffectShow = false;
        // Every Coin refers to the same Assets.coin sprite, so render sets its position right
        // before each draw.
        this.sprite = Assets.coin;
        generateBody();
    }

    private void generateBody(){
        coinBody = Box2dUtils.createCircle(world,BodyDef.BodyType.StaticBody,0,0.1f,0.1f,(short) 4,(short) 16,true);
        coinBody.setUserData(this);

    }



    public void render(SpriteBatch batch){
        if(isActive){
            // Subtracting half the size centres the sprite on the body: a body at (5, 3) draws
            // from (4.5, 2.5).
            sprite.setPosition(getX() - COIN_WIDTH / 2, coinBody.getPosition().y - COIN_HEIGHT / 2);
            sprite.draw(batch);
        }
    }


    public float getX(){
        return coinBody.getPosition().x;
    }

    public void setPosition(float x, float y){
        this.coinBody.setTransform(x,y,0);
        setActive(true);
    }

    /**
     * onEMP calls this inside world.step, where no body may change, so CoinSet.update switches the
     * body to match on the next update.
     */
    public void setActive(boolean value){
        isActive = value;
    }

    @Override
    public Generator.GeneratorEnum getType() {
        return Generator.GeneratorEnum.COIN;
    }

    @Override
    public void onEMP() {
        setActive(false);
        Sounds.playSound(Sounds.coin);
    }


}
