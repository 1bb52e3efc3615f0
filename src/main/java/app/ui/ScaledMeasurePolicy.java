/*
 * Measures every child at one shared fixed width derived from the scale and the available width.
 * It then reports a layout that fills the maximum constraints, with placement handed to
 * CenteredCardsPlacement along with a ratio clamped to 0.24–0.6.
 */
package app.ui;

import kotlin.collections.CollectionsKt;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class ScaledMeasurePolicy implements IntrinsicMeasurePolicy {
    public final float scale;
    public final ValueProvider4 density;

    public ScaledMeasurePolicy(float f, ValueProvider4 function0) {
        this.scale = f;
        this.density = function0;
    }

    @Override
    public final MeasureResult measure(LayoutMeasureScope measureScope, List list, long j) {
        Preconditions.requireNotNull(measureScope, StringDecoders.decode(new byte[]{}, new byte[]{}));
        Preconditions.requireNotNull(list, StringDecoders.decode(new byte[]{}, new byte[]{}));
        // The width is min(toPx(106) * scale, maxWidth / 3.2), rounded. For example, with maxWidth
        // 960 the cap is 300, so a scaled value of 318 becomes 300.
        int roundToInt = UiHelpers.roundToInt(Math.min(measureScope.toPx(106) * this.scale, Constraints.maxWidth(j) / 3.2f));
        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(list, 10));
        Iterator it = list.iterator();
        while (it.hasNext()) {
            // Each child is measured with the same computed width, so all children share that
            // width.
            arrayList.add(((IntAccessor) it.next()).readChunk(Constraints.withWidth(j, roundToInt, roundToInt, 0, 0, 8)));
        }
        float maxWidth = Constraints.maxWidth(j) * 0.88f;
        float f = roundToInt;
        // The ratio is 1.18 * width / (0.88 * maxWidth − toPx(40)). For example, width 300,
        // maxWidth 960 and toPx(40) = 120 give 354 / 724.8 ≈ 0.49, which stays within the clamp.
        float coerceInFloat = UiHelpers4.coerceInFloat((1.18f * f) / (maxWidth - measureScope.toPx(40)), 0.24f, 0.6f);
        return measureScope.create(Constraints.maxWidth(j), Constraints.maxHeight(j), Alignment.alignmentLines, new CenteredCardsPlacement(this.density, arrayList, coerceInFloat, j, maxWidth, measureScope));
    }
}
