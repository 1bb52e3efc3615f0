package app.ui;

/** The text an edit command changes, as some commands read it (a {@link TextBuffer}). */
public interface PartialText extends CharSequence {
}
