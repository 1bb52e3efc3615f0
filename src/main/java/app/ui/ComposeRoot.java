package app.ui;

/**
 * A modifier node that adds semantics to its layout node (Compose's {@code SemanticsModifierNode}):
 * whether it merges or clears its descendants' semantics, and what it sets.
 */
public interface ComposeRoot {
    default boolean mergesDescendants() {
        return isAccessible();
    }

    /** Whether the node's descendants' semantics merge into it, under the name the text field's semantics (TextFieldSemantics) give it. */
    default boolean isAccessible() {
        return false;
    }

    default boolean clearsDescendants() {
        return false;
    }

    /** Sets this node's semantics in {@code properties}. */
    default void applyTo(PropertySet properties) {
        properties.isMergingSemanticsOfDescendants |= properties.merging;
        properties.excluded |= properties.clearing;
        if (this instanceof SemanticsProvider) {
            ((SemanticsProvider) this).applySemantics((PromptSink) (Object) properties);
        }
    }

    /** Sets this node's semantics in {@code config} (the layout node collects them through this). */
    default void applySemantics(SemanticsConfig config) {
    }

    default void applySemantics(PromptSink receiver) {
        applySemantics((SemanticsConfig) receiver);
        handle(receiver);
    }

    /** Sets semantics from a block (Compose's CoreSemanticsModifierNode: {@link DelegatingEmitter} runs its properties block here). */
    default void handle(PromptSink receiver) {
    }

    /** {@link #mergesDescendants} under the name a semantics block node (ForwardingHandler) gives it. */
    default boolean getEnabled() {
        return mergesDescendants();
    }

    /** {@link #clearsDescendants} under the name a semantics block node gives it. */
    default boolean getReadOnly() {
        return clearsDescendants();
    }

    /** {@link #handle} under the name a semantics block node gives it. */
    default void dispatch(PromptSink receiver) {
        handle(receiver);
    }
}
