/*
 * Renders one of five Compose layouts through a single three-argument callback. invoke switches on
 * variant, sending 0 to 3 to four near-identical card renderers and every other value to an inline
 * row layout. The constructors fill the final fields that each renderer reads: expanded picks
 * which texts appear, highlighted picks colours and whether the card button is drawn, and payload
 * is either what the card button receives as its first argument or a CodeTable that supplies the
 * row's labels. Each renderer takes a scope, a Composer and a Number of change flags, may skip all
 * work when nothing changed, and otherwise opens and closes composer nodes and groups in strict
 * nesting before returning Unit.
 */
package app.ui;

import kotlin.Unit;

/**
 * Implements TripleFunction by dispatching in invoke. All four fields are final, so one instance
 * always renders the same layout with the same inputs, and a different look needs a new instance.
 */
public final class ToggleContent2 implements TripleFunction {
    // Selects which of the five layouts invoke() renders.
    public final int variant;
    /**
     * Read by every renderer. In the cards it chooses between two label texts and two value texts
     * and is passed on to the badge and button content. In the row layout it decides whether the
     * active label is shown.
     */
    public final boolean expanded;
    /**
     * Holds either a ValueProvider4 (cards, variants 0 to 3) or a CodeTable (row, variant 4). It
     * is typed Object, so each renderer casts it back at the point of use.
     */
    public final Object payload;
    /**
     * In the cards, true gives a faded badge and no button. In the row, true switches the icon and
     * the text to onBackground and picks the highlighted label.
     */
    public final boolean highlighted;

    /** The texts as the item rows hold them (an {@link AppState} is a {@link CodeTable}). */
    public ToggleContent2(final boolean expanded, final AppState payload, final boolean highlighted) {
        // The cast sends the call to the CodeTable overload, so an AppState payload also ends up
        // with variant 4 and the row layout.
        this(expanded, (CodeTable) payload, highlighted);
    }

    /**
     * Variant is fixed to 4 here, which reaches the default branch of invoke. That is the only
     * branch that casts payload to CodeTable.
     */
    public ToggleContent2(final boolean expanded, final CodeTable payload, final boolean highlighted) {
        this.variant = 4;
        this.expanded = expanded;
        this.payload = payload;
        this.highlighted = highlighted;
    }

    /**
     * The caller chooses the variant. Values 0 to 3 reach a card renderer, which casts payload to
     * ValueProvider4 only when highlighted is false. Any other value falls to the row branch,
     * which casts payload to CodeTable instead.
     */
    public ToggleContent2(final boolean expanded, final boolean highlighted, final ValueProvider4 onClick, final int variant) {
        this.variant = variant;
        this.expanded = expanded;
        this.highlighted = highlighted;
        this.payload = onClick;
    }

