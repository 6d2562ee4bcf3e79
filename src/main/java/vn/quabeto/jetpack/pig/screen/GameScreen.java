/*
 * Holds one run's world, its renderer and a CustomTween overlay, all built once in the constructor
 * and reused across runs; init re-initialises world and renderer and sets state to 1. Each frame,
 * update advances either the world or the tween according to state. draw always renders the world,
 * then in state 3 adds the tween overlay on the GUI camera.
 */
package vn.quabeto.jetpack.pig.screen;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.GL20;

import vn.quabeto.jetpack.pig.Manager.CustomTween;
import vn.quabeto.jetpack.pig.logic.GameWorld;
import vn.quabeto.jetpack.pig.logic.WorldRenderer;
import vn.quabeto.jetpack.pig.tools.Game;

/**
 * The run. Game keeps this screen, so dispose lets nothing go, and calls init for each new run.
 */
public class GameScreen extends Screen {

    /**
     * 1 while the run goes on, 3 while the attachment box's transition plays over it.
     */
    public static int state;

    public GameWorld world;
    public WorldRenderer renderer;
    CustomTween customTween;

    public GameScreen(Game game) {
        super(game);
        world = new GameWorld();
        renderer = new WorldRenderer(game.batch, world);
        customTween = new CustomTween(world, game.tweenManager);
    }

    public void init() {
        world.initWorld();
        renderer.init();
        state = 1;
    }

    @Override
    public void update(float deltaTime) {
        // Game over is checked before state, so it overrides both states: only a fresh touch is
        // handled, and it returns to the start screen while nothing else advances.
        if (world.state == GameWorld.GAME_OVER) {
            if (Gdx.input.justTouched())
                game.setScreen(game.getStartScreen());
        } else if (state == 1) {
            world.update(deltaTime);
        } else if (state == 3) {
            customTween.update(deltaTime);
        }
    }

    @Override
    public void draw(float deltaTime) {
        Gdx.gl.glClearColor(0, 0, 0, 1);
        Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
        renderer.render(deltaTime);
        if (state == 3) {
            game.batch.setProjectionMatrix(guiCam.combined);
            game.batch.begin();
            customTween.render(game.batch);
            game.batch.end();
        }
    }
}
