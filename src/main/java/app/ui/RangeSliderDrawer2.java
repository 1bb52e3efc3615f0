/*
 * Lays out a morphing slider at a given progress: the base item at the origin, then trailing and
 * leading items centered vertically in the canvas. The trailing and leading items are each drawn
 * through a layer block fed by a shared set of eased visual values. Each value is
 * RangeSliderDrawer.smootherStep applied to the progress shifted and scaled by its own offset and
 * span.
 */
package app.ui;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class RangeSliderDrawer2 implements Function1 {
    public final IntPair basePainter;
    public final float progress;
    public final IntPair trailingPainter;
    public final int canvasSize;
    public final IntPair leadingPainter;
    public final MeasureInput interpolator;
    public final DensityConverter frameFactory;

    public RangeSliderDrawer2(IntPair intPair, float f, IntPair intPair2, int i, IntPair intPair3, MeasureInput measureInput, DensityConverter densityConverter) {
        this.basePainter = intPair;
        this.progress = f;
        this.trailingPainter = intPair2;
        this.canvasSize = i;
        this.leadingPainter = intPair3;
        this.interpolator = measureInput;
        this.frameFactory = densityConverter;
    }

    @Override
    public final Object invoke(Object p1) {
        Placeable placeable = (Placeable) p1;
        Preconditions.checkNotNull(placeable, StringDecoders.decode(new byte[]{}, new byte[]{}));
        placeable.place(this.basePainter, 0, 0, 0.0f);
        float eased = RangeSliderDrawer.smootherStep(this.progress);
        float progress = this.progress;
        // Each component eases its own window of progress. The last one is smootherStep times
        // -0.16 plus 1.16, so it runs from 1.16 when its step is 0 down to 1.0 when the step is 1.
        MorphVisuals morphVisuals = new MorphVisuals(eased, 1.0f - RangeSliderDrawer.smootherStep((progress - 0.02f) / 0.52f), RangeSliderDrawer.smootherStep(progress / 0.45f), RangeSliderDrawer.smootherStep((progress - 0.24f) / 0.64f), RangeSliderDrawer.smootherStep((progress - 0.16f) / 0.84f) * (-0.15999997f) + 1.16f);
        // The trailing painter is drawn until the progress is complete, the leading one once it has started.
        if (progress < 0.9999f) {
            IntPair intPair = this.trailingPainter;
            // Centers the item vertically: a canvas of 100 and a height of 40 give y = 30, and
            // integer division rounds odd gaps down.
            int y = (this.canvasSize - intPair.height) / 2;
            Placeable.placeWithLayer(placeable, intPair, 0, y, new MorphLayerBlock(morphVisuals, this.interpolator, this.frameFactory, 7), 4);
        }
        if (progress > 0.0001f) {
            IntPair intPair2 = this.leadingPainter;
            int y2 = (this.canvasSize - intPair2.height) / 2;
            Placeable.placeWithLayer(placeable, intPair2, 0, y2, new VisualsLayerBlock(4, morphVisuals), 4);
        }
        return Unit.INSTANCE;
    }
}
