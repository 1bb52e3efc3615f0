package app.ui;

import kotlin.jvm.functions.Function1;

/**
 * The value label of a display settings slider ({@link SliderContent}; kinds 21 minWidth, 17 maxWidth, 18 rows,
 * 19 columns, 20 spacing): the value in the slider's own pattern (hidden, as the cut's strings are).
 */
public final class IndexedHandler implements Function1 {
    public final int kind;

    public IndexedHandler(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value) {
        return String.format(StringDecoders.decode(new byte[]{}, new byte[]{}), Integer.valueOf(UiHelpers.roundToInt(((Number) value).floatValue())));
    }
}
