package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * What a settings slider does while it moves: the edited settings ({@link #draft}) get the slider's
 * value in the field {@link #kind} names, and the result goes to the latest change callback
 * ({@link #callback}'s value). {@link ActionTask2} / {@link ActionCallback} hand the draft on when the
 * drag ends. Kinds 1–4 edit a {@link ScrollFlags} (height, width, elevation, zIndex), the others a
 * {@link ProfileConfig}: 5 height, 6 depth, 7 tilt, 8 pan, 14 volume, 15 balance, 16 trebleLevel,
 * 17 rangeLevel, 18 gain, 19 shift.
 */
public final class TextStyleUpdater implements Function1, ValueCallback {
    public final MutableValue callback;
    public final MutableValue draft;
    public final int kind;

    public TextStyleUpdater(MutableValue callback, MutableValue draft, int kind) {
        this.callback = callback;
        this.draft = draft;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        int v = Math.round(((Number) value).floatValue());
        Object edited;
        if (this.kind >= 1 && this.kind <= 4) {
            ScrollFlags f = (ScrollFlags) this.draft.getValue();
            switch (this.kind) {
                case 1:
                    edited = ScrollFlags.copy(f, false, false, v, false, 0, false, 0, false, 0, 0x1FF & ~4);
                    break;
                case 2:
                    edited = ScrollFlags.copy(f, false, false, 0, false, v, false, 0, false, 0, 0x1FF & ~16);
                    break;
                case 3:
                    edited = ScrollFlags.copy(f, false, false, 0, false, 0, false, v, false, 0, 0x1FF & ~64);
                    break;
                default:
                    edited = ScrollFlags.copy(f, false, false, 0, false, 0, false, 0, false, v, 0x1FF & ~256);
                    break;
            }
        } else {
            edited = withField((ProfileConfig) this.draft.getValue(), v);
        }
        this.draft.setValue(edited);
        ((Function1) this.callback.getValue()).invoke(edited);
        return Unit.INSTANCE;
    }

    /** As a collector (the name some sliders take their change callback by): the same change. */
    @Override
    public Object invoke(Object value, ResultSink continuation) {
        return invoke(value);
    }

    private ProfileConfig withField(ProfileConfig c, int v) {
        int volume = 0, balance = 0, attack = 0, release = 0, delay = 0, depth = 0, shift = 0, gain = 0, tilt = 0, pan = 0;
        int bit;
        switch (this.kind) {
            case 5: delay = v; bit = 2048; break;          // height
            case 6: depth = v; bit = 4096; break;
            case 7: tilt = v; bit = 262144; break;
            case 8: pan = v; bit = 1048576; break;
            case 14: volume = v; bit = 8; break;
            case 15: balance = v; bit = 16; break;
            case 16: attack = v; bit = 64; break;          // trebleLevel
            case 17: release = v; bit = 128; break;        // rangeLevel
            case 18: gain = v; bit = 65536; break;
            case 19: shift = v; bit = 16384; break;
            default: throw new IllegalStateException("TextStyleUpdater kind " + this.kind);
        }
        return ProfileConfig.copy$default(c, false, false, false, volume, balance, null, attack, release, 0, 0, false, delay, depth, false,
                shift, false, gain, false, tilt, false, pan, false, null, 0, 0, 0, false, 0.0f, 0.0f, 0.0f, false, null, 0, 0, ~bit, 3);
    }
}
