/*
 * Tracks which apps are playing audio and routes haptic feedback to one chosen playback. Playback
 * configurations arrive from a registered playback callback or a direct query, are turned into
 * PlaybackSession entries with labels, usage and player state, and are published through state
 * holders that the UI reads. In auto-follow mode the manager picks the best entry and attaches to
 * it. Attaching first tries a platform HapticGenerator on the session (API 31+); otherwise it
 * falls back to a Visualizer on the session plus a streamed AudioTrack. Most public operations are
 * synchronized on the instance and return early once close() has set `released`.
 */
package app.ui;

import kotlin.collections.CollectionsKt;
import kotlin.Unit;
import android.content.ComponentName;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.media.AudioAttributes;
import android.media.AudioFormat;
import android.media.AudioManager;
import android.media.AudioPlaybackConfiguration;
import android.media.AudioTrack;
import android.media.audiofx.HapticGenerator;
import android.media.audiofx.Visualizer;
import android.media.session.MediaController;
import android.media.session.MediaSessionManager;
import android.media.session.PlaybackState;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import com.zaldenex.app.service.CallNotificationListenerService;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

/**
 * Owns the callback registration, the hardware generator, the visualizer and the streaming track,
 * so close() must be called to release them; AutoCloseable allows try-with-resources.
 */
public final class HapticSessionManager implements AutoCloseable {
    /**
     * Shared instance slot; close() clears it only while it still points at the closing object,
     * under INSTANCE_LOCK, so a newer instance stored here is left alone.
     */
    public static volatile HapticSessionManager instance;
    public static final String TAG = StringDecoders.decode(new byte[]{}, new byte[]{});
    /**
     * Monitor object guarding writes to `instance` in close().
     */
    public static final EmptyMarker INSTANCE_LOCK = new EmptyMarker(18);

    // Known package name -> display label
    public static final Object APP_LABELS = MapUtils.mapOf(new AppLabel[]{
            new AppLabel(StringDecoders.decode(new byte[]{}, new byte[]{}), StringDecoders.decode(new byte[]{}, new byte[]{})),
            new AppLabel(StringDecoders.decode(new byte[]{}, new byte[]{}), StringDecoders.decode(new byte[]{}, new byte[]{})),
            new AppLabel(StringDecoders.decode(new byte[]{}, new byte[]{}), StringDecoders.decode(new byte[]{}, new byte[]{})),
            new AppLabel(StringDecoders.decode(new byte[]{}, new byte[]{}), StringDecoders.decode(new byte[]{}, new byte[]{})),
            new AppLabel(StringDecoders.decode(new byte[]{}, new byte[]{}), StringDecoders.decode(new byte[]{}, new byte[]{})),
            new AppLabel(StringDecoders.decode(new byte[]{}, new byte[]{}), StringDecoders.decode(new byte[]{}, new byte[]{})),
            new AppLabel(StringDecoders.decode(new byte[]{}, new byte[]{}), StringDecoders.decode(new byte[]{}, new byte[]{})),
            new AppLabel(StringDecoders.decode(new byte[]{}, new byte[]{}), StringDecoders.decode(new byte[]{}, new byte[]{})),
            new AppLabel(StringDecoders.decode(new byte[]{}, new byte[]{}), StringDecoders.decode(new byte[]{}, new byte[]{})),
            new AppLabel(StringDecoders.decode(new byte[]{}, new byte[]{}), StringDecoders.decode(new byte[]{}, new byte[]{})),
            new AppLabel(StringDecoders.decode(new byte[]{}, new byte[]{}), StringDecoders.decode(new byte[]{}, new byte[]{})),
            new AppLabel(StringDecoders.decode(new byte[]{}, new byte[]{}), StringDecoders.decode(new byte[]{}, new byte[]{})),
            new AppLabel(StringDecoders.decode(new byte[]{}, new byte[]{}), StringDecoders.decode(new byte[]{}, new byte[]{})),
            new AppLabel(StringDecoders.decode(new byte[]{}, new byte[]{}), StringDecoders.decode(new byte[]{}, new byte[]{})),
            new AppLabel(StringDecoders.decode(new byte[]{}, new byte[]{}), StringDecoders.decode(new byte[]{}, new byte[]{})),
            new AppLabel(StringDecoders.decode(new byte[]{}, new byte[]{}), StringDecoders.decode(new byte[]{}, new byte[]{})),
            new AppLabel(StringDecoders.decode(new byte[]{}, new byte[]{}), StringDecoders.decode(new byte[]{}, new byte[]{}))
    });

    /**
     * Set once by close(); applyConfig, refreshFromPlaybackConfigs, setListener, setHapticEnabled,
     * updatePlaybackCallback, autoFollow and attachSession all return early when it is true.
     */
    public boolean released;
    /**
     * Memo of resolveHapticSupport(): first is a Boolean verdict and second is a reason text.
     * Negative results are stored too, so the track probe does not repeat after the first call.
     */
    public AppLabel cachedHapticSupport;
    /**
     * User-level switch; haptics count as active only when this and hapticConfig.enabled are both
     * true (see isHapticActive).
     */
    public volatile boolean hapticEnabled;
    /**
     * Job handle that stopHapticOutput cancels; while it is non-null, stopHapticOutput does not
     * take its early return.
     */
    public JobHandle pendingJob;
    /**
     * Track paused, flushed and stopped by stopHapticOutput, which then drops the reference; it is
     * set from outside through setHapticTrack.
     */
    public AudioTrack hapticTrack;
    /**
     * Generator that stopHapticOutput disables on API 31+ and then forgets; distinct from
     * sessionHapticGenerator, which resetSession releases.
     */
    public HapticGenerator hapticGenerator;
    /**
     * Incremented each time stopHapticOutput actually stops output; exposed through getGeneration
     * so code holding an older value can see that a stop happened since.
     */
    public volatile long generation;
    /**
     * While true, onPlaybackConfigsChanged keeps this app's own players, autoFollow does nothing,
     * and updatePlaybackCallback keeps the callback registered.
     */
    public volatile boolean trackingActive;
    /**
     * Level and capture time written outside this class; stopVisualizer resets both to zero.
     */
    public volatile float visualizerLevel;
    public volatile long lastCaptureTime;
    /**
     * The Visualizer currently running; startVisualizer installs it and stopVisualizer detaches
     * and releases it.
     */
    public Visualizer visualizer;
    /**
     * Generator created by the hardware path of attachSession; resetSession clears its listeners,
     * disables it and releases it.
     */
    public HapticGenerator sessionHapticGenerator;
    /**
     * Mirrors whether playbackCallback is registered with AudioManager, so updatePlaybackCallback
     * registers or unregisters at most once per change.
     */
    public volatile boolean callbackRegistered;

    public final Context context;
    public final ScopeWrapper scope;
    public final Handler mainHandler;
    public final AudioManager audioManager;
    public final HapticsHelper hapticCapability;
    /**
     * Each StateHolder5 is the writable side and the ModeState next to it is the view handed to
     * readers; writers use setValue or updateState on the holder only.
     */
    public final StateHolder5 sessionsFlow;
    public final ModeState sessionsState;
    /**
     * Id of the attached audio session, or null when nothing is attached; attachSession sets it
     * and resetSession clears it.
     */
    public final StateHolder5 sessionIdFlow;
    public final ModeState sessionIdState;
    /**
     * True while a session is attached through either the hardware or the software path.
     */
    public final StateHolder5 hapticEnabledFlow;
    public final ModeState hapticEnabledState;
    public final StateHolder5 labelFlow;
    public final ModeState labelState;
    /**
     * Cleared by stopHapticOutput; no code here sets it to true.
     */
    public final StateHolder5 activeFlow;
    public final ModeState activeState;

    /**
     * Current configuration (enabled, autoFollow, targetSessionId); replaced whole by applyConfig
     * and compared with the previous one only to decide whether to log.
     */
    public volatile HapticConfig hapticConfig;

    /**
     * Filter whose delay state (x1, x2, y1, y2 and the two stage pairs) is zeroed when a
     * visualizer starts so a new capture does not carry samples from the last one.
     */
    public final BiquadLowPassFilter levelBuffer;

    /**
     * AudioOutput created on first getValue(); stopVisualizer checks cachedValue first so that
     * resetting never forces its creation.
     */
    public final SynchronizedLazy hapticWriter;
    /**
     * ReverbController objects that want session lists; while any are present the playback
     * callback stays registered.
     */
    public final LinkedHashSet playbackListeners;
    public final PlaybackConfigListener playbackCallback;

    public final Method piidMethod;
    public final Field piidField;
    public final Method sessionIdMethod;
    public final Field sessionIdField;
    public final Method clientUidMethod;
    public final Field clientUidField;
    public final Method playerStateMethod;
    public final Field playerStateField;

