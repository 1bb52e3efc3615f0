package app.ui;

/** Closes the groups a layout left open after its node ended. */
public final class LayoutEnds {
    private LayoutEnds() {
    }

    /** Ends {@code count} groups, nodes when {@code nodes} is set; {@code first} is the index of the first. */
    public static void endNodeGroup(int first, int count, Composer composer, boolean nodes) {
        for (int i = first; i < first + count; i++) {
            composer.end(nodes);
        }
    }
}
