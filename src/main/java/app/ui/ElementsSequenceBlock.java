package app.ui;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

/**
 * Yields the ids of a {@link PersistentLongSet} in order: those below its base (the overflow array),
 * then the low word's, then the high word's.
 */
public final class ElementsSequenceBlock extends SuspendLambda implements TwoArgFunction {
    public final PersistentLongSet set;
    public SequenceState scope;
    /** 0: overflow array, 1: low word, 2: high word, 3: done. */
    public int phase;
    public int index;

    public ElementsSequenceBlock(PersistentLongSet set, Continuation completion) {
        super(2, completion);
        this.set = set;
    }

    @Override
    public final Continuation create(Continuation completion, Object scope) {
        ElementsSequenceBlock block = new ElementsSequenceBlock(this.set, completion);
        block.scope = (SequenceState) scope;
        return block;
    }

    @Override
    public final Object apply2(Object scope, Object completion) {
        return ((ElementsSequenceBlock) create((Continuation) completion, scope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultChecks.throwOnFailure(result);
        PersistentLongSet set = this.set;
        while (this.phase < 3) {
            long value;
            boolean found = false;
            value = 0;
            if (this.phase == 0) {
                long[] overflow = set.overflow;
                if (overflow != null && this.index < overflow.length) {
                    value = overflow[this.index++];
                    found = true;
                }
            } else {
                long word = this.phase == 1 ? set.lowerWord : set.upperWord;
                while (this.index < 64) {
                    int bit = this.index++;
                    if ((word & (1L << bit)) != 0) {
                        value = set.base + bit + (this.phase == 2 ? 64 : 0);
                        found = true;
                        break;
                    }
                }
            }
            if (!found) {
                this.phase++;
                this.index = 0;
                continue;
            }
            if (this.scope.yield(value, this) == CoroutineSingletons.COROUTINE_SUSPENDED) {
                return CoroutineSingletons.COROUTINE_SUSPENDED;
            }
        }
        return Unit.INSTANCE;
    }
}
