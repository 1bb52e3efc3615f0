/*
 * Runs the Android service that keeps the audio processing state: equalizer curves with volume
 * keyframes, the local DynamicsEngine, the DAP, spatial, haptic, reverb and vendor controllers,
 * call and alarm interruption handling, and the two status notifications. Profiles are read from
 * the profile store and copied into fields by applyProfile. Volume and route changes flow through
 * syncVolume and updateOutputRoute, which call resolveCurves to interpolate between keyframes
 * before handing gains to the engine or the controllers. Work that must run in order is posted to
 * engineQueue, and engineGeneration and the spatialGate generation are bumped on every start,
 * stop, profile load and destroy, with the current value handed to queued tasks. onCreate
 * registers callbacks and launches the coroutines that feed the service, and onDestroy takes them
 * down again.
 */
package com.zaldenex.app.service;

import app.ui.EmptyMaps;
import app.ui.EmptyList;
import kotlin.collections.CollectionsKt;
import app.ZaldeNex;

import app.ui.Dispatchers;
import kotlin.Unit;
import app.ui.ActionRunnable;
import app.ui.ActionRunner;
import app.ui.AdspSpatialConfig;
import app.ui.AppLogger;
import app.ui.ActionRunnable2;
import app.ui.EmptyFilter;
import app.ui.SaveSlotStore;
import app.ui.AudioDeviceSlot;
import app.ui.AudioEffectUtils;
import app.ui.AudioModeListener;
import app.ui.AudioServiceConnection;
import app.ui.BackgroundInitTask;
import app.ui.BandComparator;
import app.ui.BassCurve;
import app.ui.SyncWatchdogCallback;
import app.ui.BiquadFilter;
import app.ui.JobHandle;
import app.ui.CollectionUtils;
import app.ui.ScrollFlags;
import app.ui.AudioXController;
import app.ui.AudioEffectUtil;
import app.ui.CompressorParams;
import app.ui.DeviceSettings;
import app.ui.ConfigMigration;
import app.ui.CoreUtils;
import app.ui.Tracker;
import app.ui.CoroutineBuilders;
import app.ui.BgSyncJob;
import app.ui.BgSyncRunner;
import app.ui.CurveMath;
import app.ui.EffectManager;
import app.ui.ResultCode;
import app.ui.ApplyResult;
import app.ui.DefaultValues;
import app.ui.DeviceRouteCallback;
import app.ui.DynamicsEngine;
import app.ui.EngineQueue;
import app.ui.RebuildTask;
import app.ui.EngineTaskRunner;
import app.ui.EnvironmentalReverbConfig;
import app.ui.EditMode;
import app.ui.StateFlowBase;
import app.ui.ExpandedTextStyle;
import app.ui.Failure;
import app.ui.Failures;
import app.ui.FilterType;
import app.ui.ForegroundCompat;
import app.ZaldeNex;
import app.ui.EqualizerPreset;
import app.ui.HapticConfig;
import app.ui.HapticSessionManager;
import app.ui.IntSpan;
import app.ui.IntStepIterator;
import app.ui.IntStepRange;
import app.ui.InterruptionAvoidanceConfig;
import app.ui.InterruptionGuard;
import app.ui.BgSyncLoop;
import app.ui.InterruptionReason;
import app.ui.JobFactory;
import app.ui.LabelFormatter;
import app.ui.DataStoreProvider;
import app.ui.Mode;
import app.ui.ValueHolder2;
import app.ui.LifecycleState;
import app.ui.ListUtils;
import app.ui.Lists;
import app.ui.MainDispatcher;
import app.ui.MapUtils;
import app.ui.MathUtils;
import app.ui.CompressorSettings;
import app.ui.EqualizerBands;
import app.ui.StateHolder5;
import app.ui.NotificationAccess;
import app.ui.NotificationAction;
import app.ui.NotificationBuilder;
import app.ui.NotificationStyle;
import app.ui.NotifyTask;
import app.ui.PostEqConfig;
import app.ui.OverflowPolicy;
import app.ui.ParametricEqBand;
import app.ui.Job2;
import app.ui.PersistenceGate;
import app.ui.PixelOverlay;
import app.ui.PlaybackConfigListener;
import app.ui.ServiceStartLambda;
import app.ui.Preconditions;
import app.ui.PresetFactory;
import app.ui.ProcessLifecycle;
import app.ui.PreferencesWatchTask;
import app.ui.ProfileWatchTask;
import app.ui.ProfileConfig;
import app.ui.ProfileFlagUpdate;
import app.ui.StateStore2;
import app.ui.ProfileSwitchEvent;
import app.ui.ProfileUpdateTask;
import app.ui.BgSyncStartContinuation;
import app.ui.QueueErrorHandler;
import app.ui.ModeState;
import app.ui.ReapplyTask;
import app.ui.AudioConfigLoader;
import app.ui.ResultUtils;
import app.ui.ReverbController;
import app.ui.BackgroundSyncJob;
import app.ui.SavedAudioState;
import app.ui.UpdateChannel;
import app.ui.SyncActionRunner;
import app.ui.ScopeWrapper;
import app.ui.SetUtils;
import app.ui.SettingsLoadTask;
import app.ui.SyncObserver;
import app.ui.SettingsSanitizer;
import app.ui.GameAudioController;
import app.ui.ShizukuListenerHandle;
import app.ui.ShizukuListeners;
import app.ui.ShizukuStateListener;
import app.ui.SnapshotFactory;
import app.ui.GameAudioFixConfig;
import app.ui.SpatialGate;
import app.ui.SpatialPhase;
import app.ui.BgSyncCoroutine2;
import app.ui.SpatialStatus;
import app.ui.SpatialTarget;
import app.ui.SpatializerController;
import app.ui.StateFlows;
import app.ui.StaticLambda;
import app.ui.StringDecoders;
import app.ui.StringFormatter;
import app.ui.StringMatcher;
import app.ui.StringUtils;
import app.ui.SyncCheckAction;
import app.ui.SyncEventReceiver;
import app.ui.SyncNotificationController;
import app.ui.SyncServiceBinder;
import app.ui.ToastRunnable;
import app.ui.UiHelpers;
import app.ui.UnexpectedBranchException;
import app.ui.UpdateChannel;
import app.ui.VivoAudioController;
import app.ui.DisplayOptions;
import app.ui.VivoSupport;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.media.AudioAttributes;
import android.media.AudioDeviceInfo;
import android.media.AudioManager;
import android.media.AudioPlaybackConfiguration;
import android.os.BaseBundle;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.Settings;
import android.service.notification.NotificationListenerService;
import android.service.notification.StatusBarNotification;
import android.util.Log;
import android.view.View;
import android.view.ViewManager;
import android.view.WindowManager;

import com.zaldenex.app.MainActivity;
import com.zaldenex.app.R;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.atomic.AtomicLong;

import rikka.shizuku.Shizuku;

public final class BgSyncService extends Service {
    /** The service's log tag ({@link #logTag}, hidden) under the name ComposeFactory logs the failed DSP commands under. */
    public static final String TAG = StringDecoders.decode(new byte[]{}, new byte[]{});
    /**
     * Static handle to the running service. onCreate sets it, and onDestroy clears it only while
     * it still points at this object, so a service created later keeps its own reference.
     */
    public static BgSyncService instance;
    public static final String logTag = StringDecoders.decode(new byte[]{},
            new byte[]{});
    public static final String channelId = StringDecoders.decode(new byte[]{}, new byte[]{});
    public static final String channelName = StringDecoders.decode(new byte[]{},
            new byte[]{});
    public static final String actionRefresh = StringDecoders.decode(new byte[]{},
            new byte[]{});
    public static final String actionReapply = StringDecoders.decode(new byte[]{}, new byte[]{});
    public static final String actionStop = StringDecoders.decode(new byte[]{},
            new byte[]{});
    public static final String actionSetEnabled = StringDecoders.decode(new byte[]{},
            new byte[]{});
    public static final String actionNotify = StringDecoders.decode(new byte[]{}, new byte[]{});
    public static final DefaultValues helper = new DefaultValues(25);
    /**
     * Set of output device types that count as a headset. getOutputDeviceName uses it to choose
     * which device supplies the name, and updateOutputRoute uses it to decide between a named
     * headset slot and the speaker.
     */
    public static final ValueHolder2 headsetDeviceTypes = SnapshotFactory.lazy(new StaticLambda(6));
    /**
     * Device types that updateOutputRoute treats as external outputs. When one is present and
     * pinnedDeviceType is in this set, the route maps to the EARPIECE slot even if a headset is
     * also connected.
     */
    public static final Set externalDeviceTypes = SetUtils.setOf(new Integer[]{});
    /**
     * Device types whose presence among the outputs sets speakerRouted in updateOutputRoute. That
     * flag in turn disables the DAP volume range in applyDapToEngine and picks the route label in
     * the notifications.
     */
    public static final ValueHolder2 speakerDeviceTypes = SnapshotFactory.lazy(new StaticLambda(7));
    /**
     * Master input gain in dB. onCreate loads it from storage, applyProfile clamps it to -15..15,
     * and both pass it to engine.setInputGain.
     */
    public float preampDb;
    public JobHandle spatialRetryJob;
    /**
     * When non-null, usage 5 playbacks also count as communication in hasCommunicationPlayback,
     * and detectInterruption consults that check before scanning for voice usages. onDestroy
     * resets it to null.
     */
    public String mediaOverrideTag;
    public SaveSlotStore appSettings;
    /**
     * Output device type compared against externalDeviceTypes in updateOutputRoute. A match sends
     * a headset-plus-external setup to the EARPIECE slot instead of a name-based slot.
     */
    public Integer pinnedDeviceType;
    public AudioModeListener audioModeListener;
    public BassCurve previewBassCurve;
    public List previewParametricBands;
    /**
     * Volatile because coroutines and queued tasks read it off the main thread. onDestroy sets it
     * first, so isSpatialActive, requestEngineStart, ensureEngineRunning and
     * onSpatialSettingChanged stop doing work once teardown begins.
     */
    public volatile boolean destroyed;
    public JobHandle dspJob;
    public EqualizerPreset previewGraphicCurve;
    /**
     * While true, a non-null preview curve overrides keyframe interpolation: previewGraphicCurve
     * in graphic mode, previewParametricBands in parametric mode, and previewBassCurve for the DAP
     * bass. switchToSlot and applyProfile clear the flag and all three preview values together.
     */
    public boolean previewActive;
    public JobHandle syncJob;
    public boolean pendingReset;
    /**
     * Forces detectInterruption to treat an alarm as active even when no playback with the alarm
     * usage is found.
     */
    public boolean alarmRinging;
    public SyncNotificationController notificationController;
    public boolean overlayEnabled;
    public JobHandle interruptionJob;
    public AudioManager audioManager;
    public JobHandle routeJob;
    public ShizukuListenerHandle shizukuHandle;
    public final ScopeWrapper scope;
    public final SyncServiceBinder binder;
    public final DynamicsEngine engine;
    /**
     * Each StateHolder5 below is paired with a second field that holds the same object, so writes
     * through the first are seen by readers of the second.
     */
    public final StateHolder5 foregroundActive;
    public final StateHolder5 volumePercent;
    public final StateHolder5 volumeFlow;
    public final StateHolder5 speakerRouted;
    public final StateHolder5 speakerRouteFlow;
    public final StateHolder5 engineEnabled;
    public final StateHolder5 engineStateFlow;
    public final StateHolder5 interruption;
    public final StateHolder5 interruptionFlow;
    public final StateHolder5 outputSlot;
    public final StateHolder5 outputSlotFlow;
    /**
     * Receives a ProfileSwitchEvent from switchToSlot through tryEmit, which does not suspend the
     * caller. It is built with zero replay, a buffer of two and the DROP_OLDEST policy.
     */
    public final StateFlowBase profileEvents;
    public final PersistenceGate persistence;
    public final ValueHolder2 profileStore;
    /**
     * Selects which curve set drives the engine. Ordinal 0 is graphic and ordinal 1 is parametric;
     * every switch on its ordinal throws UnexpectedBranchException for any other value.
     */
    public EditMode eqMode;
    /**
     * Q factor written into every graphic band by resolveCurves. It starts at 0.85, onCreate
     * reloads it from storage, and applyProfile clamps it to 0.1..5.
     */
    public float graphicQ;
    public PostEqConfig outputCurve;
    /**
     * Keyframe maps from volume percent to a curve for each mode. resolveCurves interpolates
     * between the two keys around the current volume. An empty map falls back to a default preset
     * in graphic mode and to no bands in parametric mode.
     */
    public Map graphicKeyframes;
    public Map parametricKeyframes;
    /**
     * Rewritten on every call to resolveCurves, so it always reflects the volume and Q at that
     * moment rather than the stored keyframes.
     */
    public EqualizerPreset graphicCurve;
    /**
     * Starts as four peaking filters at 80, 400, 2000 and 8000 Hz with zero gain. applyProfile
     * empties it and resolveCurves recomputes it from parametricKeyframes.
     */
    public List parametricBands;
    public EqualizerBands mbcConfig;
    public CompressorParams limiterConfig;
    public final ValueHolder2 dapController;
    public ProfileConfig dapConfig;
    /**
     * Volume keyframes for the DAP bass curve, one map per mode. applyDapToEngine interpolates
     * between them exactly as resolveCurves does for the EQ.
     */
    public Map graphicBassKeyframes;
    public Map parametricBassKeyframes;
    public final ValueHolder2 colorOsController;
    public ScrollFlags colorOsConfig;
    public final ValueHolder2 vivoController;
    public DisplayOptions vivoConfig;
    public final ValueHolder2 hapticManager;
    public final ValueHolder2 reverbManager;
    /**
     * Volatile because it is read off the main thread. setReverbConfig pushes it to the reverb
     * manager, and startEngine uses its enabled flag to decide the engine bypass.
     */
    public volatile EnvironmentalReverbConfig reverbConfig;
    public final ValueHolder2 spatializer;
    public final ValueHolder2 shizukuService;
    /**
     * Volatile spatial settings. setSpatialConfig stores the clamped form, startEngine and
     * isSpatialActive read its enabled flag, and pushSpatialUpdate sends it with each
     * SpatialTarget.
     */
    public volatile AdspSpatialConfig spatialConfig;
    public final EngineQueue engineQueue;
    public final SpatialGate spatialGate;
    public final ModeState spatialStatus;
    /**
     * Incremented by startEngine, stopEngine, applyProfile and onDestroy. requestEngineStart reads
     * the current value into each RebuildTask.
     */
    public final AtomicLong engineGeneration;
    /**
     * Carries SpatialTarget updates from pushSpatialUpdate to whatever consumes the channel.
     * onDestroy cancels it.
     */
    public final UpdateChannel spatialUpdates;
    /**
     * Long.MIN_VALUE means no stop time has been recorded. pushSpatialUpdate only applies its 2000
     * ms quiet window once a real elapsedRealtime value is stored here.
     */
    public long lastSpatialStopTime;
    public final SyncObserver systemSettingsObserver;
    public final SyncObserver globalSettingsObserver;
    public final DeviceRouteCallback deviceCallback;
    /**
     * Concurrent sets, so callbacks on other threads can add entries. detectInterruption clears a
     * set whenever its scan finds no matching notification, and onDestroy clears both.
     */
    public final ConcurrentHashMap.KeySetView incomingCallPackages;
    public final ConcurrentHashMap.KeySetView voiceCallPackages;
    public InterruptionAvoidanceConfig interruptionConfig;
    /**
     * -1 means the uid has not been resolved yet. hasCommunicationPlayback looks it up on first
     * use and caches it; a failed lookup stores -1 again, so the next call retries.
     */
    public int ownUid;
    public final InterruptionGuard interruptionGuard;
    public final SyncEventReceiver eventReceiver;
    public final PlaybackConfigListener playbackCallback;
    public final SyncWatchdogCallback lifecycleObserver;
    /**
     * Starts at Long.MIN_VALUE, the same "not yet set" marker used for lastSpatialStopTime.
     */
    public long lastSyncTime;

