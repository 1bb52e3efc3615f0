package app.ui;

/** Runs an animation flow from a value, suspending until it ends. */
public interface AnimationRunner {
    Object run(Object spec, float initialValue, Object block, AnimationContinuation continuation);
}
