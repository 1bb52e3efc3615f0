package app.ui;

import java.util.concurrent.atomic.AtomicReference;

/**
 * The text input service of a window (Compose's {@code TextInputService}): the platform's input
 * session it opens sessions through ({@link #platform}) and the session open now ({@link #ref}, a
 * {@link SubscriptionGuard}), replaced atomically when another field takes the input.
 */
public final class AtomicHolder {
    public final RenderListener platform;
    public final AtomicReference ref = new AtomicReference(null);

    public AtomicHolder(RenderListener platform) {
        this.platform = platform;
    }

    /** The session open now, if any. */
    public final SubscriptionGuard currentSession() {
        return (SubscriptionGuard) this.ref.get();
    }
}
