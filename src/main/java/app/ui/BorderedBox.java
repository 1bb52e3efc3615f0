/*
 * Captures the arguments for a backdrop drawing so it can run later as a two-argument callback.
 * When called with a Composer, it passes every captured value, unchanged, to
 * SurfaceDefaults.drawBackdrop. The flags are first OR-ed with 1 and then passed through
 * BandsScreen.spreadBits.
 */
package app.ui;

import kotlin.Unit;

public final class BorderedBox extends LambdaBase implements TwoArgFunction {
    public final ContentSlot content;
    public final TextStyle shape;
    public final long borderColor;
    public final long fillColor;
    public final long startOffset;
    public final float width;
    public final Indication cornerRadius;
    public final int flags;

    public BorderedBox(ContentSlot contentSlot, TextStyle border, long j, long j2, long j3, float f, Indication indication, int i) {
        super(2);
        this.content = contentSlot;
        this.shape = border;
        this.borderColor = j;
        this.fillColor = j2;
        this.startOffset = j3;
        this.width = f;
        this.cornerRadius = indication;
        this.flags = i;
    }

    @Override // app.ui.TwoArgFunction
    public final Object apply2(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // OR-ing with 1 sets the lowest bit before spreading; for example, flags 0 become 1 and
        // flags 6 become 7.
        int iSpreadBits = BandsScreen.spreadBits(this.flags | 1);
        SurfaceDefaults.drawBackdrop(this.content, this.shape, this.borderColor, this.fillColor, this.startOffset, this.width, this.cornerRadius, composer, iSpreadBits);
        return Unit.INSTANCE;
    }
}
