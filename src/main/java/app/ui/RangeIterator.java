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
            case 0:
                int modification2 = this.list.version;
                if (modification2 != this.modification) {
                    SlotTableKt.throwConcurrentModification();
                }
                int current = this.index;
                this.index = SlotTableKt.slotKey(current, this.list.groups) + current;
                return new GroupEntry(this.list, current, this.modification);
            default:
                throw null;
        }
    }
}
