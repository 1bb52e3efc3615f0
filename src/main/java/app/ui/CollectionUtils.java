package app.ui;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public abstract class CollectionUtils extends Composables {
    public static final List singletonOrEmptyList(List list) {
        int size = list.size();
        if (size == 0) {
            return EmptyList.INSTANCE;
        }
        if (size != 1) {
            return list;
        }
        return Composables.listOf(list.get(0));
    }

    public static ArrayList toArrayList(Object... objArr) {
        if (objArr.length == 0) {
            return new ArrayList();
        }
        return new ArrayList(new ArrayAsCollection(objArr, true));
    }

    public static int lastIndexOfList(List list) {
        Preconditions.checkNotNull(list, "<this>");
        return list.size() - 1;
    }

    public static IntRangeValue indicesOf(Collection collection) {
        Preconditions.checkNotNull(collection, "<this>");
        return new IntRangeValue(0, collection.size() - 1, 1);
    }

    public static void throwCountOverflow() {
        throw new ArithmeticException("Count overflow has happened.");
    }

    public static void throwIndexOverflow() {
        throw new ArithmeticException("Index overflow has happened.");
    }

    public static final void checkRangeBounds(int i, int i2) {
        if (i2 < 0) {
            throw new IllegalArgumentException(HashUtils.concatIntString(i2, "fromIndex (0) is greater than toIndex (", ")."));
        }
        if (i2 > i) {
            throw new IndexOutOfBoundsException(StringFormatter.formatBoundsMessage(i2, i, "toIndex (", ") is greater than size (", ")."));
        }
    }

    public static ArrayList listOfNonNull(Object... objArr) {
        ArrayList arrayList = new ArrayList();
        for (Object obj : objArr) {
            if (obj != null) {
                arrayList.add(obj);
            }
        }
        return arrayList;
    }

    public static List listOfAll(Object... objArr) {
        if (objArr.length > 0) {
            return Lists.asList(objArr);
        }
        return EmptyList.INSTANCE;
    }

    public static ArrayList newMutableList(Object... objArr) {
        if (objArr.length == 0) {
            return new ArrayList();
        }
        return new ArrayList(new ArrayAsCollection(objArr, true));
    }
}
