package app.ui;

/** Something that animates its value to a target, suspending until it gets there. */
public interface AnimationTarget {
    Object animateTo(float target, AnimatorContinuation continuation);
}
