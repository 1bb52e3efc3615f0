/*
 * Builds an object from a fling animation, a float and a result sink.
 */
package app.ui;

public interface ContentFactory {
    Object create(FlingAnimation coroutineScope, float f, ResultSink continuation);
}
