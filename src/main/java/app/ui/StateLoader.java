/*
 * Suspend lambda that runs an AssetAnimatedDrawableLoader for the captured Context and index on
 * Dispatchers.DEFAULT and stores its result in the ContextualState it was created with.
 * invokeSuspend is a two-state machine driven by label.
 */
package app.ui;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;
import android.content.Context;

public final class StateLoader extends ArityLambda implements TwoArgFunction {
    public int label;
    public Object p$0;
    public final Context $context;
    public final int $index;

    public StateLoader(Context context, int index, ResultSink resultSink) {
        super(2, resultSink);
        this.$context = context;
        this.$index = index;
    }

    @Override
    public final ResultSink create(ResultSink resultSink, Object obj) {
        StateLoader stateLoader = new StateLoader(this.$context, this.$index, resultSink);
        stateLoader.p$0 = obj;
        return stateLoader;
    }

    @Override
    public final Object apply2(Object obj, Object obj2) {
        return ((StateLoader) create((ResultSink) obj2, (ContextualState) obj)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ContextualState contextualState;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.label;
        // Label 1 is the resumption after withContext suspended: obj holds its result and p$0 the
        // saved state; any other nonzero label is an illegal state.
        if (i != 0) {
            if (i == 1) {
                ContextualState contextualState2 = (ContextualState) this.p$0;
                ComposeSupport.throwIfError(obj);
                contextualState = contextualState2;
                contextualState.setValue(obj);
                return Unit.INSTANCE;
            }
            throw new IllegalStateException(StringDecoders.decode(new byte[]{}, new byte[]{}));
        }
        ComposeSupport.throwIfError(obj);
        ContextualState contextualState3 = (ContextualState) this.p$0;
        CompositionRef io = Dispatchers.DEFAULT;
        AssetAnimatedDrawableLoader assetAnimatedDrawableLoader = new AssetAnimatedDrawableLoader(this.$context, this.$index, null);
        // State and label are saved before the call, because a suspension later re-enters this
        // method with label 1 and needs the target back.
        this.p$0 = contextualState3;
        this.label = 1;
        Object withContext = CoroutineBuilders.withContext(io, assetAnimatedDrawableLoader, this);
        // If withContext suspended, COROUTINE_SUSPENDED is returned; otherwise the result is set
        // right away on this same call.
        if (withContext == coroutineSingletons) {
            return coroutineSingletons;
        }
        contextualState = contextualState3;
        obj = withContext;
        contextualState.setValue(obj);
        return Unit.INSTANCE;
    }
}
