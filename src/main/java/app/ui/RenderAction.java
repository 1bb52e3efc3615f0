/*
 * A function object that captures text-rendering arguments. When it is invoked with a Composer, it
 * passes them all, together with that Composer, to Composables.renderText and returns Unit.
 */
package app.ui;

import kotlin.Unit;

public final class RenderAction implements TwoArgFunction {
    public final String text;
    public final float fontSize;
    public final TextPaintSpec paint;
    public final StyleCallback spanStyle;
    public final ValueProvider4 paragraphStyle;
    public final StyleCallback endStyle;
    public final String fontFamily;
    public final float lineHeight;
    public final NoOpModifier shaper;

    /**
     * Parameters map in order to the fields: str to text, f to fontSize, edge to paint, then the
     * styles, str2 to fontFamily, f2 to lineHeight and shaper to shaper.
     */
    public RenderAction(String str, float f, TextPaintSpec edge, StyleCallback function1, ValueProvider4 valueProvider4, StyleCallback function12, String str2, float f2, NoOpModifier shaper, int i) {
        super();
        this.text = str;
        this.fontSize = f;
        this.paint = edge;
        this.spanStyle = function1;
        this.paragraphStyle = valueProvider4;
        this.endStyle = function12;
        this.fontFamily = str2;
        this.lineHeight = f2;
        this.shaper = shaper;
    }

    @Override
    public final Object apply2(Object p0, Object p1) {
        // p0 must be a Composer and p1 an Integer, or these casts throw ClassCastException.
        Composer composer = (Composer) p0;
        int changed = ((Integer) p1).intValue();
        // The flags come from a constant input, so every invocation passes renderText the same
        // value whatever p1 holds.
        int flags = BandsScreen.spreadBits(12779521);

        final RenderAction other = this;
        Composables.renderText(other.text, other.fontSize, other.paint, other.spanStyle, other.paragraphStyle, other.endStyle, other.fontFamily, other.lineHeight, other.shaper, composer, flags);
        return Unit.INSTANCE;
    }
}
