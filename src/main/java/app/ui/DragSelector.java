/*
 * Works out which equalizer point a touch at a given offset grabs. The plot area is the canvas
 * size minus the four paddings, and ComposeHelpers2 maps frequency to x and gain to y using the
 * min and max ranges. In fixed-band mode it scans ten preset frequencies and writes
 * draggedBandIndex. In parametric mode it scans the filters list, falls back to a hit test on the
 * handle above the selected filter, then writes draggedFilterIndex, selectedIndex and calls
 * onSelect. On any hit, handlePosition receives the point's packed position.
 */
package app.ui;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

import java.util.List;

/**
 * The state this function reads or writes lives in the MutableValue fields, which the constructing
 * code also holds, so each call reads their current values.
 */
public final class DragSelector implements Function1 {
    /**
     * The four paddings are subtracted from the canvas size to give the plot's width and height.
     */
    public final float paddingLeft;
    public final float paddingRight;
    public final float paddingTop;
    public final float paddingBottom;
    public final EditMode mode;
    public final FlowScope density;
    public final float handleOffset;
    /**
     * May be null; it is called only in parametric mode, and only when a filter is hit.
     */
    public final Function1 onSelect;
    /**
     * Holds a PackedOffset whose value has the width as an int in the high 32 bits and the height
     * in the low 32 bits.
     */
    public final MutableValue canvasSize;
    public final MutableValue filters;
    public final float frequencyMin;
    public final float frequencyMax;
    public final float gainMin;
    public final float gainMax;
    /**
     * Read for the handle hit test, and overwritten with the hit filter's index.
     */
    public final MutableValue selectedIndex;
    public final MutableValue draggedFilterIndex;
    public final MutableValue handlePosition;
    public final MutableValue bands;
    public final MutableValue draggedBandIndex;

    public DragSelector(float f, float f2, float f3, float f4, EditMode editMode, FlowScope flowScope, float f5, Function1 nq, MutableValue mutableValue, MutableValue mutableValue2, float f6, float f7, float f8, float f9, MutableValue mutableValue3, MutableValue mutableValue4, MutableValue mutableValue5, MutableValue mutableValue6, MutableValue mutableValue7) {
        this.paddingLeft = f;
        this.paddingRight = f2;
        this.paddingTop = f3;
        this.paddingBottom = f4;
        this.mode = editMode;
        this.density = flowScope;
        this.handleOffset = f5;
        this.onSelect = nq;
        this.canvasSize = mutableValue;
        this.filters = mutableValue2;
        this.frequencyMin = f6;
        this.frequencyMax = f7;
        this.gainMin = f8;
        this.gainMax = f9;
        this.selectedIndex = mutableValue3;
        this.draggedFilterIndex = mutableValue4;
        this.handlePosition = mutableValue5;
        this.bands = mutableValue6;
        this.draggedBandIndex = mutableValue7;
    }

