/*
 * Declares three callbacks: one emits into a ResultSink, one maps an event and one tests a
 * throwable.
 */
package app.ui;

public interface Callback3 {
    Object emit(ResultSink resultSink, Object values);

    Object mapValue(Object event);

    boolean isFailure(Throwable th);
}
