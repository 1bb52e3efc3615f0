package app.ui;

/** The vertical placement of a top app bar's slots (Material's {@code TopAppBarLayout}). */
public final class RowHelper {
    /** The line span the bar's rows are measured against (none). */
    public static final int SPACING = 0;

    private RowHelper() {
    }

    /**
     * The y of {@code item} in a bar of height {@code available}: centred when {@code centered},
     * else on the bar's bottom less {@code bottomInset} (the title's baseline inset), never above 0.
     */
    public static int alignY(boolean centered, int available, int bottomInset, IntPair item) {
        if (centered) {
            return Math.round((available - item.height) / 2.0f);
        }
        return Math.max(0, available - item.height - bottomInset);
    }
}
