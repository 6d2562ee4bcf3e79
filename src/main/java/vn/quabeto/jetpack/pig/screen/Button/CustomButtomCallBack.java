/*
 * Turns touches into button presses by testing whether a point lies inside a sprite's bounding
 * rectangle and, on a hit, reporting the button's type to the callback given at construction. The
 * updateCallBack variants read the touch themselves and convert it with the camera. checkHit takes
 * a point the caller has already converted.
 */
package vn.quabeto.jetpack.pig.screen.Button;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Camera;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.math.Vector3;

import vn.quabeto.jetpack.pig.screen.Button.ButtonCallback.ButtonType;

public class CustomButtomCallBack {

    private Camera cam;
    private ButtonCallback callback;
    /**
     * Reused for every unprojection, so no vector is allocated per touch.
     */
    private final Vector3 touchPoints;

    public CustomButtomCallBack(Camera cam,ButtonCallback callBack)
    {
        this.cam = cam;
        callback = callBack;
        touchPoints = new Vector3();
    }

    public boolean updateCallBack(Sprite button,ButtonType type)
    {
        // justTouched is true only on the frame a touch begins, so holding a finger down fires
        // once.
        if (Gdx.input.justTouched())
        {
            // Converts screen pixels to the camera's world coordinates, the space the sprite
            // bounds live in.
            cam.unproject(touchPoints.set(Gdx.input.getX(), Gdx.input.getY(), 0));
            if (button.getBoundingRectangle().contains(touchPoints.x, touchPoints.y))
            {
                callback.onPressed(type);
                return true;
            }
        }
        return false;
    }

    public boolean checkHit(Sprite button,ButtonType type,Vector3 touchPoints)
    {
        boolean isChecked = false;
        if (button.getBoundingRectangle().contains(touchPoints.x, touchPoints.y))
        {
            callback.onPressed(type);
            isChecked = true;
        }
        return isChecked;
    }

    public boolean updateCallBack(TextureAtlas.AtlasSprite button,ButtonType type)
    {
        if (Gdx.input.justTouched())
        {
            cam.unproject(touchPoints.set(Gdx.input.getX(), Gdx.input.getY(), 0));
            if (button.getBoundingRectangle().contains(touchPoints.x, touchPoints.y))
            {
                callback.onPressed(type);
                return true;
            }
        }
        return false;
    }

}
