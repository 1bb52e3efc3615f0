package app.ui;

/** The spacing arrangement of a row of bands (a {@link CornerSpec}). */
public interface DefaultCornerShape {
}
