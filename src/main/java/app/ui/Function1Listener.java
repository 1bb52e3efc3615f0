package app.ui;

/** A modifier node that adds semantics (Compose's {@code SemanticsModifierNode}). */
public interface Function1Listener {
    void applySemantics(SemanticsConfig config);

    default boolean shouldMergeDescendants() {
        return false;
    }

    default boolean shouldClearDescendantSemantics() {
        return false;
    }
}
