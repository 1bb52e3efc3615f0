package app.ui;

/** Where a scroll animation is heading. */
public interface ScrollTarget {
}
