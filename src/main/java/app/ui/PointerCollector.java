package app.ui;

import kotlin.Unit;

/**
 * The elevation pulse's launched effect ({@link ElevationSupport}), keyed on the selection set and the
 * lifecycle owner: while the owner is at least started it runs the set's collector
 * ({@link FlowCollectJob}: the progress ticks while anything is selected); below started it cancels it,
 * on the way back it starts it again, and the effect ends once the owner is destroyed
 * (androidx's repeatOnLifecycle(STARTED)). Cancelling the effect stops both.
 */
public final class PointerCollector extends ArityLambda implements TwoArgFunction {
    public final NodeProvider owner;
    public final SelectionSet selection;
    public Object scope;
    public int label;

    public PointerCollector(NodeProvider owner, SelectionSet selection, ResultSink completion) {
        super(2, completion);
        this.owner = owner;
        this.selection = selection;
    }

    @Override
    public final ResultSink create(ResultSink completion, Object scope) {
        PointerCollector collector = new PointerCollector(this.owner, this.selection, completion);
        collector.scope = scope;
        return collector;
    }

    @Override
    public final Object apply2(Object scope, Object completion) {
        return ((PointerCollector) create((ResultSink) completion, scope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ComposeSupport.throwIfError(result);
        if (this.label != 0) {
            return Unit.INSTANCE;
        }
        this.label = 1;
        return BandsScreen.runIfNotDestroyed(this.owner.getNode(), new FlowCollectJob(this.selection, null), this);
    }
}
