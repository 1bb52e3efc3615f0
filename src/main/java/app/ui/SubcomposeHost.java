package app.ui;

/** A layout that composes its children during measure: the state of those compositions. */
public interface SubcomposeHost {
    SubcomposeState getState();
}
