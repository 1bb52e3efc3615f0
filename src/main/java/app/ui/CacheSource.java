package app.ui;

/**
 * Something that loads its cached value by suspending: {@link CacheContinuation} keeps the call's state
 * and resumes it through {@link #load}.
 */
public interface CacheSource {
    Object load(ContinuationImpl continuation);
}
