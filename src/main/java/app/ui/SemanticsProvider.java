package app.ui;

/** A modifier node that describes its layout node to accessibility (Compose's {@code SemanticsModifierNode}). */
public interface SemanticsProvider {
    void applySemantics(PromptSink receiver);

    /** Whether the node's descendants' semantics are merged into it. */
    default boolean getShouldMergeDescendantSemantics() {
        return false;
    }
}
