package vn.quabeto.jetpack.pig;

/**
 * The platform's own services, handed in by the launcher. Nothing in the game calls them yet, so
 * the desktop launcher hands in an empty one.
 */
public interface ActionResolver {
}