    /**
     * Builds the whole state graph without touching any system service, since a Context is only
     * usable from onCreate. audioManager, appSettings, notificationController and the listeners
     * that need it are therefore assigned there.
     */
    public BgSyncService() {
        Job2 parentJob = JobFactory.create();
        // All service coroutines run in this scope on the immediate main dispatcher, under a fresh
        // parent job. onDestroy cancels the scope, which ends every launched task at once.
        scope = CoroutineBuilders.createScope(CoreUtils.combineContext(parentJob, Dispatchers.MAIN.immediate));
        binder = new SyncServiceBinder(this);
        engine = new DynamicsEngine();
        Boolean disabled = Boolean.FALSE;
        foregroundActive = StateFlows.create(disabled);
        volumePercent = StateFlows.create(0);
        volumeFlow = volumePercent;
        speakerRouted = StateFlows.create(disabled);
        speakerRouteFlow = speakerRouted;
        this.engineEnabled = StateFlows.create(disabled);
        this.engineStateFlow = this.engineEnabled;
        interruption = StateFlows.create(null);
        interruptionFlow = interruption;
        outputSlot = StateFlows.create(AudioDeviceSlot.SPEAKER);
        outputSlotFlow = outputSlot;
        // Zero replay, a buffer of two, and dropping the oldest event on overflow, so tryEmit in
        // switchToSlot never has to wait for a slow collector.
        profileEvents = StateFlows.sharedFlow(0, 2, OverflowPolicy.DROP_OLDEST);
        persistence = new PersistenceGate();
        // Each controller is held in a ValueHolder2 and reached through getValue(). The int passed
        // to SyncActionRunner selects which action the runner performs.
        profileStore = SnapshotFactory.lazy(new SyncActionRunner(this, 1));
        eqMode = EditMode.GRAPHIC;
        graphicQ = 0.85F;
        outputCurve = MathUtils.defaultPlayback();
        EmptyMaps emptyMap = EmptyMaps.INSTANCE;
        graphicKeyframes = emptyMap;
        parametricKeyframes = emptyMap;
        graphicCurve = PresetFactory.create(StringDecoders.decode(new byte[]{}, new byte[]{}));
        FilterType peaking = FilterType.PEAKING;
        parametricBands = Lists.listOf(new BiquadFilter[]{new BiquadFilter(80.0F, 0.0F, peaking, 0.0, 24),
                new BiquadFilter(400.0F, 0.0F, peaking, 0.0, 24),
                new BiquadFilter(2000.0F, 0.0F, peaking, 0.0, 24),
                new BiquadFilter(8000.0F, 0.0F, peaking, 0.0, 24)});
        mbcConfig = SnapshotFactory.createMbcConfig();
        limiterConfig = CompressorParams.DEFAULT;
        dapController = SnapshotFactory.lazy(new SyncActionRunner(this, 3));
        dapConfig = Preconditions.defaultDapConfig();
        graphicBassKeyframes = emptyMap;
        parametricBassKeyframes = emptyMap;
        colorOsController = SnapshotFactory.lazy(new SyncActionRunner(this, 4));
        colorOsConfig = new ScrollFlags(false, true, 3, false, 70, false, 60, false, 50);
        vivoController = SnapshotFactory.lazy(new SyncActionRunner(this, 5));
        vivoConfig = EmptyFilter.empty();
        hapticManager = SnapshotFactory.lazy(new SyncActionRunner(this, 6));
        reverbManager = SnapshotFactory.lazy(new SyncActionRunner(this, 7));
        reverbConfig = CoroutineBuilders.defaultReverbConfig();
        spatializer = SnapshotFactory.lazy(new SyncActionRunner(this, 8));
        shizukuService = SnapshotFactory.lazy(new SyncActionRunner(this, 9));
        GameAudioFixConfig flags = new GameAudioFixConfig(false, false, false, false);
        // Spatial processing starts disabled with zeroed parameters and all game audio fix flags
        // off, until a profile or setSpatialConfig supplies real values.
        spatialConfig = new AdspSpatialConfig(false, 0, 0, 0, 0, false, false, 0, 0, false, 2, 0, flags);
        QueueErrorHandler errorHandler = new QueueErrorHandler(11);
        // Engine work is posted here so it runs in order inside the service scope. Errors raised
        // by posted tasks go to errorHandler.
        engineQueue = new EngineQueue(scope, errorHandler);
        spatialGate = new SpatialGate(0);
        spatialStatus = spatialGate.phaseFlow;
        engineGeneration = new AtomicLong();
        spatialUpdates = CoreUtils.createChannel(Tracker.CONFLATED, 6, null);
        // Long.MIN_VALUE marks "never stopped" for the quiet-window check in pushSpatialUpdate.
        lastSpatialStopTime = Long.MIN_VALUE;
        Looper mainLooper = Looper.getMainLooper();
        Handler handler = new Handler(mainLooper);
        // Both settings observers get handlers on the main looper, so their callbacks arrive on
        // the same thread as the rest of the service.
        systemSettingsObserver = new SyncObserver(this, handler, 1);
        Looper mainLooper1 = Looper.getMainLooper();
        Handler handler1 = new Handler(mainLooper1);
        globalSettingsObserver = new SyncObserver(this, handler1, 0);
        deviceCallback = new DeviceRouteCallback(this);
        incomingCallPackages = ConcurrentHashMap.newKeySet();
        voiceCallPackages = ConcurrentHashMap.newKeySet();
        // All three interruption kinds are on until onCreate replaces this with the stored flags
        // from loadPrefFlags.
        interruptionConfig = new InterruptionAvoidanceConfig(true, true, true);
        ownUid = -1;
        SyncActionRunner onStart = new SyncActionRunner(this, 10);
        SyncActionRunner onStop = new SyncActionRunner(this, 2);
        StaticLambda clock = new StaticLambda(5);
        // beginInterruption arms this guard: it calls onStart and stamps startedAt from clock.
        // reevaluateInterruption disarms it through onStop once the interruption has gone.
        this.interruptionGuard = new InterruptionGuard(onStart, onStop, clock);
        eventReceiver = new SyncEventReceiver(0, this);
        playbackCallback = new PlaybackConfigListener(0, this);
        lifecycleObserver = new SyncWatchdogCallback(this);
        this.lastSyncTime = Long.MIN_VALUE;
    }

    // Reads the client uid through the hidden getter and falls back to parsing toString().
    public static Integer clientUidOf(AudioPlaybackConfiguration configuration) {
        Object fallback = null;
        Object result;
        try {
            Method declaredMethod = configuration.getClass()
                    .getDeclaredMethod(StringDecoders.decode(new byte[]{},
                    new byte[]{}));
            declaredMethod.setAccessible(true);
            Object value = declaredMethod.invoke(configuration);
            Integer uid;
            if (value instanceof Integer) {
                uid = (Integer) value;
                result = uid;
            } else {
                uid = null;
                result = null;
            }
            if (result == null || uid.intValue() < 0) {
                result = null;
            }
        } catch (Throwable e) {
            // Failures.create wraps the throwable in a Failure marker. The instanceof Failure test
            // below turns that marker into null.
            result = Failures.create(e);
        }
        Integer uid = (Integer) (result instanceof Failure ? null : result);
        if (uid != null) {
            return uid;
        }
        Object parsed;
        try {
            String text = configuration.toString();
            parsed = DefaultValues.parseClientUid(text);
        } catch (Throwable e) {
            parsed = Failures.create(e);
        }
        return (Integer) (!(parsed instanceof Failure) ? parsed : fallback);
    }

    /**
     * Bit 1 of mask drops the caller's list, so detectInterruption queries the active playbacks
     * itself. Bit 2 sets immediate to 0, which lets an ended interruption linger instead of
     * releasing at once. The method does nothing unless the guard is armed. A freshly detected
     * reason is published to interruption before any release decision is made.
     */
    public static void reevaluateInterruption(BgSyncService service, List list, int mask) {
        if ((mask & 1) != 0) {
            list = null;
        }
        int one = 1;
        int immediate = (mask & 2) != 0 ? 0 : 1;
        InterruptionGuard guard = service.interruptionGuard;
        if (guard.active) {
            InterruptionReason reason = service.detectInterruption(list);
            if (reason != null) {
                StateHolder5 state = service.interruption;
                state.updateState(null, reason);
            }
            SyncActionRunner onStop = guard.onStop;
            stop: {
                keep: {
                    // With no reason found and immediate 0, the guard is kept for the timed check
                    // below only while at least one avoidance flag is on and the notification
                    // listener is enabled. In every other no-reason case the guard is released at
                    // once.
                    if (reason == null) {
                        if (immediate == 0) {
                            InterruptionAvoidanceConfig config = service.interruptionConfig;
                            if (config.alarm || config.phoneCall || config.voiceCall) {
                                if (DefaultValues.isListenerEnabled(service)) {
                                    break keep;
                                }
                            }
                        }
                        if (!guard.active) {
                            return;
                        }
                        guard.active = false;
                        onStop.invoke();
                        break stop;
                    }
                }
                int detected = reason == null ? 0 : one;
                long now = ((Number) guard.clock.invoke()).longValue();
                boolean active = guard.active;
                // The guard is released only when it is armed, at least 5000 ms have passed since
                // startedAt, and no reason was detected. Example: armed at 10000, now 13000 keeps
                // it (3000 < 5000); at 15500 with nothing detected it is released.
                if (!active || now - guard.startedAt < 5000L || detected != 0 || !active) {
                    return;
                }
                guard.active = false;
                onStop.invoke();
            }
            // Once the guard is disarmed, the job launched by beginInterruption is cancelled and
            // dropped so it cannot act on an interruption that is over.
            if (!guard.active) {
                JobHandle job = service.interruptionJob;
                if (job != null) {
                    job.cancel(null);
                }
                service.interruptionJob = null;
            }
        }
    }

    /**
     * Tries a reflective boolean getter first. If that throws or returns something other than a
     * Boolean, it falls back to the toString text and reports active when any of the three markers
     * appears in it.
     */
    public static boolean isPlaybackActive(AudioPlaybackConfiguration configuration) {
        boolean active = true;
        Object fallback = null;
        Object result;
        try {
            Method declaredMethod = configuration.getClass()
                    .getDeclaredMethod(StringDecoders.decode(new byte[]{},
                    new byte[]{}));
            declaredMethod.setAccessible(true);
            Object value = declaredMethod.invoke(configuration);
            if (value instanceof Boolean) {
                result = (Boolean) value;
            } else {
                result = null;
            }
        } catch (Throwable e) {
            result = Failures.create(e);
        }
        Boolean flag = (Boolean) (!(result instanceof Failure) ? result : fallback);
        if (flag != null) {
            return flag;
        }
        String text = configuration.toString();
        StringDecoders.decode(new byte[]{}, new byte[]{});
        return !StringUtils.contains(text,
                StringDecoders.decode(new byte[]{},
                new byte[]{}), false) && !StringUtils.contains(text,
                StringDecoders.decode(new byte[]{}, new byte[]{}), false)
                && !StringUtils.contains(text,
                StringDecoders.decode(new byte[]{}, new byte[]{}), false) ? false : active;
    }

    /**
     * Cancels the previous routeJob before launching a new BackgroundSyncJob, so a burst of route
     * changes leaves only the newest job running.
     */
    public static final void onRouteChanged(BgSyncService service, String reason) {
        String message = StringFormatter.concat2("\u68c0\u6d4b\u5230\u97f3\u9891\u8bbe\u5907\u8def\u7531\u53d8\u52a8: reason=", reason);
        AppLogger.logInfo(logTag, message);
        JobHandle job = service.routeJob;
        if (job != null) {
            job.cancel(null);
        }
        BackgroundSyncJob task = new BackgroundSyncJob(service, null);
        service.routeJob = CoroutineBuilders.launch(service.scope, null, task, 3);
    }

    public static void refreshOutputRoute(BgSyncService service, int mask) {
        // Bit 1 of mask turns off the immediate flag. force is always false here, so a headset
        // that has no usable name yet does not trigger a slot switch.
        service.updateOutputRoute((mask & 1) == 0, false);
    }

    /**
     * The stored config is normalized and sanitized first. applyDapToEngine(false) then pushes it
     * to the DAP controller, and refreshEngine re-checks DAP exclusivity, which can suspend or
     * resume the local engine.
     */
    public final void applyDapConfig(ProfileConfig config) {
        ProfileConfig normalized = config.normalized();
        ProfileConfig sanitized = AudioEffectUtils.sanitizeConfig(normalized);
        dapConfig = AudioEffectUtils.sanitizeConfig(sanitized);
        applyDapToEngine(false);
        refreshEngine();
    }

    /**
     * Builds and posts the second, promoted notification under id 1002, separate from the
     * foreground notification 1001. Its text shows whether the engine is on, the EQ mode label and
     * the route label; the delete intent goes to ActionReceiver and the content intent opens
     * MainActivity.
     */
    public final void showPromotedNotification() {
        String routeLabel;
        if ((Boolean) speakerRouted.getValue()) {
            routeLabel = StringDecoders.decode(new byte[]{},
                    new byte[]{});
        } else {
            routeLabel = StringDecoders.decode(new byte[]{},
                    new byte[]{});
        }
        SyncNotificationController controller = this.notificationController;
        String modeLabel = eqMode.label;
        boolean active = (Boolean) engineEnabled.getValue();
        BgSyncService context;
        Intent intent = new Intent(context = controller.service, MainActivity.class);
        intent.setFlags(872415232);
        PendingIntent activity = PendingIntent.getActivity(context, 0, intent, 201326592);
        PendingIntent broadcast = PendingIntent.getBroadcast(context, 0, new Intent(context, ActionReceiver.class), 201326592);
        int chinese;
        // The PRIMARY language mode selects the Chinese strings; every other mode gets the English
        // ones.
        if (DataStoreProvider.getLanguageMode(context) == Mode.PRIMARY) {
            chinese = 1;
        } else {
            chinese = 0;
        }
        String text;
        if (active) {
            text = (chinese != 0 ? new StringBuilder("") : new StringBuilder("EQ Active \u00b7 "))
                    .append(modeLabel).append("").append(routeLabel).toString();
        } else {
            byte[] bs = new byte[11];
            if (chinese != 0) {
                bs[0] = -93;
                bs[1] = 104;
                bs[2] = 33;
                bs[3] = -117;
                bs[4] = 90;
                bs[5] = 97;
                bs[6] = 127;
                bs[7] = 24;
                bs[8] = 3;
                bs[9] = -72;
                bs[10] = 88;
                text = StringDecoders.decode(bs, new byte[]{});
            } else {
                bs[0] = -74;
                bs[1] = 43;
                bs[2] = -123;
                bs[3] = 93;
                bs[4] = -55;
                bs[5] = -122;
                bs[6] = 106;
                bs[7] = -62;
                bs[8] = -102;
                bs[9] = 12;
                bs[10] = -64;
                text = StringDecoders.decode(bs, new byte[]{});
            }
        }
        NotificationBuilder builder = new NotificationBuilder(context, SyncNotificationController.CHANNEL_ID);
        builder.notification.icon = R.mipmap.ic_launcher;
        builder.title = NotificationBuilder.limitLength(StringDecoders.decode(new byte[]{},
                new byte[]{}));
        builder.text = NotificationBuilder.limitLength(text);
        String shortText;
        if (active) {
            if (chinese != 0) {
                shortText = StringDecoders.decode(new byte[]{},
                        new byte[]{});
            } else {
                shortText = StringDecoders.decode(new byte[]{}, new byte[]{});
            }
        } else if (chinese != 0) {
            shortText = StringDecoders.decode(new byte[]{}, new byte[]{});
        } else {
            shortText = StringDecoders.decode(new byte[]{}, new byte[]{});
        }
        builder.subText = shortText;
        int sdk = Build.VERSION.SDK_INT;
        // The short-critical-text extra is added only below SDK 36; on 36 and later only subText
        // carries the short label.
        if (sdk < 36) {
            builder.getExtras().putString("android.shortCriticalText", shortText);
        }
        long currentTimeMillis = System.currentTimeMillis();
        builder.notification.when = currentTimeMillis;
        builder.showWhen = active;
        // Flags 2 and 8 are the platform's ongoing and only-alert-once bits. The built
        // notification ORs 8 in again after build.
        builder.setFlag(2);
        builder.setFlag(8);
        builder.colorized = true;
        builder.color = NotificationBuilder.colorOf(StringDecoders.decode(new byte[]{},
                new byte[]{}));
        builder.contentIntent = activity;
        builder.notification.deleteIntent = broadcast;
        builder.category = StringDecoders.decode(new byte[]{}, new byte[]{});
        builder.getExtras().putBoolean("android.requestPromotedOngoing", true);
        Notification notification = builder.build();
        notification.flags |= 8;
        SyncNotificationController controller1 = this.notificationController;
        StringDecoders.decode(new byte[]{},
                new byte[]{});
        // Any pending run of the controller's stopAction is removed before posting, so at most one
        // delayed run is queued at a time.
        Handler handler = controller1.handler;
        ActionRunnable2 repostTask = controller1.stopAction;
        handler.removeCallbacks(repostTask);
        // From SDK 33 a runtime permission is checked first. Without it the method returns before
        // anything is posted or scheduled.
        if (sdk >= 33) {
            String permission = StringDecoders.decode(new byte[]{},
                    new byte[]{});
            if (CoreUtils.checkSelfPermission(controller1.service, permission) != 0) {
                return;
            }
        }
        NotificationAccess access = controller1.notificationHelper;
        if (access.manager.areNotificationsEnabled()) {
            try {
                BaseBundle extras = notification.extras;
                NotificationManager manager = access.manager;
                // When the side-channel extra is set, the notification goes through
                // NotificationAccess.enqueue and any directly posted copy of 1002 is cancelled.
                // Otherwise it is posted with notify.
                if (extras != null && extras.getBoolean("android.support.useSideChannel")) {
                    access.enqueue(new NotifyTask(access.context.getPackageName(), notification));
                    manager.cancel(null, 1002);
                } else {
                    manager.notify(null, 1002, notification);
                }
            } catch (SecurityException e) {
                return;
            }
            // If the process lifecycle is at least STARTED, nothing more is scheduled after a
            // successful post.
            if (ProcessLifecycle.INSTANCE.registry.currentState.compareTo(LifecycleState.STARTED) >= 0) {
                return;
            }
            // Repost later while the app is in the background.
            handler.postDelayed(repostTask, 20000L);
        }
    }

