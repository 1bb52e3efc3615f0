package app.ui;

/** The scroll state a scrollable child reports to its parent. */
public interface ScrollChildState {
}
