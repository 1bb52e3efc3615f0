/*
 * Two-argument callback that forwards its stored flag, time, block and scope, with the composer,
 * to CoroutineBuilders.compose. It always passes 3200 as the state argument and spreadBits(1) as
 * the bit argument.
 */
package app.ui;

import kotlin.Unit;

public final class ScopedAction implements TwoArgFunction {
    public final int mode;
    public final boolean flag;
    public final long time;
    public final ChainedElement block;
    public final ValueProvider4 scope;

    /**
     * The first argument is not stored; variant becomes the mode checked in apply2.
     */
    public ScopedAction(int ignored, int variant, long time, ValueProvider4 scope, ChainedElement block, boolean flag) {
        this.mode = variant;
        this.flag = flag;
        this.time = time;
        this.block = block;
        this.scope = scope;
    }

    @Override
    public final Object apply2(Object composer, Object changed) {
        switch (this.mode) {
            case 0: {
                Composer comp = (Composer) composer;
                ((Integer) changed).intValue();
                int a = BandsScreen.spreadBits(1);
                CoroutineBuilders.compose(this.flag, this.time, this.block, 3200, this.scope, comp, a);
                return Unit.INSTANCE;
            }
            // This branch makes the same call as mode 0, so every mode composes identically.
            default: {
                Composer comp2 = (Composer) composer;
                ((Integer) changed).intValue();
                int b = BandsScreen.spreadBits(1);
                CoroutineBuilders.compose(this.flag, this.time, this.block, 3200, this.scope, comp2, b);
                return Unit.INSTANCE;
            }
        }
    }
}
