package app.ui;

/** Base of the constant flags. */
public abstract class FlagBase {
}
