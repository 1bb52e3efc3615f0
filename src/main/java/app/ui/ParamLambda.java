/*
 * Adapts two composable calls to a two-argument function that receives the composer. Kind 0
 * renders a ContentZoneState with groupKey used as its change flags. Kind 1 passes groupKey as the
 * first argument of MathUtils.stepControl, with flags fixed at 1.
 */
package app.ui;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class ParamLambda implements TwoArgFunction {
    public final int kind;
    public final int groupKey;
    public final Object holder;
    public final ChainedElement modifier;

    /**
     * This constructor always makes kind 1; the flags argument is not stored.
     */
    public ParamLambda(int groupKey, Function1 holder, NoOpModifier modifier, int flags) {
        this.kind = 1;
        this.groupKey = groupKey;
        this.holder = holder;
        this.modifier = modifier;
    }

    public ParamLambda(ContentZoneState holder, ChainedElement modifier, int groupKey) {
        this.kind = 0;
        this.holder = holder;
        this.modifier = modifier;
        this.groupKey = groupKey;
    }

    @Override
    public final Object apply2(Object obj, Object obj2) {
        int kind = this.kind;
        Composer composer = (Composer) obj;
        switch (kind) {
            case 0:
                {
                    // Setting bit 0 forces the called composable to recompose rather than skip.
                    int changed = ChangedFlags.update(groupKey | 1);
                    CompositeKeyHash.render((ContentZoneState) this.holder, modifier, composer, changed);
                    return Unit.INSTANCE;
                }
            default:
                {
                    int changed = ChangedFlags.update(1);
                    Function1 onValueChange = (Function1) this.holder;
                    NoOpModifier noOpModifier = (NoOpModifier) modifier;
                    // Here groupKey is an ordinary value argument, not a flag set.
                    MathUtils.stepControl(groupKey, onValueChange, noOpModifier, composer, changed);
                    return Unit.INSTANCE;
                }
        }
    }
}