    /**
     * Builds a coroutine scope on the main dispatcher with a supervisor, empty state holders, a
     * default config and the filter, then resolves each hidden AudioPlaybackConfiguration
     * accessor. Every lookup failure becomes null rather than an exception, so construction
     * succeeds on any platform and the getters later fall back to field access or text parsing.
     */
    public HapticSessionManager(Context context) {
        Object found;
        this.context = context;
        MainDispatcher mainDispatcher = Dispatchers.MAIN;
        SupervisorErrorHandler scopeHandler = SupervisorFactory.create();
        this.scope = CoroutineBuilders.createScope(ScopeProvider.plus(mainDispatcher, scopeHandler));
        // Handler passed to registerAudioPlaybackCallback, so configuration changes are delivered
        // on the main thread.
        this.mainHandler = new Handler(Looper.getMainLooper());
        // AudioManager is used for the playback callback, for isMusicActive and for listing active
        // configurations.
        Object raw = context.getSystemService(AudioManager.class);
        this.audioManager = (AudioManager) raw;
        this.hapticCapability = new HapticsHelper(context);
        this.sessionsFlow = StateFlows.create(EmptyList.INSTANCE);
        this.sessionsState = new ModeState(this.sessionsFlow);
        this.sessionIdFlow = StateFlows.create(null);
        this.sessionIdState = new ModeState(this.sessionIdFlow);
        this.hapticEnabledFlow = StateFlows.create(Boolean.FALSE);
        this.hapticEnabledState = new ModeState(this.hapticEnabledFlow);
        this.labelFlow = StateFlows.create("");
        this.labelState = new ModeState(this.labelFlow);
        this.activeFlow = StateFlows.create(Boolean.FALSE);
        this.activeState = new ModeState(this.activeFlow);
        this.hapticConfig = new HapticConfig(15, false);

        // Configured at a 140 Hz cutoff for 48000 Hz input before being stored.
        BiquadLowPassFilter buffer = new BiquadLowPassFilter();
        buffer.updateCoefficients(140.0f, 48000.0f); // sets cutoffHz and sampleRate with the coefficients (set before, they made it return early)
        this.levelBuffer = buffer;
        this.hapticWriter = OkioUtils.lazy(new DeferredAction(2, this));
        this.playbackListeners = new LinkedHashSet<>();
        this.playbackCallback = new PlaybackConfigListener(1, this);

        // Hidden AudioPlaybackConfiguration accessors, each with a field fallback
        try {
            // First attempt for an accessor: a declared (possibly non-public) method made
            // accessible. Any throwable is turned into a Failure by wrapError and then into null,
            // which triggers the public getMethod lookup below.
            Method method = AudioPlaybackConfiguration.class.getDeclaredMethod(StringDecoders.decode(new byte[]{}, new byte[]{}));
            method.setAccessible(true);
            found = method;
        } catch (Throwable throwable) {
            found = ComposeSupport.wrapError(throwable);
        }
        if (found instanceof Failure) {
            found = null;
        }
        // A null here means the declared lookup failed, so the public method of the same name is
        // tried next; if that also fails the accessor stays null.
        Method method2 = (Method) found;
        if (method2 == null) {
            try {
                found = AudioPlaybackConfiguration.class.getMethod(StringDecoders.decode(new byte[]{}, new byte[]{}));
            } catch (Throwable throwable2) {
                found = ComposeSupport.wrapError(throwable2);
            }
            if (found instanceof Failure) {
                found = null;
            }
            method2 = (Method) found;
        }
        this.piidMethod = method2;
        try {
            // The field fallback is looked up on its own whether or not the method was found, so
            // each getter can try the method, then the field, then the text.
            Field field = AudioPlaybackConfiguration.class.getDeclaredField(new String(new char[]{}));
            field.setAccessible(true);
            found = field;
        } catch (Throwable throwable3) {
            found = ComposeSupport.wrapError(throwable3);
        }
        if (found instanceof Failure) {
            found = null;
        }
        // Null when the field is absent or cannot be made accessible.
        this.piidField = (Field) found;
        try {
            Method method = AudioPlaybackConfiguration.class.getDeclaredMethod(StringDecoders.decode(new byte[]{}, new byte[]{}));
            method.setAccessible(true);
            found = method;
        } catch (Throwable throwable4) {
            found = ComposeSupport.wrapError(throwable4);
        }
        if (found instanceof Failure) {
            found = null;
        }
        Method method3 = (Method) found;
        if (method3 == null) {
            try {
                found = AudioPlaybackConfiguration.class.getMethod(StringDecoders.decode(new byte[]{}, new byte[]{}));
            } catch (Throwable throwable5) {
                found = ComposeSupport.wrapError(throwable5);
            }
            if (found instanceof Failure) {
                found = null;
            }
            method3 = (Method) found;
        }
        // Used by getAudioSessionId; null means the field or the text will be used instead.
        this.sessionIdMethod = method3;
        try {
            Field field = AudioPlaybackConfiguration.class.getDeclaredField(new String(new char[]{}));
            field.setAccessible(true);
            found = field;
        } catch (Throwable throwable6) {
            found = ComposeSupport.wrapError(throwable6);
        }
        if (found instanceof Failure) {
            found = null;
        }
        this.sessionIdField = (Field) found;
        try {
            Method method = AudioPlaybackConfiguration.class.getDeclaredMethod(StringDecoders.decode(new byte[]{}, new byte[]{}));
            method.setAccessible(true);
            found = method;
        } catch (Throwable throwable7) {
            found = ComposeSupport.wrapError(throwable7);
        }
        if (found instanceof Failure) {
            found = null;
        }
        Method method4 = (Method) found;
        if (method4 == null) {
            try {
                found = AudioPlaybackConfiguration.class.getMethod(StringDecoders.decode(new byte[]{}, new byte[]{}));
            } catch (Throwable throwable8) {
                found = ComposeSupport.wrapError(throwable8);
            }
            if (found instanceof Failure) {
                found = null;
            }
            method4 = (Method) found;
        }
        // Used by getClientUid before its field and text fallbacks.
        this.clientUidMethod = method4;
        try {
            Field field = AudioPlaybackConfiguration.class.getDeclaredField(new String(new char[]{}));
            field.setAccessible(true);
            found = field;
        } catch (Throwable throwable9) {
            found = ComposeSupport.wrapError(throwable9);
        }
        if (found instanceof Failure) {
            found = null;
        }
        this.clientUidField = (Field) found;
        try {
            Method method = AudioPlaybackConfiguration.class.getDeclaredMethod(StringDecoders.decode(new byte[]{}, new byte[]{}));
            method.setAccessible(true);
            found = method;
        } catch (Throwable throwable10) {
            found = ComposeSupport.wrapError(throwable10);
        }
        if (found instanceof Failure) {
            found = null;
        }
        Method method5 = (Method) found;
        if (method5 == null) {
            try {
                found = AudioPlaybackConfiguration.class.getMethod(StringDecoders.decode(new byte[]{}, new byte[]{}));
            } catch (Throwable throwable11) {
                found = ComposeSupport.wrapError(throwable11);
            }
            if (found instanceof Failure) {
                found = null;
            }
            method5 = (Method) found;
        }
        // Used by classifyConfig; its result becomes the player state stored in each
        // PlaybackSession.
        this.playerStateMethod = method5;
        try {
            Field field = AudioPlaybackConfiguration.class.getDeclaredField(new String(new char[]{}));
            field.setAccessible(true);
            found = field;
        } catch (Throwable throwable12) {
            found = ComposeSupport.wrapError(throwable12);
        }
        if (found instanceof Failure) {
            found = null;
        }
        this.playerStateField = (Field) found;
    }

    public static final void setHapticGenerator(HapticSessionManager manager, HapticGenerator generator) {
        manager.hapticGenerator = generator;
    }

    /**
     * False below API 31; otherwise it asks HapticGenerator.isAvailable(), and any throwable from
     * that call is turned into false.
     */
    public static boolean isHapticSupported() {
        if (Build.VERSION.SDK_INT < 31) {
            return false;
        }
        Object found;
        try {
            found = HapticGenerator.isAvailable();
        } catch (Throwable th) {
            found = ComposeSupport.wrapError(th);
        }
        Boolean no = Boolean.FALSE;
        return (Boolean) (found instanceof Failure ? no : found);
    }

    public static final StateHolder5 getActiveFlow(HapticSessionManager manager) {
        return manager.activeFlow;
    }

    public static final void syncPlaybackCallback(HapticSessionManager manager) {
        manager.updatePlaybackCallback();
    }

    /**
     * Usage 13 and 14 are checked before the switch; 0 through 6 map to fixed labels, and any
     * other value (for example 11) is turned into text built from the number itself.
     */
    public static String usageLabel(int i) {
        if (i == 13) {
            return StringDecoders.decode(new byte[]{}, new byte[]{});
        }
        if (i == 14) {
            return StringDecoders.decode(new byte[]{}, new byte[]{});
        }
        switch (i) {
            case 0:
                return StringDecoders.decode(new byte[]{}, new byte[]{});
            case 1:
                return StringDecoders.decode(new byte[]{}, new byte[]{});
            case 2:
                return StringDecoders.decode(new byte[]{}, new byte[]{});
            case 3:
                return StringDecoders.decode(new byte[]{}, new byte[]{});
            case 4:
                return StringDecoders.decode(new byte[]{}, new byte[]{});
            case 5:
                return StringDecoders.decode(new byte[]{}, new byte[]{});
            case 6:
                return StringDecoders.decode(new byte[]{}, new byte[]{});
            default:
                return HashUtils.concatIntString(i, "", ")");
        }
    }

    /**
     * Labels the five player states 0 to 4; any other value, including the -1 that classifyConfig
     * returns when nothing matched, takes the i != 4 branch.
     */
    public static String stateLabel(int i) {
        if (i == 0) {
            return StringDecoders.decode(new byte[]{}, new byte[]{});
        }
        if (i == 1) {
            return StringDecoders.decode(new byte[]{}, new byte[]{});
        }
        if (i == 2) {
            return StringDecoders.decode(new byte[]{}, new byte[]{});
        }
        if (i == 3) {
            return StringDecoders.decode(new byte[]{}, new byte[]{});
        }
        if (i != 4) {
            return StringDecoders.decode(new byte[]{}, new byte[]{});
        }
        return StringDecoders.decode(new byte[]{}, new byte[]{});
    }

