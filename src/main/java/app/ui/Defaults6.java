/*
 * Defaults set at class load: flags 0, and Constraints2.pack(0, 0, 15) as the packed value.
 */
package app.ui;

public abstract class Defaults6 {
    public static final int defaultFlags;
    public static final long defaultPacked;

    static {
        defaultFlags = 0;
        defaultPacked = Constraints2.pack(0, 0, 15);
    }
}
