/*
 * Routes single-argument UI callbacks to a PlaybackController, with the int kind fixed at
 * construction choosing which branch of invoke runs for every call. Each branch casts the argument
 * to the type that branch expects, writes it into one or more StateHolder5 or StateStore2 holders
 * on the controller, and then pushes the change outward: to BgSyncService when one is attached, to
 * the stored profile through putProfile, or to a coroutine launched on the controller's scope.
 * Most equalizer branches first ask isActionAllowed and do nothing when it returns false. Always
 * returns Unit.INSTANCE, as a Kotlin Function1 returning Unit must.
 */
package app.ui;

import kotlin.collections.CollectionsKt;
import android.content.Context;
import android.net.Uri;

import kotlin.Unit;

import com.zaldenex.app.service.BgSyncService;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;

/**
 * Forwards UI callbacks to the {@link PlaybackController}; {@code kind} selects the action.
 */
public final class ActionHandler4 implements kotlin.jvm.functions.Function1 {
   /**
    * Chooses the branch in invoke; 0 through 18 have their own case, and any other value, negative
    * ones included, falls to the default branch that treats the argument as a Uri.
    */
   public final int kind;
   /**
    * Target of every branch; one instance can back several handlers that differ only in kind.
    */
   public final PlaybackController viewModel;

   /**
    * Arguments arrive controller first and kind second; nothing checks kind against the cases, so
    * an unmatched value only selects the default branch.
    */
   public ActionHandler4(PlaybackController viewModel, int kind) {
      this.kind = kind;
      this.viewModel = viewModel;
   }