    @Override
    public final Object invoke(Object obj) {
        BoxedOffset offset = (BoxedOffset) obj;
        // Example: a 1080 by 600 canvas is stored as (1080 << 32) | 600.
        long j = ((PackedOffset) this.canvasSize.getValue()).value;
        int i = (int) (j >> 32);
        // While the width is zero or less, nothing is picked and no state changes.
        if (i > 0) {
            float f = this.paddingLeft;
            // Plot width, e.g. 1080 - 40 - 40 = 1000 with 40 px side paddings.
            float f2 = (i - f) - this.paddingRight;
            // Full height, passed to gainToPosition along with the padded plot height.
            float f3 = (int) (j & 4294967295L);
            float f4 = f3 - this.paddingTop;
            float f5 = this.paddingBottom;
            float f6 = f4 - f5;
            EditMode editMode = this.mode;
            float f7 = this.frequencyMin;
            float f8 = this.frequencyMax;
            float f9 = this.gainMin;
            float f10 = this.gainMax;
            MutableValue mutableValue = this.handlePosition;
            int i2 = 0;
            // Best squared distance so far; starting at MAX_VALUE lets the first qualifying
            // candidate win.
            float f11 = Float.MAX_VALUE;
            int i3 = -1;
            if (editMode != EditMode.PARAMETRIC) {
                // Fixed bands: pick the closest one that is horizontally near the touch
                List list = (List) this.bands.getValue();
                int i4 = -1;
                float[] fArr = ComposeHelpers2.bandFrequencies;
                // Always ten bands; if the bands list is shorter, getOrNull yields null and that
                // band's gain counts as 0.
                for (int i5 = 0; i5 < 10; i5++) {
                    float f12 = fArr[i5];
                    ParametricEqBand parametricEqBand = (ParametricEqBand) ListUtils.getOrNull(i5, list);
                    float f13 = parametricEqBand != null ? parametricEqBand.gain : 0.0f;
                    float x = ComposeHelpers2.frequencyToPosition(f12, f, f2, f7, f8);
                    float y = ComposeHelpers2.gainToPosition(f13, f9, f10, f6, f3, f5);
                    // The touch offset packs float bits: x in the high half, y in the low half.
                    float dx = Float.intBitsToFloat((int) (offset.o >> 32)) - x;
                    float dy = Float.intBitsToFloat((int) (offset.o & 4294967295L)) - y;
                    float distance = (dy * dy) + (dx * dx);
                    // A band qualifies only if the horizontal gap is under 70 px, and vertical
                    // distance is not limited. Example: a touch at x=105 over a band at x=100 has
                    // dx=5, so it qualifies at any height.
                    if (Math.abs(dx) < 70.0f && distance < f11) {
                        f11 = distance;
                        i4 = i5;
                    }
                }
                // Written even when it is -1, so a miss clears the previous drag.
                this.draggedBandIndex.setValue(Integer.valueOf(i4));
                if (i4 >= 0) {
                    float f12 = fArr[i4];
                    ParametricEqBand parametricEqBand = (ParametricEqBand) ListUtils.getOrNull(i4, list);
                    float f13 = parametricEqBand != null ? parametricEqBand.gain : 0.0f;
                    float x = ComposeHelpers2.frequencyToPosition(f12, f, f2, f7, f8);
                    float y = ComposeHelpers2.gainToPosition(f13, f9, f10, f6, f3, f5);
                    long jX = Float.floatToRawIntBits(x);
                    // Packs x into the high half. Masking y stops a negative int's sign bits from
                    // overwriting x.
                    long packed = (Float.floatToRawIntBits(y) & 4294967295L) | (jX << 32);
                    mutableValue.setValue(new BoxedOffset(packed));
                }
            } else {
                // Parametric filters: pick the closest filter point within range
                List list = (List) this.filters.getValue();
                for (Object obj2 : list) {
                    int i4 = i2 + 1;
                    // i2 goes negative only after int overflow of the running index.
                    if (i2 < 0) {
                        CollectionUtils.throwIndexOverflow();
                        throw null;
                    }
                    BiquadFilter biquadFilter = (BiquadFilter) obj2;
                    float x = ComposeHelpers2.frequencyToPosition(biquadFilter.frequency, f, f2, f7, f8);
                    float y = ComposeHelpers2.gainToPosition(biquadFilter.gainDb, f9, f10, f6, f3, f5);
                    float dx = Float.intBitsToFloat((int) (offset.o >> 32)) - x;
                    float dy = Float.intBitsToFloat((int) (offset.o & 4294967295L)) - y;
                    float distance = (dy * dy) + (dx * dx);
                    // 4000 squared px is a radius of about 63.2 px. On a tie, the earlier filter
                    // stays, because the comparison is strict.
                    if (distance < f11 && distance < 4000.0f) {
                        f11 = distance;
                        i3 = i2;
                    }
                    i2 = i4;
                }
                MutableValue mutableValue2 = this.selectedIndex;
                // The handle test runs only when no filter point was within range.
                if (i3 < 0) {
                    // No point hit: check the handle drawn above the selected filter
                    int size = list.size();
                    int selected = ComposeHelpers2.getIntValue(mutableValue2);
                    // Guards against a stale selection outside the current list.
                    if (selected >= 0 && selected < size) {
                        BiquadFilter biquadFilter = (BiquadFilter) list.get(((Number) mutableValue2.getValue()).intValue());
                        float x = ComposeHelpers2.frequencyToPosition(biquadFilter.frequency, f, f2, f7, f8);
                        float y = ComposeHelpers2.gainToPosition(biquadFilter.gainDb, f9, f10, f6, f3, f5);
                        DensityConverter screenDensity = (DensityConverter) this.density;
                        // The handle sits 120 dp above the point, clamped to 0, then shifted by
                        // handleOffset plus 76 dp. Example at density 2: a point at y=300 gives
                        // 60, and with handleOffset 10 the handle is at y=222 with a hit radius of
                        // 96 px.
                        float f12 = y - (screenDensity.getDensity() * 120);
                        float f13 = !(f12 < 0.0f) ? f12 : 0.0f;
                        float f14 = this.handleOffset;
                        float handleY = (screenDensity.getDensity() * 76) + (f13 + f14);
                        float dx = Float.intBitsToFloat((int) (offset.o >> 32)) - (x + f14);
                        float dy = Float.intBitsToFloat((int) (offset.o & 4294967295L)) - handleY;
                        float radius = screenDensity.getDensity() * 48;
                        if ((dy * dy) + (dx * dx) < radius * radius) {
                            i3 = ((Number) mutableValue2.getValue()).intValue();
                        }
                    }
                }
                // Written even when it is -1, so a miss clears any previous drag.
                this.draggedFilterIndex.setValue(Integer.valueOf(i3));
                if (i3 >= 0) {
                    // selectedIndex is updated before onSelect runs, so the callback sees the new
                    // selection.
                    mutableValue2.setValue(Integer.valueOf(i3));
                    Function1 nq = this.onSelect;
                    if (nq != null) {
                        nq.invoke(Integer.valueOf(i3));
                    }
                    float x = ComposeHelpers2.frequencyToPosition(((BiquadFilter) list.get(i3)).frequency, f, f2, f7, f8);
                    float y = ComposeHelpers2.gainToPosition(((BiquadFilter) list.get(i3)).gainDb, f9, f10, f6, f3, f5);
                    long packed = (((long) Float.floatToRawIntBits(x)) << 32) | (Float.floatToRawIntBits(y) & 4294967295L);
                    mutableValue.setValue(new BoxedOffset(packed));
                }
            }
        }
        // Unit is returned in every case, hit or miss.
        return Unit.INSTANCE;
    }
}
