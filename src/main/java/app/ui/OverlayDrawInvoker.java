/*
 * Holds the arguments for OverlayContent.drawOverlay and replays them when invoked as a
 * two-argument callback. The first argument must be the Composer and the second an Integer. Every
 * call redraws with the same captured values.
 */
package app.ui;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

public final class OverlayDrawInvoker implements TwoArgFunction {
    public final float alpha;
    public final boolean applyAnimations;
    public final Function1 bounds;
    public final String closingBracketIndices;
    public final float maxWidth;
    public final Function1 surfaceId;
    public final float visibleCodeLength;
    public final ChainedElement visibleState;
    public final float visibleText;
    public final int zIndex;

    /**
     * Values are stored positionally under the field names shown. The trailing int parameter is
     * not stored.
     */
    public OverlayDrawInvoker(String str, float f, Function1 surfaceIdCallback, ChainedElement chainedElement, float f2, float f3, int i, float f4, boolean z, Function1 boundsCallback, int i2) {
        this.closingBracketIndices = str;
        this.visibleCodeLength = f;
        this.surfaceId = surfaceIdCallback;
        this.visibleState = chainedElement;
        this.visibleText = f2;
        this.maxWidth = f3;
        this.zIndex = i;
        this.alpha = f4;
        this.applyAnimations = z;
        this.bounds = boundsCallback;
    }

    @Override // app.ui.TwoArgFunction
    public final Object apply2(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // The flags passed to drawOverlay here are spreadBits(1) on every call, whatever the
        // incoming Integer holds.
        int iSpreadBits = BandsScreen.spreadBits(1);
        String str = this.closingBracketIndices;
        Function1 surfaceIdCallback = this.surfaceId;
        ChainedElement chainedElement = this.visibleState;
        // Passes the captured values in constructor order, followed by the composer and the
        // computed flags.
        OverlayContent.drawOverlay(str, this.visibleCodeLength, surfaceIdCallback, chainedElement, this.visibleText, this.maxWidth, this.zIndex, this.alpha, this.applyAnimations, this.bounds, composer, iSpreadBits);
        return Unit.INSTANCE;
    }
}
