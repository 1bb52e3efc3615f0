/*
 * Three states: before entering, visible, and after exiting.
 */
package app.ui;

public enum EnterExitState {
    PreEnter,
    Visible,
    PostExit;
}
