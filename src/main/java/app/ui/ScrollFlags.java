/*
 * Immutable record of nine layout and state properties with value equality. copy builds a variant
 * by choosing, field by field, between a supplied argument and the source's value under a bitmask.
 * equals compares all nine fields, hashCode folds them with multiplier 31 through HashUtils, and
 * toString returns an empty string.
 */
package app.ui;

public final class ScrollFlags {
    public final boolean enabled;
    public final boolean expanded;
    public final int height;
    public final boolean pinned;
    public final int width;
    public final boolean focusable;
    public final int elevation;
    public final boolean visible;
    public final int zIndex;

    public ScrollFlags(boolean enabled, boolean expanded, int height, boolean pinned, int width, boolean focusable, int elevation, boolean visible, int zIndex) {
        this.enabled = enabled;
        this.expanded = expanded;
        this.height = height;
        this.pinned = pinned;
        this.width = width;
        this.focusable = focusable;
        this.elevation = elevation;
        this.visible = visible;
        this.zIndex = zIndex;
    }

    // Each set bit in mask keeps the source's value for that field.
    public static ScrollFlags copy(ScrollFlags source, boolean enabled, boolean expanded, int height, boolean pinned, int width, boolean focusable, int elevation, boolean visible, int zIndex, int mask) {
        // Bits follow constructor order: 1 enabled, 2 expanded, 4 height, 8 pinned, 16 width, 32
        // focusable, 64 elevation, 128 visible, 256 zIndex. For example, mask 5 keeps
        // source.enabled and source.height and takes the other seven from the arguments.
        boolean newEnabled = (mask & 1) != 0 ? source.enabled : enabled;
        boolean newExpanded = (mask & 2) != 0 ? source.expanded : expanded;
        int newHeight = (mask & 4) != 0 ? source.height : height;
        boolean newPinned = (mask & 8) != 0 ? source.pinned : pinned;
        int newWidth = (mask & 16) != 0 ? source.width : width;
        boolean newFocusable = (mask & 32) != 0 ? source.focusable : focusable;
        int newElevation = (mask & 64) == 0 ? elevation : source.elevation;
        boolean newVisible = (mask & 128) != 0 ? source.visible : visible;
        int newZIndex = (mask & 256) != 0 ? source.zIndex : zIndex;
        // Dereferences source, so a null source throws even when mask is 0 and no field was read
        // from it.
        source.getClass();
        return new ScrollFlags(newEnabled, newExpanded, newHeight, newPinned, newWidth, newFocusable, newElevation, newVisible, newZIndex);
    }

    /**
     * Exact comparison of all nine fields in declaration order. Null or any other type compares
     * unequal.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ScrollFlags)) {
            return false;
        }
        ScrollFlags that = (ScrollFlags) other;
        boolean otherEnabled = that.enabled;
        if (this.enabled != otherEnabled) {
            return false;
        }
        if (expanded != that.expanded) return false;
        if (height != that.height) return false;
        if (pinned != that.pinned) return false;
        if (width != that.width) return false;
        if (focusable != that.focusable) return false;
        if (elevation != that.elevation) return false;
        if (visible != that.visible) return false;
        return zIndex == that.zIndex;
    }

    /**
     * Starts from enabled times 31 and folds in expanded, height, pinned, width, focusable,
     * elevation and visible in order, each through HashUtils with 31. zIndex's hash is added at
     * the end.
     */
    @Override
    public final int hashCode() {
        int hash = HashUtils.hashBoolean(Boolean.hashCode(enabled) * 31, 31, expanded);
        int hash1 = HashUtils.hashBoolean(HashUtils.hashInt(height, hash, 31), 31, pinned);
        int hash2 = HashUtils.hashBoolean(HashUtils.hashInt(width, hash1, 31), 31, focusable);
        int hash3 = HashUtils.hashBoolean(HashUtils.hashInt(elevation, hash2, 31), 31, visible);
        return Integer.hashCode(zIndex) + hash3;
    }

    @Override
    public final String toString() {
        return "";
    }
}
