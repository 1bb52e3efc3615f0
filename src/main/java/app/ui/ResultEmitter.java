package app.ui;

public interface ResultEmitter extends ResultSink {
    void emit(Object obj);

    Payload collect(Object obj, UnaryFunction function1);

    boolean handleError(Throwable th);
}
