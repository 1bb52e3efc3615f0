package app.ui;

/** What an annotation of a text range holds (a style, a link or a tag). */
public interface SpanItem {
}