    public static final void setHapticTrack(HapticSessionManager manager, AudioTrack track) {
        manager.hapticTrack = track;
    }

    public static final long getGeneration(HapticSessionManager manager) {
        return manager.generation;
    }

    public static final void clearTrackingActive(HapticSessionManager manager) {
        manager.trackingActive = false;
    }

    public static final void clearPendingJob(HapticSessionManager manager) {
        manager.pendingJob = null;
    }

    /**
     * Synchronized wrapper so resetSession runs under the instance lock when called from outside.
     */
    public final synchronized void releaseSession() {
        resetSession();
    }

    /**
     * Looks up a boolean method on the configuration's runtime class on each call. A Boolean
     * result is used directly; a non-Boolean result or any throwable falls back to classifyConfig,
     * where only state 2 counts as playing.
     */
    public final boolean isConfigPlaying(AudioPlaybackConfiguration configuration) {
        Object found;
        boolean z = false;
        try {
            Method method = configuration.getClass().getDeclaredMethod(StringDecoders.decode(new byte[]{}, new byte[]{}));
            method.setAccessible(true);
            Object invoked = method.invoke(configuration);
            found = invoked instanceof Boolean ? (Boolean) invoked : null;
        } catch (Throwable th) {
            found = ComposeSupport.wrapError(th);
        }
        if (found instanceof Failure) {
            found = null;
        }
        Boolean bool = (Boolean) found;
        if (bool != null) {
            return bool.booleanValue();
        }
        if (classifyConfig(configuration) == 2) {
            z = true;
        }
        return z;
    }

    /**
     * Creates a Visualizer on audio session i and starts capture. The capture size is the top of
     * the supported range clamped to 256..1024, so a range top of 2048 gives 1024 and a top of 128
     * gives 256. The filter state is zeroed before the listener is attached so the first capture
     * starts clean. Any exception after construction releases this visualizer, clears the field if
     * it still holds it, and is rethrown; a failure inside the constructor propagates before the
     * try.
     */
    public final void startVisualizer(int i, String str) {
        Visualizer visualizer = new Visualizer(i);
        try {
            int[] captureSizeRange = Visualizer.getCaptureSizeRange();
            int i2 = captureSizeRange[1];
            if (i2 > 1024) {
                i2 = 1024;
            }
            if (i2 < 256) {
                i2 = 256;
            }
            visualizer.setCaptureSize(i2);
            AppLogger.logDebug(TAG, "" + i + ", captureSize: " + i2 + "" + str + ")");
            this.levelBuffer.x2 = 0.0d;
            this.levelBuffer.y2 = 0.0d;
            this.levelBuffer.y1 = 0.0d;
            this.levelBuffer.x1 = 0.0d;
            this.levelBuffer.stage1Z1 = 0.0d;
            this.levelBuffer.stage1Z2 = 0.0d;
            this.levelBuffer.stage2Z1 = 0.0d;
            this.levelBuffer.stage2Z2 = 0.0d;
            // Requests capture at the maximum rate with both waveform and FFT data going to the
            // listener, which receives the chosen capture size.
            visualizer.setDataCaptureListener(new VisualizerCaptureListener(this, i2), Visualizer.getMaxCaptureRate(), true, true);
            // Stored before setEnabled so that if enabling throws, the catch block can match the
            // field by identity and clear it.
            this.visualizer = visualizer;
            visualizer.setEnabled(true);
        } catch (Exception e) {
            if (this.visualizer == visualizer) {
                this.visualizer = null;
            }
            try {
                visualizer.release();
            } catch (Throwable th) {
                ComposeSupport.wrapError(th);
            }
            throw e;
        }
    }

    public final ModeState getHapticEnabledState() {
        return this.hapticEnabledState;
    }

    /**
     * Rebuilds the published session list from raw playback configurations. Each configuration is
     * reduced to piid, session id, uid, player state and usage, deduplicated, labelled by owning
     * app, and wrapped in a PlaybackSession. Synthetic entries are added when the platform reports
     * music but no playing entry, or when nothing survives filtering. After publishing, autoFollow
     * runs if haptics are active, auto-follow is on and no tracking is running.
     */
    public final synchronized void onPlaybackConfigsChanged(List configs) {
        AppLogger.logDebug(StringDecoders.decode(new byte[]{}, new byte[]{}), "AudioPlaybackCallback 收到配置变动: 原始 configs 数量 = " + configs.size());
        Iterator logIterator = configs.iterator();
        int i = 0;
        while (logIterator.hasNext()) {
            AudioPlaybackConfiguration configuration = (AudioPlaybackConfiguration) logIterator.next();
            AppLogger.logDebug(StringDecoders.decode(new byte[]{}, new byte[]{}), "  [" + i + "] " + configuration);
            i++;
        }
        ArrayList arrayList = new ArrayList<>();
        Set seenKeys = new LinkedHashSet<>();
        int myUid = android.os.Process.myUid();
        AppLabel activeMediaApp = findActiveMediaApp();
        for (AudioPlaybackConfiguration configuration : (List<AudioPlaybackConfiguration>) configs) {
            int piid = getPlayerInterfaceId(configuration);
            int sessionId = getAudioSessionId(configuration);
            Integer clientUid = getClientUid(configuration);
            // -1 stands for an unknown uid; it is never this app's uid and fails the uid > 0 test,
            // so such entries are labelled from the active media session or the usage.
            int uid = clientUid != null ? clientUid.intValue() : -1;
            int playerState = classifyConfig(configuration);
            boolean z;
            // A config counts as playing when the classified state is 2 or when the reflective
            // playing check says so.
            if (playerState == 2 || isConfigPlaying(configuration)) {
                z = true;
            } else {
                z = false;
            }
            AudioAttributes audioAttributes = configuration.getAudioAttributes();
            // Usage 1 is assumed when the configuration has no attributes.
            int usage = audioAttributes != null ? audioAttributes.getUsage() : 1;
            // Deduplication key: a positive piid identifies the player, as in piid 57 giving
            // "piid_57"; otherwise session and uid together, as in session 12 with an unknown uid
            // giving "session_12_uid_-1". The first config with a key wins.
            String key = piid > 0 ? "piid_" + piid : "session_" + sessionId + "_uid_" + uid;
            if (seenKeys.contains(key)) {
                continue;
            }
            seenKeys.add(key);
            // This app's own players are dropped unless tracking is active, so its own output does
            // not appear as a follow target.
            if (uid == myUid && !this.trackingActive) {
                continue;
            }
            AppLabel source;
            // A real foreign uid is resolved through the package manager. Otherwise the active
            // media session's app is used for usage-1 or playing entries, and anything left gets a
            // label built from its usage and piid.
            if (uid > 0 && uid != myUid) {
                source = resolveUidLabel(uid);
            } else if (activeMediaApp != null && (usage == 1 || z)) {
                source = activeMediaApp;
            } else {
                String label;
                if (usage == 1) {
                    label = piid > 0 ? "" + piid + ")" : StringDecoders.decode(new byte[]{}, new byte[]{});
                } else if (usage != 14) {
                    label = piid > 0 ? usageLabel(usage) + " (#" + piid + ")" : usageLabel(usage);
                } else {
                    label = piid > 0 ? "" + piid + ")" : StringDecoders.decode(new byte[]{}, new byte[]{});
                }
                source = new AppLabel(StringDecoders.decode(new byte[]{}, new byte[]{}), label);
            }
            String packageName = (String) source.component1();
            String appLabel = (String) source.component2();
            String usageName = usageLabel(usage);
            String stateName = stateLabel(playerState);
            Integer num = (Integer) this.sessionIdFlow.getValue();
            // Marks the entry as attached when its session id equals the published attached id and
            // haptics are enabled.
            boolean attached = num != null && num.intValue() == sessionId && ((Boolean) this.hapticEnabledFlow.getValue()).booleanValue();
            arrayList.add(new PlaybackSession(piid, sessionId, uid, packageName, appLabel, z, playerState, stateName, usage, usageName, attached));
        }
        boolean anyPlaying = false;
        for (Object item : arrayList) {
            if (((PlaybackSession) item).isPlaying) {
                anyPlaying = true;
                break;
            }
        }
        Object musicActive;
        try {
            musicActive = this.audioManager.isMusicActive();
        } catch (Throwable th) {
            musicActive = ComposeSupport.wrapError(th);
        }
        Boolean no = Boolean.FALSE;
        // isMusicActive failures count as not active.
        boolean booleanValue2 = (Boolean) (ResultUtils.isFailure(musicActive) ? no : musicActive);
        // The platform reports music but no entry is playing, for example when all players belong
        // to this app and were filtered out. A synthetic playing entry with piid 9999 and session
        // 0 is put first so the UI and auto-follow still see a target.
        if (!anyPlaying && booleanValue2) {
            AppLogger.logInfo(StringDecoders.decode(new byte[]{}, new byte[]{}), StringDecoders.decode(new byte[]{}, new byte[]{}));
            AppLabel fallback = activeMediaApp;
            if (activeMediaApp == null) {
                fallback = new AppLabel(StringDecoders.decode(new byte[]{}, new byte[]{}), StringDecoders.decode(new byte[]{}, new byte[]{}));
            }
            String str4 = (String) fallback.component1();
            String str5 = (String) fallback.component2();
            Integer num3 = (Integer) this.sessionIdFlow.getValue();
            arrayList.add(0, new PlaybackSession(9999, 0, -1, str4, str5, true, 2, StringDecoders.decode(new byte[]{}, new byte[]{}), 1, StringDecoders.decode(new byte[]{}, new byte[]{}), num3 != null && num3.intValue() == 0 && ((Boolean) this.hapticEnabledFlow.getValue()).booleanValue()));
        }
        // Nothing survived filtering: a single session-0 placeholder is added whose playing flag
        // and state (2 or 1) mirror isMusicActive, so the published list is never empty.
        if (arrayList.isEmpty()) {
            if (activeMediaApp == null) {
                activeMediaApp = new AppLabel(StringDecoders.decode(new byte[]{}, new byte[]{}), StringDecoders.decode(new byte[]{}, new byte[]{}));
            }
            String str6 = (String) activeMediaApp.component1();
            String str7 = (String) activeMediaApp.component2();
            Integer num4 = (Integer) this.sessionIdFlow.getValue();
            arrayList.add(new PlaybackSession(0, 0, -1, str6, str7, booleanValue2, booleanValue2 ? 2 : 1,
                    booleanValue2 ? StringDecoders.decode(new byte[]{}, new byte[]{}) : StringDecoders.decode(new byte[]{}, new byte[]{}),
                    1, StringDecoders.decode(new byte[]{}, new byte[]{}),
                    num4 != null && num4.intValue() == 0 && ((Boolean) this.hapticEnabledFlow.getValue()).booleanValue()));
        }
        AppLogger.logDebug(StringDecoders.decode(new byte[]{}, new byte[]{}), "解析完成有效音频流: 共 " + arrayList.size() + "");
        for (PlaybackSession session : (ArrayList<PlaybackSession>) arrayList) {
            AppLogger.logDebug(StringDecoders.decode(new byte[]{}, new byte[]{}), "  -> [" + session.appLabel + "] (" + session.packageName + "), Session=" + session.getSessionId() + ", piid=" + session.piid + ", isPlaying=" + session.isPlaying + ", usage=" + session.usageName);
        }
        // Published before autoFollow runs, because autoFollow reads the list back from
        // sessionsFlow.
        this.sessionsFlow.setValue(arrayList);
        if (isHapticActive() && this.hapticConfig.autoFollow && !this.trackingActive) {
            autoFollow();
        }
    }

