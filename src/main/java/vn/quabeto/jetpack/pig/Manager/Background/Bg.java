/*
 * Background tile that takes a random texture on each init and sizes itself from that texture's
 * pixels divided by PIXELS_PER_UNIT, then draws a pipe strip of the same width at y 11.1 after the
 * tile.
 */
package vn.quabeto.jetpack.pig.Manager.Background;

import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;

import vn.quabeto.jetpack.pig.Assets;
import vn.quabeto.jetpack.pig.Manager.Pattern.Pattern;

public class Bg extends BasicBg{

    /**
     * Read once when the class loads, so Assets must hold the pipe region before Bg is first used;
     * the same holds for the textures captured by BgTypes.
     */
    private static final float PIPE_HEIGHT = Assets.pipe.getRegionHeight()/Assets.PIXELS_PER_UNIT;


    public enum BgTypes{

        normalBg(Assets.casualBG),smallWindow(Assets.smallFrame),largeWindow(Assets.bigFrame);

        public TextureRegion textureRegion;

        BgTypes(TextureRegion tr) {
            this.textureRegion = tr;
        }

        public static BgTypes getRandomBgTypes() {
            return values()[Pattern.rand.nextInt(values().length)];
        }
    }

    public void init(float x , float y){
        this.x = x;
        this.y = y;

        this.textureRegion = BgTypes.getRandomBgTypes().textureRegion;

        this.width = this.textureRegion.getRegionWidth()/Assets.PIXELS_PER_UNIT;
        this.height = this.textureRegion.getRegionHeight()/Assets.PIXELS_PER_UNIT;

        this.isActive = true;
    }

    @Override
    public void render(SpriteBatch batch) {
        super.render(batch);
        batch.draw(Assets.pipe,x,11.1f,width,PIPE_HEIGHT);
    }
}
