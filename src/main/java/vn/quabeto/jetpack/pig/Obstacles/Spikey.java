/*
 * A spike obstacle placed by variant. updatePosition takes col as the type and ignores the passed
 * y. Type 0 puts an upright body at y 9.9, and type 1 puts one turned by π at y 1.5. The body
 * shape comes from the "spikey" entry in Assets.fileHandle. render draws type 0 plain and any
 * other type rotated 180° about its centre, matching the body.
 */
package vn.quabeto.jetpack.pig.Obstacles;

import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.physics.box2d.BodyDef;
import com.badlogic.gdx.physics.box2d.World;

import vn.quabeto.jetpack.pig.Assets;
import vn.quabeto.jetpack.pig.Manager.Pattern.Generator;
import vn.quabeto.jetpack.pig.Obstacles.base.BaseActor;
import vn.quabeto.jetpack.pig.Utils.Box2dUtils;
import vn.quabeto.jetpack.pig.logic.GameWorld;

public class Spikey extends BaseActor {

    private int type = 1;
    /**
     * Held in radians, unlike LaserFence's degrees, because it goes straight to setTransform.
     */
    private float rotation;

    public Spikey(World world, GameWorld gameWorld) {
        super(world, gameWorld);
    }

    @Override
    public void render(SpriteBatch batch) {
        if (isActive) {
            if (type == 0) {
                // 1.161 is about half the 2.325 width and 1.425 is half the 2.85 height, so the
                // sprite is centred on the body.
                batch.draw(Assets.spikey, body.getPosition().x - 1.161f,
                        body.getPosition().y - (2.85f / 2.0f), 2.325f, 2.85f);
            } else {
                batch.draw(Assets.spikey, body.getPosition().x - 1.161f,
                        body.getPosition().y - (2.85f / 2.0f), 1.161f, 2.85f / 2.0f,
                        2.325f, 2.85f, 1f, 1f,
                        180f);
            }
        }
    }

    @Override
    public Generator.GeneratorEnum getType() {
        return Generator.GeneratorEnum.SPIKEY;
    }

    @Override
    public void updatePosition(int bgIndex, int col, float x, float y) {
        type = col;
        if (type == 0) {
            rotation = 0;
            createBody(x, 9.9f);
        } else if (type == 1) {
            rotation = (MathUtils.PI);
            createBody(x, 1.5f);
        }
        setActive(true);
    }

    @Override
    public void createBody(float x, float y) {
        body = Box2dUtils.createPhysicsFiltered(world, BodyDef.BodyType.StaticBody, 2.325f, 0.1f,
                Assets.fileHandle, "spikey",
                (short) 4, (short) 16,
                true);
        body.setUserData(this);
        body.setTransform(x, y, rotation);
    }

}
