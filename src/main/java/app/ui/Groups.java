package app.ui;

/** Group helpers that composables share. */
public final class Groups {
    private Groups() {
    }

    /** Starts a replace group and tells whether {@code value} is another instance than last time. */
    public static boolean changedInGroup(int key, Composer composer, Object value) {
        composer.startReplaceGroup(key);
        return composer.changedInstance(value);
    }
}
