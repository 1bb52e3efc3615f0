package app.ui;

/** An annotation on a range of text (a link or a tag). */
public interface TextAnnotation {
}
