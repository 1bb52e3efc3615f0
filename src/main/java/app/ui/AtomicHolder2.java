/*
 * Bundles an enabled flag fixed at construction, an atomic reference that starts empty, and a
 * progress value that starts at zero.
 */
package app.ui;

import java.util.concurrent.atomic.AtomicReference;

public final class AtomicHolder2 {
    public final boolean enabled;
    public final AtomicReference reference;
    public final AnimatableFloat progress;

    public AtomicHolder2(boolean z) {
        this.enabled = z;
        this.reference = new AtomicReference<>(null);
        this.progress = new AnimatableFloat(0.0f);
    }
}
