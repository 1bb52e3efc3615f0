package app.ui;

/** A count between a prefix and a suffix (the label of a response's sample count). */
public final class TextJoin {
    private TextJoin() {
    }

    public static String join(int count, String prefix, String suffix) {
        return prefix + count + suffix;
    }
}
