package app.ui;

/** The text composable as the compact layout files call it ({@link ComposeFunctions#Text}). */
public final class S20 {
    private S20() {
    }

    public static void O(String text, ChainedElement modifier, long color, long fontSize, FontWeight fontWeight, LabeledText style,
                         long letterSpacing, ColumnAlignment alignment, long lineHeight, int overflow, boolean softWrap, int maxLines,
                         int minLines, TextStyle painter, Composer composer, int changed, int changed1, int defaults) {
        ComposeFunctions.Text(text, modifier, color, fontSize, fontWeight, style, letterSpacing, alignment, lineHeight, overflow, softWrap,
                maxLines, minLines, painter, composer, changed, changed1, defaults);
    }
}
