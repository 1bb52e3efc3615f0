package app.ui;

import kotlin.jvm.functions.Function1;

/** Formats a slider value (kind 7: a strength in percent, rounded). */
public final class IndexedLambda implements Function1 {
    public final int kind;

    public IndexedLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value) {
        return UiHelpers.roundToInt(((Number) value).floatValue()) + "%";
    }
}