    /**
     * Installs a new config and brings the output in line with it. The callback registration is
     * updated first, since whether it is needed depends on the new config. Inactive haptics
     * release the session and stop output; a device without vibration capability only logs.
     * Auto-follow refreshes the session list, whose handler then calls autoFollow; otherwise a
     * non-negative target session is attached and a negative one releases the current session.
     */
    public final synchronized void applyConfig(HapticConfig hapticConfig) {
        if (this.released) {
            return;
        }
        HapticConfig hapticConfig2 = this.hapticConfig;
        this.hapticConfig = hapticConfig;
        updatePlaybackCallback();
        if (!Checks.areEqual(hapticConfig2, hapticConfig)) {
            AppLogger.logDebug(TAG, "应用触感配置: enabled=" + hapticConfig.enabled + ", autoFollow=" + hapticConfig.autoFollow + ", targetSession=" + hapticConfig.targetSessionId);
        }
        if (!isHapticActive()) {
            releaseSession();
            stopHapticOutput();
            return;
        }
        if (!this.hapticCapability.enabled) {
            AppLogger.logWarning(TAG, StringDecoders.decode(new byte[]{}, new byte[]{}));
            return;
        }
        if (hapticConfig.autoFollow) {
            refreshFromPlaybackConfigs();
        } else {
            int i = hapticConfig.targetSessionId;
            if (i >= 0) {
                attachSession(i, "");
            } else {
                releaseSession();
            }
        }
    }

    public final ModeState getLabelState() {
        return this.labelState;
    }

    public final ModeState getSessionsState() {
        return this.sessionsState;
    }

    /**
     * Returns the package and label of the current media session app, or null. getActiveSessions
     * is called with this app's notification listener component, which the platform requires; if
     * it throws, the list is treated as empty. A controller in a playing, fast-forwarding or
     * rewinding state is preferred, else the first controller. Any other throwable yields null.
     */
    public final AppLabel findActiveMediaApp() {
        Context context = this.context;
        Object found;
        try {
            Object systemService = context.getSystemService(StringDecoders.decode(new byte[]{}, new byte[]{}));
            MediaSessionManager mediaSessionManager = systemService instanceof MediaSessionManager ? (MediaSessionManager) systemService : null;
            if (mediaSessionManager == null) {
                return null;
            }
            ComponentName componentName = new ComponentName(context, CallNotificationListenerService.class);
            Object activeSessions;
            try {
                activeSessions = mediaSessionManager.getActiveSessions(componentName);
            } catch (Throwable throwable) {
                activeSessions = ComposeSupport.wrapError(throwable);
            }
            List list = (List) (activeSessions instanceof Failure ? null : activeSessions);
            if (list == null) {
                list = EmptyList.INSTANCE;
            }
            Iterator iterator = list.iterator();
            Object candidate;
            // Prefer a session that is playing, fast-forwarding or rewinding
            while (true) {
                if (!iterator.hasNext()) {
                    candidate = null;
                    break;
                }
                candidate = iterator.next();
                PlaybackState playbackState = ((MediaController) candidate).getPlaybackState();
                Integer state = playbackState != null ? Integer.valueOf(playbackState.getState()) : null;
                // PlaybackState values 3, 4 and 5 are the playing, fast-forwarding and rewinding
                // states.
                if (state != null && state.intValue() == 3) {
                    break;
                } else if (state != null && state.intValue() == 4) {
                    break;
                } else if (state != null && state.intValue() == 5) {
                    break;
                }
            }
            MediaController controller = (MediaController) candidate;
            if (controller == null) {
                controller = (MediaController) ListUtils.firstOrNull(list);
            }
            if (controller != null) {
                String packageName = controller.getPackageName();
                found = new AppLabel(packageName, resolveAppLabel(packageName));
            } else {
                found = null;
            }
        } catch (Throwable throwable2) {
            found = ComposeSupport.wrapError(throwable2);
        }
        return (AppLabel) (found instanceof Failure ? null : found);
    }

    /**
     * Tries the reflected method, then the field, then the configuration's text. A negative or
     * non-Integer result at any step moves on to the next. If all three fail the result is 0,
     * which the callers treat like the output mix session.
     */
    public final int getAudioSessionId(AudioPlaybackConfiguration configuration) {
        Method method = this.sessionIdMethod;
        if (method != null) {
            Object found;
            try {
                Object invoke = method.invoke(configuration);
                Integer value = invoke instanceof Integer ? (Integer) invoke : null;
                found = value == null || value.intValue() < 0 ? null : value;
            } catch (Throwable th) {
                found = ComposeSupport.wrapError(th);
            }
            Integer num = (Integer) (found instanceof Failure ? null : found);
            if (num != null) {
                return num.intValue();
            }
        }
        Field field = this.sessionIdField;
        if (field != null) {
            Object found;
            try {
                int value = field.getInt(configuration);
                found = value < 0 ? null : Integer.valueOf(value);
            } catch (Throwable th2) {
                found = ComposeSupport.wrapError(th2);
            }
            Integer num2 = (Integer) (found instanceof Failure ? null : found);
            if (num2 != null) {
                return num2.intValue();
            }
        }
        // Fall back to parsing the configuration's text
        Object found;
        try {
            String text = configuration.toString();
            // Takes the text after a marker and cuts it at the first character that is neither a
            // digit nor '-', so "42, usage" becomes "42". A parsed negative such as "-5" is still
            // rejected below.
            String substringAfter = StringFunctions.substringAfter(text, StringDecoders.decode(new byte[]{}, new byte[]{}), "");
            int length = substringAfter.length();
            for (int i = 0; i < length; i++) {
                char charAt = substringAfter.charAt(i);
                if (!Character.isDigit(charAt) && charAt != '-') {
                    substringAfter = substringAfter.substring(0, i);
                    break;
                }
            }
            Integer value = StringMatcher.toIntOrNull(substringAfter);
            found = value == null || value.intValue() < 0 ? null : value;
        } catch (Throwable th3) {
            found = ComposeSupport.wrapError(th3);
        }
        Integer num3 = (Integer) (found instanceof Failure ? null : found);
        return num3 != null ? num3.intValue() : 0;
    }

    /**
     * Queries the current configurations directly and runs them through the same handler as the
     * callback; a failed query is handled as an empty list, which still produces the placeholder
     * entry.
     */
    public final synchronized void refreshFromPlaybackConfigs() {
        Object found;
        if (this.released) {
            return;
        }
        try {
            found = this.audioManager.getActivePlaybackConfigurations();
        } catch (Throwable th) {
            found = ComposeSupport.wrapError(th);
        }
        List list = (List) (found instanceof Failure ? null : found);
        onPlaybackConfigsChanged(list == null ? EmptyList.INSTANCE : list);
    }

