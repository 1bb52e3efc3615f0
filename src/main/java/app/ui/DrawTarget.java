package app.ui;

/**
 * A modifier node that draws and keeps what it draws with up to date (Compose's
 * {@code DrawModifierNode} with its change callbacks): the node hears when its measured size, its
 * density or its layout direction change and when it leaves the tree.
 */
public interface DrawTarget extends Consumer {
    /** The node's measured size changed (Compose's onMeasureResultChanged). */
    default void onMeasureChanged() {
    }

    default void onDensityChanged() {
    }

    default void onLayoutDirectionChanged() {
    }

    default void onDetached() {
    }
}
