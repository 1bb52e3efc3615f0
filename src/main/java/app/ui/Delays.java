package app.ui;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

/** Suspending for a while: the context's dispatcher keeps the timer where it can, else the delay thread. */
public final class Delays {
    private Delays() {
    }

    public static Object delay(long timeMillis, Continuation continuation) {
        if (timeMillis <= 0L) {
            return Unit.INSTANCE;
        }
        Trigger trigger = new Trigger(1, Trigger.intercept(continuation));
        trigger.initCancellability();
        if (timeMillis < Long.MAX_VALUE) {
            delayHandlerOf(trigger.getTypeInfo()).scheduleResumeAfterDelay(timeMillis, trigger);
        }
        Object result = trigger.getResult();
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
    }

    /** The timer keeper of a context: its dispatcher when that keeps timers, else the default one. */
    public static DelayHandler delayHandlerOf(CompositionRef context) {
        ContextElement dispatcher = context.get(ChatHelper.INSTANCE_5);
        return dispatcher instanceof DelayHandler ? (DelayHandler) dispatcher : MainDispatcherLoader.mainDispatcher;
    }
}