    /**
     * Stops the haptic stream. The generation is incremented and active cleared before anything is
     * torn down, and the job is cancelled before the track is touched. The generator is disabled,
     * then the track is paused, flushed and stopped, each step guarded on its own so one failure
     * does not skip the rest. Returns at once when nothing is tracking and no job is pending.
     */
    public final synchronized void stopHapticOutput() {
        if (!this.trackingActive && this.pendingJob == null) {
            return;
        }
        this.generation += 1L;
        this.trackingActive = false;
        this.activeFlow.updateState(null, Boolean.FALSE);
        JobHandle job = this.pendingJob;
        if (job != null) {
            job.cancel(null);
        }
        this.pendingJob = null;
        if (Build.VERSION.SDK_INT >= 31) {
            try {
                HapticGenerator generator = this.hapticGenerator;
                if (generator != null) {
                    ApiCompat.disableHaptic(generator);
                }
            } catch (Throwable th) {
                ComposeSupport.wrapError(th);
            }
        }
        try {
            AudioTrack audioTrack = this.hapticTrack;
            if (audioTrack != null) {
                audioTrack.pause();
            }
        } catch (Throwable th2) {
            ComposeSupport.wrapError(th2);
        }
        try {
            AudioTrack audioTrack2 = this.hapticTrack;
            if (audioTrack2 != null) {
                audioTrack2.flush();
            }
        } catch (Throwable th3) {
            ComposeSupport.wrapError(th3);
        }
        try {
            AudioTrack audioTrack3 = this.hapticTrack;
            if (audioTrack3 != null) {
                audioTrack3.stop();
            }
        } catch (Throwable th4) {
            ComposeSupport.wrapError(th4);
        }
        // Dropping the references before updatePlaybackCallback lets the callback be unregistered
        // when nothing else still needs it.
        this.hapticGenerator = null;
        this.hapticTrack = null;
        this.hapticCapability.cancel();
        updatePlaybackCallback();
    }

    /**
     * Starts the software path: a visualizer on session i and, when the device supports haptic
     * playback, a streaming AudioTrack. The permission check only logs; the start is still
     * attempted. If session i fails and i is not 0, session 0 is tried instead. The return value
     * reflects only whether a visualizer started; a failed track start is logged, not returned.
     */
    public final boolean startHaptic(int i, String str) {
        stopVisualizer();
        if (this.context.checkSelfPermission(StringDecoders.decode(new byte[]{}, new byte[]{})) != 0) {
            AppLogger.logWarning(TAG, "" + i + "...");
        }
        Object started;
        try {
            startVisualizer(i, str);
            started = Boolean.TRUE;
        } catch (Throwable th) {
            started = ComposeSupport.wrapError(th);
        }
        Boolean no = Boolean.FALSE;
        boolean booleanValue = (Boolean) (started instanceof Failure ? no : started);
        // Session 0 is the fallback, so a request for session 0 that fails is not retried.
        if (!booleanValue && i != 0) {
            AppLogger.logWarning(TAG, "" + i + "");
            Object retried;
            try {
                startVisualizer(0, str + "");
                retried = Boolean.TRUE;
            } catch (Throwable th2) {
                retried = ComposeSupport.wrapError(th2);
            }
            Boolean no2 = Boolean.FALSE;
            booleanValue = (Boolean) (retried instanceof Failure ? no2 : retried);
        }
        // The stream is started only when a visualizer runs and the cached support check says yes;
        // the synchronized block together with the playing flag keeps a second call from opening
        // another track.
        if (booleanValue && ((Boolean) resolveHapticSupport().first).booleanValue()) {
            AudioOutput audioOutput = (AudioOutput) this.hapticWriter.getValue();
            ScopeWrapper scopeWrapper = this.scope;
            synchronized (audioOutput) {
                if (!audioOutput.playing) {
                    // The new generation is handed to HapticStreamJob along with the track.
                    audioOutput.generation += 1L;
                    long j = audioOutput.generation;
                    AudioTrack audioTrack = null;
                    Object result;
                    try {
                        RingBuffer sampleBuffer = audioOutput.buffer;
                        // The ring buffer is emptied under its own lock so samples from an earlier
                        // stream are not played into the new one.
                        synchronized (sampleBuffer.lock) {
                            sampleBuffer.writeIndex = 0;
                            sampleBuffer.readIndex = 0;
                            sampleBuffer.available = 0;
                        }
                        int minBufferSize = AudioTrack.getMinBufferSize(audioOutput.targetRate, 536870916, 2);
                        // The buffer is at least 4096 bytes even when the platform minimum is
                        // smaller.
                        int bufferSize = minBufferSize < 4096 ? 4096 : minBufferSize;
                        audioTrack = new AudioTrack.Builder().setAudioAttributes(AudioAttributesFactory.create()).setAudioFormat(new AudioFormat.Builder().setSampleRate(audioOutput.targetRate).setChannelMask(536870916).setEncoding(2).build()).setBufferSizeInBytes(bufferSize).setTransferMode(1).build();
                        try {
                            audioTrack.getClass().getMethod(StringDecoders.decode(new byte[]{}, new byte[]{}), boolean.class).invoke(audioTrack, Boolean.FALSE);
                        } catch (Throwable th3) {
                            ComposeSupport.wrapError(th3);
                        }
                        try {
                            audioTrack.setVolume(1.0f);
                        } catch (Throwable th4) {
                            ComposeSupport.wrapError(th4);
                        }
                        // The track is playing before it is published in audioOutput and before
                        // the streaming job is launched on the IO dispatcher.
                        audioTrack.play();
                        audioOutput.track = audioTrack;
                        audioOutput.playing = true;
                        audioOutput.stopListener = CoroutineBuilders.launch(scopeWrapper, Dispatchers.IO, new HapticStreamJob(audioOutput, j, audioTrack, audioOutput, null), 2);
                        AppLogger.logInfo(StringDecoders.decode(new byte[]{}, new byte[]{}), "" + audioOutput.targetRate + " Hz, CHANNEL_OUT_HAPTIC_A)");
                        result = Boolean.TRUE;
                    } catch (Throwable th5) {
                        result = ComposeSupport.wrapError(th5);
                    }
                    Throwable error = ResultUtils.exceptionOrNull(result);
                    // On failure the half-built track is released and the output is marked not
                    // playing, so the next call can try again.
                    if (error != null) {
                        if (audioTrack != null) {
                            try {
                                audioTrack.release();
                            } catch (Throwable th6) {
                                ComposeSupport.wrapError(th6);
                            }
                        }
                        audioOutput.track = null;
                        audioOutput.playing = false;
                        AppLogger.logWarning(StringDecoders.decode(new byte[]{}, new byte[]{}), "启动 AudioTrack 触感推流失败: " + error.getMessage());
                    }
                }
            }
        }
        return booleanValue;
    }

    public final ModeState getActiveState() {
        return this.activeState;
    }

    /**
     * Decides once whether haptic-channel playback works and caches the verdict with a reason.
     * Below API 29, or when AudioManager reports no support, or below API 30, the answer is false.
     * Otherwise a small haptic-channel track at 44100 Hz is built, its state is read, and it is
     * released at once; state 1 counts as success. Any exception while building gives false with
     * the exception's class and message.
     */
    public final AppLabel resolveHapticSupport() {
        AppLabel cached = this.cachedHapticSupport;
        if (cached != null) {
            return cached;
        }
        if (Build.VERSION.SDK_INT < 29) {
            return this.cachedHapticSupport = new AppLabel(Boolean.FALSE, StringDecoders.decode(new byte[]{}, new byte[]{}));
        }
        Object found;
        try {
            found = AudioManager.isHapticPlaybackSupported();
        } catch (Throwable th) {
            found = ComposeSupport.wrapError(th);
        }
        Boolean no = Boolean.FALSE;
        boolean booleanValue = (Boolean) (found instanceof Failure ? no : found);
        String str = TAG;
        if (!booleanValue) {
            String reason = StringDecoders.decode(new byte[]{}, new byte[]{});
            AppLabel unsupported = this.cachedHapticSupport = new AppLabel(no, reason);
            AppLogger.logInfo(str, "" + reason);
            return unsupported;
        }
        if (Build.VERSION.SDK_INT < 30) {
            return this.cachedHapticSupport = new AppLabel(no, StringDecoders.decode(new byte[]{}, new byte[]{}));
        }
        // Probe whether a haptic-channel AudioTrack can be built
        Object outcome;
        try {
            int minBufferSize = AudioTrack.getMinBufferSize(44100, 536870916, 2);
            // A non-positive minimum buffer size is treated as unsupported without building a
            // track.
            if (minBufferSize <= 0) {
                outcome = new AppLabel(no, "AudioTrack.getMinBufferSize 返回无效缓冲区大小 (" + minBufferSize + ")");
            } else {
                AudioTrack audioTrack = new AudioTrack.Builder().setAudioAttributes(AudioAttributesFactory.create()).setAudioFormat(new AudioFormat.Builder().setSampleRate(44100).setChannelMask(536870916).setEncoding(2).build()).setBufferSizeInBytes(minBufferSize).setTransferMode(1).build();
                try {
                    audioTrack.getClass().getMethod(StringDecoders.decode(new byte[]{}, new byte[]{}), boolean.class).invoke(audioTrack, no);
                } catch (Throwable th2) {
                    ComposeSupport.wrapError(th2);
                }
                int state = audioTrack.getState();
                // Released straight away; only the state read before release is used.
                audioTrack.release();
                if (state == 1) {
                    outcome = new AppLabel(Boolean.TRUE, StringDecoders.decode(new byte[]{}, new byte[]{}));
                } else {
                    outcome = new AppLabel(Boolean.FALSE, "" + state + ")");
                }
            }
        } catch (Throwable th3) {
            outcome = ComposeSupport.wrapError(th3);
        }
        Throwable exceptionOrNull = ResultUtils.exceptionOrNull(outcome);
        AppLabel result = (AppLabel) (exceptionOrNull != null
                ? new AppLabel(Boolean.FALSE, "构建抛出异常: " + exceptionOrNull.getClass().getSimpleName() + " (" + exceptionOrNull.getMessage() + ")")
                : outcome);
        AppLogger.logInfo(str, "" + result.first + "" + result.second);
        this.cachedHapticSupport = result;
        return result;
    }

