package app.ui;

/** The "changed" bits that a restart block passes when it calls its composable again. */
public final class ChangeFlags {
    private ChangeFlags() {
    }

    /**
     * Turns the changed bits of the last call into those of a recomposition. Each parameter has
     * three bits above the force bit: "different" (010) becomes "same" (001), "same" and "static"
     * (011) stay, the stability bit stays, and the force bit goes through.
     */
    public static int update(int flags) {
        int lowBits = flags & 0x12492492;
        int highBits = flags & 0x24924924;
        return (flags & ~0x36DB6DB6) | (lowBits | (highBits >> 1)) | ((lowBits << 1) & highBits);
    }
}
