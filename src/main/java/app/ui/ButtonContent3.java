/*
 * Holds the arguments of one of two composable calls and replays that call each time it is applied
 * to a composer and an Integer, so the same content can be drawn again with the stored values. The
 * kind field picks the target: 0 calls ScopeProvider.ButtonContent, and any other value calls
 * UiHelpers3.LabeledToggleRow. Both receive the stored changed flags with bit 0 forced on before
 * they are spread.
 */
package app.ui;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class ButtonContent3 implements TwoArgFunction {
    public final boolean enabled;
    public final int changed;
    public final long color;
    public final int kind;
    public final String contentDescription;
    public final String text;
    public final Function1 shape;
    public final ContentSlot style;

    public ButtonContent3(String text, String contentDescription, boolean enabled, long color, Function1 shape, ContentSlot style, int changed, int kind) {
        this.kind = kind;
        this.text = text;
        this.contentDescription = contentDescription;
        this.enabled = enabled;
        this.color = color;
        this.shape = shape;
        this.style = style;
        this.changed = changed;
    }

    @Override
    public final Object apply2(Object p1, Object p2) {
        switch (this.kind) {
            case 0:
                // The second argument is cast to Integer only as a type check, so it fails on a
                // non-Integer; its value is never read.
                Composer composer = (Composer) p1;
                ((Integer) p2).getClass();
                // changed | 1 sets bit 0 before BandsScreen.spreadBits, so a stored changed of 6
                // goes out as spreadBits(7).
                ScopeProvider.ButtonContent(this.text, this.contentDescription, this.enabled, this.color, this.shape, this.style, composer, BandsScreen.spreadBits(this.changed | 1));
                break;
            // Every kind other than 0, negative values included, lands here.
            default:
                Composer composer2 = (Composer) p1;
                ((Integer) p2).getClass();
                UiHelpers3.LabeledToggleRow(this.text, this.contentDescription, this.enabled, this.color, this.shape, this.style, composer2, BandsScreen.spreadBits(this.changed | 1));
                break;
        }
        return Unit.INSTANCE;
    }
}
