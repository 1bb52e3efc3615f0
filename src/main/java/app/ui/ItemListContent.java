/*
 * Draws a three-column row into a Compose slot: the generic invoke unboxes its arguments for the
 * typed invoke, which emits nested layout nodes through the composer. Each column holds a bordered
 * box showing the first character of one item's name, a spacer, and a Card whose content comes
 * from ComposableRowsContent given a color, the whole list and a column index. Each stored color
 * is shared by one column's box border and its Card content. Nodes open with startReusableNode and
 * close with endNode in strict nesting, and the list needs at least three entries.
 */
package app.ui;

import kotlin.Unit;
import java.util.List;

/**
 * One instance holds the caller's colors and list and redraws the same row each time the
 * composition invokes it.
 */
public final class ItemListContent implements TripleFunction {
    /**
     * Middle column color: border of the middle box and color handed to the middle Card's content.
     */
    public final long textColor;
    /**
     * Right column color, used the same way as textColor.
     */
    public final long secondaryColor;
    /**
     * Entries are cast to DonationSupporter and read at indices 0, 1 and 2, so a list with fewer
     * than three entries throws IndexOutOfBoundsException during composition.
     */
    public final List items;
    /**
     * Left column color, used for the left box border and the left Card's content.
     */
    public final long accentColor;

    /**
     * Parameter order differs from field order, so callers must pass accentColor first and the
     * list second.
     */
    public ItemListContent(long accentColor, List items, long textColor, long secondaryColor) {
        this.accentColor = accentColor;
        this.items = items;
        this.textColor = textColor;
        this.secondaryColor = secondaryColor;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // The third argument arrives boxed as a Number and is unboxed to the int change mask; Unit
        // is returned because all work is done on the composer.
        invoke((ComposeScope4) obj, (Composer) obj2, ((Number) obj3).intValue());
        return Unit.INSTANCE;
    }

