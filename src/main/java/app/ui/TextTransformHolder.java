package app.ui;

/** A text with the transformations to apply to it, and the text they last produced. */
public final class TextTransformHolder {
    public final TransformList transforms = new TransformList();
    public StyledText cachedText;

    public TextTransformHolder(StyledText text) {
        this.cachedText = text;
    }
}
