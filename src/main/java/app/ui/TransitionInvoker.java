/*
 * Holds the arguments for ColorSchemeKt.ThemedContainer and forwards them together with the
 * supplied Composer when invoked as a two-argument callback.
 */
package app.ui;

import kotlin.Unit;

public final class TransitionInvoker implements TwoArgFunction {

    public final float speed;
    public final UiAppearance spec;
    public final ContentSlot easing;
    public final int flags;

    public TransitionInvoker(float f, UiAppearance uiAppearance, ContentSlot contentSlot, int i) {
        this.speed = f;
        this.spec = uiAppearance;
        this.easing = contentSlot;
        this.flags = i;
    }

    @Override // app.ui.TwoArgFunction
    public final Object apply2(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // Bit 1 is forced on before spreadBits. For example, flags 6 becomes 7, and flags 7 stays
        // 7.
        int iSpreadBits = BandsScreen.spreadBits(this.flags | 1);
        ContentSlot contentSlot = this.easing;
        ColorSchemeKt.ThemedContainer(this.speed, this.spec, contentSlot, composer, iSpreadBits);
        return Unit.INSTANCE;
    }
}
