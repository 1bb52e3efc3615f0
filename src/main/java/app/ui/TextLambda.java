/*
 * Composable content that forwards its stored slots, shape, colours and spacing to
 * LayoutDefaults.Frame. Before that it combines the leading and trailing slots into one icon
 * lambda and resolves one extra value through DimensionResolver. The frame call happens only when
 * the changed flags do not allow skipping.
 */
package app.ui;

import kotlin.Unit;

public final class TextLambda extends LambdaBase implements TwoArgFunction {
    public final ContentSlot title;
    public final ContentSlot placeholder;
    public final ContentSlot label;
    public final ShapeSpec style;
    public final long backgroundColor;
    public final float letterSpacing;
    public final long fillColor;
    public final long strokeColor;
    public final long shadowColor;
    public final ContentSlot leading;
    public final ContentSlot trailing;

    public TextLambda(ContentSlot contentSlot, ContentSlot contentSlot2, ContentSlot contentSlot3, ShapeSpec shapeSpec, long j, float f, long j2, long j3, long j4, ContentSlot contentSlot4, ContentSlot contentSlot5) {
        super(2);
        this.title = contentSlot;
        this.placeholder = contentSlot2;
        this.label = contentSlot3;
        this.style = shapeSpec;
        this.backgroundColor = j;
        this.letterSpacing = f;
        this.fillColor = j2;
        this.strokeColor = j3;
        this.shadowColor = j4;
        this.leading = contentSlot4;
        this.trailing = contentSlot5;
    }

    @Override
    public final Object apply2(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        // It skips only when the flags mark nothing changed (bits equal 2) and the composer is
        // already skipping. Otherwise it recomposes.
        if ((((Number) p2).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            ContentSlot contentSlot = this.trailing;
            ContentSlot contentSlot2 = this.leading;
            // Leading and trailing are wrapped together, with kind 2 selecting the lambda's
            // behaviour, and passed to the frame as its icon slot.
            ContentSlot icon = Composables.composableLambda(1163543932, new ContentLambda18(contentSlot2, contentSlot, 2), composer);
            long resolved = DimensionResolver.resolve(26, composer);
            long fill = this.fillColor;
            long stroke = this.strokeColor;
            // The resolved value is passed between letterSpacing and the fill colour. Frame's
            // second argument is always null here, and 6 is passed as its flags.
            LayoutDefaults.Frame(icon, null, this.title, placeholder, label, style, backgroundColor, letterSpacing, resolved, fill, stroke, shadowColor, composer, 6);
        }
        return Unit.INSTANCE;
    }
}
