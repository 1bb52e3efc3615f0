package app.ui;

/** The state a selection component holds and hands to its descendants, applied as their {@link AppliedState}. */
public interface ParentState extends AppliedState {
}
