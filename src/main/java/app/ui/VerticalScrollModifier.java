package app.ui;

import kotlin.jvm.functions.Function1;

/**
 * A modifier element that scrolls its content vertically: the content is measured without a bound on that
 * axis and placed moved back by the scroll position of {@link #state} (a scroll state, or a text
 * field's scroll position with its cursor offset, text mapping and layout result). Its node is a {@link Node}.
 * {@link HorizontalScrollModifier} is the same element along the other axis.
 */
public class VerticalScrollModifier extends StateHolder {
    public final Object state;
    public final int cursorOffset;
    public final Object mapping;
    public final Object layoutResult;
    private final boolean vertical;

    public VerticalScrollModifier(Object state, int cursorOffset, Object mapping, Object layoutResult) {
        this(state, cursorOffset, mapping, layoutResult, true);
    }

    VerticalScrollModifier(Object state, int cursorOffset, Object mapping, Object layoutResult, boolean vertical) {
        this.state = state;
        this.cursorOffset = cursorOffset;
        this.mapping = mapping;
        this.layoutResult = layoutResult;
        this.vertical = vertical;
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
        return vertical;
    }

    @Override
    public final DelegatingBase getState() {
        return state instanceof ScrollStates ? new SemanticsNode(this, vertical) : new Node(this, vertical);
    }

    @Override
    public final void setState(DelegatingBase node) {
        ((Node) node).element = this;
    }

    /**
     * The node of a scroll element (Compose's {@code ScrollingLayoutNode} in its clipped, draggable
     * container): the content is measured without a bound along the axis, the node takes at most the
     * incoming size, the content is placed moved back by the element's scroll offset and clipped to the
     * node along the axis, and a drag along it scrolls the state (the content follows the finger).
     */
    static class Node extends DraggableNode implements LayoutModifier, Consumer {
        /** The element: a {@link VerticalScrollModifier} or a {@link HorizontalScrollModifier}. */
        VerticalScrollModifier element;
        final boolean vertical;

        Node(VerticalScrollModifier element, boolean vertical) {
            super(vertical ? Orientation.Vertical : Orientation.Horizontal, true, false);
            this.element = element;
            this.vertical = vertical;
        }

        @Override
        public MeasureResult measure(LayoutMeasureScope scope, IntAccessor measurable, long constraints) {
            long content = vertical ? Constraints.copy(constraints, 0, 0, 0, Constraints.INFINITY, 7)
                    : Constraints.copy(constraints, 0, Constraints.INFINITY, 0, 0, 13);
            IntPair placeable = measurable.readChunk(content);
            int width = Math.min(placeable.width, Constraints.maxWidth(constraints));
            int height = Math.min(placeable.height, Constraints.maxHeight(constraints));
            return scope.create(width, height, java.util.Collections.emptyMap(), (Function1) placementScope -> {
                int offset = vertical ? element.scrollOffset(placeable.height, height) : element.scrollOffset(placeable.width, width);
                Placeable.placeRelative((Placeable) placementScope, placeable, vertical ? 0 : -offset, vertical ? -offset : 0);
                return kotlin.Unit.INSTANCE;
            });
        }

        /** Clips the content to the node along the axis (across it, shadows up to 30 dp may show). */
        @Override
        public void draw(Animator scope) {
            if (!(scope instanceof LayoutNode.NodeDrawScope)) {
                scope.drawContent();
                return;
            }
            android.graphics.Canvas canvas = ((LayoutNode.NodeDrawScope) scope).getCanvas();
            long size = scope.getSize();
            float width = Float.intBitsToFloat((int) (size >> 32)), height = Float.intBitsToFloat((int) size);
            float inflate = 30.0f * scope.getDensity();
            int save = canvas.save();
            canvas.clipRect(vertical ? -inflate : 0.0f, vertical ? 0.0f : -inflate, vertical ? width + inflate : width, vertical ? height : height + inflate);
            try {
                scope.drawContent();
            } finally {
                canvas.restoreToCount(save);
            }
        }

        /** A drag of {@code delta} pixels moves the content with the finger: the scroll position goes the other way. */
        @Override
        protected void dispatchDelta(float delta) {
            Object state = element.state;
            if (state instanceof ScrollStates) {
                boolean mirrored = !vertical && layoutNode != null && layoutNode.layoutDirection == LayoutDirection2.Rtl;
                ((ScrollStates) state).scrollBy(mirrored ? delta : -delta);
                layoutNode.requestRemeasure();
            }
        }
    }

    /**
     * A scroll state's node also tells accessibility its axis's scroll range and scrolls by the amount accessibility
     * asks, and its content is read as a group, as Compose's Modifier.verticalScroll/horizontalScroll semantics (ScrollAxisRange and the ScrollBy action).
     */
    static final class SemanticsNode extends Node implements SemanticsProvider {
        SemanticsNode(VerticalScrollModifier element, boolean vertical) {
            super(element, vertical);
        }

        @Override
        public void applySemantics(PromptSink receiver) {
            ScrollStates scroll = (ScrollStates) element.state;
            receiver.set(SemanticsProperties.IsTraversalGroup, Boolean.TRUE);
            receiver.set(vertical ? SemanticsProperties.VerticalScrollAxisRange : SemanticsProperties.HorizontalScrollAxisRange,
                    new AxisRange(() -> (float) scroll.scrollPosition.intValue(), () -> (float) scroll.maxScrollPosition.intValue(), false));
            receiver.set(SemanticsActions.ScrollBy, new AccessibilityAction(null, (kotlin.jvm.functions.Function2) (x, y) -> {
                scroll.scrollBy((Float) (vertical ? y : x));
                layoutNode.requestRemeasure();
                return Boolean.TRUE;
            }));
        }
    }
}