    // Three columns side by side: entry 1 on the left, entry 0 in the larger middle column, entry 2 on the right.
    public final void invoke(ComposeScope4 composeScope, Composer composer, int i) {
        // Fails at once when the scope is null instead of deep inside node emission.
        Helpers.checkNotNullParameter(composeScope, StringDecoders.decode(new byte[]{}, new byte[]{}));
        // i & 17 keeps bits 0 and 4; only when it equals 16 and the composer is skipping is the
        // body skipped, so i = 16 with skipping skips, while i = 17 or i = 0 always recomposes.
        if (((i & 17) != 16 || !composer.getSkipping())) {
            EmptyModifier emptyModifier = EmptyModifier.INSTANCE;
            ChainedElement modifierFill = androidx.compose.foundation.layout.I.Oo(emptyModifier);
            // Reused below as the corner radius of the left and right Cards.
            float spacing = 14;
            ChainedElement modifierPadded = androidx.compose.foundation.layout.o.oOo(modifierFill, spacing, 20);
            CombinedSource rowArrangement = Shapes.DIST_AROUND;
            VerticalBias rowAlignment = ChatHelper.BOTTOM;
            StringDecoders.decode(new byte[]{}, new byte[]{});
            // The row policy combines the around distribution with bottom alignment, so columns of
            // different heights line up at their bottoms.
            RowMeasurePolicy rowMeasurePolicyRememberState = RememberCache.rememberState(rowArrangement, rowAlignment, composer, 54);
            StringDecoders.decode(new byte[]{}, new byte[]{});
            // Every layout node here repeats one sequence: capture the composite key hash and
            // locals, materialize the modifier, open a reusable node, create it when inserting or
            // reuse it otherwise, then apply policy, locals and modifier.
            int rowHash = CompositeKeyHash.currentHash(composer);
            Renderable rowLocals = composer.getCurrentCompositionLocalMap();
            ChainedElement modifierMaterialize = Helpers.materialize(composer, modifierPadded);
            DefaultLocal defaultLocalImpl = NodeKeys.getPrimary();
            StringDecoders.decode(new byte[]{}, new byte[]{});
            // Each startReusableNode must be paired with a later endNode; seven are opened here
            // and seven closed.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(defaultLocalImpl);
            } else {
                composer.useNode();
            }
            ApplierBlock rowBlock = StringFormatter.buildBlock(composer, rowMeasurePolicyRememberState, composer, rowLocals);
            // reconcile runs only when inserting or when the remembered value differs from the
            // current hash, so an unchanged reused node skips it.
            if (composer.getInserting() || !Helpers.isEqual(composer.rememberedValue(), rowHash)) {
                StringFormatter.reconcile(rowHash, composer, rowHash, rowBlock);
            }
            ComposeUpdater.setModifier(composer, NodeKeys.getColorStart(), modifierMaterialize);
            StringDecoders.decode(new byte[]{}, new byte[]{});
            // Weights 1.0, 1.15 and 1.0 are taken from this scope; the middle column gets 1.15 of
            // 3.15 total, about 36.5 percent against about 31.7 percent per side.
            ComposeScope4 rowScope = WeightModifier.INSTANCE;
            HorizontalBias columnAlignment = ChatHelper.ALIGN_CENTER_HORIZONTALLY;
            ChainedElement modifierWeight = WeightModifiers.weight(rowScope, 1.0f);
            StringDecoders.decode(new byte[]{}, new byte[]{});
            CombinedSource columnArrangement = Shapes.ALIGN_CENTER;
            // The same centered arrangement and alignment are remembered again for each of the
            // three columns.
            ColumnMeasurePolicy columnMeasurePolicyRemember = Memo.remember(columnArrangement, columnAlignment, composer, 48);
            StringDecoders.decode(new byte[]{}, new byte[]{});
            int columnHash = CompositeKeyHash.currentHash(composer);
            Renderable columnLocals = composer.getCurrentCompositionLocalMap();
            ChainedElement modifierMaterialize2 = Helpers.materialize(composer, modifierWeight);
            DefaultLocal defaultLocalImpl2 = NodeKeys.getPrimary();
            StringDecoders.decode(new byte[]{}, new byte[]{});
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(defaultLocalImpl2);
            } else {
                composer.useNode();
            }
            ApplierBlock applierBlockBuildBlock = StringFormatter.buildColumnBlock(composer, columnMeasurePolicyRemember, composer, columnLocals);
            if (composer.getInserting() || !Helpers.isEqual(composer.rememberedValue(), columnHash)) {
                StringFormatter.reconcile(columnHash, composer, columnHash, applierBlockBuildBlock);
            }
            ComposeUpdater.setModifier(composer, NodeKeys.getColorStart(), modifierMaterialize2);
            StringDecoders.decode(new byte[]{}, new byte[]{});
            // Side boxes use 54 and the middle box 66, so the middle entry stands out.
            float sideSize = 54;
            // Surface filled with the theme's onError color in the rounded shape, then bordered
            // with the column color.
            ChainedElement modifierSurface = AudioAttributesFactory.surface(androidx.compose.foundation.layout.I.ooo(emptyModifier, sideSize), ThemeColors.getOnError(composer), Shapes.getRoundedShape(), false, composer, 6, 4);
            float sideBorder = 2;
            RoundedShape roundedShape = Shapes.getRoundedShape();
            long firstColor = this.accentColor;
            // Side borders are 2 wide and the middle border 3.
            ChainedElement modifierBorder = Helpers.border(modifierSurface, sideBorder, firstColor, roundedShape);
            LongOperation boxAlignment = ChatHelper.CENTER;
            StringDecoders.decode(new byte[]{}, new byte[]{});
            // Boxes center their single text child.
            BoxMeasurePolicy measurePolicy = BoxFactory.measurePolicy(boxAlignment, false);
            StringDecoders.decode(new byte[]{}, new byte[]{});
            int boxHash = CompositeKeyHash.currentHash(composer);
            Renderable boxLocals = composer.getCurrentCompositionLocalMap();
            ChainedElement modifierMaterialize3 = Helpers.materialize(composer, modifierBorder);
            DefaultLocal defaultLocalImpl3 = NodeKeys.getPrimary();
            StringDecoders.decode(new byte[]{}, new byte[]{});
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(defaultLocalImpl3);
            } else {
                composer.useNode();
            }
            ApplierBlock boxBlock = StringFormatter.buildBoxBlock(composer, measurePolicy, composer, boxLocals);
            if (composer.getInserting() || !Helpers.isEqual(composer.rememberedValue(), boxHash)) {
                StringFormatter.reconcile(boxHash, composer, boxHash, boxBlock);
            }
            ComposeUpdater.setModifier(composer, NodeKeys.getColorStart(), modifierMaterialize3);
            StringDecoders.decode(new byte[]{}, new byte[]{});
            List itemList = this.items;
            // Only the leading character of entry 1's name is shown, so a name "abc" shows "a".
            String initial = StringOps.take(1, ((DonationSupporter) itemList.get(1)).name);
            // Side initials use size 20 and the middle initial 26.
            long fontSize = TextUnit.intToLongBits(20);
            FontWeight presetWeight = FontWeight.PRESET;
            FontWeight fontWeight = BandSetFactory.createFontWeight();
            Texts.text(initial, null, CompositeKeyHash.currentContentColor(), fontSize, fontWeight, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 200064, 0, 131026);
            // Closes the left box; the spacer and Card that follow must land inside the left
            // column, not the box.
            composer.endNode();
            float gap = 10;
            // Separates the box from the Card beneath it by gap.
            BandSetFactory.Spacer(composer, androidx.compose.foundation.layout.I.OO(emptyModifier, gap));
            // Card heights are 105, 125 and 92 for left, middle and right, and fill alpha is 0.35,
            // 0.55 and 0.25 of onError, so the middle Card is tallest and most opaque.
            AudioAttributesFactory.Card(androidx.compose.foundation.layout.I.OO(androidx.compose.foundation.layout.I.Oo(emptyModifier), 105), Shapes.roundedCorner(spacing),
                    Color3.copyAlpha(0.35f, ThemeColors.getOnError(composer)), 0L, 0.0f, 0.0f, null, null, false, null,
                    Composables.composableLambda(625301993, new ComposableRowsContent(firstColor, itemList, 0), composer), composer, 6, 6, 1016);
            // Closes the left column before moving on to the row-level spacer.
            composer.endNode();
            // Row-level spacer of size gap between the left and middle columns.
            BandSetFactory.Spacer(composer, androidx.compose.foundation.layout.I.Ooo(emptyModifier, gap));
            // The larger weight gives the middle column its extra width.
            ChainedElement modifierWeight2 = WeightModifiers.weight(rowScope, 1.15f);
            StringDecoders.decode(new byte[]{}, new byte[]{});
            ColumnMeasurePolicy columnMeasurePolicyRemember2 = Memo.remember(columnArrangement, columnAlignment, composer, 48);
            StringDecoders.decode(new byte[]{}, new byte[]{});
            int columnHash2 = CompositeKeyHash.currentHash(composer);
            Renderable columnLocals2 = composer.getCurrentCompositionLocalMap();
            ChainedElement modifierMaterialize4 = Helpers.materialize(composer, modifierWeight2);
            DefaultLocal defaultLocalImpl4 = NodeKeys.getPrimary();
            StringDecoders.decode(new byte[]{}, new byte[]{});
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(defaultLocalImpl4);
            } else {
                composer.useNode();
            }
            ApplierBlock applierBlockBuildBlock2 = StringFormatter.buildColumnBlock(composer, columnMeasurePolicyRemember2, composer, columnLocals2);
            if (composer.getInserting() || !Helpers.isEqual(composer.rememberedValue(), columnHash2)) {
                StringFormatter.reconcile(columnHash2, composer, columnHash2, applierBlockBuildBlock2);
            }
            ComposeUpdater.setModifier(composer, NodeKeys.getColorStart(), modifierMaterialize4);
            StringDecoders.decode(new byte[]{}, new byte[]{});
            ChainedElement modifierSurface2 = AudioAttributesFactory.surface(androidx.compose.foundation.layout.I.ooo(emptyModifier, 66), ThemeColors.getOnError(composer), Shapes.getRoundedShape(), false, composer, 6, 4);
            RoundedShape roundedShape2 = Shapes.getRoundedShape();
            long middleColor = this.textColor;
            // The middle border is 3 thick, drawn in textColor.
            ChainedElement modifierBorder2 = Helpers.border(modifierSurface2, 3, middleColor, roundedShape2);
            StringDecoders.decode(new byte[]{}, new byte[]{});
            BoxMeasurePolicy measurePolicy2 = BoxFactory.measurePolicy(boxAlignment, false);
            StringDecoders.decode(new byte[]{}, new byte[]{});
            int boxHash2 = CompositeKeyHash.currentHash(composer);
            Renderable boxLocals2 = composer.getCurrentCompositionLocalMap();
            ChainedElement modifierMaterialize5 = Helpers.materialize(composer, modifierBorder2);
            DefaultLocal defaultLocalImpl5 = NodeKeys.getPrimary();
            StringDecoders.decode(new byte[]{}, new byte[]{});
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(defaultLocalImpl5);
            } else {
                composer.useNode();
            }
            ApplierBlock boxBlock2 = StringFormatter.buildBoxBlock(composer, measurePolicy2, composer, boxLocals2);
            if (composer.getInserting() || !Helpers.isEqual(composer.rememberedValue(), boxHash2)) {
                StringFormatter.reconcile(boxHash2, composer, boxHash2, boxBlock2);
            }
            ComposeUpdater.setModifier(composer, NodeKeys.getColorStart(), modifierMaterialize5);
            StringDecoders.decode(new byte[]{}, new byte[]{});
            // The middle box shows entry 0.
            String initial2 = StringOps.take(1, ((DonationSupporter) itemList.get(0)).name);
            long fontSize2 = TextUnit.intToLongBits(26);
            FontWeight fontWeight2 = BandSetFactory.createFontWeight();
            Texts.text(initial2, null, CompositeKeyHash.currentContentColor(), fontSize2, fontWeight2, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 200064, 0, 131026);
            // Closes the middle box.
            composer.endNode();
            BandSetFactory.Spacer(composer, androidx.compose.foundation.layout.I.OO(emptyModifier, gap));
            // The middle Card has corner radius 16 instead of spacing, and its content gets column
            // index 1.
            AudioAttributesFactory.Card(androidx.compose.foundation.layout.I.OO(androidx.compose.foundation.layout.I.Oo(emptyModifier), 125), Shapes.roundedCorner(16),
                    Color3.copyAlpha(0.55f, ThemeColors.getOnError(composer)), 0L, 0.0f, 0.0f, null, null, false, null,
                    Composables.composableLambda(2083218066, new ComposableRowsContent(middleColor, itemList, 1), composer), composer, 6, 6, 1016);
            // Closes the middle column.
            composer.endNode();
            // Row-level spacer between the middle and right columns.
            BandSetFactory.Spacer(composer, androidx.compose.foundation.layout.I.Ooo(emptyModifier, gap));
            ChainedElement modifierWeight3 = WeightModifiers.weight(rowScope, 1.0f);
            StringDecoders.decode(new byte[]{}, new byte[]{});
            ColumnMeasurePolicy columnMeasurePolicyRemember3 = Memo.remember(columnArrangement, columnAlignment, composer, 48);
            StringDecoders.decode(new byte[]{}, new byte[]{});
            int columnHash3 = CompositeKeyHash.currentHash(composer);
            Renderable columnLocals3 = composer.getCurrentCompositionLocalMap();
            ChainedElement modifierMaterialize6 = Helpers.materialize(composer, modifierWeight3);
            DefaultLocal defaultLocalImpl6 = NodeKeys.getPrimary();
            StringDecoders.decode(new byte[]{}, new byte[]{});
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(defaultLocalImpl6);
            } else {
                composer.useNode();
            }
            ApplierBlock applierBlockBuildBlock3 = StringFormatter.buildColumnBlock(composer, columnMeasurePolicyRemember3, composer, columnLocals3);
            if (composer.getInserting() || !Helpers.isEqual(composer.rememberedValue(), columnHash3)) {
                StringFormatter.reconcile(columnHash3, composer, columnHash3, applierBlockBuildBlock3);
            }
            ComposeUpdater.setModifier(composer, NodeKeys.getColorStart(), modifierMaterialize6);
            StringDecoders.decode(new byte[]{}, new byte[]{});
            ChainedElement modifierSurface3 = AudioAttributesFactory.surface(androidx.compose.foundation.layout.I.ooo(emptyModifier, sideSize), ThemeColors.getOnError(composer), Shapes.getRoundedShape(), false, composer, 6, 4);
            RoundedShape roundedShape3 = Shapes.getRoundedShape();
            // The right column uses secondaryColor for both its border and its Card content.
            long lastColor = this.secondaryColor;
            ChainedElement modifierBorder3 = Helpers.border(modifierSurface3, sideBorder, lastColor, roundedShape3);
            StringDecoders.decode(new byte[]{}, new byte[]{});
            BoxMeasurePolicy measurePolicy3 = BoxFactory.measurePolicy(boxAlignment, false);
            StringDecoders.decode(new byte[]{}, new byte[]{});
            int boxHash3 = CompositeKeyHash.currentHash(composer);
            Renderable boxLocals3 = composer.getCurrentCompositionLocalMap();
            ChainedElement modifierMaterialize7 = Helpers.materialize(composer, modifierBorder3);
            DefaultLocal defaultLocalImpl7 = NodeKeys.getPrimary();
            StringDecoders.decode(new byte[]{}, new byte[]{});
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(defaultLocalImpl7);
            } else {
                composer.useNode();
            }
            ApplierBlock boxBlock3 = StringFormatter.buildBoxBlock(composer, measurePolicy3, composer, boxLocals3);
            if (composer.getInserting() || !Helpers.isEqual(composer.rememberedValue(), boxHash3)) {
                StringFormatter.reconcile(boxHash3, composer, boxHash3, boxBlock3);
            }
            ComposeUpdater.setModifier(composer, NodeKeys.getColorStart(), modifierMaterialize7);
            StringDecoders.decode(new byte[]{}, new byte[]{});
            // The right box shows entry 2, the last index read, which is why three entries are
            // required.
            String initial3 = StringOps.take(1, ((DonationSupporter) itemList.get(2)).name);
            long fontSize3 = TextUnit.intToLongBits(20);
            FontWeight fontWeight3 = BandSetFactory.createFontWeight();
            Texts.text(initial3, null, CompositeKeyHash.currentContentColor(), fontSize3, fontWeight3, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 200064, 0, 131026);
            // Closes the right box.
            composer.endNode();
            BandSetFactory.Spacer(composer, androidx.compose.foundation.layout.I.OO(emptyModifier, gap));
            // Right Card is the shortest, at 92 high with alpha 0.25, and its content gets column
            // index 2.
            AudioAttributesFactory.Card(androidx.compose.foundation.layout.I.OO(androidx.compose.foundation.layout.I.Oo(emptyModifier), 92), Shapes.roundedCorner(spacing),
                    Color3.copyAlpha(0.25f, ThemeColors.getOnError(composer)), 0L, 0.0f, 0.0f, null, null, false, null,
                    Composables.composableLambda(372545585, new ComposableRowsContent(lastColor, itemList, 2), composer), composer, 6, 6, 1016);
            // Closes the right column.
            composer.endNode();
            // Closes the outer row, matching the first startReusableNode.
            composer.endNode();
            return;
        }
        // Reached only when the mask says nothing changed and the composer can skip; the whole
        // group keeps its previous nodes.
        composer.skipToGroupEnd();
    }
}
