package app.ui;

/** The scope a fling animates in. */
public interface FlingScope {
}
