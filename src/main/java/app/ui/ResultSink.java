package app.ui;

public interface ResultSink {
    CompositionRef getTypeInfo();

    void resumeWith(Object result);
}
