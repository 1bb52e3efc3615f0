/*
 * Acts as a one-argument callback for a pulse view, chosen by variant: as a disposable effect it
 * registers a key on the view and returns a disposer that unregisters it, and as a draw callback
 * it builds a gradient node sized from the drawing area.
 */
package app.ui;

import kotlin.jvm.functions.Function1;

public final class ComposeLambda3 implements Function1 {
    public final int variant;
    public final PulseState view;

    public ComposeLambda3(PulseState view, int variant) {
        this.variant = variant;
        this.view = view;
    }

    // Variant 0 registers a fresh key on the state; any other variant draws the gradient overlay.
    @Override
    public final Object invoke(Object arg) {
        final PulseState gradientOverlay = this.view;
        switch (this.variant) {
            case 0: {
                CommonUtils.checkNotNull((DisposableEffectReceiver) arg, StringDecoders.decode(new byte[]{}, new byte[]{}));
                // The disposer captures this same key, so disposing clears only the registration
                // made by this run.
                Object key = new Object();
                gradientOverlay.register(key, true);
                return (ValueProvider4) () -> { gradientOverlay.register(key, false); return kotlin.Unit.INSTANCE; };
            }
            default: {
                DensityDelegate drawScope = (DensityDelegate) arg;
                CommonUtils.checkNotNull(drawScope, StringDecoders.decode(new byte[]{}, new byte[]{}));
                // Half of the canvas's smaller side, e.g. a 400 by 300 px area gives 150.
                float pulseDistance = SizeMath.minDimension(drawScope.delegate.getSize()) / 2.0F;
                // 24 dp converted to px through the density, e.g. 72 at density 3.
                float pulseRadius = drawScope.getDensity() * 24;
                long accent = CommonUtils.Color(4294948976L);
                // Stop positions are fractions along the gradient: transparent up to 0.62, the
                // accent at 38% alpha at 0.79 and at 13% at 0.9, then transparent again at 1.0.
                return drawScope.newNode(new MultiFunction(new GradientSpec(gradientOverlay, pulseDistance, pulseRadius, DefaultValues.copyWithTimes(new AppLabel[]{new AppLabel(0.0F, new Color3(Color3.TRANSPARENT)), new AppLabel(0.62F, new Color3(Color3.TRANSPARENT)), new AppLabel(0.79F, new Color3(Color3.withAlpha(0.38F, accent))), new AppLabel(0.9F, new Color3(Color3.withAlpha(0.13F, accent))), new AppLabel(1.0F, new Color3(Color3.TRANSPARENT))}, 0L, 1.0F)), 0));
            }
        }
    }
}
