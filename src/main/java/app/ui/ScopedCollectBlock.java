package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The block of a latest-value transform: collects the upstream flow and, for each value, cancels
 * the transform still running for the previous value and starts one for the new value.
 */
public final class ScopedCollectBlock extends ArityLambda implements TwoArgFunction {
    public final ScopedRunNode node;
    public final ValueCallback collector;
    public ContextProvider scope;
    public int label;
    Job previous;

    public ScopedCollectBlock(ScopedRunNode node, ValueCallback collector, ResultSink completion) {
        super(2, completion);
        this.node = node;
        this.collector = collector;
    }

    @Override
    public final ResultSink create(ResultSink completion, Object scope) {
        ScopedCollectBlock block = new ScopedCollectBlock(this.node, this.collector, completion);
        block.scope = (ContextProvider) scope;
        return block;
    }

    @Override
    public final Object apply2(Object scope, Object completion) {
        return ((ScopedCollectBlock) create((ResultSink) completion, scope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ComposeSupport.throwIfError(result);
        if (this.label != 0) {
            return Unit.INSTANCE;
        }
        this.label = 1;
        ValueCallback latest = (value, continuation) -> {
            Job running = this.previous;
            if (running != null) {
                running.cancel(null);
            }
            Function2 transform = (launchedScope, completion) -> ((TripleFunction) this.node.parent).invoke(this.collector, value, completion);
            this.previous = CoroutineBuilders.launchCoroutine(this.scope, null, StartMode.UNDISPATCHED, transform);
            return Unit.INSTANCE;
        };
        return this.node.upstream.collect(latest, this);
    }
}
