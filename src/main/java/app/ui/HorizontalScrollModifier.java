package app.ui;

import kotlin.jvm.functions.Function1;

/**
 * A modifier element that scrolls its content horizontally: the content is measured without a bound on that
 * axis and placed moved back by the scroll position of {@link #state} (a scroll state, or a text
 * field's scroll position with its cursor offset, text mapping and layout result). Its node is a
 * {@link VerticalScrollModifier.Node} along this axis.
 */
public final class HorizontalScrollModifier extends StateHolder {
    public final Object state;
    public final int cursorOffset;
    public final Object mapping;
    public final Object layoutResult;

    public HorizontalScrollModifier(Object state, int cursorOffset, Object mapping, Object layoutResult) {
        this.state = state;
        this.cursorOffset = cursorOffset;
        this.mapping = mapping;
        this.layoutResult = layoutResult;
    }

    @Override
    public final boolean matches(Function1 predicate) {
        return ((Boolean) predicate.invoke(this)).booleanValue();
    }

    @Override
    public final Object foldIn(Object initial, TwoArgFunction operation) {
        return operation.apply2(initial, this);
    }

    /** How far (px) the content is moved back: the scroll state's position, clamped to what overflows. */
    public final int scrollOffset(int contentSize, int viewportSize) {
        int max = Math.max(contentSize - viewportSize, 0);
        if (this.state instanceof ScrollStates) {
            ScrollStates scroll = (ScrollStates) this.state;
            scroll.setMaxValue(max);
            return Math.min(scroll.scrollPosition.intValue(), max);
        }
        return 0;
    }

    public final boolean isVertical() {
        return false;
    }

    @Override
    public final DelegatingBase getState() {
        return new VerticalScrollModifier.Node(this, false);
    }

    @Override
    public final void setState(DelegatingBase node) {
        ((VerticalScrollModifier.Node) node).element = this;
    }
}
