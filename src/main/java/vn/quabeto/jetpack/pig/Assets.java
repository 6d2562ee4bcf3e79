/*
 * Loads all of the game's art into static fields, which stay null until load runs. Three helpers
 * do the work: region wraps a whole PNG from data/, sprite sizes that region in world units, and
 * animation cuts a horizontal strip into four frames. MainGame.create calls load first, before
 * anything else reads these fields. The physics shapes are not loaded here, only the handle to
 * their JSON file.
 */
package vn.quabeto.jetpack.pig;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.TextureRegion;

import vn.quabeto.jetpack.pig.tools.Animation;

/**
 * The game's art, from data/. The PNGs there are flat-colour placeholders at 40 pixels to a world
 * unit; the screens' art is in pixels of the 800 x 480 view.
 */
public class Assets {
    /**
     * Used to size the world sprites, and by MainActor to turn frame pixels into units: an 80 x 40
     * PNG becomes a 2 x 1 sprite.
     */
    public static final float PIXELS_PER_UNIT = 40f;
    /**
     * Every animation strip is split into this many equal columns.
     */
    private static final int ANIMATION_FRAMES = 4;

    /**
     * Sized by PIXELS_PER_UNIT, so they are drawn in world units.
     */
    public static Sprite bloodSplash, boostGlow, fartBoostIcon, teleportIcon, goldenBucketIcon, coin;
    /**
     * Sized with a divisor of 1, so they keep their pixel size in the 800 x 480 view.
     */
    public static Sprite store_leftArrow, store_rightArrow;
    /** One bubble sprite a jetpack, so its length is the number of jetpacks. */
    public static Sprite[] particle;

    public static TextureRegion casualBG, smallFrame, bigFrame, pipe, box1, box2, sack;
    public static TextureRegion attachmentEffect, attachmenteffectPig, transparentBlack;
    public static TextureRegion attachmentBox, scifiBomb, scifibombActivated, slicer, spikey;
    public static TextureRegion forestParallex, forestParallexAbove;
    /**
     * Six slots each, filled by load.
     */
    public static TextureRegion[] transitionScreen = new TextureRegion[6];
    public static TextureRegion[] transitionText = new TextureRegion[6];
    public static TextureRegion playButton, storeButton, buyButton, backButton, storePage, inUse;

    public static Animation puffAnim, empAnim, attachmentboxGlow, rollingBarrel, blastEffect, pigDead,
            pigElectricDeath;
    /** The pig's art in each MainActor state; state 6 draws pigDead or pigElectricDeath instead. */
    public static Animation[] actorAnim = new Animation[15];
    public static com.badlogic.gdx.graphics.g2d.Animation<Sprite> laserFenceAnim;

    /** The physics shapes file. */
    public static FileHandle fileHandle;

    public static void load() {
        bloodSplash = sprite("bloodSplash", PIXELS_PER_UNIT);
        boostGlow = sprite("boostGlow", PIXELS_PER_UNIT);
        fartBoostIcon = sprite("fartBoostIcon", PIXELS_PER_UNIT);
        teleportIcon = sprite("teleportIcon", PIXELS_PER_UNIT);
        goldenBucketIcon = sprite("goldenBucketIcon", PIXELS_PER_UNIT);
        coin = sprite("coin", PIXELS_PER_UNIT);
        store_leftArrow = sprite("store_leftArrow", 1);
        store_rightArrow = sprite("store_rightArrow", 1);
        // Three sprites, kept at their pixel size.
        particle = new Sprite[]{sprite("particle0", 1), sprite("particle1", 1), sprite("particle2", 1)};

        casualBG = region("casualBG");
        smallFrame = region("smallFrame");
        bigFrame = region("bigFrame");
        pipe = region("pipe");
        box1 = region("box1");
        box2 = region("box2");
        sack = region("sack");
        attachmentEffect = region("attachmentEffect");
        attachmenteffectPig = region("attachmenteffectPig");
        transparentBlack = region("transparentBlack");
        attachmentBox = region("attachmentBox");
        scifiBomb = region("scifiBomb");
        scifibombActivated = region("scifibombActivated");
        slicer = region("slicer");
        spikey = region("spikey");
        forestParallex = region("forestParallex");
        forestParallexAbove = region("forestParallexAbove");
        // The file names count from 1, so slot i reads file i + 1.
        for (int i = 0; i < 6; i++) {
            transitionScreen[i] = region("transitionScreen" + (i + 1));
            transitionText[i] = region("transitionText" + (i + 1));
        }
        playButton = region("playButton");
        storeButton = region("storeButton");
        buyButton = region("buyButton");
        backButton = region("backButton");
        storePage = region("storePage");
        inUse = region("inUse");

        puffAnim = animation("puffAnim");
        empAnim = animation("empAnim");
        attachmentboxGlow = animation("attachmentboxGlow");
        rollingBarrel = animation("rollingBarrel");
        blastEffect = animation("blastEffect");
        pigDead = animation("pigDead");
        pigElectricDeath = animation("pigElectricDeath");
        // Slot 6 is skipped and stays null, because the dead state draws pigDead or
        // pigElectricDeath.
        for (int i = 0; i < actorAnim.length; i++) {
            if (i != 6)
                actorAnim[i] = animation("actor" + i);
        }
        // A one-frame libGDX Animation at 0.1 s a frame, written with its full name because the
        // imported Animation is the game's own class.
        laserFenceAnim = new com.badlogic.gdx.graphics.g2d.Animation<Sprite>(0.1f, sprite("laserFence", PIXELS_PER_UNIT));

        // Only a handle is kept; Box2dUtils.createPhysicsFiltered parses the JSON each time it
        // builds a body.
        fileHandle = Gdx.files.internal("data/shapes.json");
    }

    private static TextureRegion region(String name) {
        // Each call makes a new Texture, so loading the same name twice gives two textures; the
        // region covers the whole image.
        return new TextureRegion(new Texture(Gdx.files.internal("data/" + name + ".png")));
    }

    /**
     * A sprite sized in units of pixelsPerUnit pixels, turning about its centre.
     */
    private static Sprite sprite(String name, float pixelsPerUnit) {
        Sprite sprite = new Sprite(region(name));
        // Pixels divided by pixelsPerUnit: a 40-pixel-wide PNG at 40 is 1 unit wide, and at 1 it
        // stays 40.
        sprite.setSize(sprite.getWidth() / pixelsPerUnit, sprite.getHeight() / pixelsPerUnit);
        // The origin is set after the resize, so it sits at the centre of the new size.
        sprite.setOriginCenter();
        return sprite;
    }

    /**
     * The PNG is a strip of ANIMATION_FRAMES frames side by side.
     */
    private static Animation animation(String name) {
        TextureRegion strip = region(name);
        // The frame width is the strip width over 4, in integer division: a 160-pixel strip gives
        // four 40-pixel frames. split returns rows of frames, and [0] is the only row.
        return new Animation(0.1f, strip.split(strip.getRegionWidth() / ANIMATION_FRAMES, strip.getRegionHeight())[0]);
    }
}
