/*
 * Draws one device row as a nested layout: an outer column holds a header row (an icon box and a
 * weighted title/subtitle column), a toggle card, a summary column and a final card of actions.
 * All values are fixed at construction, and the composition system runs the drawing through
 * invoke, which forwards to renderContent. Every node goes through the same steps: start a
 * reusable node, create or reuse it, apply the measure policy and identity, set the modifier. Each
 * node is then closed by an endNode, innermost first, so the start and end calls must stay paired
 * and in order.
 */
package app.ui;

import kotlin.Unit;
import androidx.compose.foundation.layout.LayoutWeightElement;

// Renders one device row: an icon with title and subtitle, a toggle card, the slot summary and an action card.
public final class ItemLayout implements TripleFunction {
    public final Theme model;
    /**
     * The key passed to model.label, model.describe and label.summarize, so the title, subtitle
     * and summary all refer to the same entry.
     */
    public final Mode key;
    public final boolean selected;
    public final boolean enabled;
    public final AppState style;
    /**
     * Holds the constructor's hasSync argument and is passed only to the toggle card content.
     */
    public final boolean checked;
    public final DeviceSlotState label;
    public final ValueProvider4 leadingAction;
    public final ValueProvider4 trailingAction;
    public final ValueProvider4 primaryAction;
    public final ValueProvider4 secondaryAction;
    public final ValueProvider4 tertiaryAction;

    /**
     * Stores each argument unchanged; item becomes model and hasSync becomes checked.
     */
    public ItemLayout(Theme item, Mode key, boolean selected, boolean enabled, AppState style, boolean hasSync, DeviceSlotState label, ValueProvider4 leadingAction, ValueProvider4 trailingAction, ValueProvider4 primaryAction, ValueProvider4 secondaryAction, ValueProvider4 tertiaryAction) {
        this.model = item;
        this.key = key;
        this.selected = selected;
        this.enabled = enabled;
        this.style = style;
        this.checked = hasSync;
        this.label = label;
        this.leadingAction = leadingAction;
        this.trailingAction = trailingAction;
        this.primaryAction = primaryAction;
        this.secondaryAction = secondaryAction;
        this.tertiaryAction = tertiaryAction;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // The three untyped arguments must be a LayoutScope, a Composer and a Number, or the casts
        // throw ClassCastException; the Number is narrowed to an int change mask.
        renderContent((LayoutScope) obj, (Composer) obj2, ((Number) obj3).intValue());
        return Unit.INSTANCE;
    }

