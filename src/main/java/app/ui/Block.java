package app.ui;

/** A block of a markdown text (a paragraph source of the chat's message text), e.g. {@link DividerBlock}. */
public abstract class Block implements ParagraphSource {
}
