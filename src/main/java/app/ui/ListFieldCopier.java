/*
 * Handles list-typed fields of message objects, reaching each field by its raw offset through
 * UnsafeAccess. ensureMutableList makes sure the field holds a list that can be written to,
 * replacing it when it is empty, unmodifiable or lazy. copyRange and getListFor both go through
 * it. appendTo does the opposite and swaps the field for a read-only form.
 */
package app.ui;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class ListFieldCopier extends ListMutator {
    /**
     * Class of the wrapper that Collections.unmodifiableList returns for a random-access list. The
     * isAssignableFrom checks treat only that class and its subclasses as unmodifiable.
     */
    public static final Class unmodifiableListClass = Collections.unmodifiableList(Collections.EMPTY_LIST).getClass();

    /**
     * The parameters are a capacity hint, the field offset and the owning object. The returned
     * list is always the one left in the field.
     */
    public static List ensureMutableList(int i, long j, Object obj) {
        List h01 = (List)UnsafeAccess.INSTANCE.getObject(j, obj);
        // An empty field is always replaced with a new list sized by the hint. A LazyTextList is
        // used when the old list was an ItemList, and an ArrayList otherwise.
        if (h01.isEmpty()) {
            AbstractList j_x1 = h01 instanceof ItemList ? new LazyTextList(i) : new ArrayList(i);
            UnsafeAccess.putObject(obj, j, j_x1);
            return (List)j_x1;
        } else {
            Class cls = h01.getClass();
            if (ListFieldCopier.unmodifiableListClass.isAssignableFrom(cls)) {

                // The read-only list is copied into a new ArrayList with room for the hint on top
                // of its size. For example, 3 elements with a hint of 10 gives a capacity of 13.
                ArrayList arrayList0 = new ArrayList(h01.size()+i);
                arrayList0.addAll(h01);
                UnsafeAccess.putObject(obj, j, arrayList0);
                return arrayList0;
            }
            if (h01 instanceof LazyList) {
                LazyTextList bz = new LazyTextList(h01.size()+i);
                bz.addAll(((LazyList)h01));
                UnsafeAccess.putObject(obj, j, bz);
                return bz;
            }
            return h01;
        }
    }

    @Override
    public final void copyRange(MessageLite dst, MessageLite src, long j) {
        List h01 = (List)UnsafeAccess.INSTANCE.getObject(j, src);
        List list0 = ListFieldCopier.ensureMutableList(h01.size(), j, dst);
        int v = list0.size();
        if (v > 0 && h01.size() > 0) {
            list0.addAll(h01);
        }
        UnsafeAccess.putObject(dst, j, (v <= 0 ? h01 : list0));
    }

    @Override
    public final List getListFor(long j, Object obj) {
        return ListFieldCopier.ensureMutableList(10, j, obj);
    }

    @Override
    public final void appendTo(long j, Object obj) {
        List list0 = (List)UnsafeAccess.INSTANCE.getObject(j, obj);
        List list1;
        // Item lists make their own read-only copy. Other lists get a Collections.unmodifiableList
        // view over the same list, unless they are already that wrapper type, in which case the
        // field is left as it is.
        if (list0 instanceof ItemList) {
            list1 = ((ItemList)list0).copy();
        } else {
            Class cls = list0.getClass();
            if (ListFieldCopier.unmodifiableListClass.isAssignableFrom(cls)) {
                return;
            }
            list1 = Collections.unmodifiableList(list0);
        }
        UnsafeAccess.putObject(obj, j, list1);
    }
}
