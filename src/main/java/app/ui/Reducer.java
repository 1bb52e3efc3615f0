package app.ui;

/**
 * The animation spec a transition picks for a change of its state (Compose's
 * {@code FiniteAnimationSpec}): finite specs such as tweens and springs are reducers.
 */
public interface Reducer {
}
