package app.ui;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;
import android.widget.Toast;

import com.zaldenex.app.service.BgSyncService;

import java.util.concurrent.CancellationException;

public final class AudioServiceInit extends ArityLambda implements TwoArgFunction {
    public final BgSyncService $service;
    public final PlaybackController $state;
    public Object result;
    public int label;

    public AudioServiceInit(BgSyncService bgSyncService, PlaybackController playbackController, ResultSink resultSink) {
        super(2, resultSink);
        this.$service = bgSyncService;
        this.$state = playbackController;
    }

    @Override
    public final ResultSink create(ResultSink resultSink, Object value) {
        AudioServiceInit audioServiceInit = new AudioServiceInit(this.$service, this.$state, resultSink);
        audioServiceInit.result = value;
        return audioServiceInit;
    }

    @Override
    public final Object apply2(Object scope, Object completion) {
        return ((AudioServiceInit) create((ResultSink) completion, (ContextProvider) scope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object resumeResult) {
        Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int currentLabel = this.label;
        Unit unit = Unit.INSTANCE;
        BgSyncService bgSyncService = this.$service;
        PlaybackController playbackController = this.$state;
        StateHolder5 errorState = playbackController.errorState;
        StateHolder5 autoStartState = playbackController.autoStartState;
        ContextProvider contextProvider;
        Exception failure = null;
        if (currentLabel != 0) {
            if (currentLabel != 1) {
                throw new IllegalStateException(StringDecoders.decode(new byte[]{}, new byte[]{}));
            }
            contextProvider = (ContextProvider) this.result;
            try {
                ComposeSupport.throwIfError(resumeResult);
            } catch (Exception exception) {
                failure = exception;
            }
        } else {
            ComposeSupport.throwIfError(resumeResult);
            contextProvider = (ContextProvider) this.result;
            try {
                this.result = contextProvider;
                this.label = 1;
                Object initializeAudioEffects = bgSyncService.persistence.await(this);
                if (initializeAudioEffects == suspended) {
                    return suspended;
                }
            } catch (Exception exception) {
                failure = exception;
            }
        }
        if (failure != null) {
            if (failure instanceof CancellationException) {
                throw (CancellationException) failure;
            }
            Boolean bool = Boolean.FALSE;
            autoStartState.updateState(null, bool);
            errorState.setValue(null);
            StateHolder5 logState = AppLogger.logEntries;
            AppLogger.logError(StringDecoders.decode(new byte[]{}, new byte[]{}), "Audio service initialization failed: " + failure.getMessage());
            SaveSlotStore.Companion.getClass();
            String str = DataStoreProvider.getLanguageMode(playbackController.application) == Mode.DEFAULT ? StringDecoders.decode(new byte[]{}, new byte[]{}) : StringDecoders.decode(new byte[]{}, new byte[]{});
            Toast.makeText(playbackController.application, str, Toast.LENGTH_LONG).show();
            return unit;
        }
        playbackController.syncService = bgSyncService;
        playbackController.serviceBound = true;
        Object value = bgSyncService.outputSlotFlow.getValue();
        StateHolder5 eqSettingsState = playbackController.eqSettingsState;
        eqSettingsState.setValue(value);
        playbackController.currentPreset = ((AudioDeviceSlot) eqSettingsState.getValue()).key;
        playbackController.restoreState(bgSyncService.currentProfile());
        ModeState modeState = bgSyncService.engine.engineStateWrapper;
        playbackController.alertState.invoke(modeState);
        autoStartState.setValue(bgSyncService.engineStateFlow.getValue());
        errorState.invoke(bgSyncService.interruptionFlow.getValue());
        playbackController.rebuildCards();
        CoroutineBuilders.launch(contextProvider, null, new SyncStartCoroutine(bgSyncService, playbackController, null), 3);
        CoroutineBuilders.launch(contextProvider, null, new SyncServiceCoroutine(bgSyncService, playbackController, null), 3);
        CoroutineBuilders.launch(contextProvider, null, new SyncLaunchCoroutine(bgSyncService, playbackController, null), 3);
        CoroutineBuilders.launch(contextProvider, null, new SyncStarter(bgSyncService, playbackController, null), 3);
        CoroutineBuilders.launch(contextProvider, null, new SyncMonitorCoroutine(bgSyncService, playbackController, null), 3);
        CoroutineBuilders.launch(contextProvider, null, new SyncCoroutine(bgSyncService, playbackController, null), 3);
        CoroutineBuilders.launch(contextProvider, null, new BgSyncCoroutine4(bgSyncService, playbackController, null), 3);
        CoroutineBuilders.launch(contextProvider, null, new BgSyncCoroutine5(bgSyncService, playbackController, null), 3);
        CoroutineBuilders.launch(contextProvider, null, new SyncRetryCoroutine(bgSyncService, playbackController, null), 3);
        CoroutineBuilders.launch(contextProvider, null, new SyncInitCoroutine(bgSyncService, playbackController, null), 3);
        return unit;
    }
}
