package app.ui;

/** How a swiped item returns when the swipe does not reach the dismiss threshold. */
public final class SwipeAnimations {
    public static final SwipeSpec springSpec = new SwipeSpec(1.0f, 400.0f);

    private SwipeAnimations() {
    }

    /** Puts the swiped offset back to {@code target}. */
    public static void animateBack(float target, AnimatableFloat offset) {
        offset.setValue(target);
    }
}
