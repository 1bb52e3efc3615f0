/*
 * Deferred composable call that replays one of two functions with captured arguments: kinds 0 and
 * 1 call AudioAttributesFactory.applyModifier with identical arguments, and any other kind calls
 * renderLanguageLabel. The generic fields are shared by both shapes, so their real types depend on
 * kind: target is a Function1 or a LanguageCode, extra a ChainedElement or a String, payload an
 * InteractionSource or a String, style an Interaction or a ValueProvider4.
 */
package app.ui;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class ScopedInvoker2 implements TwoArgFunction {

    public final int kind;
    public final Object target;
    public final boolean flag;
    public final Object extra;
    public final int bits;
    public final boolean enabled;
    public final Object payload;
    public final Object style;
    public final int mask;

    /**
     * Language-label form: kind is fixed at 2, mask carries the change flags and bits is handed to
     * renderLanguageLabel as plain data.
     */
    public ScopedInvoker2(LanguageCode target, boolean flag, String extra, int bits, boolean enabled, String payload, ValueProvider4 style, int mask) {
        this.kind = 2;
        this.target = target;
        this.flag = flag;
        this.extra = extra;
        this.bits = bits;
        this.enabled = enabled;
        this.payload = payload;
        this.style = style;
        this.mask = mask;
    }

    /**
     * Modifier form: the caller supplies kind, which must be 0 or 1 for the casts in apply2 to
     * match these argument types; here bits carries the change flags and mask is passed through
     * as-is.
     */
    public ScopedInvoker2(boolean flag, Function1 target, ChainedElement extra, boolean enabled, InteractionSource payload, Interaction style, int bits, int mask, int kind) {
        this.kind = kind;
        this.flag = flag;
        this.target = target;
        this.extra = extra;
        this.enabled = enabled;
        this.payload = payload;
        this.style = style;
        this.bits = bits;
        this.mask = mask;
    }

    @Override
    public final Object apply2(Object first, Object second) {
        switch (this.kind) {
            case 0: {
                Composer composer = (Composer) first;
                ((Integer) second).getClass();
                // Forces the low bit of the change flags on before spreading; for example bits 4
                // is spread as 5.
                int spreadBits = BandsScreen.spreadBits(this.bits | 1);
                Interaction interaction = (Interaction) this.style;
                int maskValue = this.mask;
                AudioAttributesFactory.applyModifier(this.flag, (Function1) this.target, (ChainedElement) this.extra, this.enabled, (InteractionSource) this.payload, interaction, composer, spreadBits, maskValue);
                return Unit.INSTANCE;
            }
            case 1: {
                Composer composer = (Composer) first;
                ((Integer) second).getClass();
                int spreadBits = BandsScreen.spreadBits(this.bits | 1);
                Interaction interaction = (Interaction) this.style;
                int maskValue = this.mask;
                AudioAttributesFactory.applyModifier(this.flag, (Function1) this.target, (ChainedElement) this.extra, this.enabled, (InteractionSource) this.payload, interaction, composer, spreadBits, maskValue);
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) first;
                ((Integer) second).intValue();
                // The roles of the two ints swap in this branch: mask supplies the change flags,
                // so a mask of 2 is spread as 3.
                int spreadBits = BandsScreen.spreadBits(this.mask | 1);
                AudioAttributesFactory.renderLanguageLabel((LanguageCode) this.target, this.flag, (String) this.extra, this.bits, this.enabled, (String) this.payload, (ValueProvider4) this.style, composer, spreadBits);
                return Unit.INSTANCE;
            }
        }
    }
}
