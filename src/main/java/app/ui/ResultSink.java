package app.ui;

import kotlin.coroutines.Continuation;

public interface ResultSink extends Continuation {
    CompositionRef getTypeInfo();

    void resumeWith(Object result);
}
