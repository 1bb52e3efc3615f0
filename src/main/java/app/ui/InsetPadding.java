package app.ui;

import kotlin.jvm.functions.Function1;

/**
 * Pads its content by window insets (a status or navigation bar's): the content is measured with
 * the insets taken off the constraints and placed inside them. The modifier is its own node.
 */
public final class InsetPadding extends DelegatingBase implements LayoutModifier, Visitable {
    /** The insets to pad by: {@link Insets2} in pixels, or a window inset type's live state ({@link ItemState2}); anything else pads by nothing. */
    public final Object insets;

    public InsetPadding(Object insets) {
        this.insets = insets;
    }

    private Insets2 resolved() {
        if (insets instanceof ItemState2) {
            return ((ItemState2) insets).getState();
        }
        return insets instanceof Insets2 ? (Insets2) insets : Insets2.NONE;
    }

    @Override
    public MeasureResult measure(ContentFactory2 scope, IntAccessor measurable, long constraints) {
        Insets2 pad = resolved();
        int horizontal = pad.left + pad.right, vertical = pad.top + pad.bottom;
        IntPair placeable = measurable.readChunk(Constraints.offset(constraints, -horizontal, -vertical));
        int width = Constraints.constrainWidth(placeable.width + horizontal, constraints);
        int height = Constraints.constrainHeight(placeable.height + vertical, constraints);
        return scope.create(width, height, java.util.Collections.emptyMap(), new PlaceInside(placeable, pad));
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof InsetPadding && java.util.Objects.equals(((InsetPadding) other).insets, insets);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hashCode(insets);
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
