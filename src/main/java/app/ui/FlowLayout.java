package app.ui;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function1;

/**
 * Compose's {@code FlowRow}: the children side by side, {@code horizontalArrangement}'s spacing
 * apart, wrapping onto a new row when the next one doesn't fit (or a row holds
 * {@code maxItemsInEachRow}); rows {@code verticalArrangement}'s spacing apart, at most
 * {@code maxLines} of them; children at the top of their row.
 */
public class FlowLayout {
    protected FlowLayout() {
    }

    /** Bits 8, 16 and 32 of {@code defaults}: the item alignment, the row limit and the line limit are left unset. */
    public static void flowRow(ChainedElement modifier, Object horizontalArrangement, Object verticalArrangement, Object itemAlignment,
                               int maxItemsInEachRow, int maxLines, Object content, Composer composer, int changed, int defaults) {
        composer.startReplaceableGroup(1098475987);
        int maxItems = (defaults & 16) != 0 || maxItemsInEachRow <= 0 ? Integer.MAX_VALUE : maxItemsInEachRow;
        int lines = (defaults & 32) != 0 || maxLines <= 0 ? Integer.MAX_VALUE : maxLines;
        Policy policy = new Policy(spacing(horizontalArrangement), spacing(verticalArrangement), maxItems, lines);
        AudioAttributesFactory.layout(modifier == null ? NoOpModifier.INSTANCE : modifier, policy, content, WeightModifier.INSTANCE, composer);
        composer.end(false);
    }

    /** The gap an arrangement puts between children, in dp. */
    static float spacing(Object arrangement) {
        if (arrangement instanceof ArrangementStrategy) {
            return ((ArrangementStrategy) arrangement).getSpacing();
        }
        return arrangement instanceof NestedScrollingChild ? ((NestedScrollingChild) arrangement).getSpacing() : 0.0f;
    }

    static final class Policy implements IntrinsicMeasurePolicy {
        final float horizontalSpacing;
        final float verticalSpacing;
        final int maxItemsInEachRow;
        final int maxLines;

        Policy(float horizontalSpacing, float verticalSpacing, int maxItemsInEachRow, int maxLines) {
            this.horizontalSpacing = horizontalSpacing;
            this.verticalSpacing = verticalSpacing;
            this.maxItemsInEachRow = maxItemsInEachRow;
            this.maxLines = maxLines;
        }

        @Override
        public MeasureResult measure(LayoutMeasureScope scope, List measurables, long constraints) {
            int gapX = scope.roundToPx(horizontalSpacing);
            int gapY = scope.roundToPx(verticalSpacing);
            int maxWidth = Constraints.maxWidth(constraints);
            long childConstraints = Constraints.copy(constraints, 0, 0, 0, 0, 10);
            List<IntPair> placed = new ArrayList<>();
            List<long[]> positions = new ArrayList<>();
            int x = 0, y = 0, lineHeight = 0, inLine = 0, line = 0, width = 0;
            for (Object measurable : measurables) {
                IntPair placeable = ((IntAccessor) measurable).readChunk(childConstraints);
                if (inLine > 0 && (x + gapX + placeable.width > maxWidth || inLine >= maxItemsInEachRow)) {
                    if (++line >= maxLines) {
                        break;
                    }
                    y += lineHeight + gapY;
                    x = 0;
                    lineHeight = 0;
                    inLine = 0;
                }
                int left = inLine == 0 ? 0 : x + gapX;
                placed.add(placeable);
                positions.add(new long[]{left, y});
                x = left + placeable.width;
                lineHeight = Math.max(lineHeight, placeable.height);
                width = Math.max(width, x);
                inLine++;
            }
            int layoutWidth = Constraints.constrainWidth(width, constraints);
            int layoutHeight = Constraints.constrainHeight(placed.isEmpty() ? 0 : y + lineHeight, constraints);
            return scope.create(layoutWidth, layoutHeight, java.util.Collections.emptyMap(), (Function1) placementScope -> {
                for (int i = 0; i < placed.size(); i++) {
                    Placeable.placeRelative((Placeable) placementScope, placed.get(i), (int) positions.get(i)[0], (int) positions.get(i)[1]);
                }
                return kotlin.Unit.INSTANCE;
            });
        }
    }
}
