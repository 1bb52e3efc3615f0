package app.ui;

/** Path factory under the name the chart renderer ({@link ChartRenderer}) calls it by. */
public final class s4 {
    private s4() {
    }

    /** A new, empty path. */
    public static Path2 createPathHolder() {
        return PathUtils.createPathHolder();
    }
}
