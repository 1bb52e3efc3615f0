package app.ui;

/** Builds a transformed text: starts from the source, each transformation replaces {@link #result}. */
public final class TextBuilder {
    public final StyledText source;
    public StyledText result;

    public TextBuilder(StyledText source) {
        this.source = source;
        this.result = source;
    }
}
