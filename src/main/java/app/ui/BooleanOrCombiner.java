package app.ui;

import kotlin.Unit;

public final class BooleanOrCombiner extends ArityLambda implements TripleFunction {
    public boolean first;
    public boolean second;

    public BooleanOrCombiner() {
        super(3, null);
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        boolean booleanValue = ((Boolean) obj).booleanValue();
        boolean booleanValue2 = ((Boolean) obj2).booleanValue();
        ResultSink resultSink = (ResultSink) obj3;
        BooleanOrCombiner booleanOrCombiner = new BooleanOrCombiner(3, resultSink);
        booleanOrCombiner.first = booleanValue;
        booleanOrCombiner.second = booleanValue2;
        return booleanOrCombiner.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ComposeSupport.throwIfError(obj);
        return Boolean.valueOf(this.first || this.second);
    }

    public BooleanOrCombiner(int arity, ResultSink resultSink) {
        super(arity, resultSink);
    }
}
