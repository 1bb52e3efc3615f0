/*
 * Forwards one UI value to a playback controller, with kind choosing the setting or action, and
 * returns Unit except for kind 2. Settings mostly come in pairs: one case applies the incoming
 * value with a false flag, and its partner only null-checks the argument and hands the
 * controller's stored value to a companion method. Effect settings behind an allowed-action check
 * write their state holder, record a profile update and, when a sync service is bound, push the
 * same value to it. Kinds 28 and above select a track index.
 */
package app.ui;

import kotlin.jvm.functions.Function1;
import app.ZaldeNex;
import kotlin.Unit;
import android.net.Uri;

import com.zaldenex.app.service.BgSyncService;

public final class ViewModelCallback implements Function1, ValueProvider3 {
    public final int kind;
    public final PlaybackController viewModel;

    /**
     * The kind is not range-checked; any value outside 0 to 28 selects a track index the same way
     * 28 does.
     */
    public ViewModelCallback(PlaybackController playbackViewModel, int i) {
        this.kind = i;
        this.viewModel = playbackViewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        PlaybackController playbackViewModel = this.viewModel;
        switch (this.kind) {
            case 0:
                // Kind 0 updates the cached AI state at once, then launches a job on the IO
                // dispatcher with the same value, so the UI state changes before any background
                // work starts.
                AiSettings currentAiSettings = (AiSettings) obj;
                NullChecks.checkParameter(currentAiSettings, StringDecoders.decode(new byte[]{}, new byte[]{}));
                playbackViewModel.getClass();
                StringDecoders.decode(new byte[]{}, new byte[]{});
                StateHolder5 aiState = playbackViewModel.cacheState2;
                aiState.getClass();
                aiState.updateState(null, currentAiSettings);
                CoroutineBuilders.launch(ActionNames.getScope(playbackViewModel), Dispatchers.IO, new AiSettingsUpdateJob(playbackViewModel, currentAiSettings, null), 2);
                return unit;
            case 1:
                String messageId = (String) obj;
                NullChecks.checkParameter(messageId, StringDecoders.decode(new byte[]{}, new byte[]{}));
                // Kind 1 sends the message id together with an empty list.
                playbackViewModel.sendMessage(messageId, EmptyList.INSTANCE);
                return unit;
            case 2:
                Frame it = (Frame) obj;
                NullChecks.checkParameter(it, StringDecoders.decode(new byte[]{}, new byte[]{}));
                // Kind 2 leaves the controller untouched and returns a new DisposeAction of kind 2
                // instead of Unit.
                return new DisposeAction(2);
            case 3:
                float value = (Float) obj;
                // Kinds 3 to 5 send the same float-change event, told apart by its second argument
                // 0, 1 or 2.
                playbackViewModel.submitEvent(new FloatSettingChange(value, 0));
                return unit;
            case 4:
                float value2 = (Float) obj;
                playbackViewModel.submitEvent(new FloatSettingChange(value2, 1));
                return unit;
            case 5:
                float value3 = (Float) obj;
                playbackViewModel.submitEvent(new FloatSettingChange(value3, 2));
                return unit;
            case 6:
                // Kind 6 truncates toward zero before sending an integer change with selector 1:
                // 4.9 becomes 4 and -0.5 becomes 0.
                int value4 = (int) ((Float) obj).floatValue();
                playbackViewModel.getClass();
                playbackViewModel.submitEvent(new IntSettingChange(value4, 1));
                return unit;
            case 7:
                Uri uri = (Uri) obj;
                // Kinds 7 and 8 do nothing for a null Uri. Kind 7 reads the profile flow here and
                // passes it with the Uri into the load job.
                if (uri != null) {
                    playbackViewModel.getClass();
                    StringDecoders.decode(new byte[]{}, new byte[]{});
                    ZaldeNex keyframe = playbackViewModel.getProfileFlow();
                    CoroutineBuilders.launch(ActionNames.getScope(playbackViewModel), null, new LoadUriCoroutine(playbackViewModel, uri, keyframe, null), 3);
                }
                return unit;
            case 8:
                Uri uri2 = (Uri) obj;
                if (uri2 != null) {
                    playbackViewModel.importFile(uri2);
                }
                return unit;
            case 9:
                // Kind 9 binds only on true; false does nothing, and a null argument throws while
                // unboxing.
                if (((Boolean) obj).booleanValue()) {
                    playbackViewModel.bindSyncService();
                }
                return unit;
            case 10:
                RequestConfig value5 = (RequestConfig) obj;
                NullChecks.checkParameter(value5, StringDecoders.decode(new byte[]{}, new byte[]{}));
                playbackViewModel.getClass();
                StringDecoders.decode(new byte[]{}, new byte[]{});
                StateHolder5 configState = playbackViewModel.activeStore;
                configState.getClass();
                // Kind 10 keeps kind 0's order: the active store is updated before the IO job
                // launches.
                configState.updateState(null, value5);
                CoroutineBuilders.launch(ActionNames.getScope(playbackViewModel), Dispatchers.IO, new RequestConfigUpdateJob(playbackViewModel, value5, null), 2);
                return unit;
            case 11:
                QueueConfig btConfig = (QueueConfig) obj;
                NullChecks.checkParameter(btConfig, StringDecoders.decode(new byte[]{}, new byte[]{}));
                // Kinds 11, 12, 20, 22, 24 and 26 apply the new value with the flag false; kind 18
                // is the only case that passes true.
                playbackViewModel.applyQueue(btConfig, false);
                return unit;
            case 12:
                ProfileConfig value6 = (ProfileConfig) obj;
                NullChecks.checkParameter(value6, StringDecoders.decode(new byte[]{}, new byte[]{}));
                playbackViewModel.applySettings(value6, false);
                return unit;
            case 13:
                // Kinds 13, 19, 21, 23, 25 and 27 use their argument only for the null check and
                // pass what the controller currently holds for that setting to a companion method.
                NullChecks.checkParameter((ProfileConfig) obj, StringDecoders.decode(new byte[]{}, new byte[]{}));
                ProfileConfig selectedIndex = (ProfileConfig) playbackViewModel.activeProfileState.getValue();
                playbackViewModel.applySnapshot(selectedIndex);
                return unit;
            case 14:
                ScrollFlags settings = (ScrollFlags) obj;
                NullChecks.checkParameter(settings, StringDecoders.decode(new byte[]{}, new byte[]{}));
                playbackViewModel.getClass();
                StringDecoders.decode(new byte[]{}, new byte[]{});
                // Kind 14 changes nothing unless the controller allows the keyed action.
                if (playbackViewModel.isActionAllowed(StringDecoders.decode(new byte[]{}, new byte[]{}))) {
                    DeviceUtils.INSTANCE.getClass();
                    // Off a real device, mask 510 (0x1FE) clears only bit 0, so the copy forces
                    // the first boolean to false and keeps the rest.
                    if (!DeviceUtils.isRealDevice()) {
                        settings = ScrollFlags.copy(settings, false, false, 0, false, 0, false, 0, false, 0, 510);
                    }
                    // The engine state is written first, then the profile entry and any bound sync
                    // service get the same settings; with no service bound, only local state
                    // changes.
                    StateHolder5 loudnessState = playbackViewModel.engineState;
                    loudnessState.getClass();
                    loudnessState.accept(null, settings);
                    // The update carries 0 here and 1 when kind 15 re-applies the stored settings.
                    playbackViewModel.putProfile(StringDecoders.decode(new byte[]{}, new byte[]{}), new LoudnessUpdate(settings, 0));
                    // Read from the controller on each call, so a service bound after this
                    // callback was built is still reached.
                    BgSyncService service = playbackViewModel.syncService;
                    if (service != null) {
                        service.updateColorOsConfig(settings);
                    }
                }
                return unit;
            case 15:
                NullChecks.checkParameter((ScrollFlags) obj, StringDecoders.decode(new byte[]{}, new byte[]{}));
                // Kind 15 discards its argument: after the allowed-action check it removes a
                // pending key and re-applies the settings the engine state already holds, through
                // applyProfileUpdate rather than putProfile.
                ScrollFlags savedSettings = (ScrollFlags) playbackViewModel.engineState.getValue();
                NullChecks.checkParameter(savedSettings, StringDecoders.decode(new byte[]{}, new byte[]{}));
                if (playbackViewModel.isActionAllowed(StringDecoders.decode(new byte[]{}, new byte[]{}))) {
                    playbackViewModel.pendingKeys.remove(StringDecoders.decode(new byte[]{}, new byte[]{}));
                    StateHolder5 savedLoudnessState = playbackViewModel.engineState;
                    savedLoudnessState.getClass();
                    savedLoudnessState.accept(null, savedSettings);
                    playbackViewModel.applyProfileUpdate(new LoudnessUpdate(savedSettings, 1));
                    BgSyncService service2 = playbackViewModel.syncService;
                    if (service2 != null) {
                        service2.updateColorOsConfig(savedSettings);
                    }
                }
                return unit;
            case 16:
                DisplayOptions settings2 = (DisplayOptions) obj;
                NullChecks.checkParameter(settings2, StringDecoders.decode(new byte[]{}, new byte[]{}));
                playbackViewModel.getClass();
                StringDecoders.decode(new byte[]{}, new byte[]{});
                if (playbackViewModel.isActionAllowed(StringDecoders.decode(new byte[]{}, new byte[]{}))) {
                    VivoSupport.isSupported();
                    if (!VivoSupport.isSupported()) {
                        // When the support check fails, mask 16382 (0x3FFE) clears only bit 0,
                        // forcing the first boolean to false.
                        settings2 = DisplayOptions.copy(settings2, false, false, 0, false, false, false, false, false, 0, 0, 0, 0, 0, 16382);
                    }
                    // Same order as kind 14: state holder, then profile entry, then any bound
                    // service.
                    StateHolder5 effectState = playbackViewModel.keyframeFlow;
                    effectState.getClass();
                    effectState.accept(null, settings2);
                    playbackViewModel.putProfile(StringDecoders.decode(new byte[]{}, new byte[]{}), new EffectProfileUpdate(settings2, 0));
                    BgSyncService service3 = playbackViewModel.syncService;
                    if (service3 != null) {
                        service3.updateVivoConfig(settings2);
                    }
                }
                return unit;
            case 17:
                NullChecks.checkParameter((DisplayOptions) obj, StringDecoders.decode(new byte[]{}, new byte[]{}));
                // Kind 17 mirrors kind 15 for the options held in the keyframe flow.
                DisplayOptions savedSettings2 = (DisplayOptions) playbackViewModel.keyframeFlow.getValue();
                NullChecks.checkParameter(savedSettings2, StringDecoders.decode(new byte[]{}, new byte[]{}));
                if (playbackViewModel.isActionAllowed(StringDecoders.decode(new byte[]{}, new byte[]{}))) {
                    playbackViewModel.pendingKeys.remove(StringDecoders.decode(new byte[]{}, new byte[]{}));
                    StateHolder5 savedEffectState = playbackViewModel.keyframeFlow;
                    savedEffectState.getClass();
                    savedEffectState.accept(null, savedSettings2);
                    playbackViewModel.applyProfileUpdate(new EffectProfileUpdate(savedSettings2, 1));
                    BgSyncService service4 = playbackViewModel.syncService;
                    if (service4 != null) {
                        service4.updateVivoConfig(savedSettings2);
                    }
                }
                return unit;
            case 18:
                EqResponse entry = (EqResponse) obj;
                NullChecks.checkParameter(entry, StringDecoders.decode(new byte[]{}, new byte[]{}));
                playbackViewModel.getClass();
                StringDecoders.decode(new byte[]{}, new byte[]{});
                if (playbackViewModel.isActionAllowed(StringDecoders.decode(new byte[]{}, new byte[]{}))) {
                    // A null sanitized entry drops the change silently. Otherwise mask 39
                    // (0b100111) clears bits 3, 4 and 6, so the copy of the channel config sets
                    // its fourth field true, its fifth to the response computed at the fixed band
                    // frequencies and its seventh to the sanitized entry, keeping the rest.
                    EqResponse sanitized = entry.sanitize();
                    if (sanitized != null) {
                        playbackViewModel.applyMeta(PostEqConfig.copy((PostEqConfig) playbackViewModel.channelState.getValue(), false, null, null, true, ListUtils.toList(sanitized.computeResponse(PostEqConfig.BAND_FREQUENCIES)), null, sanitized, 39), true);
                    }
                }
                return unit;
            case 19:
                NullChecks.checkParameter((QueueConfig) obj, StringDecoders.decode(new byte[]{}, new byte[]{}));
                QueueConfig btConfig2 = (QueueConfig) playbackViewModel.activeBandsState.getValue();
                playbackViewModel.restoreQueue(btConfig2);
                return unit;
            case 20:
                CompressorParams value7 = (CompressorParams) obj;
                NullChecks.checkParameter(value7, StringDecoders.decode(new byte[]{}, new byte[]{}));
                playbackViewModel.applyTrackState(value7, false);
                return unit;
            case 21:
                NullChecks.checkParameter((CompressorParams) obj, StringDecoders.decode(new byte[]{}, new byte[]{}));
                CompressorParams settings3 = (CompressorParams) playbackViewModel.compressorFlow.getValue();
                playbackViewModel.onTrackChanged(settings3);
                return unit;
            case 22:
                DisplayState position = (DisplayState) obj;
                NullChecks.checkParameter(position, StringDecoders.decode(new byte[]{}, new byte[]{}));
                playbackViewModel.applyPosition(position, false);
                return unit;
            case 23:
                NullChecks.checkParameter((DisplayState) obj, StringDecoders.decode(new byte[]{}, new byte[]{}));
                DisplayState position2 = (DisplayState) playbackViewModel.cacheState.getValue();
                playbackViewModel.onLyricsLoaded(position2);
                return unit;
            case 24:
                PostEqConfig mixState = (PostEqConfig) obj;
                NullChecks.checkParameter(mixState, StringDecoders.decode(new byte[]{}, new byte[]{}));
                playbackViewModel.applyMeta(mixState, false);
                return unit;
            case 25:
                NullChecks.checkParameter((PostEqConfig) obj, StringDecoders.decode(new byte[]{}, new byte[]{}));
                PostEqConfig meta = (PostEqConfig) playbackViewModel.channelState.getValue();
                playbackViewModel.onPlaylistChanged(meta);
                return unit;
            case 26:
                HapticConfig mode = (HapticConfig) obj;
                NullChecks.checkParameter(mode, StringDecoders.decode(new byte[]{}, new byte[]{}));
                playbackViewModel.applyOutputMode(mode, false);
                return unit;
            case 27:
                NullChecks.checkParameter((HapticConfig) obj, StringDecoders.decode(new byte[]{}, new byte[]{}));
                HapticConfig value8 = (HapticConfig) playbackViewModel.hapticState.getValue();
                playbackViewModel.updateValue(value8);
                return unit;
            case 28:
                Integer it3 = (Integer) obj;
                // A null Integer is passed through as is, since the cast does not unbox it.
                playbackViewModel.selectTrackIndex(it3);
                return unit;
            default:
                Integer it4 = (Integer) obj;
                playbackViewModel.selectTrackIndex(it4);
                return unit;
        }
    }

    /** {@link #invoke} under the one-argument name ScaffoldContent's settings page types kind 10 by. */
    @Override
    public final Object provide(ValueBox value) {
        // The ValueBox becomes the argument, so the chosen kind's cast must accept it or it
        // throws.
        return invoke(value);
    }
}
