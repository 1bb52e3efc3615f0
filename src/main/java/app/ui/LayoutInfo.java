package app.ui;

/**
 * A laid-out text as a text link scope cuts its links by it (ItemListComposer.clampOffset): the lines
 * of its paragraph layout. {@link LayoutResult} (an annotated text's layout) is one.
 */
public abstract class LayoutInfo {
    public final TextLines lines;

    protected LayoutInfo(TextLines lines) {
        this.lines = lines;
    }
}
