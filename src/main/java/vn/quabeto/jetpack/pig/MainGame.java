/*
 * Builds on the base Game, passing it the launcher's ActionResolver. It loads the art and sounds
 * before the base setup runs and names MainMenuScreen as the start screen. Of the input callbacks,
 * only keyDown claims an event.
 */
package vn.quabeto.jetpack.pig;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input.Keys;

import vn.quabeto.jetpack.pig.screen.MainMenuScreen;
import vn.quabeto.jetpack.pig.screen.Screen;
import vn.quabeto.jetpack.pig.tools.Game;

/**
 * The game: loads the art and sounds, opens on the start screen, and takes the back key.
 */
public class MainGame extends Game {

    public MainGame(ActionResolver actionResolver) {
        super(actionResolver);
    }

    @Override
    public void create() {
        // Art and sounds are loaded before super.create, so they are ready for anything the base
        // class starts.
        Assets.load();
        Sounds.load();
        super.create();
    }

    @Override
    public Screen getStartScreen() {
        // A new menu is built on every call, so going back shows a fresh start screen.
        return new MainMenuScreen(this);
    }

    /**
     * The back key, or Escape on the desktop, goes back to the start screen, and quits from it.
     */
    @Override
    public boolean keyDown(int keycode) {
        // Other keys return false and stay unhandled.
        if (keycode != Keys.BACK && keycode != Keys.ESCAPE)
            return false;
        // The start screen is told apart by its type: on it, back quits; on any other screen, it
        // is replaced by a new menu.
        if (screen instanceof MainMenuScreen)
            Gdx.app.exit();
        else
            setScreen(getStartScreen());
        // Returns true to show the key was handled.
        return true;
    }

    @Override
    public boolean keyUp(int keycode) {
        return false;
    }

    @Override
    public boolean keyTyped(char character) {
        return false;
    }

    @Override
    public boolean touchDown(int screenX, int screenY, int pointer, int button) {
        return false;
    }

    @Override
    public boolean touchUp(int screenX, int screenY, int pointer, int button) {
        return false;
    }

    @Override
    public boolean touchCancelled(int screenX, int screenY, int pointer, int button) {
        return false;
    }

    @Override
    public boolean touchDragged(int screenX, int screenY, int pointer) {
        return false;
    }

    @Override
    public boolean mouseMoved(int screenX, int screenY) {
        return false;
    }

    @Override
    public boolean scrolled(float amountX, float amountY) {
        return false;
    }
}
