package app.ui;

import java.util.ArrayList;
import java.util.Iterator;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

/**
 * The block of a chunked sequence: yields the elements of {@link #source} in lists of two, the last
 * one shorter if they run out (Kotlin's {@code windowedIterator(2, 2, partialWindows = true)}).
 */
public final class ChunkIteratorBlock extends SuspendLambda implements TwoArgFunction {
    private static final int SIZE = 2;
    public final Iterator source;
    public int label;
    public SequenceState scope;
    public ArrayList buffer;

    public ChunkIteratorBlock(Iterator source, Continuation completion) {
        super(2, completion);
        this.source = source;
    }

    @Override
    public final Continuation create(Continuation completion, Object scope) {
        ChunkIteratorBlock block = new ChunkIteratorBlock(this.source, completion);
        block.scope = (SequenceState) scope;
        return block;
    }

    @Override
    public final Object apply2(Object scope, Object completion) {
        return ((ChunkIteratorBlock) create((Continuation) completion, scope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultChecks.throwOnFailure(result);
        switch (this.label) {
            case 0:
                this.buffer = new ArrayList(SIZE);
                break;
            case 1:
                this.buffer = new ArrayList(SIZE);
                break;
            case 2:
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        while (this.source.hasNext()) {
            this.buffer.add(this.source.next());
            if (this.buffer.size() == SIZE) {
                this.label = 1;
                if (this.scope.yield(this.buffer, this) == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return CoroutineSingletons.COROUTINE_SUSPENDED;
                }
                this.buffer = new ArrayList(SIZE);
            }
        }
        if (!this.buffer.isEmpty()) {
            this.label = 2;
            if (this.scope.yield(this.buffer, this) == CoroutineSingletons.COROUTINE_SUSPENDED) {
                return CoroutineSingletons.COROUTINE_SUSPENDED;
            }
        }
        return Unit.INSTANCE;
    }
}
