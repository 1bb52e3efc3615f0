package app.ui;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The layout of the page indicator's item layer (ItemPicker.PageIndicator): its items side by side,
 * the row centred in the box, which is as large as the incoming constraints allow. {@link #multiplier}
 * is the font-scale factor the items were sized with; {@link #current} gives the index the dots show.
 */
public final class DotsSize extends BoxMeasurePolicy {
    public final float multiplier;
    public final ValueProvider4 current;

    public DotsSize(float multiplier, ValueProvider4 current) {
        super(Alignments.CENTER, false);
        this.multiplier = multiplier;
        this.current = current;
    }

    @Override
    public MeasureResult measure(LayoutMeasureScope scope, List measurables, long constraints) {
        long loose = Constraints.copy(constraints, 0, 0, 0, 0, 10);
        IntPair[] placeables = new IntPair[measurables.size()];
        int rowWidth = 0;
        int rowHeight = 0;
        for (int i = 0; i < placeables.length; i++) {
            IntPair placeable = ((IntAccessor) measurables.get(i)).readChunk(loose);
            placeables[i] = placeable;
            rowWidth += placeable.width;
            rowHeight = Math.max(rowHeight, placeable.height);
        }
        int maxWidth = Constraints.maxWidth(constraints);
        int maxHeight = Constraints.maxHeight(constraints);
        int width = Constraints.constrainWidth(maxWidth == Integer.MAX_VALUE ? rowWidth : maxWidth, constraints);
        int height = Constraints.constrainHeight(maxHeight == Integer.MAX_VALUE ? rowHeight : maxHeight, constraints);
        int startX = (width - rowWidth) / 2;
        int boxHeight = height;
        return scope.create(width, height, java.util.Collections.emptyMap(), new Function1() {
            @Override
            public Object invoke(Object placementScope) {
                int x = startX;
                for (IntPair placeable : placeables) {
                    Placeable.place((Placeable) placementScope, placeable, x, (boxHeight - placeable.height) / 2);
                    x += placeable.width;
                }
                return Unit.INSTANCE;
            }
        });
    }
}
