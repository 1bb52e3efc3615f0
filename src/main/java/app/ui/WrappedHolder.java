/*
 * Event that carries a single LongValue, fixed at construction.
 */
package app.ui;

public final class WrappedHolder implements Event {
    public final LongValue inner;

    public WrappedHolder(LongValue inner) {
        this.inner = inner;
    }
}
