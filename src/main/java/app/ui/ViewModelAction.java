/*
 * Adapts two-argument callbacks to PlaybackController actions chosen by $kind, each casting its
 * arguments to its own types. Most kinds first check isActionAllowed and do nothing when it
 * refuses; edits copy the current state value, change one field or entry and write it back. Kind 0
 * launches a SwitchStateCoroutine, kinds 1 and 2 set a session id on the reverb and haptic
 * configs, kind 3 returns matchesSession's result instead of Unit, kind 4 sets one equalizer
 * band's gain, and any other kind moves a keyframe between volumes.
 */
package app.ui;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

import com.zaldenex.app.service.BgSyncService;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public final class ViewModelAction implements TwoArgFunction {
    public final int $kind;
    public final PlaybackController viewModel;

    public ViewModelAction(PlaybackController viewModel, int i) {
        this.$kind = i;
        this.viewModel = viewModel;
    }

    @Override
    public final Object apply2(Object p1, Object p2) {
        Unit done = Unit.INSTANCE;
        PlaybackController vm = this.viewModel;
        switch (this.$kind) {
            case 0:
                AiSettings settings = (AiSettings) p1;
                TwoArgFunction block = (TwoArgFunction) p2;
                // Both arguments are null-checked before anything is launched, so a null argument
                // throws here.
                Intrinsics.checkNotNullParameter(settings, StringDecoders.decode(new byte[]{}, new byte[]{}));
                Intrinsics.checkNotNullParameter(block, StringDecoders.decode(new byte[]{}, new byte[]{}));
                vm.getClass();
                StringDecoders.decode(new byte[]{}, new byte[]{});
                StringDecoders.decode(new byte[]{}, new byte[]{});
                // The lambda returns as soon as the coroutine is launched; it does not wait for
                // the switch to finish.
                CoroutineBuilders.launch(ScopeProvider.viewModelScope(vm), null, new SwitchStateCoroutine(vm, settings, block, null), 3);
                return done;
            case 1:
                int sessionId = ((Integer) p1).intValue();
                String label = (String) p2;
                Intrinsics.checkNotNullParameter(label, StringDecoders.decode(new byte[]{}, new byte[]{}));
                vm.getClass();
                StringDecoders.decode(new byte[]{}, new byte[]{});
                // When the controller refuses the action nothing changes and Unit is still
                // returned.
                if (vm.isActionAllowed(StringDecoders.decode(new byte[]{}, new byte[]{}))) {
                    // The cached reverb config is copied with the new session id and applied
                    // locally first, whether or not any service is bound.
                    vm.applyPosition(EnvironmentalReverbConfig.copy((EnvironmentalReverbConfig) vm.cacheState.getValue(), false, false, sessionId, (short) 0, (short) 0, 0, (short) 0, (short) 0, 0, (short) 0, 0, (short) 0, (short) 0, 32761), true);
                    BgSyncService service = vm.syncService;
                    if (service != null) {
                        StateHolder5 engineState = service.engineStateFlow;
                        // The device manager only hears of the session when a sync service is
                        // bound, has an engine state flow, and that flow currently holds true.
                        if (engineState != null && ((Boolean) engineState.getValue()).booleanValue()) {
                            vm.deviceManager.setSession(sessionId, label);
                        }
                    }
                }
                return done;
            case 2:
                int sessionId2 = ((Integer) p1).intValue();
                String label2 = (String) p2;
                Intrinsics.checkNotNullParameter(label2, StringDecoders.decode(new byte[]{}, new byte[]{}));
                vm.getClass();
                StringDecoders.decode(new byte[]{}, new byte[]{});
                if (vm.isActionAllowed(StringDecoders.decode(new byte[]{}, new byte[]{}))) {
                    // A negative session id is ignored even when the action is allowed.
                    if (sessionId2 >= 0) {
                        HapticConfig updated = HapticConfig.copy((HapticConfig) vm.dialogState.getValue(), false, false, sessionId2, 0.0f, 9);
                        vm.applyPreset(updated, true);
                        // Routing follows the enabled flag of the config just applied, not of the
                        // one read before the copy.
                        if (updated.enabled) {
                            vm.audioRouter.route(sessionId2, label2);
                        }
                    }
                }
                return done;
            case 3:
                long other = ((Long) p1).longValue();
                Integer sessionId3 = (Integer) p2;
                // Unboxing throws on a null session id before matchesSession runs.
                sessionId3.intValue();
                return vm.matchesSession(other, sessionId3);
            case 4:
                int bandId = ((Integer) p1).intValue();
                float gain = ((Float) p2).floatValue();
                vm.getClass();
                if (vm.isActionAllowed(StringDecoders.decode(new byte[]{}, new byte[]{}))) {
                    // Auto-apply is switched on first if it is currently off.
                    if (!((Boolean) vm.autoApplyState.getValue()).booleanValue()) {
                        vm.ensureAutoApply();
                    }
                    StateHolder5 presetState = vm.cacheState3;
                    EqualizerPreset presetValue = (EqualizerPreset) presetState.getValue();
                    ArrayList bandsList = ListUtils.mutableCopy(presetValue.bands);
                    // An out-of-range band index changes nothing: with five bands, indexes 0 to 4
                    // are edited while 5 or -1 is skipped, with no state write or service push.
                    if (bandId >= 0 && bandId < bandsList.size()) {
                        // The new gain goes through coerceInFloat with bounds -40 and 40 before it
                        // replaces the band at bandId.
                        bandsList.set(bandId, ParametricEqBand.copy((ParametricEqBand) bandsList.get(bandId), 0.0f, MathUtils.coerceInFloat(gain, -40.0f, 40.0f), 0.0f, 29));
                        presetState.set(null, EqualizerPreset.copy$default(presetValue, null, bandsList, 3));
                        // These three calls follow the write of the edited preset, so any of them
                        // that reads cacheState3 sees the new gain.
                        vm.updateFrequencyResponse(true);
                        vm.pushStateToService();
                        vm.restorePlayback();
                    }
                }
                return done;
            default:
                // Moves the keyframe stored at one volume to another, unless the target volume is already taken
                int timeMs = ((Integer) p1).intValue();
                int offsetMs = ((Integer) p2).intValue();
                vm.getClass();
                if (vm.isActionAllowed(StringDecoders.decode(new byte[]{}, new byte[]{}))) {
                    // Both volumes pass through coerceInInt with bounds 0 and 100, and these
                    // coerced values are the map keys used below.
                    int volumeFrom = MathUtils.coerceInInt(timeMs, 0, 100);
                    int volumeTo = MathUtils.coerceInInt(offsetMs, 0, 100);
                    // Moving a volume onto itself does nothing.
                    if (volumeFrom != volumeTo) {
                        StateHolder5 editMode = vm.editModeFlow;
                        boolean occupied;
                        // The edit mode picks the map pair: FREQUENCY checks the preset and spec
                        // maps, any other mode the gains and Q maps; the target counts as taken if
                        // either map of the pair has it.
                        if (editMode.getValue() == EditMode.FREQUENCY) {
                            occupied = ((Map) vm.bandFrequencyState.getValue()).containsKey(Integer.valueOf(volumeTo)) || ((Map) vm.bandFrequencyStateAlt.getValue()).containsKey(Integer.valueOf(volumeTo));
                        } else {
                            occupied = ((Map) vm.bandGainsStateAlt.getValue()).containsKey(Integer.valueOf(volumeTo)) || ((Map) vm.bandQStateAlt.getValue()).containsKey(Integer.valueOf(volumeTo));
                        }
                        if (occupied) {
                            Object mode = vm.enabledFlow.state.getValue();
                            Mode mode2 = Mode.CHINESE;
                            // A taken target only sets the dialog text, in Chinese when the
                            // enabled flow holds Mode.CHINESE and in English otherwise; no map
                            // changes.
                            vm.dialogTextState.set(mode == mode2 ? StringFormatter.formatChinese(volumeTo, "% \u5df2\u6709\u5173\u952e\u5e27\uff0c\u8bf7\u9009\u62e9\u5176\u5b83\u97f3\u91cf") : HashUtils.concatIntString(volumeTo, "A keyframe already exists at ", "%; choose another volume"));
                        } else {
                            if (editMode.getValue() != EditMode.FREQUENCY) {
                                List list = (List) ((Map) vm.bandGainsStateAlt.getValue()).get(Integer.valueOf(volumeFrom));
                                LayoutSpec spec = (LayoutSpec) ((Map) vm.bandQStateAlt.getValue()).get(Integer.valueOf(volumeFrom));
                                // If neither map has an entry at the source volume there is
                                // nothing to move, and no snapshot or band update follows.
                                if (list == null && spec == null) {
                                    return done;
                                }
                                Map gainsCopy = MapUtils.mutableCopy((Map) vm.bandGainsStateAlt.getValue());
                                // The source key is removed from both maps even if only one held
                                // it, and the target gets an entry only in the maps where the
                                // source had one; moving 30 to 50 with only a gains list at 30
                                // leaves the Q map without 50.
                                gainsCopy.remove(Integer.valueOf(volumeFrom));
                                if (list != null) {
                                    gainsCopy.put(Integer.valueOf(volumeTo), list);
                                }
                                vm.bandGainsStateAlt.set(null, gainsCopy);
                                Map qCopy = MapUtils.mutableCopy((Map) vm.bandQStateAlt.getValue());
                                qCopy.remove(Integer.valueOf(volumeFrom));
                                if (spec != null) {
                                    qCopy.put(Integer.valueOf(volumeTo), spec);
                                }
                                vm.bandQStateAlt.set(null, qCopy);
                            } else {
                                EqualizerPreset equalizerPreset = (EqualizerPreset) ((Map) vm.bandFrequencyState.getValue()).get(Integer.valueOf(volumeFrom));
                                LayoutSpec spec2 = (LayoutSpec) ((Map) vm.bandFrequencyStateAlt.getValue()).get(Integer.valueOf(volumeFrom));
                                if (equalizerPreset == null && spec2 == null) {
                                    return done;
                                }
                                Map presetsCopy = MapUtils.mutableCopy((Map) vm.bandFrequencyState.getValue());
                                presetsCopy.remove(Integer.valueOf(volumeFrom));
                                if (equalizerPreset != null) {
                                    // The moved preset is stored through a copy that receives a
                                    // string built from volumeTo and a percent sign.
                                    presetsCopy.put(Integer.valueOf(volumeTo), EqualizerPreset.copy$default(equalizerPreset, HashUtils.concatIntString(volumeTo, "", "%"), null, 5));
                                }
                                vm.bandFrequencyState.set(null, presetsCopy);
                                Map specsCopy = MapUtils.mutableCopy((Map) vm.bandFrequencyStateAlt.getValue());
                                specsCopy.remove(Integer.valueOf(volumeFrom));
                                if (spec2 != null) {
                                    specsCopy.put(Integer.valueOf(volumeTo), spec2);
                                }
                                vm.bandFrequencyStateAlt.set(null, specsCopy);
                            }
                            Integer selected = (Integer) vm.errorMessageState.getValue();
                            // A selection pointing at the moved source volume is cleared, since
                            // that key no longer exists.
                            if (selected != null && selected.intValue() == volumeFrom) {
                                vm.clearSelection();
                            }
                            // A snapshot and a bands-changed update follow only a completed move.
                            vm.createSnapshot2();
                            PlaybackController.applyBandsChanged(vm, 3);
                            return done;
                        }
                    }
                }
                return done;
        }
    }
}
