package app.ui;

/** The switch table of a message's value case: case ordinal to branch number. */
public final class ValueCaseTable {
    /**
     * Case ordinal (the value's field order: boolean, float, integer, long, string, string set,
     * double, bytes, not set) to the branch that reads it (1 boolean, 2 float, 3 double, 4 integer,
     * 5 long, 6 string, 7 string set, 8 bytes, 9 not set).
     */
    public static final int[] MAPPING = {1, 2, 4, 5, 6, 7, 3, 8, 9};

    private ValueCaseTable() {
    }
}
