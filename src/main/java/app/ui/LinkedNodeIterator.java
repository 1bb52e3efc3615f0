package app.ui;

import java.util.Iterator;

public final class LinkedNodeIterator extends FilterBase implements Iterator {
    public LinkedEntry current;
    public final WeakLinkedList list;
    public boolean first;

    public LinkedNodeIterator(WeakLinkedList list) {
        this.list = list;
        this.first = true;
    }

    @Override
    public final boolean hasNext() {
        if (this.first) {
            return this.list.head != null;
        }
        LinkedEntry cur = this.current;
        return cur != null && cur.next != null;
    }

    @Override
    public final Object next() {
        if (this.first) {
            this.first = false;
            this.current = this.list.head;
        } else {
            LinkedEntry cur = this.current;
            this.current = cur != null ? cur.next : null;
        }
        return this.current;
    }

    // Steps back when the current node is removed, restarting from the head if none is left.
    @Override
    public final void apply(FilterRequest node) {
        LinkedEntry cur = this.current;
        if (node == cur) {
            LinkedEntry prev = cur.prev;
            this.current = prev;
            this.first = prev == null;
        }
    }
}
