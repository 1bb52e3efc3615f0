package app.ui;

/** The colours of text selection ({@code TextSelectionColors}): the handles and the selected text's background. */
public final class SelectionColors {
    public final long selectionHandleColor;
    public final long selectionBackgroundColor;

    public SelectionColors(long selectionHandleColor, long selectionBackgroundColor) {
        this.selectionHandleColor = selectionHandleColor;
        this.selectionBackgroundColor = selectionBackgroundColor;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        return other instanceof SelectionColors && this.selectionHandleColor == ((SelectionColors) other).selectionHandleColor
                && this.selectionBackgroundColor == ((SelectionColors) other).selectionBackgroundColor;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(this.selectionHandleColor) * 31 + Long.hashCode(this.selectionBackgroundColor);
    }

    @Override
    public String toString() {
        return "SelectionColors(selectionHandleColor=" + Long.toHexString(this.selectionHandleColor)
                + ", selectionBackgroundColor=" + Long.toHexString(this.selectionBackgroundColor) + ')';
    }
}
