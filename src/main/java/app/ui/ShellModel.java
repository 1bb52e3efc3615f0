package app.ui;

/**
 * A lazy layout's item provider as {@link AudioBridge#render} takes it (Compose's {@code () -> LazyLayoutItemProvider}):
 * what it gives is the layout's current items, an {@link ItemCounter}.
 */
public interface ShellModel extends ValueProvider4, FunctionType {
}
