/*
 * Applies a pager-style transform to one item's graphics layer: the item's distance from the
 * current page sets how far it slides, how much it grows or shrinks, and how faded it is.
 */
package app.ui;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class BandGainEffect implements Function1 {
    public final int index;
    public final LazyItemScopeImpl itemScope;
    public final float offset;
    public final State amplitude;

    public BandGainEffect(int index, LazyItemScopeImpl itemScope, float offset, State amplitude) {
        this.index = index;
        this.itemScope = itemScope;
        this.offset = offset;
        this.amplitude = amplitude;
    }

    @Override
    public final Object invoke(Object value) {
        DrawScope scope = (DrawScope) value;
        Preconditions.checkNotNullParameter(scope,
                StringDecoders.decode(new byte[]{},
                new byte[]{}));
        LazyItemScopeImpl itemScope = this.itemScope;
        int currentPage = itemScope.getCurrentPage();
        // This is the signed distance in pages, where 0 is centred; for example index 3, page 2
        // and fraction 0.25 give 0.75.
        float pageOffset = index - currentPage - itemScope.state.position.offsetFraction();
        scope.setTranslationX(-(Float.intBitsToFloat((int) (scope.size >> 32)) + offset) * pageOffset);
        StaticCompositionLocal config = PhysicsEngine.defaultConfig;
        // A pageOffset of 0.5 gives amplitude times 1.22^-0.5, about 0.905. Clamping keeps the
        // factor between 1/1.22 and 1.22.
        float scale = ((Number) amplitude.getValue()).floatValue() * (float) Math.pow(1.22F, -MathUtils.coerceInFloat(pageOffset, -1.0F, 1.0F));
        scope.setScaleX(scale);
        scope.setScaleY(scale);
        // Alpha falls linearly to 0 at one page away, so an offset of 0.5 gives 0.5.
        scope.setAlpha(MathUtils.coerceInFloat(1.0F - Math.abs(pageOffset), 0.0F, 1.0F));
        return Unit.INSTANCE;
    }
}
