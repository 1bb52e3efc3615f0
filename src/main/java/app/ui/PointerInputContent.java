/*
 * Draws a bordered surface with a tonal color and a glow, blocks pointer input on it, and lays out
 * the content slot centered in a box node. When the change bits allow it, the group is skipped.
 * Otherwise the modifier chain is built and the node is emitted by hand: start a reusable node,
 * create or reuse it, set its measure policy, locals, key hash and modifier, run the content, then
 * end the node.
 */
package app.ui;

import kotlin.Unit;
import androidx.compose.ui.input.pointer.SuspendPointerInputElement;

public final class PointerInputContent extends LambdaBase implements TwoArgFunction {
    public final ChainedElement modifier;
    public final ShapeSpec shape;
    public final long border;
    public final float borderWidth;
    public final StrokeStyle glow;
    public final float glowRadius;
    public final ContentSlot content;

    public PointerInputContent(ChainedElement chainedElement, ShapeSpec shape, long border, float borderWidth, StrokeStyle glow, float glowRadius, ContentSlot content) {
        super(2);
        this.modifier = chainedElement;
        this.shape = shape;
        this.border = border;
        this.borderWidth = borderWidth;
        this.glow = glow;
        this.glowRadius = glowRadius;
        this.content = content;
    }

    @Override
    public final Object apply2(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        // Only the low two bits of the change value count; when they equal 2 and the composer is
        // skipping, the whole group is skipped with nothing recomputed.
        int changed = ((Number) p2).intValue() & 3;
        Unit unit = Unit.INSTANCE;
        if (changed == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return unit;
        }
        long color = SurfaceStyles.tonalColor(this.border, this.borderWidth, composer);
        Object density = composer.consume(LocalProviders.DENSITY);
        // glowRadius goes through the density read from the composition, so the glow radius passed
        // on depends on the current density.
        float glowPx = ((DensityConverter) density).dpToPx(this.glowRadius);
        ChainedElement surface = SemanticsModifiers.semantics(SurfaceStyles.surfaceModifier(this.modifier, this.shape, color, this.glow, glowPx), false, NoOpBlocks.SEMANTICS);
        PointerBlocker blocker = new PointerBlocker(2, null);
        NodeList emptyNode = ListState.EmptyNode;
        // The pointer input uses the constant Unit as its key and a PointerBlocker as its handler,
        // so the key is the same on every call.
        ChainedElement withInput = surface.then(new SuspendPointerInputElement(unit, null, null, new PointerHandlerWrapper(blocker), 6));
        BoxMeasurePolicy policy = BoxFactory.forAlignment(ChatHelper.CENTER, true);
        int keyHash = composer.compoundKeyHash;
        Renderable locals = composer.getCurrentCompositionLocalMap();
        ChainedElement materialized = Preconditions.materialize(composer, withInput);
        DefaultLocal factory = Defaults8.primary;
        // The node calls must stay in this order: the node is started, created or reused, its
        // properties are set, the content is emitted inside it, and end(true) closes that same
        // node.
        composer.startReusableNode();
        if (composer.inserting) {
            composer.createNode(factory);
        } else {
            composer.useNode();
        }
        ComposeUpdater.set(composer, Defaults8.colorPressed, policy);
        ComposeUpdater.set(composer, Defaults8.colorEnd, locals);
        ApplierBlock block = Defaults8.colorDisabled;
        // The key hash is written only when inserting or when the remembered value differs from
        // it.
        if (composer.inserting || !Preconditions.areEqual(composer.rememberedValue(), keyHash)) {
            ComposeNodes.updateKeyHash(keyHash, composer, keyHash, block);
        }
        ComposeUpdater.set(composer, Defaults8.colorStart, materialized);
        Integer zero = 0;
        this.content.apply2(composer, zero);
        composer.end(true);
        return unit;
    }
}
