package app.ui;

/** The content shown in place of a text placeholder: called with the placeholder's text, the composer and flags. */
public interface TextContentFunction extends TripleFunction {
}
