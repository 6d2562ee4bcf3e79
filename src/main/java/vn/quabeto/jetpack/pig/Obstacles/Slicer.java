/*
 * A static round blade. updatePosition builds a circle body at the given point and activates it.
 * render draws the 1.875×1.775 sprite centred on the body, turned by the negated static
 * GameWorld.thetha, so every slicer spins in step whatever its body angle.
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

public class Slicer extends BaseActor {
    public Slicer(World world, GameWorld gameWorld) {
        super(world, gameWorld);
    }

    @Override
    public void render(SpriteBatch batch) {
        if (isActive) {
            batch.draw(Assets.slicer, body.getPosition().x - 0.9375f,
                    body.getPosition().y - 0.8875f, 0.9375f, 0.8875f,
                    1.875f, 1.775f, 1f, 1f,
                    -GameWorld.thetha);
        }
    }

    @Override
    public void updatePosition(int bgIndex, int col, float x, float y) {
        createBody(x, y);
        setActive(true);
    }

    @Override
    public void destroyBody() {
        // Delegates to BaseActor, which frees the body, nulls it and clears isActive, and does
        // nothing if the body is already gone.
        super.destroyBody();
    }

    @Override
    public Generator.GeneratorEnum getType() {
        return Generator.GeneratorEnum.SLICER;
    }

    @Override
    public void createBody(float x, float y) {
        body = Box2dUtils.createCircle(world, BodyDef.BodyType.StaticBody, 0, 0.8f, 0.1f,
                (short) 4, (short) 16, true);
        body.setUserData(this);
        body.setTransform(x, y, 0);
    }


}