    /**
     * Handles variant 3. It builds a column holding a row (label text plus a badge Surface), then
     * a value text, then a full-width button only when not highlighted. It matches the other three
     * cards except for its group keys, its content variant numbers (SurfaceContent 9,
     * ButtonContent 24) and its button colour source, getPrimary3.
     */
    private final Object renderFourthCard(final Object p0, final Object p1, final Object p2) {
        final ComposeScope4 scope = (ComposeScope4) p0;
        final Composer composer = (Composer) p1;
        // The flags arrive boxed because invoke takes Objects. Anything other than a Number throws
        // ClassCastException here, before any composer call.
        final int changed = ((Number) p2).intValue();
        // The scope is checked before the composer is touched, so a failing check leaves no group
        // or node half-open.
        Preconditions.check(scope, StringDecoders.decode(new byte[]{}, new byte[]{}));
        // The bit test needs bit 0x10 set and bit 0x01 clear. For changed = 16, 16 & 0x11 = 16, so
        // the body is skipped if the composer is also skipping. For changed = 17 the result is 17,
        // so the card is rebuilt. For changed = 18 the result is 16, which skips again.
        if ((changed & 0x11) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            final NoOpModifier base = NoOpModifier.INSTANCE;
            final ChainedElement modifier = androidx.compose.foundation.layout.o.ooO(base, 20);
            final CornerSpec spec = Shapes.createDefaultCorner(14);
            StringDecoders.decode(new byte[]{}, new byte[]{});
            // The column measure policy is built from the corner spec of 14 and ALIGN_START, with
            // flag 6. It is held by Memo.remember, so it is not rebuilt on each pass.
            final ColumnMeasurePolicy columnMeasure = Memo.remember(spec, ChatHelper.ALIGN_START, composer, 6);
            StringDecoders.decode(new byte[]{}, new byte[]{});
            // The key hash, the composition locals and the composed modifier are all read before
            // startNode, so they describe the enclosing position and not the node about to open.
            final int columnKey = composer.compoundKeyHash;
            final Pending columnPending = composer.getCurrentCompositionLocalMap();
            final ChainedElement columnModifier = Preconditions.composed(composer, modifier);
            final DefaultLocal nodeFactory = Defaults8.primary;
            StringDecoders.decode(new byte[]{}, new byte[]{});
            // Opens the column node. On first insertion a node is created from Defaults8.primary;
            // otherwise the existing node is reused. The node stays open until the final end(true)
            // of this method, so everything emitted in between becomes its child.
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            final ApplierBlock policySetter = Defaults8.colorPressed;
            // The node is updated in a fixed order: measure policy, then composition local map,
            // then key, then modifier. The row node below reuses the same four setters in the same
            // order.
            ComposeUpdater.set(composer, policySetter, columnMeasure);
            final ApplierBlock pendingSetter = Defaults8.colorEnd;
            ComposeUpdater.set(composer, pendingSetter, columnPending);
            final ApplierBlock keySetter = Defaults8.colorDisabled;
            // The key is written only on insertion or when the stored slot differs from the
            // current hash. For example, a stored 42 with a current 42 during recomposition skips
            // recordKey.
            if (composer.inserting || !Preconditions.equal(composer.nextSlot(), columnKey)) {
                KeyRecorder.recordKey(columnKey, composer, columnKey, keySetter);
            }
            final ApplierBlock modifierSetter = Defaults8.colorStart;
            ComposeUpdater.set(composer, modifierSetter, columnModifier);
            StringDecoders.decode(new byte[]{}, new byte[]{});
            // The row gets a modifier built from the base with 1.0F, spreads its children with
            // DIST_BETWEEN and centres them vertically. Its measure policy is remembered with flag
            // 54.
            final ChainedElement rowModifier2 = androidx.compose.foundation.layout.I.oO(base, 1.0F);
            final AlignmentModifier spread = Shapes.DIST_BETWEEN;
            final VerticalBias centerBias = ChatHelper.CENTER_VERTICALLY;
            StringDecoders.decode(new byte[]{}, new byte[]{});
            final RowMeasurePolicy rowMeasure = RememberCache.rememberState(spread, centerBias, composer, 54);
            StringDecoders.decode(new byte[]{}, new byte[]{});
            final int rowKey = composer.compoundKeyHash;
            final Pending rowPending = composer.getCurrentCompositionLocalMap();
            final ChainedElement rowModifier = Preconditions.composed(composer, rowModifier2);
            StringDecoders.decode(new byte[]{}, new byte[]{});
            // Opens the row node inside the column, using the same create-or-reuse rule as the
            // column.
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposeUpdater.set(composer, policySetter, rowMeasure);
            ComposeUpdater.set(composer, pendingSetter, rowPending);
            if (composer.inserting || !Preconditions.equal(composer.nextSlot(), rowKey)) {
                KeyRecorder.recordKey(rowKey, composer, rowKey, keySetter);
            }
            ComposeUpdater.set(composer, modifierSetter, rowModifier);
            StringDecoders.decode(new byte[]{}, new byte[]{});
            // Expanded is read once and used four times: for the label, for the value text, and as
            // the last argument to both SurfaceContent and ButtonContent. Reading it once keeps
            // all four consistent within a pass.
            final boolean proofMode = this.expanded;
            final String label = proofMode
                    ? StringDecoders.decode(new byte[]{}, new byte[]{})
                    : StringDecoders.decode(new byte[]{}, new byte[]{});
            // The size 13 goes through intToLongBits before being passed to Text, which takes its
            // size as a long.
            final long labelSize = ComposeHelpers.intToLongBits(13);
            TextComposables.Text(label, null, ThemeColors.getOnSurfaceVariant(composer), labelSize, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 3072, 0, 131058);
            final RoundedShape shape2 = Shapes.roundedShape(16);
            final boolean highlighted = this.highlighted;
            long badgeColor;
            // Each branch opens a replace group with its own key, so flipping highlighted replaces
            // that group instead of reusing the other branch's slots. Highlighted gives
            // onBackground at alpha 0.15; otherwise the colour is onError.
            if (highlighted) {
                composer.startReplaceGroup(-1644575878);
                badgeColor = Color3.withAlpha(0.15F, ThemeColors.getOnBackground(composer));
            } else {
                composer.startReplaceGroup(-1644575085);
                badgeColor = ThemeColors.getOnError(composer);
            }
            // Closes the replace group opened in whichever branch ran. Passing false ends a group,
            // not a node.
            composer.end(false);
            // The badge uses a rounded shape of 16 and the chosen colour. Its content lambda is
            // keyed 118093900 and wraps SurfaceContent(9, highlighted, proofMode).
            AudioAttributesFactory.Surface(null, shape2, badgeColor, 0L, 0.0F, 0.0F, null, null, false, null, Composables.composableLambda(118093900, new SurfaceContent(9, highlighted, proofMode), composer),
                    composer, 0, 6, 1017);
            // Closes the row node. The value text that follows therefore becomes a child of the
            // column, beneath the row, and not a third row item.
            composer.end(true);
            final String valueText = proofMode
                    ? StringDecoders.decode(new byte[]{}, new byte[]{})
                    : StringDecoders.decode(new byte[]{}, new byte[]{});
            final long valueSize = ComposeHelpers.intToLongBits(12);
            // The value text is size 12 in onSurface, with intToLongBits(17) in the ninth argument
            // slot and trailing flags 3072 and 6.
            TextComposables.Text(valueText, null, ThemeColors.getOnSurface(composer), valueSize, null, null, 0L, null, ComposeHelpers.intToLongBits(17), 0, false, 0, 0, null, composer, 3072, 6,
                    130034);
            // This group is opened whether or not the button is drawn, so the slot layout after it
            // stays the same shape when highlighted changes.
            composer.startReplaceGroup(-38536955);
            if (!highlighted) {
                final Indication ripple = Buttons.ripple;
                // The button colours are primary3 at alpha 0.2 and primary3 at full strength, with
                // 0L for the remaining two colour arguments.
                final LongQuad colors = Buttons.defaultColors(Color3.withAlpha(0.2F, ThemeColors.getPrimary3(composer)), ThemeColors.getPrimary3(composer), 0L, 0L, composer, 12);
                final RoundedShape roundedShape = Shapes.roundedShape(12);
                final ChainedElement buttonModifier = androidx.compose.foundation.layout.I.oO(base, 1.0F);
                final ContentSlot content = Composables.composableLambda(446033536, new ButtonContent(24, proofMode), composer);
                // Payload must be a ValueProvider4 on this path. It is passed as the first
                // argument of Button, together with a full-width modifier, a rounded shape of 12
                // and a content lambda keyed 446033536.
                AudioAttributesFactory.Button((ValueProvider4) payload, buttonModifier, false, roundedShape, colors, null, null, null, content, composer, 805306416, 484);
            }
            // Closes the button group, then the column node. This order mirrors the opening order,
            // group inside node.
            composer.end(false);
            composer.end(true);
        }
        // Unit is returned on both the skipped and the rendered path, as the TripleFunction
        // contract here returns Object.
        return Unit.INSTANCE;
    }

