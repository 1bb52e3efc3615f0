package app.ui;

import java.util.concurrent.CancellationException;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;

/**
 * Starting coroutines and running blocks in scopes: launch, withContext, coroutineScope, plus the
 * job helpers that read a scope's context (isActive, cancel). A body is a suspend lambda taking
 * the scope as receiver; it starts on the dispatcher of its context (Dispatchers.DEFAULT where the
 * context names none).
 */
public final class CoroutineBuilders {
    private CoroutineBuilders() {
    }

    // ---- scopes ----

    public static ScopeWrapper createScope(CompositionRef context) {
        if (context.get(ChatHelper.INSTANCE_14) == null) {
            context = context.plus(new ActiveFlagNode(null));
        }
        return new ScopeWrapper(context);
    }

    public static boolean isActive(ContextProvider scope) {
        return isActive(scope.getContext());
    }

    public static boolean isActive(CompositionRef context) {
        ContextElement job = context.get(ChatHelper.INSTANCE_14);
        return job == null || ((Job) job).isActive();
    }

    public static void cancel(ContextProvider scope, CancellationException cause) {
        ContextElement job = scope.getContext().get(ChatHelper.INSTANCE_14);
        if (job == null) {
            throw new IllegalStateException("Scope cannot be cancelled because it does not have a job: " + scope);
        }
        ((Job) job).cancel(cause);
    }

    public static void cancel(CompositionRef context, CancellationException cause) {
        ContextElement job = context.get(ChatHelper.INSTANCE_14);
        if (job != null) {
            ((Job) job).cancel(cause);
        }
    }

    /** Throws the job's cancellation exception when the context's job is no longer active. */
    public static void ensureActive(CompositionRef context) {
        ContextElement job = context.get(ChatHelper.INSTANCE_14);
        if (job != null && !((Job) job).isActive()) {
            throw ((Job) job).getCancellationException();
        }
    }

    /** The scope's context with the given one added, and a dispatcher where neither names one. */
    public static CompositionRef newContext(ContextProvider scope, CompositionRef context) {
        CompositionRef combined = context == null ? scope.getContext() : scope.getContext().plus(context);
        return combined.get(ChatHelper.INSTANCE_5) == null ? combined.plus(Dispatchers.DEFAULT) : combined;
    }

    // ---- launch ----

    /**
     * Starts the block as a new child coroutine of the scope. {@code defaults} is the mask of the
     * parameters the caller left out: with bit 1 the context is the scope's own, with bit 2 the
     * block starts through the dispatcher; without bit 2 it starts at once in this thread.
     */
    public static JobHandle launch(ContextProvider scope, CompositionRef context, Function2 block, int defaults) {
        CompositionRef newContext = newContext(scope, (defaults & 1) != 0 ? null : context);
        JobHandle coroutine = new JobHandle(newContext, true);
        if ((defaults & 2) != 0) {
            startDispatched(coroutine, block);
        } else {
            startUndispatched(coroutine, block);
        }
        return coroutine;
    }

    public static JobHandle launchCoroutine(ContextProvider scope, CompositionRef context, StartMode start, Function2 block) {
        JobHandle coroutine = new JobHandle(newContext(scope, context), true);
        if (start == StartMode.UNDISPATCHED) {
            startUndispatched(coroutine, block);
        } else {
            startDispatched(coroutine, block);
        }
        return coroutine;
    }

    /** Runs the block's first step through the coroutine's dispatcher. */
    private static void startDispatched(AbstractCoroutine coroutine, Function2 block) {
        DispatcherBase dispatcher = (DispatcherBase) coroutine.context.get(ChatHelper.INSTANCE_5);
        Runnable start = () -> startUndispatched(coroutine, block);
        if (dispatcher == null) {
            start.run();
        } else {
            dispatcher.dispatch(coroutine.context, start);
        }
    }

    /** Runs the block's first step here; a result it returns at once completes {@code completion}. */
    private static void startUndispatched(ResultSink completion, Function2 block) {
        Object receiver = new ScopeWrapper(completion.getTypeInfo());
        Object result;
        try {
            result = block.invoke(receiver, completion);
        } catch (Throwable exception) {
            result = ResultKt.createFailure(exception);
        }
        if (result != CoroutineSingletons.COROUTINE_SUSPENDED) {
            completion.resumeWith(result);
        }
    }

    // ---- scoped blocks ----

    /** Runs the block in the given context and returns its result to the caller. */
    public static Object withContext(CompositionRef context, Function2 block, Continuation continuation) {
        CompositionRef oldContext = ContinuationBase.contextOf(continuation);
        CompositionRef newContext = oldContext.plus(context);
        ensureActive(newContext);
        ScopeCall call = new ScopeCall(ContinuationBase.asSink(continuation), newContext);
        DispatcherBase oldDispatcher = (DispatcherBase) oldContext.get(ChatHelper.INSTANCE_5);
        DispatcherBase newDispatcher = (DispatcherBase) newContext.get(ChatHelper.INSTANCE_5);
        if (newDispatcher == null || newDispatcher == oldDispatcher) {
            startUndispatched(call, block);
        } else {
            startDispatched(call, block);
        }
        return call.getResult();
    }

    /** Runs the block in a child scope of the caller's: it returns once the block and its children have. */
    public static Object coroutineScope(Function2 block, Continuation continuation) {
        ScopeCall call = new ScopeCall(ContinuationBase.asSink(continuation), ContinuationBase.contextOf(continuation));
        startUndispatched(call, block);
        return call.getResult();
    }

    /** The kotlin result for a job's final state: a FailedState becomes a failure. */
    public static Object unwrapResult(Object state) {
        return state instanceof FailedState ? ResultKt.createFailure(((FailedState) state).cause) : state;
    }

    public static Object recoverResult(Object state) {
        return unwrapResult(state);
    }

    /** A coroutine failure nobody took: the context's handler gets it, else the thread's. */
    public static void handleCoroutineException(CompositionRef context, Throwable exception) {
        ContextElement handler = context.get(ChatHelper.INSTANCE_6);
        if (handler instanceof CoroutineExceptionHandler) {
            ((CoroutineExceptionHandler) handler).handleException(context, exception);
            return;
        }
        Thread thread = Thread.currentThread();
        thread.getUncaughtExceptionHandler().uncaughtException(thread, exception);
    }

    /**
     * The coroutine of withContext and coroutineScope: returns the block's result directly when it
     * finished before the caller suspended, else resumes the caller through its dispatcher.
     */
    static final class ScopeCall extends CoroutineJob {
        private static final int UNDECIDED = 0;
        private static final int SUSPENDED = 1;
        private static final int RESUMED = 2;
        private int decision = UNDECIDED;

        ScopeCall(ResultSink continuation, CompositionRef context) {
            super(continuation, context);
        }

        Object getResult() {
            synchronized (this) {
                if (this.decision == UNDECIDED) {
                    this.decision = SUSPENDED;
                    return CoroutineSingletons.COROUTINE_SUSPENDED;
                }
            }
            Object state = getState();
            if (state instanceof FailedState) {
                Throwable cause = ((FailedState) state).cause;
                throw CoroutineBuilders.<RuntimeException>rethrow(cause);
            }
            return state;
        }

        @Override
        public void afterResume(Object state) {
            synchronized (this) {
                if (this.decision == UNDECIDED) {
                    this.decision = RESUMED;
                    return;
                }
            }
            super.afterResume(state);
        }
    }

    /** Throws any throwable, checked or not, as suspend functions do. */
    @SuppressWarnings("unchecked")
    static <T extends Throwable> T rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
