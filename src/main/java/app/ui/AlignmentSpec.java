package app.ui;

/** The vertical alignment of the pages of a pager. */
public interface AlignmentSpec {
}
