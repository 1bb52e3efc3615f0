package app.ui;

/**
 * What a lifecycle observer is (androidx's {@code LifecycleObserver}): a lifecycle registry accepts
 * any, and calls it through {@link EventCallback} or through its annotated methods.
 */
public interface EventBase {
}
