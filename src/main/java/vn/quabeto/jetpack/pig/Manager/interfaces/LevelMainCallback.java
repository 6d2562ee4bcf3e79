/*
 * PatterManager.onEmp uses this to reset the level distance.
 */
package vn.quabeto.jetpack.pig.Manager.interfaces;

public interface LevelMainCallback {
    void resetLevelDistace();
}
