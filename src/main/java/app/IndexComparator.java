package app;

import java.util.Comparator;

/** Orders indices from the highest down, so removing them one by one keeps the rest valid. */
public final class IndexComparator implements Comparator {
    public static final IndexComparator INSTANCE = new IndexComparator();

    private IndexComparator() {
    }

    @Override
    public final int compare(Object a, Object b) {
        return Integer.compare(((Number) b).intValue(), ((Number) a).intValue());
    }
}
