package app.ui;

import java.util.Collections;
import java.util.List;

/**
 * A laid-out text as a text link scope cuts its links by it (ItemListComposer.clampOffset): the lines
 * of its paragraph layout. {@link LayoutResult} (an annotated text's layout) is one.
 */
public abstract class LayoutInfo {
    public final TextLines lines;
    /** Under the same name a lazy list's layout info ({@link LazyListHost}): the items its last layout showed ({@link ItemInfo}s). */
    public List visibleItems = Collections.emptyList();

    protected LayoutInfo(TextLines lines) {
        this.lines = lines;
    }
}
