package app.ui;

/** A {@link MultiParagraphLayout} of a text node's own text, as its semantics lay it out. */
public final class SelectionLayout extends MultiParagraphLayout {
    public SelectionLayout(SelectionParams intrinsics, long constraints, int maxLines, int overflow) {
        super(intrinsics, constraints, maxLines, overflow);
    }
}
