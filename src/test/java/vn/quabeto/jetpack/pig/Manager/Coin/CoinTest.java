/*
 * Checks coins in a live run and coin patterns in a bare world. The first test places a coin in
 * the pig's path and checks how it is drawn and how its sound plays. The second test lays out each
 * CoinPattern from (10, 2), reduces each coin to a grid cell and requires every pattern to give a
 * distinct shape.
 */
package vn.quabeto.jetpack.pig.Manager.Coin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.mockito.ArgumentMatchers.any;
import static org.mockito.ArgumentMatchers.anyFloat;
import static org.mockito.ArgumentMatchers.anyInt;
import static org.mockito.Mockito.mock;
import static org.mockito.Mockito.never;
import static org.mockito.Mockito.times;
import static org.mockito.Mockito.verify;

import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.physics.box2d.World;

import java.util.HashSet;
import java.util.Set;
import java.util.TreeSet;

import org.junit.Test;

import vn.quabeto.jetpack.pig.Headless;
import vn.quabeto.jetpack.pig.MainGame;
import vn.quabeto.jetpack.pig.Manager.Pattern.Generator.GeneratorEnum;
import vn.quabeto.jetpack.pig.Sounds;

public class CoinTest {

    @Test
    public void aCoinInThePigsPathIsCollectedOnceWithOneSound() {
        MainGame game = Headless.startARun();
        // The sound is mocked after the run starts, so only plays during the coming frames are
        // counted.
        Sounds.coin = mock(Sound.class);
        Coin coin = new Coin(game.gameScreen.world.world);
        // A height of 0.7 is where the pig settles on the floor, and x 6 is ahead of its start
        // near x 3.
        coin.setPosition(6, 0.7f);
        SpriteBatch batch = mock(SpriteBatch.class);
        coin.render(batch);
        verify(batch).draw(any(Texture.class), any(float[].class), anyInt(), anyInt());

        // Sixty frames at 1/60 s carry the pig through the coin, which must then be inactive, have
        // sounded once, and no longer draw.
        Headless.frames(game, 60);
        assertFalse(coin.isActive);
        verify(Sounds.coin, times(1)).play();
        batch = mock(SpriteBatch.class);
        coin.render(batch);
        verify(batch, never()).draw(any(Texture.class), any(float[].class), anyInt(), anyInt());
    }

    @Test
    public void eachCoinShapeIsItsOwnOnTheGridFromItsCorner() {
        Set<String> shapes = new HashSet<String>();
        for (CoinSet.CoinPattern pattern : CoinSet.CoinPattern.values()) {
            World world = new World(new Vector2(), true);
            new CoinSet(world, 0, 0).generateCoinPattern(pattern, 10, 2);
            Set<String> cells = new TreeSet<String>();
            float left = Float.MAX_VALUE, bottom = Float.MAX_VALUE;
            for (Body coin : Headless.bodies(world, GeneratorEnum.COIN)) {
                // Both axes are divided by coinSizeX, so the grid is square; a coin offset by half
                // a coin would give col 0.5 and fail the round check.
                float col = (coin.getPosition().x - 10) / CoinSet.coinSizeX;
                float row = (coin.getPosition().y - 2) / CoinSet.coinSizeX;
                assertEquals(Math.round(col), col, 0.001f);
                assertEquals(Math.round(row), row, 0.001f);
                cells.add(Math.round(col) + "," + Math.round(row));
                left = Math.min(left, col);
                bottom = Math.min(bottom, row);
            }
            assertEquals(0, left, 0.001f);
            assertEquals(0, bottom, 0.001f);
            // The sorted cell set's text is the shape's key, so a repeated shape makes add return
            // false and fails with the pattern's name.
            assertTrue(pattern.name(), shapes.add(cells.toString()));
            world.dispose();
        }
    }
}
