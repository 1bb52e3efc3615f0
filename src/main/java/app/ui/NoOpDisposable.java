/*
 * Release handle whose dispose does nothing when called.
 */
package app.ui;

public final class NoOpDisposable implements ReleaseHandle {
    @Override
    public final void dispose() {
    }
}
