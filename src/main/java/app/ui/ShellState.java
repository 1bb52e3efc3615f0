package app.ui;

/** A lazy layout's prefetch state (Compose's {@code LazyLayoutPrefetchState}); nothing is composed ahead here, so none is made. */
public interface ShellState {
}
