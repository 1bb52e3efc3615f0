package app.ui;

/**
 * What a repeating coroutine runs for, whose end ends it: a lifecycle ({@link LifecycleEventRegistry},
 * {@link BandsScreen#runIfNotDestroyed}).
 */
public interface NodeContext {
}
