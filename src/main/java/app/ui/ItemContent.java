/*
 * Renders one entry of a list as a three-argument composable lambda that works in one of two
 * modes, chosen by which constructor built it. In step mode it only draws the step number as text.
 * In item mode it emits a padded column holding three parts. The first is a full-width row with
 * the item label and a switch bound to $selected. Below it are a subtitle whose colour depends on
 * the selection, and a KeyframeEditorPanel that is animated in and out with $selected. Every node
 * started with startReusableNode is closed with end(true) in reverse order, so the row must close
 * before the subtitle is added to the column.
 */
package app.ui;

import kotlin.Unit;
import androidx.compose.foundation.layout.LayoutWeightElement;

public final class ItemContent implements TripleFunction {
    public final boolean $collapsible;
    public final boolean $enabled;
    public final CodeTable $item;
    public final Callback $onCheckedChange;
    public final Callback $onSelect;
    public final boolean $selected;

    /**
     * Item mode: leaving step null makes invoke take the full item layout path.
     */
    public ItemContent(boolean z, CodeTable codeTable, Callback callback, boolean z2, boolean z3, Callback callback2) {
        this.$selected = z;
        this.$item = codeTable;
        this.$onCheckedChange = callback;
        this.$collapsible = z2;
        this.$enabled = z3;
        this.$onSelect = callback2;
        this.step = null;
    }

    /** A keyframe step button's label (LazyAnimatedItem): the step it moves the frame by. */
    public final Integer step;

    /**
     * Step mode: all item fields stay false or null, and invoke never reads them in this mode.
     */
    public ItemContent(int step) {
        this.$selected = false;
        this.$item = null;
        this.$onCheckedChange = null;
        this.$collapsible = false;
        this.$enabled = false;
        this.$onSelect = null;
        this.step = step;
    }

