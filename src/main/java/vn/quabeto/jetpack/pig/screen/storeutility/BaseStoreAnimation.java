/*
 * Drives a horizontally sliding store carousel with one sprite per page in a row. Only the first
 * sprite is tweened, and render lays out the others to its right. animate moves the page index by
 * one, recomputes the target x, updates the arrow tint and starts a tween, refusing new moves
 * until that tween's callback fires. render clips drawing to a fixed rectangle and lets subclasses
 * draw extra content inside the same clip.
 */
package vn.quabeto.jetpack.pig.screen.storeutility;

import aurelienribon.tweenengine.BaseTween;
import aurelienribon.tweenengine.Timeline;
import aurelienribon.tweenengine.Tween;
import aurelienribon.tweenengine.TweenCallback;
import aurelienribon.tweenengine.TweenManager;

import com.badlogic.gdx.graphics.Camera;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.scenes.scene2d.utils.ScissorStack;

import vn.quabeto.jetpack.pig.Assets;
import vn.quabeto.jetpack.pig.Utils.SpriteAccessor;

public abstract class BaseStoreAnimation
{
    protected TweenManager tweenManager;
    protected Sprite[] sprite;
    private Camera cam;
    protected final int length;
    protected int currentIndex;
    protected float startPos;
    protected boolean canAnimate;

    /**
     * Visible window in world units: x 300, y 50, 350 wide and 300 high; each render converts it
     * into scissorBounds.
     */
    private static final Rectangle clipBounds = new Rectangle(300, 50, 350, 300);
    private static final Rectangle scissorBounds = new Rectangle();
    private TweenCallback callback;

    public BaseStoreAnimation(final Camera cam,TweenManager tweenManager, final Sprite sprite[], final int currentIndex)
    {
        this.sprite = sprite;
        this.cam = cam;
        this.tweenManager = tweenManager;
        this.length = sprite.length;
        this.currentIndex = currentIndex;
        // Target x of the first sprite that puts the current page at x 0; for example, width 350
        // and index 2 give -700.
        this.startPos = (this.sprite[0].getWidth() * -1) * currentIndex;
        canAnimate = true;
        callback = new TweenCallback()
        {
            @Override
            public void onEvent(int type, BaseTween<?> source)
            {
                // Re-enables moves when the move tween completes, so moves cannot overlap.
                if(source.getUserData().equals("AnimFinished"))
                    canAnimate = true;
            }
        };
    }

    public void animate(boolean shouldGoRight)
    {
        if(canAnimate) {
            // Cleared even at either end, where the index stays put; the tween then runs to the
            // same position and still re-enables moves.
            canAnimate = false;
            float duration = 0.3f;

            if(shouldGoRight)//goRight
            {
                if (currentIndex < length - 1)
                {
                    currentIndex++;
                    startPos -= sprite[0].getWidth();
                }
            }
            else
            {
                if (currentIndex > 0)
                {
                    currentIndex--;
                    startPos += sprite[0].getWidth();
                }
            }
            setArrowVisibility();
            Timeline.createSequence().push(
                    Tween.to(sprite[0], SpriteAccessor.POSITION, duration).target(startPos, 0).setUserData("AnimFinished").setCallback(callback))
                    .start(tweenManager);
        }
    }

    public void setArrowVisibility()
    {
        if(currentIndex==0)
        {
            // Index 0 is tested first, so with a single page the left arrow is dimmed and the
            // right stays full.
            Assets.store_leftArrow.setColor(1, 1, 1, 0.3f);
            Assets.store_rightArrow.setColor(1, 1, 1, 1);
        }
        else if(currentIndex==length-1)
        {
            Assets.store_leftArrow.setColor(1, 1, 1, 1);
            Assets.store_rightArrow.setColor(1, 1, 1, 0.3f);
        }
        else
        {
            Assets.store_leftArrow.setColor(1, 1, 1, 1);
            Assets.store_rightArrow.setColor(1, 1, 1, 1);
        }
    }

    public void render(SpriteBatch spriteBatch)
    {
        spriteBatch.setProjectionMatrix(cam.combined);
        ScissorStack.calculateScissors(cam, spriteBatch.getTransformMatrix(), clipBounds, scissorBounds);
        ScissorStack.pushScissors(scissorBounds);
        sprite[0].draw(spriteBatch);
        for(int i = 1;i<length;i++)
        {
            // Each page is placed i widths right of the first with y forced to 0, so every page
            // follows the tweened sprite.
            sprite[i].setPosition(sprite[0].getX()+sprite[0].getWidth()*i, 0);
            sprite[i].draw(spriteBatch);
        }
        renderRest(spriteBatch);
        // Flushes while the scissor is still pushed, so the batched sprites are actually clipped.
        spriteBatch.flush();
        ScissorStack.popScissors();
    }

    public abstract void onBuyClicked();

    public abstract void renderRest(SpriteBatch spriteBatch);

}
