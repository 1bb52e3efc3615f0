/*
 * Captures eleven values and, when called with a Composer and an Integer, replays them into
 * AudioAttributesFactory.build along with that Composer.
 */
package app.ui;

import kotlin.Unit;

public final class ParamsInvoker2 implements TwoArgFunction {
    public final boolean enabled;
    public final ValueProvider4 content;
    public final ContentSlot style;
    public final ChainedElement effect;
    public final boolean wrapContent;
    public final ShapeSpec provider;
    public final PackedLongRecord scope;
    public final Brush host;
    public final Interaction group;
    public final int mode;
    public final int flags;

    public ParamsInvoker2(boolean z, ValueProvider4 function0, ContentSlot slotTable, ChainedElement modifierNodeElement, boolean z2, ShapeSpec shape, PackedLongRecord flowCollector, Brush color, Interaction textStyle, int i, int i2) {
        this.enabled = z;
        this.content = function0;
        this.style = slotTable;
        this.effect = modifierNodeElement;
        this.wrapContent = z2;
        this.provider = shape;
        this.scope = flowCollector;
        this.host = color;
        this.group = textStyle;
        this.mode = i;
        this.flags = i2;
    }

    @Override
    public final Object apply2(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // The second argument is unboxed and discarded, and it must be an Integer or the cast
        // throws. changed is derived from mode with bit 0 forced on, while flags goes through
        // unchanged as the last argument.
        int changed = BandsScreen.updateFlags((this.mode | 1));
        AudioAttributesFactory.build(this.enabled, this.content, this.style, this.effect, this.wrapContent, this.provider, this.scope, this.host, this.group, composer, changed, this.flags);
        return Unit.INSTANCE;
    }
}
