/*
 * Lists the two animation modes, Restart and Reverse, with no other state.
 */
package app.ui;

public enum AnimationMode {
    Restart,
    Reverse;

    AnimationMode() {
    }
}
