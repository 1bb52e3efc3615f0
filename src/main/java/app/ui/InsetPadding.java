package app.ui;

import kotlin.jvm.functions.Function1;

/**
 * Pads its content by window insets (a status or navigation bar's): the content is measured with
 * the insets taken off the constraints and placed inside them. The modifier is its own node.
 */
public final class InsetPadding extends DelegatingBase implements LayoutModifier, Visitable {
    /** The insets to pad by: {@link Insets2} in pixels, or a window inset type's live state ({@link ItemState2}); anything else pads by nothing. */
    public final Object insets;
    /** The sides padded (Compose's WindowInsetsSides, as {@code insets.only(sides)}): bits {@link #LEFT}, {@link #TOP}, {@link #RIGHT}, {@link #BOTTOM}. */
    public final int sides;
    public static final int LEFT = 1, TOP = 2, RIGHT = 4, BOTTOM = 8;

    public InsetPadding(Object insets) {
        this(insets, LEFT | TOP | RIGHT | BOTTOM);
    }

    public InsetPadding(Object insets, int sides) {
        this.insets = insets;
        this.sides = sides;
    }

    private Insets2 resolved() {
        Insets2 all = insets instanceof ItemState2 ? ((ItemState2) insets).getState() : insets instanceof Insets2 ? (Insets2) insets : Insets2.NONE;
        return new Insets2((sides & LEFT) != 0 ? all.left : 0, (sides & TOP) != 0 ? all.top : 0, (sides & RIGHT) != 0 ? all.right : 0, (sides & BOTTOM) != 0 ? all.bottom : 0);
    }

    @Override
    public MeasureResult measure(LayoutMeasureScope scope, IntAccessor measurable, long constraints) {
        Insets2 pad = resolved();
        int horizontal = pad.left + pad.right, vertical = pad.top + pad.bottom;
        IntPair placeable = measurable.readChunk(Constraints.offset(constraints, -horizontal, -vertical));
        int width = Constraints.constrainWidth(placeable.width + horizontal, constraints);
        int height = Constraints.constrainHeight(placeable.height + vertical, constraints);
        return scope.create(width, height, java.util.Collections.emptyMap(), new PlaceInside(placeable, pad));
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof InsetPadding && java.util.Objects.equals(((InsetPadding) other).insets, insets) && ((InsetPadding) other).sides == sides;
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hashCode(insets) * 31 + sides;
    }

    static final class PlaceInside implements Function1 {
        final IntPair placeable;
        final Insets2 pad;

        PlaceInside(IntPair placeable, Insets2 pad) {
            this.placeable = placeable;
            this.pad = pad;
        }

        @Override
        public Object invoke(Object scope) {
            // the insets are the screen's sides, whatever the layout direction: placed as they are (as Compose's InsetsPaddingModifier)
            Placeable.place((Placeable) scope, placeable, pad.left, pad.top);
            return kotlin.Unit.INSTANCE;
        }
    }
}
