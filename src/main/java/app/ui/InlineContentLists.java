package app.ui;

import java.util.List;

/**
 * A text's inline content split in two (Compose's {@code Pair<placeholders, inlineContents>}):
 * the placeholders its layout reserves and the content composed into them, each a list of ranges.
 */
public final class InlineContentLists {
    public final List placeholders;
    public final List contents;

    public InlineContentLists(List placeholders, List contents) {
        this.placeholders = placeholders;
        this.contents = contents;
    }
}
