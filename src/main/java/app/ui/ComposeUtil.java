package app.ui;

/** Checks and helpers that composables share. */
public final class ComposeUtil {
    private ComposeUtil() {
    }

    public static boolean sameKey(Object remembered, int key) {
        return Preconditions.areEqual(remembered, key);
    }

    public static ChainedElement materialize(Composer composer, ChainedElement modifier) {
        return Preconditions.materialize(composer, modifier);
    }

    public static void requireParam(Object value, String name) {
        Preconditions.checkNotNullParameter(value, name);
    }
}
