package app.ui;

/**
 * A colour a node reads when it draws (Compose's {@code ColorProducer}), so that changing it only
 * redraws; {@link #color()} is the packed colour, {@code 16} (unspecified) to keep the node's own.
 */
public interface ColorSource extends LongProvider {
    default long color() {
        return getLongValue();
    }
}
