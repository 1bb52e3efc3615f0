/*
 * Runs a two-argument suspend lambda that moves to the context service taken from the store's
 * context and runs a ToggleTask carrying the enabled flag there, then finishes with Unit. apply2
 * builds a fresh copy through create, bound to the given continuation, and starts it.
 * invokeSuspend is a state machine driven by label: label 0 starts the call and label 1 resumes
 * after a suspension.
 */
package app.ui;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;

public final class AsyncLoader extends SuspendLambda implements TwoArgFunction {
    /**
     * Resume point of the state machine: 0 before the context switch, 1 after it.
     */
    public int label;
    public final SaveSlotStore settings;
    public final boolean enabled;

    public AsyncLoader(SaveSlotStore appSettings, boolean z, Continuation continuation) {
        super(2, continuation);
        this.settings = appSettings;
        this.enabled = z;
    }

    @Override
    public final Continuation create(Continuation continuation, Object obj) {
        return new AsyncLoader(this.settings, this.enabled, continuation);
    }

    @Override
    public final Object apply2(Object obj, Object obj2) {
        ContextProvider scope = (ContextProvider) obj;
        return ((AsyncLoader) create((Continuation) obj2, scope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.label;
        Unit unit = Unit.INSTANCE;
        if (i == 0) {
            ComposeSupport.throwIfError(obj);
            // Set before the call so that a resumption after suspending takes the label 1 branch
            // and not the start branch again.
            this.label = 1;
            Object result = CoroutineBuilders.withContext(ServiceLocator.getService(this.settings.context), new ToggleTask(this.enabled, null), this);
            // Maps any non-suspended result to unit, so only a real suspension returns
            // COROUTINE_SUSPENDED to the caller.
            if ((result != suspended ? unit : result) == suspended) {
                return suspended;
            }
        } else if (i != 1) {
            // Any label other than 0 or 1 is an invalid state.
            throw new IllegalStateException(StringDecoders.decode(new byte[]{}, new byte[]{}));
        } else {
            // On resumption the incoming result is checked for failure before completing with
            // unit.
            ComposeSupport.throwIfError(obj);
        }
        return unit;
    }
}
