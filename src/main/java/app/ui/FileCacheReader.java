package app.ui;

import kotlin.Unit;

/**
 * Drops the background image the user picked (run on the IO dispatcher): the stored file is
 * deleted and the loader's version goes up, so the built-in image is shown again. As a step of the
 * settings repair (SuspendCheck, read by SyncJob.runLogged) it gives a CleanupResult, changed when a
 * picked image was stored.
 */
public final class FileCacheReader implements TwoArgFunction {
    public final BitmapLoader loader;

    public FileCacheReader(BitmapLoader loader, ResultSink completion) {
        this.loader = loader;
    }

    @Override
    public final Object apply2(Object scope, Object completion) {
        BitmapLoader loader = this.loader;
        synchronized (loader) {
            boolean existed = loader.file.getBaseFile().exists();
            loader.file.delete();
            loader.cachedBitmap = null;
            loader.loaded = false;
            long version = ((Number) loader.state.getValue()).longValue() + 1L;
            loader.version = -1L;
            loader.state.updateState(null, Long.valueOf(version));
            return new CleanupResult(existed, null, 6);
        }
    }
}