    /**
     * On unsupported hardware the config is stored with its effect fields cleared, so later reads
     * see effects off. Nothing is applied until UiHelpers.isReady(); after that the change is
     * posted to engineQueue so it runs in order with other engine work.
     */
    public final void updateVivoConfig(DisplayOptions config) {
        DisplayOptions effective;
        if (!VivoSupport.isSupported()) {
            effective = DisplayOptions.copy(config, false, false, 0, false, false, false, false, false, 0, 0, 0, 0, 0, 16382);
        } else {
            effective = config;
        }
        vivoConfig = effective;
        VivoSupport.isSupported();
        if (!UiHelpers.isReady()) {
            return;
        }
        ActionRunner task = new ActionRunner(this, 2, effective);
        engineQueue.post(task);
    }

    /**
     * Shows a 1x1 transparent window (type 2038, the application overlay type) only while
     * overlayEnabled is set and the engine is on. Any other state removes the overlay. A repeat
     * call while it is shown only logs, and a failure to add the view logs and removes whatever
     * was set up.
     */
    public final void updatePixelOverlay() {
        if (overlayEnabled && (Boolean) engineEnabled.getValue()) {
            StringDecoders.decode(new byte[]{}, new byte[]{});
            boolean shown = PixelOverlay.shown;
            String tag = PixelOverlay.TAG;
            if (shown) {
                AppLogger.logDebug(tag, StringDecoders.decode(new byte[]{},
                        new byte[]{}));
                return;
            }
            if (!PixelOverlay.canDrawOverlays(this)) {
                AppLogger.logWarning(tag,
                        StringDecoders.decode(new byte[]{},
                        new byte[]{}));
                return;
            }
            try {
                Context applicationContext = getApplicationContext();
                Object systemService = applicationContext.getSystemService(StringDecoders.decode(new byte[]{}, new byte[]{}));
                PixelOverlay.windowManager = (WindowManager) systemService;
                WindowManager.LayoutParams params = new WindowManager.LayoutParams();
                params.width = 1;
                params.height = 1;
                params.type = 2038;
                params.format = -2;
                params.flags = 824;
                params.gravity = 8388661;
                params.x = 0;
                params.y = 0;
                View view = new View(applicationContext);
                view.setBackgroundColor(0);
                PixelOverlay.overlayView = view;
                ViewManager manager = PixelOverlay.windowManager;
                if (manager != null) {
                    manager.addView(view, params);
                }
                PixelOverlay.shown = true;
                AppLogger.logDebug(tag, StringDecoders.decode(new byte[]{}, new byte[]{}));
                return;
            } catch (Exception e) {
                AppLogger.logError(tag, "Failed to start pixel overlay: " + e.getMessage());
                PixelOverlay.remove(this);
                return;
            }
        }
        PixelOverlay.remove(this);
    }

    public final int getVolumePercent() {
        AudioManager manager = this.audioManager;
        // Stream 3 is the platform's music stream. Integer division truncates: volume 7 of max 15
        // gives 700 / 15 = 46%. A max of 0 returns 0 instead of dividing by zero.
        int streamMaxVolume = manager.getStreamMaxVolume(3);
        AudioManager manager1 = this.audioManager;
        int streamVolume = manager1.getStreamVolume(3);
        if (streamMaxVolume > 0) {
            return MathUtils.coerceIn(streamVolume * 100 / streamMaxVolume, 0, 100);
        }
        return 0;
    }

    public final String getOutputDeviceName() {
        AudioManager manager = this.audioManager;
        // Flag 2 requests output devices only. Only the first device whose type is in
        // headsetDeviceTypes is considered, even if more headsets are listed.
        AudioDeviceInfo[] devices = manager.getDevices(2);
        int length = devices.length;
        int index = 0;
        AudioDeviceInfo info;
        while (true) {
            if (index >= length) {
                info = null;
                break;
            }
            info = devices[index];
            if (((Set) headsetDeviceTypes.getValue()).contains(info.getType())) {
                break;
            }
            index++;
        }
        if (info != null) {
            CharSequence productName = info.getProductName();
            String raw;
            String name;
            if (productName != null && (raw = productName.toString()) != null) {
                name = StringUtils.trim(raw).toString();
            } else {
                name = null;
            }
            // The trimmed product name is rejected when blank, when it equals one placeholder
            // exactly, or when it equals another placeholder ignoring case. A rejected name makes
            // the method return null.
            if (name != null && !StringUtils.isBlank(name)
                    && !name.equals(StringDecoders.decode(new byte[]{}, new byte[]{}))
                    && !name.equalsIgnoreCase(StringDecoders.decode(new byte[]{},
                    new byte[]{}))) {
                return name;
            }
        }
        return null;
    }

    /**
     * Does nothing until persistence is ready and a snapshot exists. known records whether the
     * slot had a stored profile before the switch, and it selects the "new device" toast over the
     * "auto-switched" toast. The store only switches when the active slot actually differs, and
     * the snapshot is re-read afterwards; a missing snapshot at that point throws.
     */
    public final void switchToSlot(AudioDeviceSlot slot) {
        if (persistence.isReady() && getProfileStore().currentSnapshot() != null) {
            SavedAudioState snapshot = getProfileStore().currentSnapshot();
            int chinese = 1;
            Map profiles;
            int known;
            if (snapshot != null && (profiles = snapshot.profiles) != null && profiles.containsKey(slot)) {
                known = 1;
            } else {
                known = 0;
            }
            SavedAudioState current = getProfileStore().currentSnapshot();
            if (!Preconditions.areEqual(current != null ? current.activeSlot : null, slot)) {
                getProfileStore().switchTo(slot);
            }
            SavedAudioState updated = getProfileStore().currentSnapshot();
            if (updated == null) {
                String message = StringDecoders.decode(new byte[]{}, new byte[]{});
                throw new IllegalStateException(message.toString());
            }
            // The preview state is cleared before applyProfile, so the new slot's keyframes are
            // used instead of a curve previewed on the old slot. applyProfile is told this is a
            // switch, so it also aligns the engine's on/off state with the profile.
            ZaldeNex profile = updated.resolveProfile();
            previewActive = false;
            previewGraphicCurve = null;
            previewParametricBands = null;
            previewBassCurve = null;
            applyProfile(profile, true);
            StateHolder5 slotState = outputSlot;
            slotState.updateState(null, slot);
            profileEvents.tryEmit(new ProfileSwitchEvent(slot, profile));
            Mode language = DataStoreProvider.getLanguageMode(this);
            Mode chineseMode = Mode.PRIMARY;
            if (language != chineseMode) {
                chinese = 0;
            }
            String label = slot.label(chinese == 0 ? Mode.SECONDARY : chineseMode);
            String prefix;
            String suffix;
            if (known == 0) {
                if (chinese != 0) {
                    prefix = "\u5df2\u63a5\u5165\u65b0\u8bbe\u5907\u3010";
                    suffix = "\u3011\uff0c\u9ed8\u8ba4\u5df2\u5173\u95ed\u6240\u6709\u97f3\u6548\u4e0e\u5173\u952e\u5e27";
                } else {
                    prefix = "Connected new device [";
                    suffix = "], all effects off by default";
                }
            } else if (chinese != 0) {
                prefix = "\u5df2\u81ea\u52a8\u5207\u6362\u81f3\u3010";
                suffix = "";
            } else {
                prefix = "Auto-switched to [";
                suffix = "] profile";
            }
            String message = StringFormatter.concat3(prefix, label, suffix);
            // The toast is posted to the main looper, so switchToSlot may be called from any
            // thread.
            new Handler(Looper.getMainLooper()).post(new ToastRunnable(this, message, 0));
            return;
        }
    }

    /**
     * autoEnable requires the engine on, the UI ready, spatial not ACTIVE and the spatial phase
     * not SWITCHING. The bass curve comes from, in order: the preview curve while previewing,
     * interpolation between the bass keyframes of the current mode, or the default curve derived
     * from dapConfig. immediate is passed straight through to applySettings.
     */
    public final void applyDapToEngine(boolean immediate) {
        int autoEnable;
        if ((Boolean) engineEnabled.getValue() && UiHelpers.isReady() && !isSpatialBusy()
                && ((SpatialStatus) spatialStatus.source.getValue()).phase != SpatialPhase.SWITCHING) {
            autoEnable = 1;
        } else {
            autoEnable = 0;
        }
        ProfileConfig config = dapConfig;
        StateHolder5 volumeState = volumePercent;
        int volume = ((Number) volumeState.getValue()).intValue();
        boolean speaker = (Boolean) speakerRouted.getValue();
        boolean preview = previewActive;
        BassCurve bass;
        if (!preview || (bass = previewBassCurve) == null) {
            int currentVolume = ((Number) volumeState.getValue()).intValue();
            int ordinal = eqMode.ordinal();
            Map map;
            if (ordinal != 0) {
                if (ordinal != 1) {
                    throw new UnexpectedBranchException();
                }
                map = parametricBassKeyframes;
            } else {
                map = graphicBassKeyframes;
            }
            if (!map.isEmpty()) {
                // Interpolate between the nearest volume keyframes.
                List keys = CollectionUtils.sorted((Iterable) map.keySet());
                // Walks the sorted keys from the end to find the largest key at or below the
                // volume; the forward walk below finds the smallest key at or above it. Example:
                // keys 20, 60, 90 and volume 50 give lower 20 and upper 60. At volume 95 upper is
                // null and the curve of key 90 is used unchanged.
                ListIterator iterator = keys.listIterator(keys.size());
                Object lowerKey;
                do {
                    if (!iterator.hasPrevious()) {
                        lowerKey = null;
                        break;
                    }
                    lowerKey = iterator.previous();
                } while (((Number) lowerKey).intValue() > currentVolume);
                Integer lower = (Integer) lowerKey;
                Iterator forward = keys.iterator();
                Object upperKey;
                do {
                    if (!forward.hasNext()) {
                        upperKey = null;
                        break;
                    }
                    upperKey = forward.next();
                } while (((Number) upperKey).intValue() < currentVolume);
                Integer upper = (Integer) upperKey;
                if (lower == null) {
                    Object value = map.get(upper);
                    bass = (BassCurve) value;
                } else if (upper == null) {
                    Object value = map.get(lower);
                    bass = (BassCurve) value;
                } else if (lower.equals(upper)) {
                    Object value = map.get(lower);
                    bass = (BassCurve) value;
                } else {
                    // Linear position between the two keys. Volume 50 between keys 20 and 60 gives
                    // 30 / 40 = 0.75, so a boost going from 40 to 80 becomes round(40 + 0.75 * 40)
                    // = 70.
                    float fraction = (float) (currentVolume - lower.intValue()) / (upper.intValue() - lower.intValue());
                    Object lowValue = map.get(lower);
                    BassCurve lowCurve = (BassCurve) lowValue;
                    Object highValue = map.get(upper);
                    BassCurve highCurve = (BassCurve) highValue;
                    List lowPoints = lowCurve.points;
                    boolean lowEmpty = lowPoints.isEmpty();
                    int lowBase = lowCurve.baseLevel;
                    if (lowEmpty) {
                        // A keyframe with no points stands in its base level for each point, so
                        // two curves of different shapes can still be blended point by point.
                        lowPoints = Lists.listOf(new Integer[]{lowBase, lowBase, lowBase, lowBase});
                    }
                    List highPoints = highCurve.points;
                    boolean highEmpty = highPoints.isEmpty();
                    int highBase = highCurve.baseLevel;
                    if (highEmpty) {
                        highPoints = Lists.listOf(new Integer[]{highBase, highBase, highBase, highBase});
                    }
                    IntStepRange range = new IntSpan(0, 3, 1);
                    int capacity = CollectionsKt.collectionSizeOrDefault(range, 10);
                    ArrayList points = new ArrayList<>(capacity);
                    IntStepIterator steps = range.iterator();
                    while (steps.hasNextValue) {
                        int index = steps.nextInt();
                        // An index past the end of either list falls back to that curve's base
                        // level. Each blended point is rounded and clamped to 0..192.
                        int lowPoint = ((Number) (index >= 0 && index < lowPoints.size() ? lowPoints.get(index) : Integer.valueOf(lowBase)))
                                .intValue();
                        points.add(Integer.valueOf(MathUtils.coerceIn(UiHelpers.roundToInt((((Number) (index >= 0 && index < highPoints.size() ? highPoints.get(index)
                                : Integer.valueOf(highBase))).intValue() - lowPoint) * fraction + lowPoint), 0, 192)));
                    }
                    int lowBoost = lowCurve.boost;
                    // Boost and base level are clamped to 0..192, cutoff to 20..160 Hz and slope
                    // to 60..240, so blending two valid keyframes cannot leave those ranges.
                    int boost = MathUtils.coerceIn(UiHelpers.roundToInt((highCurve.boost - lowBoost) * fraction + lowBoost), 0, 192);
                    int baseLevel = MathUtils.coerceIn(UiHelpers.roundToInt((highBase - lowBase) * fraction + lowBase), 0, 192);
                    int lowCutoff = lowCurve.cutoffHz;
                    int cutoff = MathUtils.coerceIn(UiHelpers.roundToInt((highCurve.cutoffHz - lowCutoff) * fraction + lowCutoff), 20, 160);
                    int lowSlope = lowCurve.slope;
                    int slope = MathUtils.coerceIn(UiHelpers.roundToInt(fraction * (highCurve.slope - lowSlope) + lowSlope), 60, 240);
                    bass = new BassCurve(boost, baseLevel, cutoff, slope, points);
                }
            } else {
                bass = CoreUtils.defaultBassCurve(dapConfig);
            }
        }
        ProfileConfig normalized = config.normalized();
        ProfileConfig withBass = CoreUtils.withBassCurve(normalized, bass).normalized();
        boolean rangeEnabled = normalized.volumeRangeEnabled;
        int index;
        boolean inRange;
        // The volume range only applies off the speaker route. While previewing it counts as in
        // range regardless of volume; otherwise the volume must lie between the smaller and larger
        // of start and end, each clamped to 0..100. Example: start 80, end 30 and volume 50 is in
        // range; on the speaker it is never in range.
        if (rangeEnabled && !speaker) {
            if (!preview) {
                if (!rangeEnabled) {
                    index = 0;
                    inRange = false;
                } else {
                    int start = normalized.volumeRangeStart;
                    int end = normalized.volumeRangeEnd;
                    int min = Math.min(start, end);
                    index = 0;
                    int lowBound = MathUtils.coerceIn(min, 0, 100);
                    if (volume > MathUtils.coerceIn(Math.max(start, end), 0, 100) || lowBound > volume) {
                        inRange = false;
                    } else {
                        inRange = true;
                    }
                }
            } else {
                index = 0;
                inRange = true;
            }
        } else {
            index = 0;
            inRange = false;
        }
        // The inner copy writes inRange into the bass-adjusted config. The outer copy sets the
        // flag to autoEnable && dapConfig.enabled, so the DAP is never switched on while the
        // engine is off or spatial owns the output.
        ProfileConfig applied = ProfileConfig.copy(ProfileConfig.copy(withBass, false, false, inRange, 0, 0, null, 0, 0, 0, 0, false, 0, 0, false, 0, false, 0, false, 0,
                false, 0, false, null, 0, 0, 0, false, 0.0F, 0.0F, 0.0F, false, null, 0, 0, -5, 3), autoEnable != 0 && dapConfig.enabled,
                false, false, 0, 0, null, 0, 0, 0, 0, false, 0, 0, false, 0, false, 0, false, 0, false, 0, false, null,
                0, 0, 0, false, 0.0F, 0.0F, 0.0F, false, null, 0, 0, -2, 3);
        int[] eqGains;
        // EQ gains are sent only when the applied config has both enabled and eqEnabled set. Each
        // dB value is clamped to ±30, multiplied by 16 and rounded, then clamped to ±480: 2.5 dB
        // becomes 40 and -31 dB becomes -480. In every other case null is sent.
        if (applied.enabled && applied.eqEnabled) {
            float[] curve = getCurveProcessed();
            int length = curve.length;
            eqGains = new int[length];
            for (; index < length; index++) {
                eqGains[index] = MathUtils.coerceIn(UiHelpers.roundToInt(MathUtils.coerceIn(curve[index], -30.0F, 30.0F) * 16.0F), -480, 480);
            }
        } else {
            eqGains = null;
        }
        getDapController().applySettings(applied, immediate, eqGains);
    }

    public final AudioXController getColorOsController() {
        return (AudioXController) colorOsController.getValue();
    }

