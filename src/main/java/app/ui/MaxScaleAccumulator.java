/*
 * Width measurer for labels that also records, per label string, the widest value seen. invoke
 * measures a node's label with counts, labelStyle and painter, replaces that width with minValue
 * for placeholders or maxValue when the node's text matches a fixed string, stores the larger of
 * the old entry and the new width in scaleMap, and returns the width.
 */
package app.ui;

import kotlin.jvm.functions.Function1;
import java.util.Map;

public final class MaxScaleAccumulator implements Function1 {
    public final float minValue;
    public final TextMeasurer labelStyle;
    public final Map counts;
    public final Map scaleMap;
    public final float maxValue;
    public final TextStyle painter;

    public MaxScaleAccumulator(float f, float f2, Map map, Map linkedHashMap, TextMeasurer mapXAxis, TextStyle gradAxis) {
        this.minValue = f;
        this.maxValue = f2;
        this.scaleMap = map;
        this.counts = linkedHashMap;
        this.labelStyle = mapXAxis;
        this.painter = gradAxis;
    }

    @Override
    public final Object invoke(Object obj) {
        MeasureInput node = (MeasureInput) obj;
        // A null node fails here, before any measuring.
        Preconditions.checkNotNull(node, StringDecoders.decode(new byte[]{}, new byte[]{}));
        Map linkedHashMap = this.counts;
        TextStyle painter = this.painter;
        TextMeasurer labelStyle = this.labelStyle;
        String str = node.label;

        // The measured width sits in the upper 32 bits of the packed size.
        float f22 = (int) (LabelMeasure.measure(linkedHashMap, labelStyle, painter, str).packedSize >> 32);
        if (node.isPlaceholder) {
            f22 = this.minValue;
        } else if (StringMatcher.equalsText(node.text, StringDecoders.decode(new byte[]{}, new byte[]{}))) {
            f22 = this.maxValue;
        }

        Map map = this.scaleMap;
        Float f3 = (Float) map.get(str);
        // A label seen before keeps its wider entry: 12 then 9 leaves 12. A first entry starts
        // from 0, so a negative width is stored as 0.
        map.put(str, Float.valueOf(Math.max(f3 != null ? f3.floatValue() : 0.0f, f22)));
        return Float.valueOf(f22);
    }

    /** The width {@code item} takes (widening its slot's widest so far), as {@link #invoke} measures it. */
    public final Object accumulateMax(LabelItem item) {
        // invoke casts its argument to MeasureInput, so item must be one.
        return invoke(item);
    }
}
