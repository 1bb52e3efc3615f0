/*
 * Holds captured arguments for re-running a surface render. When called with a Composer, it
 * replays AudioAttributesFactory.renderSurface with the stored fields, so the content can be drawn
 * again later with the same inputs.
 */
package app.ui;

import kotlin.Unit;

public final class SurfaceContent2 implements TwoArgFunction {
    public final ChainedElement modifier;
    public final ShapeSpec style;
    public final long startSize;
    public final long endSize;
    public final float weight;
    public final float alpha;
    public final Brush shape;
    public final ValueProvider4 colors;
    public final boolean enabled;
    public final Interaction interaction;
    public final ContentSlot layout;
    public final int flags;
    public final int extra;
    public final int count;

    /**
     * Parameter names differ from the fields they fill; assignments map them by position, for
     * example slotId to style and i to alpha.
     */
    public SurfaceContent2(ChainedElement chainedElement, ShapeSpec slotId, long fontKey, long animSpec, float weight, float i, Brush shape, ValueProvider4 paddingComposer, boolean valueState, Interaction id, ContentSlot left, int styleKey, int effect, int color) {
        super();
        this.modifier = chainedElement;
        this.style = slotId;
        this.startSize = fontKey;
        this.endSize = animSpec;
        this.weight = weight;
        this.alpha = i;
        this.shape = shape;
        this.colors = paddingComposer;
        this.enabled = valueState;
        this.interaction = id;
        this.layout = left;
        this.flags = styleKey;
        this.extra = effect;
        this.count = color;
    }

    @Override
    public final Object apply2(Object composer, Object changed) {
        Composer context = (Composer) composer;
        // flags is passed with bit 0 forced on before spreadBits, extra goes through spreadBits
        // unchanged, and count passes raw. The second apply2 argument is ignored.
        AudioAttributesFactory.renderSurface(this.modifier, this.style, this.startSize, this.endSize, this.weight, this.alpha, this.shape, this.colors, this.enabled, this.interaction, this.layout, context, BandsScreen.spreadBits(this.flags | 1), BandsScreen.spreadBits(this.extra), this.count);
        return Unit.INSTANCE;
    }
}
