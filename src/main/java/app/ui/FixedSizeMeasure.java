/*
 * A layout modifier that passes the incoming constraints to the measurable and reports the
 * returned pair as its width and height. Placement goes through a Measurer3 bound to this node,
 * the measure scope and that pair.
 */
package app.ui;

import kotlin.jvm.functions.Function1;

public final class FixedSizeMeasure extends DelegatingBase implements LayoutModifier {
    public boolean enabled;
    public Function1 content;

    @Override
    public final MeasureResult measure(LayoutMeasureScope measureScope, IntAccessor measurable, long constraints) {
        IntPair size = measurable.readChunk(constraints);

        int width = size.first;
        int height = size.second;
        Measurer3 measure = new Measurer3(this, measureScope, size, 14);
        return measureScope.create(width, height, Alignment.DEFAULT, measure);
    }

    @Override
    public final boolean isFilled() {
        return false;
    }
}
