package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** A one-argument callback that does nothing unless a subclass says otherwise (NoOpCallback is the shared one). */
public class CallbackBase extends LambdaBase implements Function1 {
    public CallbackBase() {
        super(1);
    }

    @Override
    public Object invoke(Object argument) {
        return Unit.INSTANCE;
    }
}