    /**
     * Skips when the change flags and composer allow it. For example, changed = 16 with skipping
     * true skips, while changed = 17 always draws the text.
     */
    private Object stepLabel(Composer composer, int changed) {
        if ((changed & 17) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            ComposeFunctions.Text(String.valueOf(this.step), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // A non-null step short-circuits before the scope argument is cast or checked, so step
        // mode accepts any first argument.
        if (this.step != null) {
            return stepLabel((Composer) obj2, ((Number) obj3).intValue());
        }
        ComposeScope4 AnimatedVisibility = (ComposeScope4) obj;
        Composer composer = (Composer) obj2;
        int intValue = ((Number) obj3).intValue();
        // Only item mode requires a non-null scope argument.
        ComposeUtils.checkNotNullParameter(AnimatedVisibility, StringDecoders.decode(new byte[]{}, new byte[]{}));
        // Same skip rule as in stepLabel. A skipped call emits no nodes, so no start or end calls
        // are left unbalanced.
        if ((intValue & 17) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        // The column gets 12 units of padding on every side and is laid out centred with start
        // alignment.
        ChainedElement padded = androidx.compose.foundation.layout.o.ooO(NoOpModifier.INSTANCE, 12);
        StringDecoders.decode(new byte[]{}, new byte[]{});
        ColumnMeasurePolicy columnPolicy = BoxFactory.columnMeasurePolicy(Shapes.ALIGN_CENTER, ChatHelper.ALIGN_START, composer, 0);
        StringDecoders.decode(new byte[]{}, new byte[]{});
        int key = composer.compoundKeyHash;
        Renderable applier = composer.getCurrentCompositionLocalMap();
        ChainedElement columnModifier = ComposeUtils.materializeModifier(composer, padded);
        ComposeNodeApplier.INSTANCE.getClass();
        DefaultLocal obj4 = Defaults8.primary;
        StringDecoders.decode(new byte[]{}, new byte[]{});
        // Starts the column node. This node is created on first composition and reused after that.
        // It is closed by the final end(true).
        composer.startReusableNode();
        if (composer.inserting) {
            composer.createNode(obj4);
        } else {
            composer.useNode();
        }
        ComposeUpdater.set(composer, Defaults8.colorPressed, columnPolicy);
        ApplierBlock applierBlock = Defaults8.colorEnd;
        ComposeUpdater.set(composer, applierBlock, applier);
        ApplierBlock applierBlock2 = Defaults8.colorDisabled;
        // The node key is written only when the node is first inserted or when the remembered
        // value differs from the current compound key hash, which avoids redundant updates on
        // recomposition.
        if (composer.inserting || !ComposeUtils.areEqual(composer.rememberedValue(), key)) {
            StringFormatter.updateNodeKey(key, composer, key, applierBlock2);
        }
        ApplierBlock applierBlock3 = Defaults8.colorStart;
        ComposeUpdater.set(composer, applierBlock3, columnModifier);
        StringDecoders.decode(new byte[]{}, new byte[]{});
        ComposeScope4 composeScope2 = WeightModifier.INSTANCE;
        // Fraction 1.0f makes the row fill the column's width. Its children are spaced apart and
        // vertically centred.
        ChainedElement fillWidth = androidx.compose.foundation.layout.I.oO(NoOpModifier.INSTANCE, 1.0f);
        AlignmentModifier alignmentModifier = Shapes.DIST_BETWEEN;
        VerticalBias verticalBias = ChatHelper.CENTER_VERTICALLY;
        StringDecoders.decode(new byte[]{}, new byte[]{});
        RowMeasurePolicy rememberState = RememberCache.rememberState(alignmentModifier, verticalBias, composer, 54);
        StringDecoders.decode(new byte[]{}, new byte[]{});
        int key2 = composer.compoundKeyHash;
        Renderable applier2 = composer.getCurrentCompositionLocalMap();
        ChainedElement rowModifier = ComposeUtils.materializeModifier(composer, fillWidth);
        StringDecoders.decode(new byte[]{}, new byte[]{});
        // Opens the row node inside the column, following the same create-or-reuse and update
        // sequence as the column.
        composer.startReusableNode();
        if (composer.inserting) {
            composer.createNode(obj4);
        } else {
            composer.useNode();
        }
        ComposeUpdater.set(composer, Defaults8.colorPressed, rememberState);
        ComposeUpdater.set(composer, applierBlock, applier2);
        if (composer.inserting || !ComposeUtils.areEqual(composer.rememberedValue(), key2)) {
            StringFormatter.updateNodeKey(key2, composer, key2, applierBlock2);
        }
        ComposeUpdater.set(composer, applierBlock3, rowModifier);
        StringDecoders.decode(new byte[]{}, new byte[]{});
        String str = this.$item.label;
        long intToLongBits = ComposeHelpers.intToLongBits(13);
        FontWeight fontWeight = FontWeight.Medium;
        SlotFactory slotFactory = DimensionResolver.colorSchemeLocal;
        if (!(1.0f > 0.0)) {
            ArgumentChecks.fail("invalid weight; must be greater than zero");
        }
        // The label takes weight 1 with fill, so the switch keeps its own width and the label
        // absorbs the remaining row space.
        ComposeFunctions.Text(str, new LayoutWeightElement(1.0f, true), ((DynamicTonalPalette) composer.consume(slotFactory)).titleColor, intToLongBits, fontWeight, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 199680, 0, 131024);
        boolean z = this.$selected;
        // The switch shows $selected and reports toggles through $onCheckedChange. This object
        // does not change the selection itself.
        Switches.Switch(z, this.$onCheckedChange, null, false, null, null, composer, 0, 124);
        // Closes the row, so the subtitle and panel after this line are children of the column,
        // not of the row.
        composer.end(true);
        String str2 = this.$item.subtitle;
        if (z) {
            str2 = StringFormatter.format("", str2);
        }
        long intToLongBits2 = ComposeHelpers.intToLongBits(11);
        long onSurfaceDisabled;
        if (z) {
            // Each branch uses a distinct group key, so composition keeps the two colour lookups
            // apart when $selected flips. Both are closed by end(false) below.
            composer.startReplaceableGroup(-960946180);
            onSurfaceDisabled = ((DynamicTonalPalette) composer.consume(slotFactory)).subtitleColor;
        } else {
            composer.startReplaceableGroup(-960945759);
            onSurfaceDisabled = ComposeScopeProvider.getOnSurfaceDisabled(composer);
        }
        composer.end(false);
        ComposeFunctions.Text(str2, androidx.compose.foundation.layout.o.OoO(NoOpModifier.INSTANCE, 0.0f, 2, 0.0f, 0.0f, 13), onSurfaceDisabled, intToLongBits2, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 3120, 0, 131056);
        // The spring and tween specs are passed together as the panel's two transition specs.
        Spring finiteAnimationSpec = EnterExitTransitions.spring(null, 15).withDamping(EnterExitTransitions.dampingOf(null, 3));
        Tween makeEnter = EnterExitTransitions.tween(null, 15).withEasing(EnterExitTransitions.easingOf(null, 3));
        // Shows the KeyframeEditorPanel built from the item and its flags while $selected is true,
        // using the specs above.
        androidx.compose.animation.O.O(composeScope2, z, null, finiteAnimationSpec, makeEnter, null, Composables.composableLambda(950445261, new KeyframeEditorPanel(this.$item, this.$collapsible, this.$enabled, this.$onSelect), composer), composer, 1600518, 18);
        // Closes the column node opened before the row.
        composer.end(true);
        return Unit.INSTANCE;
    }
}
