/*
 * Acts as an iterator in one of three modes, fixed by kind at construction. Kind 0 walks entries
 * of a slot table from start to end and fails if the table's version changes. Kind 2 yields the
 * ranges of an input string that lie between matches of the sequence's search function, computing
 * one range ahead. remove always throws.
 */
package app.ui;

import java.util.Iterator;

public final class RangeIterator implements Iterator, ReadOnlyMarker {
    public final int kind;
    public final int end;
    public int index;
    public final NodeState list;
    public int modification;

    @Override
    public final boolean hasNext() {
        switch (this.kind) {
            case 0:
                return this.index < this.end;
            case 2:
                if (this.nextState == -1) {
                    calcNext();
                }
                return this.nextState == 1;
            default:
                throw null;
        }
    }

    @Override
    public final void remove() {
        switch (this.kind) {
            case 0:
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
            default:
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
        }
    }

    public RangeIterator(NodeState slots, int start, int end2) {
        this.kind = 0;
        this.list = slots;
        this.end = end2;
        this.index = start;
        // The version captured here is compared on every next, so a change to the table mid-walk
        // is reported. A table that is being written is rejected at once.
        this.modification = slots.version;
        if (slots.isWriting) {
            SlotTableKt.throwConcurrentModification();
        }
    }

    public RangeIterator(NodeState myArray, int i, GroupGenerator generator, StateFactory transactionData) {
        this.kind = 1;
        this.list = myArray;
        this.end = i;
        this.index = myArray.version;
    }

    @Override
    public final Object next() {
        switch (this.kind) {
            case 2: {
                if (this.nextState == -1) {
                    calcNext();
                }
                if (this.nextState == 0) {
                    throw new java.util.NoSuchElementException();
                }
                IntRangeValue result = this.nextItem;
                this.nextItem = null;
                // Resetting nextState makes the following hasNext or next compute a fresh range.
                this.nextState = -1;
                return result;
            }
            case 0:
                int modification2 = this.list.version;
                if (modification2 != this.modification) {
                    SlotTableKt.throwConcurrentModification();
                }
                int current = this.index;
                // The entry keeps the current index and the captured version. index then advances
                // by the value slotKey gives for current, which passes over the entries in
                // between.
                this.index = SlotTableKt.slotKey(current, this.list.groups) + current;
                return new GroupEntry(this.list, current, this.modification);
            default:
                throw null;
        }
    }

    /** Kotlin's DelimitedRangesSequence iterator over {@code sequence}: the ranges between its delimiters, each an IntRangeValue. */
    public InputSequence sequence;
    /**
     * -1 means the next range is not computed yet, 0 means the input is exhausted, and 1 means
     * nextItem holds a range.
     */
    public int nextState = -1;
    public int currentStartIndex;
    public int nextSearchIndex;
    public IntRangeValue nextItem;
    public int counter;

    public RangeIterator(InputSequence sequence) {
        this.kind = 2;
        this.list = null;
        this.end = sequence.input.length();
        this.sequence = sequence;
    }

    private void calcNext() {
        String input = this.sequence.input;
        if (this.nextSearchIndex < 0) {
            this.nextState = 0;
            this.nextItem = null;
            return;
        }
        int limit = this.sequence.limit;
        // Once counter reaches a positive limit, or the search start has passed the end, the rest
        // of the input becomes the last range. With limit 2, at most two ranges are produced.
        if ((limit > 0 && ++this.counter >= limit) || this.nextSearchIndex > input.length()) {
            this.nextItem = new IntRangeValue(this.currentStartIndex, input.length() - 1, 1);
            this.nextSearchIndex = -1;
        } else {
            ValuePair match = (ValuePair) this.sequence.context.invoke(input, this.nextSearchIndex);
            if (match == null) {
                this.nextItem = new IntRangeValue(this.currentStartIndex, input.length() - 1, 1);
                this.nextSearchIndex = -1;
            } else {
                int index = ((Number) match.first).intValue();
                int length = ((Number) match.second).intValue();
                this.nextItem = new IntRangeValue(this.currentStartIndex, index - 1, 1);
                this.currentStartIndex = index + length;
                // For input "a,b" with a one-character match at 1, the first range is 0..0 and the
                // next search starts at 2. The following call finds no match and yields 2..2. A
                // zero-length match moves the search on by one character, so the same spot is not
                // matched again.
                this.nextSearchIndex = this.currentStartIndex + (length == 0 ? 1 : 0);
            }
        }
        this.nextState = 1;
    }
}
