/*
 * Loads a value on the IO dispatcher through a BitmapLoadBlock built from loader, then writes the
 * result into the ContextualState this instance was created with. create stores the state in
 * stateScope, and apply2 runs a fresh instance per call. The field keeps the state across the
 * single suspension at label 1, so both the direct and the resumed paths reach the same setValue.
 */
package app.ui;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;

public final class ValueCollector extends ArityLambda implements TwoArgFunction {

    public int label;

    /**
     * The ContextualState that receives the loaded value. create sets it, and it is read again
     * after resuming.
     */
    public Object stateScope;

    public final BitmapLoader loader;

    public ValueCollector(BitmapLoader loader, Continuation completion) {
        super(2, completion);
        this.loader = loader;
    }

    @Override
    public final Continuation create(Continuation completion, Object scope) {
        ValueCollector collector = new ValueCollector(loader, completion);
        collector.stateScope = scope;
        return collector;
    }

    @Override
    public final Object apply2(Object scope, Object completion) {
        ContextualState state = (ContextualState) scope;
        return ((ValueCollector) create((Continuation) completion, state)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int label = this.label;
        ContextualState state;
        if (label != 0) {
            // Only labels 0 and 1 are valid, and any other resume point is rejected.
            if (label != 1) {
                throw new IllegalStateException(StringDecoders.decode(new byte[]{},
                        new byte[]{}));
            }
            state = (ContextualState) this.stateScope;
            Preconditions.checkNotNull($result);
        } else {
            Preconditions.checkNotNull($result);
            state = (ContextualState) this.stateScope;
            this.stateScope = state;
            this.label = 1;
            BitmapLoader loader = this.loader;
            // withContext either returns the loaded value directly or the suspended marker. In the
            // second case the value later arrives as $result on the label 1 path.
            $result = BuildersKt.withContext(Dispatchers.IO, new BitmapLoadBlock(loader, null), this);
            if ($result == suspended) {
                return suspended;
            }
        }
        // The state receives whatever the load produced, whichever path was taken to get here.
        state.setValue($result);
        return Unit.INSTANCE;
    }
}
