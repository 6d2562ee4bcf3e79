/*
 * Declares the button kinds and the single callback screens implement to react to presses.
 */
package vn.quabeto.jetpack.pig.screen.Button;

public interface ButtonCallback {
    enum ButtonType {play,store,settings,missions,leftArrow,rightArrow,fbLogin,restart,menu,personal,global,friends,jetpack,props,utilities,back,buy,resume,retry,fb_invite,fb_store,sound};
    void onPressed(ButtonType button);
}
