/*
 * A suspendable job that starts the audio engine on the PlaybackController for one start request.
 * When there is no sync service yet and autoApply is on, it starts sync first. It then computes
 * the band values on the default dispatcher and drops them if a newer request has changed
 * lastUpdateTime. The engine is started only when the target slot still matches the current EQ
 * settings and auto-start is on. On success it pushes settings to the device, and on any
 * non-cancellation failure it stops the engine, clears the status, posts an event, logs and shows
 * a toast.
 */
package app.ui;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;
import android.app.Application;
import android.widget.Toast;

import com.zaldenex.app.service.BgSyncService;
import com.zaldenex.app.service.QuickTileService;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CancellationException;

public final class EngineStartJob extends ArityLambda implements TwoArgFunction {
    /**
     * The presets, list and settings below are handed unchanged to RecordsWriteCoroutine, which
     * produces the band values.
     */
    public final ArrayList $normalList;
    public final List $normalPresets;
    public final EditMode $settings;
    public final AudioDeviceSlot $target;
    /**
     * Request stamp compared against the controller's lastUpdateTime once the band values are
     * ready.
     */
    public final long $version;
    /**
     * Scope passed as the second argument of create, kept across the suspension at label 1.
     */
    public Object scope5;
    public int label;
    public final PlaybackController this$0;

    public EngineStartJob(PlaybackController spectralRenderer, long version, AudioDeviceSlot target, EditMode settings, List normalPresets, ArrayList normalList, ResultSink continuation) {
        super(2, continuation);
        this.this$0 = spectralRenderer;
        this.$version = version;
        this.$target = target;
        this.$settings = settings;
        this.$normalPresets = normalPresets;
        this.$normalList = normalList;
    }

    @Override
    public final ResultSink create(ResultSink continuation, Object obj) {
        ArrayList normalList = this.$normalList;
        EngineStartJob job = new EngineStartJob(this.this$0, this.$version, this.$target, this.$settings, this.$normalPresets, normalList, continuation);
        // The scope given to create is stored here, unlike in jobs that ignore it.
        job.scope5 = obj;
        return job;
    }

