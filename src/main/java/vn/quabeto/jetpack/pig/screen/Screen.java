package vn.quabeto.jetpack.pig.screen;

import com.badlogic.gdx.graphics.OrthographicCamera;

import vn.quabeto.jetpack.pig.tools.Game;

/**
 * One screen of the game. Game calls update, then draw, every frame.
 */
public abstract class Screen {
    protected final Game game;
    /**
     * The 800 x 480 view in pixels, for the screen's buttons and overlays.
     */
    protected final OrthographicCamera guiCam;

    public Screen(Game game) {
        this.game = game;
        guiCam = new OrthographicCamera(800, 480);
        guiCam.position.set(400, 240, 0);
        guiCam.update();
    }

    public abstract void update(float deltaTime);

    public abstract void draw(float deltaTime);

    public void pause() {
    }

    public void resume() {
    }

    public void dispose() {
    }
}
