package app.ui;

/** What a paragraph is laid out from: its text, styles and fonts, measured once (the paragraph intrinsics). */
public interface TextInput {
}
