/*
 * Wraps an upstream flow: each collect builds a ContextCollector that holds this flow, a fresh
 * reference cell and the downstream callback, then collects the upstream into it. A
 * COROUTINE_SUSPENDED marker is passed back unchanged so the caller suspends; any other result
 * becomes Unit.
 */
package app.ui;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;

public final class ContextFlow implements CollectableFlow {
    public final CollectableFlow $this_withScopeValue;

    public ContextFlow(CollectableFlow flow2) {
        this.$this_withScopeValue = flow2;
    }

    @Override
    public final Object collect(ValueCallback valuecallback, ResultSink resultsink) {
        // A new cell per collect call keeps separate collections of this flow from sharing the
        // value the collector stores, which starts as UiHelpers.nullSentinel.
        LocalObjectRef ref = new LocalObjectRef(0);
        ref.value = UiHelpers.nullSentinel;
        ContextCollector collector = new ContextCollector(this, ref, valuecallback);
        Object obj = $this_withScopeValue.collect(collector, resultsink);
        if(obj == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return obj;
        } else {
            return Unit.INSTANCE;
        }
    }
}
