package app.ui;

/** How the size of animated content changes: whether the content is clipped to the animated size. */
public final class Visibility {
    public final boolean clip;

    public Visibility(boolean clip) {
        this.clip = clip;
    }
}
