package app.ui;

import java.util.Locale;
import kotlin.jvm.functions.Function1;

/** Formats a byte as two lowercase hex digits (kind 12, for digests). */
public final class ItemTransform implements Function1 {
    public final int kind;

    public ItemTransform(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        return String.format(Locale.ROOT, "%02x", ((Number) value).byteValue() & 0xFF);
    }
}
