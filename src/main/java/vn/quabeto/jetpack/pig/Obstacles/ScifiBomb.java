/*
 * A drifting bomb that arms and then blasts as the tracked body comes near. updatePosition ignores
 * its x and y and spawns the bomb 20 units ahead of the tracked body at height 8. update runs a
 * 2×2 AABB query around the bomb and picks one of three states from the horizontal gap. render
 * turns that state into the idle sprite, the armed sprite or a 14×12 blast frame. reportFixture
 * removes the bomb when the query reports a hit.
 */
package vn.quabeto.jetpack.pig.Obstacles;

import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.physics.box2d.BodyDef;
import com.badlogic.gdx.physics.box2d.Fixture;
import com.badlogic.gdx.physics.box2d.QueryCallback;
import com.badlogic.gdx.physics.box2d.World;

import vn.quabeto.jetpack.pig.Assets;
import vn.quabeto.jetpack.pig.Heroes.MainActor;
import vn.quabeto.jetpack.pig.Manager.Pattern.Generator;
import vn.quabeto.jetpack.pig.Obstacles.base.BaseActor;
import vn.quabeto.jetpack.pig.Sounds;
import vn.quabeto.jetpack.pig.Utils.Box2dUtils;
import vn.quabeto.jetpack.pig.logic.GameWorld;

public class ScifiBomb extends BaseActor implements QueryCallback {
    private boolean isActivated;
    private boolean canBlast;
    /**
     * Cleared by createBody and set only in the armed zone, so the blast sound plays at most once
     * per spawn and only if the bomb was armed first.
     */
    boolean canPlaySound;

    public ScifiBomb(World world, GameWorld gameWorld) {
        super(world, gameWorld);
    }

    /**
     * Called for each fixture found in the query area.
     *
     * @param fixture
     * @return false to terminate the query.
     */
    @Override
    public boolean reportFixture(Fixture fixture) {
        // A fixture with no user data destroys the bomb and fires the pattern's onEmp. A body
        // tagged "pigBody" destroys it and sets MainActor.state to 6, but only while state is 0.
        // Returning false ends the query after the first fixture reported.
        if (fixture.getBody().getUserData() != null) {
            if (MainActor.state == 0) {
                if (fixture.getBody().getUserData().equals("pigBody")) {
                    destroyBody();
                    MainActor.state = 6;
                }
            }
        } else {
            destroyBody();
            gameWorld.level.pattern.onEmp();
        }
        return false;
    }

    @Override
    public void update(float delta) {
        super.update(delta);
        if (isActive) {
            world.QueryAABB(gameWorld.queryCallback, body.getPosition().x - 1.0f, body.getPosition().y - 1.0f,
                    body.getPosition().x + 1.0f, body.getPosition().y + 1.0f);
            // With bomb x at 30, a tracked x between 20 and 28 arms the bomb and beyond 28 it
            // blasts. At 20 or less the bomb stays idle, as it is right after spawning with a gap
            // of 20.
            if (MainActor.bodyToTrack.body.getPosition().x > body.getPosition().x - 10.0f &&
                    MainActor.bodyToTrack.body.getPosition().x < body.getPosition().x - 2.0f) {
                isActivated = true;
                canPlaySound = true;
            } else if (body.getPosition().x - 2.0f < MainActor.bodyToTrack.body.getPosition().x) {
                if (canPlaySound) {
                    canPlaySound = false;
                    Sounds.playSound(Sounds.blast);
                }
                canBlast = true;
                isActivated = false;
            } else {
                isActivated = false;
                canBlast = false;
            }
        }
    }

    @Override
    public void render(SpriteBatch batch) {
        if (isActive) {
            if (isActivated) {
                batch.draw(Assets.scifibombActivated, body.getPosition().x - 0.725f,
                        body.getPosition().y - 1.025f, 0.725f, 1.025f,
                        1.45f, 2.05f, 1, 1,
                        (float) Math.toDegrees(body.getAngle()));
            } else if (canBlast) {
                batch.draw(Assets.blastEffect.getKeyFrame(1), body.getPosition().x - 7.0f,
                        body.getPosition().y - 6.0f, 7.0f, 6.0f,
                        14.0f, 12.0f, 1, 1,
                        0.0f);
            } else {
                batch.draw(Assets.scifiBomb, body.getPosition().x - 0.725f,
                        body.getPosition().y - 1.025f, 0.725f, 1.025f,
                        1.45f, 2.05f, 1, 1,
                        (float) Math.toDegrees(body.getAngle()));
            }
        }
    }

    @Override
    public void updatePosition(int bgIndex, int col, float x, float y) {
        createBody(MainActor.bodyToTrack.body.getPosition().x + 20.0f, 8.0f);
        setActive(true);
        isActivated = false;
        canBlast = false;
        // The blast animation is a static in Assets, so its clock is reset here for each new bomb.
        Assets.blastEffect.stateTime = 0.0f;
    }

    @Override
    public Generator.GeneratorEnum getType() {
        return Generator.GeneratorEnum.SCIFIBOMB;
    }

    @Override
    public void createBody(float x, float y) {
        body = Box2dUtils.createCircle(world, BodyDef.BodyType.DynamicBody, 0.4f, 0.5f,
                0.5f, (short) 2, (short) 8,
                false);
        body.setUserData(this);
        body.setTransform(x, y, 0);
        // The small push and the 0.4 rad/s spin start the bomb drifting and turning; the true flag
        // wakes the body.
        body.applyForceToCenter(1.0f, 1.0f, true);
        body.setAngularVelocity(0.4f);
        canPlaySound = false;
    }
}
