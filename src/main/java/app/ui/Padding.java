package app.ui;

/** Padding values under the name the button content gives them (see {@link PaddingValuesImpl}). */
public final class Padding extends PaddingValuesImpl {
    public Padding(float start, float top, float end, float bottom) {
        super(start, top, end, bottom);
    }
}
