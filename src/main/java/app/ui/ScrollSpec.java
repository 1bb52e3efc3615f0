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
}
