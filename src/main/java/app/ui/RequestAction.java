/*
 * A no-argument action that starts a request. It marks the busy state true, clears the error,
 * builds AiSettings from the current request config and four strings, and passes them to the
 * launcher. A ResultPair2 callback is passed along as well and holds the same busy and error
 * states.
 */
package app.ui;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;

public final class RequestAction implements Function0 {
    public final Function2 launcher;
    public final MutableValue busyFlag;
    public final MutableValue errorState;
    public final MutableValue request;
    public final MutableValue title;
    public final MutableValue message;
    public final MutableValue detail;
    public final MutableValue extra;

    public RequestAction(Function2 suspendFunction2, MutableValue mutableState2, MutableValue mutableState22, MutableValue mutableState23, MutableValue mutableState24, MutableValue mutableState25, MutableValue mutableState26, MutableValue mutableState27) {
        launcher = suspendFunction2;
        busyFlag = mutableState2;
        errorState = mutableState22;
        request = mutableState23;
        title = mutableState24;
        message = mutableState25;
        detail = mutableState26;
        extra = mutableState27;
    }

    @Override
    public final Object invoke() {
        // Busy and error are written before the launcher runs, so later writes from the callback
        // to the same states are not overwritten here.
        this.busyFlag.setValue(Boolean.TRUE);
        this.errorState.setValue(null);
        // Values are read at click time. The request must hold a RequestConfig, and the other four
        // must hold Strings or null, or the casts throw.
        AiSettings settings = new AiSettings((RequestConfig)this.request.getValue(), (String)this.title.getValue(), (String)this.message.getValue(), (String)this.detail.getValue(), (String)this.extra.getValue(), 32);
        ResultPair2 callback = new ResultPair2(this.busyFlag, this.errorState, 0);
        this.launcher.invoke(settings, callback);
        return Unit.INSTANCE;
    }
}
