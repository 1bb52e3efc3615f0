/*
 * Builds a drawing node for a shape. From the given DensityDelegate, it creates the shape's
 * outline at the current packed size and layout direction. It then wraps a PulseAnimation2 made
 * from that outline, the captured color, clip flag and size, and 0.7 times the density.
 */
package app.ui;

import kotlin.jvm.functions.Function1;

public final class ScaledBoxModifier implements Function1 {
    public final ShapeSpec textStyle;
    public final long color;
    public final boolean clip;
    public final long size;

    public ScaledBoxModifier(ShapeSpec shapeSpec, long j, boolean z, long j2) {
        this.textStyle = shapeSpec;
        this.color = j;
        this.clip = z;
        this.size = j2;
    }

    @Override // app.ui.Function1
    public final Object invoke(Object obj) {
        DensityDelegate densityDelegate = (DensityDelegate) obj;
        // A null receiver fails here, before any outline is created.
        Preconditions.checkNotNull(densityDelegate, StringDecoders.decode(new byte[]{}, new byte[]{}));
        ComposeSupport outline = this.textStyle.createOutline(densityDelegate.delegate.getPackedSize(), densityDelegate.delegate.getLayoutDirection(), densityDelegate);
        // The density is scaled by 0.7; for example, density 2.0 gives 1.4.
        return densityDelegate.newNode(new MultiFunction(new PulseAnimation2(densityDelegate.getDensity() * 0.7f, outline, this.color, this.clip, this.size), 0));
    }
}
