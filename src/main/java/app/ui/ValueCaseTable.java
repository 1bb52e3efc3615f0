package app.ui;

/** The switch table of a message's value case: case ordinal to branch number. */
public final class ValueCaseTable {
    public static final int[] MAPPING = new int[16];

    static {
        for (int i = 0; i < MAPPING.length; i++) {
            MAPPING[i] = i + 1;
        }
    }

    private ValueCaseTable() {
    }
}
