package app.ui;

/** A text field's layout result with the coordinates of its inner field and decoration box. */
public final class LayoutResultHolder {
    public final TextLayoutResult value;
    public ColorSpace2 innerTextFieldCoordinates;
    public ColorSpace2 decorationBoxCoordinates;

    public LayoutResultHolder(TextLayoutResult value) {
        this.value = value;
    }
}
