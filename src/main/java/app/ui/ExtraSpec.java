package app.ui;

/** How big each page of a pager is. */
public interface ExtraSpec {
}
