package app.ui;

import kotlin.Unit;

public final class LabelContent extends LambdaBase implements TwoArgFunction {
    public final float spacing;
    public final Indication layout;
    public final ContentSlot content;

    public LabelContent(float spacing, Indication layout, long color, ContentSlot content, long contentColor) {
        super(2);
        this.spacing = spacing;
        this.layout = layout;
        this.content = content;
    }

    @Override
    public final Object apply2(Object p1, Object p2) {
        Composer p = (Composer) p1;
        if ((((Number) p2).intValue() & 3) == 2 && p.getSkipping()) {
            p.skipToGroupEnd();
        } else {
            NoOpModifier modifier = NoOpModifier.INSTANCE;
            ChainedElement paddedModifier = androidx.compose.foundation.layout.o.ooo(androidx.compose.foundation.layout.I.O(0.0f, this.spacing, 1), this.layout);
            LayoutKind layoutKind = LayoutKind.FLOW_COLUMN;
            int i = p.compoundKeyHash;
            Renderable sink = p.getCurrentCompositionLocalMap();
            ChainedElement modifier2 = Preconditions.materialize(p, paddedModifier);
            ComposeNodeApplier.INSTANCE.getClass();
            ApplierAdapter factory = Defaults8.primary;
            p.startNode();
            if (p.inserting) {
                p.createNode(factory);
            } else {
                p.useNode();
            }
            ComposeUpdater.set(p, Defaults8.colorPressed, layoutKind);
            ComposeUpdater.set(p, Defaults8.colorEnd, sink);
            ApplierBlock block = Defaults8.colorDisabled;
            if (p.inserting || !Preconditions.equalsSafe(p.getCompoundKeyHash(), i)) {
                StringFormatter.updateCompoundKey(i, p, i, block);
            }
            ComposeUpdater.set(p, Defaults8.colorStart, modifier2);
            p.startGroup(-1293169671);
            p.end(false);
            ChainedElement modifier3 = androidx.compose.foundation.layout.o.oOo(androidx.compose.ui.layout.o.l(modifier, "label"), SurfaceDefaults.spacing, 0);
            RowMeasurePolicy rowPolicy = RememberCache.rememberState(Shapes.SPRING_HIGH, ChatHelper.CENTER_VERTICALLY, p, 54);
            int i2 = p.compoundKeyHash;
            Renderable sink2 = p.getCurrentCompositionLocalMap();
            ChainedElement modifier4 = Preconditions.materialize(p, modifier3);
            p.startNode();
            if (p.inserting) {
                p.createNode(factory);
            } else {
                p.useNode();
            }
            ComposeUpdater.set(p, Defaults8.colorPressed, rowPolicy);
            ComposeUpdater.set(p, Defaults8.colorEnd, sink2);
            if (p.inserting || !Preconditions.equalsSafe(p.getCompoundKeyHash(), i2)) {
                StringFormatter.updateCompoundKey(i2, p, i2, block);
            }
            ComposeUpdater.set(p, Defaults8.colorStart, modifier4);
            this.content.invoke(p, 0);
            p.end(true);
            p.startGroup(-1293135324);
            p.end(false);
            p.end(true);
        }
        return Unit.INSTANCE;
    }
}
