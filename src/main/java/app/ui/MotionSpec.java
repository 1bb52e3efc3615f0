package app.ui;

/**
 * An animation spec that ends (springs, tweens, keyframes): what a transition picks for a change of
 * its state ({@link TransitionSpec2}, {@link Reducer}).
 */
public interface MotionSpec extends VectorSpec, TransitionSpec2, Reducer {
}