   /**
    * The argument's runtime type must match the branch, or the cast throws ClassCastException; an
    * Integer passed to a Float branch, for example, fails at the unboxing cast.
    */
   @Override
   public final Object invoke(Object arg) {
      switch (this.kind) {
         case 0: {
            int index = (Integer) arg;
            PlaybackController viewModel = this.viewModel;
            // getClass here only forces a NullPointerException early if the controller is null.
            viewModel.getClass();
            // When the controller refuses the action, the band list, selection and service stay
            // untouched.
            if (viewModel.isActionAllowed(StringDecoders.decode(new byte[]{}, new byte[]{}))) {
               StateHolder5 bandsFlow3 = viewModel.bandsFlow3;
               // Edits a mutable copy and writes it back with updateState, so the holder receives
               // a new list rather than an in-place change.
               ArrayList bands = ListUtils.toMutableList((Collection) bandsFlow3.getValue());
               // Out-of-range indexes, including any index on an empty list, are ignored without
               // error.
               if (index >= 0 && index < bands.size()) {
                  bands.remove(index);
                  bandsFlow3.updateState(null, bands);
                  StateHolder5 selectedIndexState = viewModel.selectedIndexState;
                  // Clamps the selection into the shortened list: with three bands, selection 2
                  // and index 2 removed, lastIndex becomes 1 and the selection moves to 1; if the
                  // last band is removed, lastIndex is -1, the upper bound becomes 0 and the
                  // selection resets to 0.
                  int lastIndex = bands.size() - 1;
                  int coerced = UiHelpers4.coerceInInt(
                     ((Number) selectedIndexState.getValue()).intValue(), 0, lastIndex < 0 ? 0 : lastIndex
                  );
                  selectedIndexState.updateState(null, coerced);
                  // commitEdits runs only when auto-apply is off; refreshAll runs in both cases.
                  if (!((Boolean) viewModel.autoApplyState.getValue())) {
                     viewModel.commitEdits();
                  }

                  viewModel.refreshAll();
               }
            }

            return Unit.INSTANCE;
         }
         case 1: {
            float requested = (Float) arg;
            PlaybackController viewModel = this.viewModel;
            viewModel.getClass();
            if (viewModel.isActionAllowed(StringDecoders.decode(new byte[]{}, new byte[]{}))) {
               // Clamps the requested value to 0.1..5.0, so 7.0 becomes 5.0 and 0.0 becomes 0.1,
               // before it reaches state, profile, service and bands.
               float f = UiHelpers4.coerceInFloat(requested, 0.1F, 5.0F);
               Float value = Float.valueOf(f);
               StateHolder5 frequencyState = viewModel.frequencyState;
               frequencyState.getClass();
               frequencyState.updateState(null, value);
               viewModel.putProfile(StringDecoders.decode(new byte[]{}, new byte[]{}), new ContentLambda7(f, 6));
               BgSyncService syncService = viewModel.syncService;
               // The service is optional; with no service attached the state and profile are still
               // updated.
               if (syncService != null) {
                  syncService.graphicQ = UiHelpers4.coerceInFloat(f, 0.1F, 5.0F);
                  syncService.applyVolumeChange();
               }

               StateHolder5 baseLabelState = viewModel.baseLabelState;
               EqualizerPreset equalizerPreset = (EqualizerPreset) baseLabelState.getValue();
               Iterable bands = equalizerPreset.bands;
               ArrayList<ParametricEqBand> updatedBands = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(bands, 10));

               // Rebuilds each band of the base preset with f through ParametricEqBand.copy, then
               // stores a copy of the preset holding the new band list.
               for (ParametricEqBand band : (Iterable<ParametricEqBand>) bands) {
                  updatedBands.add(ParametricEqBand.copy(band, 0.0F, 0.0F, f, 27));
               }

               baseLabelState.setValue(null, EqualizerPreset.copy$default(equalizerPreset, null, updatedBands, 3));
               // The cached preset receives the same value only in auto-apply mode, so that in
               // manual mode the two presets can differ until edits are committed.
               if ((Boolean) viewModel.autoApplyState.getValue()) {
                  StateHolder5 cacheState3 = viewModel.cacheState3;
                  EqualizerPreset equalizerPreset2 = (EqualizerPreset) cacheState3.getValue();
                  Iterable cachedBands = equalizerPreset2.bands;
                  ArrayList<ParametricEqBand> updatedCachedBands = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(cachedBands, 10));

                  for (ParametricEqBand band : (Iterable<ParametricEqBand>) cachedBands) {
                     updatedCachedBands.add(ParametricEqBand.copy(band, 0.0F, 0.0F, f, 27));
                  }

                  cacheState3.setValue(null, EqualizerPreset.copy$default(equalizerPreset2, null, updatedCachedBands, 3));
               }

               // Frequency response, service state and playback are refreshed in this order after
               // both presets are written.
               viewModel.updateFrequencyResponse(true);
               viewModel.pushStateToService();
               viewModel.restorePlayback();
            }

            return Unit.INSTANCE;
         }
         case 2: {
            float f = (Float) arg;
            PlaybackController viewModel = this.viewModel;
            viewModel.getClass();
            if (viewModel.isActionAllowed(StringDecoders.decode(new byte[]{}, new byte[]{}))) {
               // Clamps gain to -15..15, so 20.0 becomes 15.0 and -18.0 becomes -15.0; the service
               // clamps the value again before passing it to the engine as input gain.
               float f2 = UiHelpers4.coerceInFloat(f, -15.0F, 15.0F);
               Float value = f2;
               StateHolder5 duration = viewModel.duration;
               duration.getClass();
               duration.updateState(null, value);
               viewModel.putProfile(StringDecoders.decode(new byte[]{}, new byte[]{}), new ContentLambda7(f2, 4));
               BgSyncService syncService = viewModel.syncService;
               if (syncService != null) {
                  float f4 = syncService.preampDb = UiHelpers4.coerceInFloat(f2, -15.0F, 15.0F);
                  syncService.engine.setInputGain(f4);
               }
            }

            return Unit.INSTANCE;
         }
         case 3: {
            AdspSpatialConfig it = (AdspSpatialConfig) arg;
            PlaybackController viewModel = this.viewModel;
            viewModel.getClass();
            if (viewModel.isActionAllowed(StringDecoders.decode(new byte[]{}, new byte[]{}))) {
               SpatializerController.sdkGate.getClass();
               // On devices where isOemDevice is false the incoming config is not stored as given;
               // a copy built with false as its first field replaces it.
               boolean b = DefaultValues.isOemDevice();
               StateHolder5 reverbState = viewModel.reverbState;
               if (!b) {
                  AdspSpatialConfig config3 = AdspSpatialConfig.copy(it, false, 0, 0, 0, 0, 0, 0, 0, 0, null, 8190);
                  reverbState.getClass();
                  reverbState.updateState(null, config3);
                  viewModel.putProfile(StringDecoders.decode(new byte[]{}, new byte[]{}), new ApplyJob(config3, 1));
                  viewModel.onItemSelected(config3);
               } else {
                  // Compares the stored and incoming enabled flags before the state is
                  // overwritten, because after updateState they would always match; value is 1
                  // only when the flag changed.
                  int value = ((AdspSpatialConfig) reverbState.getValue()).enabled == it.enabled ? 0 : 1;
                  reverbState.updateState(null, it);
                  viewModel.putProfile(StringDecoders.decode(new byte[]{}, new byte[]{}), new ApplyJob(it, 2));
                  viewModel.onItemSelected(it);
                  // Sync state and frequency response are recomputed only on an enabled toggle,
                  // not on other config edits.
                  if (value != 0) {
                     viewModel.updateSyncState();
                     viewModel.updateFrequencyResponse(false);
                  }
               }
            }

            return Unit.INSTANCE;
         }
         case 4: {
            PlaybackController viewModel = this.viewModel;
            Float frequency = (Float) arg;
            float frequencyValue = frequency;
            // Tone settings in cases 4, 5 and 6 skip isActionAllowed and write both the UI state
            // and the level meter directly.
            StateHolder5 toneFrequencyState = viewModel.toneFrequencyState;
            toneFrequencyState.getClass();
            toneFrequencyState.updateState(null, frequency);
            viewModel.levelMeter.frequency = frequencyValue;
            return Unit.INSTANCE;
         }
         case 5: {
            PlaybackController viewModel = this.viewModel;
            Selection selection = (Selection) arg;
            viewModel.getClass();
            StateHolder5 detailState = viewModel.detailState;
            detailState.getClass();
            detailState.setValue(null, selection);
            ToneGenerator levelMeter = viewModel.levelMeter;
            levelMeter.getClass();
            // The same Selection object is shared between the detail state and the tone
            // generator's waveform.
            levelMeter.waveform = selection;
            return Unit.INSTANCE;
         }
         case 6: {
            PlaybackController viewModel = this.viewModel;
            Float volume = (Float) arg;
            float volumeValue = volume;
            StateHolder5 lastDeltaState = viewModel.lastDeltaState;
            lastDeltaState.getClass();
            lastDeltaState.updateState(null, volume);
            viewModel.levelMeter.volumeDb = volumeValue;
            return Unit.INSTANCE;
         }
         case 7:
            return applyMode(arg);
         case 8: {
            float f = (Float) arg;
            PlaybackController viewModel = this.viewModel;
            viewModel.getClass();
            // Clamps to 0.8..1.2, so 1.5 becomes 1.2, and the clamped value is saved on the IO
            // dispatcher after the state already shows it.
            float f3 = UiHelpers4.coerceInFloat(f, 0.8F, 1.2F);
            Float value = f3;
            StateHolder5 bassState = viewModel.bassState;
            bassState.getClass();
            bassState.updateState(null, value);
            CoroutineBuilders.launch(ScopeProvider.scopeOf(viewModel), Dispatchers.IO, new FloatSetCoroutine(viewModel, f3, null), 2);
            return Unit.INSTANCE;
         }
         case 9: {
            Boolean enabled = (Boolean) arg;
            boolean crossfeedEnabled = enabled;
            PlaybackController viewModel = this.viewModel;
            StateHolder5 presetNameState = viewModel.presetNameState;
            presetNameState.getClass();
            presetNameState.updateState(null, enabled);
            // The flag is shown in UI state first; saving happens in a coroutine on the scope's
            // default dispatcher.
            CoroutineBuilders.launch(ScopeProvider.scopeOf(viewModel), null, new PresetSaveCoroutine(viewModel, crossfeedEnabled, null), 3);
            return Unit.INSTANCE;
         }
         case 10: {
            AudioDeviceSlot slot = (AudioDeviceSlot) arg;
            PlaybackController viewModel = this.viewModel;
            viewModel.getClass();
            StateStore2 audioRepository = viewModel.audioRepository;
            SavedAudioState audioState = audioRepository.currentSnapshot();
            ModeState bandTypeSetting = viewModel.bandTypeSetting;
            StateHolder5 dialogTextState = viewModel.dialogTextState;
            Map profiles;
            // Switching happens only when the current repository snapshot already holds a profile
            // for this slot; otherwise just the dialog text changes, with no prefix.
            if (audioState != null
               && (profiles = audioState.profiles) != null
               && profiles.containsKey(slot)) {
               // Selection is cleared and the slot's entry removed before the slot becomes active,
               // so restoreState reads from the updated repository.
               viewModel.clearCurrentSelection();
               audioRepository.remove(slot);
               StateHolder5 eqSettingsState = viewModel.eqSettingsState;
               eqSettingsState.getClass();
               eqSettingsState.updateState(null, slot);
               viewModel.currentPreset = slot.key;
               BgSyncService syncService = viewModel.syncService;
               if (syncService != null) {
                  syncService.switchToSlot(slot);
               }

               // Restores state for the current track, then rebuilds cards so the UI reflects the
               // newly active slot.
               viewModel.restoreState(viewModel.currentTrackInfo());
               viewModel.rebuildCards();
               dialogTextState.setText(StringDecoders.decode(new byte[]{}, new byte[]{}) + ""
                  + slot.label((Mode) bandTypeSetting.mode.getValue()) + "");
            } else {
               dialogTextState.setText("" + slot.label((Mode) bandTypeSetting.mode.getValue()) + "");
            }

            return Unit.INSTANCE;
         }
         case 11: {
            AudioDeviceSlot slot = (AudioDeviceSlot) arg;
            PlaybackController viewModel = this.viewModel;
            viewModel.getClass();
            StateStore2 audioRepository = viewModel.audioRepository;
            audioRepository.getClass();
            // The update returns an awaiter that RemoveJob receives, letting the coroutine wait
            // for the removal to complete.
            CompletableAwaiter deferred = audioRepository.updateState(null, new MapKeyUpdater(slot, 1));
            // Only when the removed slot is the active one are pending edits dropped and the
            // profile reapplied for the current track.
            if (slot.equals(viewModel.eqSettingsState.getValue())) {
               viewModel.pendingEdits.clear();
               BgSyncService syncService = viewModel.syncService;
               if (syncService != null) {
                  syncService.applyProfile(viewModel.currentTrackInfo(), true);
               }

               viewModel.restoreState(viewModel.currentTrackInfo());
            }

            CoroutineBuilders.launch(ScopeProvider.scopeOf(viewModel), null, new RemoveJob(viewModel, slot, deferred, null), 3);
            return Unit.INSTANCE;
         }
         case 12: {
            boolean b = (Boolean) arg;
            PlaybackController viewModel = this.viewModel;
            viewModel.getClass();
            // Cases 12, 13 and 14 differ only in the first code given to ModalityPromptFormatter:
            // 9, 10 and 8.
            viewModel.submitEvent(new ModalityPromptFormatter(9, b));
            return Unit.INSTANCE;
         }
         case 13: {
            boolean b = (Boolean) arg;
            PlaybackController viewModel = this.viewModel;
            viewModel.getClass();
            viewModel.submitEvent(new ModalityPromptFormatter(10, b));
            return Unit.INSTANCE;
         }
         case 14: {
            boolean b = (Boolean) arg;
            PlaybackController viewModel = this.viewModel;
            viewModel.getClass();
            viewModel.submitEvent(new ModalityPromptFormatter(8, b));
            return Unit.INSTANCE;
         }
         case 15: {
            Boolean killFrontend = (Boolean) arg;
            boolean killFrontendOnBackground = killFrontend;
            PlaybackController viewModel = this.viewModel;
            StateHolder5 bypassState = viewModel.bypassState;
            bypassState.getClass();
            // The flag is written to state before the IO save starts, and the log line records the
            // requested value whether or not the save succeeds.
            bypassState.updateState(null, killFrontend);
            CoroutineBuilders.launch(ScopeProvider.scopeOf(viewModel), Dispatchers.IO, new PreferenceSaveCoroutine(viewModel, killFrontendOnBackground, null), 2);
            StateHolder5 logEntries = AppLogger.logEntries;
            String msg = "Kill frontend on background mode: " + killFrontendOnBackground;
            AppLogger.logInfo(PlaybackController.logTag, msg);
            return Unit.INSTANCE;
         }
         case 16: {
            int volume = (Integer) arg;
            // Cases 16 and 17 pass the integer straight to the controller with no gate or
            // clamping.
            this.viewModel.setSystemVolume(volume);
            return Unit.INSTANCE;
         }
         case 17: {
            int keyframeIndex = (Integer) arg;
            this.viewModel.editKeyframeAt(keyframeIndex);
            return Unit.INSTANCE;
         }
         case 18: {
            Integer bandKey = (Integer) arg;
            int bandKeyValue = bandKey;
            PlaybackController viewModel = this.viewModel;
            viewModel.getClass();
            // Band keys are removed from one of two map pairs depending on edit mode: the
            // frequency maps in BANDS mode, otherwise the gain and Q maps.
            if (viewModel.isActionAllowed(StringDecoders.decode(new byte[]{}, new byte[]{}))) {
               if (viewModel.editModeFlow.getValue() == EditMode.BANDS) {
                  StateHolder5 bandFrequencyState = viewModel.bandFrequencyState;
                  // Each map is copied, the key removed and the copy written back; a missing key
                  // leaves the copy unchanged but still triggers an update.
                  Map frequencies = MapUtils.toMutableMap((Map) bandFrequencyState.getValue());
                  frequencies.remove(bandKey);
                  bandFrequencyState.updateState(null, frequencies);
                  StateHolder5 bandFrequencyStateAlt = viewModel.bandFrequencyStateAlt;
                  Map it = MapUtils.toMutableMap((Map) bandFrequencyStateAlt.getValue());
                  it.remove(bandKey);
                  bandFrequencyStateAlt.updateState(null, it);
               } else {
                  StateHolder5 bandGainsStateAlt = viewModel.bandGainsStateAlt;
                  Map gains = MapUtils.toMutableMap((Map) bandGainsStateAlt.getValue());
                  gains.remove(bandKey);
                  bandGainsStateAlt.updateState(null, gains);
                  StateHolder5 bandQStateAlt = viewModel.bandQStateAlt;
                  Map qValues = MapUtils.toMutableMap((Map) bandQStateAlt.getValue());
                  qValues.remove(bandKey);
                  bandQStateAlt.updateState(null, qValues);
               }

               // A snapshot is taken after both maps change, and the selection is cleared only if
               // it points at the removed key.
               viewModel.createSnapshot2();
               Integer selected = (Integer) viewModel.errorMessageState.getValue();
               if (selected != null && selected.intValue() == bandKeyValue) {
                  viewModel.clearCurrentSelection();
               }

               PlaybackController.applyBandsChanged(viewModel, 3);
            }

            return Unit.INSTANCE;
         }
         default: {
            Uri uri = (Uri) arg;
            // A null Uri, as when a picker is cancelled, does nothing; otherwise import runs in a
            // coroutine on the controller's scope.
            if (uri != null) {
               PlaybackController viewModel = this.viewModel;
               viewModel.getClass();
               CoroutineBuilders.launch(ScopeProvider.scopeOf(viewModel), null, new ImportAudioCoroutine(viewModel, uri, null), 3);
            }

            return Unit.INSTANCE;
         }
      }
   }

   /**
    * Stores the new mode, persists it, notifies the background service and
    * refreshes the intro message if it is the only one shown.
    */
   private final Object applyMode(Object obj) {
      // The mode is null-checked before any state changes, so a null argument throws without
      // touching the controller.
      Mode mode = (Mode) obj;
      NullChecks.checkNotNullParameter(mode, StringDecoders.decode(new byte[]{}, new byte[]{}));
      PlaybackController viewModel = this.viewModel;
      viewModel.getClass();
      StateHolder5 editStepState = viewModel.editStepState;
      editStepState.getClass();
      // Stores the mode in UI state first, so the screen updates even if the later steps fail.
      editStepState.setValue(null, mode);
      SaveSlotStore.Companion.getClass();
      Context context = viewModel.application;
      // The preference write stores the enum ordinal; any exception is swallowed, so a failed
      // write leaves only the in-memory state and the IO coroutine.
      try {
         context.getSharedPreferences(StringDecoders.decode(new byte[]{}, new byte[]{}), 0).edit()
            .putInt(StringDecoders.decode(new byte[]{}, new byte[]{}), mode.ordinal()).apply();
      } catch (Exception ignored) { }
      // SyncStateJob runs on the IO dispatcher after the preference write has been queued.
      CoroutineBuilders.launch(ScopeProvider.scopeOf(viewModel), Dispatchers.IO, new SyncStateJob(viewModel, mode, null), 2);
      BgSyncService.helper.getClass();
      // Notifies the running service through the static instance, not through the controller's
      // syncService field; with no instance nothing is notified.
      BgSyncService bgSyncService = BgSyncService.instance;
      if (bgSyncService != null) {
         bgSyncService.updateNotification();
      }
      StateHolder5 contentState = viewModel.contentState;
      // Replaces the intro message only when the list holds exactly one message and its role is
      // IDLE; any other conversation is kept as is, and ON selects the first of the two texts.
      if (((List) contentState.getValue()).size() == 1
         && ((ChatMessage) ListUtils.single((List) contentState.getValue())).role == PlaybackStatus.IDLE) {
         contentState.setValue(null, Composables.listOf(new ChatMessage(PlaybackStatus.IDLE,
            mode == Mode.ON
               ? StringDecoders.decode(new byte[]{}, new byte[]{})
               : StringDecoders.decode(new byte[]{}, new byte[]{}),
            null, null, null, 505)));
      }
      return Unit.INSTANCE;
   }
}
