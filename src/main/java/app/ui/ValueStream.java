package app.ui;

/** A cold stream of values that a collector gathers (a Flow). */
public interface ValueStream {
}
