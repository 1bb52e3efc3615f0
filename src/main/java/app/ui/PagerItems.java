package app.ui;

/** The items a pager shows. */
public interface PagerItems {
}