    /**
     * Handles variant 2 with the same column, row, badge, value text and optional button as the
     * other cards. Only its group keys, its content numbers (SurfaceContent 8, ButtonContent 23)
     * and its button colour, taken from getAccent, differ.
     */
    private final Object renderThirdCard(final Object p0, final Object p1, final Object p2) {
        final ComposeScope4 scope = (ComposeScope4) p0;
        final Composer composer = (Composer) p1;
        final int changed = ((Number) p2).intValue();
        Preconditions.check(scope, StringDecoders.decode(new byte[]{}, new byte[]{}));
        // Uses the same skip rule as the other cards: bit 0x10 must be set and bit 0x01 clear
        // while the composer is skipping.
        if ((changed & 0x11) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            final NoOpModifier base = NoOpModifier.INSTANCE;
            final ChainedElement modifier = androidx.compose.foundation.layout.o.ooO(base, 20);
            final CornerSpec spec = Shapes.createDefaultCorner(14);
            StringDecoders.decode(new byte[]{}, new byte[]{});
            final ColumnMeasurePolicy columnMeasure = Memo.remember(spec, ChatHelper.ALIGN_START, composer, 6);
            StringDecoders.decode(new byte[]{}, new byte[]{});
            final int columnKey = composer.compoundKeyHash;
            final Pending columnPending = composer.getCurrentCompositionLocalMap();
            final ChainedElement columnModifier = Preconditions.composed(composer, modifier);
            final DefaultLocal nodeFactory = Defaults8.primary;
            StringDecoders.decode(new byte[]{}, new byte[]{});
            // Column node opened here, closed by the last end(true).
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            final ApplierBlock policySetter = Defaults8.colorPressed;
            ComposeUpdater.set(composer, policySetter, columnMeasure);
            final ApplierBlock pendingSetter = Defaults8.colorEnd;
            ComposeUpdater.set(composer, pendingSetter, columnPending);
            final ApplierBlock keySetter = Defaults8.colorDisabled;
            if (composer.inserting || !Preconditions.equal(composer.nextSlot(), columnKey)) {
                KeyRecorder.recordKey(columnKey, composer, columnKey, keySetter);
            }
            final ApplierBlock modifierSetter = Defaults8.colorStart;
            ComposeUpdater.set(composer, modifierSetter, columnModifier);
            StringDecoders.decode(new byte[]{}, new byte[]{});
            final ChainedElement rowModifier2 = androidx.compose.foundation.layout.I.oO(base, 1.0F);
            final AlignmentModifier spread = Shapes.DIST_BETWEEN;
            final VerticalBias centerBias = ChatHelper.CENTER_VERTICALLY;
            StringDecoders.decode(new byte[]{}, new byte[]{});
            final RowMeasurePolicy rowMeasure = RememberCache.rememberState(spread, centerBias, composer, 54);
            StringDecoders.decode(new byte[]{}, new byte[]{});
            final int rowKey = composer.compoundKeyHash;
            final Pending rowPending = composer.getCurrentCompositionLocalMap();
            final ChainedElement rowModifier = Preconditions.composed(composer, rowModifier2);
            StringDecoders.decode(new byte[]{}, new byte[]{});
            // Row node nested in the column, closed by the end(true) after the badge Surface.
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposeUpdater.set(composer, policySetter, rowMeasure);
            ComposeUpdater.set(composer, pendingSetter, rowPending);
            if (composer.inserting || !Preconditions.equal(composer.nextSlot(), rowKey)) {
                KeyRecorder.recordKey(rowKey, composer, rowKey, keySetter);
            }
            ComposeUpdater.set(composer, modifierSetter, rowModifier);
            StringDecoders.decode(new byte[]{}, new byte[]{});
            final boolean proofMode = this.expanded;
            final String label = proofMode
                    ? StringDecoders.decode(new byte[]{}, new byte[]{})
                    : StringDecoders.decode(new byte[]{}, new byte[]{});
            final long labelSize = ComposeHelpers.intToLongBits(13);
            TextComposables.Text(label, null, ThemeColors.getOnSurfaceVariant(composer), labelSize, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 3072, 0, 131058);
            final RoundedShape shape2 = Shapes.roundedShape(16);
            final boolean highlighted = this.highlighted;
            long badgeColor;
            // Uses the same badge colour rule as the other cards, under this card's own pair of
            // replace-group keys.
            if (highlighted) {
                composer.startReplaceGroup(255851726);
                badgeColor = Color3.withAlpha(0.15F, ThemeColors.getOnBackground(composer));
            } else {
                composer.startReplaceGroup(255852519);
                badgeColor = ThemeColors.getOnError(composer);
            }
            composer.end(false);
            // The badge content wraps SurfaceContent(8, highlighted, proofMode) under lambda key
            // -1041448672.
            AudioAttributesFactory.Surface(null, shape2, badgeColor, 0L, 0.0F, 0.0F, null, null, false, null, Composables.composableLambda(-1041448672, new SurfaceContent(8, highlighted, proofMode), composer),
                    composer, 0, 6, 1017);
            composer.end(true);
            final String valueText = proofMode
                    ? StringDecoders.decode(new byte[]{}, new byte[]{})
                    : StringDecoders.decode(new byte[]{}, new byte[]{});
            final long valueSize = ComposeHelpers.intToLongBits(12);
            TextComposables.Text(valueText, null, ThemeColors.getOnSurface(composer), valueSize, null, null, 0L, null, ComposeHelpers.intToLongBits(17), 0, false, 0, 0, null, composer, 3072, 6,
                    130034);
            // Opened unconditionally so the slot structure does not depend on highlighted.
            composer.startReplaceGroup(-1923558352);
            if (!highlighted) {
                final Indication ripple = Buttons.ripple;
                // Button colours come from getAccent, at alpha 0.2 and at full strength. This is
                // the one card that does not use getPrimary3.
                final LongQuad colors = Buttons.defaultColors(Color3.withAlpha(0.2F, ThemeColors.getAccent(composer)), ThemeColors.getAccent(composer), 0L, 0L, composer, 12);
                final RoundedShape roundedShape = Shapes.roundedShape(12);
                final ChainedElement buttonModifier = androidx.compose.foundation.layout.I.oO(base, 1.0F);
                final ContentSlot content = Composables.composableLambda(-83279020, new ButtonContent(23, proofMode), composer);
                // Payload is cast to ValueProvider4 only inside this branch, so a highlighted card
                // never reads it.
                AudioAttributesFactory.Button((ValueProvider4) payload, buttonModifier, false, roundedShape, colors, null, null, null, content, composer, 805306416, 484);
            }
            composer.end(false);
            composer.end(true);
        }
        return Unit.INSTANCE;
    }

