package app.ui;

/** The outline of any path. */
public final class PageSourceAdapter extends ComposeSupport {
    public final Path2 source;

    public PageSourceAdapter(Path2 source) {
        this.source = source;
    }
}
