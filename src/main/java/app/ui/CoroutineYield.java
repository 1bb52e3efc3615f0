package app.ui;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function1;

/** Job and suspension helpers: completion handlers, and {@code yield()}. */
public final class CoroutineYield {
    private CoroutineYield() {
    }

    /** {@code job.invokeOnCompletion(onCancelling, handler)}; bit 1 of {@code defaults} takes onCancelling = false. */
    public static Disposable2 invokeOnCompletion(Job2 job, boolean onCancelling, Function1 handler, int defaults) {
        return job.invokeOnCompletion((defaults & 1) == 0 && onCancelling, true, handler);
    }

    /**
     * {@code yield()}: gives the thread of the caller's dispatcher to other work, resuming the caller
     * after it; throws when the caller's job is cancelled. A continuation resumed from its yield
     * ({@code receiver} null, the label's resume bit set) just goes on.
     */
    public static Object yieldCoroutine(Object receiver, Continuation continuation) {
        if (continuation instanceof SettingsSaveState && (((SettingsSaveState) continuation).label & Integer.MIN_VALUE) != 0) {
            SettingsSaveState frame = (SettingsSaveState) continuation;
            frame.label -= Integer.MIN_VALUE;
            ResultChecks.throwOnFailure(frame.savedValue);
            return Unit.INSTANCE;
        }
        CompositionRef context = ContinuationBase.contextOf(continuation);
        CoroutineBuilders.ensureActive(context);
        ContextElement element = context.get(ChatHelper.INSTANCE_5);
        if (!(element instanceof DispatcherBase) || !((DispatcherBase) element).isDispatchNeeded()) {
            return Unit.INSTANCE;
        }
        ((DispatcherBase) element).dispatchYield(context, () -> ContinuationBase.resume(ContinuationBase.uninterceptedOf(continuation), Unit.INSTANCE));
        return CoroutineSingletons.COROUTINE_SUSPENDED;
    }
}
