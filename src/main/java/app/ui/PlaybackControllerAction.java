/*
 * Binds a playback controller to an action id so that one class can serve many UI actions. The
 * no-argument invoke switches on actionId and runs one of fourteen branches. Each branch reads and
 * updates the controller's state holders, and most are gated by isActionAllowed. The branches
 * cover posting status messages, reapplying audio-effect settings through the bound sync service,
 * toggling haptic tracking, adding filter bands, posting edited values and toggling a 48 kHz test
 * tone. The two-argument invoke serves as a settings collector.
 */
package app.ui;

import kotlin.Unit;
import android.media.AudioAttributes;
import android.media.AudioFormat;
import android.media.AudioTrack;

import com.zaldenex.app.service.BgSyncService;

import java.util.Collection;
import java.util.List;

public final class PlaybackControllerAction implements ValueProvider4, ValueCallback {
    /**
     * Values 0 to 12 select specific actions, and any other value runs the test-tone toggle in the
     * default branch.
     */
    public final int actionId;
    public final PlaybackController controller;

    public PlaybackControllerAction(PlaybackController playbackController, int i) {
        this.actionId = i;
        this.controller = playbackController;
    }

    /**
     * As the collector of the stored settings ({@link DeviceProbeContinuation}): each change probes the
     * device again (spatial support, the maker's watched setting) through {@link PlaybackController#updateSyncState}.
     */
    @Override
    public final Object invoke(Object settings, ResultSink continuation) {
        this.controller.updateSyncState();
        return kotlin.Unit.INSTANCE;
    }

