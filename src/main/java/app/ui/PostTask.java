/*
 * Composable lambda that draws a DensityModifier from the stored amount, shape and modifier; its
 * second argument is only unboxed, so it must be a non-null Integer, and its value is ignored.
 */
package app.ui;

import kotlin.Unit;

public final class PostTask implements TwoArgFunction {
    public final float amount;
    public final RoundedShape state;
    public final NoOpModifier config;

    public PostTask(float f, RoundedShape roundedShape, NoOpModifier noOpModifier, int i) {
        this.amount = f;
        this.state = roundedShape;
        this.config = noOpModifier;
    }

    @Override
    public final Object apply2(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        DensityModifier.create(this.amount, this.state, this.config, composer, BandsScreen.spreadBits(7));
        return Unit.INSTANCE;
    }
}
