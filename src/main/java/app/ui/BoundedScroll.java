package app.ui;

/** The direction a bounded scroll last moved in. */
public interface BoundedScroll {
}
