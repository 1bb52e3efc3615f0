/*
 * Wraps an InputConnection and forwards the two handwriting gesture calls to the delegate held by
 * the superclass. When that delegate is null, performHandwritingGesture does nothing, so the
 * consumer is never called, and previewHandwritingGesture returns false.
 */
package app.ui;

import android.os.CancellationSignal;
import android.view.inputmethod.HandwritingGesture;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.PreviewableHandwritingGesture;

import java.util.concurrent.Executor;
import java.util.function.IntConsumer;

public final class HandwritingDelegate extends DelegatingInputConnection {
    @Override
    public final void performHandwritingGesture(HandwritingGesture handwritingGesture, Executor executor, IntConsumer consumer) {
        InputConnection connection = this.delegate;
        // With no delegate the gesture is dropped and no result code reaches the consumer.
        if (connection != null) {
            connection.performHandwritingGesture(handwritingGesture, executor, consumer);
        }
    }

    @Override
    public final boolean previewHandwritingGesture(PreviewableHandwritingGesture previewableHandwritingGesture, CancellationSignal cancellationSignal) {
        InputConnection connection = this.delegate;
        if (connection != null) {
            return connection.previewHandwritingGesture(previewableHandwritingGesture, cancellationSignal);
        }
        // Reports the preview as not handled when there is no delegate.
        return false;
    }

    /**
     * The connection and callback are passed unchanged to the superclass, which keeps the delegate
     * read above.
     */
    public HandwritingDelegate(InputConnection connection, ClosureHolder callback) {
        super(connection, callback);
    }
}
