/*
 * Draws a button backdrop as a two-argument callback whose first argument is the composer and
 * whose second is an integer of change flags. When the low two bits of that integer equal 2 and
 * the composer is skipping, it only calls skipToGroupEnd. Otherwise it picks three long values
 * from the colors record by button state and passes them, with the stored shape, border, elevation
 * and content, to ButtonDrawKt.drawBackdrop.
 */
package app.ui;

import kotlin.Unit;

public final class ButtonDrawAction extends LambdaBase implements TwoArgFunction {
    public final PackedLongRecord colors;
    public final boolean enabled;
    public final float elevation;
    public final boolean pressed;
    public final TextStyle border;
    public final Indication content;
    public final ContentSlot shape;

    /**
     * Parameters arrive in a different order from the fields: the first boolean is enabled, the
     * second is pressed, the TextStyle goes to border and the Indication goes to content.
     */
    public ButtonDrawAction(PackedLongRecord packedLongRecord, boolean z, boolean z2, ContentSlot contentSlot, TextStyle painter, float f, Indication indication) {
        super(2);
        this.colors = packedLongRecord;
        this.enabled = z;
        this.pressed = z2;
        this.shape = contentSlot;
        this.border = painter;
        this.elevation = f;
        this.content = indication;
    }

    @Override
    public final Object apply2(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        if ((((Number) obj2).intValue() & 3) != 2 || !composer.getSkipping()) {
            PackedLongRecord packedLongRecord = this.colors;
            boolean z = this.enabled;
            boolean z2 = this.pressed;
            // Disabled wins over pressed. A disabled button reads the inner fields, an enabled
            // unpressed one reads top, right and bottom, and a pressed one reads
            // cornerBottomRight, cornerBottomLeft and padding, and the two lines below follow the
            // same rule.
            long j = !z ? packedLongRecord.innerTop : !z2 ? packedLongRecord.top : packedLongRecord.cornerBottomRight;
            long j2 = !z ? packedLongRecord.innerRight : !z2 ? packedLongRecord.right : packedLongRecord.cornerBottomLeft;
            long j3 = !z ? packedLongRecord.innerBottom : !z2 ? packedLongRecord.bottom : packedLongRecord.padding;
            ContentSlot contentSlot = this.shape;
            TextStyle painter = this.border;
            float f = this.elevation;
            Indication indication = this.content;
            ButtonDrawKt.drawBackdrop(contentSlot, painter, j, j2, j3, f, indication, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
