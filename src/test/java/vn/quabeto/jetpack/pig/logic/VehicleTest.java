/*
 * Tests what happens when the pig meets rides and hits while riding. Each test starts a fresh run,
 * places patterns at chosen x positions by forcing the values Pattern.rand hands to updatePattern,
 * and steps the game with Headless.frames. It then checks MainActor.state, the GeneratorEnum
 * carried in the pig body's CollisionInfo, and how many bodies of a kind remain in the physics
 * world.
 */
package vn.quabeto.jetpack.pig.logic;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.badlogic.gdx.physics.box2d.Body;

import org.junit.Before;
import org.junit.Test;

import vn.quabeto.jetpack.pig.Headless;
import vn.quabeto.jetpack.pig.Heroes.MainActor;
import vn.quabeto.jetpack.pig.MainGame;
import vn.quabeto.jetpack.pig.Manager.Pattern.Generator.GeneratorEnum;
import vn.quabeto.jetpack.pig.Manager.Pattern.Pattern;
import vn.quabeto.jetpack.pig.Manager.interfaces.CollisionInfo;
import vn.quabeto.jetpack.pig.screen.GameScreen;

public class VehicleTest {
    private MainGame game;
    private GameWorld world;
    private Body pig;

    @Before
    public void startARun() {
        // The pig body comes from the static MainActor.bodyToTrack, so it is read only after
        // startARun has built the run.
        game = Headless.startARun();
        world = game.gameScreen.world;
        pig = MainActor.bodyToTrack.body;
    }

    /** Places a pattern of the kind (see PatterManager.updatePattern) at x, low in the hall. */
    private void place(int kind, int other, float x) {
        // Pattern.rand must be set before updatePattern reads it, or the forced kind would not be
        // the one laid at x.
        Pattern.rand = Headless.picks(kind, other);
        world.level.pattern.updatePattern(x);
        // From here on the level lays only coins.
        Pattern.rand = Headless.picks(0, 0);
    }

    private GeneratorEnum ridden() {
        // The pig body's user data changes type when it mounts or leaves a ride, so this reads the
        // current ride.
        return ((CollisionInfo) pig.getUserData()).getType();
    }

    @Test
    public void anAttachmentBoxOfType2GivesTheApeAfterTheTransitionAndClearsTheObstaclesAndPickups() {
        // Three patterns go at x 40, 30 and 5, and the pig reaches the one at 5 first.
        place(5, 0, 40);
        place(8, 0, 30);
        place(7, 1, 5);
        Headless.frames(game, 20);
        // While GameScreen.state is 3, the pig's x must not move at all over 20 frames, with a
        // tolerance of 0.
        assertEquals(3, GameScreen.state);
        float x = pig.getPosition().x;
        Headless.frames(game, 20);
        assertEquals(x, pig.getPosition().x, 0);

        // After 100 more frames play resumes, and the bodies placed at 30 and 40 must all be gone.
        Headless.frames(game, 100);
        assertEquals(1, GameScreen.state);
        assertEquals(3, MainActor.state);
        assertEquals(GeneratorEnum.GRAVITY_APE, ridden());
        assertEquals(0, Headless.bodies(world.world, GeneratorEnum.SLICER).size);
        assertEquals(0, Headless.bodies(world.world, GeneratorEnum.ATTACHMENT_BOX).size);
        assertEquals(0, Headless.bodies(world.world, GeneratorEnum.UTILITY_BOX).size);
        // Five more frames check that the ride does not end at once.
        Headless.frames(game, 5);
        assertEquals(3, MainActor.state);
    }

    @Test
    public void aBucketPickupMakesThePigTheGoldenBucket() {
        place(8, 2, 5);
        Headless.frames(game, 20);
        assertEquals(12, MainActor.state);
        assertEquals(GeneratorEnum.GOLDEN_BUCKET, ridden());
        assertEquals(0, Headless.bodies(world.world, GeneratorEnum.UTILITY_BOX).size);
    }

    @Test
    public void aHitRideDropsThePigWhoLives() {
        // The pig is already riding before the slicer at x 5 is placed, so the hit costs the ride
        // while world.state stays 0.
        world.actor.changeStateTo(1);
        place(5, 0, 5);
        Headless.frames(game, 40);
        assertEquals(0, MainActor.state);
        assertEquals(GeneratorEnum.PIGGY, ridden());
        assertEquals(0, world.state);
    }

    @Test
    public void aBoostIsFasterAndEndsByItself() {
        place(0, 0, 40);
        world.actor.changeStateTo(2);
        // At 230 frames the boost still runs at 5, which is twice the normal 2.5 checked once it
        // ends 20 frames later.
        Headless.frames(game, 230);
        assertEquals(2, MainActor.state);
        assertEquals(5, pig.getLinearVelocity().x, 0.01f);
        Headless.frames(game, 20);
        assertEquals(0, MainActor.state);
        assertEquals(2.5f, pig.getLinearVelocity().x, 0.01f);
    }

    @Test
    public void aHitGoldenRideSetsOffTheEmpAndDropsThePig() {
        // The golden ride starts before a slicer at 5 and a laser fence at 30 are placed, and the
        // hit removes both.
        world.actor.changeStateTo(8);
        place(5, 0, 5);
        place(2, 0, 30);
        Headless.frames(game, 20);
        assertEquals(0, MainActor.state);
        assertEquals(0, Headless.bodies(world.world, GeneratorEnum.SLICER).size);
        assertEquals(0, Headless.bodies(world.world, GeneratorEnum.LASER_FENCE).size);
    }

    @Test
    public void aHitInsideABoostDoesNothing() {
        world.actor.changeStateTo(7);
        place(5, 0, 5);
        Headless.frames(game, 20);
        assertEquals(7, MainActor.state);
        assertEquals(1, Headless.bodies(world.world, GeneratorEnum.SLICER).size);
        assertEquals(0, world.state);
        // An x past 6 shows the pig went through the slicer at 5 without stopping.
        assertTrue(pig.getPosition().x > 6);
    }
}
