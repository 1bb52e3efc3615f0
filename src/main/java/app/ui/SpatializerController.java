/*
 * Manages one session that sends 20 gain values to a system spatializer service, trying ADB first
 * and then a Shizuku binder call. activate() picks the connection mode and sets active.
 * applyHeadPose() packs the gains into 80 little-endian bytes, and sendParameters() delivers them.
 * Each successful send records this instance as sInstance under instanceLock. release() zeroes the
 * parameters only if this instance is still that owner, then drops the cached service. close()
 * releases and sets closed, after which every entry point returns false. The Shizuku service
 * object is cached and reused while Shizuku's binder stays the same object.
 */
package app.ui;

import android.content.Context;
import android.os.IBinder;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

import rikka.shizuku.Shizuku;
import rikka.shizuku.SystemServiceHelper;

/**
 * 空间化控制器，负责向 Spatializer service 下发参数（通过 ADB 或 Shizuku）。
 *
 * ## 连接优先级（由高到低）
 * 1. ADB
 * 2. Shizuku
 * 3. 无可用连接（不下发）
 */
public final class SpatializerController implements AutoCloseable {
    public static final String TAG = StringDecoders.decode(new byte[]{}, new byte[]{});

    public static final DefaultValues sdkGate = new DefaultValues(11);

    // 单例注册表：确保同一时刻只有一个控制器持有处理会话
    public static final Object instanceLock = new Object();
    /**
     * Guarded by instanceLock. It is set by every successful send and cleared only by the owning
     * instance's release().
     */
    public static SpatializerController sInstance = null;

    public final Context context;

    public Object spatializer = null;
    public IBinder binder = null;  // 当前 binder 引用，用于判断是否需要重新获取 spatializer
    /**
     * Volatile so that unsynchronized readers see updates made by activate() and release().
     */
    public volatile boolean active = false;
    public boolean closed = false;

    public SpatializerController(Context context) {
        this.context = context;
    }

    /**
     * Losing Shizuku permission clears the cache, but a null binder returns null with the cache
     * left as is. A lookup failure is logged and yields null without touching the cache.
     */
    public final Object obtainSpatializer() {
        if (!DefaultValues.hasShizukuPermission()) {
            synchronized (this) {
                spatializer = null;
                binder = null;
            }
            return null;
        }

        IBinder binderObj = Shizuku.getBinder();
        if (binderObj == null) return null;

        // binder 没变且 spatializer 已缓存，直接返回（无需重新获取）
        if (binder == binderObj && spatializer != null) {
            return spatializer;
        }

        Object result;
        try {
            IBinder serviceBinder = SystemServiceHelper.getSystemService(StringDecoders.decode(new byte[]{}, new byte[]{}));
            if (serviceBinder == null) return null;
            result = ComposeHelpers2.getShizukuService(serviceBinder);
            // The cache is updated only when the lookup returns without throwing.
            spatializer = result; // 缓存
            binder = binderObj;    // 记录 binder 引用
        } catch (Throwable e) {
            result = ResultFactory.createFailure(e);
        }

        Throwable error = DefaultErrors.exceptionOrNull(result);
        if (error != null) {
            StateHolder5 logEntries = AppLogger.logEntries;
            String message = Texts.concat("", error.getMessage());
            AppLogger.logWarning(TAG, message);
        }

        return result instanceof ResultFailure ? null : result;
    }

    /**
     * 尝试激活空间化控制（优先级：ADB > Shizuku > 无连接）
     */
    public final synchronized boolean activate() {
        if (closed) return false;

        // 检查是否为 OEM 设备
        if (!DefaultValues.isOemDevice()) {
            active = false;
            return false;
        }

        // 模式由 ADB/Shizuku 探针决定
        AdbConnection device = AdbConnection.INSTANCE;
        boolean adbReady = device.probe(context);
        // ADB wins whenever its probe succeeds. Shizuku is used only if ADB fails and permission
        // is held.
        SpatializerMode mode = adbReady ? SpatializerMode.ADB
                   : DefaultValues.hasShizukuPermission() ? SpatializerMode.SHIZUKU
                   : SpatializerMode.NONE;
        // 只要有任意连接方式就认为空间化控制可用
        active = mode != SpatializerMode.NONE;

        if (active) {
            StateHolder5 logEntries = AppLogger.logEntries;
            String message = "" + mode + ", UID 2000)";
            AppLogger.logInfo(TAG, message);
        } else {
            StateHolder5 logEntries = AppLogger.logEntries;
            String message3 = StringDecoders.decode(new byte[]{}, new byte[]{});
            AppLogger.logWarning(TAG, message3);
        }
        return active;
    }

    @Override
    public final synchronized void close() {
        release();
        closed = true;
    }

    /** Clears what this session sent to the spatializer; same as {@link #release()}. */
    public final void reset() {
        release();
    }

    public final synchronized void release() {
        // Nothing is sent and nothing is logged when the session is neither active nor holding a
        // cached service.
        if (!active && spatializer == null) return;
        // 用全零参数清空本会话下发的 GEQ
        synchronized (instanceLock) {
            // Only the owning instance sends zeros, so another controller's parameters are left
            // alone. Locks are taken as this and then instanceLock, the same order sendParameters
            // uses, and both monitors are reentrant.
            if (active && sInstance == this) {
                // 80 zero bytes match the 20 four-byte gains that applyHeadPose sends.
                boolean cleared = sendParameters(new byte[80], new ProviderLambda(0));
                sInstance = null;
                StateHolder5 logEntries = AppLogger.logEntries;
                AppLogger.logInfo(TAG, "释放沉浸声控制并清零本会话 GEQ: " + (cleared
                        ? StringDecoders.decode(new byte[]{}, new byte[]{})
                        : StringDecoders.decode(new byte[]{}, new byte[]{})));
            }
        }
        // The cache and the active flag are cleared even when this instance was not the owner.
        spatializer = null;
        binder = null;
        active = false;
        StateHolder5 logEntries = AppLogger.logEntries;
        AppLogger.logInfo(TAG, StringDecoders.decode(new byte[]{}, new byte[]{}));
    }

