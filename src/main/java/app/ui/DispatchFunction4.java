package app.ui;

import android.media.audiofx.AudioEffect;

import java.util.List;

import kotlin.text.StringsKt;

/**
 * Small functions under one name (R8 merged them): kind 1 writes an int parameter of an audio effect
 * ({@code (param, value) -> status}); kind 5 writes a whole reverb config to its EnvironmentalReverb
 * ({@link #invoke()}); kinds 3 and 4 find the next delimiter of a split
 * ({@code (input, startIndex) -> (index, length)} or null) among strings (3) or chars (4).
 */
public final class DispatchFunction4 implements TwoArgFunction {
    public final int kind;
    public final Object target;

    public final Object config;

    public DispatchFunction4(int kind, Object target) {
        this(kind, target, null);
    }

    public DispatchFunction4(int kind, Object target, Object config) {
        this.kind = kind;
        this.target = target;
        this.config = config;
    }

    /** Kind 5: {@code reverb.properties = config} in one call. */
    public final Object invoke() {
        EnvironmentalReverbConfig c = (EnvironmentalReverbConfig) this.config;
        android.media.audiofx.EnvironmentalReverb.Settings settings = new android.media.audiofx.EnvironmentalReverb.Settings();
        settings.roomLevel = c.roomLevel;
        settings.roomHFLevel = c.roomHFLevel;
        settings.decayTime = c.decayTime;
        settings.decayHFRatio = c.decayHFRatio;
        settings.reflectionsLevel = c.reflectionsLevel;
        settings.reflectionsDelay = c.reflectionsDelay;
        settings.reverbLevel = c.reverbLevel;
        settings.reverbDelay = c.reverbDelay;
        settings.diffusion = c.diffusion;
        settings.density = c.density;
        ((android.media.audiofx.EnvironmentalReverb) this.target).setProperties(settings);
        return kotlin.Unit.INSTANCE;
    }

    /** {@link #invoke} under the name the reverb controller calls. */
    public final Object dispatch(Object first, Object second) {
        return invoke(first, second);
    }

    @Override
    public final Object invoke(Object first, Object second) {
        switch (kind) {
            case 1:
                // The effect's (int, int) parameter setter, reached by reflection under its hidden name (as AudioEffectLookup case 8).
                try {
                    return AudioEffect.class.getMethod(StringDecoders.decode(new byte[]{}, new byte[]{}), int.class, int.class)
                            .invoke(target, ((Number) first).intValue(), ((Number) second).intValue());
                } catch (ReflectiveOperationException e) {
                    throw new IllegalStateException(e);
                }
            case 3: {
                CharSequence input = (CharSequence) first;
                int start = Math.max(((Number) second).intValue(), 0);
                for (int index = start; index <= input.length(); index++) {
                    for (Object delimiter : (List) target) {
                        String d = (String) delimiter;
                        if (StringsKt.regionMatches(input, index, d, 0, d.length(), false)) {
                            return new ValuePair(index, d.length());
                        }
                    }
                }
                return null;
            }
            default: {
                int index = StringsKt.indexOfAny((CharSequence) first, (char[]) target, ((Number) second).intValue(), false);
                return index < 0 ? null : new ValuePair(index, 1);
            }
        }
    }
}
