/*
 * Composable lambda with two modes chosen by kind. A negative kind, set only by the first
 * constructor, lays out a column node holding a row node that draws the content slot. A
 * non-negative kind draws one text label. invoke with three arguments hands negative kinds to
 * apply2 and otherwise tests the changed flags against mask 17, while apply2 tests against mask 3.
 * In either mode, drawing is skipped when the tested bits show no change and the composer reports
 * that it is skipping.
 */
package app.ui;

import kotlin.Unit;

public final class LabelContent extends LambdaBase implements TwoArgFunction, TripleFunction {
    public final float spacing;
    public final Indication layout;
    public final ContentSlot content;
    /**
     * -1 for the labelled field above; otherwise which text label this is: 0 a scale option's label
     * (bold when selected), 4 a preset card's name, 9 to 11 the tuner card's three buttons (their texts
     * in the language {@link #flag} picks).
     */
    public final int kind;
    public final Object label;
    public final boolean flag;

    /**
     * Column mode: kind is fixed at -1, so label and flag play no part.
     */
    public LabelContent(float spacing, Indication layout, long color, ContentSlot content, long contentColor) {
        super(2);
        this.spacing = spacing;
        this.layout = layout;
        this.content = content;
        this.kind = -1;
        this.label = null;
        this.flag = false;
    }

    /**
     * Label mode; kind must be zero or more, because a negative kind would take the column path,
     * where layout and content are null.
     */
    public LabelContent(int kind, Object label, boolean flag) {
        super(2);
        this.spacing = 0.0f;
        this.layout = null;
        this.content = null;
        this.kind = kind;
        this.label = label;
        this.flag = flag;
    }

    /**
     * Used with kind 4, whose branch casts label to ItemSpec; flag stays false.
     */
    public LabelContent(int kind, ItemSpec item) {
        this(kind, item, false);
    }

    /**
     * No label object is stored, so only branches that build their text from flag work with this
     * constructor.
     */
    public LabelContent(int kind, boolean flag) {
        this(kind, null, flag);
    }

    @Override
    public final Object invoke(Object scope, Object composer, Object changed) {
        if (this.kind < 0) {
            return apply2(composer, changed);
        }
        // Mask 17 keeps bits 0 and 4, and the result equals 16 only when bit 4 is set and bit 0 is
        // clear; for example, changed 16 may skip, but 17 always draws.
        renderLabel((Composer) composer, (((Number) changed).intValue() & 17) == 16);
        return Unit.INSTANCE;
    }

    /**
     * unchanged is computed by each caller with its own mask, so both entry points share this
     * method.
     */
    private void renderLabel(Composer composer, boolean unchanged) {
        if (unchanged && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        switch (this.kind) {
            case 0:
                // Kind 0 casts label to String and applies bold weight only when flag is set;
                // otherwise no weight is passed.
                ComposeFunctions.Text((String) this.label, androidx.compose.foundation.layout.o.oOo(NoOpModifier.INSTANCE, 8, 8), 0L, 0L,
                        this.flag ? FontWeight.Bold : null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131036);
                return;
            case 4:
                // Kind 4 casts label to ItemSpec and shows that item's label field.
                ComposeFunctions.Text(((ItemSpec) this.label).label, androidx.compose.foundation.layout.o.oOo(NoOpModifier.INSTANCE, 12, 6), 0L, 0L,
                        null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131068);
                return;
            default:
                // Every kind other than 0 and 4 takes this branch, not only 9 to 11; flag chooses
                // which of the two decoded texts is shown.
                String text = this.flag ? StringDecoders.decode(new byte[]{}, new byte[]{}) : StringDecoders.decode(new byte[]{}, new byte[]{});
                ComposeFunctions.Text(text, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
        }
    }

    @Override
    public final Object apply2(Object p1, Object p2) {
        if (this.kind >= 0) {
            // On the two-argument path, mask 3 keeps bits 0 and 1, so 2 means bit 1 is set and bit
            // 0 is clear.
            renderLabel((Composer) p1, (((Number) p2).intValue() & 3) == 2);
            return Unit.INSTANCE;
        }
        Composer p = (Composer) p1;
        // Column mode skips the whole subtree under the same mask-3 test.
        if ((((Number) p2).intValue() & 3) == 2 && p.getSkipping()) {
            p.skipToGroupEnd();
        } else {
            NoOpModifier modifier = NoOpModifier.INSTANCE;
            ChainedElement paddedModifier = androidx.compose.foundation.layout.o.ooo(androidx.compose.foundation.layout.I.O(0.0f, this.spacing, 1), this.layout);
            LayoutKind layoutKind = LayoutKind.FLOW_COLUMN;
            // The compound key hash is captured before the node starts, so it can be compared
            // after the node is created or reused.
            int i = p.compoundKeyHash;
            Renderable sink = p.getCurrentCompositionLocalMap();
            ChainedElement modifier2 = Preconditions.materialize(p, paddedModifier);
            ComposeNodeApplier.INSTANCE.getClass();
            ApplierAdapter factory = Defaults8.primary;
            // Outer node: it is created when inserting and reused otherwise, then given its layout
            // kind, composition locals, compound key and modifier, in that order.
            p.startNode();
            if (p.inserting) {
                p.createNode(factory);
            } else {
                p.useNode();
            }
            ComposeUpdater.set(p, Defaults8.colorPressed, layoutKind);
            ComposeUpdater.set(p, Defaults8.colorEnd, sink);
            ApplierBlock block = Defaults8.colorDisabled;
            // The compound key is written only when inserting or when the current hash differs
            // from the one captured before the node started.
            if (p.inserting || !Preconditions.equalsSafe(p.getCompoundKeyHash(), i)) {
                StringFormatter.updateCompoundKey(i, p, i, block);
            }
            ComposeUpdater.set(p, Defaults8.colorStart, modifier2);
            // An empty group with a fixed key is started and closed at once.
            p.startGroup(-1293169671);
            p.end(false);
            ChainedElement modifier3 = androidx.compose.foundation.layout.o.oOo(androidx.compose.ui.layout.o.l(modifier, "label"), SurfaceDefaults.spacing, 0);
            // The row's measure policy is remembered with flags 54.
            RowMeasurePolicy rowPolicy = RememberCache.rememberState(Shapes.SPRING_HIGH, ChatHelper.CENTER_VERTICALLY, p, 54);
            int i2 = p.compoundKeyHash;
            Renderable sink2 = p.getCurrentCompositionLocalMap();
            ChainedElement modifier4 = Preconditions.materialize(p, modifier3);
            // Inner row node: same create-or-reuse step and update order as the outer node,
            // reusing the same factory and key block.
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
            // The content slot is drawn inside the row with 0 as its changed flags.
            this.content.invoke(p, 0);
            // This end closes the row; after another empty group, the last end(true) closes the
            // outer column, mirroring the two startNode calls.
            p.end(true);
            p.startGroup(-1293135324);
            p.end(false);
            p.end(true);
        }
        return Unit.INSTANCE;
    }
}
