/*
 * A laser fence obstacle. updatePosition stores the column value as a rotation in degrees, builds
 * a static Box2D box at the given point turned by that angle, and marks the fence active. render
 * then draws the first frame of the laser animation at the body position with the same rotation.
 * Nothing moves the fence, so BaseActor.update only removes it once it falls behind the tracked
 * body.
 */
package vn.quabeto.jetpack.pig.Obstacles;

import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.physics.box2d.BodyDef;
import com.badlogic.gdx.physics.box2d.World;

import vn.quabeto.jetpack.pig.Assets;
import vn.quabeto.jetpack.pig.Manager.Pattern.Generator;
import vn.quabeto.jetpack.pig.Obstacles.base.BaseActor;
import vn.quabeto.jetpack.pig.Utils.Box2dUtils;
import vn.quabeto.jetpack.pig.logic.GameWorld;

public class LaserFence extends BaseActor {
    public static final float laserFenceHeight = 2.625f;
    public static final float laserFenceWidth = 6.0f;
    private float rotation;
    private Sprite keyFrame;

    public LaserFence(World world, GameWorld gameworld) {
        super(world, gameworld);
    }

    @Override
    public void render(SpriteBatch batch) {
        if (isActive) {
            keyFrame = Assets.laserFenceAnim.getKeyFrame(0);
            keyFrame.setPosition(body.getPosition().x - laserFenceWidth / 1.8f, body.getPosition().y - laserFenceHeight / 2.0f);
            keyFrame.setRotation(rotation);
            keyFrame.draw(batch);
        }
    }

    @Override
    public void updatePosition(int bgIndex, int col, float x, float y) {
        // The rotation must be set before createBody, which reads it; col 90 gives 90° for the
        // sprite and 1.5708 rad for the body.
        rotation = col;
        createBody(x, y);
        setActive(true);
    }

    @Override
    public Generator.GeneratorEnum getType() {
        return Generator.GeneratorEnum.LASER_FENCE;
    }

    @Override
    public void createBody(float x, float y) {
        body = Box2dUtils.createBox(world, BodyDef.BodyType.StaticBody, 5.0f, laserFenceHeight / 4, 0.01f, 0, (short) 4, (short) 16, (short) -1, true);
        body.setUserData(this);
        body.setTransform(x, y, rotation * MathUtils.degreesToRadians);
    }

}
