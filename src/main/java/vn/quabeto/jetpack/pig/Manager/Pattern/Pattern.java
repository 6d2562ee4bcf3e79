package vn.quabeto.jetpack.pig.Manager.Pattern;

import java.util.Random;

/**
 * The one source of chance for the level and the backgrounds.
 */
public class Pattern {
    public static Random rand = new Random();
}
