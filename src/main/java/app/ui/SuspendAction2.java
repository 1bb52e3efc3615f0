package app.ui;

import kotlin.Unit;

public final class SuspendAction2 extends ArityLambda implements TripleFunction {
    public final int variant;
    public boolean enabled;
    public Object argument;

    public SuspendAction2(int variant) {
        super(3, null);
        this.variant = variant;
    }

    public SuspendAction2(int i, ResultSink resultSink, int variant) {
        super(i, resultSink);
        this.variant = variant;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Boolean boolean_;
        Integer num3;
        int variant = this.variant;
        switch (variant) {
            case 0:
                ComposeSupport.throwIfError(obj);
                boolean z = this.enabled;
                num3 = (Integer) this.argument;
                boolean_ = Boolean.valueOf(z);
                break;
            case 1:
                ComposeSupport.throwIfError(obj);
                boolean z2 = this.enabled;
                num3 = (Integer) this.argument;
                boolean_ = Boolean.valueOf(z2);
                break;
            default:
                ComposeSupport.throwIfError(obj);
                boolean z3 = this.enabled;
                StatusSnapshot stateHolder = (StatusSnapshot) this.argument;
                return Boolean.valueOf(z3 && stateHolder.status == StatusKind.ACTIVE);
        }
        return new AppLabel(boolean_, num3);
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        int variant = this.variant;
        boolean booleanValue = ((Boolean) obj).booleanValue();
        switch (variant) {
            case 0:
                Integer num = (Integer) obj2;
                ResultSink resultSink = (ResultSink) obj3;
                SuspendAction2 suspendAction2 = new SuspendAction2(3, resultSink, 0);
                suspendAction2.enabled = booleanValue;
                suspendAction2.argument = num;
                return suspendAction2.invokeSuspend(Unit.INSTANCE);
            case 1:
                Integer num2 = (Integer) obj2;
                ResultSink resultSink2 = (ResultSink) obj3;
                SuspendAction2 suspendAction22 = new SuspendAction2(3, resultSink2, 1);
                suspendAction22.enabled = booleanValue;
                suspendAction22.argument = num2;
                return suspendAction22.invokeSuspend(Unit.INSTANCE);
            default:
                StatusSnapshot stateHolder = (StatusSnapshot) obj2;
                ResultSink resultSink3 = (ResultSink) obj3;
                SuspendAction2 suspendAction23 = new SuspendAction2(3, resultSink3, 2);
                suspendAction23.enabled = booleanValue;
                suspendAction23.argument = stateHolder;
                return suspendAction23.invokeSuspend(Unit.INSTANCE);
        }
    }
}
