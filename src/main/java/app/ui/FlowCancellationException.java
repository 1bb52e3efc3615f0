/*
 * CancellationException carrying the TimeoutCoroutine it relates to.
 */
package app.ui;

import java.util.concurrent.CancellationException;

/**
 * CancellationException that carries the related TimeoutCoroutine.
 */
public final class FlowCancellationException extends CancellationException {

    /**
     * Transient, so a deserialized copy has a null reason.
     */
    public final transient TimeoutCoroutine reason;

    public FlowCancellationException(String message, TimeoutCoroutine reason) {
        super(message);
        this.reason = reason;
    }
}