    @Override
    public final Object apply2(Object obj, Object obj2) {
        return ((EngineStartJob) create((ResultSink) obj2, (ContextProvider) obj)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        try {
            CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
            int i = this.label;
            Unit unit = Unit.INSTANCE;
            PlaybackController controller = this.this$0;
            Throwable error;
            failed: {
                if (i != 0) {
                    if (i != 1) {
                        // Only labels 0 and 1 are valid resume points.
                        throw new IllegalStateException(StringDecoders.decode(new byte[]{}, new byte[]{}));
                    }
                    ContextProvider scope = (ContextProvider) this.scope5;
                    try {
                        // On resume the awaited band values arrive in obj, and a failure is routed
                        // to the common failure handling.
                        ComposeSupport.throwIfError(obj);
                    } catch (Exception e) {
                        error = e;
                        break failed;
                    }
                } else {
                    ComposeSupport.throwIfError(obj);
                    ContextProvider scope = (ContextProvider) this.scope5;
                    try {
                        if (controller.syncService == null && controller.autoApply) {
                            DefaultValues helper = BgSyncService.helper;
                            Application application = controller.application;
                            helper.getClass();
                            // Sync is started only when no service is attached and auto-apply is
                            // enabled.
                            DefaultValues.startSync(application);
                        }
                        DispatcherBase defaultDispatcher = Dispatchers.DEFAULT;
                        RecordsWriteCoroutine recordsWrite = new RecordsWriteCoroutine(this.$settings, this.$normalPresets, this.$normalList, null);
                        this.scope5 = scope;
                        this.label = 1;
                        // The bands are computed on Dispatchers.DEFAULT. If the call suspends, the
                        // result arrives at label 1 as obj.
                        obj = CoroutineBuilders.withContext(defaultDispatcher, recordsWrite, this);
                        if (obj == coroutineSingletons) {
                            return coroutineSingletons;
                        }
                    } catch (Exception e) {
                        error = e;
                        break failed;
                    }
                }
                float[] bands;
                long version;
                long lastUpdateTime;
                try {
                    bands = (float[]) obj;
                    version = this.$version;
                    lastUpdateTime = controller.lastUpdateTime;
                } catch (Exception e) {
                    error = e;
                    break failed;
                }
                StateHolder5 autoStartState = controller.autoStartState;
                // Results of an outdated start request are dropped
                if (version != lastUpdateTime) {
                    return unit;
                }
                try {
                    // The engine starts only if the target slot still equals the current EQ
                    // settings and auto-start is true. Otherwise the job finishes without side
                    // effects.
                    if (Preconditions.areEqual(this.$target, controller.eqSettingsState.getValue()) && (Boolean) autoStartState.getValue()) {
                        BgSyncService syncService = controller.syncService;
                        if (syncService == null) {
                            // With no service attached there is nothing to start, and the quick
                            // tile is not refreshed.
                            return unit;
                        }
                        DefaultValues helper = BgSyncService.helper;
                        boolean started = syncService.startEngine(bands, false);
                        // The service's engine state and interruption flows are copied into the
                        // controller's states whether or not the start succeeded.
                        autoStartState.setValue(syncService.engineStateFlow.getValue());
                        controller.engineStatus.setValue(syncService.interruptionFlow.getValue());
                        if (!started) {
                            // A failed start posts UiEvent code 24 and logs an error. The device
                            // push and applySettings are skipped.
                            controller.postEvent(new UiEvent(24));
                            StateHolder5 logs = AppLogger.logEntries;
                            AppLogger.logError(StringDecoders.decode(new byte[]{}, new byte[]{}),
                                    StringDecoders.decode(new byte[]{}, new byte[]{}));
                        } else {
                            controller.pushToDevice();
                            syncService.applySettings((DeviceSettings) controller.deviceSettingsState.getValue());
                        }
                        DataStoreProvider refresher = QuickTileService.Companion;
                        Application application = controller.application;
                        refresher.getClass();
                        // The tile is refreshed after both a successful and a failed start.
                        TileRefresher.refresh(application);
                        return unit;
                    }
                    return unit;
                } catch (Exception e) {
                    error = e;
                }
            }
            // Cancellation is rethrown, so a cancelled job does not stop the engine or report a
            // start failure.
            if (error instanceof CancellationException) {
                throw error;
            }
            try {
                BgSyncService syncService = controller.syncService;
                if (syncService != null) {
                    DefaultValues helper = BgSyncService.helper;
                    syncService.stopEngine(false);
                }
            } catch (Throwable t) {
                // An error from stopEngine is handed to ComposeSupport.wrapError, and the
                // remaining failure steps follow.
                ComposeSupport.wrapError(t);
            }
            StateHolder5 autoStartState = controller.autoStartState;
            Boolean stopped = Boolean.FALSE;
            autoStartState.getClass();
            // autoStartState is set to false only if it currently holds null. The engine status is
            // then cleared and UiEvent code 25 is posted.
            autoStartState.compareAndSet(null, stopped);
            controller.engineStatus.setValue(null);
            controller.postEvent(new UiEvent(25));
            StateHolder5 logs = AppLogger.logEntries;
            AppLogger.logError(StringDecoders.decode(new byte[]{},
                    new byte[]{}), "Engine start failed: " + error.getMessage());
            // The toast text depends on whether the text mode is ALTERNATE.
            String message = controller.textModeState.getValue() == TextMode.ALTERNATE
                    ? StringDecoders.decode(new byte[]{},
                    new byte[]{})
                    : StringDecoders.decode(new byte[]{}, new byte[]{});
            // Duration 1 is Toast.LENGTH_LONG.
            Toast.makeText(controller.application, message, 1).show();
            return unit;
        } catch (Throwable thrown) {
            // Every throwable, checked ones included, leaves invokeSuspend unchanged without a
            // throws clause.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
