/*
 * Places coin shapes by picking a word pattern with equal chance and stamping one or more CoinSet
 * shapes at offsets measured in multiples of CoinSet.coinSizeX from the given start point. CoinSet
 * owns the coins and does the placing, updating and drawing; this class only chooses shapes and
 * spacing. generateRandomPatternSmall stamps at most two shapes, while generateRandomPattern
 * stretches several choices to four.
 */
package vn.quabeto.jetpack.pig.Manager.Coin;

import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.physics.box2d.World;

import vn.quabeto.jetpack.pig.Manager.Pattern.Pattern;

public class CoinGenerator {

    private CoinSet coinSet;

    /**
     * getRandomPattern draws from all of these with equal chance; a new constant needs a case in
     * both switches, since a value with no case generates nothing.
     */
    public enum CoinWordPattern {
        GO,Arrow,ArrowDouble,Wave, INOX,Diamond,SLANT1_PATTERN,SLANT2_PATTERN,SLANT3_PATTERN,SOLID_SLANT1_PATTERN,SOLID_SLANT2_PATTERN,lINE_PATTERN
    }

    /**
     * init is also public, so callers can run coinSet.init again after construction.
     */
    public CoinGenerator(World world,float posX, float posY) {
        coinSet = new CoinSet(world,posX,posY);
        init();
    }

