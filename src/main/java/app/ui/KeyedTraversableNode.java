package app.ui;

public interface KeyedTraversableNode extends Callbacks, TraversableNode {

    Object provideValue();

    /** The node's traversal key is the value it provides (Compose's TraversableNode.traverseKey). */
    @Override
    default Object traverseKey() {
        return provideValue();
    }
}
