/*
 * Continuation that is also Serializable and exposes its type information as a CompositionRef.
 */
package app.ui;

import kotlin.coroutines.Continuation;

public interface ResultSink extends Continuation, java.io.Serializable {
    CompositionRef getTypeInfo();

    void resumeWith(Object result);
}