    /**
     * Adds or removes a listener. A refresh runs only when the add actually inserted a new entry,
     * so adding the same listener twice does not trigger a second scan.
     */
    public final synchronized void setListener(ReverbController listener, boolean z) {
        if (this.released) {
            return;
        }
        boolean add;
        if (z) {
            add = this.playbackListeners.add(listener);
        } else {
            this.playbackListeners.remove(listener);
            add = false;
        }
        updatePlaybackCallback();
        if (add) {
            refreshFromPlaybackConfigs();
        }
    }

    /**
     * Does nothing when the value is unchanged or after close; otherwise it re-applies the current
     * config so the new switch value takes effect.
     */
    public final synchronized void setHapticEnabled(boolean z) {
        if (!this.released && this.hapticEnabled != z) {
            this.hapticEnabled = z;
            applyConfig(this.hapticConfig);
        }
    }

    /**
     * Registers the playback callback while anything needs session updates (active haptics,
     * tracking or listeners) and unregisters it otherwise. The flag is cleared before
     * unregistering, so a failed unregister still leaves the flag false. A failed register leaves
     * the flag false and is only logged, so a later call tries again.
     */
    public final void updatePlaybackCallback() {
        if (!this.released && (isHapticActive() || this.trackingActive || !this.playbackListeners.isEmpty())) {
            if (!this.callbackRegistered) {
                Object result;
                try {
                    this.audioManager.registerAudioPlaybackCallback(this.playbackCallback, this.mainHandler);
                    this.callbackRegistered = true;
                    AppLogger.logDebug(StringDecoders.decode(new byte[]{}, new byte[]{}), StringDecoders.decode(new byte[]{}, new byte[]{}));
                    result = Unit.INSTANCE;
                } catch (Throwable th) {
                    result = ComposeSupport.wrapError(th);
                }
                Throwable exceptionOrNull = ResultUtils.exceptionOrNull(result);
                if (exceptionOrNull != null) {
                    AppLogger.logWarning(TAG, "注册 AudioPlaybackCallback 失败: " + exceptionOrNull.getMessage());
                }
            }
        } else if (this.callbackRegistered) {
            this.callbackRegistered = false;
            try {
                this.audioManager.unregisterAudioPlaybackCallback(this.playbackCallback);
            } catch (Throwable th2) {
                ComposeSupport.wrapError(th2);
            }
        }
    }

    public final boolean isDeviceSupported() {
        return this.hapticCapability.enabled;
    }

    /**
     * Blank names get a fixed label, known packages use the built-in map, and others use the
     * package manager's application label; if that lookup throws, the package name itself is
     * returned.
     */
    public final String resolveAppLabel(String packageName) {
        if (StringFunctions.isBlank(packageName)) {
            return StringDecoders.decode(new byte[]{}, new byte[]{});
        }
        String known = (String) ((Map) APP_LABELS).get(packageName);
        if (known != null) {
            return known;
        }
        PackageManager packageManager = this.context.getPackageManager();
        Object found;
        try {
            ApplicationInfo applicationInfo = packageManager.getApplicationInfo(packageName, 0);
            found = packageManager.getApplicationLabel(applicationInfo).toString();
        } catch (Throwable th) {
            found = ComposeSupport.wrapError(th);
        }
        return (String) (found instanceof Failure ? packageName : found);
    }

    /**
     * Labels a uid. This app's uid and two fixed system uids get fixed pairs. Otherwise the first
     * package registered for the uid is used, or text made from the uid when there is none or the
     * lookup fails, and that text is passed through resolveAppLabel, which returns it unchanged
     * when it is not a package.
     */
    public final AppLabel resolveUidLabel(int uid) {
        Object found;
        String format;
        int myUid = android.os.Process.myUid();
        Context context = this.context;
        if (uid == myUid) {
            return new AppLabel(context.getPackageName(), StringDecoders.decode(new byte[]{}, new byte[]{}));
        } else if (uid == 1000) {
            return new AppLabel(StringDecoders.decode(new byte[]{}, new byte[]{}), StringDecoders.decode(new byte[]{}, new byte[]{}));
        } else if (uid == 1013) {
            return new AppLabel(StringDecoders.decode(new byte[]{}, new byte[]{}), StringDecoders.decode(new byte[]{}, new byte[]{}));
        } else {
            PackageManager packageManager = context.getPackageManager();
            try {
                found = packageManager.getPackagesForUid(uid);
            } catch (Throwable th) {
                found = ComposeSupport.wrapError(th);
            }
            String[] strArr = (String[]) (found instanceof Failure ? null : found);
            if (strArr != null) {
                if (strArr.length == 0) {
                    format = null;
                } else {
                    format = strArr[0];
                }
                if (format == null) {
                    format = StringFormatter.format("UID: ", uid);
                }
            } else {
                format = StringFormatter.format("UID: ", uid);
            }
            return new AppLabel(format, resolveAppLabel(format));
        }
    }

    /**
     * Stops capture without touching session state: resets the stream writer if it exists, zeroes
     * x1, x2, y1 and y2 of the filter, and takes the visualizer out of the field before releasing
     * it. The listener is detached first, then capture is disabled, then the object is released,
     * each guarded separately.
     */
    public final void stopVisualizer() {
        if (this.hapticWriter.cachedValue != DefaultValues.MODE_C) {
            ((AudioOutput) this.hapticWriter.getValue()).reset();
        }
        this.levelBuffer.x2 = 0.0d;
        this.levelBuffer.y2 = 0.0d;
        this.levelBuffer.y1 = 0.0d;
        this.levelBuffer.x1 = 0.0d;
        Visualizer visualizer = this.visualizer;
        this.visualizer = null;
        if (visualizer != null) {
            try {
                visualizer.setDataCaptureListener(null, 0, false, false);
            } catch (Throwable th) {
                ComposeSupport.wrapError(th);
            }
            try {
                visualizer.setEnabled(false);
            } catch (Throwable th2) {
                ComposeSupport.wrapError(th2);
            }
            try {
                visualizer.release();
            } catch (Throwable th3) {
                ComposeSupport.wrapError(th3);
            }
        }
        this.lastCaptureTime = 0L;
        this.visualizerLevel = 0.0f;
    }

    /**
     * Marks the manager released first so that concurrent entry points return early, then stops
     * output, releases the session, drops listeners (which lets updatePlaybackCallback
     * unregister), cancels the coroutine scope and clears the shared instance.
     */
    @Override
    public final synchronized void close() {
        this.released = true;
        stopHapticOutput();
        releaseSession();
        this.playbackListeners.clear();
        updatePlaybackCallback();
        CoroutineBuilders.cancel(this.scope, null);
        synchronized (INSTANCE_LOCK) {
            if (instance == this) {
                instance = null;
            }
        }
    }

    /**
     * Picks a follow target from the published sessions in falling priority: playing usage 1 or 14
     * from another app; any playing foreign entry whose usage is not 2 or 4; any playing entry; a
     * non-playing usage 1 or 14 from another app; the first entry. Because the last tier takes the
     * first element, best is null only when the list is empty.
     */
    public final synchronized void autoFollow() {
        if (this.released || !isHapticActive() || !this.hapticConfig.autoFollow || this.trackingActive) {
            return;
        }
        int myUid = android.os.Process.myUid();
        List list = (List) this.sessionsFlow.getValue();
        PlaybackSession best = null;
        // Playing media or game audio of another app
        for (Object item : list) {
            PlaybackSession session = (PlaybackSession) item;
            if (!session.isPlaying) {
                continue;
            }
            int usage = session.usage;
            if ((usage == 1 || usage == 14) && session.uid != myUid) {
                best = session;
                break;
            }
        }
        if (best == null) {
            // Playing audio of another app that is not a call or alarm
            for (Object item : list) {
                PlaybackSession session = (PlaybackSession) item;
                if (!session.isPlaying || session.uid == myUid) {
                    continue;
                }
                int usage = session.usage;
                if (usage != 2 && usage != 4) {
                    best = session;
                    break;
                }
            }
            if (best == null) {
                for (Object item : list) {
                    PlaybackSession session = (PlaybackSession) item;
                    if (session.isPlaying) {
                        best = session;
                        break;
                    }
                }
                if (best == null) {
                    for (Object item : list) {
                        PlaybackSession session = (PlaybackSession) item;
                        int usage = session.usage;
                        if ((usage == 1 || usage == 14) && session.uid != myUid) {
                            best = session;
                            break;
                        }
                    }
                    if (best == null) {
                        best = (PlaybackSession) ListUtils.firstOrNull(list);
                    }
                }
            }
        }
        // When the best entry is already attached with haptics on, only the label is refreshed if
        // it differs; reattaching would reset the running generator or visualizer.
        if (best != null) {
            Integer num = (Integer) this.sessionIdFlow.getValue();
            if (((Boolean) this.hapticEnabledFlow.getValue()).booleanValue()) {
                int sessionId = best.sessionId;
                if (num != null && num.intValue() == sessionId) {
                    if (num.intValue() == best.sessionId && !Checks.areEqual(this.labelFlow.getValue(), best.appLabel)) {
                        // Session 0 gets a suffix appended to the app label.
                        this.labelFlow.setValue(best.sessionId == 0 ? best.appLabel + "" : best.appLabel);
                        updateSessionFlags(best.sessionId);
                    }
                    return;
                }
            }
            AppLogger.logInfo(TAG, "【触感自动跟随】发现最佳播放会话: " + best.appLabel + " (Session: " + best.sessionId + "" + best.usageName + "");
            attachSession(best.sessionId, best.appLabel);
        } else {
            // With an empty list, a previously attached positive session cannot be present, so it
            // is released and the manager waits for the next update.
            Integer num2 = (Integer) this.sessionIdFlow.getValue();
            if (num2 != null && num2.intValue() > 0) {
                boolean stillPresent = false;
                for (Object item : list) {
                    if (((PlaybackSession) item).sessionId == num2.intValue()) {
                        stillPresent = true;
                        break;
                    }
                }
                if (stillPresent) {
                    return;
                }
                AppLogger.logDebug(TAG, "【触感自动跟随】原挂载会话 " + num2 + " 已结束，保持待命...");
                releaseSession();
            }
        }
    }

