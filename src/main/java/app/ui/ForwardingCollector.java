/*
 * A channel flow whose collection goes straight to its upstream flow; copyWith keeps the same
 * upstream while taking new context, capacity and overflow settings.
 */
package app.ui;

import kotlinx.coroutines.channels.BufferOverflow;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;

public final class ForwardingCollector extends ChannelFlowBase {
    @Override
    public final CollectableFlow getDataSource() {
        return upstream;
    }

    @Override
    public final Object collectValue(ValueCallback callback, ResultSink completion) {
        // A suspended upstream hands its marker back unchanged so the caller suspends too; any
        // finished result is reported as Unit.
        Object result = this.upstream.collect(callback, completion);
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
    }

    @Override
    public final ChannelFlowBase copyWith(CompositionRef context, int i, BufferOverflow overflow) {
        return new ForwardingCollector(this.upstream, context, i, overflow);
    }

    public ForwardingCollector(CollectableFlow source, CompositionRef context, int i, BufferOverflow overflow) {
        super(source, context, i, overflow);
    }
}
