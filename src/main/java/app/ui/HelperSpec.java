package app.ui;

/** Where a pager snaps its pages. */
public interface HelperSpec {
}
