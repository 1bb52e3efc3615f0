/*
 * Holds an immutable set of display settings: eight flags, six sizes and counts, and an item list.
 * Instances are made by the constructor or by copy, which builds a new instance field by field
 * from either an existing one or the supplied arguments. Equality and hashing both cover every
 * field, so two instances with the same values behave as the same key.
 */
package app.ui;

import java.util.List;

public final class DisplayOptions {

    public final boolean enabled;

    public final boolean visible;

    public final int depth;

    public final boolean active;

    public final boolean locked;

    public final boolean collapsed;

    public final boolean pinned;

    public final boolean focused;

    public final int minWidth;

    public final int maxWidth;

    public final int rows;

    public final int columns;

    public final int spacing;

    /**
     * Passed to Checks.checkParameterNotNull in the constructor, then stored as given and shared
     * by every copy made from this instance.
     */
    public final List items;

    public final boolean getLocked() {
        return this.locked;
    }

    public final boolean getCollapsed() {
        return this.collapsed;
    }

    public final boolean getPinned() {
        return this.pinned;
    }

    // Each set bit of mask keeps the matching value of options; items always come from options.
    public static DisplayOptions copy(DisplayOptions options, boolean enabled, boolean visible, int depth, boolean active, boolean locked, boolean collapsed, boolean pinned, boolean focused, int minWidth, int maxWidth, int rows, int columns, int spacing, int mask) {
        // The bits follow declaration order, from 1 for enabled up to 4096 for spacing. For
        // example, mask 0 takes every argument, mask 3 keeps only enabled and visible from
        // options, and mask 8191 reproduces all of options' values.
        return new DisplayOptions((mask & 1) != 0 ? options.enabled : enabled, (mask & 2) != 0 ? options.visible : visible, (mask & 4) != 0 ? options.depth : depth, (mask & 8) != 0 ? options.active : active, (mask & 16) != 0 ? options.locked : locked, (mask & 32) != 0 ? options.collapsed : collapsed, (mask & 64) != 0 ? options.pinned : pinned, (mask & 128) != 0 ? options.focused : focused, (mask & 256) != 0 ? options.minWidth : minWidth, (mask & 512) != 0 ? options.maxWidth : maxWidth, (mask & 1024) != 0 ? options.rows : rows, (mask & 2048) != 0 ? options.columns : columns, (mask & 4096) != 0 ? options.spacing : spacing, options.items);
    }

    @Override
    public final int hashCode() {
        // The items hash is added to a chain of HashMixer steps that takes enabled first and
        // spacing last, in field order, so the same values listed in a different order give a
        // different hash.
        return this.items.hashCode() + HashMixer.mixInt(this.spacing, HashMixer.mixInt(this.columns, HashMixer.mixInt(this.rows, HashMixer.mixInt(this.maxWidth, HashMixer.mixInt(this.minWidth, HashMixer.mixBoolean(HashMixer.mixBoolean(HashMixer.mixBoolean(HashMixer.mixBoolean(HashMixer.mixBoolean(HashMixer.mixInt(this.depth, HashMixer.mixBoolean(Boolean.hashCode(this.enabled) * 31, 31, this.visible), 31), 31, this.active), 31, this.locked), 31, this.collapsed), 31, this.pinned), 31, this.focused), 31), 31), 31), 31), 31);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DisplayOptions)) {
            return false;
        }

        DisplayOptions c = (DisplayOptions) obj;
        // The thirteen scalar fields are compared with ==, while items goes through
        // Checks.areEqual, the same set of fields that hashCode uses.
        return this.enabled == c.enabled && this.visible == c.visible && this.depth == c.depth && this.active == c.active && this.locked == c.locked && this.collapsed == c.collapsed && this.pinned == c.pinned && this.focused == c.focused && this.minWidth == c.minWidth && this.maxWidth == c.maxWidth && this.rows == c.rows && this.columns == c.columns && this.spacing == c.spacing && Checks.areEqual(this.items, c.items);
    }

    @Override
    public final String toString() {
        return "";
    }

    public DisplayOptions(boolean enabled, boolean visible, int depth, boolean active, boolean locked, boolean collapsed, boolean pinned, boolean focused, int minWidth, int maxWidth, int rows, int columns, int spacing, List items) {
        // Runs before any field is assigned, so the items check happens ahead of any state being
        // set.
        Checks.checkParameterNotNull(items, StringDecoders.decode(new byte[]{}, new byte[]{}));
        this.enabled = enabled;
        this.visible = visible;
        this.depth = depth;
        this.active = active;
        this.locked = locked;
        this.collapsed = collapsed;
        this.pinned = pinned;
        this.focused = focused;
        this.minWidth = minWidth;
        this.maxWidth = maxWidth;
        this.rows = rows;
        this.columns = columns;
        this.spacing = spacing;
        this.items = items;
    }

    /**
     * Built from an empty array, and the two aliases that follow refer to this same object.
     */
    public static final List defaultItems = ListFactory.listOf(new String[]{});
    /** {@link #defaultItems} under the name the view model reads (added by audio). */
    public static final List defaultTags = defaultItems;
    /** {@link #defaultItems} under the name the settings parser reads. */
    public static final List DEFAULT_ITEMS = defaultItems;
    /**
     * Made by a separate ListFactory.listOf call instead of aliasing defaultItems.
     */
    public static final List defaultLabels = ListFactory.listOf(new String[]{});
}
