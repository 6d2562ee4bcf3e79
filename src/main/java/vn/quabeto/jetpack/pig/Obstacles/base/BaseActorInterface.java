/*
 * Per-frame obstacle contract: update, render, updatePosition to place and activate, and the
 * active flag; getType and onEMP come via CollisionInfo.
 */
package vn.quabeto.jetpack.pig.Obstacles.base;

import com.badlogic.gdx.graphics.g2d.SpriteBatch;

import vn.quabeto.jetpack.pig.Manager.interfaces.CollisionInfo;

public interface BaseActorInterface extends CollisionInfo {
    void update(float delta);
    void render(SpriteBatch batch);
    void updatePosition(int bgIndex, int col, float x, float y);

    boolean getActive();
    void setActive(boolean active);
}
