package app.ui;

import kotlin.jvm.functions.Function0;

public interface ValueProvider4 extends Function0 {
    Object invoke();

    /** {@link #invoke} under the name a slider's change-finished callback runs it by (DispatchLambda2 kind 3). */
    default Object provide() {
        return invoke();
    }
}
