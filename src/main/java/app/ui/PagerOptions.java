package app.ui;

/** How a pager is laid out and scrolls. */
public interface PagerOptions {
}
