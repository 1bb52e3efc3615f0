package app.ui;

/** A lambda that knows how many arguments it takes. */
public interface Countable {
}
