package app.ui;

/** Checks and helpers that composables share. */
public final class ComposeIntrinsics {
    private ComposeIntrinsics() {
    }

    public static void checkNotNullParameter(Object value, String name) {
        Preconditions.checkNotNullParameter(value, name);
    }

    public static boolean areEqual(Object first, int second) {
        return Preconditions.areEqual(first, second);
    }

    public static ChainedElement materialize(Composer composer, ChainedElement modifier) {
        return Preconditions.materialize(composer, modifier);
    }
}
