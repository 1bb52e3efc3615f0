package app.ui;

/**
 * The source-information markers a layout closes after its node ended (Compose's
 * {@code sourceInformationMarkerEnd}): they only record tooling information, which this composer
 * keeps none of (the node itself is ended by {@code composer.end(true)}), so no group ends here.
 */
public final class LayoutEnds {
    private LayoutEnds() {
    }

    /** Closes {@code count} source-information markers from {@code first}: nothing to end while markers are off. */
    public static void endNodeGroup(int first, int count, Composer composer, boolean nodes) {
    }
}
