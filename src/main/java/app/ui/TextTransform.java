package app.ui;

/** The text of a field as edit commands change it: an {@link EditingBuffer} over a {@link TextBuffer}. */
public final class TextTransform {
    public final EditingBuffer buffer;

    /** {@code selection} holds the start in its high 32 bits and the end in its low 32 bits. */
    public TextTransform(AnnotatedText text, long selection) {
        this.buffer = new EditingBuffer(new TextBuffer(text), (int) (selection >> 32), (int) selection);
    }
}