    /**
     * Handles variant 0 with the shared card layout. Its content numbers are SurfaceContent 6 and
     * ButtonContent 21, and its button colours come from getPrimary3.
     */
    private final Object renderFirstCard(final Object p0, final Object p1, final Object p2) {
        final ComposeScope4 scope = (ComposeScope4) p0;
        final Composer composer = (Composer) p1;
        final int changed = ((Number) p2).intValue();
        Preconditions.check(scope, StringDecoders.decode(new byte[]{}, new byte[]{}));
        // If this test passes and the composer is skipping, the card emits nothing and only
        // returns Unit.
        if ((changed & 0x11) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            final NoOpModifier base = NoOpModifier.INSTANCE;
            final ChainedElement modifier = androidx.compose.foundation.layout.o.ooO(base, 20);
            final CornerSpec spec = Shapes.createDefaultCorner(14);
            StringDecoders.decode(new byte[]{}, new byte[]{});
            final ColumnMeasurePolicy columnMeasure = Memo.remember(spec, ChatHelper.ALIGN_START, composer, 6);
            StringDecoders.decode(new byte[]{}, new byte[]{});
            final int columnKey = composer.compoundKeyHash;
            final Pending columnPending = composer.getCurrentCompositionLocalMap();
            final ChainedElement columnModifier = Preconditions.composed(composer, modifier);
            final DefaultLocal nodeFactory = Defaults8.primary;
            StringDecoders.decode(new byte[]{}, new byte[]{});
            // Column node, matched by the final end(true).
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            final ApplierBlock policySetter = Defaults8.colorPressed;
            ComposeUpdater.set(composer, policySetter, columnMeasure);
            final ApplierBlock pendingSetter = Defaults8.colorEnd;
            ComposeUpdater.set(composer, pendingSetter, columnPending);
            final ApplierBlock keySetter = Defaults8.colorDisabled;
            if (composer.inserting || !Preconditions.equal(composer.nextSlot(), columnKey)) {
                KeyRecorder.recordKey(columnKey, composer, columnKey, keySetter);
            }
            final ApplierBlock modifierSetter = Defaults8.colorStart;
            ComposeUpdater.set(composer, modifierSetter, columnModifier);
            StringDecoders.decode(new byte[]{}, new byte[]{});
            final ChainedElement rowModifier2 = androidx.compose.foundation.layout.I.oO(base, 1.0F);
            final AlignmentModifier spread = Shapes.DIST_BETWEEN;
            final VerticalBias centerBias = ChatHelper.CENTER_VERTICALLY;
            StringDecoders.decode(new byte[]{}, new byte[]{});
            final RowMeasurePolicy rowMeasure = RememberCache.rememberState(spread, centerBias, composer, 54);
            StringDecoders.decode(new byte[]{}, new byte[]{});
            final int rowKey = composer.compoundKeyHash;
            final Pending rowPending = composer.getCurrentCompositionLocalMap();
            final ChainedElement rowModifier = Preconditions.composed(composer, rowModifier2);
            StringDecoders.decode(new byte[]{}, new byte[]{});
            // Row node, matched by the end(true) after the Surface.
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposeUpdater.set(composer, policySetter, rowMeasure);
            ComposeUpdater.set(composer, pendingSetter, rowPending);
            if (composer.inserting || !Preconditions.equal(composer.nextSlot(), rowKey)) {
                KeyRecorder.recordKey(rowKey, composer, rowKey, keySetter);
            }
            ComposeUpdater.set(composer, modifierSetter, rowModifier);
            StringDecoders.decode(new byte[]{}, new byte[]{});
            final boolean proofMode = this.expanded;
            final String label = proofMode
                    ? StringDecoders.decode(new byte[]{}, new byte[]{})
                    : StringDecoders.decode(new byte[]{}, new byte[]{});
            final long labelSize = ComposeHelpers.intToLongBits(13);
            TextComposables.Text(label, null, ThemeColors.getOnSurfaceVariant(composer), labelSize, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 3072, 0, 131058);
            final RoundedShape shape2 = Shapes.roundedShape(16);
            final boolean highlighted = this.highlighted;
            long badgeColor;
            // Highlighted gives onBackground at alpha 0.15; otherwise onError, each under a
            // distinct replace-group key.
            if (highlighted) {
                composer.startReplaceGroup(513457533);
                badgeColor = Color3.withAlpha(0.15F, ThemeColors.getOnBackground(composer));
            } else {
                composer.startReplaceGroup(513458326);
                badgeColor = ThemeColors.getOnError(composer);
            }
            composer.end(false);
            // Lambda key 542024549 wraps SurfaceContent(6, highlighted, proofMode).
            AudioAttributesFactory.Surface(null, shape2, badgeColor, 0L, 0.0F, 0.0F, null, null, false, null, Composables.composableLambda(542024549, new SurfaceContent(6, highlighted, proofMode), composer),
                    composer, 0, 6, 1017);
            composer.end(true);
            final String valueText = proofMode
                    ? StringDecoders.decode(new byte[]{}, new byte[]{})
                    : StringDecoders.decode(new byte[]{}, new byte[]{});
            final long valueSize = ComposeHelpers.intToLongBits(12);
            TextComposables.Text(valueText, null, ThemeColors.getOnSurface(composer), valueSize, null, null, 0L, null, ComposeHelpers.intToLongBits(17), 0, false, 0, 0, null, composer, 3072, 6,
                    130034);
            // The group is always opened and closed, whether or not the button appears.
            composer.startReplaceGroup(-1773560351);
            if (!highlighted) {
                final Indication ripple = Buttons.ripple;
                final LongQuad colors = Buttons.defaultColors(Color3.withAlpha(0.2F, ThemeColors.getPrimary3(composer)), ThemeColors.getPrimary3(composer), 0L, 0L, composer, 12);
                final RoundedShape roundedShape = Shapes.roundedShape(12);
                final ChainedElement buttonModifier = androidx.compose.foundation.layout.I.oO(base, 1.0F);
                // ButtonContent(21, proofMode) becomes the button's content under lambda key
                // -2059466063.
                final ContentSlot content = Composables.composableLambda(-2059466063, new ButtonContent(21, proofMode), composer);
                AudioAttributesFactory.Button((ValueProvider4) payload, buttonModifier, false, roundedShape, colors, null, null, null, content, composer, 805306416, 484);
            }
            composer.end(false);
            composer.end(true);
        }
        return Unit.INSTANCE;
    }

