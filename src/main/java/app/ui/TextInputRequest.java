/*
 * Four constants naming input start, input stop, and showing or hiding the keyboard.
 */
package app.ui;

public enum TextInputRequest {
    StartInput,
    StopInput,
    ShowKeyboard,
    HideKeyboard
}
