/*
 * ListIterator that walks either an array (kind 0) or a single object (kind 1), with the index and
 * its bounds held by ListIteratorBase. In array mode, next reads at the index and then advances
 * it, while previous steps back before reading, so next followed by previous returns the same
 * element. In single mode the base is given 1 as its second argument, and every move yields the
 * same object.
 */
package app.ui;

import java.util.NoSuchElementException;

public final class SingletonOrArrayIterator extends ListIteratorBase
{
    public final int kind;
    public final Object source;
    
    public SingletonOrArrayIterator(final Object[] source, final int n, final int n2) {
        super(n, n2);
        this.kind = 0;
        this.source = source;
    }

    public SingletonOrArrayIterator(final int n, final Object source) {
        super(n, 1);
        this.kind = 1;
        this.source = source;
    }

    @Override
    public final Object next() {
        switch (this.kind) {
            default: {
                if (this.hasNext()) {
                    return ((Object[])this.source)[this.index++];
                }
                throw new NoSuchElementException();
            }
            case 1: {
                if (this.hasNext()) {
                    // The index still moves, so the base's hasNext and hasPrevious see the step.
                    ++this.index;
                    return this.source;
                }
                throw new NoSuchElementException();
            }
        }
    }

    @Override
    public final Object previous() {
        switch (this.kind) {
            default: {
                if (this.hasPrevious()) {
                    return ((Object[])this.source)[--this.index];
                }
                throw new NoSuchElementException();
            }
            case 1: {
                if (this.hasPrevious()) {
                    --this.index;
                    return this.source;
                }
                throw new NoSuchElementException();
            }
        }
    }
}
