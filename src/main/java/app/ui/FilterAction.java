package app.ui;

import kotlin.jvm.functions.Function1;

/** Hands a motion event to the view of an {@link InteropFilter}; kind 25 is the cancel that ends its stream. */
public final class FilterAction implements Function1<Object, Object> {
    public final int kind;
    public final InteropFilter filter;

    public FilterAction(int kind, InteropFilter filter) {
        this.kind = kind;
        this.filter = filter;
    }

    @Override
    public Object invoke(Object motionEvent) {
        return filter.onTouchEvent.invoke(motionEvent);
    }
}
