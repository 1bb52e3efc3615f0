package app.ui;

/** Writes a dp offset (packed float x, y) as text. */
public final class OffsetText {
    private OffsetText() {
    }

    public static String format(long offset) {
        if (offset == 0x7FC000007FC00000L) {
            return "DpOffset.Unspecified";
        }
        return "(" + Float.intBitsToFloat((int) (offset >> 32)) + ".dp, " + Float.intBitsToFloat((int) offset) + ".dp)";
    }
}
