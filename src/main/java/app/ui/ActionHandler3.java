package app.ui;

import app.ZaldeNex;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.jvm.functions.Function1;

/**
 * A three-capture lambda the build merged under one name; {@code kind} picks the body. Kinds 2 and 3 are
 * the profile store's updates of one device's profile ({@link StateStore2#observeState},
 * {@link StateStore2#subscribe}): they take the stored {@link SavedAudioState} and return the new one. Kind 12
 * is the band value dialog's done action ({@link UiHelpers#parseValueInput}). Kind 4 is the DAP card's header switch
 * ({@link ItemRowContent}): the card's settings with their reversed flag as the switch now stands go to the latest change
 * handler, then to the latest commit handler.
 */
public final class ActionHandler3 implements Function1 {
    public final Object first;
    public final Object second;
    public final Object third;
    public final int kind;

    public ActionHandler3(Object first, Object second, Object third, int kind) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object arg) {
        switch (this.kind) {
            case 2: {
                // The device's profile, passed through the caller's transform and sanitized.
                SavedAudioState state = (SavedAudioState) arg;
                AudioDeviceSlot slot = (AudioDeviceSlot) this.first;
                ZaldeNex profile = (ZaldeNex) state.profiles.get(slot);
                if (profile == null) {
                    return state;
                }
                ZaldeNex updated = SettingsSanitizer.sanitize((ZaldeNex) ((Function1) this.third).invoke(profile));
                return withProfile(state, slot, updated);
            }
            case 3: {
                // The device's profile switched to the tuning mode `third`: into the beginner mode the
                // current settings are kept aside as its professional settings; back, they return.
                SavedAudioState state = (SavedAudioState) arg;
                AudioDeviceSlot slot = (AudioDeviceSlot) this.first;
                Status target = (Status) this.third;
                ZaldeNex profile = (ZaldeNex) state.profiles.get(slot);
                if (profile == null || profile.tuningMode == target) {
                    return state;
                }
                ZaldeNex updated;
                if (target == Status.INSTANCE) {
                    updated = PresetFactory.withDefaults(ZaldeNex.copy(profile, null, null, null, 0.0f, 0.0f, null, null, null, null, null, null, null, null, null, null, null, null, null, null, false, target, null, PresetFactory.reset(profile), null, 23068671));
                } else {
                    updated = PresetFactory.reset(profile.professionalConfig != null ? profile.professionalConfig : profile);
                }
                return withProfile(state, slot, SettingsSanitizer.sanitize(updated));
            }
            case 12:
                // The band value dialog's keyboard action (SettingsContent kind 2): the typed value applied.
                UiHelpers.parseValueInput((ItemMode) this.first, (Function1) this.second, (MutableValue) this.third);
                return kotlin.Unit.INSTANCE;
            case 4: {
                ProfileConfig edited = ProfileConfig.copy((ProfileConfig) this.first, false, (Boolean) arg, false, 0, 0, null, 0, 0, 0, 0, false, 0, 0,
                        false, 0, false, 0, false, 0, false, 0, false, null, 0, 0, 0, false, 0.0f, 0.0f, 0.0f, false, null, 0, 0, ~2, 3);
                ((Function1) ((MutableValue) this.second).getValue()).invoke(edited);
                ((Function1) ((MutableValue) this.third).getValue()).invoke(edited);
                return kotlin.Unit.INSTANCE;
            }
            default:
                throw new IllegalStateException("ActionHandler3 kind " + this.kind);
        }
    }

    private static SavedAudioState withProfile(SavedAudioState state, AudioDeviceSlot slot, ZaldeNex profile) {
        Map profiles = new LinkedHashMap(state.profiles);
        profiles.put(slot, profile);
        return SavedAudioState.of(state.activeSlot, profiles);
    }
}
