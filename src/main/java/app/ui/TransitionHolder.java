package app.ui;

/** The scope of animated content: the transition between the content states. */
public interface TransitionHolder {
}
