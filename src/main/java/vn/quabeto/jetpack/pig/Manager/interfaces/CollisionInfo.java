package vn.quabeto.jetpack.pig.Manager.interfaces;

import vn.quabeto.jetpack.pig.Manager.Pattern.Generator;

/**
 * Carried as a body's user data, so the collision code can tell what it met.
 */
public interface CollisionInfo {
    Generator.GeneratorEnum getType();

    void onEMP();
}
