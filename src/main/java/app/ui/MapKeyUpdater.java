/*
 * Turns a SavedAudioState into a new one for a single AudioDeviceSlot, without writing to the
 * incoming profile map. Mode 0 makes the slot active, reusing its stored profile or creating a
 * default one. Any other mode clears the slot. If the slot is active, its profile is reset to the
 * default and it stays active; otherwise its entry is removed. Both branches build the default
 * profile the same way, from StateFactory.createDefault() compressor settings passed through
 * SettingsSanitizer.
 */
package app.ui;

import app.ZaldeNex;

import kotlin.jvm.functions.Function1;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public final class MapKeyUpdater implements Function1 {

    /**
     * 0 selects the activate branch; any other value selects the clear branch.
     */
    public final int mode;

    public final AudioDeviceSlot slot;

    public MapKeyUpdater(AudioDeviceSlot audioDeviceSlot, int i) {
        this.mode = i;
        this.slot = audioDeviceSlot;
    }

    @Override
    public final Object invoke(Object obj) {
        AudioDeviceSlot audioDeviceSlot = this.slot;
        switch (this.mode) {
            case 0: {
                SavedAudioState state = (SavedAudioState) obj;
                Preconditions.checkNotNullParameter(state, StringDecoders.decode(new byte[]{}, new byte[]{}));
                Map profiles = state.profiles;
                ZaldeNex backup = (ZaldeNex) profiles.get(audioDeviceSlot);
                // Only a slot with no stored profile gets a fresh default; an existing profile is
                // carried over unchanged.
                if (backup == null) {
                    CompressorParams parameters = CompressorParams.DEFAULT;
                    CompressorParams defaults = CompressorParams.copy(StateFactory.createDefault(),
                            false,
                            0,
                            0.0f,
                            0.0f,
                            0.0f,
                            0.0f,
                            0.0f,
                            253);
                    backup = SettingsSanitizer.sanitize(new ZaldeNex(null,
                            0.0f,
                            0.0f,
                            null,
                            null,
                            null,
                            null,
                            null,
                            null,
                            null,
                            null,
                            defaults,
                            null,
                            null,
                            null,
                            null,
                            false,
                            32489469));
                }
                Map mutableMap;
                // An empty map gives a single-entry map. Otherwise a LinkedHashMap copy keeps
                // insertion order: an existing key keeps its position, and a new slot goes last.
                if (profiles.isEmpty()) {
                    mutableMap = Collections.singletonMap(audioDeviceSlot, backup);
                    Preconditions.checkExpressionValueIsNotNull(mutableMap, "singletonMap(...)");
                } else {
                    LinkedHashMap linkedHashMap2 = new LinkedHashMap(profiles);
                    linkedHashMap2.put(audioDeviceSlot, backup);
                    mutableMap = linkedHashMap2;
                }
                // The returned state names this slot as active, whichever slot was active before.
                return SavedAudioState.of(audioDeviceSlot, mutableMap);
            }
            default: {
                SavedAudioState state = (SavedAudioState) obj;
                Preconditions.checkNotNullParameter(state, StringDecoders.decode(new byte[]{}, new byte[]{}));
                AudioDeviceSlot activeSlot = state.activeSlot;
                boolean isActive = Preconditions.areEqual(audioDeviceSlot, activeSlot);
                Map profiles = state.profiles;
                SavedAudioState result;
                // The active slot must keep a profile, so its entry is overwritten with the
                // default rather than removed.
                if (isActive) {
                    CompressorParams parameters = CompressorParams.DEFAULT;
                    CompressorParams defaults = CompressorParams.copy(StateFactory.createDefault(),
                            false, 0, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 253);
                    ZaldeNex backup = SettingsSanitizer.sanitize(
                            new ZaldeNex(null, 0.0f, 0.0f, null, null, null, null, null, null, null, null,
                                    defaults,
                                    null, null, null, null, false, 32489469));
                    Preconditions.checkNotNullParameter(profiles, "<this>");
                    Map linkedHashMap;
                    if (profiles.isEmpty()) {
                        linkedHashMap = Collections.singletonMap(audioDeviceSlot, backup);
                        Preconditions.checkExpressionValueIsNotNull(linkedHashMap, "singletonMap(...)");
                    } else {
                        LinkedHashMap linkedHashMap3 = new LinkedHashMap(profiles);
                        linkedHashMap3.put(audioDeviceSlot, backup);
                        linkedHashMap = linkedHashMap3;
                    }
                    result = SavedAudioState.of(activeSlot, linkedHashMap);
                } else {
                    Preconditions.checkNotNullParameter(profiles, "<this>");
                    // Example: with profiles {A, B}, A active and B cleared, {A} is left, and size
                    // 1 turns it into a singleton map. Removing the last entry gives
                    // EmptyMaps.EMPTY.
                    LinkedHashMap remaining = MapUtils.toMutableMap(profiles);
                    Map trimmed = remaining;
                    trimmed.remove(audioDeviceSlot);
                    int size = trimmed.size();
                    if (size != 0) {
                        if (size == 1) {
                            trimmed = MapUtils.toSingletonMap(remaining);
                        }
                    } else {
                        trimmed = EmptyMaps.EMPTY;
                    }
                    // The active slot is left as it was.
                    result = SavedAudioState.of(activeSlot, trimmed);
                }
                return result;
            }
        }
    }
}
