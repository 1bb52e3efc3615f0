package app.ui;

/**
 * A coroutine context element that scales animation durations (Compose's {@code MotionDurationScale}):
 * getValue() is the factor; its key is {@link h1#_OO}.
 */
public interface FloatProvider extends ContextElement {
    float getValue();

    @Override
    default ContextKey getKey() {
        return h1._OO;
    }
}
