package app.ui;

/** A list whose items are created on demand. */
public interface LazyList {
}