    public final HapticsHelper getCapability() {
        return this.hapticCapability;
    }

    /**
     * Collects the capability flags for display. The fourth flag is true when the hardware
     * generator is unavailable but the device can vibrate, i.e. only the software path can work.
     * The mode text is chosen in order: hardware, software-only, no vibrator, otherwise a fourth
     * text.
     */
    public final HalInfo buildStatus() {
        int i = Build.VERSION.SDK_INT;
        boolean z2 = i >= 31;
        boolean isHapticSupported = isHapticSupported();
        boolean z3 = this.hapticCapability.enabled;
        boolean z = !isHapticSupported && z3;
        AppLabel support = resolveHapticSupport();
        boolean z4 = FeatureFlags.enabled;
        String mode = isHapticSupported ? StringDecoders.decode(new byte[]{}, new byte[]{}) : z ? StringDecoders.decode(new byte[]{}, new byte[]{}) : !z3 ? StringDecoders.decode(new byte[]{}, new byte[]{}) : StringDecoders.decode(new byte[]{}, new byte[]{});
        return new HalInfo(z2, isHapticSupported, z3, z, i, mode, (Boolean) support.first, (String) support.second, z4);
    }

    /** Routes the haptics to a chosen session (ViewModelAction 2): {@link #attachSession}. */
    public final boolean route(int sessionId, String label) {
        return attachSession(sessionId, label);
    }

    /**
     * Attaches haptics to audio session i and returns whether it succeeded. Re-attaching the
     * already attached session only updates the label. Otherwise the old session is reset, a blank
     * label is filled from the matching list entry or from the id, and the hardware generator is
     * tried for positive ids on API 31+. A zero enable status publishes the session and wires
     * status listeners; any other status or an exception falls through to the software path via
     * startHaptic.
     */
    public final synchronized boolean attachSession(int i, String label) {
        if (this.released || !isHapticActive()) {
            return false;
        }
        if (i < 0) {
            AppLogger.logWarning(TAG, "无法挂载无效的 AudioSession ID: " + i);
            return false;
        }
        if (!this.hapticCapability.enabled) {
            AppLogger.logWarning(TAG, "设备无可用震动马达，无法挂载 Session: " + i);
            return false;
        }
        Integer num = (Integer) this.sessionIdFlow.getValue();
        if (num == null || num.intValue() != i || !((Boolean) this.hapticEnabledFlow.getValue()).booleanValue()) {
            resetSession();
            if (StringFunctions.isBlank(label)) {
                PlaybackSession match = null;
                for (Object item : (Iterable) this.sessionsFlow.getValue()) {
                    if (((PlaybackSession) item).sessionId == i) {
                        match = (PlaybackSession) item;
                        break;
                    }
                }
                // The assignment inside the condition takes the matching entry's label; a missing
                // entry or a null label falls back to a default text for session 0 and "Session #"
                // plus the id otherwise.
                if (match == null || (label = match.appLabel) == null) {
                    if (i == 0) {
                        label = StringDecoders.decode(new byte[]{}, new byte[]{});
                    } else {
                        label = "Session #" + i;
                    }
                }
            }
            if (i > 0 && isHapticSupported()) {
                // Hardware path: attach the platform HapticGenerator to the session
                HapticGenerator hapticGenerator = null;
                Object outcome;
                try {
                    AppLogger.logInfo(TAG, "【硬件直通模式】正在创建官方 HapticGenerator (Session: " + i + "" + label + ")...");
                    hapticGenerator = HapticGenerator.create(i);
                    boolean attached;
                    // Status 0 counts as success; any other status releases the generator and
                    // moves on to the software path.
                    if (ApiCompat.enableHapticWithStatus(hapticGenerator) == 0) {
                        this.sessionHapticGenerator = hapticGenerator;
                        this.sessionIdFlow.updateState(null, Integer.valueOf(i));
                        this.hapticEnabledFlow.updateState(null, Boolean.TRUE);
                        this.labelFlow.setValue(label);
                        hapticGenerator.setControlStatusListener(new HapticControlListener(this, this, hapticGenerator, i));
                        hapticGenerator.setEnableStatusListener(new HapticStatusListener(this, this, hapticGenerator, i));
                        AppLogger.logInfo(TAG, "✓ 官方硬件 HapticGenerator 已成功挂载至 Session " + i + " (" + label + "");
                        updateSessionFlags(Integer.valueOf(i));
                        attached = true;
                    } else {
                        hapticGenerator.release();
                        attached = false;
                    }
                    outcome = attached;
                } catch (Throwable th) {
                    outcome = ComposeSupport.wrapError(th);
                }
                // After an exception the generator is released, the field cleared if it holds this
                // generator, and the enabled flag forced false, so the software path starts from a
                // clean state.
                if (ResultUtils.exceptionOrNull(outcome) != null) {
                    if (hapticGenerator != null) {
                        try {
                            hapticGenerator.release();
                        } catch (Throwable th2) {
                            ComposeSupport.wrapError(th2);
                        }
                    }
                    if (this.sessionHapticGenerator == hapticGenerator) {
                        this.sessionHapticGenerator = null;
                    }
                    Boolean no = Boolean.FALSE;
                    this.hapticEnabledFlow.updateState(null, no);
                    outcome = no;
                }
                if ((Boolean) outcome) {
                    return true;
                }
            }
            String tag = TAG;
            AppLogger.logInfo(tag, "" + i + "" + label + ")...");
            if (startHaptic(i, label)) {
                this.sessionIdFlow.updateState(null, Integer.valueOf(i));
                this.hapticEnabledFlow.updateState(null, Boolean.TRUE);
                StringBuilder builder;
                // For session 0 the label gets a suffix unless it already contains the marker
                // text.
                if (i == 0 && !StringFunctions.contains(label, StringDecoders.decode(new byte[]{}, new byte[]{}), false)) {
                    builder = new StringBuilder();
                    builder.append(label);
                    builder.append("");
                } else {
                    builder = new StringBuilder();
                    builder.append(label);
                    builder.append("");
                }
                this.labelFlow.setValue(builder.toString());
                updateSessionFlags(Integer.valueOf(i));
                AppLogger.logInfo(tag, "✓ 通用软件线性触感引擎已激活 (Session " + i + "" + label + "");
                return true;
            }
            return false;
        }
        // Same-session path: only a non-blank label replaces the published one, with the session-0
        // suffix rule applied.
        if (!StringFunctions.isBlank(label)) {
            this.labelFlow.setValue(i == 0 && !StringFunctions.contains(label, StringDecoders.decode(new byte[]{}, new byte[]{}), false)
                    ? label.concat("") : label);
        }
        return true;
    }

    public final boolean isHapticActive() {
        return this.hapticEnabled && this.hapticConfig.enabled;
    }

    public final ModeState getSessionIdState() {
        return this.sessionIdState;
    }

