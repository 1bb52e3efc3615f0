/*
 * Carries an optional CancellationException; two shared instances are created only when
 * QueueState.withCancellationCauses is false.
 */
package app.ui;

import java.util.concurrent.CancellationException;

public final class CancelState {
    public static CancelState NOT_CANCELLED;
    public static CancelState CANCELLED;
    public final CancellationException exception;

    static {
        // When cancellation causes are tracked, both shared instances stay null, so callers must
        // not rely on them in that mode.
        if (QueueState.withCancellationCauses) {
            NOT_CANCELLED = null;
            CANCELLED = null;
        } else {
            NOT_CANCELLED = new CancelState(false, null);
            CANCELLED = new CancelState(true, null);
        }
    }

    public CancelState(boolean isCancelled, CancellationException exception) {
        this.exception = exception;
    }
}
