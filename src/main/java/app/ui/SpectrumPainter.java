/*
 * Paints one frame of the equalizer overlay each time it is invoked with a PaintScope, in a fixed
 * back-to-front order: marker lines in graphic mode, a radial glow over the marker lines around a
 * focus point, the axis fill and grid with an optional halo, numbered filter points, spectrum dots
 * at marker or band frequencies, and finally the axis labels. The constructor captures every input
 * once. The animated state holders are read again on each call, so every frame shows their current
 * values. Screen points travel as longs with the x float bits in the high 32 bits and the y bits
 * in the low 32, the same layout read from Offset.packedValue.
 */
package app.ui;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import android.graphics.Paint;

import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;

// Draws the equalizer overlay: marker lines, focus glow, grid, filter/band points and axis labels.
public final class SpectrumPainter implements Function1 {
    /**
     * Its current value sets fade = 1 - progress, so at progress 0 the focus halos are largest and
     * brightest and at progress 1 they shrink to radius 8 with zero alpha.
     */
    public final AnimatableFloat progress;
    /**
     * Switches invoke between parametric behaviour (a list of filters) and graphic behaviour (ten
     * fixed bands).
     */
    public final EditMode mode;
    /**
     * BiquadFilter items in parametric mode; their list indices are the values held by
     * selectedState and hoverState, and each is drawn as a point labelled index + 1.
     */
    public final List bins;
    public final float originX;
    public final float originY;
    public final float top;
    public final float offsetX;
    /**
     * Band used for graphic-mode focus when no band in 0..9 is hovered; ignored unless it is an
     * index of BAND_FREQUENCIES.
     */
    public final Integer selectedIndex;
    /**
     * Clamped to 0.1..10 and used in place of Q in the graphic-mode glow radius.
     */
    public final float selectedValue;
    /**
     * ParametricEqBand entries looked up by band index; a band with no entry counts as gain 0.
     */
    public final List binValues;
    public final long glowColor;
    public final long baseColor;
    /**
     * CurveGridLine items: thin lines in graphic mode, and the lines the focus glow is painted
     * along in any mode.
     */
    public final Markers markerList;
    public final DashPathHolder strokeBrush;
    /**
     * Sampled by bin for the spectrum dots; fewer than two entries skips the axis, grid and halo
     * drawing.
     */
    public final float[] spectrum;
    public final Path2 axisPath;
    public final LinearGradientBrush axisLabel;
    public final Path2 gridPath;
    public final long gridColor;
    public final boolean showPeaks;
    public final Scale scale;
    public final float minDb;
    public final float maxDb;
    public final float barWidth;
    public final DashPathHolder barBrush;
    public final float barSpacing;
    public final long textColor;
    public final Markers labels;
    /**
     * Selected filter index; for focus it counts only inside 0..bins.size()-1.
     */
    public final MutableValue selectedState;
    /**
     * Hovered filter index, the focus fallback after the selection.
     */
    public final MutableValue hoverState;
    /**
     * Holds an Offset or null; when it is non-null and the item in focus is the selected one, its
     * packed point replaces the position computed from frequency and gain.
     */
    public final MutableValue levelState;
    public final float minFreq;
    public final float maxFreq;
    public final float minX;
    public final float maxX;
    public final float padding;
    /**
     * Hovered band in graphic mode; only values 0..9 count as a hover.
     */
    public final MutableValue hoverLevel;
    /**
     * Alpha factor for the marker glow and the graphic-mode highlights; at 0.005 or below the
     * marker glow is skipped.
     */
    public final StateValue2 peakLevel;
    /**
     * Fade factor for the filter points and the parametric halo, each skipped at 0.01 or below.
     */
    public final StateValue2 scaleLevel;
    /**
     * Fade factor for the spectrum dots and the graphic-mode halo.
     */
    public final StateValue2 glowLevel;
    /**
     * Its colour is overwritten for every filter point before that point's number is drawn.
     */
    public final Paint textPaint;
    /**
     * Its text alignment is reset for each axis label.
     */
    public final Paint labelPaint;

