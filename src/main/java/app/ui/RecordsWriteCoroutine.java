/*
 * Coroutine body that hands its stored edit mode, item list and extras to CurveMath.displayCurve
 * and returns that result; it has no suspension point of its own. create copies the three captured
 * fields into a new instance, and apply2 runs that instance with Unit.
 */
package app.ui;

import kotlin.coroutines.Continuation;
import kotlin.Unit;
import java.util.ArrayList;
import java.util.List;

public final class RecordsWriteCoroutine extends SuspendLambda implements TwoArgFunction {

    public final EditMode mode;

    public final List items;

    public final ArrayList extras;

    public RecordsWriteCoroutine(EditMode rn, List list, ArrayList arrayList, Continuation vg1) {
        super(2, vg1);
        this.mode = rn;
        this.items = list;
        this.extras = arrayList;
    }

    @Override
    public final Continuation create(Continuation vg1, Object obj) {
        return new RecordsWriteCoroutine(this.mode, this.items, this.extras, vg1);
    }

    @Override
    public final Object apply2(Object obj, Object obj2) {
        ContextProvider scope = (ContextProvider) obj;
        return ((RecordsWriteCoroutine) create((Continuation) obj2, scope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // A failure result passed in on resume is rethrown before any work is done.
        ComposeSupport.throwIfError(obj);
        CurveMath model = CurveMath.model;
        return CurveMath.displayCurve(this.mode, this.items, this.extras);
    }
}
