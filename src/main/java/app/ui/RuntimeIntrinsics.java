package app.ui;

/** Checks and modifier steps of the composables in the app's item layouts. */
public final class RuntimeIntrinsics {
    private RuntimeIntrinsics() {
    }

    /** Whether a remembered value is the key hash {@code key}. */
    public static boolean areEqual(Object remembered, int key) {
        return remembered instanceof Integer && (Integer) remembered == key;
    }

    public static void checkNotNullParameter(Object value, String name) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, name);
    }

    public static ChainedElement materialize(Composer composer, ChainedElement modifier) {
        return ComposeUtil.materialize(composer, modifier);
    }
}
