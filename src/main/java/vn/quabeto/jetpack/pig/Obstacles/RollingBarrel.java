/*
 * A barrel obstacle that drifts left. updatePosition builds a dynamic box at the given point,
 * activates it and restarts its animation clock. update advances that clock each frame after the
 * base removal check, and render draws the frame for the elapsed time, centred on the body.
 * bgIndex and col are not used.
 */
package vn.quabeto.jetpack.pig.Obstacles;

import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.physics.box2d.BodyDef;
import com.badlogic.gdx.physics.box2d.World;

import vn.quabeto.jetpack.pig.Assets;
import vn.quabeto.jetpack.pig.Manager.Pattern.Generator;
import vn.quabeto.jetpack.pig.Obstacles.base.BaseActor;
import vn.quabeto.jetpack.pig.Utils.Box2dUtils;
import vn.quabeto.jetpack.pig.logic.GameWorld;

public class RollingBarrel extends BaseActor {
    public static final float barrelHeight = 2.575f;
    public static final float barrelWidth = 1.8f;
    private float stateTime;

    public RollingBarrel(World world, GameWorld gameWorld) {
        super(world, gameWorld);
    }

    @Override
    public void update(float delta) {
        super.update(delta);
        stateTime += delta;
    }

    @Override
    public void render(SpriteBatch batch) {
        if (isActive) {
            batch.draw(Assets.rollingBarrel.getKeyFrame(0, stateTime), body.getPosition().x - barrelWidth / 2.0f, body.getPosition().y - 1.287f,
                    barrelWidth, barrelHeight);
        }
    }

    @Override
    public void updatePosition(int bgIndex, int col, float x, float y) {
        createBody(x, y);
        setActive(true);
        // Reset so a reused barrel plays its animation from the start.
        stateTime = 0;
    }

    @Override
    public Generator.GeneratorEnum getType() {
        return Generator.GeneratorEnum.BARREL;
    }

    @Override
    public void createBody(float x, float y) {
        body = Box2dUtils.createBox(world, BodyDef.BodyType.DynamicBody, barrelWidth, barrelHeight, 0.1f, 0, (short) 4, (short) 16, (short) -1, true);
        body.setLinearVelocity(-1.0f, 0.0f);
        // With gravity off, the -1 x velocity set above carries the barrel left at one unit per
        // second without it falling.
        body.setGravityScale(0);
        body.setUserData(this);
        body.setTransform(x, y, 0);
    }


}