    public void init() {
        coinSet.init();
    }
    /*
     * Generate shorter, easier to complete patterns
     */
    public void generateRandomPatternSmall(float posX, float posY) {
        switch (getRandomPattern()) {
            case GO:
                coinSet.generateCoinPattern(CoinSet.CoinPattern.G_PATTERN, posX, posY);
                // O starts six coin widths after G, so with coinSizeX 1 and posX 10 it starts at
                // 16.
                coinSet.generateCoinPattern(CoinSet.CoinPattern.O_PATTERN, posX + CoinSet.coinSizeX * 6, posY);
                break;
            case Arrow:
                coinSet.generateCoinPattern(CoinSet.CoinPattern.ARROW_PATTERN, posX, posY);
                break;
            case ArrowDouble:
                coinSet.generateCoinPattern(CoinSet.CoinPattern.ARROW_PATTERN, posX, posY);
                // The second arrow starts eight coin widths after the first.
                coinSet.generateCoinPattern(CoinSet.CoinPattern.ARROW_PATTERN, posX + CoinSet.coinSizeX * 8, posY);
                break;
            case Wave:
                coinSet.generateCoinPattern(CoinSet.CoinPattern.UPPER_WAVE_PATTERN, posX, posY);
                // The lower wave follows the upper one six widths later at the same base height.
                coinSet.generateCoinPattern(CoinSet.CoinPattern.LOWER_WAVE_PATTERN, posX + CoinSet.coinSizeX * 6, posY);
                break;
            case INOX:
                coinSet.generateCoinPattern(CoinSet.CoinPattern.I_PATTERN, posX, posY);
                // N starts five widths after I; this variant stops after the first two letters.
                coinSet.generateCoinPattern(CoinSet.CoinPattern.N_PATTERN, posX + CoinSet.coinSizeX * 5, posY);
                break;
            case Diamond:
                coinSet.generateCoinPattern(CoinSet.CoinPattern.DIAMOND_PATTERN, posX, posY);
                break;
            case SLANT1_PATTERN:
                coinSet.generateCoinPattern(CoinSet.CoinPattern.SLANT1_PATTERN, posX, posY);
                // The second copy is offset by two widths at the same height.
                coinSet.generateCoinPattern(CoinSet.CoinPattern.SLANT1_PATTERN, posX + CoinSet.coinSizeX * 2, posY);
                break;
            case SLANT2_PATTERN:
                coinSet.generateCoinPattern(CoinSet.CoinPattern.SLANT2_PATTERN, posX, posY);
                // SLANT2 is followed six widths later by SLANT1 at the same height.
                coinSet.generateCoinPattern(CoinSet.CoinPattern.SLANT1_PATTERN, posX + CoinSet.coinSizeX * 6, posY);
                break;
            case SLANT3_PATTERN:
                coinSet.generateCoinPattern(CoinSet.CoinPattern.SLANT3_PATTERN, posX, posY);
                coinSet.generateCoinPattern(CoinSet.CoinPattern.SLANT3_PATTERN, posX + CoinSet.coinSizeX * 2, posY);
                break;
            case SOLID_SLANT1_PATTERN:
                // Solid slants, the single arrow and the diamond place one shape in both variants.
                coinSet.generateCoinPattern(CoinSet.CoinPattern.SOLID_SLANT1_PATTERN, posX, posY);
                break;
            case SOLID_SLANT2_PATTERN:
                coinSet.generateCoinPattern(CoinSet.CoinPattern.SOLID_SLANT2_PATTERN, posX, posY);
                break;
            case lINE_PATTERN:
                coinSet.generateCoinPattern(CoinSet.CoinPattern.lINE_PATTERN, posX, posY);
                // The second line sits one width right and two coinSizeX up; the y offset also
                // uses coinSizeX.
                coinSet.generateCoinPattern(CoinSet.CoinPattern.lINE_PATTERN, posX + CoinSet.coinSizeX * 1, posY + CoinSet.coinSizeX * 2);
                break;
        }
    }
    /*
     * Generate random patterns
     */
    public void generateRandomPattern(float posX, float posY) {
        // Same choices and spacing as the small variant, except INOX, SLANT1, SLANT2, SLANT3 and
        // lINE, which place four shapes instead of two.
        switch (getRandomPattern()) {
            case GO:
                coinSet.generateCoinPattern(CoinSet.CoinPattern.G_PATTERN, posX, posY);
                coinSet.generateCoinPattern(CoinSet.CoinPattern.O_PATTERN, posX + CoinSet.coinSizeX * 6, posY);
                break;
            case Arrow:
                coinSet.generateCoinPattern(CoinSet.CoinPattern.ARROW_PATTERN, posX, posY);
                break;
            case ArrowDouble:
                coinSet.generateCoinPattern(CoinSet.CoinPattern.ARROW_PATTERN, posX, posY);
                coinSet.generateCoinPattern(CoinSet.CoinPattern.ARROW_PATTERN, posX + CoinSet.coinSizeX * 8, posY);
                break;
            case Wave:
                coinSet.generateCoinPattern(CoinSet.CoinPattern.UPPER_WAVE_PATTERN, posX, posY);
                coinSet.generateCoinPattern(CoinSet.CoinPattern.LOWER_WAVE_PATTERN, posX + CoinSet.coinSizeX * 6, posY);
                break;
            case INOX:
                coinSet.generateCoinPattern(CoinSet.CoinPattern.I_PATTERN, posX, posY);
                coinSet.generateCoinPattern(CoinSet.CoinPattern.N_PATTERN, posX + CoinSet.coinSizeX * 5, posY);
                // O and X continue the six-width spacing after N, giving starts at 0, 5, 11 and 17
                // widths.
                coinSet.generateCoinPattern(CoinSet.CoinPattern.O_PATTERN, posX + CoinSet.coinSizeX * 11, posY);
                coinSet.generateCoinPattern(CoinSet.CoinPattern.X_PATTERN, posX + CoinSet.coinSizeX * 17, posY);
                break;
            case Diamond:
                coinSet.generateCoinPattern(CoinSet.CoinPattern.DIAMOND_PATTERN, posX, posY);
                break;
            case SLANT1_PATTERN:
                coinSet.generateCoinPattern(CoinSet.CoinPattern.SLANT1_PATTERN, posX, posY);
                // Four copies two widths apart, at offsets 0, 2, 4 and 6.
                coinSet.generateCoinPattern(CoinSet.CoinPattern.SLANT1_PATTERN, posX + CoinSet.coinSizeX * 2, posY);
                coinSet.generateCoinPattern(CoinSet.CoinPattern.SLANT1_PATTERN, posX + CoinSet.coinSizeX * 4, posY);
                coinSet.generateCoinPattern(CoinSet.CoinPattern.SLANT1_PATTERN, posX + CoinSet.coinSizeX * 6, posY);
                break;
            case SLANT2_PATTERN:
                coinSet.generateCoinPattern(CoinSet.CoinPattern.SLANT2_PATTERN, posX, posY);
                // SLANT2 and SLANT1 alternate every six widths: 0, 6, 12 and 18.
                coinSet.generateCoinPattern(CoinSet.CoinPattern.SLANT1_PATTERN, posX + CoinSet.coinSizeX * 6, posY);
                coinSet.generateCoinPattern(CoinSet.CoinPattern.SLANT2_PATTERN, posX + CoinSet.coinSizeX * 12, posY);
                coinSet.generateCoinPattern(CoinSet.CoinPattern.SLANT1_PATTERN, posX + CoinSet.coinSizeX * 18, posY);
                break;
            case SLANT3_PATTERN:
                // Four SLANT3 copies at 0, 2, 4 and 6 widths.
                coinSet.generateCoinPattern(CoinSet.CoinPattern.SLANT3_PATTERN, posX, posY);
                coinSet.generateCoinPattern(CoinSet.CoinPattern.SLANT3_PATTERN, posX + CoinSet.coinSizeX * 2, posY);
                coinSet.generateCoinPattern(CoinSet.CoinPattern.SLANT3_PATTERN, posX + CoinSet.coinSizeX * 4, posY);
                coinSet.generateCoinPattern(CoinSet.CoinPattern.SLANT3_PATTERN, posX + CoinSet.coinSizeX * 6, posY);
                break;
            case SOLID_SLANT1_PATTERN:
                coinSet.generateCoinPattern(CoinSet.CoinPattern.SOLID_SLANT1_PATTERN, posX, posY);
                break;
            case SOLID_SLANT2_PATTERN:
                coinSet.generateCoinPattern(CoinSet.CoinPattern.SOLID_SLANT2_PATTERN, posX, posY);
                break;
            case lINE_PATTERN:
                coinSet.generateCoinPattern(CoinSet.CoinPattern.lINE_PATTERN, posX, posY);
                // Lines at x offsets 0, 1, 8 and 10 widths alternate between the base height and
                // two widths up, with the middle two raised.
                coinSet.generateCoinPattern(CoinSet.CoinPattern.lINE_PATTERN, posX + CoinSet.coinSizeX * 1, posY + CoinSet.coinSizeX * 2);
                coinSet.generateCoinPattern(CoinSet.CoinPattern.lINE_PATTERN, posX + CoinSet.coinSizeX * 8, posY + CoinSet.coinSizeX * 2);
                coinSet.generateCoinPattern(CoinSet.CoinPattern.lINE_PATTERN, posX + CoinSet.coinSizeX * 10 , posY);
                break;
        }

    }


    private CoinWordPattern getRandomPattern() {
        // nextInt(length) yields 0 to 11, one index per constant, so each of the 12 patterns has
        // equal chance.
        return CoinWordPattern.values()[Pattern.rand.nextInt(CoinWordPattern.values().length)];
    }


     /*
    Update coins
     */
    public void update(float deltaTime) {
        // All coin state lives in CoinSet, so update and render only pass through.
        coinSet.update(deltaTime);
    }
    /*
     Render coins
      */
    public void render(SpriteBatch batch) {
        coinSet.render(batch);
    }
}
