/*
 * Front object placed by BackgroundManger; each init picks BOX1, BOX2 or SACK with equal chance
 * through the shared Pattern.rand and sets width and height in world units from the region's pixel
 * size.
 */
package vn.quabeto.jetpack.pig.Manager.Background;

import com.badlogic.gdx.graphics.g2d.TextureRegion;

import vn.quabeto.jetpack.pig.Assets;
import vn.quabeto.jetpack.pig.Manager.Pattern.Pattern;

public class BgObject extends BasicBg {


    public enum  BgObjectTypes{

        BOX1(Assets.box1),BOX2(Assets.box2),SACK(Assets.sack);

        public TextureRegion textureRegion;

         BgObjectTypes(TextureRegion textureRegion) {
            this.textureRegion = textureRegion;
        }

        public static BgObjectTypes getRandomBgObjectTypes() {
            return values()[Pattern.rand.nextInt(values().length)];
        }
    }

    public void init(float x,float y){
        this.x = x;
        this.y = y;

        this.textureRegion = BgObjectTypes.getRandomBgObjectTypes().textureRegion;

        // If PIXELS_PER_UNIT were 32, a 64-pixel-wide region would be 2 units wide.
        this.width = this.textureRegion.getRegionWidth()/Assets.PIXELS_PER_UNIT;
        this.height = this.textureRegion.getRegionHeight()/Assets.PIXELS_PER_UNIT;

        this.isActive = true;
    }
}
