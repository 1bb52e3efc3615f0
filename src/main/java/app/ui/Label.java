package app.ui;

/** The text composable under the name some rows call it by (see {@link Texts#Text}). */
public final class Label {
    private Label() {
    }

    public static void text(String text, ChainedElement modifier, long color, long fontSize, FontWeight fontWeight,
            LabeledText fontFamily, long letterSpacing, ColumnAlignment textAlign, long lineHeight, int overflow,
            boolean softWrap, int maxLines, int minLines, TextStyle style, Composer composer,
            int changed, int changed1, int defaults) {
        Texts.Text(text, modifier, color, fontSize, fontWeight, fontFamily, letterSpacing, textAlign, lineHeight, overflow, softWrap,
                maxLines, minLines, style, composer, changed, changed1, defaults);
    }
}
