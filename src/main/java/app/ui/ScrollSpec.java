package app.ui;

public interface ScrollSpec {
    Object animate(InputMode inputMode, TwoArgFunction twoArgFunction, ContinuationImpl ownedNode);

    float transform(float f);

    default boolean isEnabled() {
        return true;
    }

    default boolean isInterruptible() {
        return true;
    }

    boolean isFinished();

    /** Whether a scroll is in progress ({@link #isFinished()}: {@code isScrollInProgress}), under the name its wrappers pass on. */
    default boolean getHasMeasured() {
        return isFinished();
    }

    /** Whether it can scroll forward. */
    default boolean isActive() {
        return true;
    }

    /** Whether it can scroll backward. */
    default boolean isReady() {
        return true;
    }
}
