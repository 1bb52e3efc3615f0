package app.ui;

import android.content.ComponentName;
import android.content.Context;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.Parcel;
import android.provider.Settings;

import com.zaldenex.app.service.BgSyncService;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import kotlin.Unit;
import rikka.shizuku.Shizuku;

/**
 * Applies the game-audio fixes (competition audio, remote preference, audio focus, game booster)
 * through the Shizuku user service that runs {@code GameAudioShell}. Without a Shizuku service, or
 * without its permission, the fixes are kept and nothing is sent.
 */
public final class GameAudioController {
    public static final String TAG = "GameAudioController";
    public final Context context;
    public final ScopeWrapper scope;
    public final ContentChangeObserver settingsObserver;
    public final EngineQueue requests;
    public final Shizuku.UserServiceArgs serviceArgs;
    public volatile boolean released;
    public long generation;
    public CountDownLatch bindLatch;
    public AudioServiceConnection connection;
    public IBinder remote;
    public GameAudioFixConfig lastState;
    public String lastError;

    public GameAudioController(BgSyncService service, ScopeWrapper scope) {
        this.context = service;
        this.scope = scope;
        this.requests = new EngineQueue(scope, new QueueErrorHandler(11));
        this.serviceArgs = new Shizuku.UserServiceArgs(new ComponentName(service.getPackageName(), "com.zaldenex.app.server.GameAudioShell"))
                .daemon(false).processNameSuffix("game_audio").debuggable(false).version(1);
        this.settingsObserver = new ContentChangeObserver(this, new Handler(Looper.getMainLooper()), 0);
        try {
            service.getContentResolver().registerContentObserver(
                    Settings.Secure.getUriFor(StringDecoders.decode(new byte[]{}, new byte[]{})), false, settingsObserver);
        } catch (Exception e) {
            AppLogger.logWarning(TAG, "Cannot watch the game booster setting: " + e.getMessage());
        }
    }

    /** Queues the fixes; {@code force} sends them even when they equal the last ones sent. */
    public final synchronized void updateState(GameAudioFixConfig config, boolean force) {
        if (released || (!force && config.equals(lastState))) {
            return;
        }
        lastState = config;
        long request = ++generation;
        requests.post(() -> {
            apply(request, config);
            return Unit.INSTANCE;
        });
    }

    private void apply(long request, GameAudioFixConfig config) {
        synchronized (this) {
            if (released || request != generation) {
                return;
            }
        }
        if (!Shizuku.pingBinder()) {
            lastError = StringDecoders.decode(new byte[]{}, new byte[]{});
            AppLogger.logWarning(TAG, "Shizuku not available, game audio fixes kept for later");
            return;
        }
        if (Shizuku.isPreV11() || Shizuku.checkSelfPermission() != 0) {
            lastError = StringDecoders.decode(new byte[]{}, new byte[]{});
            AppLogger.logWarning(TAG, lastError);
            return;
        }
        IBinder binder = bind();
        if (binder == null) {
            lastError = StringDecoders.decode(new byte[]{}, new byte[]{});
            AppLogger.logWarning(TAG, lastError);
            return;
        }
        send(binder, StringDecoders.decode(new byte[]{}, new byte[]{}), config.blockCompetition);
        send(binder, StringDecoders.decode(new byte[]{}, new byte[]{}), config.blockRemotePreference);
        send(binder, StringDecoders.decode(new byte[]{}, new byte[]{}), config.blockAudioFocus);
        send(binder, StringDecoders.decode(new byte[]{}, new byte[]{}), config.freezeGameBooster);
        lastError = null;
    }

    private IBinder bind() {
        CountDownLatch latch;
        synchronized (this) {
            if (remote != null && remote.pingBinder()) {
                return remote;
            }
            if (connection == null) {
                connection = new AudioServiceConnection(this);
            }
            latch = bindLatch = new CountDownLatch(1);
        }
        try {
            Shizuku.bindUserService(serviceArgs, connection);
            latch.await(5, TimeUnit.SECONDS);
        } catch (Throwable e) {
            AppLogger.logWarning(TAG, "bindUserService failed: " + e.getMessage());
        }
        synchronized (this) {
            return released ? null : remote;
        }
    }

    /** Transaction 1 of the user service: an operation and its value, answered with the shell's output. */
    private void send(IBinder binder, String operation, boolean value) {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeString(operation);
            data.writeString(String.valueOf(value));
            binder.transact(1, data, reply, 0);
        } catch (Exception e) {
            AppLogger.logWarning(TAG, "Game audio request failed: " + e.getMessage());
        } finally {
            data.recycle();
            reply.recycle();
        }
    }
}
