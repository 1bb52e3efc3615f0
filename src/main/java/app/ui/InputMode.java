/*
 * Three input modes, with ordinals 0, 1 and 2 in declared order.
 */
package app.ui;

public enum InputMode {
    Default,
    UserInput,
    PreventUserInput
}
