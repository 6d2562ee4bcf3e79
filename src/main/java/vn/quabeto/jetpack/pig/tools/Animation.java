/*
 * Picks a texture region from a fixed frame list by elapsed time, either wrapping around or
 * holding on the last frame.
 */
package vn.quabeto.jetpack.pig.tools;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.TextureRegion;

public class Animation {

    public static final int ANIMATION_LOOPING = 0;

    public static final int ANIMATION_NONLOOPING = 1;

    final float frameDuration;

    final TextureRegion[] keyFrames;

    public int frameNumber;

    public float stateTime = 0;

    public Animation(float frameDuration, TextureRegion... keyFrames) {
        this.frameDuration = frameDuration;
        this.keyFrames = keyFrames;
    }

    public TextureRegion getKeyFrame(int playMode) {
        stateTime += Gdx.graphics.getDeltaTime();
        // Example: frameDuration 0.1, four frames and time 0.55 give 5; non-looping mode clamps
        // that to 3, looping mode wraps it to 1.
        frameNumber = (int) (stateTime / frameDuration);
        if (playMode == ANIMATION_NONLOOPING) {
            frameNumber = Math.min(keyFrames.length - 1, frameNumber);
        } else {
            frameNumber = frameNumber % keyFrames.length;
        }

        return keyFrames[frameNumber];
    }

    /**
     * Uses the caller's time and leaves stateTime untouched.
     */
    public TextureRegion getKeyFrame(int playMode, float stateTimeTemp) {

        frameNumber = (int) (stateTimeTemp / frameDuration);
        if (playMode == ANIMATION_NONLOOPING) {
            frameNumber = Math.min(keyFrames.length - 1, frameNumber);
        } else {
            frameNumber = frameNumber % keyFrames.length;
        }

        return keyFrames[frameNumber];
    }

    /**
     * Reflects the frame chosen by the last getKeyFrame call; in looping mode it is true whenever
     * that call landed on the last frame.
     */
    public boolean isAnimationFinished() {
        return frameNumber == keyFrames.length - 1;
    }

}
