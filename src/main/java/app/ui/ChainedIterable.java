package app.ui;

import kotlin.jvm.functions.Function1;


import java.util.Iterator;

public final class ChainedIterable implements ItemList3 {

    public final int kind;
    public final Object first;
    public final Object second;

    public ChainedIterable(int i, Function1 function1, Object obj) {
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
