package app.ui;

import kotlin.jvm.functions.Function1;

public interface ResultEmitter extends ResultSink {
    void emit(Object obj);

    Payload collect(Object obj, Function1 function1);

    boolean handleError(Throwable th);

    /** Finishes a resumption that {@link #collect} claimed (its token). */
    void complete(Object token);

    /** resume(value): the waiting coroutine goes on with {@code value}. */
    default void finish(Object value) {
        resumeWith(value);
    }
}
