package vn.quabeto.jetpack.pig.Obstacles;

import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.physics.box2d.BodyDef;
import com.badlogic.gdx.physics.box2d.World;

import vn.quabeto.jetpack.pig.Heroes.MainActor;
import vn.quabeto.jetpack.pig.Utils.Box2dUtils;

/**
 * The floor at y 0 and the roof at y 12 of the hall, moved along with the pig.
 */
public class Ground {
    private static final float LENGTH = 60f;
    private static final float THICKNESS = 1f;
    private static final float HALL_HEIGHT = 12f;
    private Body floor;
    private Body roof;

    public Ground(World world) {
        // Category 8 is the one the scifi bomb's mask names; the ground meets every body.
        floor = Box2dUtils.createBox(world, BodyDef.BodyType.StaticBody, LENGTH, THICKNESS, 0, 0.5f,
                (short) 8, (short) -1, (short) 0, false);
        roof = Box2dUtils.createBox(world, BodyDef.BodyType.StaticBody, LENGTH, THICKNESS, 0, 0.5f,
                (short) 8, (short) -1, (short) 0, false);
    }

    public void init() {
        moveTo(0);
    }

    public void update() {
        moveTo(MainActor.bodyToTrack.body.getPosition().x);
    }

    private void moveTo(float x) {
        floor.setTransform(x, -THICKNESS / 2, 0);
        roof.setTransform(x, HALL_HEIGHT + THICKNESS / 2, 0);
    }
}
