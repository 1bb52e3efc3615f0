package app.ui;

/** A block of a markdown document (a paragraph, title, list item, table, code block or divider). */
public interface ParagraphSource {
}
