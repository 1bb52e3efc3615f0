package app.ui;

/** Something that can be completed with a value (kotlinx's {@code CompletableDeferred}); false when it already was. */
public interface CompletionTarget {
    boolean complete(Object value);
}
