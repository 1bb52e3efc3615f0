package app.ui;

import java.io.Serializable;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

/**
 * The base of every state machine the app's suspend functions and lambdas compile to: resuming it
 * runs {@link #invokeSuspend} and, once that returns something other than COROUTINE_SUSPENDED,
 * hands the outcome up the chain of completions (a loop, not recursion, as in kotlin's own
 * BaseContinuationImpl). Failures travel as the app's {@link Failure} boxes; kotlin's own failure
 * boxes are turned into them where kotlin code resumes the app's continuations, and back where the
 * app resumes kotlin's.
 */
public abstract class ContinuationBase implements ResultSink, Serializable {
    public final Continuation completion;

    public ContinuationBase(Continuation completion) {
        this.completion = completion;
    }

    public abstract Object invokeSuspend(Object result);

    /** The app's own context of this continuation: that of its completion. */
    @Override
    public CompositionRef getTypeInfo() {
        return contextOf(this.completion);
    }

    /** kotlin's context, for kotlin code that this continuation is handed to. */
    @Override
    public CoroutineContext getContext() {
        Continuation completion = this.completion;
        return completion != null ? completion.getContext() : EmptyCoroutineContext.INSTANCE;
    }

    @Override
    public void resumeWith(Object result) {
        resumeLoop(result);
    }

    /**
     * The loop behind {@link #resumeWith}. resumeWith is not final so that Kotlin subclasses can take
     * it through {@link KotlinContinuation} (Kotlin won't see a Java resumeWith(Object) as
     * Continuation.resumeWith(Result)); no Java subclass overrides it.
     */
    public final void resumeLoop(Object result) {
        ContinuationBase current = this;
        Object param = fromKotlin(result);
        while (true) {
            Continuation completion = current.completion;
            Object outcome;
            try {
                outcome = current.invokeSuspend(param);
                if (outcome == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return;
                }
            } catch (Throwable exception) {
                outcome = ResultKt.createFailure(exception);
            }
            current.releaseIntercepted();
            if (completion instanceof ContinuationBase) {
                current = (ContinuationBase) completion;
                param = outcome;
            } else {
                if (completion == null) {
                    ResultKt.throwOnFailure(outcome);
                    return;
                }
                resume(completion, outcome);
                return;
            }
        }
    }

    public void releaseIntercepted() {
    }

    /** Called by the coroutine starters; suspend lambdas override one of the two shapes. */
    public ResultSink create(ResultSink completion, Object value) {
        return (ResultSink) create((Continuation) completion, value);
    }

    public Continuation create(Continuation completion, Object value) {
        throw new UnsupportedOperationException("create(Continuation, Object) has not been overridden");
    }

    @Override
    public String toString() {
        return "Continuation at " + getClass().getName();
    }

    /** The view of a continuation that resumes it through its dispatcher (itself, where it has none). */
    public static Continuation interceptedOf(Continuation continuation) {
        return continuation instanceof ContinuationImpl ? ((ContinuationImpl) continuation).intercepted() : continuation;
    }

    /** The view of a continuation that resumes it directly (undoing {@link #interceptedOf}). */
    public static Continuation uninterceptedOf(Continuation continuation) {
        return continuation instanceof ContinuationImpl.Dispatched ? ((ContinuationImpl.Dispatched) continuation).continuation : continuation;
    }

    /**
     * The app context carried by any continuation: a kotlin continuation started from app code
     * carries the app dispatcher in its kotlin context; others carry none.
     */
    public static CompositionRef contextOf(Continuation continuation) {
        if (continuation instanceof ResultSink) {
            return ((ResultSink) continuation).getTypeInfo();
        }
        DispatcherBase dispatcher = continuation == null ? null : DispatcherBase.fromKotlinContext(continuation.getContext());
        return dispatcher != null ? dispatcher : EmptyCoroutineContext2.EMPTY;
    }

    /** A result as the app sees it: kotlin's failure box becomes the app's {@link Failure}. */
    public static Object fromKotlin(Object result) {
        return result instanceof kotlin.Result.Failure ? Failures.create(((kotlin.Result.Failure) result).exception) : result;
    }

    /** A result as kotlin sees it: the app's {@link Failure} becomes kotlin's failure box. */
    public static Object toKotlin(Object result) {
        return result instanceof Failure ? kotlin.ResultKt.createFailure(((Failure) result).exception) : result;
    }

    /** Resumes any continuation with an app result, in the failure box it reads. */
    public static void resume(Continuation continuation, Object result) {
        continuation.resumeWith(continuation instanceof ResultSink ? result : toKotlin(result));
    }

    /**
     * Resumes a suspended coroutine the way kotlinx resumes a cancellable suspension or a withContext caller: through
     * its dispatcher, and with its job's cancellation instead of the value should the job be cancelled by the time
     * the dispatched resumption runs (the prompt cancellation guarantee).
     */
    public static void resumeCancellable(Continuation continuation, Object result) {
        resumeCancellable(continuation, result, null);
    }

    /** {@link #resumeCancellable} that runs {@code onCancellation} when a cancellation takes the value's place. */
    public static void resumeCancellable(Continuation continuation, Object result, kotlin.jvm.functions.Function1 onCancellation) {
        if (continuation instanceof ContinuationImpl.Dispatched) {
            ((ContinuationImpl.Dispatched) continuation).resumeCancellableWith(result, onCancellation);
        } else {
            resume(continuation, result);
        }
    }

    /** Any continuation as a ResultSink, for app code that takes one. */
    public static ResultSink asSink(Continuation continuation) {
        if (continuation instanceof ResultSink) {
            return (ResultSink) continuation;
        }
        CompositionRef context = contextOf(continuation);
        return new ResultSink() {
            @Override
            public CompositionRef getTypeInfo() {
                return context;
            }

            @Override
            public CoroutineContext getContext() {
                return continuation.getContext();
            }

            @Override
            public void resumeWith(Object result) {
                continuation.resumeWith(toKotlin(result));
            }
        };
    }
}