    /**
     * Republishes the session list with the attached flag recomputed for every entry: true only
     * for entries whose session id equals sessionId, and false for all when sessionId is null.
     * Entries are copied, not changed in place.
     */
    public final void updateSessionFlags(Integer sessionId) {
        StateHolder5 flow = this.sessionsFlow;
        Iterable iterable = (Iterable) flow.getValue();
        ArrayList arrayList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(iterable, 10));
        for (PlaybackSession session : (Iterable<PlaybackSession>) iterable) {
            boolean z = sessionId != null && session.sessionId == sessionId.intValue();
            arrayList.add(new PlaybackSession(session.piid, session.sessionId, session.uid, session.packageName, session.appLabel, session.isPlaying, session.playerState, session.playerStateName, session.usage, session.usageName, z));
        }
        flow.updateState(null, arrayList);
    }

    /**
     * Returns the player state: the reflected method, then the field, then keyword matching on the
     * lowercased text. Keyword groups are checked in the fixed order 2, 3, 4, 1, 0, so a text
     * matching both the first and a later group classifies as 2. -1 means no group matched.
     */
    public final int classifyConfig(AudioPlaybackConfiguration configuration) {
        Method method = this.playerStateMethod;
        if (method != null) {
            Object found;
            try {
                Object invoke = method.invoke(configuration);
                found = invoke instanceof Integer ? (Integer) invoke : null;
            } catch (Throwable th) {
                found = ComposeSupport.wrapError(th);
            }
            Integer num = (Integer) (found instanceof Failure ? null : found);
            if (num != null) {
                return num.intValue();
            }
        }
        Field field = this.playerStateField;
        if (field != null) {
            Object found;
            try {
                // getInt is boxed to Integer, so a successful read is never null and the text
                // fallback is reached only when this throws.
                found = field.getInt(configuration);
            } catch (Throwable th2) {
                found = ComposeSupport.wrapError(th2);
            }
            Integer num2 = (Integer) (found instanceof Failure ? null : found);
            if (num2 != null) {
                return num2.intValue();
            }
        }
        // Fall back to matching the state name in the configuration's text
        String text = configuration.toString();
        String lowerCase = text.toLowerCase(Locale.ROOT);
        if (StringFunctions.contains(lowerCase, StringDecoders.decode(new byte[]{}, new byte[]{}), false) || StringFunctions.contains(lowerCase, StringDecoders.decode(new byte[]{}, new byte[]{}), false) || StringFunctions.contains(lowerCase, StringDecoders.decode(new byte[]{}, new byte[]{}), false)) {
            return 2;
        }
        if (StringFunctions.contains(lowerCase, StringDecoders.decode(new byte[]{}, new byte[]{}), false) || StringFunctions.contains(lowerCase, StringDecoders.decode(new byte[]{}, new byte[]{}), false) || StringFunctions.contains(lowerCase, StringDecoders.decode(new byte[]{}, new byte[]{}), false)) {
            return 3;
        }
        if (StringFunctions.contains(lowerCase, StringDecoders.decode(new byte[]{}, new byte[]{}), false) || StringFunctions.contains(lowerCase, StringDecoders.decode(new byte[]{}, new byte[]{}), false) || StringFunctions.contains(lowerCase, StringDecoders.decode(new byte[]{}, new byte[]{}), false)) {
            return 4;
        }
        if (StringFunctions.contains(lowerCase, StringDecoders.decode(new byte[]{}, new byte[]{}), false) || StringFunctions.contains(lowerCase, StringDecoders.decode(new byte[]{}, new byte[]{}), false) || StringFunctions.contains(lowerCase, StringDecoders.decode(new byte[]{}, new byte[]{}), false)) {
            return 1;
        }
        if (StringFunctions.contains(lowerCase, StringDecoders.decode(new byte[]{}, new byte[]{}), false) || StringFunctions.contains(lowerCase, StringDecoders.decode(new byte[]{}, new byte[]{}), false) || StringFunctions.contains(lowerCase, StringDecoders.decode(new byte[]{}, new byte[]{}), false)) {
            return 0;
        }
        return -1;
    }

    /**
     * Returns the player interface id, or 0 when unknown. Unlike the session id, 0 is rejected
     * here too, and the text fallback keeps only leading digits, so "57 usage" gives 57 and a
     * leading '-' gives an empty string that parses to null.
     */
    public final int getPlayerInterfaceId(AudioPlaybackConfiguration configuration) {
        Method method = this.piidMethod;
        if (method != null) {
            Object found;
            try {
                Object invoke = method.invoke(configuration);
                Integer value = invoke instanceof Integer ? (Integer) invoke : null;
                found = value == null || value.intValue() <= 0 ? null : value;
            } catch (Throwable th) {
                found = ComposeSupport.wrapError(th);
            }
            Integer num = (Integer) (found instanceof Failure ? null : found);
            if (num != null) {
                return num.intValue();
            }
        }
        Field field = this.piidField;
        if (field != null) {
            Object found;
            try {
                int value = field.getInt(configuration);
                found = value <= 0 ? null : Integer.valueOf(value);
            } catch (Throwable th2) {
                found = ComposeSupport.wrapError(th2);
            }
            Integer num2 = (Integer) (found instanceof Failure ? null : found);
            if (num2 != null) {
                return num2.intValue();
            }
        }
        // Fall back to parsing the configuration's text
        Object found;
        try {
            String text = configuration.toString();
            String substringAfter = StringFunctions.substringAfter(text, StringDecoders.decode(new byte[]{}, new byte[]{}), "");
            int length = substringAfter.length();
            for (int i = 0; i < length; i++) {
                if (!Character.isDigit(substringAfter.charAt(i))) {
                    substringAfter = substringAfter.substring(0, i);
                    break;
                }
            }
            Integer value = StringMatcher.toIntOrNull(substringAfter);
            found = value == null || value.intValue() <= 0 ? null : value;
        } catch (Throwable th3) {
            found = ComposeSupport.wrapError(th3);
        }
        Integer num3 = (Integer) (found instanceof Failure ? null : found);
        return num3 != null ? num3.intValue() : 0;
    }

    /**
     * Returns the client uid or null when none of the method, field or text yield a non-negative
     * value. The text fallback reads the part between a marker and a delimiter; when the marker is
     * missing the substring is empty and null is returned.
     */
    public final Integer getClientUid(AudioPlaybackConfiguration configuration) {
        Method method = this.clientUidMethod;
        if (method != null) {
            Object found;
            try {
                Object invoke = method.invoke(configuration);
                Integer value = invoke instanceof Integer ? (Integer) invoke : null;
                found = value == null || value.intValue() < 0 ? null : value;
            } catch (Throwable th) {
                found = ComposeSupport.wrapError(th);
            }
            Integer num = (Integer) (found instanceof Failure ? null : found);
            if (num != null) {
                return num.intValue();
            }
        }
        Field field = this.clientUidField;
        if (field != null) {
            Object found;
            try {
                int value = field.getInt(configuration);
                found = value < 0 ? null : Integer.valueOf(value);
            } catch (Throwable th2) {
                found = ComposeSupport.wrapError(th2);
            }
            Integer num2 = (Integer) (found instanceof Failure ? null : found);
            if (num2 != null) {
                return num2.intValue();
            }
        }
        // Fall back to parsing the configuration's text
        Object found;
        try {
            String text = configuration.toString();
            String substringAfter = StringFunctions.substringAfter(text, StringDecoders.decode(new byte[]{}, new byte[]{}), "");
            if (substringAfter.length() > 0) {
                Integer value = StringMatcher.toIntOrNull(StringFunctions.substringBefore(substringAfter, StringDecoders.decode(new byte[]{}, new byte[]{})));
                found = value == null || value.intValue() < 0 ? null : value;
            } else {
                found = null;
            }
        } catch (Throwable th3) {
            found = ComposeSupport.wrapError(th3);
        }
        return (Integer) (found instanceof Failure ? null : found);
    }

    /** Drops the haptic session of the output that was left (the view model switches slots). */
    public final void reset() {
        resetSession();
    }

    /**
     * Detaches the current session. The hardware generator is taken out of its field first, its
     * status listeners are cleared, and it is disabled (API 31+) and released; release failures
     * are only logged. Then the visualizer and stream are stopped, the capability is cancelled,
     * and the id, enabled flag, label and attached flags are cleared. Not synchronized itself;
     * releaseSession is the locked entry.
     */
    public final void resetSession() {
        StateHolder5 idFlow = this.sessionIdFlow;
        Integer num = (Integer) idFlow.getValue();
        HapticGenerator generator = this.sessionHapticGenerator;
        this.sessionHapticGenerator = null;
        String str = TAG;
        if (generator != null) {
            try {
                ApiCompat.clearControlStatusListener(generator);
                ApiCompat.clearEnableStatusListener(generator);
            } catch (Throwable th) {
                ComposeSupport.wrapError(th);
            }
            Object result;
            try {
                if (Build.VERSION.SDK_INT >= 31) {
                    ApiCompat.disableHaptic(generator);
                }
                generator.release();
                result = Unit.INSTANCE;
            } catch (Throwable th2) {
                result = ComposeSupport.wrapError(th2);
            }
            Throwable exceptionOrNull = ResultUtils.exceptionOrNull(result);
            if (exceptionOrNull != null) {
                AppLogger.logWarning(str, "释放 HapticGenerator 异常: " + exceptionOrNull.getMessage());
            }
        }
        stopVisualizer();
        this.hapticCapability.cancel();
        // The previous id is read before the flows are cleared so the log names the session that
        // was left.
        if (num != null) {
            AppLogger.logInfo(str, "" + num + ")");
        }
        idFlow.setValue(null);
        this.hapticEnabledFlow.updateState(null, Boolean.FALSE);
        this.labelFlow.updateState(null, "");
        updateSessionFlags(null);
    }

    // ---- the names the view model reads these by ----

    public final boolean isHardwareEqSupported() {
        // Same as isDeviceSupported: whether the device has a usable vibration capability.
        return isDeviceSupported();
    }

    /**
     * Returns the capability status built by buildStatus.
     */
    public final HalInfo getHardwareEqConfig() {
        return buildStatus();
    }

    /**
     * Returns the published session list.
     */
    public final ModeState getBandCountFlow() {
        return sessionsState;
    }

    /**
     * Returns the attached session id, null when detached.
     */
    public final ModeState getFrequencyFlow() {
        return sessionIdState;
    }

    /**
     * Returns whether a session is currently attached.
     */
    public final ModeState getVolumeFlow() {
        return hapticEnabledState;
    }

    /**
     * Returns the label of the attached session.
     */
    public final ModeState getMutedFlow() {
        return labelState;
    }

    /**
     * Returns the active flag that stopHapticOutput clears.
     */
    public final ModeState getGainsFlow() {
        return activeState;
    }
}
