package app.ui;

/** The animation a transition state runs between its values. */
public interface TransitionAnimation {
}
