package app.ui;

/** A transition's segment as its spec lambdas ask it: whether it goes from one state to another. */
public interface TransitionSegment {
    boolean isTransition(Object initialState, Object targetState);
}
