package app.ui;

/** A measuring modifier node that reads composition locals, and the modifier locals it is told of ({@link ModifierNode}). */
public interface LocalReadingNode extends CompositionLocalNode, ModifierNode {
}
