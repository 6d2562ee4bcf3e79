package vn.quabeto.jetpack.pig;

import com.badlogic.gdx.backends.lwjgl3.Lwjgl3Application;
import com.badlogic.gdx.backends.lwjgl3.Lwjgl3ApplicationConfiguration;

/**
 * Starts the game in an 800 x 480 window. The desktop has none of the platform's services, so the
 * game gets an empty ActionResolver.
 */
public class DesktopLauncher {
    public static void main(String[] args) {
        Lwjgl3ApplicationConfiguration config = new Lwjgl3ApplicationConfiguration();
        config.setWindowedMode(800, 480);
        // The world steps a fixed time each frame, so the frame rate is held at 60.
        config.setForegroundFPS(60);
        new Lwjgl3Application(new MainGame(new ActionResolver() {
        }), config);
    }
}
