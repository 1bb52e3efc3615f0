package app.ui;

import kotlin.Unit;

/** Recomposes {@link ComposeFunctions#Text}. */
public final class TextRestartLambda extends LambdaBase implements TwoArgFunction {
    public final String text;
    public final ChainedElement modifier;
    public final long color;
    public final long fontSize;
    public final FontWeight fontWeight;
    public final FontFamilies style;
    public final long letterSpacing;
    public final ColumnAlignment alignment;
    public final long lineHeight;
    public final int overflow;
    public final boolean softWrap;
    public final int maxLines;
    public final int minLines;
    public final TextStyle painter;
    public final int changed;
    public final int changed1;
    public final int defaults;

    public TextRestartLambda(String text, ChainedElement modifier, long color, long fontSize, FontWeight fontWeight, FontFamilies style, long letterSpacing, ColumnAlignment alignment, long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines, TextStyle painter, int changed, int changed1, int defaults) {
        super(2);
        this.text = text;
        this.modifier = modifier;
        this.color = color;
        this.fontSize = fontSize;
        this.fontWeight = fontWeight;
        this.style = style;
        this.letterSpacing = letterSpacing;
        this.alignment = alignment;
        this.lineHeight = lineHeight;
        this.overflow = overflow;
        this.softWrap = softWrap;
        this.maxLines = maxLines;
        this.minLines = minLines;
        this.painter = painter;
        this.changed = changed;
        this.changed1 = changed1;
        this.defaults = defaults;
    }

    @Override
    public final Object apply2(Object composer, Object changedArg) {
        Composer c = (Composer) composer;
        ComposeFunctions.Text(text, modifier, color, fontSize, fontWeight, style, letterSpacing, alignment, lineHeight, overflow, softWrap, maxLines, minLines, painter, c, ChangeFlags.update(changed | 1), ChangeFlags.update(changed1), defaults);
        return Unit.INSTANCE;
    }
}
