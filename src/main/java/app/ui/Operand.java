package app.ui;

/** A marker of the scopes a layout or a composable lambda runs in. */
public interface Operand {
}
