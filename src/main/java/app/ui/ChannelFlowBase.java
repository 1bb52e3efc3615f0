package app.ui;

import kotlinx.coroutines.channels.BufferOverflow;

/**
 * A flow operator over an upstream flow that carries its own context, buffer capacity and overflow
 * policy (kotlinx's ChannelFlowOperator): collecting it runs {@link #runScoped} (the operator's own
 * collection of the upstream) in the operator's context. Subclasses override one of each pair of
 * names: {@link #runScoped}/{@link #collectValue} and {@link #copy}/{@link #copyWith}.
 */
public abstract class ChannelFlowBase implements CollectableFlow {
    public final CollectableFlow upstream;
    public final CompositionRef context;
    public final int capacity;
    public final OverflowPolicy onBufferOverflow;

    public ChannelFlowBase(CollectableFlow upstream, CompositionRef context, int capacity, OverflowPolicy onBufferOverflow) {
        this.upstream = upstream;
        this.context = context;
        this.capacity = capacity;
        this.onBufferOverflow = onBufferOverflow;
    }

    public ChannelFlowBase(CollectableFlow upstream, CompositionRef context, int capacity, BufferOverflow onBufferOverflow) {
        this(upstream, context, capacity, OverflowPolicy.values()[onBufferOverflow.ordinal()]);
    }

    /** The flow this operator collects. */
    public CollectableFlow getDataSource() {
        return this.upstream;
    }

    /** Collects the upstream into {@code collector}, applying the operator. */
    public Object runScoped(ValueCallback collector, ResultSink continuation) {
        return collectValue(collector, continuation);
    }

    /** {@link #runScoped} under the name the plain operator gives it. */
    public Object collectValue(ValueCallback collector, ResultSink continuation) {
        return runScoped(collector, continuation);
    }

    /** This operator with another context, capacity and overflow policy. */
    public ChannelFlowBase copy(CompositionRef context, int capacity, OverflowPolicy onBufferOverflow) {
        return copyWith(context, capacity, BufferOverflow.values()[onBufferOverflow.ordinal()]);
    }

    /** {@link #copy} with kotlinx's overflow policy. */
    public ChannelFlowBase copyWith(CompositionRef context, int capacity, BufferOverflow onBufferOverflow) {
        return copy(context, capacity, OverflowPolicy.values()[onBufferOverflow.ordinal()]);
    }

    /**
     * Collects in the operator's context: directly when it has none, else inside a context switch,
     * so that the upstream (and the values it hands on) run there.
     */
    @Override
    public Object collect(ValueCallback collector, ResultSink continuation) {
        CompositionRef context = this.context;
        if (context == null || context == EmptyCoroutineContext2.EMPTY) {
            return runScoped(collector, continuation);
        }
        return CoroutineBuilders.withContext(context, (scope, completion) -> runScoped(collector, (ResultSink) completion), continuation);
    }
}
