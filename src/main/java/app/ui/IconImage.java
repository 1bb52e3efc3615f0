package app.ui;

/** An icon as the compact layout files hold it: the image vector it draws. */
public final class IconImage {
    public final ParagraphStyleKey vector;

    public IconImage(ParagraphStyleKey vector) {
        this.vector = vector;
    }
}
