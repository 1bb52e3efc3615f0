package app.ui;

/** The text of a field as its semantics hand it out (its input and editable text): an {@link AnnotatedText}. */
public interface TextSnapshot extends CharSequence {
}
