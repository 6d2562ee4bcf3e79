/*
 * Draws the game world through a 20 by 12 unit orthographic camera that follows the tracked body
 * to the right and never back. A two-layer parallax background is drawn first, then the
 * background, level pattern, actor and animations on top. init must be called at the start of each
 * run to recenter the camera and rewind the death animations.
 */
package vn.quabeto.jetpack.pig.logic;

import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.math.Vector2;

import vn.quabeto.jetpack.pig.Assets;
import vn.quabeto.jetpack.pig.Heroes.MainActor;
import vn.quabeto.jetpack.pig.Utils.ParallaxBackground;
import vn.quabeto.jetpack.pig.Utils.ParallaxLayer;

public class WorldRenderer {

    private static final float FRUSTUM_WIDTH = 20;
    private static final float FRUSTUM_HEIGHT = 12;

    GameWorld world;

    OrthographicCamera cam;

    SpriteBatch batch;

    public ParallaxBackground parallax;
    /**
     * Shake offset; its sign flips every frame so the camera moves up and down by 0.2.
     */
    float inverse = 0.2f;

    public WorldRenderer(SpriteBatch batch, GameWorld world) {

        this.world = world;
        cam = new OrthographicCamera(FRUSTUM_WIDTH, FRUSTUM_HEIGHT);
        cam.position.set(FRUSTUM_WIDTH / 2, FRUSTUM_HEIGHT / 2, 0);
        this.batch = batch;
        // The parallax size is given in pixels, 20 and 12 units times Assets.PIXELS_PER_UNIT.
        parallax = new ParallaxBackground(new ParallaxLayer[]{
                new ParallaxLayer(Assets.forestParallex, new Vector2(0.1f, 0),
                        new Vector2(0, 0), new Vector2(0, 0)),

                new ParallaxLayer(Assets.forestParallexAbove, new Vector2(0.5f, 0),
                        new Vector2(0, 150), new Vector2(0, 400))

        }, FRUSTUM_WIDTH * Assets.PIXELS_PER_UNIT, FRUSTUM_HEIGHT * Assets.PIXELS_PER_UNIT, new Vector2(0, 0.7f));

    }

    public void init() {

        // Moves the camera back to (10, 6), so the view covers 0 to 20 and 0 to 12 again.
        cam.position.set(FRUSTUM_WIDTH / 2, FRUSTUM_HEIGHT / 2, 0);
        cam.update();
        // Death animations are rewound so a later death plays from the first frame.
        Assets.pigDead.stateTime =0f;
        Assets.pigElectricDeath.stateTime =0f;
        Assets.pigDead.frameNumber = 0;
        Assets.pigElectricDeath.frameNumber = 0;
    }

    public void render(float deltaTime) {

        // The camera moves only when the body would be less than 10×2/3 ≈ 6.67 units left of
        // centre. That keeps the body about 3.33 units from the left edge, and the view never
        // scrolls back.
        if (MainActor.bodyToTrack.body.getPosition().x
                + (10f * 2f / 3f) > cam.position.x) {

            cam.position.x = MainActor.bodyToTrack.body.getPosition().x
                    + (10f * 2f / 3f);

        }
        // shake the camera vertically while in states 7, 2 and 9
        if (MainActor.state == 7 || MainActor.state == 2 || MainActor.state == 9) {
            // Starting from y = 6, the camera goes to 6.2, then 6.0, then 6.2, and so on. The sign
            // of inverse carries over between shakes, so a later shake may start at 5.8.
            cam.position.y += inverse;
            inverse = inverse * -1f;

        } else {
            if (cam.position.y != FRUSTUM_HEIGHT / 2) {
                // Outside those states the camera snaps straight back to its resting height.
                cam.position.y = FRUSTUM_HEIGHT / 2;

            }

        }


        cam.update();

        batch.begin();
        parallax.render(deltaTime, batch);
        // The projection is set after the parallax is drawn, so only the world objects below use
        // the camera's units.
        batch.setProjectionMatrix(cam.combined);
        world.bg.render(batch);
        world.level.pattern.render(batch);
        world.actor.render(batch);
        world.animPool.render(batch);

        batch.end();

    }


}
