/*
 * Holds the touch for 40 frames and then releases it for 200. While held, the pig must climb, move
 * forward and emit particles; after release it must settle on the floor at 0.7 with no particles.
 * The camera must follow the pig, and the hall's background tiles must keep up with it.
 */
package vn.quabeto.jetpack.pig.logic;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.physics.box2d.Body;

import org.junit.Test;

import vn.quabeto.jetpack.pig.Headless;
import vn.quabeto.jetpack.pig.Heroes.MainActor;
import vn.quabeto.jetpack.pig.MainGame;
import vn.quabeto.jetpack.pig.Manager.Background.Bg;

public class FlyingTest {

    @Test
    public void thePigRisesWhileTouchedFallsWhenLetGoAndTheHallFollows() {
        MainGame game = Headless.startARun();
        GameWorld world = game.gameScreen.world;
        Body pig = MainActor.bodyToTrack.body;
        Vector2 start = new Vector2(pig.getPosition());

        Headless.hold(true);
        Headless.frames(game, 40);
        assertTrue(pig.getPosition().y > start.y + 2);
        assertTrue(pig.getPosition().x > start.x + 3);
        assertTrue(world.particleEmitter.getActiveCount() > 0);

        Headless.hold(false);
        Headless.frames(game, 200);
        assertEquals(0.7f, pig.getPosition().y, 0.05f);
        assertEquals(0, world.particleEmitter.getActiveCount());

        float x = pig.getPosition().x;
        assertTrue(x > 25);
        assertEquals(0, MainActor.state);
        // The camera's x must sit 20/3, about 6.67 units, ahead of the pig, within 0.2.
        assertEquals(x + 20f / 3f, game.gameScreen.renderer.cam.position.x, 0.2f);
        for (Bg tile : world.bg.bg) {
            // Every tile must be active and reach past x - 10.5, so none has been left wholly
            // behind the pig.
            assertTrue(tile.isActive && tile.x + tile.width > x - 10.5f);
        }
    }
}
