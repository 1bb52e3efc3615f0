package app.ui;

/** A modifier node that reads composition locals where its layout node was composed. */
public interface CompositionLocalNode {
    default Object currentValueOf(LocalKey local) {
        return LayoutNodes.currentValueOf(this, local);
    }
}
