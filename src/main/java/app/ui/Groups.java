package app.ui;

/** Group helpers that composables share. */
public final class Groups {
    private Groups() {
    }

    /**
     * Ends the current replace group, starts the next with {@code key} and tells whether {@code value} is another instance
     * than last time (each caller runs it between a group's start and its end, one remembered lambda a group).
     */
    public static boolean changedInGroup(int key, Composer composer, Object value) {
        composer.endReplaceGroup();
        composer.startReplaceGroup(key);
        return composer.changedInstance(value);
    }
}
