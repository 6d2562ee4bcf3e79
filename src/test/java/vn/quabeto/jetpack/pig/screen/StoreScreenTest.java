/*
 * Drives the store through taps at fixed screen coordinates. Setup ends a run with BACK, then taps
 * the store open from the current jetpack 0. press waits 30 frames after each tap so a slide can
 * finish. buy taps the buy button and reads the jetpack Settings now holds.
 */
package vn.quabeto.jetpack.pig.screen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.badlogic.gdx.Input.Keys;

import org.junit.Before;
import org.junit.Test;

import vn.quabeto.jetpack.pig.Assets;
import vn.quabeto.jetpack.pig.Headless;
import vn.quabeto.jetpack.pig.MainGame;
import vn.quabeto.jetpack.pig.Preference.Settings;

public class StoreScreenTest {
    private MainGame game;

    @Before
    public void openTheStoreAfterARun() {
        game = Headless.startARun();
        // Resetting the saved jetpack makes buy results start from page 0 in every test.
        Settings.getInstance().setCurrentJetPack(0);
        game.keyDown(Keys.BACK);
        Headless.tap(game, 400, 170);
        assertTrue(game.getScreen() instanceof StoreScreen);
    }

    private void press(int x, int y) {
        Headless.tap(game, x, y);
        Headless.frames(game, 30);
    }

    private void right() {
        press(698, 200);
    }

    private int buy() {
        press(475, 412);
        return Settings.getInstance().getCurrentJetPack();
    }

    @Test
    public void theRightArrowSlidesToTheNextJetpackThatBuyPutsInUseForTheBubbles() {
        right();
        assertEquals(1, buy());

        press(100, 432);
        assertTrue(game.getScreen() instanceof MainMenuScreen);
        Headless.tap(game, 400, 280);
        // Buying jetpack 1 makes the next run's emitter draw Assets.particle[1].
        assertSame(Assets.particle[1], game.gameScreen.world.particleEmitter.getSprites().first());
    }

    @Test
    public void theArrowAtAnEndDimsAndItsPageStaysAndAPressDuringASlideIsIgnored() {
        // On the first page the left arrow is dimmed to alpha 0.3.
        assertEquals(0.3f, Assets.store_leftArrow.getColor().a, 0.01f);
        assertEquals(1f, Assets.store_rightArrow.getColor().a, 0.01f);
        // Pressing left on the first page leaves the page at 0.
        press(252, 200);
        assertEquals(0, buy());

        // This tap gets no frames, so the right() press that follows lands mid-slide and is
        // ignored, leaving page 1 rather than 2.
        Headless.tap(game, 698, 200);
        right();
        assertEquals(1, buy());

        right();
        assertEquals(1f, Assets.store_leftArrow.getColor().a, 0.01f);
        assertEquals(0.3f, Assets.store_rightArrow.getColor().a, 0.01f);
        // Page 2 is the last one, so this right press changes nothing.
        right();
        assertEquals(2, buy());
    }
}
