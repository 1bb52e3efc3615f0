package app.ui;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;

public final class RequestAction implements Function0 {
    public final Function2 launcher;
    public final MutableState2 busyFlag;
    public final MutableState2 errorState;
    public final MutableState2 request;
    public final MutableState2 title;
    public final MutableState2 message;
    public final MutableState2 detail;
    public final MutableState2 extra;

    public RequestAction(Function2 suspendFunction2, MutableState2 mutableState2, MutableState2 mutableState22, MutableState2 mutableState23, MutableState2 mutableState24, MutableState2 mutableState25, MutableState2 mutableState26, MutableState2 mutableState27) {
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
        this.busyFlag.setValue(Boolean.TRUE);
        this.errorState.setValue(null);
        AiSettings settings = new AiSettings((RequestConfig)this.request.getValue(), (String)this.title.getValue(), (String)this.message.getValue(), (String)this.detail.getValue(), (String)this.extra.getValue(), 32);
        ResultPair2 callback = new ResultPair2(this.busyFlag, this.errorState, 0);
        this.launcher.invoke(settings, callback);
        return Unit.INSTANCE;
    }
}
