/*
 * Reads and writes a Sprite's x and y as a pair of floats so the tween engine can interpolate its
 * position; POSITION is the only tween type handled.
 */
package vn.quabeto.jetpack.pig.Utils;

import aurelienribon.tweenengine.TweenAccessor;

import com.badlogic.gdx.graphics.g2d.Sprite;

/**
 * Lets the tween engine move sprites. Tween type 1 is the position (x, y).
 */
public class SpriteAccessor implements TweenAccessor<Sprite> {

    public static final int POSITION = 1;

    @Override
    public int getValues(Sprite target, int tweenType, float[] returnValues) {
        switch (tweenType) {
            case POSITION:
                returnValues[0] = target.getX();
                returnValues[1] = target.getY();
                // Returning 2 tells the engine how many slots of returnValues were filled, and -1
                // answers any other type.
                return 2;
            default:
                return -1;
        }
    }

    @Override
    public void setValues(Sprite target, int tweenType, float[] newValues) {
        switch (tweenType) {
            case POSITION:
                target.setPosition(newValues[0], newValues[1]);
                break;
        }
    }
}
