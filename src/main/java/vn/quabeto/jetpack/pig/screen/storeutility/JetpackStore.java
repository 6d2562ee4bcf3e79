package vn.quabeto.jetpack.pig.screen.storeutility;

import aurelienribon.tweenengine.TweenManager;

import com.badlogic.gdx.graphics.Camera;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;

import vn.quabeto.jetpack.pig.Assets;
import vn.quabeto.jetpack.pig.Preference.Settings;

/**
 * The store's pages, one a jetpack, opening on the jetpack in use. A page is 650 x 350 from the
 * origin, so the page in view fills the clip window with its right 350 x 300; its jetpack is shown
 * there.
 */
public class JetpackStore extends BaseStoreAnimation {
    private static final float VIEW_X = 300;

    public JetpackStore(Camera cam, TweenManager tweenManager) {
        super(cam, tweenManager, pages(), Settings.getInstance().getCurrentJetPack());
        sprite[0].setPosition(startPos, 0);
    }

    private static Sprite[] pages() {
        Sprite[] pages = new Sprite[Assets.particle.length];
        for (int i = 0; i < pages.length; i++) {
            pages[i] = new Sprite(Assets.storePage);
        }
        return pages;
    }

    @Override
    public void onBuyClicked() {
        Settings.getInstance().setCurrentJetPack(currentIndex);
    }

    @Override
    public void renderRest(SpriteBatch spriteBatch) {
        for (int i = 0; i < length; i++) {
            float x = sprite[0].getX() + sprite[0].getWidth() * i + VIEW_X;
            spriteBatch.draw(Assets.particle[i], x + 143, 168, 64, 64);
            if (i == Settings.getInstance().getCurrentJetPack())
                spriteBatch.draw(Assets.inUse, x + 10, 300);
        }
    }
}
