/*
 * Implements a channel-flow node holding a three-argument transform. copy rebuilds it with the
 * same transform and upstream but a new context, capacity and overflow policy. runScoped collects
 * inside coroutineScope through a ScopedCollectBlock, and block applies the transform to one value
 * with the downstream collector.
 */
package app.ui;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;

public final class ScopedRunNode extends ChannelFlowBase {
    public final ArityLambda parent;

    public ScopedRunNode(TripleFunction triplefunction, CollectableFlow flow2, CompositionRef compositionref, int i, OverflowPolicy overflow) {
        super(flow2, compositionref, i, overflow);
        // The transform must also be an ArityLambda; copy and block cast it back to
        // TripleFunction.
        parent = (ArityLambda)triplefunction;
    }

    @Override
    public final ChannelFlowBase copy(CompositionRef compositionref, int i, OverflowPolicy overflow) {
        // Only the context, the integer and the overflow policy change; the upstream and the
        // transform carry over unchanged.
        return new ScopedRunNode((TripleFunction)parent, upstream, compositionref, i, overflow);
    }

    /** The transform's block for one value ({@code transformLatest { value -> ... }}). */
    public final Object block(ValueCallback collector, Object value, kotlin.coroutines.Continuation continuation) {
        return ((TripleFunction) parent).invoke(collector, value, continuation);
    }

    @Override
    public final Object runScoped(ValueCallback valuecallback, ResultSink resultsink) {
        // The suspension marker is returned as is so the caller suspends; any completed result
        // maps to Unit.
        Object obj = CoroutineBuilders.coroutineScope(new ScopedCollectBlock(this, valuecallback, null), resultsink);
        if(obj == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return obj;
        } else {
            return Unit.INSTANCE;
        }
    }
}
