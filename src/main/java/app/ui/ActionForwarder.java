/*
 * Captures one fixed set of arguments for Preconditions.render and replays that call each time the
 * two-argument function is applied. Each replay receives a Composer as its first argument and
 * returns Unit.
 */
package app.ui;

import kotlin.Unit;

public final class ActionForwarder extends LambdaBase implements TwoArgFunction {

    public final String text;
    public final ChainedElement element;
    public final TextStyle painter;
    public final int primaryValue;
    public final boolean enabled;
    public final int secondaryValue;
    public final int tertiaryValue;
    public final int changed;
    public final int defaultFlags;

    public ActionForwarder(String text, ChainedElement element, TextStyle painter, int primaryValue, boolean enabled, int secondaryValue, int tertiaryValue, int changed, int defaultFlags) {
        super(2);
        this.text = text;
        this.element = element;
        this.painter = painter;
        this.primaryValue = primaryValue;
        this.enabled = enabled;
        this.secondaryValue = secondaryValue;
        this.tertiaryValue = tertiaryValue;
        this.changed = changed;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object apply2(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // Bit 0 is forced on before the value is spread. For example, changed 4 becomes 5 before
        // BandsScreen.spreadBits is called, and changed 5 stays 5.
        int changedFlags = BandsScreen.spreadBits(this.changed | 1);
        int i = this.tertiaryValue;
        int i2 = this.defaultFlags;
        Preconditions.render(this.text, this.element, this.painter, this.primaryValue, this.enabled, this.secondaryValue, i, composer, changedFlags, i2);
        return Unit.INSTANCE;
    }
}
