package app.ui;

import kotlin.Unit;

/** Recomposes {@link ComposeFunctions#Image}. */
public final class ImageRestart extends LambdaBase implements TwoArgFunction {
    public final AnnotatedText annotatedText;
    public final ChainedElement modifier;
    public final long color;
    public final long fontSize;
    public final FontSlant fontStyle;
    public final FontWeight fontWeight;
    public final long letterSpacing;
    public final ColumnAlignment paraStyle;
    public final long lineHeight;
    public final int overflow;
    public final boolean softWrap;
    public final int maxLines;
    public final int minLines;
    public final Alignment contentAlignment;
    public final ShapeKind contentScale;
    public final TextStyle placeholderLabel;
    public final int changed;
    public final int changed1;
    public final int defaults;

    public ImageRestart(AnnotatedText annotatedText, ChainedElement modifier, long color, long fontSize, FontSlant fontStyle, FontWeight fontWeight, long letterSpacing, ColumnAlignment paraStyle, long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines, Alignment contentAlignment, ShapeKind contentScale, TextStyle placeholderLabel, int changed, int changed1, int defaults) {
        super(2);
        this.annotatedText = annotatedText;
        this.modifier = modifier;
        this.color = color;
        this.fontSize = fontSize;
        this.fontStyle = fontStyle;
        this.fontWeight = fontWeight;
        this.letterSpacing = letterSpacing;
        this.paraStyle = paraStyle;
        this.lineHeight = lineHeight;
        this.overflow = overflow;
        this.softWrap = softWrap;
        this.maxLines = maxLines;
        this.minLines = minLines;
        this.contentAlignment = contentAlignment;
        this.contentScale = contentScale;
        this.placeholderLabel = placeholderLabel;
        this.changed = changed;
        this.changed1 = changed1;
        this.defaults = defaults;
    }

    @Override
    public final Object apply2(Object composer, Object changedArg) {
        Composer c = (Composer) composer;
        ComposeFunctions.Image(annotatedText, modifier, color, fontSize, fontStyle, fontWeight, letterSpacing, paraStyle, lineHeight, overflow, softWrap, maxLines, minLines, contentAlignment, contentScale, placeholderLabel, c, ChangeFlags.update(changed | 1), ChangeFlags.update(changed1), defaults);
        return Unit.INSTANCE;
    }
}
