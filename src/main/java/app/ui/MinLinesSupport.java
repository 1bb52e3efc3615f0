package app.ui;

/** Finds the helper that holds text to a minimum number of lines, reusing the last one while its inputs match. */
public final class MinLinesSupport {
    private MinLinesSupport() {
    }

    public static MinLinesHelper from(MinLinesHelper previous, LayoutDirection2 layoutDirection, NodeMorpher style, VUQueue density, IBandOverviewView fontResolver) {
        if (previous != null && previous.layoutDirection == layoutDirection && Preconditions.areEqual(previous.style, style)
                && previous.density == density && previous.fontResolver == fontResolver) {
            return previous;
        }
        return new MinLinesHelper(layoutDirection, style, density, fontResolver);
    }
}
