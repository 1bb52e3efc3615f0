/*
 * Coroutine lambda that swaps the job held in an AtomicHolder2. It takes the current job out,
 * launches a ReplaceJobBlock given that job in the received scope, and stores the new handle if
 * the slot is still empty.
 */
package app.ui;

import kotlin.Unit;
import java.util.concurrent.atomic.AtomicReference;

public final class JobStarter extends ArityLambda implements TwoArgFunction {
    public Object L$0;
    public final AtomicHolder2 this$0;

    public JobStarter(AtomicHolder2 atomicRef, ResultSink resultSink) {
        super(2, resultSink);
        this.this$0 = atomicRef;
    }

    @Override
    public final ResultSink create(ResultSink resultSink, Object obj) {
        JobStarter jobStarter = new JobStarter(this.this$0, resultSink);
        jobStarter.L$0 = obj;
        return jobStarter;
    }

    @Override
    public final Object apply2(Object obj, Object obj2) {
        ContextProvider contextProvider = (ContextProvider) obj;
        // Binds a fresh copy to the scope and runs it straight away.
        return ((JobStarter) create((ResultSink) obj2, contextProvider)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ComposeSupport.throwIfError(obj);
        ContextProvider contextProvider = (ContextProvider) this.L$0;
        AtomicHolder2 atomicHolder2 = this.this$0;
        // getAndSet(null) empties the slot, so only one caller gets the old job.
        Job job = (Job) atomicHolder2.reference.getAndSet(null);
        AtomicReference atomicReference = atomicHolder2.reference;
        JobHandle launch = CoroutineBuilders.launch(contextProvider, null, new ReplaceJobBlock(job, atomicHolder2, null), 3);
        // store the new job unless another one got there first
        while (true) {
            if (atomicReference.compareAndSet(null, launch)) {
                return true;
            }
            // Another job filled the slot first, so the new one is not stored and the call returns
            // false.
            if (atomicReference.get() != null) {
                return false;
            }
        }
    }
}
