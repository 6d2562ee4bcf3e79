/*
 * Lays out a JetpackStore carousel with left and right arrows, a buy button and a back button, and
 * maps each button type to a store call or a screen change in onPressed. update steps the shared
 * tween manager, which drives the page slides that animate starts, and then polls the four
 * buttons. draw renders the store first, so the arrows and buttons are painted over it.
 */
package vn.quabeto.jetpack.pig.screen;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.g2d.Sprite;

import vn.quabeto.jetpack.pig.Assets;
import vn.quabeto.jetpack.pig.screen.Button.ButtonCallback;
import vn.quabeto.jetpack.pig.screen.Button.CustomButtomCallBack;
import vn.quabeto.jetpack.pig.screen.storeutility.JetpackStore;
import vn.quabeto.jetpack.pig.tools.Game;

/**
 * The jetpack store: the arrows slide the pages, Buy takes the jetpack in view, Back leaves.
 */
public class StoreScreen extends Screen implements ButtonCallback {
    private CustomButtomCallBack buttons;
    JetpackStore store;
    private Sprite buyButton;
    private Sprite backButton;

    public StoreScreen(Game game) {
        super(game);
        buttons = new CustomButtomCallBack(guiCam, this);
        store = new JetpackStore(guiCam, game.tweenManager);
        store.setArrowVisibility();
        // The arrow sprites are static fields of Assets rather than sprites owned by this screen,
        // so their positions are set again on every construction.
        Assets.store_leftArrow.setPosition(220, 152);
        Assets.store_rightArrow.setPosition(666, 152);
        buyButton = new Sprite(Assets.buyButton);
        buyButton.setPosition(395, 380);
        backButton = new Sprite(Assets.backButton);
        backButton.setPosition(20, 400);
    }

    @Override
    public void onPressed(ButtonType button) {
        switch (button) {
            case leftArrow:
                store.animate(false);
                break;
            case rightArrow:
                store.animate(true);
                break;
            case buy:
                store.onBuyClicked();
                break;
            case back:
                game.setScreen(game.getStartScreen());
                break;
        }
    }

    @Override
    public void update(float deltaTime) {
        // Tweens advance before the buttons are polled, so a slide started by a press in this
        // frame first moves on the next update.
        game.tweenManager.update(deltaTime);
        buttons.updateCallBack(Assets.store_leftArrow, ButtonType.leftArrow);
        buttons.updateCallBack(Assets.store_rightArrow, ButtonType.rightArrow);
        buttons.updateCallBack(buyButton, ButtonType.buy);
        buttons.updateCallBack(backButton, ButtonType.back);
    }

    @Override
    public void draw(float deltaTime) {
        Gdx.gl.glClearColor(0.1f, 0.1f, 0.2f, 1);
        Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
        game.batch.begin();
        store.render(game.batch);
        Assets.store_leftArrow.draw(game.batch);
        Assets.store_rightArrow.draw(game.batch);
        buyButton.draw(game.batch);
        backButton.draw(game.batch);
        game.batch.end();
    }
}
