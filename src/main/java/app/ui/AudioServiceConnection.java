package app.ui;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

import java.util.concurrent.CountDownLatch;

/** Connection to the Shizuku user service of {@link GameAudioController}. */
public final class AudioServiceConnection implements ServiceConnection {
    public final GameAudioController controller;

    public AudioServiceConnection(GameAudioController controller) {
        this.controller = controller;
    }

    @Override
    public final void onServiceConnected(ComponentName name, IBinder service) {
        CountDownLatch latch;
        synchronized (controller) {
            controller.remote = service;
            latch = controller.bindLatch;
        }
        if (latch != null) {
            latch.countDown();
        }
    }

    @Override
    public final void onServiceDisconnected(ComponentName name) {
        synchronized (controller) {
            controller.remote = null;
        }
    }
}
