package app.ui;

import kotlin.Unit;

/** Runs a producer's block in the producer's scope. */
public final class ProducerScope extends ArityLambda implements TwoArgFunction {
    public final ProducerBlock block;
    public int label;
    Object scope;

    public ProducerScope(ProducerBlock block, ResultSink completion) {
        super(2, completion);
        this.block = block;
    }

    @Override
    public final ResultSink create(ResultSink completion, Object scope) {
        ProducerScope started = new ProducerScope(this.block, completion);
        started.scope = scope;
        return started;
    }

    @Override
    public final Object apply2(Object scope, Object completion) {
        return ((ProducerScope) create((ResultSink) completion, scope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ComposeSupport.throwIfError(result);
        if (this.label != 0) {
            return Unit.INSTANCE;
        }
        this.label = 1;
        return ((kotlin.jvm.functions.Function2) (Object) this.block).invoke(this.scope, this);
    }
}
