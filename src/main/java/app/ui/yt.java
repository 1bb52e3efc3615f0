package app.ui;

/** An icon as the compact layout files hold it: the image vector it draws. */
public final class yt {
    public final ParagraphStyleKey vector;

    public yt(ParagraphStyleKey vector) {
        this.vector = vector;
    }
}
