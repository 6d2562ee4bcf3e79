/*
 * Pickup box actor that creates a static physics body at a given spot and, while active, draws a
 * glow frame and the box centred on it. Its collision flag and type are static, so every instance
 * shares them; init and updatePosition both reset them.
 */
package vn.quabeto.jetpack.pig.utilityObjects;

import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.physics.box2d.BodyDef;
import com.badlogic.gdx.physics.box2d.World;

import vn.quabeto.jetpack.pig.Assets;
import vn.quabeto.jetpack.pig.Manager.Pattern.Generator;
import vn.quabeto.jetpack.pig.Obstacles.base.BaseActor;
import vn.quabeto.jetpack.pig.Utils.Box2dUtils;
import vn.quabeto.jetpack.pig.logic.GameWorld;

public class AttachementBox extends BaseActor {

    public float boxWidth = 1.975f;
    public float boxHeight = 1.9f;
    public static boolean collision;
    public static int type;

    public AttachementBox(World world, GameWorld gameWorld) {
        super(world, gameWorld);
    }

    public void init() {
        collision = false;
        type = 1;
    }

    @Override
    public void render(SpriteBatch batch) {
        if (isActive) {
            batch.draw(Assets.attachmentboxGlow.getKeyFrame(0),
                    body.getPosition().x - 4.1f, body.getPosition().y - 3.8f,
                    8.150f,
                    7.475f);

            // The offsets are half of boxWidth and boxHeight, which centres the sprite on the
            // body; the glow above uses a larger, roughly centred rectangle.
            batch.draw(Assets.attachmentBox,
                    body.getPosition().x - 0.9875f, body.getPosition().y - 0.95f,
                    boxWidth,
                    boxHeight);
        }
    }

    @Override
    public void updatePosition(int type, int col, float x, float y) {
        createBody(x, y);
        setActive(true);
        // The first parameter, not col, becomes the shared type.
        AttachementBox.type = type;
        collision = false;
    }

    @Override
    public Generator.GeneratorEnum getType() {
        return Generator.GeneratorEnum.ATTACHMENT_BOX;
    }

    @Override
    public void createBody(float startX, float posY) {
        body = Box2dUtils.createBox(world, BodyDef.BodyType.StaticBody, boxWidth, boxHeight, .01F, 0f, (short) 4, (short) 16,
                (short) 8, true);
        body.setUserData(this);
        // createBox gets no position, so the body is moved into place afterwards.
        body.setTransform(startX, posY, 0f);
    }
}
