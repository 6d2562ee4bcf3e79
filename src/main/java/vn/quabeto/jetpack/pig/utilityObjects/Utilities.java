/*
 * Collectible boost actor that shows one of three icons over a spinning glow at its static physics
 * body. updatePosition places it and picks the icon kind. onEMP only marks it; the next update
 * destroys the body and switches the player's state according to the kind. All instances draw
 * through the same shared Assets sprites and reposition them before each draw.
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

public class Utilities extends BaseActor {

    public static final int FART = 0;
    public static final int TELEPORTATION = 1;
    public static final int BUCKET = 2;

    private int type;
    private boolean canDelete;

    public Utilities(World world, GameWorld gameWorld) {
        super(world, gameWorld);
    }

    @Override
    public void render(SpriteBatch batch) {

        if (isActive) {
            float x = body.getPosition().x;
            float y = body.getPosition().y;

            Assets.boostGlow.setPosition(
                    x - (Assets.boostGlow.getWidth() / 2),
                    y - (Assets.boostGlow.getHeight() / 2));
            // The rotation accumulates on the shared glow sprite, so it turns 5 degrees per
            // rendered instance each frame.
            Assets.boostGlow.rotate(5f);
            Assets.boostGlow.draw(batch);
            switch (type) {
                case FART:
                    Assets.fartBoostIcon.setPosition(
                            x - (Assets.fartBoostIcon.getWidth() / 2),
                            y - (Assets.fartBoostIcon.getHeight() / 2));
                    Assets.fartBoostIcon.draw(batch);
                    break;
                case TELEPORTATION:
                    Assets.teleportIcon.setPosition(
                            x - (Assets.teleportIcon.getWidth() / 2),
                            y - (Assets.teleportIcon.getHeight() / 2));
                    Assets.teleportIcon.draw(batch);
                    break;
                case BUCKET:
                    Assets.goldenBucketIcon.setPosition(
                            x - (Assets.goldenBucketIcon.getWidth() / 2),
                            y - (Assets.goldenBucketIcon.getHeight() / 2));
                    Assets.goldenBucketIcon.draw(batch);
                    break;
            }
        }
    }

    @Override
    public void updatePosition(int bgIndex, int type, float x, float y) {
        // The second parameter picks the kind, and anything above BUCKET falls back to FART; for
        // example, 5 gives FART.
        this.type = type > BUCKET ? FART : type;
        createBody(x, y);
        setActive(true);
        // Cleared so a reused actor does not trigger its effect on its first update.
        canDelete = false;
    }

    @Override
    public Generator.GeneratorEnum getType() {
        return Generator.GeneratorEnum.UTILITY_BOX;
    }

    @Override
    public void createBody(float x, float y) {
        // The body is a fixed 1.5 by 1.5 box regardless of the drawn icon size.
        float width = 1.5f;
        float height = 1.5f;
        body = Box2dUtils.createBox(world, BodyDef.BodyType.StaticBody, width, height, .01F, 0f, (short) 4, (short) 16,
                (short) 8, true);
        body.setUserData(this);
        body.setTransform(x, y, 0f);
    }

    @Override
    public void update(float delta) {

        super.update(delta);

        if (canDelete) {

            // Cleared before the body is destroyed, so the removal and state change happen only
            // once per mark.
            canDelete = false;
            destroyBody();

            // switch the player into the state matching the collected utility
            switch (type) {
                case FART:
                    gameWorld.actor.changeStateTo(10);
                    break;
                case TELEPORTATION:
                    gameWorld.actor.changeStateTo(9);
                    break;
                case BUCKET:
                    gameWorld.actor.changeStateTo(12);
                    break;
            }

        }
    }

    @Override
    public void onEMP() {
        // Only marks the actor; removal waits for update, and repeated calls before then change
        // nothing.
        if (!canDelete) canDelete = true;
    }
}
