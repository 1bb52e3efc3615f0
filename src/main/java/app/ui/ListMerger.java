/*
 * Handles list fields kept at a raw field offset through UnsafeHolder. copyRange merges the list
 * from the second message into the first, getListFor hands back a list that can be written to, and
 * appendTo freezes a list by clearing its isMutable flag.
 */
package app.ui;

import java.util.List;

public final class ListMerger extends ListMutator {
    @Override
    public void copyRange(MessageLite from, MessageLite to, long offset) {
        UnsafeAccessor u = UnsafeHolder.INSTANCE;
        IndexedList dd = (IndexedList) u.getObject(offset, from);
        IndexedList ss = (IndexedList) u.getObject(offset, to);
        int fromSize = dd.size();
        int toSize = ss.size();
        // When both lists have elements, a frozen target list is first replaced by
        // dd.slice(fromSize + toSize), sized for both, so addAll never writes into a frozen list.
        if (fromSize > 0 && toSize > 0) {
            IndexedList mutable = !((BaseList) dd).isMutable
                ? dd.slice(fromSize + toSize)
                : dd;
            mutable.addAll(ss);
            dd = mutable;
        }
        // If the target list is empty, the second message's list object itself is stored, so both
        // messages then hold the same list.
        IndexedList out = fromSize > 0 ? dd : ss;
        UnsafeHolder.putObject(from, offset, out);
    }
    
    @Override
    public List getListFor(long offset, Object owner) {
        IndexedList list = (IndexedList) UnsafeHolder.INSTANCE.getObject(offset, owner);
        if (!((BaseList) list).isMutable) {
            int size = list.size();
            // A frozen list is swapped for a slice with room for 10 elements when empty, or for
            // twice its size otherwise, and the swap is written back before returning.
            IndexedList newList = list.slice(size == 0 ? 10 : size * 2);
            UnsafeHolder.putObject(owner, offset, newList);
            return newList;
        }
        return list;
    }
    
    @Override
    public void appendTo(long offset, Object obj) {
        ((BaseList) (IndexedList) UnsafeHolder.INSTANCE.getObject(offset, obj)).isMutable = false;
    }
}
