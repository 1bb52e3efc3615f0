package app.ui;

/**
 * A text selection handle as semantics report it (Compose's SelectionHandleInfo): which handle, its
 * position (packed floats), the side its anchor is on, and whether it is visible.
 */
public final class SelectionHandleValue {
    public final SelectionHandle handle;
    public final long position;
    public final MouseButton anchor;
    public final boolean visible;

    public SelectionHandleValue(SelectionHandle handle, long position, MouseButton anchor, boolean visible) {
        this.handle = handle;
        this.position = position;
        this.anchor = anchor;
        this.visible = visible;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof SelectionHandleValue)) {
            return false;
        }
        SelectionHandleValue o = (SelectionHandleValue) other;
        return handle == o.handle && position == o.position && anchor == o.anchor && visible == o.visible;
    }

    @Override
    public int hashCode() {
        return ((handle.hashCode() * 31 + Long.hashCode(position)) * 31 + anchor.hashCode()) * 31 + (visible ? 1231 : 1237);
    }

    @Override
    public String toString() {
        return "SelectionHandleInfo(handle=" + handle + ", position=" + position + ", anchor=" + anchor + ", visible=" + visible + ')';
    }
}
