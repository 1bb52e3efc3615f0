package app.ui;

/** Base of small value holders. */
public abstract class ValueBase {
}
