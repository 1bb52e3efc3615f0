package app.ui;

/** Checks that composables share. */
public final class ComposeChecks {
    private ComposeChecks() {
    }

    public static boolean sameKey(Object remembered, int key) {
        return Preconditions.areEqual(remembered, key);
    }

    public static ChainedElement materializeModifier(Composer composer, ChainedElement modifier) {
        return Preconditions.materialize(composer, modifier);
    }
}
