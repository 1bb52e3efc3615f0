package app.ui;

/** A cold or hot stream of values: collecting it hands each value to the collector, suspending as needed. */
public interface Executor2 {
    Object collect(ValueCallback collector, ResultSink continuation);
}
