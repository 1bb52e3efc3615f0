/*
 * Exposes an array of enum constants as a read-only list. Membership and index lookups use a
 * constant's ordinal as a direct array index instead of scanning, so they take constant time.
 */
package app.ui;

import java.io.Serializable;

public final class EnumEntriesList extends AbstractList2 implements Serializable, Enumerable {
    public final Enum[] entries;

    public EnumEntriesList(Enum[] entries) {
        super(0);
        this.entries = entries;
    }

    @Override
    public final int count() {
        return getSize();
    }

    public final int getSize() {
        return this.entries.length;
    }

    /**
     * Non-enum arguments are never members. An enum counts only if that same instance sits at its
     * own ordinal: with three entries, a constant of ordinal 2 stored at index 2 matches, while an
     * unrelated constant of ordinal 5 is out of range and yields false.
     */
    @Override
    public final boolean contains(Object element) {
        if (!(element instanceof Enum)) {
            return false;
        } else {
            Enum entry = (Enum)element;
            Preconditions.checkNotNullParameter(entry, "element");
            Enum[] values = this.entries;
            int ordinal = entry.ordinal();
            return (ordinal >= 0 && ordinal < values.length ? values[ordinal] : null) == entry;
        }
    }

    @Override
    public final Object get(int index) {
            Enum[] values = this.entries;
            int length = values.length;
            if (index >= 0 && index < length) {
                return values[index];
            } else {
                // Any index outside 0 to size minus 1 throws, with the requested index and the
                // size in the message.
                throw new IndexOutOfBoundsException(HashUtils.concatFields("index: ", index, ", size: ", length));
            }
        }

    @Override
    public final int indexOf(Object element) {
        if (!(element instanceof Enum)) {
            return -1;
        } else {
            Enum entry = (Enum)element;
            Preconditions.checkNotNullParameter(entry, "element");
            int ordinal = entry.ordinal();
            Enum[] values = this.entries;
            return (ordinal >= 0 && ordinal < values.length ? values[ordinal] : null) == entry ? ordinal : -1;
        }
    }

    @Override
    public final int lastIndexOf(Object element) {
        if (!(element instanceof Enum)) {
            return -1;
        } else {
            Enum entry = (Enum)element;
            Preconditions.checkNotNullParameter(entry, "element");
            // Gives the same answer as indexOf, since the lookup only ever checks the element's
            // ordinal slot.
            return indexOf(entry);
        }
    }
}
