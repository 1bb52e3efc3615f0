package app.ui;

/** What holds the Shizuku connection: told when the Shizuku binder dies ({@link BinderDeathListener}). */
public interface ShizukuService {
    void handleBinderDeath();
}
