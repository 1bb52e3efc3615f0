package app;

import android.app.Application;

/**
 * The screen's handle on the engine service: it binds the service while the screen is open so the
 * engine can be asked for its state; {@link #close} unbinds.
 */
public final class AudioEngine implements AutoCloseable {
    public final Application application;
    private final android.content.ServiceConnection connection = new android.content.ServiceConnection() {
        @Override
        public void onServiceConnected(android.content.ComponentName name, android.os.IBinder binder) {
        }

        @Override
        public void onServiceDisconnected(android.content.ComponentName name) {
        }
    };
    private boolean bound;

    public AudioEngine(Application application) {
        this.application = application;
        this.bound = application.bindService(new android.content.Intent(application, com.zaldenex.app.service.BgSyncService.class), connection, 0);
    }

    @Override
    public final synchronized void close() {
        if (bound) {
            bound = false;
            application.unbindService(connection);
        }
    }
}
