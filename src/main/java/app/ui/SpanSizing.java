package app.ui;

import kotlin.jvm.functions.Function2;

/** The span of a grid item in columns; {@link #DEFAULT} gives every item one. */
public final class SpanSizing implements Function2 {
    public static final SpanSizing DEFAULT = new SpanSizing(1);

    public final int span;

    public SpanSizing(int span) {
        this.span = span;
    }

    /** The span of the item at {@code index} of its run, as a {@link GridItemSpan}. */
    public Object resolve(Object scope, int index) {
        return invoke(scope, index);
    }

    @Override
    public Object invoke(Object scope, Object index) {
        return new GridItemSpan(span);
    }
}
