package app.ui;

import kotlin.jvm.functions.Function1;

/**
 * The value label of a display settings slider ({@link SliderContent}; kinds 21 minWidth, 17 maxWidth, 18 rows,
 * 19 columns, 20 spacing): the first commit's body for these kinds stands in {@link MediaTaskDispatcher}, under that name.
 */
public final class IndexedHandler implements Function1 {
    public final int kind;

    public IndexedHandler(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value) {
        return new MediaTaskDispatcher(this.kind).invoke(value);
    }
}
