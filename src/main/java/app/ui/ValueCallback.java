/*
 * Two-argument callback taking a sender and a ResultSink continuation.
 */
package app.ui;

public interface ValueCallback {
    Object invoke(Object sender, ResultSink continuation);
}
