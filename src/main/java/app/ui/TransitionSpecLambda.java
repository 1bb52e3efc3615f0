package app.ui;

import kotlin.jvm.functions.Function1;

/**
 * The size animation spec of an entering/exiting item for a transition segment: the expand spec while
 * entering, the shrink spec while exiting, a default spring when the transition has none.
 */
public final class TransitionSpecLambda extends LambdaBase implements Function1 {
    public final EnterExitTransition owner;
    public final int kind;

    public TransitionSpecLambda(EnterExitTransition owner, int kind) {
        super(1);
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object segment) {
        boolean entering = ((StateChange) segment).isTransition(EnterExitState.PreEnter, EnterExitState.Visible);
        ChangeSizeParams params = entering ? this.owner.enterData.data.changeSize : this.owner.exitData.data.changeSize;
        if (params == null) {
            params = entering ? this.owner.exitData.data.changeSize : this.owner.enterData.data.changeSize;
        }
        return params != null ? params.animationSpec : EnterExitTransitions.DEFAULT_SPEC;
    }
}
