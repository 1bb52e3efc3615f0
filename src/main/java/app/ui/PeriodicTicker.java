/*
 * Suspend lambda, written as a resumable state machine. It first awaits a starting interval, then
 * keeps handing an ImageAction bound to flow to the context's waiting call for as long as the
 * scope is active. label records where to resume, and scope and delayMs carry state across each
 * suspension. apply2 starts a fresh copy through create for every invocation.
 */
package app.ui;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;

public final class PeriodicTicker extends ArityLambda implements TwoArgFunction {

    public long delayMs;
    /**
     * Receiver of the invocation, set by create and saved again before every suspension so a
     * resume can read it back.
     */
    public Object scope;
    /**
     * Resume point: 0 before the first wait, 1 after it and 2 inside the loop. Any other value
     * throws IllegalStateException.
     */
    public int label;
    public final AnimatableFloat flow;

    public PeriodicTicker(AnimatableFloat animatableFloat, ResultSink resultSink) {
        super(2, resultSink);
        this.flow = animatableFloat;
    }

    @Override
    public final ResultSink create(ResultSink resultSink, Object obj) {
        PeriodicTicker ticker = new PeriodicTicker(this.flow, resultSink);
        ticker.scope = obj;
        return ticker;
    }

    @Override
    public final Object apply2(Object obj, Object obj2) {
        ContextProvider contextProvider = (ContextProvider) obj;
        // A fresh instance per call keeps label and the saved fields from carrying over between
        // invocations.
        return ((PeriodicTicker) create((ResultSink) obj2, contextProvider)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.label;
        CompositionRef context = this.context;
        long longValue;
        ContextProvider contextProvider;
        if (i != 0) {
            if (i != 1) {
                if (i != 2) {
                    throw new IllegalStateException(StringDecoders.decode(new byte[]{}, new byte[]{}));
                }
                longValue = this.delayMs;
                contextProvider = (ContextProvider) this.scope;
                ComposeSupport.throwIfError(obj);
            } else {
                contextProvider = (ContextProvider) this.scope;
                ComposeSupport.throwIfError(obj);
                // Label 1 resumes with the first wait's result, which becomes the interval used by
                // every loop pass.
                longValue = ((Number) obj).longValue();
            }
        } else {
            ComposeSupport.throwIfError(obj);
            contextProvider = (ContextProvider) this.scope;
            ValueFormatter valueFormatter = new ValueFormatter(10);
            this.scope = contextProvider;
            this.label = 1;
            Preconditions.checkNotNull(context);
            obj = BandSetFactory.getDelay(context).delay(valueFormatter, this);
            // Returning the suspension marker hands control back. The later resume re-enters at
            // the top with label 1.
            if (obj == coroutineSingletons) {
                return coroutineSingletons;
            }
            longValue = ((Number) obj).longValue();
        }
        // Repeats the delayed action while the scope stays active
        ImageAction imageAction;
        // Each pass checks the scope first, so an inactive scope ends with Unit instead of another
        // wait. A wait that finishes without suspending starts the next pass at once. One that
        // suspends returns the marker, and the resume with label 2 restores delayMs and scope
        // before looping.
        do {
            if (!CoroutineBuilders.isActive(contextProvider)) {
                return Unit.INSTANCE;
            }
            imageAction = new ImageAction(0, longValue, this.flow);
            // Saved before the call because a resume re-enters at the top with only these fields
            // to go on.
            this.scope = contextProvider;
            this.delayMs = longValue;
            this.label = 2;
            Preconditions.checkNotNull(context);
        } while (BandSetFactory.getDelay(context).delay(imageAction, this) != coroutineSingletons);
        return coroutineSingletons;
    }
}