    public final void setSpatialConfig(AdspSpatialConfig config) {
        // On a non-OEM device the fields selected by the copy mask are reset before clamping.
        // Whether enabled changed decides if the spatial push is forced.
        AdspSpatialConfig clamped = (!DefaultValues.isOemDevice() ? AdspSpatialConfig.copy(config, false, 0, 0, 0, 0, 0, 0, 0, 0, null, 8190) : config).clamped();
        boolean enabledChanged = spatialConfig.enabled != clamped.enabled;
        spatialConfig = clamped;
        applyShizukuState(false);
        // While spatial is active only a fresh target is sent. Otherwise the gate is advanced, and
        // the DAP is reapplied immediately because autoEnable depends on the spatial state.
        if (isSpatialActive()) {
            pushSpatialUpdate(getCurveProcessed(), enabledChanged);
            return;
        }
        scheduleSpatialSync((Boolean) engineEnabled.getValue());
        applyDapToEngine(true);
    }

    public final void scheduleSpatialSync(boolean resync) {
        // The new generation is taken before the SyncCheckAction is queued, so the task carries
        // the number current at scheduling time. With resync set and the engine on, the local
        // engine is also checked.
        long generation = spatialGate.nextGeneration();
        SyncCheckAction task = new SyncCheckAction(this, generation);
        engineQueue.post(task);
        if (resync && (Boolean) engineEnabled.getValue()) {
            ensureEngineRunning();
        }
    }

    /**
     * The config is always stored. It reaches the engine now only when the engine is on, the UI is
     * ready, and neither spatial nor the DAP owns the output; otherwise startEngine, refreshEngine
     * or ensureEngineRunning push the stored value later.
     */
    public final void setMbcConfig(EqualizerBands config) {
        mbcConfig = config;
        if (!isSpatialBusy() && !isDapExclusive()) {
            if ((Boolean) engineEnabled.getValue() && UiHelpers.isReady()) {
                engine.setMbcConfig(config);
            }
            return;
        }
        String message = StringDecoders.decode(new byte[]{},
                new byte[]{});
        AppLogger.logDebug(logTag, message);
    }

    public final void startForegroundNotification() {
        String tag = BgSyncService.logTag;
        // Importance 2 is the platform's low level. Creating an existing channel again leaves it
        // in place, so calling this on every start is harmless.
        NotificationChannel channel = new NotificationChannel(channelId, channelName, 2);
        channel.setDescription(StringDecoders.decode(new byte[]{}, new byte[]{}));
        channel.setShowBadge(false);
        getSystemService(NotificationManager.class).createNotificationChannel(channel);
        try {
            // From SDK 34 the foreground start goes through ForegroundCompat, below that through
            // startForeground. Both use the notification that updateNotification later replaces
            // under id 1001. foregroundActive turns true only after the call returns; an exception
            // is logged and leaves the flag unchanged.
            if (Build.VERSION.SDK_INT >= 34) {
                ForegroundCompat.start(this, buildNotification());
            } else {
                startForeground(1001, buildNotification());
            }
            StateHolder5 foreground = this.foregroundActive;
            Boolean active = Boolean.TRUE;
            foreground.updateState(null, active);
            StringDecoders.decode(new byte[]{}, new byte[]{});
            AppLogger.logInfo(tag, StringDecoders.decode(new byte[]{}, new byte[]{}));
            return;
        } catch (Exception e) {
            AppLogger.logError(tag, "startForeground failed: " + e.getMessage());
            Log.e(tag, StringDecoders.decode(new byte[]{}, new byte[]{}), e);
            return;
        }
    }

    /**
     * resolveCurves runs first so the curve matches the current volume. The display curve feeds
     * the local engine's gains, while getCurveProcessed below feeds the DAP EQ and the spatial
     * targets. Each passes only the active mode's bands and an empty list for the other mode.
     */
    public final float[] getCurveDisplay() {
        resolveCurves();
        int ordinal = eqMode.ordinal();
        EmptyList empty = EmptyList.INSTANCE;
        if (ordinal != 0) {
            if (ordinal != 1) {
                throw new UnexpectedBranchException();
            }
            return CurveMath.displayCurve(EditMode.PARAMETRIC, empty, parametricBands);
        }
        return CurveMath.displayCurve(EditMode.GRAPHIC, graphicCurve.bands, empty);
    }

    public final float[] getCurveProcessed() {
        resolveCurves();
        int ordinal = eqMode.ordinal();
        EmptyList empty = EmptyList.INSTANCE;
        if (ordinal != 0) {
            if (ordinal != 1) {
                throw new UnexpectedBranchException();
            }
            return CurveMath.processedCurve(EditMode.PARAMETRIC, empty, parametricBands);
        }
        return CurveMath.processedCurve(EditMode.GRAPHIC, graphicCurve.bands, empty);
    }

    /**
     * Follows the same store-then-maybe-push rule as setMbcConfig: a value held back here is
     * applied by the next engine start or refresh.
     */
    public final void setLimiterConfig(CompressorParams config) {
        limiterConfig = config;
        if (!isSpatialBusy() && !isDapExclusive()) {
            if ((Boolean) engineEnabled.getValue() && UiHelpers.isReady()) {
                engine.setLimiterConfig(config);
            }
            return;
        }
        String message = StringDecoders.decode(new byte[]{}, new byte[]{});
        AppLogger.logDebug(logTag, message);
    }

    /**
     * recovery false means a fresh start, so any interruption guard and its job are dropped. A
     * recovery start keeps them. Both generations are bumped before anything starts. The service
     * counts as active when spatial is used, the local engine starts, or the DAP has both enabled
     * and eqEnabled set. Example: local start fails, spatial off, DAP EQ on gives active true.
     */
    public final boolean startEngine(float[] curve, boolean recovery) {
        interruption.setValue(null);
        int enabledBands = 0;
        if (!recovery) {
            this.interruptionGuard.active = false;
            JobHandle job = this.interruptionJob;
            if (job != null) {
                job.cancel(null);
            }
            this.interruptionJob = null;
        }
        engineGeneration.incrementAndGet();
        spatialGate.nextGeneration();
        boolean spatial;
        if (spatialConfig.enabled) {
            if (DefaultValues.isSpatialAvailable(this)) {
                spatial = true;
            } else {
                spatial = false;
            }
        } else {
            spatial = false;
        }
        engine.setSuspended(false);
        DynamicsEngine dynamics = engine;
        AudioManager manager = this.audioManager;
        // Fast attack is set from whether music is playing at the moment of the start.
        dynamics.setFastAttack(manager.isMusicActive());
        boolean started = engine.tryStartEngine(curve);
        boolean active;
        if (!spatial && !started) {
            ProfileConfig config = dapConfig;
            if (!config.enabled || !config.eqEnabled) {
                active = false;
            } else {
                active = true;
            }
        } else {
            active = true;
        }
        StateHolder5 enabledState = this.engineEnabled;
        Boolean value = active;
        enabledState.updateState(null, value);
        if (active && spatial) {
            pushSpatialUpdate(getCurveProcessed(), true);
        }
        ((HapticSessionManager) hapticManager.getValue()).setHapticEnabled(active);
        getReverbManager().setSupported(active);
        engine.setBypass(active && reverbConfig.enabled && (Boolean) getReverbManager().activeFlow.source.getValue());
        // A successful recovery leaves the saved engine flag as it is. A fresh start, or any start
        // that ends inactive, writes the result to the active profile.
        if (!recovery || !active) {
            persistEngineActive(active);
        }
        if (!active) {
            showEngineError();
        }
        updateNotification();
        showPromotedNotification();
        updatePixelOverlay();
        // Only after a successful start are the stored MBC, limiter and playback settings pushed
        // and the EngineTaskRunner queued. The enabled MBC bands are counted just for the log
        // line, and the interruption check runs last so a call already in progress is caught at
        // once.
        if (active) {
            engine.setMbcConfig(mbcConfig);
            engine.setLimiterConfig(limiterConfig);
            engine.setPlayback(outputCurve, false);
            engineQueue.post(new EngineTaskRunner(this, spatial, 3));
            String tag = BgSyncService.logTag;
            List bands = mbcConfig.bands;
            if (bands == null || !bands.isEmpty()) {
                Iterator iterator = bands.iterator();
                while (iterator.hasNext()) {
                    if (((CompressorSettings) iterator.next()).enabled && ++enabledBands < 0) {
                        ListUtils.throwCountOverflow();
                        throw null;
                    }
                }
            }
            AppLogger.logInfo(tag, "Engine started via service API (isRecovery=" + recovery + "" + enabledBands + " bands, Limiter:" + limiterConfig.enabled
                    + "" + dapConfig.enabled + "" + spatialConfig.enabled + ", ColorOS:" + colorOsConfig.enabled + ", vivo:" + vivoConfig.enabled + ", Reverb:"
                    + reverbConfig.enabled + ")");
            checkInterruption(null);
        }
        return active;
    }

    public final void checkInterruption(List list) {
        // With the guard armed, this re-evaluates using the caller's list and mask 2, which keeps
        // the guard through its 5 s window. Otherwise a detected reason arms the guard, but only
        // while the engine is on.
        if (interruptionGuard.active) {
            reevaluateInterruption(this, list, 2);
            return;
        }
        if ((Boolean) engineEnabled.getValue()) {
            InterruptionReason reason = detectInterruption(list);
            if (reason != null) {
                beginInterruption(reason);
            }
        }
    }

    public final VivoAudioController getVivoController() {
        return (VivoAudioController) vivoController.getValue();
    }

    /**
     * Snapshots the generation, display curve, MBC, limiter and output curve at call time and
     * posts them together as one RebuildTask. Nothing is posted after destroy, while the engine is
     * off, or while spatial or the DAP owns the output.
     */
    public final void requestEngineStart(boolean immediate) {
        if (!destroyed && (Boolean) engineEnabled.getValue() && !isSpatialBusy() && !isDapExclusive()) {
            long generation = engineGeneration.get();
            float[] curve = getCurveDisplay();
            EqualizerBands mbc = mbcConfig;
            CompressorParams limiter = limiterConfig;
            PostEqConfig curveConfig = outputCurve;
            engineQueue.post(new RebuildTask(this, generation, curve, mbc, limiter, curveConfig, immediate));
        }
    }

    public final void refreshEngine() {
        if ((Boolean) engineEnabled.getValue() && !isSpatialBusy()) {
            // Whether the engine was suspended is read before setSuspended overwrites it. That old
            // value, or an engine that is not running, is what triggers the full reapply below.
            boolean exclusive = isDapExclusive();
            boolean reapplyPending = engine.suspended;
            engine.setSuspended(exclusive);
            if (!exclusive && (reapplyPending || !engine.engineRunning)) {
                float[] curve = getCurveDisplay();
                if (!engine.engineRunning) {
                    ApplyResult state = (ApplyResult) getDapController().stateAccess.source.getValue();
                    ProfileConfig config = dapConfig;
                    // A stopped engine is not restarted while the DAP, with enabled and eqEnabled
                    // set, is in RESET or LOADING, or while spatial is SWITCHING. A start
                    // attempted in other states that fails shows the error and stops the engine
                    // for good.
                    if (config.enabled && config.eqEnabled && Lists.listOf(new ResultCode[]{ResultCode.RESET, ResultCode.LOADING}).contains(state.state)
                            || ((SpatialStatus) spatialStatus.source.getValue()).phase == SpatialPhase.SWITCHING) {
                        return;
                    }
                    if (!engine.tryStartEngine(curve)) {
                        AppLogger.logError(logTag, StringDecoders.decode(new byte[]{},
                                new byte[]{}));
                        showEngineError();
                        stopEngine(false);
                        return;
                    }
                }
                engine.setGains(curve);
                engine.setMbcConfig(mbcConfig);
                engine.setLimiterConfig(limiterConfig);
                engine.setPlayback(outputCurve, false);
            }
        }
    }

    public final StateHolder5 getEngineState() {
        return engineStateFlow;
    }

    public final void updateNotification() {
        // Reuses id 1001, the foreground notification's id, so the ongoing notification is
        // replaced rather than duplicated.
        getSystemService(NotificationManager.class).notify(1001, buildNotification());
    }

    /**
     * Only acts on OEM devices and not after destroy. Any pending retry is cancelled first. A
     * refresh with spatial active just pushes a new target. Otherwise the gate is advanced, the
     * DAP reapplied immediately, and, for a real setting change with the engine on, a retry
     * coroutine is launched and kept in spatialRetryJob.
     */
    public final void onSpatialSettingChanged(boolean refreshOnly) {
        if (!destroyed) {
            if (DefaultValues.isOemDevice()) {
                JobHandle job = spatialRetryJob;
                if (job != null) {
                    job.cancel(null);
                }
                if (refreshOnly && isSpatialActive()) {
                    pushSpatialUpdate(getCurveProcessed(), false);
                    return;
                }
                scheduleSpatialSync((Boolean) engineEnabled.getValue());
                applyDapToEngine(true);
                if (!refreshOnly && (Boolean) engineEnabled.getValue()) {
                    spatialRetryJob = CoroutineBuilders.launch(scope, null, new BgSyncCoroutine2(this, null), 3);
                }
            }
        }
    }

    public final boolean hasCommunicationPlayback(ArrayList configs) {
        List playbacks = configs;
        Object fallback = null;
        Object modeResult;
        try {
            AudioManager manager = this.audioManager;
            modeResult = manager.getMode();
        } catch (Throwable e) {
            modeResult = Failures.create(e);
        }
        Integer defaultMode = 0;
        // Mode 3, the platform's in-communication mode, returns true at once. A failure to read
        // the mode counts as mode 0.
        if (((Number) (modeResult instanceof Failure ? defaultMode : modeResult)).intValue() != 3) {
            if (configs == null) {
                Object activeConfigurations;
                try {
                    AudioManager manager = this.audioManager;
                    activeConfigurations = manager.getActivePlaybackConfigurations();
                } catch (Throwable e) {
                    activeConfigurations = Failures.create(e);
                }
                playbacks = (List) (!(activeConfigurations instanceof Failure) ? activeConfigurations : fallback);
            }
            if (playbacks != null && !playbacks.isEmpty()) {
                // ownUid caches the uid of the package looked up by name. A failed lookup stores
                // -1, and since the uid must be greater than 0 to match, no playback matches until
                // a later call succeeds.
                int uid = this.ownUid;
                if (uid == -1) {
                    Object uidResult;
                    try {
                        uidResult = getPackageManager()
                                .getPackageUid(StringDecoders.decode(new byte[]{}, new byte[]{}), 0);
                    } catch (Throwable e) {
                        uidResult = Failures.create(e);
                    }
                    Integer unknownUid = -1;
                    uid = ((Number) (uidResult instanceof Failure ? unknownUid : uidResult)).intValue();
                    this.ownUid = uid;
                }
                for (AudioPlaybackConfiguration configuration : (List<AudioPlaybackConfiguration>) playbacks) {
                    if (isPlaybackActive(configuration)) {
                        Integer clientUid = clientUidOf(configuration);
                        if (clientUid != null) {
                            int value = clientUid;
                            if (value > 0) {
                                AudioAttributes audioAttributes = configuration.getAudioAttributes();
                                if (audioAttributes != null) {
                                    int usage = audioAttributes.getUsage();
                                    // A playback matches when it is active, its client uid is that
                                    // cached uid, and its usage is 2, 3, 6 or 7, or usage 5 while
                                    // mediaOverrideTag is set. No match, or no playbacks at all,
                                    // returns false.
                                    if (uid > 0 && value == uid && (usage == 2 || usage == 3 || usage == 6
                                            || usage == 7 || mediaOverrideTag != null && usage == 5)) {
                                        return true;
                                    }
                                }
                            }
                        }
                    }
                }
                return false;
            }
            return false;
        }
        return true;
    }

    public final ReverbController getReverbManager() {
        return (ReverbController) reverbManager.getValue();
    }

    public final void applyVolumeChange() {
        StateHolder5 enabledState = this.engineEnabled;
        if ((Boolean) enabledState.getValue()) {
            // While spatial is active it gets a fresh target first, and the local engine is left
            // alone when spatial is ACTIVE. If the DAP owns the output the engine is suspended and
            // the update is queued instead.
            if (isSpatialActive()) {
                pushSpatialUpdate(getCurveProcessed(), false);
                if (isSpatialBusy()) {
                    return;
                }
            }
            boolean exclusive = isDapExclusive();
            EngineQueue queue = engineQueue;
            DynamicsEngine dynamics = engine;
            if (exclusive) {
                dynamics.setSuspended(true);
                queue.post(new SyncActionRunner(this, 11));
                return;
            }
            // Before the UI is ready, 127 zero gains are sent in place of the real curve. The DAP
            // follow-up is queued only while the engine is on and the DAP is enabled.
            float[] curve = UiHelpers.isReady() ? getCurveDisplay() : new float[127];
            if ((Boolean) enabledState.getValue()) {
                dynamics.setGains(curve);
            }
            if ((Boolean) enabledState.getValue() && dapConfig.enabled) {
                queue.post(new SyncActionRunner(this, 12));
            }
        }
    }

    public final void persistEngineActive(boolean active) {
        SavedAudioState snapshot = getProfileStore().currentSnapshot();
        // Writes only when the flag differs from the active profile's saved value, and the update
        // is enqueued on the store against the slot that was active when read.
        if (snapshot != null && snapshot.resolveProfile().engineActive != active) {
            StateStore2 store = getProfileStore();
            ProfileFlagUpdate update = new ProfileFlagUpdate(0, active);
            AudioDeviceSlot slot = snapshot.activeSlot;
            StringDecoders.decode(new byte[]{}, new byte[]{});
            store.enqueue(null, new ProfileUpdateTask(slot, store, update));
        }
    }