    @Override
    public final Object invoke() {
        PlaybackController playbackController = this.controller;
        switch (this.actionId) {
            case 0:
                boolean z = true;
                playbackController.cancelFetch();
                // The flag stays true only when the band-type setting is DEFAULT, and it picks
                // which decoded text the message carries.
                if (playbackController.bandTypeSetting.state.getValue() != Mode.DEFAULT) {
                    z = false;
                }
                ChatMessage chatMessage = new ChatMessage(PlaybackStatus.ENABLED, z ? StringDecoders.decode(new byte[]{}, new byte[]{}) : StringDecoders.decode(new byte[]{}, new byte[]{}), null, null, null, 505);
                StateHolder5 stateHolder5 = playbackController.contentState;
                List listOf = Composables.singletonList(chatMessage);
                stateHolder5.getClass();
                // Replaces the whole content list with a one-element list, so any earlier messages
                // are dropped.
                stateHolder5.updateState(null, listOf);
                return Unit.INSTANCE;
            case 1:
                if (playbackController.isActionAllowed(StringDecoders.decode(new byte[]{}, new byte[]{}))) {
                    playbackController.applySettings(((ProfileConfig) playbackController.activeProfileState.getValue()).sanitized(), true);
                    BgSyncService bgSyncService = playbackController.syncService;
                    // With no bound sync service, an ApplyResult carrying a decoded message is
                    // posted to chartState instead.
                    if (bgSyncService != null) {
                        ProfileConfig reset = bgSyncService.dapConfig.sanitized();
                        AudioEffectUtils audioEffectUtils = AudioEffectUtils.INSTANCE;
                        audioEffectUtils.getClass();
                        // The sanitized configuration is stored back on the service before it is
                        // used below.
                        bgSyncService.dapConfig = AudioEffectUtils.sanitizeConfig(reset);
                        // Effects may be on only when the engine is enabled, UiHelpers.get() is
                        // true, spatial audio is not busy and its phase is not SWITCHING. If any
                        // one of these fails, z2 is false.
                        boolean z2 = ((Boolean) bgSyncService.engineEnabled.getValue()).booleanValue() && UiHelpers.get() && !bgSyncService.isSpatialBusy() && ((SpatialStatus) bgSyncService.spatialStatus.getValue()).phase != SpatialPhase.SWITCHING;
                        EffectManager effectManager = bgSyncService.getDapController();
                        ProfileConfig profileConfig = bgSyncService.dapConfig;
                        // The copy keeps enabled only when z2 is true. For example, an enabled
                        // profile with the engine off is applied as disabled.
                        ProfileConfig appliedConfig = ProfileConfig.copy(profileConfig, z2 && profileConfig.enabled, false, false, 0, 0, null, 0, 0, 0, 0, false, 0, 0, false, 0, false, 0, false, 0, false, 0, false, null, 0, 0, 0, false, 0.0f, 0.0f, 0.0f, false, null, 0, 0, -2, 3);
                        effectManager.getClass();
                        StringDecoders.decode(new byte[]{}, new byte[]{});
                        // The manager's lock guards its generation, settings and flags. A closed
                        // manager ignores the request.
                        synchronized (effectManager.lock) {
                            if (!effectManager.closed) {
                                audioEffectUtils.getClass();
                                // On an unsupported device only an ERROR result is published, and
                                // the settings stay unchanged.
                                if (!AudioEffectUtils.isSupportedDevice()) {
                                    StateHolder5 stateHolder52 = effectManager.stateHolder;
                                    ApplyResult applyResult = new ApplyResult(ResultCode.ERROR, false, false, StringDecoders.decode(new byte[]{}, new byte[]{}), null, false, 54);
                                    stateHolder52.getClass();
                                    stateHolder52.updateState(null, applyResult);
                                } else {
                                    effectManager.generation++;
                                    effectManager.settings = appliedConfig.sanitized().toSettings();
                                    effectManager.bandLevels = null;
                                    effectManager.autoEnable = true;
                                    effectManager.forceUpdate = true;
                                    // Removing pending posts of applyRunnable before posting means
                                    // this path leaves at most one queued instance, so rapid
                                    // repeats collapse into one apply.
                                    effectManager.handler.removeCallbacks(effectManager.applyRunnable);
                                    effectManager.handler.post(effectManager.applyRunnable);
                                }
                            }
                        }
                    } else {
                        StateHolder5 stateHolder53 = playbackController.chartState;
                        ApplyResult applyResult2 = new ApplyResult(null, false, false, StringDecoders.decode(new byte[]{}, new byte[]{}), null, false, 55);
                        stateHolder53.getClass();
                        stateHolder53.updateState(null, applyResult2);
                    }
                }
                return Unit.INSTANCE;
            case 2:
                String str = StringDecoders.decode(new byte[]{}, new byte[]{});
                Preconditions.checkNotNullParameter(str, StringDecoders.decode(new byte[]{}, new byte[]{}));
                if (playbackController.isActionAllowed(StringDecoders.decode(new byte[]{}, new byte[]{}))) {
                    BgSyncService bgSyncService2 = playbackController.syncService;
                    if (bgSyncService2 != null) {
                        StringDecoders.decode(new byte[]{}, new byte[]{});
                        // The error handler runs on the service's scope using the main dispatcher.
                        CoroutineBuilders.launch(bgSyncService2.scope, Dispatchers.MAIN, new PlaybackErrorHandler(bgSyncService2, str, null), 2);
                    }
                }
                return Unit.INSTANCE;
            case 3:
                if (playbackController.isActionAllowed(StringDecoders.decode(new byte[]{}, new byte[]{}))) {
                    // The dialog's haptic config is reapplied as a modified copy, and then the
                    // router's session is released.
                    playbackController.applyPreset(HapticConfig.copy((HapticConfig) playbackController.dialogState.getValue(), false, false, -1, 0.0f, 9), true);
                    playbackController.audioRouter.releaseSession();
                }
                return Unit.INSTANCE;
            case 4:
                if (playbackController.isActionAllowed(StringDecoders.decode(new byte[]{}, new byte[]{}))) {
                    // Toggles haptic output: if it is active it is stopped, and otherwise tracking
                    // is started.
                    if (((Boolean) playbackController.audioRouter.activeState.state.getValue()).booleanValue()) {
                        playbackController.audioRouter.stopHapticOutput();
                    } else {
                        HapticSessionManager hapticSessionManager = playbackController.audioRouter;
                        synchronized (hapticSessionManager) {
                            // Tracking starts only if the manager is not released, haptics are
                            // active and no tracking is already running, which prevents duplicate
                            // tracking jobs.
                            if (!hapticSessionManager.released && hapticSessionManager.isHapticActive() && !hapticSessionManager.trackingActive) {
                                // Without haptic capability only a warning is logged, and no state
                                // changes.
                                if (!hapticSessionManager.hapticCapability.supported) {
                                    StateHolder5 stateHolder55 = AppLogger.logEntries;
                                    String decode = StringDecoders.decode(new byte[]{}, new byte[]{});
                                    AppLogger.logWarning(HapticSessionManager.TAG, decode);
                                } else {
                                    hapticSessionManager.generation++;
                                    // The new generation number is captured and passed to the
                                    // tracking task.
                                    long j = hapticSessionManager.generation;
                                    hapticSessionManager.trackingActive = true;
                                    StateHolder5 stateHolder56 = hapticSessionManager.activeFlow;
                                    Boolean trueVal = Boolean.TRUE;
                                    stateHolder56.getClass();
                                    stateHolder56.updateState(null, trueVal);
                                    hapticSessionManager.updatePlaybackCallback();
                                    StateHolder5 stateHolder57 = AppLogger.logEntries;
                                    String decode2 = StringDecoders.decode(new byte[]{}, new byte[]{});
                                    AppLogger.logInfo(HapticSessionManager.TAG, decode2);
                                    // The tracking task runs on the IO dispatcher, and its job is
                                    // kept in pendingJob.
                                    hapticSessionManager.pendingJob = CoroutineBuilders.launch(hapticSessionManager.scope, Dispatchers.IO, new HapticTrackingTask(hapticSessionManager, j, null), 2);
                                }
                            }
                        }
                    }
                }
                return Unit.INSTANCE;
            case 5:
                playbackController.audioRouter.refreshFromPlaybackConfigs();
                return Unit.INSTANCE;
            case 6:
                FilterType filterType = FilterType.PEAKING;
                Preconditions.checkNotNullParameter(filterType, StringDecoders.decode(new byte[]{}, new byte[]{}));
                if (playbackController.isActionAllowed(StringDecoders.decode(new byte[]{}, new byte[]{}))) {
                    StateHolder5 stateHolder58 = playbackController.bandsFlow3;
                    // The current band list is copied into a mutable list, a new PEAKING filter is
                    // appended, and the new list is published.
                    List mutableList = ListUtils.toMutableList((Collection) stateHolder58.getValue());
                    mutableList.add(new BiquadFilter(1000.0f, 0.0f, filterType, 1.0d, 8));
                    stateHolder58.updateState(null, mutableList);
                    // Selects the new band. For example, three existing bands give a size of 4 and
                    // an index of 3.
                    Integer size = mutableList.size() - 1;
                    StateHolder5 stateHolder59 = playbackController.selectedIndexState;
                    stateHolder59.getClass();
                    stateHolder59.updateState(null, size);
                    // Band type is persisted here only when auto-apply is off.
                    if (!((Boolean) playbackController.autoApplyState.getValue())) {
                        playbackController.persistBandType();
                    }
                    playbackController.refreshAll();
                }
                return Unit.INSTANCE;
            case 7:
                playbackController.toggleMode();
                return Unit.INSTANCE;
            case 8:
                // Case 8 does the same as case 7.
                playbackController.toggleMode();
                return Unit.INSTANCE;
            case 9:
                if (playbackController.isActionAllowed(StringDecoders.decode(new byte[]{}, new byte[]{}))) {
                    // The pending-edit entry is removed before the current frequency is posted,
                    // with tag 7.
                    playbackController.pendingEdits.remove(StringDecoders.decode(new byte[]{}, new byte[]{}));
                    playbackController.post(new ContentLambda7(((Number) playbackController.frequencyState.getValue()).floatValue(), 7));
                }
                return Unit.INSTANCE;
            case 10:
                if (playbackController.isActionAllowed(StringDecoders.decode(new byte[]{}, new byte[]{}))) {
                    // Same as case 9, but for the duration value, with tag 5.
                    playbackController.pendingEdits.remove(StringDecoders.decode(new byte[]{}, new byte[]{}));
                    playbackController.post(new ContentLambda7(((Number) playbackController.duration.getValue()).floatValue(), 5));
                }
                return Unit.INSTANCE;
            case 11:
                CoroutineBuilders.launch(ScopeProvider.scopeOf(playbackController), null, new ShizukuPermissionRequest(playbackController, null), 3);
                return Unit.INSTANCE;
            case 12:
                // Sync state is refreshed before the job is relaunched.
                playbackController.updateSyncState();
                playbackController.relaunchJob();
                return Unit.INSTANCE;
            default:
                // The default branch toggles the test tone. If scanning is on, the generator is
                // stopped and the flag is cleared.
                if (((Boolean) playbackController.scanningStore.getValue()).booleanValue()) {
                    playbackController.levelMeter.stop();
                    StateHolder5 stateHolder510 = playbackController.scanningStore;
                    Boolean falseVal = Boolean.FALSE;
                    stateHolder510.getClass();
                    stateHolder510.updateState(null, falseVal);
                } else {
                    ToneGenerator toneGenerator = playbackController.levelMeter;
                    // A new track is built only when the generator is not already playing.
                    if (!toneGenerator.playing) {
                        // Asks for the minimum buffer size at 48000 Hz, mono output (4) and 16-bit
                        // PCM (2).
                        int minBufferSize = AudioTrack.getMinBufferSize(48000, 4, 2);
                        // Enforces a floor of 4096 bytes. For example, 3840 becomes 4096, and the
                        // negative error codes also end up as 4096.
                        if (minBufferSize < 4096) {
                            minBufferSize = 4096;
                        }
                        // Builds a media-usage, music-content track in streaming mode (usage 1,
                        // content type 2, transfer mode 1) with the format above.
                        AudioTrack audioTrack = new AudioTrack.Builder().setAudioAttributes(new AudioAttributes.Builder().setUsage(1).setContentType(2).build()).setAudioFormat(new AudioFormat.Builder().setSampleRate(48000).setChannelMask(4).setEncoding(2).build()).setBufferSizeInBytes(minBufferSize).setTransferMode(1).build();
                        toneGenerator.audioTrack = audioTrack;
                        if (audioTrack != null) {
                            audioTrack.play();
                        }
                        toneGenerator.playing = true;
                        // The playing flag is set before the run loop is launched on the
                        // generator's scope, and the job handle is stored in session.
                        toneGenerator.session = CoroutineBuilders.launch(toneGenerator.scope, null, new RunLoopCoroutine(toneGenerator, null), 3);
                        String str2 = toneGenerator.waveform.data;
                    }
                    // The scanning flag becomes true whether a new track was started or one was
                    // already playing.
                    StateHolder5 stateHolder511 = playbackController.scanningStore;
                    Boolean trueVal2 = Boolean.TRUE;
                    stateHolder511.getClass();
                    stateHolder511.updateState(null, trueVal2);
                }
                return Unit.INSTANCE;
        }
    }
}
