package app.ui;

/** Padding given at the start, top, end and bottom, in dp (Compose's {@code PaddingValuesImpl}; an {@link Indication}). */
public class PaddingValuesImpl extends Indication implements ContentPadding {
    public PaddingValuesImpl(float start, float top, float end, float bottom) {
        super(start, top, end, bottom);
    }
}
