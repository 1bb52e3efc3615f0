package app.ui;

import java.util.ArrayList;

import kotlin.jvm.functions.Function1;

/** Makes the entry a {@link SizedCache} keeps for a key it has not seen: a list sized for {@code initialCapacity} items. */
public final class EntryFactory implements Function1 {
    public final int initialCapacity;

    public EntryFactory(int initialCapacity) {
        this.initialCapacity = initialCapacity;
    }

    @Override
    public Object invoke(Object key) {
        return new ArrayList(this.initialCapacity);
    }
}
