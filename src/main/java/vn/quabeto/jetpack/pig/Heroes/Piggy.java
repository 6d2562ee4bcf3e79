package vn.quabeto.jetpack.pig.Heroes;

/**
 * How the pig died: MainActor draws the death by it.
 */
public class Piggy {

    public enum Death_Type {
        normal, electric
    }

    public static Death_Type deathType = Death_Type.normal;
}
