package app.ui;

/** A piece of an animated number's text: its stable id (digit position or sign), its text, and whether it is a sign or a separator. */
public final class NumericToken {
    public final String id;
    public final String text;
    public final boolean isSign;
    public final boolean isSeparator;

    public NumericToken(String id, String text, boolean isSign, boolean isSeparator) {
        this.id = id;
        this.text = text;
        this.isSign = isSign;
        this.isSeparator = isSeparator;
    }
}
