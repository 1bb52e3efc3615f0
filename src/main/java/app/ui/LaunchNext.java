package app.ui;

import kotlin.Unit;

/** The coroutine that moves a pager to its next page (and, as {@link LaunchPrevious}, to its previous one). */
public class LaunchNext extends ArityLambda implements TwoArgFunction {
    public final LazyHost host;
    public int label;

    public LaunchNext(LazyHost host, ResultSink completion) {
        super(2, completion);
        this.host = host;
    }

    @Override
    public ResultSink create(ResultSink completion, Object scope) {
        return new LaunchNext(this.host, completion);
    }

    @Override
    public final Object apply2(Object scope, Object completion) {
        return ((LaunchNext) create((ResultSink) completion, scope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        return singleCall(label, result, () -> {
            label = 1;
            return LazyHost.scrollToPage(host, host.getCurrentPage() + step(), this);
        });
    }

    /** The page step: the next page; {@link LaunchPrevious} goes back one. */
    int step() {
        return 1;
    }
}
