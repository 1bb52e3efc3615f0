package app.ui;

/** The expanded (big text) style of a notification: the long text it shows when expanded. */
public final class ExpandedTextStyle {
    public String text;
    public final int maxLines;
    public final boolean bold;

    public ExpandedTextStyle(int maxLines, boolean bold) {
        this.maxLines = maxLines;
        this.bold = bold;
    }

    public final void setText(String text) {
        this.text = text;
    }
}
