/*
 * Suspendable block that, when the enabled flag is true, stamps the store with the current time,
 * raised to at least one past the stored time so stamps keep rising.
 */
package app.ui;

import kotlin.Unit;

public final class TimestampUpdater extends ArityLambda implements TwoArgFunction {
    public final MutableValue enabledFlag;
    public final Navigator timeStore;

    public TimestampUpdater(MutableValue mutableValue, Navigator navigator, ResultSink vgVar) {
        super(2, vgVar);
        this.enabledFlag = mutableValue;
        this.timeStore = navigator;
    }

    @Override
    public final ResultSink create(ResultSink completion, Object receiver) {
        return new TimestampUpdater(this.enabledFlag, this.timeStore, completion);
    }

    @Override
    public final Object apply2(Object obj, Object obj2) {
        TimestampUpdater timestampUpdater = (TimestampUpdater) create((ResultSink) obj2, (ContextProvider) obj);
        Unit unit = Unit.INSTANCE;
        // Runs the fresh copy at once and returns Unit, since the body never suspends.
        timestampUpdater.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ComposeSupport.throwIfError(obj);
        if (((Boolean) this.enabledFlag.getValue()).booleanValue()) {
            long jCurrentTimeMillis = System.currentTimeMillis();
            long j = this.timeStore.getTime();
            long j2 = j + 1;
            Navigator store = this.timeStore;
            // A stored 1000 with clock 1000 gives 1001, and with clock 5000 gives 5000; a stored
            // Long.MAX_VALUE wraps j2 to Long.MIN_VALUE, so the clock value wins.
            if (jCurrentTimeMillis < j2) {
                jCurrentTimeMillis = j2;
            }
            store.setTime(jCurrentTimeMillis);
        }
        return Unit.INSTANCE;
    }
}
