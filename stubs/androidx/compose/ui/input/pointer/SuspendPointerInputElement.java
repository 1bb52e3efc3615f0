// Stand-in for androidx.compose.ui.input.pointer.SuspendPointerInputElement, written from the app's callers,
// not from the library's source; it makes the app's own pointer input node (app.ui).
package androidx.compose.ui.input.pointer;

import java.util.Arrays;
import java.util.Objects;

import app.ui.DelegatingBase;
import app.ui.PointerInputNode;
import app.ui.StateHolder;

/** Runs a pointer input handler over its content; the handler restarts when a key changes. */
public final class SuspendPointerInputElement extends StateHolder {
    public final Object key1;
    public final Object key2;
    public final Object[] keys;
    public final PointerInputEventHandler handler;

    public SuspendPointerInputElement(Object key1, Object key2, Object[] keys, PointerInputEventHandler handler) {
        this.key1 = key1;
        this.key2 = key2;
        this.keys = keys;
        this.handler = handler;
    }

    /** With defaults: bit 0 of {@code mask} leaves key1 out, bit 1 key2, bit 2 the keys. */
    public SuspendPointerInputElement(Object key1, Object key2, Object[] keys, PointerInputEventHandler handler, int mask) {
        this((mask & 1) != 0 ? null : key1, (mask & 2) != 0 ? null : key2, (mask & 4) != 0 ? null : keys, handler);
    }

    @Override
    public DelegatingBase getState() {
        return new PointerInputNode(key1, key2, keys, handler);
    }

    @Override
    public void setState(DelegatingBase node) {
        ((PointerInputNode) node).update(key1, key2, keys, handler);
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof SuspendPointerInputElement)) {
            return false;
        }
        SuspendPointerInputElement that = (SuspendPointerInputElement) other;
        return Objects.equals(key1, that.key1) && Objects.equals(key2, that.key2) && Arrays.equals(keys, that.keys)
                && handler == that.handler;
    }

    @Override
    public int hashCode() {
        return Objects.hash(key1, key2, Arrays.hashCode(keys), handler);
    }
}
