package app.ui;

/** A piece of an animated number's text: its stable id (digit position or sign), its text, and whether it is a sign or a digit; a digit is measured at the widest digit's width (its placeholder flag). */
public final class NumericToken extends MeasureInput implements LabelItem {
    public final String id;
    public final boolean isSign;
    public final boolean isSeparator;

    public NumericToken(String id, String text, boolean isSign, boolean isSeparator) {
        super(text, text, isSeparator);
        this.id = id;
        this.isSign = isSign;
        this.isSeparator = isSeparator;
    }
}
