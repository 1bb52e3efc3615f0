package app.ui;

/** A measuring modifier node that reads composition locals. */
public interface LocalReadingNode extends CompositionLocalNode {
}
