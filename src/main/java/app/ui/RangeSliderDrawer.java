package app.ui;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;
import java.util.List;

public final class RangeSliderDrawer implements TwoArgFunction {
    public final float bottomPadding;
    public final float endPadding;
    public final EditMode orientation;
    public final float startPadding;
    public final float thumbHeight;
    public final float thumbWidth;
    public final float topPadding;
    public final float trackWidth;
    public final float trackHeight;
    public final MutableValue valueState;
    public final MutableValue tickStates;
    public final MutableValue dragState;
    public final MutableValue indexState;
    public final MutableValue rangeState;
    public final MutableValue pointerState;
    public final MutableValue stepState;

    public RangeSliderDrawer(float startPadding, float endPadding, float topPadding, float bottomPadding, EditMode orientation, float trackWidth, float trackHeight, float thumbHeight, float thumbWidth, MutableValue valueState, MutableValue tickStates, MutableValue dragState, MutableValue indexState, MutableValue rangeState, MutableValue pointerState, MutableValue stepState) {
        this.startPadding = startPadding;
        this.endPadding = endPadding;
        this.topPadding = topPadding;
        this.bottomPadding = bottomPadding;
        this.orientation = orientation;
        this.trackWidth = trackWidth;
        this.trackHeight = trackHeight;
        this.thumbHeight = thumbHeight;
        this.thumbWidth = thumbWidth;
        this.valueState = valueState;
        this.tickStates = tickStates;
        this.dragState = dragState;
        this.indexState = indexState;
        this.rangeState = rangeState;
        this.pointerState = pointerState;
        this.stepState = stepState;
    }

    @Override
    public final Object apply2(Object obj, Object obj2) {
        PointerChangeBase change = (PointerChangeBase) obj;
        Offset dragAmount = (Offset) obj2;
        Intrinsics.checkNotNullParameter(change, StringDecoders.decode(new byte[]{}, new byte[]{}));
        change.o();
        PackedOffset packedSize = (PackedOffset) this.valueState.getValue();
        long size = packedSize.packed;
        int widthPx = (int) (size >> 32);
        if (widthPx > 0) {
            float width = widthPx;
            float startPadding = this.startPadding;
            float endPadding = this.endPadding;
            float usableWidth = (width - startPadding) - endPadding;
            float height = (int) (size & 4294967295L);
            float topPadding = this.topPadding;
            float bottomPadding = this.bottomPadding;
            float usableHeight = (height - topPadding) - bottomPadding;
            float trackWidth = this.trackWidth;
            float trackHeight = this.trackHeight;
            float thumbHeight = this.thumbHeight;
            float thumbWidth = this.thumbWidth;
            MutableValue rangeState = this.rangeState;
            if (this.orientation == EditMode.Range) {
                List ticks = (List) this.tickStates.getValue();
                TripleFunction onDrag = (TripleFunction) this.dragState.getValue();
                if (onDrag != null) {
                    int count = ticks.size();
                    MutableValue indexState = this.indexState;
                    int index = ComposeHelpers2.readIntValue(indexState);
                    if (index >= 0 && index < count) {
                        Offset position = (Offset) rangeState.getValue();
                        if (position != null) {
                            long packed = position.packedValue;
                            // The drag is amplified by 2.5 and kept inside the padded area.
                            float x = UiHelpers4.coerceInFloat(Float.intBitsToFloat((int) (dragAmount.packedValue >> 32)) * 2.5f + Float.intBitsToFloat((int) (packed >> 32)), startPadding, width - endPadding);
                            float y2 = Float.intBitsToFloat((int) (dragAmount.packedValue & 4294967295L)) * 2.5f + Float.intBitsToFloat((int) (packed & 4294967295L));
                            float bottom = height - bottomPadding;
                            float y = UiHelpers4.coerceInFloat(y2, topPadding, bottom);
                            long xBits = Float.floatToRawIntBits(x);
                            int yBits = Float.floatToRawIntBits(y);
                            rangeState.setValue(new Offset(yBits & 4294967295L | xBits << 32));
                            float frequency = UiHelpers4.coerceInFloat((float) Math.pow(10.0d, StringFormatter.lerp(trackHeight, trackWidth, UiHelpers4.coerceInFloat((x - startPadding) / usableWidth, 0.0f, 1.0f), trackWidth)), 20.0f, 20000.0f);
                            float level = StringFormatter.lerp(thumbWidth, thumbHeight, UiHelpers4.coerceInFloat((bottom - y) / usableHeight, 0.0f, 1.0f), thumbHeight);
                            onDrag.invoke(((Number) indexState.getValue()).intValue(), frequency, level);
                        }
                    }
                }
            } else {
                TwoArgFunction onChange = (TwoArgFunction) this.pointerState.getValue();
                if (onChange != null) {
                    MutableValue stepState = this.stepState;
                    int step = ComposeHelpers2.readIntFromState(stepState);
                    if (step >= 0 && step < 10) {
                        Offset position = (Offset) rangeState.getValue();
                        if (position != null) {
                            float y2 = Float.intBitsToFloat((int) (dragAmount.packedValue & 4294967295L)) * 2.5f + Float.intBitsToFloat((int) (position.packedValue & 4294967295L));
                            float bottom = height - bottomPadding;
                            float y = UiHelpers4.coerceInFloat(y2, topPadding, bottom);
                            // x stays on the position of the selected band's frequency
                            long packed = (long) Float.floatToRawIntBits(ComposeHelpers2.frequencyToPosition(ComposeHelpers2.EQUALIZER_BAND_FREQUENCIES[((Number) stepState.getValue()).intValue()], startPadding, usableWidth, trackWidth, trackHeight)) << 32 | Float.floatToRawIntBits(y) & 4294967295L;
                            rangeState.setValue(new Offset(packed));
                            float level = UiHelpers4.coerceInFloat(StringFormatter.lerp(thumbWidth, thumbHeight, UiHelpers4.coerceInFloat((bottom - y) / usableHeight, 0.0f, 1.0f), thumbHeight), thumbHeight, thumbWidth);
                            onChange.apply2(((Number) stepState.getValue()).intValue(), level);
                        }
                    }
                }
            }
        }
        return Unit.INSTANCE;
    }

    /** Ken Perlin's smootherstep of {@code t} clamped to [0, 1]: eases in and out with flat ends. */
    public static float smootherStep(float t) {
        float x = t < 0.0f ? 0.0f : Math.min(t, 1.0f);
        return x * x * x * (x * (x * 6.0f - 15.0f) + 10.0f);
    }
}
