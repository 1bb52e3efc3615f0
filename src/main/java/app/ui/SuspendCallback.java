package app.ui;

/**
 * A suspending callback: an app suspend lambda ({@link ArityLambda}), which is also the continuation
 * it runs as; screens hand one on where a suspend function value is expected.
 */
public interface SuspendCallback extends ResultSink {
}
