package app.ui;

/** Closing helpers beside {@link Preconditions}. */
public final class CommonHelpers extends Preconditions {
    private CommonHelpers() {
    }

    /** Closes the cursor after a block; a failure of close is added to the block's own failure. */
    public static void closeFinally(android.database.Cursor cursor, Throwable cause) {
        kotlin.io.CloseableKt.closeFinally(cursor, cause);
    }
}
