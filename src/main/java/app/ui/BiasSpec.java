package app.ui;

/** How a pager settles after a fling. */
public interface BiasSpec {
}