    /**
     * Stores every argument by reference without checks, so the lists, arrays and paints passed in
     * are the ones read on each frame.
     */
    public SpectrumPainter(AnimatableFloat progress, EditMode mode, List bins, float originX, float originY, float top,
            float offsetX, Integer selectedIndex, float selectedValue, List binValues, long glowColor, long baseColor,
            Markers markerList, DashPathHolder strokeBrush, float[] spectrum, Path2 axisPath, LinearGradientBrush axisLabel,
            Path2 gridPath, long gridColor, boolean showPeaks, Scale scale, float minDb, float maxDb, float barWidth,
            DashPathHolder barBrush, float barSpacing, long textColor, Markers labels, MutableValue selectedState,
            MutableValue hoverState, MutableValue levelState, float minFreq, float maxFreq, float minX, float maxX,
            float padding, MutableValue hoverLevel, StateValue2 peakLevel, StateValue2 scaleLevel,
            StateValue2 glowLevel, Paint textPaint, Paint labelPaint) {
        this.progress = progress;
        this.mode = mode;
        this.bins = bins;
        this.originX = originX;
        this.originY = originY;
        this.top = top;
        this.offsetX = offsetX;
        this.selectedIndex = selectedIndex;
        this.selectedValue = selectedValue;
        this.binValues = binValues;
        this.glowColor = glowColor;
        this.baseColor = baseColor;
        this.markerList = markerList;
        this.strokeBrush = strokeBrush;
        this.spectrum = spectrum;
        this.axisPath = axisPath;
        this.axisLabel = axisLabel;
        this.gridPath = gridPath;
        this.gridColor = gridColor;
        this.showPeaks = showPeaks;
        this.scale = scale;
        this.minDb = minDb;
        this.maxDb = maxDb;
        this.barWidth = barWidth;
        this.barBrush = barBrush;
        this.barSpacing = barSpacing;
        this.textColor = textColor;
        this.labels = labels;
        this.selectedState = selectedState;
        this.hoverState = hoverState;
        this.levelState = levelState;
        this.minFreq = minFreq;
        this.maxFreq = maxFreq;
        this.minX = minX;
        this.maxX = maxX;
        this.padding = padding;
        this.hoverLevel = hoverLevel;
        this.peakLevel = peakLevel;
        this.scaleLevel = scaleLevel;
        this.glowLevel = glowLevel;
        this.textPaint = textPaint;
        this.labelPaint = labelPaint;
    }

