package app.ui;

/** Properties of a dialog window: dismiss behaviour and platform width. */
public interface DialogOptions {
}
