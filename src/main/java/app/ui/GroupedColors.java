package app.ui;

/** Colours of the theme read in a replace group of their own. */
public final class GroupedColors {
    private GroupedColors() {
    }

    /** The colour scheme's on-background colour, read in a group keyed {@code key}. */
    public static long readInGroup(Composer composer, int key, Composer same, boolean isNode) {
        composer.startReplaceGroup(key);
        long color = ((AppStrings) composer.consume(DimensionResolver.LocalColorScheme)).onBackground;
        composer.end(isNode);
        return color;
    }
}
