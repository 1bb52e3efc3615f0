package app.ui;

/** Holds the lazily created value of a switch binding. */
public interface LazyValueHolder {
}