    @Override
    public final Object invoke(Object obj) {
        PaintScope drawScope = (PaintScope) obj;
        // Rejects a null scope before any drawing starts.
        Preconditions.checkNotNullParameter(drawScope,
                StringDecoders.decode(new byte[]{},
                new byte[]{}));
        // fade runs from 1 down to 0 as progress rises. For example, progress 0.5 gives fade 0.5
        // and glowAlpha 0.275; glowAlpha never exceeds 0.55.
        float fade = 1.0F - progress.currentValue();
        float glowAlpha = fade * 0.55F;
        EditMode parametric = EditMode.PARAMETRIC;
        // The loops below index this array with 0..9, the same bound used for hoverLevel.
        float[] bandFrequencies = SpectrumAnalyzerContent.BAND_FREQUENCIES;
        // Set only in the band-scale branch of the spectrum dots; it stays null everywhere else.
        Integer highlightedBand = null;
        // Fields are copied to locals once; they hold the same values for the whole frame.
        EditMode mode = this.mode;
        List bins = this.bins;
        float originX = this.originX;
        float originY = this.originY;
        float top = this.top;
        float offsetX = this.offsetX;
        Integer selectedIndex = this.selectedIndex;
        float minDb = this.minDb;
        float maxDb = this.maxDb;
        MutableValue selectedState = this.selectedState;
        MutableValue hoverState = this.hoverState;
        StateValue2 levelState = this.levelState;
        float minFreq = this.minFreq;
        float maxFreq = this.maxFreq;
        float minX = this.minX;
        float maxX = this.maxX;
        float padding = this.padding;
        MutableValue hoverLevel = this.hoverLevel;
        // Focus point (packed offset) and glow radius
        AppLabel focus;
        // The parametric focus is the selected filter if that index is in range, else the hovered
        // one, else filter 0, and -1 only when bins is empty.
        if (mode == parametric) {
            int size = bins.size();
            int selected = SpectrumAnalyzerContent.readIntValue(selectedState);
            int focusIndex;
            if (selected >= 0 && selected < size) {
                focusIndex = ((Number) selectedState.getValue()).intValue();
            } else {
                int size1 = bins.size();
                int hovered = SpectrumAnalyzerContent.readIntState(hoverState);
                if (hovered >= 0 && hovered < size1) {
                    focusIndex = ((Number) hoverState.getValue()).intValue();
                } else if (!bins.isEmpty()) {
                    focusIndex = 0;
                } else {
                    focusIndex = -1;
                }
            }
            BiquadFilter filter;
            // Because of the fallback above, focusIndex is out of range only when bins is empty,
            // which leaves filter null and selects the defaults below.
            if (focusIndex >= 0 && focusIndex < bins.size()) {
                filter = (BiquadFilter) bins.get(focusIndex);
            } else {
                filter = null;
            }
            float q;
            if (filter != null) {
                // Clamping Q to 0.1..10 keeps the square root positive and the radius bounded.
                q = MathUtils.coerceInFloat((float) filter.q, 0.1F, 10.0F);
            } else {
                q = 1.0F;
            }
            // The radius shrinks as Q grows. q = 1 gives 0.60 * originX, q = 4 gives 0.41 *
            // originX, q = 10 gives about 0.34 * originX and q = 0.1 gives about 1.42 * originX.
            float radius = (0.38F / (float) Math.sqrt(q) + 0.22F) * originX;
            long center;
            if (filter != null) {
                // The live levelState point is used only when the focused filter is also the
                // selected one; a filter that is merely hovered is placed from its frequency and
                // gain.
                if (((Number) selectedState.getValue()).intValue() == focusIndex && levelState.getValue() != null) {
                    Offset value = (Offset) levelState.getValue();
                    Preconditions.checkNotNull(value);
                    center = value.packedValue;
                } else {
                    // x comes from the filter frequency and y from its gain through the two
                    // conversion helpers, with arguments passed by these field names as they
                    // stand.
                    float x = SpectrumAnalyzerContent.frequencyToPosition(filter.frequency, minFreq, originX, minDb, maxDb);
                    float y = SpectrumAnalyzerContent.scaleInverse(filter.gainDb, maxFreq, minX, offsetX, maxX, padding);
                    long xBits = Float.floatToRawIntBits(x);
                    // Packs x into the high 32 bits and y into the low 32; the mask stops the int
                    // bits of y from sign-extending over x.
                    center = Float.floatToRawIntBits(y) & 0xffffffffL | xBits << 32;
                }
            } else {
                // With no filter, the focus sits at (originX / 2 + originY, offsetX / 2 + top).
                center = (long) Float.floatToRawIntBits(originX / 2.0F + originY) << 32
                        | Float.floatToRawIntBits(offsetX / 2.0F + top) & 0xffffffffL;
            }
            // The AppLabel pairs the packed centre (first) with the radius (second); both are
            // unpacked again after the branches.
            focus = new AppLabel(new Offset(center), radius);
        } else {
            // In graphic mode a hovered band in 0..9 comes first, then selectedIndex if it is a
            // valid band index, otherwise no band.
            int hovered = SpectrumAnalyzerContent.readIntFromState(hoverLevel);
            Integer band;
            if (hovered >= 0 && hovered < 10) {
                band = ((Number) hoverLevel.getValue()).intValue();
            } else if (selectedIndex != null && CollectionUtils.getIndices(bandFrequencies).contains(selectedIndex)) {
                band = selectedIndex;
            } else {
                band = null;
            }
            // Same radius formula as in parametric mode, with selectedValue as Q, so it is
            // computed even when no band is chosen.
            float radius = (0.38F / (float) Math.sqrt(MathUtils.coerceInFloat(selectedValue, 0.1F, 10.0F)) + 0.22F)
                    * originX;
            long xBits;
            int yBits;
            if (band != null) {
                float frequency = bandFrequencies[band.intValue()];
                // A band with no entry in binValues is treated as gain 0.
                ParametricEqBand eqBand = (ParametricEqBand) ListUtils.getOrNull(band, binValues);
                float gain = eqBand != null ? eqBand.gain : 0.0F;
                // While the hovered band has a live levelState point, only that point's y is
                // taken; x stays at the band frequency, so the focus follows the live point
                // vertically only.
                if (((Number) hoverLevel.getValue()).intValue() == band.intValue() && levelState.getValue() != null) {
                    float x = SpectrumAnalyzerContent.frequencyToPosition(frequency, minFreq, originX, minDb, maxDb);
                    Offset value = (Offset) levelState.getValue();
                    Preconditions.checkNotNull(value);
                    float y = Float.intBitsToFloat((int) (value.packedValue & 0xffffffffL));
                    xBits = Float.floatToRawIntBits(x);
                    yBits = Float.floatToRawIntBits(y);
                } else {
                    float x = SpectrumAnalyzerContent.frequencyToPosition(frequency, minFreq, originX, minDb, maxDb);
                    float y = SpectrumAnalyzerContent.scaleInverse(gain, maxFreq, minX, offsetX, maxX, padding);
                    xBits = Float.floatToRawIntBits(x);
                    yBits = Float.floatToRawIntBits(y);
                }
            } else {
                // With no band, the focus uses the same default centre as parametric mode.
                xBits = Float.floatToRawIntBits(originX / 2.0F + originY);
                yBits = Float.floatToRawIntBits(offsetX / 2.0F + top);
            }
            focus = new AppLabel(new Offset(yBits & 0xffffffffL | xBits << 32), radius);
        }
        // The unpacked centre and radius shape the marker glow gradient and centre the
        // graphic-mode halo.
        long focusCenter = ((Offset) focus.first).packedValue;
        float focusRadius = ((Number) focus.second).floatValue();
        StateValue2 peakLevel = this.peakLevel;
        float peak = ((Number) peakLevel.getValue()).floatValue();
        DashPathHolder strokeBrush = this.strokeBrush;
        EditMode graphic = EditMode.GRAPHIC;
        Markers markerList = this.markerList;
        // In graphic mode only, each marker line is drawn 0.5 wide in glowColor, with alpha 0.3
        // when the line is flagged zero.
        if (mode == graphic) {
            ListIterator iterator = markerList.listIterator(0);
            while (true) {
                ItemIterator items = (ItemIterator) iterator;
                if (!items.hasNext()) {
                    break;
                }
                CurveGridLine line = (CurveGridLine) items.next();
                boolean zero = line.zero;
                long color = this.glowColor;
                if (zero) {
                    color = Color3.withAlpha(0.3F, color);
                }
                PaintScope.drawLine(drawScope, color, line.start, line.end, 0.5F, strokeBrush, 464);
            }
        }
        long baseColor = this.baseColor;
        // The glow is skipped once peak is 0.005 or below.
        if (peak > 0.005F) {
            // Four stops fade baseColor outward. At peak 1 the alphas are 0.85, 0.55 and 0.18 at
            // offsets 0, 0.35 and 0.7, reaching transparent at offset 1. A lower peak scales the
            // first three stops linearly.
            AppLabel[] stops = new AppLabel[4];
            Float stop0 = 0.0F;
            long color0 = Color3.withAlpha(0.85F * peak, baseColor);
            Color3 stopColor0 = new Color3(color0);
            stops[0] = new AppLabel(stop0, stopColor0);
            Float stop1 = 0.35F;
            long color1 = Color3.withAlpha(peak * 0.55F, baseColor);
            Color3 stopColor1 = new Color3(color1);
            stops[1] = new AppLabel(stop1, stopColor1);
            Float stop2 = 0.7F;
            long color2 = Color3.withAlpha(peak * 0.18F, baseColor);
            Color3 stopColor2 = new Color3(color2);
            stops[2] = new AppLabel(stop2, stopColor2);
            Float stop3 = 1.0F;
            long color3 = Color3.TRANSPARENT;
            Color3 stopColor3 = new Color3(color3);
            stops[3] = new AppLabel(stop3, stopColor3);
            // The gradient is centred on the focus point with focusRadius, so only marker segments
            // near the focus pick up colour.
            GradientBrush glowBrush = BrushFactory.radialGradientWithStops(stops, focusCenter, focusRadius);
            // In any mode, every marker line is drawn again 0.8 wide with the gradient, over the
            // thin lines drawn in graphic mode.
            ListIterator iterator = markerList.listIterator(0);
            while (true) {
                ItemIterator items = (ItemIterator) iterator;
                if (!items.hasNext()) {
                    break;
                }
                CurveGridLine line = (CurveGridLine) items.next();
                PaintScope.drawBrushLine(drawScope, glowBrush, line.start, line.end, 0.8F, strokeBrush, 0.0F, 464);
            }
        }
        float[] spectrum = this.spectrum;
        int length = spectrum.length;
        long gridColor = this.gridColor;
        boolean showPeaks = this.showPeaks;
        StateValue2 scaleLevel = this.scaleLevel;
        StateValue2 glowLevel = this.glowLevel;
        // With fewer than two spectrum entries the axis, grid and halo are skipped; points, dots
        // and labels are still drawn.
        if (length >= 2) {
            PaintScope.drawPathWithBrush(drawScope, axisPath, axisLabel, 0.0F, null, 60);
            StrokeStyle gridStroke = new StrokeStyle(drawScope.dpToPx(4), 0.0F, 1, 1, null, 18);
            Path2 gridPath = this.gridPath;
            drawScope.drawPath(gridPath, gridColor, gridStroke);
            // The parametric halo needs scaleLevel above 0.01. The graphic halo needs glowLevel
            // and peak above 0.01 and showPeaks set.
            if (mode == parametric && SpectrumAnalyzerContent.readFloatValue(scaleLevel) > 0.01F) {
                int focusIndex;
                // Any non-negative selection is taken, otherwise the hovered index. The range
                // check below then draws no halo for an out-of-range value, because there is no
                // fallback to filter 0 here.
                if (SpectrumAnalyzerContent.readIntValue(selectedState) >= 0) {
                    focusIndex = ((Number) selectedState.getValue()).intValue();
                } else {
                    focusIndex = SpectrumAnalyzerContent.readIntState(hoverState);
                }
                if (focusIndex >= 0 && focusIndex < bins.size()) {
                    long center;
                    // Same rule as for the focus: the live point is used only when the selected
                    // filter is the one in focus.
                    if (((Number) selectedState.getValue()).intValue() == focusIndex && levelState.getValue() != null) {
                        Offset value = (Offset) levelState.getValue();
                        Preconditions.checkNotNull(value);
                        center = value.packedValue;
                    } else {
                        BiquadFilter filter = (BiquadFilter) bins.get(focusIndex);
                        float x = SpectrumAnalyzerContent.frequencyToPosition(filter.frequency, minFreq, originX, minDb, maxDb);
                        float y = SpectrumAnalyzerContent.scaleInverse(filter.gainDb, maxFreq, minX, offsetX, maxX, padding);
                        center = (long) Float.floatToRawIntBits(x) << 32 | Float.floatToRawIntBits(y) & 0xffffffffL;
                    }
                    Color3[] colors = new Color3[2];
                    // The inner colour is gridColor at a quarter of scaleLevel, fading to
                    // transparent 40 dp from the centre.
                    long innerColor = Color3.withAlpha(((Number) scaleLevel.getValue()).floatValue() * 0.25F, gridColor);
                    colors[0] = new Color3(innerColor);
                    long outerColor = Color3.TRANSPARENT;
                    colors[1] = new Color3(outerColor);
                    // The grid path is stroked again 24 dp wide through the radial brush, so only
                    // grid segments near the centre light up.
                    PaintScope.drawPathWithBrush(drawScope, gridPath,
                            BrushFactory.radialGradient(CollectionUtils.listOf(colors), center, drawScope.dpToPx(40)),
                            0.0F, new StrokeStyle(drawScope.dpToPx(24), 0.0F, 1, 1, null, 18), 52);
                }
            } else if (mode == EditMode.GRAPHIC && SpectrumAnalyzerContent.readFloat(glowLevel) > 0.01F && showPeaks
                    && ((Number) peakLevel.getValue()).floatValue() > 0.01F) {
                Color3[] colors = new Color3[2];
                // Halo alpha is glowLevel * 0.25 * peak: with both at 1 it is 0.25, and with peak
                // at 0.5 it is 0.125.
                float glow = ((Number) glowLevel.getValue()).floatValue() * 0.25F;
                long innerColor = Color3.withAlpha(((Number) peakLevel.getValue()).floatValue() * glow, gridColor);
                colors[0] = new Color3(innerColor);
                long outerColor = Color3.TRANSPARENT;
                colors[1] = new Color3(outerColor);
                // Centred on the focus point computed at the start of the frame rather than on a
                // filter.
                PaintScope.drawPathWithBrush(drawScope, gridPath,
                        BrushFactory.radialGradient(CollectionUtils.listOf(colors), focusCenter, drawScope.dpToPx(40)),
                        0.0F, new StrokeStyle(drawScope.dpToPx(24), 0.0F, 1, 1, null, 18), 52);
            }
            // A faint 2 dp stroke of baseColor at alpha 0.05 goes over the grid last, in every
            // mode.
            drawScope.drawPath(gridPath, Color3.withAlpha(0.05F, baseColor),
                    new StrokeStyle(drawScope.dpToPx(2), 0.0F, 1, 1, null, 18));
        }
        // Points appear only while scaleLevel exceeds 0.01, and the same value is read again per
        // point as the alpha factor.
        float pointsAlpha = SpectrumAnalyzerContent.readFloatValue(scaleLevel);
        DashPathHolder barBrush = this.barBrush;
        float barWidth = this.barWidth;
        float barSpacing = this.barSpacing;
        long textColor = this.textColor;
        // Filter points with their numbers
        if (pointsAlpha > 0.01F) {
            // Walks bins in order; index is used both for the selection and hover checks and for
            // the printed number.
            Iterator iterator = bins.iterator();
            int index = 0;
            while (iterator.hasNext()) {
                Object item = iterator.next();
                int number = index + 1;
                // Stops the index from wrapping past Integer.MAX_VALUE.
                if (index < 0) {
                    CollectionsKt.throwIndexOverflow();
                    throw null;
                }
                BiquadFilter filter = (BiquadFilter) item;
                // A selected point also counts as focused, so it gets the guides and halos.
                boolean selected = index == SpectrumAnalyzerContent.readIntValue(selectedState);
                boolean focused = selected || index == SpectrumAnalyzerContent.readIntState(hoverState);
                float x;
                // A selected filter with a live levelState point is drawn at that point on both
                // axes.
                if (selected && levelState.getValue() != null) {
                    Offset value = (Offset) levelState.getValue();
                    Preconditions.checkNotNull(value);
                    x = Float.intBitsToFloat((int) (value.packedValue >> 32));
                } else {
                    x = SpectrumAnalyzerContent.frequencyToPosition(filter.frequency, minFreq, originX, minDb, maxDb);
                }
                float y;
                if (selected && levelState.getValue() != null) {
                    Offset value = (Offset) levelState.getValue();
                    Preconditions.checkNotNull(value);
                    y = Float.intBitsToFloat((int) (value.packedValue & 0xffffffffL));
                } else {
                    y = SpectrumAnalyzerContent.scaleInverse(filter.gainDb, maxFreq, minX, offsetX, maxX, padding);
                }
                long point = (long) Float.floatToRawIntBits(x) << 32 | Float.floatToRawIntBits(y) & 0xffffffffL;
                // Focused points get a vertical guide from top to barWidth, a horizontal guide
                // from originY to barSpacing at the point's y, and two soft halos whose radii
                // shrink from 24 and 36 down to 8 as fade goes from 1 to 0.
                if (focused) {
                    PaintScope.drawLine(drawScope,
                            Color3.withAlpha(((Number) scaleLevel.getValue()).floatValue() * 0.3F, baseColor),
                            (long) Float.floatToRawIntBits(x) << 32 | Float.floatToRawIntBits(top) & 0xffffffffL,
                            (long) Float.floatToRawIntBits(x) << 32 | Float.floatToRawIntBits(barWidth) & 0xffffffffL,
                            1.0F, barBrush, 464);
                    PaintScope.drawLine(drawScope,
                            Color3.withAlpha(((Number) scaleLevel.getValue()).floatValue() * 0.3F, baseColor),
                            (long) Float.floatToRawIntBits(originY) << 32 | Float.floatToRawIntBits(y) & 0xffffffffL,
                            (long) Float.floatToRawIntBits(barSpacing) << 32 | Float.floatToRawIntBits(y) & 0xffffffffL,
                            1.0F, barBrush, 464);
                    PaintScope.drawCircle(drawScope,
                            Color3.withAlpha(((Number) scaleLevel.getValue()).floatValue() * (glowAlpha * 0.35F), baseColor),
                            fade * 16.0F + 8.0F, point, null, 120);
                    PaintScope.drawCircle(drawScope,
                            Color3.withAlpha(((Number) scaleLevel.getValue()).floatValue() * (glowAlpha * 0.18F), baseColor),
                            fade * 28.0F + 8.0F, point, null, 120);
                }
                // Every point gets halos of radius 14 and 8 and a core of radius 4.5; the core
                // uses textColor when focused and gridColor otherwise.
                PaintScope.drawCircle(drawScope,
                        Color3.withAlpha(((Number) scaleLevel.getValue()).floatValue() * 0.06F, baseColor), 14.0F, point,
                        null, 120);
                PaintScope.drawCircle(drawScope,
                        Color3.withAlpha(((Number) scaleLevel.getValue()).floatValue() * 0.25F, baseColor), 8.0F, point,
                        null, 120);
                long dotColor = focused ? textColor : gridColor;
                PaintScope.drawCircle(drawScope,
                        Color3.withAlpha(((Number) scaleLevel.getValue()).floatValue(), dotColor), 4.5F, point, null, 120);
                // The number is drawn through the native Android canvas 18 units above the point,
                // in baseColor at scaleLevel alpha.
                int argb = Preconditions.toArgb(
                        Color3.withAlpha(((Number) scaleLevel.getValue()).floatValue(), baseColor));
                Paint textPaint = this.textPaint;
                textPaint.setColor(argb);
                CanvasHelpers.getNativeCanvas(drawScope.getDrawContext().getCanvas())
                        .drawText(String.valueOf(number), x, y - 18.0F, textPaint);
                // Moves to the next index, which equals the number just printed.
                index = number;
            }
        }
        // Spectrum dots at marker or band frequencies
        if (SpectrumAnalyzerContent.readFloat(glowLevel) > 0.01F) {
            Scale band = Scale.BAND;
            // Scales other than BAND place dots at each marker frequency.
            if (scale != band) {
                for (float frequency : FrequencyGrid.MARKER_FREQUENCIES) {
                    // log10(frequency) is placed linearly between minDb and maxDb, clamped to
                    // 0..1, and scaled to the last bin. With minDb 1, maxDb 4.3 and 64 bins,
                    // frequency 1000 gives (3 - 1) / 3.3 = 0.606, times 63 = bin 38. For an empty
                    // spectrum the check below gives level 0.
                    int bin = (int) (MathUtils.coerceInFloat(((float) Math.log10(frequency) - minDb) / (maxDb - minDb),
                            0.0F, 1.0F) * (spectrum.length - 1));
                    float level = bin >= 0 && bin < spectrum.length ? spectrum[bin] : 0.0F;
                    float x = SpectrumAnalyzerContent.frequencyToPosition(frequency, minFreq, originX, minDb, maxDb);
                    // The dot height comes from the sampled level through the same conversion used
                    // for filter gains.
                    float y = SpectrumAnalyzerContent.scaleInverse(level, maxFreq, minX, offsetX, maxX, padding);
                    long point = (long) Float.floatToRawIntBits(x) << 32 | Float.floatToRawIntBits(y) & 0xffffffffL;
                    // Each marker dot is a baseColor disc of radius 3.5 under a gridColor core of
                    // radius 2.
                    PaintScope.drawCircle(drawScope,
                            Color3.withAlpha(((Number) glowLevel.getValue()).floatValue() * 0.9F, baseColor), 3.5F,
                            point, null, 120);
                    PaintScope.drawCircle(drawScope,
                            Color3.withAlpha(((Number) glowLevel.getValue()).floatValue(), gridColor), 2.0F, point,
                            null, 120);
                }
            } else {
                // The band scale repeats the graphic focus rule (hovered band first, then a valid
                // selectedIndex) to choose the band to highlight.
                int hovered = SpectrumAnalyzerContent.readIntFromState(hoverLevel);
                if (hovered >= 0 && hovered < 10) {
                    highlightedBand = ((Number) hoverLevel.getValue()).intValue();
                } else if (selectedIndex != null
                        && CollectionUtils.getIndices(bandFrequencies).contains(selectedIndex)) {
                    highlightedBand = selectedIndex;
                }
                for (int i = 0; i < 10; i++) {
                    float frequency = bandFrequencies[i];
                    int bin = (int) (MathUtils.coerceInFloat(((float) Math.log10(frequency) - minDb) / (maxDb - minDb),
                            0.0F, 1.0F) * (spectrum.length - 1));
                    float level = bin >= 0 && bin < spectrum.length ? spectrum[bin] : 0.0F;
                    float x = SpectrumAnalyzerContent.frequencyToPosition(frequency, minFreq, originX, minDb, maxDb);
                    float y = SpectrumAnalyzerContent.scaleInverse(level, maxFreq, minX, offsetX, maxX, padding);
                    long point = (long) Float.floatToRawIntBits(x) << 32 | Float.floatToRawIntBits(y) & 0xffffffffL;
                    // The highlighted band gets guides and halos, all scaled by peakLevel, only
                    // when showPeaks is set; every other band is drawn as a small plain dot.
                    if (showPeaks && highlightedBand != null && i == highlightedBand.intValue()) {
                        float lineAlpha = ((Number) glowLevel.getValue()).floatValue() * 0.3F;
                        long lineColor = Color3.withAlpha(((Number) peakLevel.getValue()).floatValue() * lineAlpha,
                                baseColor);
                        // x and y are unpacked from the point to build guides that match the
                        // filter-point guides.
                        int xBits = (int) (point >> 32);
                        PaintScope.drawLine(drawScope, lineColor,
                                (long) Float.floatToRawIntBits(Float.intBitsToFloat(xBits)) << 32
                                | Float.floatToRawIntBits(top) & 0xffffffffL,
                                (long) Float.floatToRawIntBits(Float.intBitsToFloat(xBits)) << 32
                                | Float.floatToRawIntBits(barWidth) & 0xffffffffL, 1.0F, barBrush, 464);
                        float crossAlpha = ((Number) glowLevel.getValue()).floatValue() * 0.3F;
                        long crossColor = Color3.withAlpha(((Number) peakLevel.getValue()).floatValue() * crossAlpha,
                                baseColor);
                        int yBits = (int) (point & 0xffffffffL);
                        float crossY = Float.intBitsToFloat(yBits);
                        long crossStart = (long) Float.floatToRawIntBits(originY) << 32
                                | Float.floatToRawIntBits(crossY) & 0xffffffffL;
                        float crossEndY = Float.intBitsToFloat(yBits);
                        PaintScope.drawLine(drawScope, crossColor, crossStart,
                                (long) Float.floatToRawIntBits(barSpacing) << 32
                                | Float.floatToRawIntBits(crossEndY) & 0xffffffffL, 1.0F, barBrush, 464);
                        float innerAlpha = ((Number) glowLevel.getValue()).floatValue() * (glowAlpha * 0.35F);
                        PaintScope.drawCircle(drawScope,
                                Color3.withAlpha(((Number) peakLevel.getValue()).floatValue() * innerAlpha, baseColor),
                                fade * 16.0F + 8.0F, point, null, 120);
                        float outerAlpha = ((Number) glowLevel.getValue()).floatValue() * (glowAlpha * 0.18F);
                        PaintScope.drawCircle(drawScope,
                                Color3.withAlpha(((Number) peakLevel.getValue()).floatValue() * outerAlpha, baseColor),
                                fade * 28.0F + 8.0F, point, null, 120);
                        // These core rings scale with glowLevel only, so they remain visible when
                        // peakLevel is 0.
                        PaintScope.drawCircle(drawScope,
                                Color3.withAlpha(((Number) glowLevel.getValue()).floatValue() * 0.08F, baseColor), 14.0F,
                                point, null, 120);
                        PaintScope.drawCircle(drawScope,
                                Color3.withAlpha(((Number) glowLevel.getValue()).floatValue() * 0.4F, baseColor), 8.0F,
                                point, null, 120);
                        PaintScope.drawCircle(drawScope,
                                Color3.withAlpha(((Number) glowLevel.getValue()).floatValue(), textColor), 5.0F, point,
                                null, 120);
                    } else {
                        PaintScope.drawCircle(drawScope,
                                Color3.withAlpha(((Number) glowLevel.getValue()).floatValue() * 0.5F, baseColor), 4.0F,
                                point, null, 120);
                        PaintScope.drawCircle(drawScope,
                                Color3.withAlpha(((Number) glowLevel.getValue()).floatValue(), gridColor), 2.5F, point,
                                null, 120);
                    }
                }
            }
        }
        // Axis labels are drawn last, on top of everything else, and the loop's exit is the
        // method's return.
        ListIterator iterator = labels.listIterator(0);
        while (true) {
            ItemIterator items = (ItemIterator) iterator;
            if (!items.hasNext()) {
                return Unit.INSTANCE;
            }
            AxisLabel label = (AxisLabel) items.next();
            // Right-aligned labels end at x; all others are centred on x.
            Paint.Align align = label.rightAligned ? Paint.Align.RIGHT : Paint.Align.CENTER;
            Paint labelPaint = this.labelPaint;
            labelPaint.setTextAlign(align);
            CanvasHelpers.getNativeCanvas(drawScope.getDrawContext().getCanvas())
                    .drawText(label.text, label.x, label.y, labelPaint);
        }
    }
}
