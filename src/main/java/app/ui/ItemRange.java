/*
 * An immutable tagged span from start to end over an item, with value equality over item, start,
 * end and tag. The four-argument constructor sends a reversed range to Checks.checkArgument. copy
 * builds through that same constructor, so derived ranges get the same check.
 */
package app.ui;

import kotlin.jvm.internal.Intrinsics;

public final class ItemRange {
    public final Object item;
    public final String tag;
    public final int start;
    public final int end;

    public ItemRange(int start, int end, Object item) {
        this(item, start, end, "");
    }

    /**
     * Mask bit 1 keeps the old item, otherwise style is used. Bit 4 keeps the old end, otherwise
     * end is used. Start and tag are always kept. Example: copy(r, s, 9, 1) keeps r.item and gives
     * end 9.
     */
    public static ItemRange copy(ItemRange itemRange, Style style, int end, int mask) {
        Object newItem = style;
        if ((mask & 1) != 0) {
            newItem = itemRange.item;
        }
        int newStart = itemRange.start;
        int newEnd = end;
        if ((mask & 4) != 0) {
            newEnd = itemRange.end;
        }
        return new ItemRange(newItem, newStart, newEnd, itemRange.tag);
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (!(other instanceof ItemRange)) {
                return false;
            }
            ItemRange itemRange = (ItemRange) other;
            if (!Intrinsics.areEqual(this.item, itemRange.item) || this.start != itemRange.start || this.end != itemRange.end || !Intrinsics.areEqual(this.tag, itemRange.tag)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        Object value = this.item;
        int hash = (value == null ? 0 : value.hashCode()) * 31;
        hash = HashHelpers.mix(this.start, hash, 31);
        hash = HashHelpers.mix(this.end, hash, 31);
        // This calls tag.hashCode, so a null tag throws here.
        return this.tag.hashCode() + hash;
    }

    @Override
    public final String toString() {
        return "Range(item=" + this.item + ", start=" + this.start + ", end=" + this.end + ", tag=" + this.tag + ")";
    }

    public ItemRange(Object item, int start, int end, String tag) {
        this.item = item;
        this.start = start;
        this.end = end;
        this.tag = tag;
        boolean valid = true;
        // Equal bounds pass; only start > end reaches the check.
        if (!(start <= end)) {
            valid = false;
        }
        if (!valid) {
            Checks.checkArgument("Reversed range is not supported");
        }
    }
}
