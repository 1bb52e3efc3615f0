package app.ui;

public final class MutableRange {
    public final String tag;
    public final int end;
    public final int start;
    public final Object item;

    public MutableRange(Object item, int start, int end, String tag) {
        this.item = item;
        this.start = start;
        this.end = end;
        this.tag = tag;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof MutableRange)) {
            return false;
        }
        MutableRange mutableItem = (MutableRange) other;
        return Preconditions.areEqual(this.item, mutableItem.item) && this.start == mutableItem.start && this.end == mutableItem.end && Preconditions.areEqual(this.tag, mutableItem.tag);
    }

    @Override
    public int hashCode() {
        int itemHash = (this.item == null ? 0 : this.item.hashCode()) * 31;
        int startHash = HashUtils.hashInt(this.start, itemHash, 31);
        int endHash = HashUtils.hashInt(this.end, startHash, 31);
        return this.tag.hashCode() + endHash;
    }

    public final ItemRange toRange(int defaultEnd) {
        if (this.end != Integer.MIN_VALUE) {
            defaultEnd = this.end;
        }
        if (!(defaultEnd != Integer.MIN_VALUE)) {
            Checks.checkState("Item.end should be set first");
        }
        int i = this.start;
        String str = this.tag;
        Object obj = this.item;
        return new ItemRange(obj, i, defaultEnd, str);
    }

    @Override
    public String toString() {
        return "MutableRange(item=" + this.item + ", start=" + this.start + ", end=" + this.end + ", tag=" + this.tag + ")";
    }
}
