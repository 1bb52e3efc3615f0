/*
 * Coroutine body for a pointer-input block. It waits in the Initial pass for a first down event,
 * stores that change's position in lastTapPx and sets showToastState to true. It then keeps
 * awaiting pointer events until one has no changes or no pressed pointer, and finally sets
 * showToastState back to false. label and receiver carry the resume point and the CoroutineOwner
 * across suspensions. create builds a fresh instance that shares the same two MutableValues, and
 * apply2 runs that instance from the start.
 */
package app.ui;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;
import java.util.Collection;
import java.util.Iterator;

// Shows the toast state while any pointer stays pressed after the first down event.
public final class ToastCollector extends ComposeLambdaBase implements TwoArgFunction {

    public Object receiver;
    /**
     * 0 means not started, 1 means suspended waiting for the first down, and 2 means suspended
     * inside the event loop; any other value throws at the check below.
     */
    public int label;
    public final MutableValue lastTapPx$delegate;
    public final MutableValue showToastState$delegate;

    public ToastCollector(MutableValue mutableValue, MutableValue mutableValue2, ResultSink resultSink) {
        super(resultSink);
        this.lastTapPx$delegate = mutableValue;
        this.showToastState$delegate = mutableValue2;
    }

    @Override
    public final ResultSink create(ResultSink resultSink, Object obj) {
        MutableValue mutableValue = this.showToastState$delegate;
        ToastCollector toastCollector = new ToastCollector(this.lastTapPx$delegate, mutableValue, resultSink);
        toastCollector.receiver = obj;
        return toastCollector;
    }

    @Override
    public final Object apply2(Object obj, Object obj2) {
        CoroutineOwner coroutineOwner = (CoroutineOwner) obj;
        return ((ToastCollector) create((ResultSink) obj2, coroutineOwner)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.label;
        PointerEventPass pass = PointerEventPass.Initial;
        CoroutineOwner owner;
        if (i == 0) {
            ComposeSupport.throwIfError(obj);
            owner = (CoroutineOwner) this.receiver;
        } else {
            if (i != 1 && i != 2) {
                throw new IllegalStateException(StringDecoders.decode(new byte[]{}, new byte[]{}));
            }
            owner = (CoroutineOwner) this.receiver;
        }
        try {
            if (i == 0) {
                this.receiver = owner;
                this.label = 1;
                // If the await suspends, COROUTINE_SUSPENDED is returned, and a later resume
                // re-enters invokeSuspend with label 1 and the down change as obj.
                obj = DelayHelper.await(owner, false, pass, this);
                if (obj == coroutineSingletons) {
                    return coroutineSingletons;
                }
            } else {
                ComposeSupport.throwIfError(obj);
            }
            // On a resume with label 2, obj is already a PointerEvent, so the down handling is
            // skipped and control goes straight to the loop.
            if (i != 2) {
                long position = ((PointerInputChange) obj).position;
                ValueBox defaults = Defaults4.defaults;
                this.lastTapPx$delegate.setValue(new Offset(position));
                this.showToastState$delegate.setValue(Boolean.TRUE);
                this.receiver = owner;
                this.label = 2;
                obj = owner.await(pass, this);
                if (obj == coroutineSingletons) {
                    return coroutineSingletons;
                }
            }
            while (true) {
                Object changes = ((PointerEvent) obj).changes;
                // An event with an empty change list ends the wait.
                if (changes != null && ((Collection) changes).isEmpty()) {
                    break;
                }
                // With two pointers, one lifted and one still down, the flag ends up true and
                // waiting continues.
                boolean anyPressed = false;
                Iterator iterator = ((Iterable) changes).iterator();
                while (iterator.hasNext()) {
                    if (((PointerInputChange) iterator.next()).pressed) {
                        anyPressed = true;
                        break;
                    }
                }
                if (!anyPressed) {
                    break;
                }
                // label is set to 2 before every suspension so that a resume comes back into this
                // loop.
                this.receiver = owner;
                this.label = 2;
                obj = owner.await(pass, this);
                if (obj == coroutineSingletons) {
                    return coroutineSingletons;
                }
            }
        } catch (Throwable th) {
            // Cancellation or any failure also clears the flag before the exception propagates, so
            // it is never left true.
            ValueBox defaults2 = Defaults4.defaults;
            this.showToastState$delegate.setValue(Boolean.FALSE);
            throw th;
        }
        ValueBox defaults3 = Defaults4.defaults;
        this.showToastState$delegate.setValue(Boolean.FALSE);
        return Unit.INSTANCE;
    }
}
