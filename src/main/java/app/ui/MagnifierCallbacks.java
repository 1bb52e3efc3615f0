/*
 * Provides two callbacks over a shared density and state. Variant 0 converts a packed float offset
 * into whole pixels and stores it in state. Other variants build a MagnifierElement whose size
 * callback is a new variant-0 instance sharing the same density and state.
 */
package app.ui;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import android.os.Build;

import androidx.compose.foundation.MagnifierElement;

public final class MagnifierCallbacks extends ArityLambda implements Function1, ConverterLambda {
    public final int variant;
    public final DensityConverter density;
    public final MutableValue state;

    public MagnifierCallbacks(DensityConverter density, MutableValue state, int variant) {
        super(1);
        this.variant = variant;
        this.density = density;
        this.state = state;
    }

    @Override
    public final Object invoke(Object obj) {
        MutableValue state = this.state;
        DensityConverter density = this.density;
        switch (variant) {
            case 0: {
                long packed = ((PackedOffset) obj).packed;
                // The x float sits in the high 32 bits and y in the low 32. Each is rounded
                // through density and repacked as ints in the same order, with y masked so its
                // sign does not spill into x.
                long pixels = (long) density.roundToPixels(Float.intBitsToFloat((int) (packed >> 32))) << 32
                        | density.roundToPixels(Float.intBitsToFloat((int) (packed & 0xffffffffL))) & 0xffffffffL;
                state.setValue(new PixelOffset(pixels));
                return Unit.INSTANCE;
            }
            default: {
                ValueProvider4 center = (ValueProvider4) obj;
                DispatchCallback2 sourceCenter = new DispatchCallback2(3, center);
                MagnifierCallbacks onSizeChanged = new MagnifierCallbacks(density, state, 0);
                FrameConfig frameConfig = FrameDefaults.DEFAULT;
                MagnifierFactory factory = Build.VERSION.SDK_INT == 28 ? PlatformMagnifier.FOR_API_28 : PlatformMagnifier.DEFAULT;
                return new MagnifierElement(sourceCenter, onSizeChanged, factory);
            }
        }
    }
}
