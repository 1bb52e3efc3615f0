/*
 * Runs one of three actions on a playback controller for a given endpoint, chosen by the mode
 * fixed at construction. Mode 0 selects the endpoint and shows its author comment. Mode 1 replaces
 * the controller's keyframe bands and compressor settings with the endpoint's exemplars, and any
 * other mode deletes the endpoint from the saved accounts. Each path reads bandTypeSetting to
 * choose between PRIMARY-mode text and English text for a short toast, and returns Unit.INSTANCE.
 * The controller, its SessionStore and the endpoint are shared objects, so each action works by
 * changing their state.
 */
package app.ui;

import kotlin.collections.CollectionsKt;
import kotlin.Unit;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public final class KeyframeTask implements ValueProvider4 {
    /**
     * Picks the branch in invoke: 0 selects, 1 applies exemplars, and any other value deletes.
     */
    public final int mode;
    public final PlaybackController viewModel;
    public final Endpoint preset;

    public KeyframeTask(PlaybackController playbackController, Endpoint sonicSkill, int i) {
        this.mode = i;
        this.viewModel = playbackController;
        this.preset = sonicSkill;
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                PlaybackController playbackController = this.viewModel;
                Endpoint account = this.preset;
                // 1 when the setting is PRIMARY. It only chooses message text, for example an
                // empty prefix instead of "Mounted Tuning Skill: ".
                int search1 = (((ValueState) playbackController.bandTypeSetting.mode).getValue() == Mode.PRIMARY ? 1 : 0);
                SessionStore audioEffects = playbackController.audioEffects;
                // After the selection is set, the endpoint is read back from the store, so the
                // comment comes from what the store now holds as selected. If that is null or has
                // no comment, a fixed fallback text is shown.
                audioEffects.setSelectedId(account.id);
                Endpoint search = (Endpoint) ((ValueState) audioEffects.selectedFlow.holder).getValue();
                String authorComment = search != null ? search.getAuthorComment((Mode) ((ValueState) playbackController.bandTypeSetting.mode).getValue()) : null;
                if (authorComment == null) {
                    authorComment = search1 != 0 ? StringDecoders.decode(new byte[]{}, new byte[]{}) : StringDecoders.decode(new byte[]{}, new byte[]{});
                }
                String concat = StringFormatter.concat(search1 != 0 ? "" : "Mounted Tuning Skill: ", authorComment);
                // Duration 0 is Toast.LENGTH_SHORT.
                Toast.makeText(playbackController.application, concat, 0).show();
                return Unit.INSTANCE;
            case 1:
                PlaybackController playbackController2 = this.viewModel;
                StringDecoders.decode(new byte[]{}, new byte[]{});
                Endpoint preset = this.preset;
                // Both checks must pass; otherwise nothing changes and no toast is shown. An
                // endpoint with no exemplars gets only a fixed notice toast.
                if (playbackController2.isActionAllowed(StringDecoders.decode(new byte[]{}, new byte[]{}))) {
                    if (playbackController2.isActionAllowed(StringDecoders.decode(new byte[]{}, new byte[]{}))) {
                        int search12 = (((ValueState) playbackController2.bandTypeSetting.mode).getValue() == Mode.PRIMARY ? 1 : 0);
                        String search3 = preset.getAuthorComment((Mode) ((ValueState) playbackController2.bandTypeSetting.mode).getValue());
                        Map<Integer, Exemplar> map = preset.exemplars;
                        if (!map.isEmpty()) {
                            // The last exemplar in the map's iteration order picks the editing
                            // mode, which is DEFAULT when that exemplar or its mode is null. The
                            // controller's mode is switched only when it differs.
                            Exemplar search4 = (Exemplar) ListUtils.lastOrNull((Iterable) map.values());
                            EditMode defaultMode = search4 != null ? search4.mode : null;
                            if (defaultMode == null) {
                                defaultMode = EditMode.DEFAULT;
                            }
                            if (playbackController2.editModeFlow.getValue() != defaultMode) {
                                playbackController2.setPlaybackMode(defaultMode);
                            }
                            // In DEFAULT mode each exemplar becomes a full EqualizerPreset keyed
                            // by its clamped position. In the other mode the raw gain lists are
                            // stored as they are.
                            if (defaultMode == EditMode.DEFAULT) {
                                Map bandsMap = new LinkedHashMap<>();
                                Iterator it = map.entrySet().iterator();
                                while (it.hasNext()) {
                                    Map.Entry entry = (Map.Entry) it.next();
                                    int intValue = ((Number) entry.getKey()).intValue();
                                    Exemplar exemplar3 = (Exemplar) entry.getValue();
                                    // Keys are clamped to 0..100, so keys 120 and 150 both land on
                                    // 100 and the later entry overwrites the earlier one.
                                    // Exemplars without gains are skipped.
                                    int intValue2 = MathUtils.coerceInInt(intValue, 0, 100);
                                    List<Float> list = exemplar3.gains;
                                    if (list != null) {
                                        ArrayList<ParametricEqBand> mutableList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(EqualizerPreset.DEFAULT_BANDS, 10));
                                        int i = 0;
                                        // Gain i replaces band i after clamping to -40..40, and
                                        // bands past the end of the list keep their defaults. For
                                        // example, gains [3, 50] copy the first band with 3 and
                                        // the second with 40 and leave the rest as they are. Gains
                                        // beyond the default band count are ignored.
                                        for (Object obj : EqualizerPreset.DEFAULT_BANDS) {
                                            int i2 = i + 1;
                                            // Guards against int overflow of the counter, throwing
                                            // rather than going on with a negative index.
                                            if (i < 0) {
                                                CollectionUtils.throwIndexOverflow();
                                                throw null;
                                            }
                                            ParametricEqBand bandNumb3 = (ParametricEqBand) obj;
                                            if (i < list.size()) {
                                                bandNumb3 = ParametricEqBand.copy(bandNumb3, 0.0f, MathUtils.coerceInFloat(((Number) list.get(i)).floatValue(), -40.0f, 40.0f), 0.0f, 29);
                                            }
                                            mutableList.add(bandNumb3);
                                            i = i2;
                                        }
                                        bandsMap.put(Integer.valueOf(intValue2), new EqualizerPreset(HashUtils.concatIntString(intValue2, "", "%"), mutableList));
                                    }
                                }
                                playbackController2.bandFrequencyState.setValue(null, bandsMap);
                                playbackController2.bandFrequencyStateAlt.setValue(null, Alignment.CENTER);
                            } else {
                                Map bandsMap2 = new LinkedHashMap<>();
                                Iterator it2 = map.entrySet().iterator();
                                while (it2.hasNext()) {
                                    Map.Entry entry2 = (Map.Entry) it2.next();
                                    int intValue3 = ((Number) entry2.getKey()).intValue();
                                    Exemplar exemplar4 = (Exemplar) entry2.getValue();
                                    int intValue4 = MathUtils.coerceInInt(intValue3, 0, 100);
                                    List<Float> list2 = exemplar4.gains;
                                    if (list2 != null) {
                                        // Unlike the DEFAULT branch, these gains are neither
                                        // clamped nor mapped onto bands.
                                        bandsMap2.put(Integer.valueOf(intValue4), list2);
                                    }
                                }
                                playbackController2.bandGainsStateAlt.setValue(null, bandsMap2);
                                playbackController2.bandQStateAlt.setValue(null, Alignment.CENTER);
                            }
                            // These steps run only after the new band maps are stored. A snapshot
                            // is taken, auto-apply is turned off, the error text is cleared, bands
                            // are updated and playback is restored.
                            playbackController2.createSnapshot2();
                            playbackController2.autoApplyState.setValue(null, Boolean.FALSE);
                            playbackController2.errorMessageState.set(null);
                            playbackController2.updateBands(true, true);
                            playbackController2.restorePlayback();
                            // First exemplar that carries a gain or a name
                            Object obj;
                            // The search stops at the first match in iteration order. When no
                            // exemplar has a limit or a label, the compressor is left untouched.
                            Iterator it3 = map.values().iterator();
                            while (true) {
                                if (it3.hasNext()) {
                                    Object next = it3.next();
                                    Exemplar exemplar = (Exemplar) next;
                                    if (exemplar.limit != null || exemplar.label != null) {
                                        obj = next;
                                        break;
                                    }
                                } else {
                                    obj = null;
                                    break;
                                }
                            }
                            Exemplar exemplar2 = (Exemplar) obj;
                            if (exemplar2 != null) {
                                // Starts from the current item's parameters. A non-null limit goes
                                // into the threshold argument, the same slot the named presets
                                // fill from their own threshold.
                                CompressorParams params = (CompressorParams) playbackController2.currentItemState.getValue();
                                Float f = exemplar2.limit;
                                if (f != null) {
                                    params = CompressorParams.copy(params, false, 0, 0.0f, 0.0f, 0.0f, f.floatValue(), 0.0f, 191);
                                }
                                String name = exemplar2.label;
                                if (name != null) {
                                    // Locale.ROOT keeps matching independent of the device
                                    // language. The hash code only narrows the case and equals
                                    // confirms it, so a colliding name falls through and leaves
                                    // params as set above. A matched name swaps in that preset,
                                    // keeping the exemplar's limit as threshold when given, or
                                    // else the preset's own.
                                    String lowerCase = name.toLowerCase(Locale.ROOT);
                                    switch (lowerCase.hashCode()) {
                                        case -977074933:
                                            if (lowerCase.equals(StringDecoders.decode(new byte[]{}, new byte[]{}))) {
                                                CompressorParams mVOCAL = CompressorParams.VOCAL;
                                                params = CompressorParams.copy(mVOCAL, false, 0, 0.0f, 0.0f, 0.0f, f != null ? f.floatValue() : mVOCAL.threshold, 0.0f, 191);
                                                break;
                                            }
                                            break;
                                        case 3535914:
                                            if (lowerCase.equals(StringDecoders.decode(new byte[]{}, new byte[]{}))) {
                                                CompressorParams mSMOOTH = CompressorParams.SMOOTH;
                                                params = CompressorParams.copy(mSMOOTH, false, 0, 0.0f, 0.0f, 0.0f, f != null ? f.floatValue() : mSMOOTH.threshold, 0.0f, 191);
                                                break;
                                            }
                                            break;
                                        case 1312628413:
                                            if (lowerCase.equals(StringDecoders.decode(new byte[]{}, new byte[]{}))) {
                                                CompressorParams mDEFAULT = CompressorParams.DEFAULT;
                                                params = CompressorParams.copy(mDEFAULT, false, 0, 0.0f, 0.0f, 0.0f, f != null ? f.floatValue() : mDEFAULT.threshold, 0.0f, 191);
                                                break;
                                            }
                                            break;
                                        case 1710354827:
                                            if (lowerCase.equals(StringDecoders.decode(new byte[]{}, new byte[]{}))) {
                                                CompressorParams mLIMITER = CompressorParams.LIMITER;
                                                params = CompressorParams.copy(mLIMITER, false, 0, 0.0f, 0.0f, 0.0f, f != null ? f.floatValue() : mLIMITER.threshold, 0.0f, 191);
                                                break;
                                            }
                                            break;
                                    }
                                }
                                // Applied even when only a label or only a limit was found.
                                playbackController2.applyTrackState(params, true);
                            }
                            // The message names the endpoint's author comment for the current
                            // mode.
                            String join = search12 != 0 ? StringFormatter.join("\u5df2\u6e05\u7a7a\u65e7\u5173\u952e\u5e27\uff0c\u5e76\u5957\u7528\u3010", search3, "\u3011\u7684\u9ec4\u91d1\u5173\u952e\u5e27\uff01") : StringFormatter.join("Old keyframes cleared and applied golden keyframes from \"", search3, "\"!");
                            Toast.makeText(playbackController2.application, join, 0).show();
                        } else {
                            Toast.makeText(playbackController2.application, search12 != 0 ? StringDecoders.decode(new byte[]{}, new byte[]{}) : StringDecoders.decode(new byte[]{}, new byte[]{}), 0).show();
                        }
                    }
                }
                return Unit.INSTANCE;
            default:
                PlaybackController accounts = this.viewModel;
                String id = this.preset.id;
                int search13 = (((ValueState) accounts.bandTypeSetting.mode).getValue() == Mode.PRIMARY ? 1 : 0);
                SessionStore audioEffects2 = accounts.audioEffects;
                // Holding the store's lock makes filtering, saving, publishing and reselection one
                // step for other code that locks the same store.
                synchronized (audioEffects2) {
                    StringDecoders.decode(new byte[]{}, new byte[]{});
                    Iterable search5 = (Iterable) audioEffects2.accounts.getValue();
                    ArrayList logStartup = new ArrayList();
                    // Every account with this id is removed, including duplicates. An unknown id
                    // leaves the list unchanged, but it is still saved and republished.
                    for (Object obj2 : search5) {
                        if (!ObjectChecks.areEqual(((Endpoint) obj2).id, id)) {
                            logStartup.add(obj2);
                        }
                    }
                    // The list is saved before the state is updated. The selection moves to
                    // presetA only when the deleted id was the selected one.
                    audioEffects2.saveAccounts(logStartup);
                    audioEffects2.accounts.updateState(null, logStartup);
                    if (ObjectChecks.areEqual(audioEffects2.selectedId.getValue(), id)) {
                        audioEffects2.setSelectedId(Presets.presetA.id);
                    }
                    audioEffects2.refreshSessions();
                }
                // The toast is shown after the store's lock is released.
                Toast.makeText(accounts.application, search13 != 0 ? StringDecoders.decode(new byte[]{}, new byte[]{}) : StringDecoders.decode(new byte[]{}, new byte[]{}), 0).show();
                return Unit.INSTANCE;
        }
    }
}