    public final void syncVolume() {
        int percent = getVolumePercent();
        StateHolder5 volumeState = volumePercent;
        // Nothing happens while the volume percent is unchanged, so repeated volume events cost
        // one system query each. The notification is rebuilt only for the DETAILED style.
        if (percent != ((Number) volumeState.getValue()).intValue()) {
            Integer boxed = percent;
            volumeState.updateState(null, boxed);
            applyVolumeChange();
            if (DataStoreProvider.notificationStyle(this) == NotificationStyle.DETAILED) {
                updateNotification();
            }
        }
    }

    public final EffectManager getDapController() {
        return (EffectManager) dapController.getValue();
    }

    /**
     * Recomputes graphicCurve and parametricBands for the current volume, preview state and
     * graphicQ. Graphic keyframes are blended band by band by frequency; parametric keyframes are
     * handed to interpolateFilters. Every caller of getCurveDisplay or getCurveProcessed runs this
     * first.
     */
    public final void resolveCurves() {
        int minCapacity = 16;
        int volume = ((Number) volumePercent.getValue()).intValue();
        Map keyframes = graphicKeyframes;
        boolean preview = previewActive;
        Object upperMatch = null;
        EqualizerPreset curve;
        // The graphic preview is used only when previewing, a preview curve exists, and the mode
        // is GRAPHIC. In any other combination the keyframes decide.
        if (!preview || (curve = previewGraphicCurve) == null || eqMode != EditMode.GRAPHIC) {
            if (!keyframes.isEmpty()) {
                List keys = CollectionUtils.sorted((Iterable) keyframes.keySet());
                ListIterator iterator = keys.listIterator(keys.size());
                Object lowerKey;
                do {
                    if (!iterator.hasPrevious()) {
                        lowerKey = null;
                        break;
                    }
                    lowerKey = iterator.previous();
                } while (((Number) lowerKey).intValue() > volume);
                Integer lower = (Integer) lowerKey;
                Iterator forward = keys.iterator();
                Object upperKey;
                do {
                    if (!forward.hasNext()) {
                        upperKey = null;
                        break;
                    }
                    upperKey = forward.next();
                } while (((Number) upperKey).intValue() < volume);
                Integer upper = (Integer) upperKey;
                if (lower == null) {
                    Object value = keyframes.get(upper);
                    curve = (EqualizerPreset) value;
                } else if (upper == null) {
                    Object value = keyframes.get(lower);
                    curve = (EqualizerPreset) value;
                } else if (lower.equals(upper)) {
                    Object value = keyframes.get(lower);
                    curve = (EqualizerPreset) value;
                } else {
                    float fraction = (float) (volume - lower.intValue()) / (upper.intValue() - lower.intValue());
                    Object lowValue = keyframes.get(lower);
                    EqualizerPreset lowCurve = (EqualizerPreset) lowValue;
                    Object highValue = keyframes.get(upper);
                    EqualizerPreset highCurve = (EqualizerPreset) highValue;
                    Iterable lowBands = lowCurve.bands;
                    int lowCapacity = MapUtils.mapCapacity(CollectionsKt.collectionSizeOrDefault(lowBands, 10));
                    // Each frequency lookup map gets a capacity of at least 16.
                    int lowSize = lowCapacity < 16 ? 16 : lowCapacity;
                    LinkedHashMap lowByFrequency = new LinkedHashMap<>(lowSize);
                    for (Object band : lowBands) {
                        lowByFrequency.put(((ParametricEqBand) band).frequency, band);
                    }
                    Iterable highBands = highCurve.bands;
                    int highCapacity = MapUtils.mapCapacity(CollectionsKt.collectionSizeOrDefault(highBands, 10));
                    int highSize = highCapacity >= 16 ? highCapacity : minCapacity;
                    LinkedHashMap highByFrequency = new LinkedHashMap<>(highSize);
                    for (Object band : highBands) {
                        highByFrequency.put(((ParametricEqBand) band).frequency, band);
                    }
                    // Frequencies come from the union of both keyframes, sorted. A band present in
                    // both gets its gain interpolated and clamped to ±40 dB; a band in only one
                    // keyframe is copied from that side with graphicQ applied.
                    Iterable frequencies = CollectionUtils.sorted(CollectionUtils.toSet(SetUtils.union(lowByFrequency.keySet(), (Iterable) highByFrequency.keySet())));
                    ArrayList bands = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(frequencies, 10));
                    for (Number number : (Iterable<Number>) frequencies) {
                        float frequency = number.floatValue();
                        ParametricEqBand low = (ParametricEqBand) lowByFrequency.get(frequency);
                        ParametricEqBand high = (ParametricEqBand) highByFrequency.get(frequency);
                        ParametricEqBand band;
                        if (low != null && high != null) {
                            float highGain = high.gain;
                            float lowGain = low.gain;
                            band = ParametricEqBand.copy(low, 0.0F, MathUtils.coerceIn(StringFormatter.interpolate(highGain, lowGain, fraction, lowGain), -40.0F, 40.0F), graphicQ, 25);
                        } else {
                            band = low != null ? ParametricEqBand.copy(low, 0.0F, 0.0F, graphicQ, 27)
                                    : high != null ? ParametricEqBand.copy(high, 0.0F, 0.0F, graphicQ, 27)
                                    : new ParametricEqBand(frequency, 0.0F, graphicQ, null, 24);
                        }
                        bands.add(band);
                    }
                    // The preset name records the blend position: fraction 0.75 gives
                    // "Interpolated 75%".
                    curve = new EqualizerPreset(LabelFormatter.wrap((int) (fraction * 100), "Interpolated ", "%"), bands);
                }
            } else {
                curve = PresetFactory.create(StringDecoders.decode(new byte[]{}, new byte[]{}));
            }
        }
        Iterable curveBands;
        ArrayList adjusted = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(curveBands = curve.bands, 10));
        // Every band, whether interpolated, previewed or default, is copied with the current
        // graphicQ, so a Q change shows up on the next call without touching the keyframes.
        for (ParametricEqBand band : (Iterable<ParametricEqBand>) curveBands) {
            adjusted.add(ParametricEqBand.copy(band, 0.0F, 0.0F, graphicQ, 27));
        }
        graphicCurve = EqualizerPreset.copy(curve, null, adjusted, 3);
        Map parametric = parametricKeyframes;
        List bands;
        if (previewActive && eqMode == EditMode.PARAMETRIC) {
            bands = previewParametricBands;
        } else {
            bands = null;
        }
        if (bands == null) {
            if (!parametric.isEmpty()) {
                List keys = CollectionUtils.sorted((Iterable) parametric.keySet());
                ListIterator iterator = keys.listIterator(keys.size());
                Object lowerKey;
                do {
                    if (!iterator.hasPrevious()) {
                        lowerKey = null;
                        break;
                    }
                    lowerKey = iterator.previous();
                } while (((Number) lowerKey).intValue() > volume);
                Integer lower = (Integer) lowerKey;
                int lowVolume;
                // Unlike the graphic path, a volume outside the key range clamps to the first or
                // last key. Example: keys 30 and 70 at volume 10 give low and high both 30, so the
                // 30 set is used as is, sorted and normalized. At volume 50 the two sets are
                // blended at (50 - 30) / (70 - 30) = 0.5.
                if (lower != null) {
                    lowVolume = lower;
                } else {
                    lowVolume = ((Number) CollectionUtils.first(keys)).intValue();
                }
                Iterator forward = keys.iterator();
                while (forward.hasNext()) {
                    Object key = forward.next();
                    if (((Number) key).intValue() >= volume) {
                        upperMatch = key;
                        break;
                    }
                }
                Integer upper = (Integer) upperMatch;
                int highVolume;
                if (upper != null) {
                    highVolume = upper;
                } else {
                    highVolume = ((Number) CollectionUtils.last(keys)).intValue();
                }
                if (lowVolume == highVolume) {
                    bands = CoroutineBuilders.normalizeFilters(CollectionUtils.sortedWith((Iterable) MapUtils.getValue(lowVolume, parametric), new BandComparator(14)));
                } else {
                    bands = CoroutineBuilders.interpolateFilters((List) MapUtils.getValue(lowVolume, parametric), (List) MapUtils.getValue(highVolume, parametric),
                            (float) (volume - lowVolume) / (highVolume - lowVolume));
                }
            } else {
                bands = EmptyList.INSTANCE;
            }
        }
        parametricBands = bands;
    }

    /**
     * Does nothing after destroy, with the engine off, or while spatial or the DAP owns the
     * output. In those states a local start failure is not treated as fatal.
     */
    public final void stopEngineOnFailure() {
        if (!destroyed && (Boolean) engineEnabled.getValue() && !isSpatialBusy() && !isDapExclusive()) {
            stopEngine(false);
            showEngineError();
        }
    }

    public final void applyShizukuState(boolean force) {
        // The game audio flags are pushed only once persistence is ready and has not failed; force
        // is passed through unchanged.
        if (persistence.isReady() && !persistence.isFailed()) {
            ((GameAudioController) shizukuService.getValue()).updateState(spatialConfig.gameAudioFix, force);
        }
    }

    /**
     * On unsupported hardware the stored config has its effect fields cleared. After
     * UiHelpers.isReady() the change is posted to engineQueue like updateVivoConfig does.
     */
    public final void updateColorOsConfig(ScrollFlags config) {
        if (!AudioEffectUtil.isSupported()) {
            config = ScrollFlags.copy(config, false, false, 0, false, 0, false, 0, false, 0, 510);
        }
        colorOsConfig = config;
        AudioEffectUtil.isSupported();
        if (!UiHelpers.isReady()) {
            return;
        }
        ActionRunner task = new ActionRunner(this, 3, config);
        engineQueue.post(task);
    }

    public final void showEngineError() {
        String error = engine.lastError;
        String shortened;
        if (error != null) {
            // Newlines become spaces and the text is cut to 100 characters so it fits in a toast.
            // A missing error gives an empty message, and the toast is posted to the main looper.
            shortened = StringUtils.take(100, StringMatcher.replaceChar(error, '\n', ' '));
        } else {
            shortened = null;
        }
        String message = shortened == null ? "" : shortened;
        new Handler(Looper.getMainLooper()).post(new ToastRunnable(this, message, 1));
    }

    public final void setReverbConfig(EnvironmentalReverbConfig config) {
        reverbConfig = config;
        // The manager is told whether the engine is on before it gets the new config. Bypass is
        // enabled only while the engine is on, the config is enabled, and the manager reports
        // itself active.
        getReverbManager().setSupported((Boolean) engineEnabled.getValue());
        getReverbManager().updateConfig(config);
        engine.setBypass((Boolean) engineEnabled.getValue() && config.enabled && (Boolean) getReverbManager().activeFlow.source.getValue());
    }

    public final void beginInterruption(InterruptionReason reason) {
        // Ordinal 0 is an alarm, 1 a phone call and 2 a voice call, each gated by its own
        // interruptionConfig flag. The guard is armed only when the listener is enabled, the
        // engine is on and no guard is already armed; the old interruption job is then replaced by
        // a BgSyncLoop on the main dispatcher.
        int ordinal = reason.ordinal();
        int started = 1;
        boolean allowed;
        if (ordinal != 0) {
            if (ordinal != 1) {
                if (ordinal != 2) {
                    throw new UnexpectedBranchException();
                }
                allowed = interruptionConfig.voiceCall;
            } else {
                allowed = interruptionConfig.phoneCall;
            }
        } else {
            allowed = interruptionConfig.alarm;
        }
        if (allowed) {
            if (DefaultValues.isListenerEnabled(this)) {
                StateHolder5 enabledState = this.engineEnabled;
                if ((Boolean) enabledState.getValue()) {
                    InterruptionGuard guard = this.interruptionGuard;
                    if (!guard.active) {
                        StateHolder5 state = interruption;
                        state.updateState(null, reason);
                        if ((Boolean) enabledState.getValue() && !guard.active) {
                            guard.active = true;
                            guard.startedAt = ((Number) guard.clock.invoke()).longValue();
                            guard.onStart.invoke();
                        } else {
                            started = 0;
                        }
                        if (started != 0) {
                            JobHandle job = this.interruptionJob;
                            if (job != null) {
                                job.cancel(null);
                            }
                            MainDispatcher dispatcher = Dispatchers.MAIN;
                            BgSyncLoop task = new BgSyncLoop(this, null);
                            this.interruptionJob = CoroutineBuilders.launch(scope, dispatcher, task, 2);
                            return;
                        }
                        // Reached only when the guard could not be armed; the reason published
                        // just above is cleared again.
                        state.setValue(null);
                    }
                }
            }
        }
    }

    public final StateStore2 getProfileStore() {
        return (StateStore2) profileStore.getValue();
    }

    public final void pushSpatialUpdate(float[] curve, boolean force) {
        int one = 1;
        StringDecoders.decode(new byte[]{}, new byte[]{});
        // Skip while idle shortly after a stop unless forced.
        if (!isSpatialActive() || !force && ((SpatialStatus) spatialStatus.source.getValue()).phase == SpatialPhase.IDLE && lastSpatialStopTime != Long.MIN_VALUE
                && SystemClock.elapsedRealtime() - lastSpatialStopTime < 2000L) {
            return;
        }
        SpatialGate gate = spatialGate;
        long generation;
        // Under the gate's lock the phase moves to SWITCHING unless it is already ACTIVE, and the
        // generation is bumped in the same step. A reader holding the lock therefore never sees
        // the new number paired with the old phase.
        synchronized (gate) {
            if ((((SpatialStatus) gate.phaseState.getValue()).phase != SpatialPhase.ACTIVE ? 0 : one) == 0) {
                StateHolder5 phaseState = gate.phaseState;
                SpatialPhase switching = SpatialPhase.SWITCHING;
                SpatialStatus status = new SpatialStatus(switching, 2);
                phaseState.updateState(null, status);
            }
            generation = gate.generation += 1L;
        }
        getDapController().resetToDefaults();
        UpdateChannel updates = spatialUpdates;
        AdspSpatialConfig config = this.spatialConfig;
        // The curve is copied so later changes to the caller's array cannot alter the target
        // already in the channel. The DAP is reset before sending.
        float[] copy = Arrays.copyOf(curve, curve.length);
        updates.trySend(new SpatialTarget(generation, config, copy));
    }

    public final void setOutputCurve(PostEqConfig curve) {
        // The normalized curve is always stored, but it reaches the engine now only when the
        // engine is on and neither spatial nor the DAP owns the output.
        outputCurve = curve.normalized();
        if (!isSpatialBusy() && !isDapExclusive()) {
            if ((Boolean) engineEnabled.getValue()) {
                PostEqConfig normalized = outputCurve;
                engine.setPlayback(normalized, false);
            }
            return;
        }
        String message = StringDecoders.decode(new byte[]{}, new byte[]{});
        AppLogger.logDebug(logTag, message);
    }

    public final void stopEngine(boolean byInterruption) {
        // A user or API stop saves the inactive flag and clears the interruption state, guard and
        // job. An interruption-driven stop leaves all of those in place.
        if (!byInterruption) {
            persistEngineActive(false);
        }
        if (!byInterruption) {
            interruption.setValue(null);
            this.interruptionGuard.active = false;
            JobHandle job = this.interruptionJob;
            if (job != null) {
                job.cancel(null);
            }
            this.interruptionJob = null;
        }
        // The generation is bumped before anything is released. Every effect is then taken down:
        // haptics, spatial, DAP, reverb, bypass and the engine itself, followed by the queued
        // cleanup runner. updatePixelOverlay removes the overlay because the engine is now off.
        engineGeneration.incrementAndGet();
        Boolean inactive = Boolean.FALSE;
        StateHolder5 enabledState = this.engineEnabled;
        enabledState.updateState(null, inactive);
        ((HapticSessionManager) hapticManager.getValue()).setHapticEnabled(false);
        scheduleSpatialSync(false);
        getDapController().resetToDefaults();
        getReverbManager().setSupported(false);
        DynamicsEngine dynamics = engine;
        dynamics.setBypass(false);
        dynamics.release();
        SyncActionRunner task = new SyncActionRunner(this, 0);
        engineQueue.post(task);
        updateNotification();
        SyncNotificationController controller = this.notificationController;
        controller.stop();
        updatePixelOverlay();
        String message = "Engine stopped via service API (isInterruption=" + byInterruption + ", all DSP hardware effects released)";
        AppLogger.logInfo(logTag, message);
    }

    public final boolean isDapExclusive() {
        // The DAP counts as exclusive only while the engine is on and its apply state reports
        // exclusive.
        return (Boolean) engineEnabled.getValue() && ((ApplyResult) getDapController().stateAccess.source.getValue()).exclusive;
    }

    /**
     * Returns null when all three kinds are off or the notification listener is disabled. It
     * filters the playbacks to the active ones (querying them when list is null), then checks call
     * notifications, the audio mode and playback usages. The result follows priority ALARM, then
     * PHONE_CALL, then VOICE_CALL, each only if its flag is on. Example: alarm flag off while an
     * alarm and a ringtone both play gives PHONE_CALL.
     */
    public final InterruptionReason detectInterruption(List list) {
        int communication = 1;
        InterruptionAvoidanceConfig config = interruptionConfig;
        boolean alarm = config.alarm;
        boolean voiceCall = config.voiceCall;
        boolean phoneCall = config.phoneCall;
        InterruptionReason reason = null;
        if ((!alarm && !phoneCall && !voiceCall ? 0 : 1) != 0) {
            if (DefaultValues.isListenerEnabled(this)) {
                Object modeResult;
                try {
                    AudioManager manager = this.audioManager;
                    modeResult = manager.getMode();
                } catch (Throwable e) {
                    modeResult = Failures.create(e);
                }
                Integer defaultMode = 0;
                int mode = ((Number) (modeResult instanceof Failure ? defaultMode : modeResult)).intValue();
                if (list == null) {
                    Object activeConfigurations;
                    try {
                        AudioManager manager = this.audioManager;
                        activeConfigurations = manager.getActivePlaybackConfigurations();
                    } catch (Throwable e) {
                        activeConfigurations = Failures.create(e);
                    }
                    list = (List) (activeConfigurations instanceof Failure ? null : activeConfigurations);
                }
                List playbacks = list == null ? EmptyList.INSTANCE : list;
                ArrayList activePlaybacks = new ArrayList<>();
                Iterator iterator = playbacks.iterator();
                while (iterator.hasNext()) {
                    Object item = iterator.next();
                    if (isPlaybackActive((AudioPlaybackConfiguration) item)) {
                        activePlaybacks.add(item);
                    }
                }
                int callNotified;
                if (phoneCall) {
                    NotificationListenerService listener = CallNotificationListenerService.activeListener;
                    boolean found;
                    if (listener == null) {
                        found = false;
                    } else {
                        Object scan;
                        try {
                            StatusBarNotification[] activeNotifications = listener.getActiveNotifications();
                            boolean matched;
                            callSearch: {
                                if (activeNotifications != null) {
                                    for (StatusBarNotification notification : activeNotifications) {
                                        // A phone call needs a notification from one of
                                        // callPackages that isIncomingCallNotification accepts.
                                        // Any exception during the scan counts as no match.
                                        if ((CollectionUtils.contains((Iterable) CallNotificationListenerService.callPackages,
                                                notification != null ? notification.getPackageName() : null)
                                                && DefaultValues.isIncomingCallNotification(notification) ? 1 : 0) != 0) {
                                            matched = true;
                                            break callSearch;
                                        }
                                    }
                                }
                                matched = false;
                            }
                            scan = matched;
                        } catch (Throwable e) {
                            scan = Failures.create(e);
                        }
                        Boolean none = Boolean.FALSE;
                        found = (Boolean) (scan instanceof Failure ? none : scan);
                    }
                    if (found) {
                        callNotified = 1;
                    } else {
                        callNotified = 0;
                    }
                } else {
                    callNotified = 0;
                }
                int voiceNotified;
                if (voiceCall) {
                    NotificationListenerService listener = CallNotificationListenerService.activeListener;
                    boolean found;
                    if (listener == null) {
                        found = false;
                    } else {
                        Object scan;
                        try {
                            StatusBarNotification[] activeNotifications = listener.getActiveNotifications();
                            boolean matched;
                            voiceSearch: {
                                if (activeNotifications != null) {
                                    for (StatusBarNotification notification : activeNotifications) {
                                        if (DefaultValues.isVoiceCallNotification(notification)) {
                                            matched = true;
                                            break voiceSearch;
                                        }
                                    }
                                }
                                matched = false;
                            }
                            scan = matched;
                        } catch (Throwable e) {
                            scan = Failures.create(e);
                        }
                        Boolean none = Boolean.FALSE;
                        found = (Boolean) (scan instanceof Failure ? none : scan);
                    }
                    if (found) {
                        voiceNotified = 1;
                    } else {
                        voiceNotified = 0;
                    }
                } else {
                    voiceNotified = 0;
                }
                // Without a matching notification, the package set for that call kind is cleared.
                if (callNotified == 0) {
                    incomingCallPackages.clear();
                }
                if (voiceNotified == 0) {
                    voiceCallPackages.clear();
                }
                int alarmActive;
                // alarmRinging short-circuits the scan. Otherwise any active playback with usage
                // 4, the alarm usage, counts.
                if (!alarmRinging) {
                    int hasAlarm;
                    alarmScan: {
                        alarmMiss: {
                            if (!activePlaybacks.isEmpty()) {
                                Iterator playbackIterator = activePlaybacks.iterator();
                                AudioAttributes audioAttributes;
                                do {
                                    if (!playbackIterator.hasNext()) {
                                        break alarmMiss;
                                    }
                                    audioAttributes = ((AudioPlaybackConfiguration) playbackIterator.next())
                                            .getAudioAttributes();
                                } while ((audioAttributes != null && audioAttributes.getUsage() == 4 ? 1 : 0) == 0);
                                hasAlarm = 1;
                                break alarmScan;
                            }
                        }
                        hasAlarm = 0;
                    }
                    if (hasAlarm == 0) {
                        alarmActive = 0;
                    } else {
                        alarmActive = 1;
                    }
                } else {
                    alarmActive = 1;
                }
                int callActive;
                // Modes 1 and 2 (ringtone and in-call) and, from SDK 30, mode 4 count as a call
                // without scanning. Otherwise an active playback with usage 6, the ringtone usage,
                // is needed.
                if (callNotified == 0 && mode != 1 && mode != 2 && (Build.VERSION.SDK_INT < 30 || mode != 4)) {
                    int hasRingtone;
                    ringScan: {
                        ringMiss: {
                            if (!activePlaybacks.isEmpty()) {
                                Iterator playbackIterator = activePlaybacks.iterator();
                                AudioAttributes audioAttributes;
                                do {
                                    if (!playbackIterator.hasNext()) {
                                        break ringMiss;
                                    }
                                    audioAttributes = ((AudioPlaybackConfiguration) playbackIterator.next())
                                            .getAudioAttributes();
                                } while ((audioAttributes != null && audioAttributes.getUsage() == 6 ? 1 : 0) == 0);
                                hasRingtone = 1;
                                break ringScan;
                            }
                        }
                        hasRingtone = 0;
                    }
                    if (hasRingtone == 0) {
                        callActive = 0;
                    } else {
                        callActive = 1;
                    }
                } else {
                    callActive = 1;
                }
                // A voice notification, mode 3, or a positive hasCommunicationPlayback while
                // mediaOverrideTag is set counts as voice without scanning. Otherwise an active
                // playback with a positive client uid and usage 2 or 3 is required.
                if (voiceNotified == 0 && mode != 3 && (mediaOverrideTag == null || !hasCommunicationPlayback(activePlaybacks))) {
                    int hasVoice;
                    voiceScan: {
                        voiceMiss: {
                            if (!activePlaybacks.isEmpty()) {
                                Iterator playbackIterator = activePlaybacks.iterator();
                                int matches;
                                do {
                                    if (!playbackIterator.hasNext()) {
                                        break voiceMiss;
                                    }
                                    AudioPlaybackConfiguration configuration = (AudioPlaybackConfiguration) playbackIterator.next();
                                    Integer clientUid = clientUidOf(configuration);
                                    if (clientUid != null && clientUid.intValue() > 0) {
                                        Iterable usages = (Iterable) SetUtils.setOf(new Integer[]{2, 3});
                                        AudioAttributes audioAttributes = configuration.getAudioAttributes();
                                        if (CollectionUtils.contains(usages,
                                                audioAttributes != null ? Integer.valueOf(audioAttributes.getUsage())
                                                : null)) {
                                            matches = 1;
                                            continue;
                                        }
                                    }
                                    matches = 0;
                                } while (matches == 0);
                                hasVoice = 1;
                                break voiceScan;
                            }
                        }
                        hasVoice = 0;
                    }
                    if (hasVoice == 0) {
                        communication = 0;
                    }
                }
                if (config.alarm && alarmActive != 0) {
                    reason = InterruptionReason.ALARM;
                } else if (phoneCall && callActive != 0) {
                    reason = InterruptionReason.PHONE_CALL;
                } else if (voiceCall && communication != 0) {
                    reason = InterruptionReason.VOICE_CALL;
                }
            }
        }
        return reason;
    }

    public final void ensureEngineRunning() {
        // Suspends the engine whenever the DAP is exclusive and does nothing further in that case.
        // A stopped engine that fails to start is tolerated while spatial is SWITCHING or the DAP,
        // with EQ on, is still in RESET or LOADING. Outside those windows it is stopped as a
        // failure. A running or newly started engine gets every current setting.
        if (!destroyed && (Boolean) engineEnabled.getValue() && !isSpatialBusy()) {
            engine.setSuspended(isDapExclusive());
            if (!isDapExclusive()) {
                boolean running = engine.engineRunning;
                int zero = 0;
                if (!running && !engine.tryStartEngine(getCurveDisplay())) {
                    ProfileConfig config = dapConfig;
                    int waitingForDap = config.enabled && config.eqEnabled
                            && Lists.listOf(new ResultCode[]{ResultCode.RESET, ResultCode.LOADING}).contains(((ApplyResult) getDapController().stateAccess.source.getValue()).state) ? 1 : zero;
                    if (((SpatialStatus) spatialStatus.source.getValue()).phase != SpatialPhase.SWITCHING && waitingForDap == 0) {
                        stopEngineOnFailure();
                        return;
                    }
                } else {
                    engine.setGains(getCurveDisplay());
                    engine.setMbcConfig(mbcConfig);
                    engine.setLimiterConfig(limiterConfig);
                    engine.setPlayback(outputCurve, false);
                }
            }
        }
    }

    public final void setHapticConfig(HapticConfig config) {
        // The manager is enabled to match the engine before the config arrives, so a config sent
        // while the engine is off does not turn haptics on.
        ValueHolder2 haptics = this.hapticManager;
        ((HapticSessionManager) haptics.getValue()).setHapticEnabled((Boolean) engineEnabled.getValue());
        ((HapticSessionManager) haptics.getValue()).applyConfig(config);
    }

    public final boolean isSpatialActive() {
        // True only before destroy, with the engine on, the spatial config enabled, and spatial
        // reported available.
        if (!destroyed && (Boolean) engineEnabled.getValue() && spatialConfig.enabled) {
            if (DefaultValues.isSpatialAvailable(this)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Does nothing until persistence is ready and a snapshot exists. It publishes speakerRouted,
     * picks a slot from the outputs, and switches only when the slot differs and auto-switch is
     * enabled. Afterwards it refreshes volume and the notification and reapplies or tears down
     * effects according to the engine state.
     */
    public final void updateOutputRoute(boolean immediate, boolean force) {
        if (this.persistence.isReady() && getProfileStore().currentSnapshot() != null) {
            AudioManager manager = this.audioManager;
            AudioDeviceInfo[] devices = manager.getDevices(2);
            int length = devices.length;
            int index = 0;
            boolean speaker;
            while (true) {
                if (index >= length) {
                    speaker = false;
                    break;
                }
                AudioDeviceInfo info = devices[index];
                if (((Set) speakerDeviceTypes.getValue()).contains(info.getType())) {
                    speaker = true;
                    break;
                }
                index++;
            }
            StateHolder5 speakerState = this.speakerRouted;
            Boolean speakerValue = speaker;
            speakerState.updateState(null, speakerValue);
            int deviceCount = devices.length;
            int headsetIndex = 0;
            int hasHeadset;
            while (true) {
                if (headsetIndex >= deviceCount) {
                    hasHeadset = 0;
                    break;
                }
                AudioDeviceInfo info = devices[headsetIndex];
                if (((Set) headsetDeviceTypes.getValue()).contains(info.getType())) {
                    hasHeadset = 1;
                    break;
                }
                headsetIndex++;
            }
            String name = hasHeadset != 0 ? getOutputDeviceName() : null;
            // A headset whose name is not usable yet skips slot selection unless force is set, so
            // a nameless headset is not switched to a name-based slot.
            if (hasHeadset == 0 || name != null || force) {
                AudioManager manager1 = this.audioManager;
                AudioDeviceInfo[] outputs = manager1.getDevices(2);
                int outputCount = outputs.length;
                int outputIndex = 0;
                AudioDeviceInfo info;
                while (true) {
                    if (outputIndex >= outputCount) {
                        info = null;
                        break;
                    }
                    info = outputs[outputIndex];
                    if (((Set) headsetDeviceTypes.getValue()).contains(info.getType())) {
                        break;
                    }
                    outputIndex++;
                }
                int headsetPresent;
                if (info != null) {
                    headsetPresent = 1;
                } else {
                    headsetPresent = 0;
                }
                int externalCount = outputs.length;
                int externalIndex = 0;
                Set external;
                int hasExternal;
                while (true) {
                    external = BgSyncService.externalDeviceTypes;
                    if (externalIndex >= externalCount) {
                        hasExternal = 0;
                        break;
                    }
                    if (external.contains(outputs[externalIndex].getType())) {
                        hasExternal = 1;
                        break;
                    }
                    externalIndex++;
                }
                String deviceName;
                if (headsetPresent != 0) {
                    deviceName = getOutputDeviceName();
                } else {
                    deviceName = null;
                }
                AudioDeviceSlot slot;
                // Headset plus external output gives EARPIECE when pinnedDeviceType is external,
                // or a slot chosen from the headset name otherwise. A headset alone gives the name
                // slot, an external output alone EARPIECE, and neither SPEAKER.
                if (headsetPresent != 0 && hasExternal != 0) {
                    if (CollectionUtils.contains((Iterable) external, pinnedDeviceType)) {
                        slot = AudioDeviceSlot.EARPIECE;
                    } else {
                        slot = DefaultValues.slotForDeviceName(deviceName);
                    }
                } else if (headsetPresent != 0) {
                    slot = DefaultValues.slotForDeviceName(deviceName);
                } else if (hasExternal != 0) {
                    slot = AudioDeviceSlot.EARPIECE;
                } else {
                    slot = AudioDeviceSlot.SPEAKER;
                }
                if (!Preconditions.areEqual(slot, outputSlot.getValue())) {
                    if (DataStoreProvider.autoSwitchEnabled(this)) {
                        switchToSlot(slot);
                    }
                }
            } else {
                AppLogger.logDebug(logTag, StringDecoders.decode(new byte[]{},
                        new byte[]{}));
            }
            StateHolder5 volumeState = volumePercent;
            Integer percent = getVolumePercent();
            volumeState.updateState(null, percent);
            updateNotification();
            boolean active = (Boolean) engineEnabled.getValue();
            boolean spatialActive = isSpatialActive();
            if (active) {
                if (spatialActive) {
                    pushSpatialUpdate(getCurveProcessed(), false);
                } else {
                    // With the engine on but spatial inactive, the engine is suspended whenever
                    // the DAP owns the output. A stopped engine gets a queued rebuild, while a
                    // running one gets the current curve (unless the DAP is exclusive) plus the
                    // DAP, colorOs and vivo configs.
                    if (isDapExclusive()) {
                        engine.setSuspended(true);
                    } else {
                        engine.setSuspended(false);
                    }
                    if (!engine.engineRunning) {
                        requestEngineStart(immediate);
                    } else {
                        if (!isDapExclusive()) {
                            engine.setGains(getCurveDisplay());
                            engine.setMbcConfig(mbcConfig);
                            engine.setLimiterConfig(limiterConfig);
                        }
                        ScrollFlags colorOs = colorOsConfig;
                        DisplayOptions vivo = vivoConfig;
                        applyDapToEngine(immediate);
                        AudioXController.applyState(getColorOsController(), colorOs);
                        VivoAudioController controller = getVivoController();
                        controller.updateConfig(vivo, false);
                    }
                }
            } else {
                // With the engine off, the DAP is reset only if it applied something or has a stop
                // pending. The vendor controllers get copies with their effects off, and the
                // spatial gate is advanced.
                if (getDapController().hasApplied || getDapController().pendingStop) {
                    getDapController().resetToDefaults();
                }
                if (getColorOsController().ready) {
                    AudioXController.applyState(getColorOsController(), ScrollFlags.copy(colorOsConfig, false, false, 0, false, 0, false, 0, false, 0, 510));
                }
                VivoAudioController controller = getVivoController();
                DisplayOptions disabledVivo = DisplayOptions.copy(vivoConfig, false, false, 0, false, false, false, false, false, 0, 0, 0, 0, 0, 16382);
                controller.updateConfig(disabledVivo, false);
                scheduleSpatialSync(false);
            }
            Objects.toString(engineEnabled.getValue());
            return;
        }
    }

    @Override
    public final IBinder onBind(Intent intent) {
        return binder;
    }

    @Override
    public final void onCreate() {
        super.onCreate();
        // instance and audioManager are set before anything else, since the engine setup that
        // follows reads audioManager.
        BgSyncService.instance = this;
        Object systemService = getSystemService(AudioManager.class);
        this.audioManager = (AudioManager) systemService;
        CoroutineBuilders.launch(scope, null, new BgSyncJob(this, null), 3);
        CoroutineBuilders.launch(scope, null, new BgSyncRunner(this, null), 3);
        DynamicsEngine dynamics = engine;
        AudioManager manager = this.audioManager;
        dynamics.setFastAttack(manager.isMusicActive());
        // The migration is constructed before SaveSlotStore loads the EQ mode, and all stored
        // values are read before they are handed to the engine.
        new ConfigMigration(this);
        eqMode = (appSettings = new SaveSlotStore(this)).loadEqMode();
        graphicQ = DataStoreProvider.getStoredScale(this);
        preampDb = DataStoreProvider.getStoredOffset(this);
        outputCurve = DataStoreProvider.loadPostEq(this);
        reverbConfig = DataStoreProvider.loadThemeSettings(this);
        engine.setInputGain(preampDb);
        engine.setPlayback(outputCurve, false);
        CoroutineBuilders.launch(scope, null, new SettingsLoadTask(this, null), 3);
        SyncNotificationController controller = notificationController = new SyncNotificationController(this);
        String promotedChannelName = SyncNotificationController.CHANNEL_NAME;
        String promotedChannelId = SyncNotificationController.CHANNEL_ID;
        // Channel for the promoted notification: importance 2 (low), badge shown, no sound, lights
        // or vibration, and lock-screen visibility 1 (public).
        NotificationChannel channel = new NotificationChannel(promotedChannelId, promotedChannelName, 2);
        channel.setDescription(StringDecoders.decode(new byte[]{}, new byte[]{}));
        channel.setShowBadge(true);
        channel.setSound(null, null);
        channel.enableLights(false);
        channel.enableVibration(false);
        channel.setLockscreenVisibility(1);
        controller.notificationHelper.manager.createNotificationChannel(channel);
        ProcessLifecycle.INSTANCE.registry.addObserver(lifecycleObserver);
        getContentResolver().registerContentObserver(Settings.System.CONTENT_URI, true, systemSettingsObserver);
        // The global settings observer is registered only on OEM devices, and any failure is
        // ignored. onDestroy's unregister is likewise wrapped for the case where it was never
        // registered.
        if (DefaultValues.isOemDevice()) {
            try {
                getContentResolver()
                        .registerContentObserver(Settings.Global.getUriFor(StringDecoders.decode(new byte[]{}, new byte[]{})), false, globalSettingsObserver);
            } catch (Throwable e) {
                Failures.create(e);
            }
        }
        AudioManager manager1 = this.audioManager;
        DeviceRouteCallback callback = deviceCallback;
        Looper mainLooper = Looper.getMainLooper();
        // Device and playback callbacks are delivered on main-looper handlers, the thread the rest
        // of the service state is touched from.
        manager1.registerAudioDeviceCallback(callback, new Handler(mainLooper));
        AudioManager manager2 = this.audioManager;
        PlaybackConfigListener listener = this.playbackCallback;
        Looper mainLooper1 = Looper.getMainLooper();
        manager2.registerAudioPlaybackCallback(listener, new Handler(mainLooper1));
        Object registration;
        try {
            IntentFilter filter = new IntentFilter();
            filter.addAction(StringDecoders.decode(new byte[]{},
                    new byte[]{}));
            filter.addAction(StringDecoders.decode(new byte[]{},
                    new byte[]{}));
            filter.addAction(StringDecoders.decode(new byte[]{},
                    new byte[]{}));
            filter.addAction(StringDecoders.decode(new byte[]{},
                    new byte[]{}));
            filter.addAction(StringDecoders.decode(new byte[]{}, new byte[]{}));
            filter.addAction(StringDecoders.decode(new byte[]{},
                    new byte[]{}));
            filter.addAction(StringDecoders.decode(new byte[]{},
                    new byte[]{}));
            filter.addAction(StringDecoders.decode(new byte[]{}, new byte[]{}));
            filter.addAction(StringDecoders.decode(new byte[]{},
                    new byte[]{}));
            filter.addAction(StringDecoders.decode(new byte[]{},
                    new byte[]{}));
            filter.addAction(StringDecoders.decode(new byte[]{},
                    new byte[]{}));
            filter.addAction(StringDecoders.decode(new byte[]{},
                    new byte[]{}));
            filter.addAction(StringDecoders.decode(new byte[]{},
                    new byte[]{}));
            filter.addAction(StringDecoders.decode(new byte[]{},
                    new byte[]{}));
            filter.addAction(StringDecoders.decode(new byte[]{},
                    new byte[]{}));
            // Any failure to register the receiver is logged as a warning instead of aborting
            // onCreate.
            registration = CoreUtils.registerReceiver(this, this.eventReceiver, filter);
        } catch (Throwable e) {
            registration = Failures.create(e);
        }
        Throwable registrationError = ResultUtils.exceptionOrNull(registration);
        if (registrationError != null) {
            AppLogger.logWarning(BgSyncService.logTag,
                    "" + registrationError.getMessage());
        }
        int sdk = Build.VERSION.SDK_INT;
        Object outcome = Unit.INSTANCE;
        // The mode-change listener needs SDK 31 or later. It is kept in audioModeListener so
        // onDestroy can remove it, and a failure to add it is only logged.
        if (sdk >= 31) {
            Object result;
            try {
                AudioModeListener modeListener = audioModeListener = new AudioModeListener(this);
                AudioManager manager3 = this.audioManager;
                manager3.addOnModeChangedListener(getMainExecutor(), modeListener);
                result = outcome;
            } catch (Throwable e) {
                result = Failures.create(e);
            }
            Throwable failure = ResultUtils.exceptionOrNull(result);
            if (failure != null) {
                AppLogger.logWarning(BgSyncService.logTag, "\u6ce8\u518c OnModeChangedListener \u5931\u8d25: " + failure.getMessage());
            }
        }
        CoroutineBuilders.launch(scope, Dispatchers.IO, new BackgroundInitTask(this, null), 2);
        if (DefaultValues.isOemDevice()) {
            try {
                shizukuHandle = ShizukuListeners.INSTANCE.register(new ShizukuStateListener(5, this));
            } catch (Throwable e) {
                outcome = Failures.create(e);
            }
            Throwable failure = ResultUtils.exceptionOrNull(outcome);
            if (failure != null) {
                AppLogger.logWarning(BgSyncService.logTag, "" + failure.getMessage());
            }
        }
        CoroutineBuilders.launch(scope, null, new AudioConfigLoader(this, null), 3);
        // interruptionConfig is loaded before the preference and profile watchers are launched.
        interruptionConfig = DataStoreProvider.loadPrefFlags(this);
        CoroutineBuilders.launch(scope, null, new PreferencesWatchTask(this, null), 3);
        CoroutineBuilders.launch(scope, null, new ProfileWatchTask(this, null), 3);
        CoroutineBuilders.launch(scope, null, new ServiceStartLambda(this, null), 3);
        CoroutineBuilders.launch(scope, null, new BgSyncStartContinuation(this, null), 3);
        String tag = BgSyncService.logTag;
        StringDecoders.decode(new byte[]{},
                new byte[]{});
        AppLogger.logInfo(tag, StringDecoders.decode(new byte[]{},
                new byte[]{}));
    }

    @Override
    public final void onDestroy() {
        // destroyed is set and both generations bumped first, so tasks still queued see the
        // service as gone before anything is released.
        destroyed = true;
        engineGeneration.incrementAndGet();
        spatialGate.nextGeneration();
        spatialUpdates.cancel(null);
        ShizukuListenerHandle handle = this.shizukuHandle;
        if (handle != null) {
            handle.close();
        }
        this.shizukuHandle = null;
        GameAudioController service = (GameAudioController) this.shizukuService.getValue();
        // Under the controller's lock it is marked released, its generation bumped and its
        // requests cancelled. bindLatch is counted down so any thread waiting on the binding is
        // released, and the user service is unbound with errors ignored.
        synchronized (service) {
            service.released = true;
            service.context.getContentResolver().unregisterContentObserver(service.settingsObserver);
            service.generation += 1L;
            service.requests.cancel(null);
            CountDownLatch latch = service.bindLatch;
            if (latch != null) {
                latch.countDown();
            }
            AudioServiceConnection connection = service.connection;
            if (connection != null) {
                try {
                    Shizuku.unbindUserService(service.serviceArgs, connection, true);
                } catch (Throwable e) {
                    Failures.create(e);
                }
            }
            service.connection = null;
            service.remote = null;
        }
        ProcessLifecycle.INSTANCE.registry.removeObserver(lifecycleObserver);
        notificationController.handler.removeCallbacks(notificationController.stopAction); // the observer's repost, else it runs on the dead service
        super.onDestroy();
        getContentResolver().unregisterContentObserver(systemSettingsObserver);
        // Each unregister that can throw is wrapped, so one failed or never-made registration does
        // not stop the rest of the teardown.
        try {
            getContentResolver().unregisterContentObserver(globalSettingsObserver);
        } catch (Throwable e) {
            Failures.create(e);
        }
        AudioManager manager = this.audioManager;
        manager.unregisterAudioDeviceCallback(deviceCallback);
        try {
            AudioManager manager1 = this.audioManager;
            manager1.unregisterAudioPlaybackCallback(playbackCallback);
        } catch (Throwable e) {
            Failures.create(e);
        }
        try {
            unregisterReceiver(this.eventReceiver);
        } catch (Throwable e) {
            Failures.create(e);
        }
        if (Build.VERSION.SDK_INT >= 31) {
            try {
                AudioModeListener modeListener = audioModeListener;
                if (modeListener == null) {
                    modeListener = null;
                }
                if (modeListener != null) {
                    AudioManager manager1 = this.audioManager;
                    manager1.removeOnModeChangedListener(modeListener);
                }
            } catch (Throwable e) {
                Failures.create(e);
            }
        }
        JobHandle job = this.interruptionJob;
        if (job != null) {
            job.cancel(null);
        }
        this.interruptionJob = null;
        JobHandle dsp = dspJob;
        if (dsp != null) {
            dsp.cancel(null);
        }
        dspJob = null;
        mediaOverrideTag = null;
        incomingCallPackages.clear();
        voiceCallPackages.clear();
        this.interruptionGuard.active = false;
        JobHandle route = this.routeJob;
        if (route != null) {
            route.cancel(null);
        }
        JobHandle retry = spatialRetryJob;
        if (retry != null) {
            retry.cancel(null);
        }
        JobHandle sync = this.syncJob;
        if (sync != null) {
            sync.cancel(null);
        }
        engineQueue.close();
        SpatializerController spatializerController = (SpatializerController) spatializer.getValue();
        // The spatializer controller is handed to a separate daemon thread, so onDestroy does not
        // wait for that work and the thread cannot keep the process alive.
        Thread thread = new Thread(new ActionRunnable(7, spatializerController),
                StringDecoders.decode(new byte[]{},
                new byte[]{}));
        thread.setDaemon(true);
        thread.start();
        getDapController().close();
        getColorOsController().close();
        getVivoController().close();
        ((HapticSessionManager) hapticManager.getValue()).setHapticEnabled(false);
        getReverbManager().setSupported(false);
        getReverbManager().close();
        DynamicsEngine dynamics = engine;
        // The engine is released at most once: its own destroyed flag, checked under its lock,
        // guards the release and the quitSafely call on its worker thread.
        synchronized (dynamics) {
            if (!dynamics.destroyed) {
                dynamics.release();
                dynamics.destroyed = true;
                dynamics.workerThread.quitSafely();
            }
        }
        PixelOverlay.remove(this);
        CoroutineBuilders.cancel(scope, null);
        StateHolder5 foreground = this.foregroundActive;
        Boolean inactive = Boolean.FALSE;
        foreground.updateState(null, inactive);
        StateHolder5 enabledState = this.engineEnabled;
        enabledState.updateState(null, inactive);
        interruption.setValue(null);
        // Cleared only if it still points here, so a service created after this one keeps its
        // reference.
        if (Preconditions.areEqual(BgSyncService.instance, this)) {
            BgSyncService.instance = null;
        }
        String tag = BgSyncService.logTag;
        StringDecoders.decode(new byte[]{},
                new byte[]{});
        AppLogger.logInfo(tag, StringDecoders.decode(new byte[]{},
                new byte[]{}));
    }

    @Override
    public final int onStartCommand(Intent intent, int flags, int startId) {
        String action;
        if (intent != null) {
            action = intent.getAction();
        } else {
            action = null;
        }
        if (action != null) {
            // Dispatch on the action's hashCode is followed by equals, so a hash collision falls
            // through to the default branch. Every path returns 2, the platform's not-sticky
            // result, so the system does not restart the service with a null intent.
            switch (action.hashCode()) {
                case -1582130534:
                    if (!action.equals(actionNotify)) {
                        break;
                    }
                    updateNotification();
                    return 2;
                case -1180315863:
                    if (!action.equals(actionStop)) {
                        break;
                    }
                    stopEngine(false);
                    stopSelf();
                    return 2;
                case -358953424:
                    {
                        if (!action.equals(actionSetEnabled)) {
                            break;
                        }
                        // Only the published engine state and the notifications change here; the
                        // engine itself is not started or stopped. The extra defaults to false
                        // when absent.
                        boolean enabled = intent.getBooleanExtra(StringDecoders.decode(new byte[]{}, new byte[]{}), false);
                        Boolean value = enabled;
                        StateHolder5 enabledState = this.engineEnabled;
                        enabledState.updateState(null, value);
                        updateNotification();
                        if (enabled) {
                            showPromotedNotification();
                            return 2;
                        }
                        SyncNotificationController controller = this.notificationController;
                        controller.stop();
                        return 2;
                    }
                case 2064900603:
                    if (!action.equals(actionRefresh)) {
                        break;
                    }
                    // Re-enters the foreground, then refreshes the volume only once persistence is
                    // ready.
                    startForegroundNotification();
                    if (persistence.isReady()) {
                        syncVolume();
                    }
                    return 2;
                case 2090120823:
                    {
                        if (!action.equals(actionReapply)) {
                            break;
                        }
                        startForegroundNotification();
                        ReapplyTask task = new ReapplyTask(this, null);
                        CoroutineBuilders.launch(scope, null, task, 3);
                        return 2;
                    }
                default:
                    break;
            }
            startForegroundNotification();
            return 2;
        }
        // A null intent or a null action is logged and the service stops itself.
        String message = StringDecoders.decode(new byte[]{},
                new byte[]{});
        AppLogger.logWarning(logTag, message);
        stopSelf();
        return 2;
    }

    @Override
    public final void onTaskRemoved(Intent intent) {
        super.onTaskRemoved(intent);
        StateHolder5 enabledState = this.engineEnabled;
        String message = "onTaskRemoved: app swiped from recents, engineActive=" + enabledState.getValue();
        AppLogger.logInfo(logTag, message);
        // Re-enters the foreground only while the engine is on.
        if ((Boolean) enabledState.getValue()) {
            startForegroundNotification();
        }
    }

    /**
     * Sanitizes the profile, bumps the generation and advances the spatial gate. Under the DAP
     * controller's lock it marks a pending reset, sets the state to LOADING and reposts the apply
     * runnable. It then copies every stored setting into fields, falling back to defaults or
     * current values where the profile has none, and reapplies them to each effect. With
     * fromSwitch set, it also brings the engine's on/off state into line with the profile.
     */
    public final void applyProfile(ZaldeNex profile, boolean fromSwitch) {
        ZaldeNex sanitized = SettingsSanitizer.sanitize(profile);
        engineGeneration.incrementAndGet();
        scheduleSpatialSync(false);
        EffectManager controller = getDapController();
        CompressorParams limiter;
        synchronized (controller.lock) {
            boolean closed = controller.closed;
            limiter = null;
            if (!closed) {
                controller.generation += 1L;
                controller.pendingReset = true;
                controller.autoEnable = false;
                controller.bandLevels = null;
                StateHolder5 state = controller.stateHolder;
                ApplyResult reset = ApplyResult.copyWith((ApplyResult) state.getValue(), ResultCode.LOADING, controller.settings.enabled,
                        StringDecoders.decode(new byte[]{},
                        new byte[]{}));
                state.updateState(null, reset);
                // removeCallbacks before post leaves exactly one pending apply, however many
                // profiles are loaded in a row.
                controller.handler.removeCallbacks(controller.applyRunnable);
                controller.handler.post(controller.applyRunnable);
            }
        }
        // When switching to a profile saved as inactive, a running or interrupted engine is
        // stopped first, before the profile's settings are applied.
        if (fromSwitch && !sanitized.engineActive && ((Boolean) this.engineEnabled.getValue() || interruption.getValue() != null)) {
            stopEngine(false);
        }
        PostEqConfig curve = sanitized.postEqConfig;
        PostEqConfig normalizedCurve;
        if (curve != null) {
            normalizedCurve = curve.normalized();
        } else {
            normalizedCurve = MathUtils.defaultPlayback();
        }
        outputCurve = normalizedCurve;
        engine.setPlayback(normalizedCurve, true);
        previewActive = false;
        previewGraphicCurve = null;
        previewParametricBands = null;
        previewBassCurve = null;
        parametricBands = EmptyList.INSTANCE;
        graphicKeyframes = sanitized.graphicKeyframes;
        parametricKeyframes = sanitized.parametricKeyframes;
        graphicBassKeyframes = sanitized.graphicDapBassKeyframes;
        parametricBassKeyframes = sanitized.parametricDapBassKeyframes;
        eqMode = sanitized.eqMode;
        // Stored values are clamped: Q to 0.1..5 and preamp to -15..15 dB, so a stored 20 dB
        // becomes 15.
        graphicQ = MathUtils.coerceIn(sanitized.geqQFactor, 0.1F, 5.0F);
        float preamp = preampDb = MathUtils.coerceIn(sanitized.masterGain, -15.0F, 15.0F);
        engine.setInputGain(preamp);
        EqualizerBands mbc = sanitized.mbcConfig;
        if (mbc != null) {
            mbcConfig = mbc;
        }
        ProfileConfig dap = sanitized.dapConfig;
        if (dap == null) {
            dap = Preconditions.defaultDapConfig();
        }
        dapConfig = AudioEffectUtils.sanitizeConfig(dap);
        ScrollFlags colorOs = sanitized.colorOsConfig;
        if (colorOs != null) {
            colorOsConfig = colorOs;
        }
        DisplayOptions vivo = sanitized.vivoConfig;
        if (vivo != null) {
            vivoConfig = vivo;
        }
        // A stored limiter config wins. Otherwise an older stored threshold is written into a copy
        // of the default params. With neither, the current limiter is kept.
        CompressorParams storedLimiter = sanitized.limiterConfig;
        if (storedLimiter == null) {
            Number threshold = sanitized.limiterThreshold;
            if (threshold != null) {
                float value = threshold.floatValue();
                limiter = CompressorParams.copy(CompressorParams.DEFAULT, false, 0, 0.0F, 0.0F, 0.0F, value, 0.0F, 191);
            }
        } else {
            limiter = storedLimiter;
        }
        if (limiter != null) {
            limiterConfig = limiter;
        }
        AdspSpatialConfig spatial = sanitized.adspSpatialConfig;
        if (spatial != null) {
            spatialConfig = spatial;
        }
        HapticConfig haptic = sanitized.hapticConfig;
        if (haptic != null) {
            setHapticConfig(haptic);
        }
        EnvironmentalReverbConfig reverb = sanitized.reverbConfig;
        if (reverb != null) {
            reverbConfig = reverb;
            setReverbConfig(reverb);
        }
        // Runs after the keyframes and mode have been replaced, so the gains it computes already
        // come from the new profile.
        applyVolumeChange();
        engine.setMbcConfig(mbcConfig);
        engine.setLimiterConfig(limiterConfig);
        if ((Boolean) this.engineEnabled.getValue()) {
            applyDapToEngine(false);
        }
        // The vendor effects are switched on only while the engine is on and the profile enables
        // them.
        AudioXController.applyState(getColorOsController(), ScrollFlags.copy(colorOsConfig, (Boolean) this.engineEnabled.getValue() && colorOsConfig.enabled, false, 0, false, 0, false, 0, false, 0, 510));
        VivoAudioController vivoAudio = getVivoController();
        DisplayOptions vivoApplied = DisplayOptions.copy(vivoConfig, (Boolean) this.engineEnabled.getValue() && vivoConfig.enabled, false, 0, false, false, false, false, false, 0, 0, 0,
                0, 0, 16382);
        vivoAudio.updateConfig(vivoApplied, false);
        AdspSpatialConfig newSpatial = sanitized.adspSpatialConfig;
        if (newSpatial != null) {
            setSpatialConfig(newSpatial);
        }
        refreshEngine();
        if (fromSwitch) {
            boolean active = (Boolean) this.engineEnabled.getValue();
            boolean wanted = sanitized.engineActive;
            if (active != wanted) {
                if (wanted) {
                    startEngine(getCurveDisplay(), false);
                    return;
                }
                stopEngine(false);
            }
        }
    }

    public final boolean isSpatialBusy() {
        // True while the engine is on and spatial is in the ACTIVE phase. Every setter that defers
        // to spatial checks this.
        return (Boolean) engineEnabled.getValue() && ((SpatialStatus) spatialStatus.source.getValue()).phase == SpatialPhase.ACTIVE;
    }

    /**
     * Builds the ongoing notification used for id 1001, in one of three layouts chosen by the
     * style ordinal, with the language chosen by the PRIMARY check. Ordinal 0 shows only a status
     * line, ordinal 1 shows device plus status, and ordinal 2 adds volume, EQ mode, expanded text
     * and open and stop actions. Any other ordinal throws.
     */
    public final Notification buildNotification() {
        NotificationStyle style = DataStoreProvider.notificationStyle(this);
        int chinese;
        if (DataStoreProvider.getLanguageMode(this) == Mode.PRIMARY) {
            chinese = 1;
        } else {
            chinese = 0;
        }
        Intent intent = new Intent(this, MainActivity.class);
        intent.setFlags(872415232);
        PendingIntent activity = PendingIntent.getActivity(this, 0, intent, 201326592);
        // The stop action targets this service with actionStop, which onStartCommand turns into
        // stopEngine followed by stopSelf.
        Intent stopIntent = new Intent(this, BgSyncService.class);
        stopIntent.setAction(actionStop);
        PendingIntent service = PendingIntent.getService(this, 1, stopIntent, 67108864);
        String deviceName = getOutputDeviceName();
        // Without a usable headset name, the device label falls back to a speaker label or another
        // label, depending on speakerRouted.
        if (deviceName == null) {
            if ((Boolean) speakerRouted.getValue()) {
                if (chinese != 0) {
                    deviceName = StringDecoders.decode(new byte[]{}, new byte[]{});
                } else {
                    deviceName = StringDecoders.decode(new byte[]{}, new byte[]{});
                }
            } else if (chinese != 0) {
                deviceName = StringDecoders.decode(new byte[]{},
                        new byte[]{});
            } else {
                deviceName = StringDecoders.decode(new byte[]{},
                        new byte[]{});
            }
        }
        NotificationBuilder builder = new NotificationBuilder(this, channelId);
        builder.setOngoing();
        builder.setContentIntent(activity);
        builder.setSilent();
        builder.setVisibility();
        StringDecoders.decode(new byte[]{}, new byte[]{});
        int ordinal = style.ordinal();
        StateHolder5 interruptionState = interruption;
        StateHolder5 enabledState = this.engineEnabled;
        if (ordinal != 0) {
            if (ordinal != 1) {
                if (ordinal != 2) {
                    throw new UnexpectedBranchException(2);
                }
                String status;
                // An active interruption takes precedence over the on/off status in every layout.
                if (interruptionState.getValue() != null) {
                    byte[] bs = new byte[13];
                    if (chinese != 0) {
                        bs[0] = -106;
                        bs[1] = 53;
                        bs[2] = -65;
                        bs[3] = 62;
                        bs[4] = -96;
                        bs[5] = 7;
                        bs[6] = 15;
                        bs[7] = -28;
                        bs[8] = -63;
                        bs[9] = 21;
                        bs[10] = -53;
                        bs[11] = -90;
                        bs[12] = -21;
                        status = StringDecoders.decode(bs, new byte[]{});
                    } else {
                        bs[0] = -89;
                        bs[1] = 101;
                        bs[2] = -118;
                        bs[3] = -31;
                        bs[4] = -113;
                        bs[5] = -39;
                        bs[6] = -27;
                        bs[7] = 102;
                        bs[8] = 32;
                        bs[9] = -100;
                        bs[10] = 126;
                        bs[11] = -92;
                        bs[12] = -72;
                        status = StringDecoders.decode(bs, new byte[]{});
                    }
                } else {
                    status = ((Boolean) enabledState.getValue()).booleanValue()
                            ? chinese != 0
                            ? StringDecoders.decode(new byte[]{},
                            new byte[]{})
                            : StringDecoders.decode(new byte[]{},
                            new byte[]{})
                            : chinese != 0
                            ? StringDecoders.decode(new byte[]{},
                            new byte[]{})
                            : StringDecoders.decode(new byte[]{},
                            new byte[]{});
                }
                int volume = ((Number) volumePercent.getValue()).intValue();
                String title = chinese != 0
                        ? StringDecoders.decode(new byte[]{},
                        new byte[]{})
                        : StringDecoders.decode(new byte[]{}, new byte[]{});
                String summary = status + "" + deviceName + "" + (chinese != 0
                        ? StringDecoders.decode(new byte[]{}, new byte[]{})
                        : StringDecoders.decode(new byte[]{}, new byte[]{})) + " "
                        + volume + "%";
                String details = new StringBuilder()
                        .append(chinese != 0
                        ? StringDecoders.decode(new byte[]{},
                        new byte[]{})
                        : StringDecoders.decode(new byte[]{},
                        new byte[]{})).append(deviceName).append("\n")
                        .append(chinese != 0
                        ? StringDecoders.decode(new byte[]{},
                        new byte[]{})
                        : StringDecoders.decode(new byte[]{},
                        new byte[]{}))
                        .append(interruptionState.getValue() != null
                        ? chinese != 0
                        ? StringDecoders.decode(new byte[]{}, new byte[]{})
                        : StringDecoders.decode(new byte[]{},
                        new byte[]{})
                        : ((Boolean) enabledState.getValue()).booleanValue()
                        ? chinese != 0
                        ? StringDecoders.decode(new byte[]{}, new byte[]{})
                        : StringDecoders.decode(new byte[]{}, new byte[]{})
                        : chinese != 0
                        ? StringDecoders.decode(new byte[]{},
                        new byte[]{})
                        : StringDecoders.decode(new byte[]{},
                        new byte[]{}))
                        .append(chinese != 0
                        ? StringDecoders.decode(new byte[]{}, new byte[]{})
                        : StringDecoders.decode(new byte[]{},
                        new byte[]{})).append(volume)
                        .append(StringDecoders.decode(new byte[]{}, new byte[]{}))
                        .append(chinese != 0
                        ? StringDecoders.decode(new byte[]{},
                        new byte[]{})
                        : StringDecoders.decode(new byte[]{},
                        new byte[]{})).append(eqMode.displayName())
                        .append(chinese != 0
                        ? StringDecoders.decode(new byte[]{}, new byte[]{})
                        : StringDecoders.decode(new byte[]{},
                        new byte[]{})).toString();
                builder.title = NotificationBuilder.limitLength(title);
                builder.text = NotificationBuilder.limitLength(summary);
                ExpandedTextStyle bigText = new ExpandedTextStyle(13, false);
                bigText.setText(details);
                builder.setStyle(bigText);
                byte[] bs = new byte[12];
                String openLabel;
                if (chinese != 0) {
                    bs[0] = 77;
                    bs[1] = -31;
                    bs[2] = -95;
                    bs[3] = 9;
                    bs[4] = -72;
                    bs[5] = 125;
                    bs[6] = -18;
                    bs[7] = 123;
                    bs[8] = 9;
                    bs[9] = -114;
                    bs[10] = -81;
                    bs[11] = 83;
                    openLabel = StringDecoders.decode(bs, new byte[]{});
                } else {
                    bs[0] = 93;
                    bs[1] = -112;
                    bs[2] = 45;
                    bs[3] = 14;
                    bs[4] = 27;
                    bs[5] = 54;
                    bs[6] = 55;
                    bs[7] = 75;
                    bs[8] = 97;
                    bs[9] = -113;
                    bs[10] = 36;
                    bs[11] = 5;
                    openLabel = StringDecoders.decode(bs, new byte[]{});
                }
                builder.actions.add(new NotificationAction(openLabel, activity));
                String stopLabel = chinese != 0
                        ? StringDecoders.decode(new byte[]{},
                        new byte[]{})
                        : StringDecoders.decode(new byte[]{}, new byte[]{});
                builder.actions.add(new NotificationAction(stopLabel, service));
            } else {
                String status;
                if (interruptionState.getValue() != null) {
                    byte[] bs = new byte[9];
                    if (chinese != 0) {
                        bs[0] = -113;
                        bs[1] = 94;
                        bs[2] = 115;
                        bs[3] = 112;
                        bs[4] = -86;
                        bs[5] = -8;
                        bs[6] = -88;
                        bs[7] = 70;
                        bs[8] = -60;
                        status = StringDecoders.decode(bs, new byte[]{});
                    } else {
                        bs[0] = -41;
                        bs[1] = -119;
                        bs[2] = 125;
                        bs[3] = 66;
                        bs[4] = -10;
                        bs[5] = 67;
                        bs[6] = 5;
                        bs[7] = 29;
                        bs[8] = -32;
                        status = StringDecoders.decode(bs, new byte[]{});
                    }
                } else {
                    status = ((Boolean) enabledState.getValue()).booleanValue()
                            ? chinese != 0
                            ? StringDecoders.decode(new byte[]{},
                            new byte[]{})
                            : StringDecoders.decode(new byte[]{},
                            new byte[]{})
                            : chinese != 0
                            ? StringDecoders.decode(new byte[]{},
                            new byte[]{})
                            : StringDecoders.decode(new byte[]{},
                            new byte[]{});
                }
                String prefix = chinese != 0
                        ? StringDecoders.decode(new byte[]{},
                        new byte[]{})
                        : StringDecoders.decode(new byte[]{},
                        new byte[]{});
                byte[] bs = new byte[13];
                String separator;
                if (chinese != 0) {
                    bs[0] = -60;
                    bs[1] = 88;
                    bs[2] = -34;
                    bs[3] = -70;
                    bs[4] = -114;
                    bs[5] = 110;
                    bs[6] = -124;
                    bs[7] = -97;
                    bs[8] = 2;
                    bs[9] = 58;
                    bs[10] = -33;
                    bs[11] = 34;
                    bs[12] = -114;
                    separator = StringDecoders.decode(bs, new byte[]{});
                } else {
                    bs[0] = -22;
                    bs[1] = -37;
                    bs[2] = -1;
                    bs[3] = 33;
                    bs[4] = 19;
                    bs[5] = -43;
                    bs[6] = -60;
                    bs[7] = 16;
                    bs[8] = -66;
                    bs[9] = 76;
                    bs[10] = 12;
                    bs[11] = -71;
                    bs[12] = 19;
                    separator = StringDecoders.decode(bs, new byte[]{});
                }
                builder.title = NotificationBuilder.limitLength(StringDecoders.decode(new byte[]{},
                        new byte[]{}));
                builder.text = NotificationBuilder.limitLength(prefix + deviceName + separator + status);
            }
        } else {
            builder.title = NotificationBuilder.limitLength(StringDecoders.decode(new byte[]{},
                    new byte[]{}));
            builder.text = NotificationBuilder.limitLength(interruptionState.getValue() != null
                    ? chinese != 0
                    ? StringDecoders.decode(new byte[]{}, new byte[]{})
                    : StringDecoders.decode(new byte[]{}, new byte[]{})
                    : ((Boolean) enabledState.getValue()).booleanValue() && ((SpatialStatus) spatialStatus.getValue()).getPhase() == SpatialPhase.SWITCHING
                    ? chinese != 0
                    ? StringDecoders.decode(new byte[]{},
                    new byte[]{})
                    : StringDecoders.decode(new byte[]{},
                    new byte[]{})
                    : ((Boolean) enabledState.getValue()).booleanValue()
                    ? chinese != 0
                    ? StringDecoders.decode(new byte[]{}, new byte[]{})
                    : StringDecoders.decode(new byte[]{}, new byte[]{})
                    : chinese != 0
                    ? StringDecoders.decode(new byte[]{},
                    new byte[]{})
                    : StringDecoders.decode(new byte[]{},
                    new byte[]{}));
        }
        Notification notification = builder.build();
        return notification;
    }

    public final ZaldeNex currentProfile() {
        // Throws IllegalStateException when the store has no snapshot yet, so callers must wait
        // until the profile store has loaded.
        SavedAudioState snapshot = getProfileStore().currentSnapshot();
        if (snapshot == null) {
            String message = StringDecoders.decode(new byte[]{}, new byte[]{});
            throw new IllegalStateException(message.toString());
        }
        return snapshot.resolveProfile();
    }

    /** The companion object under the name the view model reads it by (the same as {@link #helper}). */
    public static final DefaultValues Companion = helper;

    /** The engine's on/off state, read-only. */
    public final ModeState getEngineStateFlow() {
        return new ModeState(engineStateFlow);
    }

    /** The spatial (ADSP) settings, under the name the view model sends them by. */
    public final void setEffectProfile(AdspSpatialConfig config) {
        setSpatialConfig(config);
    }

    /** The limiter settings, under the name the beginner mode sends them by. */
    public final void setLimiterSettings(CompressorParams config) {
        setLimiterConfig(config);
    }

    /** Applies the profile's vendor effect settings (ColorOS, vivo) to the running engine. */
    public final void applySettings(DeviceSettings settings) {
        // A null vendor config leaves that controller's stored config and engine state untouched.
        if (settings.colorOsConfig != null) {
            updateColorOsConfig(settings.colorOsConfig);
        }
        if (settings.vivoConfig != null) {
            updateVivoConfig(settings.vivoConfig);
        }
    }
}
