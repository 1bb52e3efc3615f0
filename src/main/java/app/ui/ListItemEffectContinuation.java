/*
 * Suspendable step that, when the enabled flag is false, first dispatches a MediaTaskDispatcher(1)
 * task through the context's BandSetFactory and then runs the ItemEffect at index in items. label
 * records the resume point: 0 on first entry, 1 after the dispatch and 2 after the effect. create
 * copies the captured list, index and flag into a fresh instance, and apply2 builds one and starts
 * it with Unit.
 */
package app.ui;

import kotlin.jvm.internal.Intrinsics;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;
import java.util.List;

public final class ListItemEffectContinuation extends ArityLambda implements TwoArgFunction {
    public final List items;
    public final int index;
    public final MutableValue enabledState;
    public int label;

    public ListItemEffectContinuation(List items, int index, MutableValue enabledState, Continuation completion) {
        super(2, completion);
        this.items = items;
        this.index = index;
        this.enabledState = enabledState;
    }

    @Override
    public final Continuation create(Continuation completion, Object context) {
        return new ListItemEffectContinuation(this.items, this.index, this.enabledState, completion);
    }

    @Override
    public final Object apply2(Object contextProvider, Object completion) {
        return ((ListItemEffectContinuation) create((Continuation) completion, (ContextProvider) contextProvider))
                .invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        switch (this.label) {
            case 0:
                ComposeSupport.throwIfError(result);
                DefaultConfig defaultConfig = ItemPicker.defaultConfig;
                // A true enabledState ends the step at once, so neither the dispatch nor the
                // effect runs.
                if (((Boolean) this.enabledState.getValue()).booleanValue()) return Unit.INSTANCE;
                MediaTaskDispatcher task = new MediaTaskDispatcher(1);
                // label is set before the call so that a suspended dispatch resumes in case 1 and
                // goes on to the effect.
                this.label = 1;
                CompositionRef contextRef = this.context;
                // Throws if the context was never set.
                Intrinsics.checkNotNull(contextRef);
                if (BandSetFactory.forContext(contextRef).dispatch(task, this) == coroutineSingletons) return coroutineSingletons;
                break;
            case 1:
                ComposeSupport.throwIfError(result);
                break;
            case 2:
                ComposeSupport.throwIfError(result);
                return Unit.INSTANCE;
            default:
                // Any other label means the step was resumed in a state it never sets.
                throw new IllegalStateException(StringDecoders.decode(new byte[] {}, new byte[] {}));
        }
        // Reached both from case 0 without suspension and from case 1; List.get throws if index is
        // outside items.
        ItemEffect onEffect = (ItemEffect) this.items.get(this.index);
        // Set before invoking, so a resume after suspension lands in case 2 and returns.
        this.label = 2;
        if (onEffect.invoke(null, this) == coroutineSingletons) return coroutineSingletons;
        return Unit.INSTANCE;
    }
}
