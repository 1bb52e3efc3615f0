package app.ui;

/** The content draw scope a cached draw block is called with ({@link Animator} is one, as {@link CacheDrawNode} calls it). */
public interface ContentDrawScope {
}
