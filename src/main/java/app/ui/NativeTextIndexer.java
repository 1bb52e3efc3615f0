package app.ui;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.concurrent.locks.ReadWriteLock;
import java.util.concurrent.locks.ReentrantReadWriteLock;

/**
 * The emoji font's loader (EmojiCompat): one instance, made by {@link #init} with its config
 * ({@link ChannelState}); {@link #load} asks the config's metadata loader for the font, whose result
 * comes back through {@link PreloadCallback}. The callbacks waiting in {@link #pending} are told on the
 * main thread once it has loaded or failed.
 */
public final class NativeTextIndexer {
    /** Load states kept in {@link #revision}. */
    public static final int LOADING = 0, LOADED = 1, FAILED = 2, NOT_STARTED = 3;
    /** The config's load strategy (ChannelState.count) that waits for {@link #load}. */
    public static final int LOAD_MANUAL = 1;

    private static final Object INSTANCE_LOCK = new Object();
    private static volatile NativeTextIndexer instance;

    public final Object lock = new ReentrantReadWriteLock();
    public final ArrayList pending = new ArrayList();
    public final Handler handler = new Handler(Looper.getMainLooper());
    public volatile int revision = NOT_STARTED;
    public final ChannelState config;
    /** The emoji span factory the processor is made with. */
    public final EmptyMarker marker;
    /** The config's glyph checker. */
    public final SupportChecker context;
    public final StateHolder9 helper;

    private NativeTextIndexer(ChannelState config) {
        this.config = config;
        this.marker = ChannelState.CAPACITY;
        this.context = config.queue;
        this.helper = new StateHolder9(this);
        if (config.count != LOAD_MANUAL) {
            load();
        }
    }

    /** Makes the instance with {@code config} once; later calls return it. */
    public static NativeTextIndexer init(ChannelState config) {
        NativeTextIndexer current = instance;
        if (current == null) {
            synchronized (INSTANCE_LOCK) {
                current = instance;
                if (current == null) {
                    current = new NativeTextIndexer(config);
                    instance = current;
                }
            }
        }
        return current;
    }

    public static boolean isConfigured() {
        return instance != null;
    }

    public static NativeTextIndexer get() {
        NativeTextIndexer current = instance;
        if (current == null) {
            throw new IllegalStateException("EmojiCompat is not initialized.");
        }
        return current;
    }

    /** Starts loading the font unless it has loaded or is loading. */
    public void load() {
        ReadWriteLock rw = (ReadWriteLock) this.lock;
        rw.writeLock().lock();
        try {
            if (this.revision == LOADED || this.revision == LOADING) {
                return;
            }
            this.revision = LOADING;
        } finally {
            rw.writeLock().unlock();
        }
        try {
            this.config.owner.addListener(new PreloadCallback(this.helper));
        } catch (Throwable th) {
            reportError(th);
        }
    }

    /** The font failed to load: the waiting callbacks are told. */
    public void reportError(Throwable th) {
        ArrayList callbacks = new ArrayList();
        ReadWriteLock rw = (ReadWriteLock) this.lock;
        rw.writeLock().lock();
        try {
            this.revision = FAILED;
            callbacks.addAll(this.pending);
            this.pending.clear();
        } finally {
            rw.writeLock().unlock();
        }
        this.handler.post(new PendingCallbackRunnable(callbacks, this.revision, th));
    }
}