    // ──────────────────────────── 参数下发 ────────────────────────────

    /**
     * 将 20 个增益参数（限制在 ±36，放大 16 倍后取整）打包为小端 int 数组并下发。
     * 设备不支持或配置未启用时释放控制并返回 false。
     */
    public final synchronized boolean applyHeadPose(AdspSpatialConfig config, float[] bands, ActionRunner shouldApply) {
        Preconditions.checkNotNullParameter(config, StringDecoders.decode(new byte[]{}, new byte[]{}));
        Preconditions.checkNotNullParameter(bands, StringDecoders.decode(new byte[]{}, new byte[]{}));
        StringDecoders.decode(new byte[]{}, new byte[]{});

        // The shouldApply gate is checked before activation, again after it, and once more inside
        // sendParameters, because activation probes connections and the gate may change meanwhile.
        if (closed || !((Boolean) shouldApply.invoke()).booleanValue()) return false;

        // A non-OEM device or a disabled config tears down any earlier session instead of leaving
        // stale gains applied.
        if (!DefaultValues.isOemDevice() || !config.enabled) {
            release();
            return false;
        }
        if (!active) {
            if (!activate()) return false;
        }
        if (!((Boolean) shouldApply.invoke()).booleanValue()) return false;

        // 构建 20 个增益参数，值 × 16 后取整
        ByteBuffer buf = ByteBuffer.allocate(20 * 4).order(ByteOrder.LITTLE_ENDIAN);

        for (int i = 0; i < 20; i++) {
            float clamped = 0.0f;
            // Missing bands are sent as 0, so a 10-element array fills slots 10–19 with zeros.
            float value = (i >= 0 && i < bands.length) ? bands[i] : 0.0f;
            Float finite = value;
            // This comparison is false for NaN and both infinities, so those values stay at 0.
            if (!(Math.abs(value) <= Float.MAX_VALUE)) {
                // NaN 与无穷大按 0 处理
                finite = null;
            }
            if (finite != null) {
                clamped = MathUtils.coerceInFloat(finite, -36f, 36f);
            }
            // Example: 2.53 × 16 = 40.48, which rounds to 40. −50 clamps to −36, giving −576.
            int gain16x = UiHelpers.roundToInt(clamped * 16.0f);
            buf.putInt(MathUtils.coerceInInt(gain16x, -36 * 16, 36 * 16)); // 限制 ±576
        }

        byte[] rawParams = buf.array();
        Preconditions.checkNotNullExpressionValue(rawParams, StringDecoders.decode(new byte[]{}, new byte[]{}));
        return sendParameters(rawParams, shouldApply);
    }

    /**
     * 依次尝试 ADB 与 Shizuku（key=257）下发原始参数，成功后登记本实例为当前会话。
     */
    public final boolean sendParameters(byte[] raw, ValueProvider4 shouldSend) {
        synchronized (this) {
            StringDecoders.decode(new byte[]{}, new byte[]{});
            StringDecoders.decode(new byte[]{}, new byte[]{});
            synchronized (instanceLock) {
                if (closed) return false;
                if (!DefaultValues.isOemDevice()) return false;
                if (!((Boolean) shouldSend.invoke()).booleanValue()) return false;

                // 连接顺序：ADB 优先，Shizuku 保底
                Object sendRaw;
                try {
                    sendRaw = AdbConnection.INSTANCE.sendParam(context, raw);
                } catch (Throwable e) {
                    sendRaw = ResultFactory.createFailure(e);
                }
                // ADB counts as success only when sendParam returns true. A false result or a
                // thrown exception falls through to the Shizuku attempt.
                if ((Boolean) (sendRaw instanceof ResultFailure ? Boolean.FALSE : sendRaw)) {
                    sInstance = this;
                    return true;
                }
                if (!((Boolean) shouldSend.invoke()).booleanValue()) return false;

                // Without Shizuku permission a warning is logged and false is returned.
                if (DefaultValues.hasShizukuPermission()) {
                    Object tagged;
                    try {
                        Object svc = obtainSpatializer();
                        if (svc == null) return false;
                        if (!((Boolean) shouldSend.invoke()).booleanValue()) return false;
                        // The reflective call passes key 257 and the raw bytes to the service
                        // object, with the method looked up by name on each send.
                        svc.getClass()
                                .getMethod(StringDecoders.decode(new byte[]{}, new byte[]{}), int.class, byte[].class)
                                .invoke(svc, 257, raw);
                        // Ownership is recorded only after the call returns without throwing.
                        sInstance = this;
                        tagged = Boolean.TRUE;
                    } catch (Throwable e) {
                        tagged = ResultFactory.createFailure(e);
                    }
                    Throwable eShizuku = DefaultErrors.exceptionOrNull(tagged);
                    if (eShizuku != null) {
                        StateHolder5 logEntries2 = AppLogger.logEntries;
                        AppLogger.logWarning(TAG, "Shizuku setSpatializerParameter (key=257) 失败: " + eShizuku.getMessage());
                        // 缓存可能已失效，清空让下次触发重新获取
                        synchronized (this) {
                            spatializer = null;
                            binder = null;
                        }
                    }
                    return (Boolean) (tagged instanceof ResultFailure ? Boolean.FALSE : tagged);
                }
                StateHolder5 logEntries = AppLogger.logEntries;
                AppLogger.logWarning(TAG, "");
                return false;
            }
        }
    }
}
