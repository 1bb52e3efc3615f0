/*
 * Sequence with no elements; the shared EMPTY instance returns the EmptyIterator singleton from
 * every iterator call.
 */
package app.ui;

import kotlin.sequences.Sequence;
import java.util.Iterator;

public final class EmptyObjectIterable implements Sequence {
    public static final EmptyObjectIterable EMPTY = new EmptyObjectIterable();

    @Override
    public final Iterator iterator() {
        return EmptyIterator.INSTANCE;
    }
}
