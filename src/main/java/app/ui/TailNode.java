/*
 * Marker node that records attach and detach in a flag and prints as "<tail>".
 */
package app.ui;

public final class TailNode extends DelegatingBase {
    public boolean attached;

    @Override
    public final void attach() {
        this.attached = true;
    }

    @Override
    public final void detach() {
        this.attached = false;
    }

    @Override
    public final String toString() {
        return "<tail>";
    }
}