    public final void renderContent(LayoutScope scope, Composer $composer, int $changed) {
        // Rejects a null scope before any node is started, so a failure leaves no half-open group.
        RuntimeIntrinsics.checkNotNullParameter(scope, StringDecoders.decode(new byte[]{}, new byte[]{}));
        // Skips only when bit 0 of the mask is clear and bit 4 is set: a mask of 16 gives 16 & 17
        // = 16 and may skip, while 17 gives 17 and always draws.
        if (($changed & 17) == 16 && $composer.isSkipping()) {
            $composer.skipToGroupEnd();
            return;
        }
        Identity Modifier$1 = Identity.INSTANCE;

        // Outer column
        float rowOuterPadding = 16;
        // Builds the outer column's modifier from the identity modifier and the 16 padding value;
        // the same 16 is reused later for the icon box corners.
        ChainedElement fillMaxWidth = androidx.compose.foundation.layout.o.ooO(Modifier$1, rowOuterPadding);
        float defaultCorner = 12;
        Shape shape = Shapes.createDefaultCorner(defaultCorner);
        StringDecoders.decode(new byte[]{}, new byte[]{});
        Measurer center = Alignment3.CENTER_HORIZONTAL;
        // The column's measure policy comes from a corner-shape value of 12 and horizontal
        // centring.
        ColumnMeasurePolicy switchState = Memo.remember(shape, center, $composer, 6);
        StringDecoders.decode(new byte[]{}, new byte[]{});
        // The composite key hash is read before the node starts and compared with the stored slot
        // below.
        int currentCompositeKeyHash = CompositeKeyHash.currentCompositeKeyHash($composer);
        NodeApplier applier = $composer.getApplier();
        ChainedElement modifierMaterialized = RuntimeIntrinsics.materialize($composer, fillMaxWidth);
        DefaultLocal empty = NodeKeys.getEmptyContext();
        StringDecoders.decode(new byte[]{}, new byte[]{});
        $composer.startReusableNode();
        // A first composition creates a new node; a later one reuses the node already in this
        // slot.
        if ($composer.isInserting()) {
            $composer.createNode(empty);
        } else {
            $composer.useNode();
        }
        ApplierBlock materialized = LayoutNodes.updateColumn($composer, switchState, $composer, applier);
        // Identity is rewritten on first insertion or when the stored slot no longer matches the
        // current hash, so the node is not updated again on every recomposition.
        if ($composer.isInserting() || !RuntimeIntrinsics.areEqual($composer.nextSlot(), currentCompositeKeyHash)) {
            LayoutNodes.updateIdentity(currentCompositeKeyHash, $composer, currentCompositeKeyHash, materialized);
        }
        // The modifier is applied last, after the node and its measure policy exist.
        Updater.setModifier($composer, NodeKeys.getSetModifier(), modifierMaterialized);
        StringDecoders.decode(new byte[]{}, new byte[]{});

        // Header row with the icon box and the texts
        ChainedElement sizeForModifier = androidx.compose.foundation.layout.I.Oo(Modifier$1);
        VerticalBias verticalCenter = Alignment3.CENTER_VERTICAL;
        Shape shape2 = Shapes.createDefaultCorner(defaultCorner);
        StringDecoders.decode(new byte[]{}, new byte[]{});
        RowMeasurePolicy measurePolicy = RememberCache.rememberState(shape2, verticalCenter, $composer, 54);
        StringDecoders.decode(new byte[]{}, new byte[]{});
        int currentCompositeKeyHash2 = CompositeKeyHash.currentCompositeKeyHash($composer);
        NodeApplier applier2 = $composer.getApplier();
        ChainedElement modifierMaterialized2 = RuntimeIntrinsics.materialize($composer, sizeForModifier);
        DefaultLocal empty2 = NodeKeys.getEmptyContext();
        StringDecoders.decode(new byte[]{}, new byte[]{});
        $composer.startReusableNode();
        if ($composer.isInserting()) {
            $composer.createNode(empty2);
        } else {
            $composer.useNode();
        }
        ApplierBlock materialized2 = LayoutNodes.updateRow($composer, measurePolicy, $composer, applier2);
        if ($composer.isInserting() || !RuntimeIntrinsics.areEqual($composer.nextSlot(), currentCompositeKeyHash2)) {
            LayoutNodes.updateIdentity(currentCompositeKeyHash2, $composer, currentCompositeKeyHash2, materialized2);
        }
        Updater.setModifier($composer, NodeKeys.getSetModifier(), modifierMaterialized2);
        StringDecoders.decode(new byte[]{}, new byte[]{});

        // Icon box
        ChainedElement clip = androidx.compose.foundation.o.O(androidx.compose.foundation.layout.I.ooo(Modifier$1, 44), BaseModifier.getBackground($composer), Shapes.toRoundedDp(rowOuterPadding));
        BiasAlignment center2 = Alignment3.CENTER;
        StringDecoders.decode(new byte[]{}, new byte[]{});
        // Content is centred in the box; the same node steps follow.
        IntrinsicMeasurePolicy rememberBoxMeasurePolicy = BoxFactory.boxMeasurePolicy(center2, false);
        StringDecoders.decode(new byte[]{}, new byte[]{});
        int currentCompositeKeyHash3 = CompositeKeyHash.currentCompositeKeyHash($composer);
        NodeApplier applier3 = $composer.getApplier();
        ChainedElement modifierMaterialized3 = RuntimeIntrinsics.materialize($composer, clip);
        DefaultLocal empty3 = NodeKeys.getEmptyContext();
        StringDecoders.decode(new byte[]{}, new byte[]{});
        $composer.startReusableNode();
        if ($composer.isInserting()) {
            $composer.createNode(empty3);
        } else {
            $composer.useNode();
        }
        ApplierBlock materialized3 = LayoutNodes.updateBox($composer, rememberBoxMeasurePolicy, $composer, applier3);
        if ($composer.isInserting() || !RuntimeIntrinsics.areEqual($composer.nextSlot(), currentCompositeKeyHash3)) {
            LayoutNodes.updateIdentity(currentCompositeKeyHash3, $composer, currentCompositeKeyHash3, materialized3);
        }
        Updater.setModifier($composer, NodeKeys.getSetModifier(), modifierMaterialized3);
        StringDecoders.decode(new byte[]{}, new byte[]{});
        // Draws the model's host-state icon at size 24 in the content colour, then closes the icon
        // box.
        ComposeUtils.ProvideHostState(model.getHostState(), null, androidx.compose.foundation.layout.I.ooo(Modifier$1, 24), BaseModifier.getContentColor($composer), $composer, 432, 0);
        $composer.endNode();

        // Title and subtitle, filling the remaining width
        if (!(1.0F > 0.0)) {
            InlineClassHelper.throwIllegalArgumentException("invalid weight; must be greater than zero");
        }
        // A weight of 1 with fill set makes the text column take all row width left after the
        // 44-wide icon box.
        LayoutWeightElement layoutWeightElement = new LayoutWeightElement(1.0F, true);
        // The value 4 sets the corner shape for both the text column and the summary column.
        float rowSpacing = 4;
        Shape shape4 = Shapes.createDefaultCorner(rowSpacing);
        StringDecoders.decode(new byte[]{}, new byte[]{});
        ColumnMeasurePolicy switchState3 = Memo.remember(shape4, center, $composer, 6);
        StringDecoders.decode(new byte[]{}, new byte[]{});
        int currentCompositeKeyHash5 = CompositeKeyHash.currentCompositeKeyHash($composer);
        NodeApplier applier5 = $composer.getApplier();
        ChainedElement modifierMaterialized5 = RuntimeIntrinsics.materialize($composer, layoutWeightElement);
        DefaultLocal empty5 = NodeKeys.getEmptyContext();
        StringDecoders.decode(new byte[]{}, new byte[]{});
        $composer.startReusableNode();
        if ($composer.isInserting()) {
            $composer.createNode(empty5);
        } else {
            $composer.useNode();
        }
        ApplierBlock materialized5 = LayoutNodes.updateColumn($composer, switchState3, $composer, applier5);
        if ($composer.isInserting() || !RuntimeIntrinsics.areEqual($composer.nextSlot(), currentCompositeKeyHash5)) {
            LayoutNodes.updateIdentity(currentCompositeKeyHash5, $composer, currentCompositeKeyHash5, materialized5);
        }
        Updater.setModifier($composer, NodeKeys.getSetModifier(), modifierMaterialized5);
        StringDecoders.decode(new byte[]{}, new byte[]{});

        String title = model.label(key);
        long titleSize = ComposeHelpers.intToLongBits(15);
        FontWeight semiBold = FontWeight.SemiBold;
        FontWeight titleWeight = FontWeight.titleWeight();
        // Title text at size 15 in the on-surface colour with the title font weight.
        TextComposables.Text(title, (ChainedElement) null, ComposeScopeProvider.getOnSurface($composer), titleSize, titleWeight, null, 0L, null, 0L, 0, false, 0, 0, null, $composer, 199680, 0, 131026);
        String subtitle;
        // Speakers show one of two fixed strings chosen by selected; every other device type gets
        // model.describe(key).
        if (model.type == DeviceType.SPEAKER) {
            subtitle = selected ? StringDecoders.decode(new byte[]{}, new byte[]{}) : StringDecoders.decode(new byte[]{}, new byte[]{});
        } else {
            subtitle = model.describe(key);
        }
        // Subtitle at size 12 in the outline colour, so it reads weaker than the title.
        TextComposables.Text(subtitle, (ChainedElement) null, ComposeScopeProvider.getOutline($composer), ComposeHelpers.intToLongBits(12), (FontWeight) null, null, 0L, null, 0L, 0, false, 0, 0, null, $composer, 3072, 0, 131058);
        // Closes the text column and then the header row, in reverse order of opening.
        $composer.endNode();
        $composer.endNode();

        // Toggle card
        Shape shape5 = Shapes.createDefaultCorner(defaultCorner);
        float cardSpacing = 8;
        Shape shape6 = Shapes.createDefaultCorner(cardSpacing);
        // The toggle card gets enabled, style and checked; its content is wrapped under a fixed
        // key so it can recompose on its own.
        LabeledCards.LabeledCardWithDefaults(null, shape5, shape6, null, 0, 0, ComposableSingletons1.restartableFunction(-264997179, new ToggleContent2(enabled, style, checked), $composer), $composer, 1573296, 57);

        // Slot summary with the optional saved time
        Shape shape7 = Shapes.createDefaultCorner(rowSpacing);
        StringDecoders.decode(new byte[]{}, new byte[]{});
        ColumnMeasurePolicy switchState4 = Memo.remember(shape7, center, $composer, 6);
        StringDecoders.decode(new byte[]{}, new byte[]{});
        int currentCompositeKeyHash6 = CompositeKeyHash.currentCompositeKeyHash($composer);
        NodeApplier applier6 = $composer.getApplier();
        // The summary column has no extra modifier; it uses the plain identity modifier.
        ChainedElement modifierMaterialized6 = RuntimeIntrinsics.materialize($composer, Modifier$1);
        DefaultLocal empty6 = NodeKeys.getEmptyContext();
        StringDecoders.decode(new byte[]{}, new byte[]{});
        $composer.startReusableNode();
        if ($composer.isInserting()) {
            $composer.createNode(empty6);
        } else {
            $composer.useNode();
        }
        ApplierBlock materialized6 = LayoutNodes.updateColumn($composer, switchState4, $composer, applier6);
        if ($composer.isInserting() || !RuntimeIntrinsics.areEqual($composer.nextSlot(), currentCompositeKeyHash6)) {
            LayoutNodes.updateIdentity(currentCompositeKeyHash6, $composer, currentCompositeKeyHash6, materialized6);
        }
        Updater.setModifier($composer, NodeKeys.getSetModifier(), modifierMaterialized6);
        StringDecoders.decode(new byte[]{}, new byte[]{});
        boolean hasConfig = label.hasConfig;
        // With a config the summary comes from label.summarize(key); without one it falls back to
        // style's label.
        String summary = hasConfig ? label.summarize(key) : style.getFallbackLabel();
        long summarySize = ComposeHelpers.intToLongBits(12);
        long summaryColor;
        // Each branch opens its own replaceable group with a distinct key, so the composer keeps
        // the two colour lookups in separate slots when hasConfig flips.
        if (hasConfig) {
            $composer.startReplaceableGroup(-2041129473);
            summaryColor = ComposeScopeProvider.getOnSurface($composer);
        } else {
            $composer.startReplaceableGroup(-2041128927);
            summaryColor = ComposeScopeProvider.getOutline($composer);
        }
        $composer.endReplaceableGroup();
        TextComposables.Text(summary, (ChainedElement) null, summaryColor, summarySize, (FontWeight) null, null, 0L, null, 0L, 0, false, 0, 0, null, $composer, 3072, 0, 131058);
        String savedTime = label.getSavedTime();
        // The saved time is shown only if it is non-null, non-blank and a config exists; a
        // non-blank time with hasConfig false is still dropped.
        if (savedTime == null || !hasConfig || StringChecks.isBlank(savedTime)) {
            savedTime = null;
        }
        // The group is opened whether or not the time text appears, so the slot layout stays
        // stable across both cases.
        $composer.startReplaceableGroup(-2041125808);
        if (savedTime != null) {
            long savedTimeSize = ComposeHelpers.intToLongBits(11);
            TextComposables.Text(savedTime, (ChainedElement) null, ComposeScopeProvider.getTertiary($composer), savedTimeSize, (FontWeight) null, null, 0L, null, 0L, 0, false, 0, 0, null, $composer, 3072, 0, 131058);
        }
        $composer.endReplaceableGroup();
        $composer.endNode();

        // ValueProvider4 card
        ChainedElement rowDispatcher = androidx.compose.foundation.layout.I.Oo(Modifier$1);
        Shape leftShape = Shapes.createDefaultCorner(cardSpacing);
        Shape rightShape = Shapes.createDefaultCorner(cardSpacing);
        // The card content receives enabled, label, selected, style and all five action providers,
        // so all action handling happens inside that content.
        LabeledCards.LabeledCardWithDefaults(rowDispatcher, leftShape, rightShape, null, 0, 0, ComposableSingletons1.restartableFunction(2106247150, new ItemSecondaryContent(enabled, label, selected, leadingAction, style, trailingAction, primaryAction, secondaryAction, tertiaryAction), $composer), $composer, 1573302, 56);
        // Closes the outer column opened at the top, matching its startReusableNode.
        $composer.endNode();
    }
}
