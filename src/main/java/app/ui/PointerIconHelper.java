package app.ui;

/**
 * The pointer icon requested by the hovered node, as set last; and the load state of the icon set,
 * with the listeners waiting for it to load (0 loading, 1 loaded, 2 failed).
 */
public final class PointerIconHelper {
    public static final PointerIconHelper INSTANCE = new PointerIconHelper();

    public Object source;
    public Object icon;
    public final java.util.concurrent.locks.ReentrantReadWriteLock lock = new java.util.concurrent.locks.ReentrantReadWriteLock();
    public volatile int count = 1;
    public final android.os.Handler handler = new android.os.Handler(android.os.Looper.getMainLooper());
    public final java.util.ArrayList pending = new java.util.ArrayList();

    private PointerIconHelper() {
    }

    public static PointerIconHelper getInstance() {
        return INSTANCE;
    }

    public final int getSize() {
        return this.count;
    }

    public final void apply(Object source, Object icon) {
        this.source = source;
        this.icon = icon;
    }
}
