/*
 * Forwards each ResultEmitter and ContentRenderer4 call to the wrapped Trigger unchanged, except
 * collect. collect wraps the call in a JobCancelHandler built from the source mutex and this
 * wrapper. When the Trigger returns a payload, it then clears the field of source that
 * CoroutineMutex.FIELD_UPDATER targets.
 */
package app.ui;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class DelegatingSink2 implements ResultEmitter, ContentRenderer4 {
    public final CoroutineMutex source;
    public final Trigger delegate;

    public DelegatingSink2(CoroutineMutex job, Trigger continuation) {
        this.source = job;
        this.delegate = continuation;
    }

    @Override
    public final CompositionRef getTypeInfo() {
        return this.delegate.compositionRef;
    }

    @Override
    public final kotlin.coroutines.CoroutineContext getContext() {
        return this.delegate.getContext();
    }

    @Override
    public final void resumeWith(Object result) {
        this.delegate.resumeWith(result);
    }

    @Override
    public final boolean handleError(Throwable th) {
        return this.delegate.handleError(th);
    }

    @Override
    public final void emit(Object obj) {
        this.delegate.emit(obj);
    }

    @Override
    public final void complete(Object obj) {
        this.delegate.complete(obj);
    }

    @Override
    public final Payload collect(Object obj, Function1 function1) {
        // The argument must be a Unit; anything else throws ClassCastException before the delegate
        // is reached.
        Unit unit = (Unit) obj;
        CoroutineMutex deferred = this.source;
        JobCancelHandler jobCancelHandler = new JobCancelHandler(deferred, this, 1);
        Trigger trigger = this.delegate;
        Payload payload = trigger.collect(unit, jobCancelHandler);
        if (payload != null) {
            // A null payload leaves source untouched; only a non-null result clears the field, and
            // only after the delegate call has returned.
            CoroutineMutex.FIELD_UPDATER.set(deferred, null);
        }
        return payload;
    }

    @Override
    public final void render(BlockNode interpretedBlock, int styleHash) {
        this.delegate.render(interpretedBlock, styleHash);
    }
}
