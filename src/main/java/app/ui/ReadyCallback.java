package app.ui;

/** Told once Shizuku's binder has arrived ({@link ShizukuBinderListener}). */
public interface ReadyCallback {
    void onReady();
}
