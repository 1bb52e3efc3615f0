package app.ui;

/** The coordinator that measures, places and draws a modifier node. */
public final class MeasureDelegate {
    private MeasureDelegate() {
    }

    /** The node's coordinator; {@code kind} is the node kind it is asked for (it must be attached). */
    public static LayoutCoordinator requireCoordinator(DelegatingBase node, int kind) {
        LayoutCoordinator coordinator = node.node.coordinator;
        if (coordinator == null) {
            throw new IllegalStateException("Cannot obtain node coordinator. Is the Modifier.Node attached?");
        }
        return coordinator;
    }
}
