package vn.quabeto.jetpack.pig.Manager.Coin;

import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.physics.box2d.World;

import java.util.ArrayList;

import vn.quabeto.jetpack.pig.Heroes.MainActor;

/**
 * A pool of coins, laid out in shapes. A coin is reused once it is collected or left behind.
 */
public class CoinSet {

    public static final float coinSizeX = Coin.COIN_WIDTH;

    /**
     * Each shape is drawn in rows, top row first, one coin for each '#', one coinSizeX apart. The
     * bottom row stands at the y the shape is placed at.
     */
    public enum CoinPattern {
        G_PATTERN(".###.", "#....", "#.###", "#...#", ".###."),
        O_PATTERN(".###.", "#...#", "#...#", "#...#", ".###."),
        I_PATTERN("###", ".#.", ".#.", ".#.", "###"),
        N_PATTERN("#...#", "##..#", "#.#.#", "#..##", "#...#"),
        X_PATTERN("#...#", ".#.#.", "..#..", ".#.#.", "#...#"),
        ARROW_PATTERN("....#..", ".....#.", "#######", ".....#.", "....#.."),
        UPPER_WAVE_PATTERN("..##..", ".#..#.", "#....#"),
        LOWER_WAVE_PATTERN("#....#", ".#..#.", "..##.."),
        DIAMOND_PATTERN("..#..", ".#.#.", "#...#", ".#.#.", "..#.."),
        SLANT1_PATTERN("....#", "...#.", "..#..", ".#...", "#...."),
        SLANT2_PATTERN("#....", ".#...", "..#..", "...#.", "....#"),
        SLANT3_PATTERN("..#", "..#", ".#.", ".#.", "#.."),
        SOLID_SLANT1_PATTERN("...####", "..####.", ".####..", "####..."),
        SOLID_SLANT2_PATTERN("####...", ".####..", "..####.", "...####"),
        lINE_PATTERN("######");

        final String[] rows;

        CoinPattern(String... rows) {
            this.rows = rows;
        }
    }

    private World world;
    private ArrayList<Coin> coins = new ArrayList<Coin>();

    /**
     * Every coin is placed by generateCoinPattern, so the set itself needs no position.
     */
    public CoinSet(World world, float posX, float posY) {
        this.world = world;
    }

    public void init() {
        for (int i = 0; i < coins.size(); i++) {
            coins.get(i).setActive(false);
        }
    }

    public void generateCoinPattern(CoinPattern pattern, float posX, float posY) {
        for (int row = 0; row < pattern.rows.length; row++) {
            String line = pattern.rows[row];
            for (int col = 0; col < line.length(); col++) {
                if (line.charAt(col) == '#') {
                    obtainCoin().setPosition(posX + col * coinSizeX, posY + (pattern.rows.length - 1 - row) * coinSizeX);
                }
            }
        }
    }

    private Coin obtainCoin() {
        for (int i = 0; i < coins.size(); i++) {
            if (!coins.get(i).isActive)
                return coins.get(i);
        }
        Coin coin = new Coin(world);
        coins.add(coin);
        return coin;
    }

    public void update(float deltaTime) {
        for (int i = 0; i < coins.size(); i++) {
            Coin coin = coins.get(i);
            // Coins more than 10 units behind the tracked body are retired.
            if (coin.isActive && coin.getX() + 10f < MainActor.bodyToTrack.body.getPosition().x)
                coin.setActive(false);
            // Out of world.step, the body follows the coin, so a collected coin is not met again.
            coin.coinBody.setActive(coin.isActive);
        }
    }

    public void render(SpriteBatch batch) {
        for (int i = 0; i < coins.size(); i++) {
            coins.get(i).render(batch);
        }
    }
}
