package vn.quabeto.jetpack.pig.Utils;

import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.math.Vector2;

import vn.quabeto.jetpack.pig.Assets;
import vn.quabeto.jetpack.pig.Heroes.MainActor;

/**
 * Layers drawn in pixels on their own camera. They scroll as the tracked body advances, at 40
 * pixels to a world unit, plus a drift of speed pixels per second, each layer at its ratio.
 */
public class ParallaxBackground {
    private ParallaxLayer[] layers;
    private OrthographicCamera camera;
    private Vector2 speed;
    private final Vector2 drift = new Vector2();

    public ParallaxBackground(ParallaxLayer[] layers, float width, float height, Vector2 speed) {
        this.layers = layers;
        this.speed = speed;
        camera = new OrthographicCamera();
        camera.setToOrtho(false, width, height);
    }

    public void render(float delta, SpriteBatch batch) {
        drift.mulAdd(speed, delta);
        float scrollX = MainActor.bodyToTrack.body.getPosition().x * Assets.PIXELS_PER_UNIT + drift.x;
        batch.setProjectionMatrix(camera.combined);
        for (ParallaxLayer layer : layers) {
            float tileWidth = layer.region.getRegionWidth() + layer.padding.x;
            float tileHeight = layer.region.getRegionHeight() + layer.padding.y;
            float startX = layer.startPosition.x - (scrollX * layer.parallaxRatio.x) % tileWidth;
            float startY = layer.startPosition.y - (drift.y * layer.parallaxRatio.y) % tileHeight;
            for (float y = startY; y < camera.viewportHeight; y += tileHeight) {
                for (float x = startX; x < camera.viewportWidth; x += tileWidth) {
                    batch.draw(layer.region, x, y);
                }
            }
        }
    }
}
