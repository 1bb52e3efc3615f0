/*
 * Base for the app's coroutine dispatchers, which are context elements under the key
 * ChatHelper.INSTANCE_5. Subclasses supply dispatchImpl. get and minusKey resolve either that
 * plain key or an ElementKey whose base key matches, using the key's safe cast. It also bridges to
 * kotlinx. Each dispatcher lazily gets one KotlinView, kotlinContextOf turns an app context into a
 * kotlin one, and fromKotlinContext maps it back. KotlinView forwards work to the app dispatcher
 * and runs delays on a main-thread Handler or on FallbackDispatcher timers.
 */
package app.ui;

import kotlin.jvm.functions.Function1;

public abstract class DispatcherBase extends ContextElementBase implements DispatcherElement, DispatchContext {
    /**
     * Polymorphic key with ChatHelper.INSTANCE_5 as its base. get and minusKey accept it by
     * comparing baseKey with this element's key.
     */
    public static final ElementKey Key = new ElementKey(ChatHelper.INSTANCE_5, Direction.DISPATCHER_CAST);
    /**
     * Created on first use inside the synchronized asKotlinDispatcher. It is transient, so it is
     * not serialized with the dispatcher.
     */
    private transient KotlinView kotlinView;

    public DispatcherBase() {
        super(ChatHelper.INSTANCE_5);
    }

    public void dispatch(CompositionRef context, Runnable block) {
        this.dispatchImpl(context, block);
    }

    public abstract void dispatchImpl(CompositionRef context, Runnable block);

    /** Dispatches a coroutine that yields: it runs after the work already queued. */
    public void dispatchYield(CompositionRef context, Runnable block) {
        dispatch(context, block);
    }

    @Override
    public final ContextElement get(ContextKey key) {
        if (key instanceof ElementKey) {
            ElementKey elementKey = (ElementKey)key;
            ContextKey ownKey = this.contextKey;
            // A match is either this element's own key or an ElementKey built on it. The key's
            // safeCast then decides whether this instance qualifies, and a null cast falls through
            // to return null.
            if (ownKey == elementKey || elementKey.baseKey == ownKey) {
                ContextElement element = (ContextElement)elementKey.safeCast.invoke(this);
                if (element != null) {
                    return element;
                }
            }
        } else if (ChatHelper.INSTANCE_5 == key) {
            return this;
        }

        return null;
    }

    public boolean isDispatchNeeded() {
        boolean needed;
        // Only InlineDispatcher instances report that no dispatch is needed, so callers post work
        // through every other subclass.
        if (!(this instanceof InlineDispatcher)) {
            needed = true;
        } else {
            needed = false;
        }

        return needed;
    }

    @Override
    public final CompositionRef minusKey(ContextKey key) {
        // Mirrors get: the empty context comes back exactly when get would have found this
        // element, and this is returned unchanged otherwise.
        boolean isElementKey = key instanceof ElementKey;
        EmptyCoroutineContext2 empty = EmptyCoroutineContext2.EMPTY;
        if (isElementKey) {
            ElementKey elementKey = (ElementKey)key;
            ContextKey ownKey = this.contextKey;
            if (ownKey != elementKey && elementKey.baseKey != ownKey) {
                return this;
            }

            if ((ContextElement)elementKey.safeCast.invoke(this) == null) {
                return this;
            }
        } else if (ChatHelper.INSTANCE_5 != key) {
            return this;
        }

        return empty;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append(this.getClass().getSimpleName());
        builder.append('@');
        // Formats the class simple name, '@', then the value from Composables.identityHash.
        builder.append(Composables.identityHash((Object)this));
        return builder.toString();
    }

    /** This dispatcher as kotlinx sees it, for kotlin code that runs in an app coroutine. */
    public final synchronized kotlinx.coroutines.CoroutineDispatcher asKotlinDispatcher() {
        // Created under the lock, so every caller gets the same KotlinView instance for this
        // dispatcher.
        if (this.kotlinView == null) {
            this.kotlinView = new KotlinView(this);
        }
        return this.kotlinView;
    }

