/*
 * Paints a layered pulse on a PaintScope in five passes, and each pass draws brushSpec twice
 * through AudioAttributesFactory.drawPulse, once shifted by minus f on both axes and once by plus
 * f. The shift of pass i is amplitude times i, so the passes run from the widest shift down to the
 * narrowest. With an amplitude of 2 the shifts are 10, 8, 6, 4 and 2.
 */
package app.ui;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class PulseAnimation2 implements Function1 {
    public final float amplitude;
    public final ComposeSupport brushSpec;
    public final long primaryDuration;
    public final boolean dark;
    public final long secondaryDuration;

    public PulseAnimation2(float f, ComposeSupport composeSupport, long j, boolean z, long j2) {
        this.amplitude = f;
        this.brushSpec = composeSupport;
        this.primaryDuration = j;
        this.dark = z;
        this.secondaryDuration = j2;
    }

    @Override
    public final Object invoke(Object obj) {
        PaintScope drawBackdrop = (PaintScope) obj;
        Preconditions.checkNotNullParameter(drawBackdrop, StringDecoders.decode(new byte[]{}, new byte[]{}));
        // Draws each layer once shifted up-left and once shifted down-right, restoring the canvas offset after each draw.
        for (int i = 5; i > 0; i--) {
            float f = this.amplitude * i;
            ((TaggedHolder) drawBackdrop.getDrawContext().store).moveTo(-f, -f);
            // The first draw uses 0.035 in dark mode and 0.11 otherwise, paired with
            // primaryDuration in Color3.solid, while the second uses 0.12 dark or 0.07 light with
            // secondaryDuration.
            float f2 = this.dark ? 0.035f : 0.11f;
            // The finally blocks undo each shift even when a draw throws, so a failure does not
            // leave the draw context shifted.
            try {
                AudioAttributesFactory.drawPulse(drawBackdrop, this.brushSpec, Color3.solid(f2, this.primaryDuration));
            } finally {
                ((TaggedHolder) drawBackdrop.getDrawContext().store).moveTo(f, f);
            }
            ((TaggedHolder) drawBackdrop.getDrawContext().store).moveTo(f, f);
            float f3 = this.dark ? 0.12f : 0.07f;
            try {
                AudioAttributesFactory.drawPulse(drawBackdrop, this.brushSpec, Color3.solid(f3, this.secondaryDuration));
            } finally {
                ((TaggedHolder) drawBackdrop.getDrawContext().store).moveTo(-f, -f);
            }
        }
        return Unit.INSTANCE;
    }
}
