package app.ui;

import kotlin.jvm.functions.Function1;

/** Formats a slider's mode value (kind 2): its number while enabled, a dash while disabled. */
public final class FlagFormat implements Function1 {
    public final int kind;
    public final boolean enabled;

    public FlagFormat(int kind, boolean enabled) {
        this.kind = kind;
        this.enabled = enabled;
    }

    @Override
    public final Object invoke(Object value) {
        if (!this.enabled) {
            return "—";
        }
        return String.valueOf(UiHelpers.roundToInt(((Number) value).floatValue()));
    }
}
