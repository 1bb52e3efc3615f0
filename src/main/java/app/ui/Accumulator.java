package app.ui;

/**
 * The collector a flow builder's block emits into (kotlinx's SafeCollector): it hands each value
 * on, after checking that the emission comes from the coroutine (and context) the flow is
 * collected in — an emission from elsewhere breaks the flow's invariant and throws.
 */
public final class Accumulator implements ValueCallback {
    public final ValueCallback collector;
    public final CompositionRef collectContext;
    public final int collectContextSize;
    private CompositionRef lastEmissionContext;

    public Accumulator(ValueCallback collector, CompositionRef collectContext) {
        this.collector = collector;
        this.collectContext = collectContext;
        this.collectContextSize = ((Number) collectContext.fold(0, new TwoArgFunction() {
            @Override
            public Object apply2(Object count, Object element) {
                return ((Integer) count) + 1;
            }
        })).intValue();
    }

    @Override
    public final Object invoke(Object value, ResultSink continuation) {
        CompositionRef current = continuation.getTypeInfo();
        CoroutineBuilders.ensureActive(current);
        if (current != this.lastEmissionContext) {
            checkContext(current);
            this.lastEmissionContext = current;
        }
        return this.collector.invoke(value, continuation);
    }

    /** Counts the elements the emission's context shares with the collection's ({@link FunctionDispatcher} kind 15). */
    private void checkContext(CompositionRef current) {
        int matching = ((Number) current.fold(0, new FunctionDispatcher(15, this))).intValue();
        if (matching != this.collectContextSize) {
            throw new IllegalStateException("Flow invariant is violated:\n\t\tFlow was collected in " + this.collectContext
                    + ",\n\t\tbut emission happened in " + current + ".\n\t\tPlease refer to 'flow' documentation or use 'flowOn' instead");
        }
    }
}
