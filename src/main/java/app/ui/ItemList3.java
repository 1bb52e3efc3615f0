package app.ui;

import java.util.Iterator;

/** A lazily computed sequence of items (Kotlin's {@code Sequence}): each {@link #iterator()} walks it anew. */
public interface ItemList3 {
    Iterator iterator();
}
