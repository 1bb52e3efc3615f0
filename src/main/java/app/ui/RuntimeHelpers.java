package app.ui;

/** Null checks and modifier materialising under another name of {@link Preconditions}. */
public final class RuntimeHelpers extends Preconditions {
    private RuntimeHelpers() {
    }

    public static long packColor(long argb) {
        return colorOf(argb);
    }
}
