/*
 * Captures the arguments of one of two composable calls and replays them when invoked with a
 * Composer and an int. Kind 0 forwards first, second and flag to CompositeKeyHash.renderOverlay;
 * kind 1 forwards them to EmptyFilter.render. Both set bit 0 of flags before passing it through
 * ComposeFlags.updateChangedFlags.
 */
package app.ui;

import kotlin.Unit;

public final class OverlayLambda extends LambdaBase implements TwoArgFunction {
    public final int kind;
    public final Object first;
    public final Object second;
    public final boolean flag;
    public final int flags;

    public OverlayLambda(final ChainedElement first, final ValueProvider4 second, final boolean flag, final int flags) {
        super(2);
        this.kind = 0;
        this.first = first;
        this.second = second;
        this.flag = flag;
        this.flags = flags;
    }

    public OverlayLambda(final boolean flag, final OverlayState first, final Scope second, final int flags) {
        super(2);
        this.kind = 1;
        this.flag = flag;
        this.first = first;
        this.second = second;
        this.flags = flags;
    }

    /**
     * Only the stored flags reach the callee; n is not passed on.
     */
    private void invokeSuspend(final Composer composer, final int n) {
        switch (this.kind) {
            case 0: {
                CompositeKeyHash.renderOverlay((ChainedElement)this.first, (ValueProvider4)this.second, this.flag, composer, ComposeFlags.updateChangedFlags(this.flags | 0x1));
                break;
            }
            default: {
                EmptyFilter.render(this.flag, (OverlayState)this.first, (Scope)this.second, composer, ComposeFlags.updateChangedFlags(this.flags | 0x1));
            }
        }
    }

    @Override
    public final Object apply2(final Object o, final Object o2) {
        // The second argument must be a Number; the result is Unit.INSTANCE for both kinds.
        this.invokeSuspend((Composer)o, ((Number)o2).intValue());
        return Unit.INSTANCE;
    }
}
