/*
 * Drives the headless game through its screens by touches and key presses: Play opens a run, Back
 * goes from the run to the start screen and from there quits, and Store opens the store, which
 * Escape leaves.
 */
package vn.quabeto.jetpack.pig;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.mockito.Mockito.never;
import static org.mockito.Mockito.verify;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input.Keys;

import org.junit.Test;

import vn.quabeto.jetpack.pig.screen.GameScreen;
import vn.quabeto.jetpack.pig.screen.MainMenuScreen;
import vn.quabeto.jetpack.pig.screen.StoreScreen;

public class MainGameTest {

    @Test
    public void playStartsARunAndTheBackKeyReturnsThenQuits() {
        MainGame game = Headless.startGame();
        assertTrue(game.getScreen() instanceof MainMenuScreen);

        // The touch at (400, 280) lands on the play button drawn from (300, 240); the touch at
        // (400, 170) in the next test lands on the store button drawn from (300, 130).
        Headless.tap(game, 400, 280);
        assertTrue(game.getScreen() instanceof GameScreen);
        assertEquals(1, GameScreen.state);

        game.keyDown(Keys.BACK);
        assertTrue(game.getScreen() instanceof MainMenuScreen);
        verify(Gdx.app, never()).exit();
        game.keyDown(Keys.BACK);
        verify(Gdx.app).exit();
    }

    @Test
    public void storeOpensFromTheStartScreen() {
        MainGame game = Headless.startGame();
        Headless.tap(game, 400, 170);
        assertTrue(game.getScreen() instanceof StoreScreen);
        game.keyDown(Keys.ESCAPE);
        assertTrue(game.getScreen() instanceof MainMenuScreen);
    }
}
