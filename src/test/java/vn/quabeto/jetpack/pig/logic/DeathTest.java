/*
 * Checks how a run ends and restarts. A run left alone with barrel patterns reaches game over
 * within 600 frames and the pig stops; a touch then goes to the start screen, and Play restarts
 * the same world fresh. Each floor obstacle kills on contact with its own death type, the bomb
 * kills through its query box, and a dead pig falls without thrust.
 */
package vn.quabeto.jetpack.pig.logic;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.physics.box2d.Body;

import org.junit.Test;

import vn.quabeto.jetpack.pig.Assets;
import vn.quabeto.jetpack.pig.Headless;
import vn.quabeto.jetpack.pig.Heroes.MainActor;
import vn.quabeto.jetpack.pig.Heroes.Piggy;
import vn.quabeto.jetpack.pig.MainGame;
import vn.quabeto.jetpack.pig.Manager.Pattern.Generator.GeneratorEnum;
import vn.quabeto.jetpack.pig.Manager.Pattern.Pattern;
import vn.quabeto.jetpack.pig.screen.GameScreen;
import vn.quabeto.jetpack.pig.screen.MainMenuScreen;

public class DeathTest {

    @Test
    public void anObstacleEndsTheRunAndATouchLeadsBackToAFreshOne() {
        MainGame game = Headless.startGame();
        Headless.tap(game, 400, 280);
        GameWorld world = game.gameScreen.world;
        Body pig = MainActor.bodyToTrack.body;
        // With picks(3, 0) every pattern is a barrel, so the untouched pig runs into one.
        Pattern.rand = Headless.picks(3, 0);
        Headless.frames(game, 600);
        assertEquals(6, MainActor.state);
        assertEquals(GameWorld.GAME_OVER, world.state);
        float x = pig.getPosition().x;
        // Ten more frames leave x unchanged, so a finished run no longer moves the pig.
        Headless.frames(game, 10);
        assertEquals(x, pig.getPosition().x, 0);

        Headless.tap(game, 100, 100);
        assertTrue(game.getScreen() instanceof MainMenuScreen);
        Headless.tap(game, 400, 280);
        // Play reuses the GameScreen and its world, so init must reset them: pig and world states
        // back to 0, the pig near x 3, and no barrels.
        assertSame(world, ((GameScreen) game.getScreen()).world);
        assertEquals(0, MainActor.state);
        assertEquals(0, world.state);
        assertEquals(3, pig.getPosition().x, 0.2f);
        assertEquals(0, Headless.bodies(world.world, GeneratorEnum.BARREL).size);
        MainActor.state = 6;
        Headless.frames(game, 1);
        assertEquals(0, world.state);
    }

    /** Laser fence, barrel, slicer, spikey on the floor: the pig placed on each. */
    @Test
    public void eachObstacleKillsWithItsOwnDeath() {
        // Pattern kinds 2, 3, 5 and 6 build these four obstacles; every other nextInt returns 1.
        int[] kinds = {2, 3, 5, 6};
        GeneratorEnum[] types = {GeneratorEnum.LASER_FENCE, GeneratorEnum.BARREL, GeneratorEnum.SLICER,
                GeneratorEnum.SPIKEY};
        for (int i = 0; i < kinds.length; i++) {
            GameWorld world = Headless.startARun().gameScreen.world;
            Pattern.rand = Headless.picks(kinds[i], 1);
            world.level.pattern.updatePattern(20);
            Vector2 at = Headless.bodies(world.world, types[i]).first().getPosition();
            MainActor.bodyToTrack.body.setTransform(at, 0);
            world.update(1 / 60f);

            assertEquals(types[i].name(), 6, MainActor.state);
            boolean electric = types[i] == GeneratorEnum.LASER_FENCE;
            assertEquals(electric ? Piggy.Death_Type.electric : Piggy.Death_Type.normal, Piggy.deathType);
            // The splash sits at x 0 for the laser fence; for the others it sits 4 units left of
            // the obstacle, so an obstacle at x 24 puts the splash near x 20.
            assertEquals(electric ? 0 : at.x - 4, Assets.bloodSplash.getX(), 0.2f);
        }
    }

    @Test
    public void theBombKillsThePigInsideItsQueryBox() {
        GameWorld world = Headless.startARun().gameScreen.world;
        Pattern.rand = Headless.picks(4, 0);
        world.level.pattern.updatePattern(20);
        Body bomb = Headless.bodies(world.world, GeneratorEnum.SCIFIBOMB).first();
        // The pig is placed 1 unit to the right of the bomb, at the bomb's height.
        MainActor.bodyToTrack.body.setTransform(bomb.getPosition().x + 1, bomb.getPosition().y, 0);
        // The bomb rolls up last, so the query meets its own fixture before the pig's.
        bomb.setTransform(bomb.getPosition().x + 0.5f, bomb.getPosition().y, 0);
        world.level.update(1 / 60f);
        assertEquals(6, MainActor.state);
    }

    @Test
    public void aDeadPigIgnoresTheTouchAndFalls() {
        GameWorld world = Headless.startARun().gameScreen.world;
        Body pig = MainActor.bodyToTrack.body;
        pig.setTransform(10, 6, 0);
        // State 6 is set by hand; with the touch then held for a second, the pig must drop, stay
        // at x 10 and emit no particles.
        MainActor.state = 6;
        Headless.hold(true);
        for (int i = 0; i < 60; i++) {
            world.update(1 / 60f);
        }
        assertTrue(pig.getPosition().y < 5.9f);
        assertEquals(10, pig.getPosition().x, 0.01f);
        assertEquals(0, world.particleEmitter.getActiveCount());
    }
}
