/*
 * Adapts Shizuku's binder-received notification to a ReadyCallback: each time Shizuku reports its
 * binder, the stored callback's onReady runs.
 */
package app.ui;

import rikka.shizuku.Shizuku;

public final class ShizukuBinderListener implements Shizuku.OnBinderReceivedListener {
    public final ReadyCallback callback;

    public ShizukuBinderListener(ReadyCallback callback) {
        this.callback = callback;
    }

    @Override
    public final void onBinderReceived() {
        this.callback.onReady();
    }
}
