package app.ui;

/**
 * The lock of a mutator mutex as the anchored drag reads it: an {@link AsyncLock} that can also be
 * taken without waiting ({@link #tryLock()}: false when it is held).
 */
public interface CacheJob extends AsyncLock {
    boolean tryLock();
}
