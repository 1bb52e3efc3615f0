package app.ui;

import app.ui.Nq;

import java.util.Iterator;

public final class ChainedIterable implements ItemList3 {

    public final int kind;
    public final Object first;
    public final Object second;

    public ChainedIterable(int i, Nq function1, Object obj) {
        this.kind = i;
        this.first = obj;
        this.second = function1;
    }

    @Override
    public final Iterator iterator() {
        switch (this.kind) {
            case 0:
                return new FilteringIterator(this);
            case 1:
                return new MatchIterator(this);
            default:
                return new MappingIterator(this);
        }
    }
}
