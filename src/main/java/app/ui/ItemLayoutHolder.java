package app.ui;

/** What a text layout was made from: the text, its style and the constraints. */
public final class ItemLayoutHolder {
    public final AnnotatedText text;
    public final TextStyle style;
    public final long constraints;

    public ItemLayoutHolder(AnnotatedText text, TextStyle style, long constraints) {
        this.text = text;
        this.style = style;
        this.constraints = constraints;
    }
}
