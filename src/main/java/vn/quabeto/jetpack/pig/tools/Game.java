/*
 * Base application listener that owns the current screen, the shared sprite batch and the tween
 * manager, and forwards each lifecycle event to the screen. create builds the shared objects
 * before asking the subclass for the start screen. render calls update and then draw with the same
 * frame delta. Replacing a screen pauses and disposes the old one first, and the game screen is
 * created once and then reused.
 */
package vn.quabeto.jetpack.pig.tools;

import aurelienribon.tweenengine.Tween;
import aurelienribon.tweenengine.TweenManager;

import com.badlogic.gdx.ApplicationListener;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.InputProcessor;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;

import vn.quabeto.jetpack.pig.ActionResolver;
import vn.quabeto.jetpack.pig.Preference.Settings;
import vn.quabeto.jetpack.pig.Utils.SpriteAccessor;
import vn.quabeto.jetpack.pig.screen.GameScreen;
import vn.quabeto.jetpack.pig.screen.Screen;

public abstract class Game implements ApplicationListener,InputProcessor {

    protected Screen screen;
    public SpriteBatch batch;
    public TweenManager tweenManager = null;
    public ActionResolver actionResolver;
    public GameScreen gameScreen = null;

    public Game(ActionResolver actionResolver) {
        this.actionResolver = actionResolver;
    }

    /**
     * Needs a current screen, so it can only be called after create.
     */
    public void setScreen(Screen screen) {
        this.screen.pause();
        this.screen.dispose();
        this.screen = screen;
    }

    public void setGameScreen()
    {
        if(gameScreen == null)
            gameScreen = new GameScreen(this);
        setScreen(gameScreen);
        // init runs after the switch, each time the cached game screen is shown again.
        gameScreen.init();
    }

    public Screen getScreen() {
        return screen;
    }

    public abstract Screen getStartScreen();

    @Override
    public void create() {
        Settings.getInstance();
        Gdx.input.setInputProcessor(this);
        Gdx.input.setCatchBackKey(true);
        batch = new SpriteBatch();
        // Accessors and the manager are set up before getStartScreen runs, so the start screen can
        // already tween sprites.
        Tween.registerAccessor(Sprite.class, new SpriteAccessor());
        Tween.registerAccessor(TextureAtlas.AtlasSprite.class, new SpriteAccessor());
        tweenManager = new TweenManager();
        screen = getStartScreen();
        Gdx.app.log("VJ", "Game on create called");
    }
    @Override
    public void resume() {
        Gdx.app.log("VJ", "Game on resume called");
        screen.resume();
    }

    @Override
    public void render() {
        screen.update(Gdx.graphics.getDeltaTime());
        screen.draw(Gdx.graphics.getDeltaTime());
    }

    @Override
    public void resize(int width, int height) { }

    @Override
    public void pause() {

        Gdx.app.log("VJ", "Game on pause called");

        screen.pause();

    }

    @Override
    public void dispose() {

        Gdx.app.log("VJ", "Game on dispose called");
        // The screen is disposed before the batch it may draw with.
        screen.dispose();
        batch.dispose();

    }

}
