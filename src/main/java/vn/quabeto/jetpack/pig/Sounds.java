/*
 * Loads seven sounds from data/ into static fields. load must run before playSound is passed any
 * of them, or the field is null; playSound plays a sound once.
 */
package vn.quabeto.jetpack.pig;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.audio.Sound;

/**
 * The game's sounds, from data/. The files there are short silent placeholders.
 */
public class Sounds {
    public static Sound axe, blast, box, coin, electric, emp, knifeHit;

    public static void load() {
        axe = load("axe");
        blast = load("blast");
        box = load("box");
        coin = load("coin");
        electric = load("electric");
        emp = load("emp");
        knifeHit = load("knifeHit");
    }

    private static Sound load(String name) {
        // Each call makes a new Sound from data/ with the .wav extension.
        return Gdx.audio.newSound(Gdx.files.internal("data/" + name + ".wav"));
    }

    public static void playSound(Sound sound) {
        sound.play();
    }
}