    /** kotlin's context for an app context: its dispatcher, where it has one, and its job as kotlinx sees it. */
    public static kotlin.coroutines.CoroutineContext kotlinContextOf(CompositionRef context) {
        ContextElement dispatcher = context.get(ChatHelper.INSTANCE_5);
        // A context without a DispatcherBase under the dispatcher key gives EmptyCoroutineContext,
        // not null.
        kotlin.coroutines.CoroutineContext view = dispatcher instanceof DispatcherBase ? ((DispatcherBase) dispatcher).asKotlinDispatcher()
                : kotlin.coroutines.EmptyCoroutineContext.INSTANCE;
        ContextElement job = context.get(ChatHelper.INSTANCE_14);
        // A Job2 in the app context adds its kotlin side on top of the view. Without one, the view
        // alone is returned.
        return job instanceof Job2 ? ((Job2) job).kotlinContext(view) : view;
    }

    /** The app dispatcher behind a kotlin context built by {@link #kotlinContextOf}, or null. */
    public static DispatcherBase fromKotlinContext(kotlin.coroutines.CoroutineContext context) {
        Object interceptor = context.get(kotlin.coroutines.ContinuationInterceptor.Key);
        // Only a KotlinView interceptor maps back. A kotlin context with another interceptor, or
        // with none, gives null.
        return interceptor instanceof KotlinView ? ((KotlinView) interceptor).dispatcher : null;
    }

    /** Dispatches kotlinx's work and delays through the app dispatcher (resuming on its threads). */
    static final class KotlinView extends kotlinx.coroutines.CoroutineDispatcher implements kotlinx.coroutines.Delay {
        final DispatcherBase dispatcher;

        KotlinView(DispatcherBase dispatcher) {
            this.dispatcher = dispatcher;
        }

        @Override
        public boolean isDispatchNeeded(kotlin.coroutines.CoroutineContext context) {
            return this.dispatcher.isDispatchNeeded();
        }

        @Override
        public void dispatch(kotlin.coroutines.CoroutineContext context, Runnable block) {
            // The kotlin context is ignored; the app dispatcher is passed as its own context.
            this.dispatcher.dispatch(this.dispatcher, block);
        }

        @Override
        public Object delay(long time, kotlin.coroutines.Continuation continuation) {
            // The kotlinx default delay suspends and then calls scheduleResumeAfterDelay below.
            return kotlinx.coroutines.Delay.DefaultImpls.delay(this, time, continuation);
        }

        @Override
        public void scheduleResumeAfterDelay(long timeMillis, kotlinx.coroutines.CancellableContinuation continuation) {
            // resumeUndispatched with this view resumes directly on the thread that runs the
            // Runnable, without posting it again.
            Runnable resume = () -> continuation.resumeUndispatched(this, kotlin.Unit.INSTANCE);
            if (this.dispatcher instanceof MainLooperDispatcher) {
                android.os.Handler handler = ((MainLooperDispatcher) this.dispatcher).mainHandler;
                // Caps the delay at Long.MAX_VALUE / 2, so adding it to the handler's current time
                // cannot overflow.
                handler.postDelayed(resume, Math.min(timeMillis, 4611686018427387903L));
                // Cancelling removes the posted callback, so a cancelled delay never resumes.
                continuation.invokeOnCancellation(cause -> {
                    handler.removeCallbacks(resume);
                    return kotlin.Unit.INSTANCE;
                });
                return;
            }
            // When the dispatcher is not a MainLooperDispatcher, the timer only fires. The resume
            // is then dispatched through this view, so it runs on the app dispatcher.
            Disposable2 timer = FallbackDispatcher.INSTANCE.schedule(timeMillis, () -> dispatch(continuation.getContext(), resume));
            continuation.invokeOnCancellation(cause -> {
                timer.dispose();
                return kotlin.Unit.INSTANCE;
            });
        }

        @Override
        public kotlinx.coroutines.DisposableHandle invokeOnTimeout(long timeMillis, Runnable block, kotlin.coroutines.CoroutineContext context) {
            // Timeout blocks take the same timer route. The returned handle disposes the timer, so
            // disposing it stops a block that has not fired yet.
            Disposable2 timer = FallbackDispatcher.INSTANCE.schedule(timeMillis, () -> dispatch(context, block));
            return timer::dispose;
        }

        @Override
        public String toString() {
            return this.dispatcher.toString();
        }
    }
}
