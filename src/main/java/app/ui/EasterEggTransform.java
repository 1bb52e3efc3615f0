/*
 * Graphics-layer block that shrinks, rotates and fades an item according to its offset and angle.
 */
package app.ui;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class EasterEggTransform implements Function1 {
    public final float offset;
    public final float angle;

    public EasterEggTransform(float offset, float angle) {
        this.offset = offset;
        this.angle = angle;
    }

    @Override
    public final Object invoke(Object obj) {
        LayerScope layerScope = (LayerScope) obj;
        Preconditions.checkNotNullParameter(layerScope, StringDecoders.decode(new byte[]{}, new byte[]{}));
        // Scale drops by 0.12 per unit of |offset| from 1.05 and is kept within 0.66 to 1.05. For
        // example, offset 2 gives 0.81, while offset 4 gives 0.57, which is clamped to 0.66.
        float fCoerceInFloat = MathUtils.coerceInFloat(1.05f - Math.abs(this.offset) * 0.12f, 0.66f, 1.05f);
        // The angle is converted from radians to degrees and scaled to 45%, so 1 radian gives
        // about 25.8 degrees.
        float f5 = ((this.angle * 180.0f) / 3.1415927f) * 0.45f;
        layerScope.scaleX(fCoerceInFloat);
        layerScope.scaleY(fCoerceInFloat);
        layerScope.rotationZ(f5);
        // Alpha drops by 0.18 per unit of |offset| and never goes below 0.3. For example, offset 2
        // gives 0.64.
        layerScope.alpha(MathUtils.coerceInFloat(1.0f - Math.abs(this.offset) * 0.18f, 0.3f, 1.0f));
        return Unit.INSTANCE;
    }
}
