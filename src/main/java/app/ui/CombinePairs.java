/*
 * Pairs two values into an AppLabel as a three-argument suspend function: kind 0 takes two Maps,
 * any other kind two EqualizerPresets. invoke creates a new instance bound to the passed
 * continuation, stores the two arguments in first and second, and runs invokeSuspend, which
 * returns the AppLabel at once without suspending.
 */
package app.ui;

import kotlin.coroutines.Continuation;
import kotlin.Unit;
import java.util.Map;

public final class CombinePairs extends SuspendLambda implements TripleFunction {
    public final int kind;
    public Object first;
    public Object second;

    /**
     * The continuation is null here; this instance serves only as the callable, since invoke never
     * writes its own first or second.
     */
    public CombinePairs(int kind) {
        super(3, null);
        this.kind = kind;
    }

    public CombinePairs(int i, Continuation continuation, int kind) {
        super(i, continuation);
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        // Each call works on a new instance, so repeated calls never share argument fields with
        // the receiver.
        switch (kind) {
            case 0: {
                Map first = (Map) p1;
                Map second = (Map) p2;
                Continuation continuation = (Continuation) p3;
                CombinePairs instance = new CombinePairs(3, continuation, 0);
                instance.first = first;
                instance.second = second;
                return instance.invokeSuspend(Unit.INSTANCE);
            }
            default: {
                EqualizerPreset first = (EqualizerPreset) p1;
                EqualizerPreset second = (EqualizerPreset) p2;
                Continuation continuation = (Continuation) p3;
                CombinePairs instance = new CombinePairs(3, continuation, 1);
                instance.first = first;
                instance.second = second;
                return instance.invokeSuspend(Unit.INSTANCE);
            }
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        switch (kind) {
            case 0: {
                // Rethrows a failure result before the stored arguments are read.
                ComposeSupport.throwIfError(result);
                Map first = (Map) this.first;
                Map second = (Map) this.second;
                return new AppLabel(first, second);
            }
            default: {
                ComposeSupport.throwIfError(result);
                EqualizerPreset first = (EqualizerPreset) this.first;
                EqualizerPreset second = (EqualizerPreset) this.second;
                return new AppLabel(first, second);
            }
        }
    }
}
