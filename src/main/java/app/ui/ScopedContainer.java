package app.ui;

import java.util.ArrayList;

import kotlin.jvm.functions.Function1;

/**
 * The items a lazy list's content block declares (Compose's {@code LazyListIntervalContent}):
 * running the block with this container collects single items and runs of items, each with its
 * keys, content types and composable content.
 */
public final class ScopedContainer {
    /** A run of {@link #count} items. */
    public static final class Interval {
        public final int start;
        public final int count;
        /** Index in the run → key, or null for the index as key. */
        public final Function1 key;
        /** Index in the run → content type, or null. */
        public final Function1 type;
        /** Single items: (item scope, composer, changed); runs: (item scope, index, composer, changed). */
        public final ContentSlot content;
        public final boolean single;

        Interval(int start, int count, Function1 key, Function1 type, ContentSlot content, boolean single) {
            this.start = start;
            this.count = count;
            this.key = key;
            this.type = type;
            this.content = content;
            this.single = single;
        }
    }

    public final ArrayList<Interval> intervals = new ArrayList<>();
    public int itemCount;

    public ScopedContainer(Function1 content) {
        content.invoke(this);
    }

    /** Adds one item with {@code key} (none when null) and its content. */
    public static void attachWithTag(ScopedContainer container, Object key, ContentSlot content, int contentType) {
        container.item(key, null, content);
    }

    /** {@link #attachWithTag}; bit 1 of {@code defaults} leaves out the key. */
    public static void attachWithTag$default(ScopedContainer container, Object key, ContentSlot content, int defaults) {
        container.item((defaults & 1) != 0 ? null : key, null, content);
    }

    public void item(Object key, Object contentType, ContentSlot content) {
        Function1 keyOf = key == null ? null : index -> key;
        Function1 typeOf = index -> contentType;
        intervals.add(new Interval(itemCount, 1, keyOf, typeOf, content, true));
        itemCount++;
    }

    /** Adds {@code count} items, keyed and typed by index. */
    public void addEntry(int count, Function1 key, Function1 contentType, ContentSlot itemContent) {
        intervals.add(new Interval(itemCount, count, key, contentType, itemContent, false));
        itemCount += count;
    }

    public int getItemCount() {
        return itemCount;
    }

    /** The run holding item {@code index}. */
    public Interval intervalOf(int index) {
        int low = 0;
        int high = intervals.size() - 1;
        while (low <= high) {
            int middle = (low + high) >>> 1;
            Interval interval = intervals.get(middle);
            if (index < interval.start) {
                high = middle - 1;
            } else if (index >= interval.start + interval.count) {
                low = middle + 1;
            } else {
                return interval;
            }
        }
        throw new IndexOutOfBoundsException("Index " + index + ", size " + itemCount);
    }

    /** The key of item {@code index}: its interval's, or a key made from the index. */
    public Object getKey(int index) {
        Interval interval = intervalOf(index);
        Object key = interval.key == null ? null : interval.key.invoke(index - interval.start);
        return key != null ? key : new IndexKey(index);
    }

    public Object getContentType(int index) {
        Interval interval = intervalOf(index);
        return interval.type == null ? null : interval.type.invoke(index - interval.start);
    }

    /** Composes item {@code index} in {@code itemScope}. */
    public void compose(int index, Object itemScope, Composer composer, int changed) {
        Interval interval = intervalOf(index);
        if (interval.single) {
            interval.content.invoke(itemScope, composer, changed);
        } else {
            ((kotlin.jvm.functions.Function4) interval.content.block).invoke(itemScope, index - interval.start, composer, changed);
        }
    }

    /** The key of an item that was given none: its index. */
    static final class IndexKey {
        final int index;

        IndexKey(int index) {
            this.index = index;
        }

        @Override
        public boolean equals(Object other) {
            return other instanceof IndexKey && ((IndexKey) other).index == index;
        }

        @Override
        public int hashCode() {
            return index;
        }
    }
}
