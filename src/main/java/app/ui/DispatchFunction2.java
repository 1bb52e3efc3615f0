/*
 * Two-argument callback that forwards its stored fields and the given composer to one of two
 * compose functions. The constructor used picks the mode: mode 0 calls CoroutineBuilders.compose
 * and mode 1 calls AudioBridge.compose. The second argument is only unboxed and does not reach
 * either call.
 */
package app.ui;

import kotlin.Unit;

public final class DispatchFunction2 implements TwoArgFunction {
    public final int mode;
    public final boolean flag;
    public final long time;
    public final Object target;
    public final int state;
    public final ValueProvider4 scope;

    // Variant 0: delegates to CoroutineBuilders.compose.
    public DispatchFunction2(int state, int bitsA, long time, ValueProvider4 scope, ChainedElement node, boolean call) {
        this.mode = 0;
        this.flag = call;
        this.time = time;
        this.target = node;
        this.state = state;
        this.scope = scope;
    }

    // Variant 1: delegates to AudioBridge.compose.
    public DispatchFunction2(boolean use, long id, HalInfo info, ValueProvider4 entry, int mask) {
        this.mode = 1;
        this.flag = use;
        this.time = id;
        this.target = info;
        this.scope = entry;
        this.state = mask;
    }

    @Override
    public final Object apply2(Object composer, Object changed) {
        switch (this.mode) {
            case 0: {
                ((Integer) changed).intValue();
                // Mode 0 always passes spreadBits(1), whatever state holds; state travels
                // separately as an argument.
                int a = BandsScreen.spreadBits(1);
                CoroutineBuilders.compose(this.flag, this.time, (ChainedElement) this.target, this.state, this.scope, (Composer) composer, a);
                return Unit.INSTANCE;
            }
            default: {
                ((Integer) changed).intValue();
                // Mode 1 sets the low bit of the stored mask before spreading, so a mask of 6 is
                // passed as spreadBits(7).
                AudioBridge.compose(this.flag, this.time, (HalInfo) this.target, this.scope, (Composer) composer, BandsScreen.spreadBits(this.state | 1));
                return Unit.INSTANCE;
            }
        }
    }
}
