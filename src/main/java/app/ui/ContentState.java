package app.ui;

import java.util.List;

/** What the main screen's list section shows: its items and whether the section is visible. */
public final class ContentState {
    public final List items;
    public final boolean visible;

    public ContentState(List items, boolean visible) {
        this.items = items;
        this.visible = visible;
    }

    public final boolean isVisible() {
        return visible;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ContentState && ((ContentState) other).visible == visible
                && java.util.Objects.equals(((ContentState) other).items, items);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hashCode(items) * 31 + (visible ? 1 : 0);
    }
}