    /**
     * Handles variant 1 with the shared card layout. Its content numbers are SurfaceContent 7 and
     * ButtonContent 22, and its button colours come from getPrimary3.
     */
    private final Object renderSecondCard(final Object p0, final Object p1, final Object p2) {
        final ComposeScope4 scope = (ComposeScope4) p0;
        final Composer composer = (Composer) p1;
        final int changed = ((Number) p2).intValue();
        Preconditions.check(scope, StringDecoders.decode(new byte[]{}, new byte[]{}));
        // Uses the same skip condition as the other cards.
        if ((changed & 0x11) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            final NoOpModifier base = NoOpModifier.INSTANCE;
            final ChainedElement modifier = androidx.compose.foundation.layout.o.ooO(base, 20);
            final CornerSpec spec = Shapes.createDefaultCorner(14);
            StringDecoders.decode(new byte[]{}, new byte[]{});
            final ColumnMeasurePolicy columnMeasure = Memo.remember(spec, ChatHelper.ALIGN_START, composer, 6);
            StringDecoders.decode(new byte[]{}, new byte[]{});
            final int columnKey = composer.compoundKeyHash;
            final Pending columnPending = composer.getCurrentCompositionLocalMap();
            final ChainedElement columnModifier = Preconditions.composed(composer, modifier);
            final DefaultLocal nodeFactory = Defaults8.primary;
            StringDecoders.decode(new byte[]{}, new byte[]{});
            // Column node, matched by the final end(true).
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            final ApplierBlock policySetter = Defaults8.colorPressed;
            ComposeUpdater.set(composer, policySetter, columnMeasure);
            final ApplierBlock pendingSetter = Defaults8.colorEnd;
            ComposeUpdater.set(composer, pendingSetter, columnPending);
            final ApplierBlock keySetter = Defaults8.colorDisabled;
            if (composer.inserting || !Preconditions.equal(composer.nextSlot(), columnKey)) {
                KeyRecorder.recordKey(columnKey, composer, columnKey, keySetter);
            }
            final ApplierBlock modifierSetter = Defaults8.colorStart;
            ComposeUpdater.set(composer, modifierSetter, columnModifier);
            StringDecoders.decode(new byte[]{}, new byte[]{});
            final ChainedElement rowModifier2 = androidx.compose.foundation.layout.I.oO(base, 1.0F);
            final AlignmentModifier spread = Shapes.DIST_BETWEEN;
            final VerticalBias centerBias = ChatHelper.CENTER_VERTICALLY;
            StringDecoders.decode(new byte[]{}, new byte[]{});
            final RowMeasurePolicy rowMeasure = RememberCache.rememberState(spread, centerBias, composer, 54);
            StringDecoders.decode(new byte[]{}, new byte[]{});
            final int rowKey = composer.compoundKeyHash;
            final Pending rowPending = composer.getCurrentCompositionLocalMap();
            final ChainedElement rowModifier = Preconditions.composed(composer, rowModifier2);
            StringDecoders.decode(new byte[]{}, new byte[]{});
            // Row node, matched by the end(true) after the Surface.
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposeUpdater.set(composer, policySetter, rowMeasure);
            ComposeUpdater.set(composer, pendingSetter, rowPending);
            if (composer.inserting || !Preconditions.equal(composer.nextSlot(), rowKey)) {
                KeyRecorder.recordKey(rowKey, composer, rowKey, keySetter);
            }
            ComposeUpdater.set(composer, modifierSetter, rowModifier);
            StringDecoders.decode(new byte[]{}, new byte[]{});
            final boolean proofMode = this.expanded;
            final String label = proofMode
                    ? StringDecoders.decode(new byte[]{}, new byte[]{})
                    : StringDecoders.decode(new byte[]{}, new byte[]{});
            final long labelSize = ComposeHelpers.intToLongBits(13);
            TextComposables.Text(label, null, ThemeColors.getOnSurfaceVariant(composer), labelSize, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 3072, 0, 131058);
            final RoundedShape shape2 = Shapes.roundedShape(16);
            final boolean highlighted = this.highlighted;
            long badgeColor;
            // Same badge colour rule, under this card's own replace-group keys.
            if (highlighted) {
                composer.startReplaceGroup(-1188870528);
                badgeColor = Color3.withAlpha(0.15F, ThemeColors.getOnBackground(composer));
            } else {
                composer.startReplaceGroup(-1188869735);
                badgeColor = ThemeColors.getOnError(composer);
            }
            composer.end(false);
            // Lambda key -170360600 wraps SurfaceContent(7, highlighted, proofMode).
            AudioAttributesFactory.Surface(null, shape2, badgeColor, 0L, 0.0F, 0.0F, null, null, false, null, Composables.composableLambda(-170360600, new SurfaceContent(7, highlighted, proofMode), composer),
                    composer, 0, 6, 1017);
            composer.end(true);
            final String valueText = proofMode
                    ? StringDecoders.decode(new byte[]{}, new byte[]{})
                    : StringDecoders.decode(new byte[]{}, new byte[]{});
            final long valueSize = ComposeHelpers.intToLongBits(12);
            TextComposables.Text(valueText, null, ThemeColors.getOnSurface(composer), valueSize, null, null, 0L, null, ComposeHelpers.intToLongBits(17), 0, false, 0, 0, null, composer, 3072, 6,
                    130034);
            // Always opened, keeping the slot shape stable across highlighted changes.
            composer.startReplaceGroup(819082101);
            if (!highlighted) {
                final Indication ripple = Buttons.ripple;
                final LongQuad colors = Buttons.defaultColors(Color3.withAlpha(0.2F, ThemeColors.getPrimary3(composer)), ThemeColors.getPrimary3(composer), 0L, 0L, composer, 12);
                final RoundedShape roundedShape = Shapes.roundedShape(12);
                final ChainedElement buttonModifier = androidx.compose.foundation.layout.I.oO(base, 1.0F);
                // ButtonContent(22, proofMode) becomes the button content under lambda key
                // 1523116084.
                final ContentSlot content = Composables.composableLambda(1523116084, new ButtonContent(22, proofMode), composer);
                AudioAttributesFactory.Button((ValueProvider4) payload, buttonModifier, false, roundedShape, colors, null, null, null, content, composer, 805306416, 484);
            }
            composer.end(false);
            composer.end(true);
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(final Object o1, final Object o2, final Object o3) {
        // Dispatch depends only on the final variant field, so a given instance always takes the
        // same branch.
        switch (variant) {
            case 0:
                return renderFirstCard(o1, o2, o3);
            case 1:
                return renderSecondCard(o1, o2, o3);
            case 2:
                return renderThirdCard(o1, o2, o3);
            case 3:
                return renderFourthCard(o1, o2, o3);
            // Reached by variant 4 from the CodeTable constructors and by any other value outside
            // 0 to 3, negatives included.
            default:
                {
                    // Unlike the cards, this branch casts its scope argument to WeightModifier and
                    // not ComposeScope4.
                    final WeightModifier scope = (WeightModifier) o1;
                    final Composer composer = (Composer) o2;
                    final int changed = ((Number) o3).intValue();
                    Preconditions.check(scope, StringDecoders.decode(new byte[]{}, new byte[]{}));
                    // Applies the same 0x11 mask test as the cards. For example, changed = 16
                    // while the composer is skipping emits nothing.
                    if ((changed & 0x11) == 16 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        // This group wraps the optional active label and is closed at the next
                        // end(false) even when expanded is false. Both states therefore occupy the
                        // same group.
                        composer.startReplaceGroup(-1259217679);
                        final NoOpModifier base = NoOpModifier.INSTANCE;
                        final boolean expanded = this.expanded;
                        final CodeTable table = (CodeTable) payload;
                        if (expanded) {
                            // Shown only when expanded. The active label is drawn at size 12,
                            // SemiBold, in the content colour, on a background built from the
                            // elevation and Shapes.shape, with padding arguments 10 and 5.
                            final String s = table.activeLabel;
                            final long intToLongBits = ComposeHelpers.intToLongBits(12);
                            final FontWeight semiBoldValue = FontWeight.SemiBoldValue;
                            final long contentColor = AudioAttributesFactory.getContentColor(composer);
                            TextComposables.Text(s, androidx.compose.foundation.layout.o.oOo(androidx.compose.foundation.o.O(base,
                                    AudioAttributesFactory.getElevation(composer), Shapes.shape), 10, 5), contentColor, intToLongBits, semiBoldValue, null, 0L, null, 0L, 0, false, 0, 0, null,
                                    composer, 199680, 0, 131024);
                        }
                        composer.end(false);
                        // The row modifier passes 0.0F, 5 and 1 to o.oOO. The row's measure policy
                        // comes from a corner spec of 6 and CENTER_VERTICALLY, remembered with
                        // flag 54.
                        final ChainedElement padding = androidx.compose.foundation.layout.o.oOO(base, 0.0F, 5, 1);
                        final VerticalBias centerBias = ChatHelper.CENTER_VERTICALLY;
                        final CornerSpec spec = Shapes.createDefaultCorner(6);
                        StringDecoders.decode(new byte[]{}, new byte[]{});
                        final RowMeasurePolicy rememberState = RememberCache.rememberState(spec, centerBias, composer, 54);
                        StringDecoders.decode(new byte[]{}, new byte[]{});
                        // As in the cards, the key and the locals are read before startNode so
                        // they belong to the enclosing position.
                        final int currentKey = composer.compoundKeyHash;
                        final Pending applier = composer.getCurrentCompositionLocalMap();
                        final ChainedElement composed = Preconditions.composed(composer, padding);
                        final DefaultLocal nodeFactory = Defaults8.primary;
                        StringDecoders.decode(new byte[]{}, new byte[]{});
                        // Opens the row node, creating it on insertion and reusing it otherwise.
                        // It is closed by the end(true) at the end of this branch.
                        composer.startNode();
                        if (composer.inserting) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        // The setters run in the same order as in the cards: measure policy,
                        // locals, key, modifier.
                        ComposeUpdater.set(composer, Defaults8.colorPressed, rememberState);
                        ComposeUpdater.set(composer, Defaults8.colorEnd, applier);
                        final ApplierBlock keySetter = Defaults8.colorDisabled;
                        // The key is rewritten only on insertion or when the stored slot no longer
                        // matches the current hash.
                        if (composer.inserting || !Preconditions.equal(composer.nextSlot(), currentKey)) {
                            KeyRecorder.recordKey(currentKey, composer, currentKey, keySetter);
                        }
                        ComposeUpdater.set(composer, Defaults8.colorStart, composed);
                        StringDecoders.decode(new byte[]{}, new byte[]{});
                        // The icon comes from getHostState, with its size given by I.ooo(base,
                        // 16), and is tinted with the colour chosen below. The first child of the
                        // row is this icon, or the active label when expanded.
                        final HostState hostState = AudioAttributesFactory.getHostState();
                        final ChainedElement iconModifier = androidx.compose.foundation.layout.I.ooo(base, 16);
                        final boolean highlighted = this.highlighted;
                        long iconColor;
                        // The icon colour is onBackground when highlighted and onSurfaceVariant
                        // otherwise, each under its own replace-group key.
                        if (highlighted) {
                            composer.startReplaceGroup(1205748044);
                            iconColor = ThemeColors.getOnBackground(composer);
                        } else {
                            composer.startReplaceGroup(1205748590);
                            iconColor = ThemeColors.getOnSurfaceVariant(composer);
                        }
                        composer.end(false);
                        // The icon colour must be resolved, and its group closed, before tint is
                        // called, because tint receives the colour as an argument.
                        GenericShape.tint(hostState, null, iconModifier, iconColor, composer, 432, 0);
                        // The label follows the same flag. With highlighted true, the text is
                        // highlightedLabel in onBackground; with false, it is defaultLabel in
                        // onSurfaceVariant.
                        final String s3 = highlighted ? table.highlightedLabel : table.defaultLabel;
                        final long intToLongBits2 = ComposeHelpers.intToLongBits(12);
                        long textColor;
                        // Repeats the colour choice with new group keys instead of reusing
                        // iconColor. This gives the text colour its own slot group.
                        if (highlighted) {
                            composer.startReplaceGroup(1205754188);
                            textColor = ThemeColors.getOnBackground(composer);
                        } else {
                            composer.startReplaceGroup(1205754734);
                            textColor = ThemeColors.getOnSurfaceVariant(composer);
                        }
                        composer.end(false);
                        // Label text at size 12, with flags 3072 and 0 as in the card labels.
                        TextComposables.Text(s3, null, textColor, intToLongBits2, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 3072, 0, 131058);
                        // Closes the row node. The replace group at the top was already closed, so
                        // nothing stays open.
                        composer.end(true);
                    }
                    // Returns Unit on both the skipped and the rendered path, as the card
                    // renderers do.
                    return Unit.INSTANCE;
                }
        }
    }
}
