package app.ui;

import android.content.Context;

import app.SyncServiceCompanion;

/** Starts the engine's background service (after it has been switched on in the settings). */
public final class ProcessLauncher {
    private ProcessLauncher() {
    }

    public static void start(Context context) {
        SyncServiceCompanion.restartSync(context);
    }
}
