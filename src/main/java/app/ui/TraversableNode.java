package app.ui;

/** A modifier node that can be found by key when walking the chains of the layout tree. */
public interface TraversableNode {
    Object traverseKey();
}
