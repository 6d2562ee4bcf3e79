package vn.quabeto.jetpack.pig.Preference;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Preferences;

/**
 * The player's choices, kept in libGDX Preferences so they last after a restart.
 */
public class Settings {
    private static final String CURRENT_JETPACK = "currentJetPack";
    private static Settings instance;
    private final Preferences preferences;

    private Settings() {
        preferences = Gdx.app.getPreferences("vn.quabeto.jetpack.pig");
    }

    public static Settings getInstance() {
        if (instance == null)
            instance = new Settings();
        return instance;
    }

    /**
     * 0 until a jetpack is bought in the store.
     */
    public int getCurrentJetPack() {
        return preferences.getInteger(CURRENT_JETPACK, 0);
    }

    public void setCurrentJetPack(int jetPack) {
        preferences.putInteger(CURRENT_JETPACK, jetPack);
        preferences.flush();
    }
}
