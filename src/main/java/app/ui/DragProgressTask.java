package app.ui;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/** After a drag of the picker: the position snaps to the nearest item and the drag ends. */
public final class DragProgressTask extends ArityLambda implements TwoArgFunction {
    public final Object[] args;

    public DragProgressTask(Object lastX, Object range, Object isMoving, Object scrollSpeed, Object snapSpec, Object position, Object currentIndex, Object isSelected, Object valueState, Continuation completion) {
        super(2, completion);
        this.args = new Object[]{lastX, range, isMoving, scrollSpeed, snapSpec, position, currentIndex, isSelected, valueState};
    }

    @Override
    public final Continuation create(Continuation completion, Object value) {
        Object[] a = this.args;
        return new DragProgressTask(a[0], a[1], a[2], a[3], a[4], a[5], a[6], a[7], a[8], completion);
    }

    @Override
    public final Object apply2(Object scope, Object completion) {
        return ((DragProgressTask) create((Continuation) completion, scope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object position = this.args[5];
        if (position instanceof AnimatableFloat) {
            AnimatableFloat p = (AnimatableFloat) position;
            p.snapTo(Math.round(p.getValue()));
        }
        if (this.args[2] instanceof MutableValue) {
            ((MutableValue) this.args[2]).setValue(Boolean.FALSE);
        }
        return Unit.INSTANCE;
    }
}
