/*
 * Draws a background image and two button sprites on the GUI camera, and polls touches through
 * CustomButtomCallBack, which calls onPressed back with the button's type. Play hands over to the
 * game screen through Game, and Store builds a new StoreScreen on each press.
 */
package vn.quabeto.jetpack.pig.screen;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.g2d.Sprite;

import vn.quabeto.jetpack.pig.Assets;
import vn.quabeto.jetpack.pig.screen.Button.ButtonCallback;
import vn.quabeto.jetpack.pig.screen.Button.CustomButtomCallBack;
import vn.quabeto.jetpack.pig.tools.Game;

/**
 * The start screen: Play starts a run, Store opens the store.
 */
public class MainMenuScreen extends Screen implements ButtonCallback {
    private CustomButtomCallBack buttons;
    private Sprite playButton;
    private Sprite storeButton;

    public MainMenuScreen(Game game) {
        super(game);
        buttons = new CustomButtomCallBack(guiCam, this);
        playButton = new Sprite(Assets.playButton);
        // Positions are pixels of the 800 x 480 GUI camera, whose origin is the bottom-left corner
        // with y upward; the play button's corner is at (300, 240) and the store button's at (300,
        // 130).
        playButton.setPosition(300, 240);
        storeButton = new Sprite(Assets.storeButton);
        storeButton.setPosition(300, 130);
    }

    @Override
    public void onPressed(ButtonType button) {
        if (button == ButtonType.play)
            game.setGameScreen();
        else if (button == ButtonType.store)
            game.setScreen(new StoreScreen(game));
    }

    @Override
    public void update(float deltaTime) {
        // The store button is checked only when the check of the play button returns false.
        if (!buttons.updateCallBack(playButton, ButtonType.play))
            buttons.updateCallBack(storeButton, ButtonType.store);
    }

    @Override
    public void draw(float deltaTime) {
        Gdx.gl.glClearColor(0.1f, 0.1f, 0.2f, 1);
        Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
        game.batch.setProjectionMatrix(guiCam.combined);
        game.batch.begin();
        game.batch.draw(Assets.forestParallex, 0, 0);
        playButton.draw(game.batch);
        storeButton.draw(game.batch);
        game.batch.end();
    }
}
