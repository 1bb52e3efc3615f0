package app.ui;

/**
 * A coroutine context element that scales animation durations (Compose's {@code MotionDurationScale}):
 * getValue() is the factor; its key is {@link UiConstants#_OO}.
 */
public interface FloatProvider extends ContextElement {
    float getValue();

    @Override
    default ContextKey getKey() {
        return UiConstants._OO;
    }
}
