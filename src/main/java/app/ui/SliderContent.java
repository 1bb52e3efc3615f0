/*
 * Renders one of three settings sections into a composer, chosen by caseIndex when invoke is
 * called with a scope, a composer and a change mask. Index 0 shows one labeled slider over 1 to 5
 * for the depth of sliderState. Index 1 delegates to renderContent, which lays out three rows that
 * each pair two lines of text with a switch, followed by a footnote. Any other index shows a
 * column of five labeled sliders over 0 to 50. Each branch reads its current values from the
 * shared sliderState and builds change handlers that capture startContent, endContent and
 * thumbContent, remembering each handler in the composer so it is rebuilt only when a captured
 * value is reported changed.
 */
package app.ui;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;

/**
 * Implements TripleFunction so a caller can pass a scope, a composer and a change mask as plain
 * objects. One class covers several sections, and the constructor sets every field whichever
 * section caseIndex later selects.
 */
public final class SliderContent implements TripleFunction {
    /**
     * Chooses the branch in invoke. 0 gives the single slider and 1 gives the switch rows. Every
     * other value, negative ones included, gives the five-slider column.
     */
    public final int caseIndex;
    /**
     * Picks between two strings for every label and text line. In index 0 it also keys the
     * remembered formatter, so toggling it rebuilds that formatter.
     */
    public final boolean enabled;
    /**
     * Source of every displayed value: locked, collapsed and pinned for the switches, depth for
     * index 0, and minWidth, maxWidth, rows, columns and spacing for the other sliders. It is read
     * afresh on each pass and is never captured by a handler.
     */
    public final DisplayOptions sliderState;
    /**
     * Captured by every slider value-change handler and every switch handler. A change reported
     * for it rebuilds those handlers but not the finish handlers.
     */
    public final MutableValue startContent;
    /**
     * Captured by every value-change, finish and switch handler built here. A change reported for
     * it rebuilds all of those but none of the formatters.
     */
    public final MutableValue endContent;
    /**
     * Captured by the finish handlers and the switch handlers, but not by the slider value-change
     * handlers.
     */
    public final MutableValue thumbContent;

    /**
     * Stores the six references as given without checking them. A null sliderState therefore fails
     * only when a section reads a field or getter from it.
     */
    public SliderContent(boolean enabled, DisplayOptions sliderState, MutableValue startContent, MutableValue endContent, MutableValue thumbContent, int caseIndex) {
        this.caseIndex = caseIndex;
        this.enabled = enabled;
        this.sliderState = sliderState;
        this.startContent = startContent;
        this.endContent = endContent;
        this.thumbContent = thumbContent;
    }

    /**
     * Emits three setting rows, each holding a weighted column of a title and a description
     * followed by a switch, with spacers between rows and a footnote last. Node starts and ends
     * must stay balanced: the first endNode after each row's column closes that column, and the
     * second closes the row itself after its switch.
     */
    public void renderContent(SlotScope scope, Composer composer, int changed) {
        Preconditions.checkNotNullParameter(scope, StringDecoders.decode(new byte[]{}, new byte[]{}));
        // The mask 17 keeps bits 0 and 4. The group is skipped only when bit 4 is set, bit 0 is
        // clear and the composer reports it may skip. For example, changed = 16 gives 16 and may
        // skip, while changed = 17 gives 17 and always renders, as does 0.
        if ((changed & 17) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        // The same base modifier seeds every row, spacer and switch modifier below.
        NoOpModifier modifier = NoOpModifier.INSTANCE;
        ChainedElement rowModifier = androidx.compose.foundation.layout.I.Oo(modifier);
        AlignmentModifier alignment = Shapes.getSpaceBetween();
        // One vertical bias is reused for all three rows, so changing it here changes the
        // alignment of each row.
        VerticalBias verticalBias = ChatHelper.CENTER_VERTICALLY;
        StringDecoders.decode(new byte[]{}, new byte[]{});
        RowMeasurePolicy measurePolicy = RememberCache.rememberState(alignment, verticalBias, composer, 54);
        StringDecoders.decode(new byte[]{}, new byte[]{});
        // The hash, local map and materialized modifier are all read before the node is started,
        // because the updates after it apply them to that new or reused node.
        int hash = CompositeKeyHash.currentCompositeKeyHash(composer);
        Renderable applier = composer.getCurrentCompositionLocalMap();
        ChainedElement materialized = Preconditions.materialize(composer, rowModifier);
        // null check on the companion
        ComposeNodeApplier.CONSTRUCTOR.getClass();
        DefaultLocal block = NodeKeys.getPrimary();
        StringDecoders.decode(new byte[]{}, new byte[]{});
        // A node is created only while the composer is inserting. Later passes call useNode,
        // keeping this row at the same place in the tree.
        composer.startReusableNode();
        if (composer.getInserting()) {
            composer.createNode(block);
        } else {
            composer.useNode();
        }
        ApplierBlock block2 = StringFormatter.composeNode(composer, measurePolicy, composer, applier);
        // The hash is written on first insertion and afterwards only if the remembered value
        // differs. For instance, a stored 42 with a current 42 skips the update, while a current
        // 43 rewrites it.
        if (composer.getInserting() || !Preconditions.isEqual(composer.rememberedValue(), hash)) {
            StringFormatter.updateNode(hash, composer, hash, block2);
        }
        // The materialized modifier is set after the policy and hash updates, completing this
        // row's node before its children are emitted.
        ComposeUpdater.set(composer, NodeKeys.getColorStart(), materialized);
        StringDecoders.decode(new byte[]{}, new byte[]{});
        // columnScope, alignMode and horizontalBias are shared by all three inner columns, and
        // each column takes weight 1.0f from that same scope.
        ComposeScope4 columnScope = WeightModifier.INSTANCE;
        ChainedElement weighted = WeightModifiers.weight(columnScope, 1.0f);
        StringDecoders.decode(new byte[]{}, new byte[]{});
        AlignmentMode alignMode = Shapes.ALIGN_CENTER;
        HorizontalBias horizontalBias = ChatHelper.ALIGN_START;
        ColumnMeasurePolicy columnPolicy = Memo.remember(alignMode, horizontalBias, composer, 0);
        StringDecoders.decode(new byte[]{}, new byte[]{});
        int hash2 = CompositeKeyHash.currentCompositeKeyHash(composer);
        Renderable applier2 = composer.getCurrentCompositionLocalMap();
        ChainedElement materialized2 = Preconditions.materialize(composer, weighted);
        DefaultLocal block3 = NodeKeys.getPrimary();
        StringDecoders.decode(new byte[]{}, new byte[]{});
        // Opens the inner column as a child of the row node started above. It stays open until the
        // endNode after the description text.
        composer.startReusableNode();
        if (composer.getInserting()) {
            composer.createNode(block3);
        } else {
            composer.useNode();
        }
        ApplierBlock block4 = StringFormatter.composeColumnNode(composer, columnPolicy, composer, applier2);
        // The column's hash is checked by the same rule as the row's, but against its own hash2.
        if (composer.getInserting() || !Preconditions.isEqual(composer.rememberedValue(), hash2)) {
            StringFormatter.updateNode(hash2, composer, hash2, block4);
        }
        ComposeUpdater.set(composer, NodeKeys.getColorStart(), materialized2);
        StringDecoders.decode(new byte[]{}, new byte[]{});
        boolean enabled = this.enabled;
        // Title for the first row, one of two strings chosen by enabled. It is drawn in body-small
        // style, in the on-surface color at alpha 0.9 and at size 12.
        String label = enabled
            ? StringDecoders.decode(new byte[]{}, new byte[]{})
            : StringDecoders.decode(new byte[]{}, new byte[]{});
        // tokenStyles is consumed again for every text below, so each text takes the style current
        // in this composition.
        SlotFactory tokenStyles = TokenStyleLookup.TOKEN_STYLES;
        TextStyle typography = ((TextStyles) composer.consume(tokenStyles)).getBodySmall();
        long color = Color3.withAlpha(0.9f, ThemeColors.getOnSurface(composer));
        long size = IntrinsicMeasurePolicy.intToLongBits(12);
        ComposeFunctions.Text(label, null, color, size, null, null, 0L, null, 0L, 0, false, 0, 0, typography, composer, 3072, 0, 65522);
        // The description line uses label-small, the disabled on-surface color and size 10.
        String description = enabled
            ? StringDecoders.decode(new byte[]{}, new byte[]{})
            : StringDecoders.decode(new byte[]{}, new byte[]{});
        TextStyle typography2 = ((TextStyles) composer.consume(tokenStyles)).getLabelSmall();
        long onSurfaceDisabled = ThemeColors.getOnSurfaceDisabled(composer);
        long size2 = IntrinsicMeasurePolicy.intToLongBits(10);
        ComposeFunctions.Text(description, null, onSurfaceDisabled, size2, null, null, 0L, null, 0L, 0, false, 0, 0, typography2, composer, 3072, 0, 65522);
        // Closes the inner column, so the switch that follows becomes the row's second child.
        composer.endNode();
        DisplayOptions options = this.sliderState;
        // locked is read on every pass, so the switch shows the current option even when its
        // handler is reused.
        boolean locked = options.getLocked();
        // The same key opens each of the three switch-handler groups. They are told apart only by
        // their position in the sequence.
        composer.startReplaceableGroup(-1746271574);
        MutableValue startContent = this.startContent;
        boolean startChanged = composer.changed(startContent);
        MutableValue endContent = this.endContent;
        // The non-short-circuit | runs every changed() call even after one returns true, so each
        // pass makes the same three calls on the composer.
        boolean product = startChanged | composer.changed(endContent);
        MutableValue thumbContent = this.thumbContent;
        boolean combined = product | composer.changed(thumbContent);
        Object rememberedValue = composer.rememberedValue();
        // The shared sentinel marks an empty slot and is compared by reference. A handler is built
        // on the first pass and then reused until a captured value is reported changed.
        Sentinel empty = SharedHolder.sharedInstance;
        if (combined || rememberedValue == empty) {
            // The trailing 23 is the only difference from the handlers of the other two rows (24
            // and 25). It is therefore what ties this handler to the locked row.
            rememberedValue = new ChangeCallback(startContent, endContent, thumbContent, 23);
            composer.updateRememberedValue(rememberedValue);
        }
        Function1 onLockedChange = (Function1) rememberedValue;
        composer.endReplaceableGroup();
        // The switch modifier, colors and flags are built the same way in all three rows; only the
        // checked value and the handler differ.
        ChainedElement switchModifier = androidx.compose.foundation.layout.I.lI(modifier, UiComponents.scaledRowHeight(composer), 0.0f, 2);
        long thumbColor = CompositeKeyHash.checkedThumbColor();
        long primary = ThemeColors.getPrimary(composer);
        AudioAttributesFactory.Switch(locked, onLockedChange, switchModifier, false, ComposeUpdater.switchColors(thumbColor, primary, 0L, 0L, 0L, 0L, 0L, 0L, 0L, composer, 65532), null, composer, 0, 104);
        // Closes the first row, matching the node started for it. Without this call, the spacer
        // and the next row would be emitted inside it.
        composer.endNode();
        // The gap of 6 separates the first row from the second and the second from the third; the
        // footnote gets 4 instead.
        float gap = 6;
        BandSetFactory.spacer(composer, androidx.compose.foundation.layout.I.OO(modifier, gap));
        // The second row repeats the first row's steps with fresh local names but the same row
        // alignment, vertical bias and column settings.
        ChainedElement rowModifier2 = androidx.compose.foundation.layout.I.Oo(modifier);
        AlignmentModifier alignment2 = Shapes.getSpaceBetween();
        StringDecoders.decode(new byte[]{}, new byte[]{});
        RowMeasurePolicy measurePolicy2 = RememberCache.rememberState(alignment2, verticalBias, composer, 54);
        StringDecoders.decode(new byte[]{}, new byte[]{});
        int hash3 = CompositeKeyHash.currentCompositeKeyHash(composer);
        Renderable applier3 = composer.getCurrentCompositionLocalMap();
        ChainedElement materialized3 = Preconditions.materialize(composer, rowModifier2);
        DefaultLocal block5 = NodeKeys.getPrimary();
        StringDecoders.decode(new byte[]{}, new byte[]{});
        composer.startReusableNode();
        if (composer.getInserting()) {
            composer.createNode(block5);
        } else {
            composer.useNode();
        }
        ApplierBlock block6 = StringFormatter.composeNode(composer, measurePolicy2, composer, applier3);
        // Same hash rule as the first row, applied to this row's own hash3.
        if (composer.getInserting() || !Preconditions.isEqual(composer.rememberedValue(), hash3)) {
            StringFormatter.updateNode(hash3, composer, hash3, block6);
        }
        ComposeUpdater.set(composer, NodeKeys.getColorStart(), materialized3);
        StringDecoders.decode(new byte[]{}, new byte[]{});
        ChainedElement weighted2 = WeightModifiers.weight(columnScope, 1.0f);
        StringDecoders.decode(new byte[]{}, new byte[]{});
        ColumnMeasurePolicy columnPolicy2 = Memo.remember(alignMode, horizontalBias, composer, 0);
        StringDecoders.decode(new byte[]{}, new byte[]{});
        int hash4 = CompositeKeyHash.currentCompositeKeyHash(composer);
        Renderable applier4 = composer.getCurrentCompositionLocalMap();
        ChainedElement materialized4 = Preconditions.materialize(composer, weighted2);
        DefaultLocal block7 = NodeKeys.getPrimary();
        StringDecoders.decode(new byte[]{}, new byte[]{});
        composer.startReusableNode();
        if (composer.getInserting()) {
            composer.createNode(block7);
        } else {
            composer.useNode();
        }
        ApplierBlock block8 = StringFormatter.composeColumnNode(composer, columnPolicy2, composer, applier4);
        if (composer.getInserting() || !Preconditions.isEqual(composer.rememberedValue(), hash4)) {
            StringFormatter.updateNode(hash4, composer, hash4, block8);
        }
        ComposeUpdater.set(composer, NodeKeys.getColorStart(), materialized4);
        StringDecoders.decode(new byte[]{}, new byte[]{});
        // Same title and description styling as the first row; only the chosen strings can differ.
        String label2 = enabled
            ? StringDecoders.decode(new byte[]{}, new byte[]{})
            : StringDecoders.decode(new byte[]{}, new byte[]{});
        TextStyle typography3 = ((TextStyles) composer.consume(tokenStyles)).getBodySmall();
        long color2 = Color3.withAlpha(0.9f, ThemeColors.getOnSurface(composer));
        long size3 = IntrinsicMeasurePolicy.intToLongBits(12);
        ComposeFunctions.Text(label2, null, color2, size3, null, null, 0L, null, 0L, 0, false, 0, 0, typography3, composer, 3072, 0, 65522);
        String description2 = enabled
            ? StringDecoders.decode(new byte[]{}, new byte[]{})
            : StringDecoders.decode(new byte[]{}, new byte[]{});
        TextStyle typography4 = ((TextStyles) composer.consume(tokenStyles)).getLabelSmall();
        ComposeFunctions.Text(description2, null, ThemeColors.getOnSurfaceDisabled(composer), IntrinsicMeasurePolicy.intToLongBits(10), null, null, 0L, null, 0L, 0, false, 0, 0, typography4, composer, 3072, 0, 65522);
        composer.endNode();
        // collapsed drives the second switch. Its handler is rebuilt on the same three captured
        // values as the first switch's handler.
        boolean collapsed = options.getCollapsed();
        composer.startReplaceableGroup(-1746271574);
        boolean startChanged2 = composer.changed(startContent);
        boolean product2 = startChanged2 | composer.changed(endContent);
        boolean combined2 = product2 | composer.changed(thumbContent);
        Object rememberedValue2 = composer.rememberedValue();
        if (combined2 || rememberedValue2 == empty) {
            // Trailing 24 is what distinguishes the collapsed row's handler.
            rememberedValue2 = new ChangeCallback(startContent, endContent, thumbContent, 24);
            composer.updateRememberedValue(rememberedValue2);
        }
        Function1 onCollapsedChange = (Function1) rememberedValue2;
        composer.endReplaceableGroup();
        ChainedElement switchModifier2 = androidx.compose.foundation.layout.I.lI(modifier, UiComponents.scaledRowHeight(composer), 0.0f, 2);
        long thumbColor2 = CompositeKeyHash.checkedThumbColor();
        long primary2 = ThemeColors.getPrimary(composer);
        AudioAttributesFactory.Switch(collapsed, onCollapsedChange, switchModifier2, false, ComposeUpdater.switchColors(thumbColor2, primary2, 0L, 0L, 0L, 0L, 0L, 0L, 0L, composer, 65532), null, composer, 0, 104);
        // Closes the second row before the next spacer.
        composer.endNode();
        BandSetFactory.spacer(composer, androidx.compose.foundation.layout.I.OO(modifier, gap));
        // The third row is built the same way as the first two, for the pinned option.
        ChainedElement rowModifier3 = androidx.compose.foundation.layout.I.Oo(modifier);
        AlignmentModifier alignment3 = Shapes.getSpaceBetween();
        StringDecoders.decode(new byte[]{}, new byte[]{});
        RowMeasurePolicy measurePolicy3 = RememberCache.rememberState(alignment3, verticalBias, composer, 54);
        StringDecoders.decode(new byte[]{}, new byte[]{});
        int hash5 = CompositeKeyHash.currentCompositeKeyHash(composer);
        Renderable applier5 = composer.getCurrentCompositionLocalMap();
        ChainedElement materialized5 = Preconditions.materialize(composer, rowModifier3);
        DefaultLocal block10 = NodeKeys.getPrimary();
        StringDecoders.decode(new byte[]{}, new byte[]{});
        composer.startReusableNode();
        if (composer.getInserting()) {
            composer.createNode(block10);
        } else {
            composer.useNode();
        }
        ApplierBlock block11 = StringFormatter.composeNode(composer, measurePolicy3, composer, applier5);
        // Third row's hash check, with the same rule as the first two rows.
        if (composer.getInserting() || !Preconditions.isEqual(composer.rememberedValue(), hash5)) {
            StringFormatter.updateNode(hash5, composer, hash5, block11);
        }
        ComposeUpdater.set(composer, NodeKeys.getColorStart(), materialized5);
        StringDecoders.decode(new byte[]{}, new byte[]{});
        ChainedElement weighted3 = WeightModifiers.weight(columnScope, 1.0f);
        StringDecoders.decode(new byte[]{}, new byte[]{});
        ColumnMeasurePolicy columnPolicy3 = Memo.remember(alignMode, horizontalBias, composer, 0);
        StringDecoders.decode(new byte[]{}, new byte[]{});
        int hash6 = CompositeKeyHash.currentCompositeKeyHash(composer);
        Renderable applier6 = composer.getCurrentCompositionLocalMap();
        ChainedElement materialized6 = Preconditions.materialize(composer, weighted3);
        DefaultLocal block12 = NodeKeys.getPrimary();
        StringDecoders.decode(new byte[]{}, new byte[]{});
        composer.startReusableNode();
        if (composer.getInserting()) {
            composer.createNode(block12);
        } else {
            composer.useNode();
        }
        ApplierBlock block13 = StringFormatter.composeColumnNode(composer, columnPolicy3, composer, applier6);
        if (composer.getInserting() || !Preconditions.isEqual(composer.rememberedValue(), hash6)) {
            StringFormatter.updateNode(hash6, composer, hash6, block13);
        }
        ComposeUpdater.set(composer, NodeKeys.getColorStart(), materialized6);
        StringDecoders.decode(new byte[]{}, new byte[]{});
        String label3 = enabled
            ? StringDecoders.decode(new byte[]{}, new byte[]{})
            : StringDecoders.decode(new byte[]{}, new byte[]{});
        TextStyle typography5 = ((TextStyles) composer.consume(tokenStyles)).getBodySmall();
        long color3 = Color3.withAlpha(0.9f, ThemeColors.getOnSurface(composer));
        long size5 = IntrinsicMeasurePolicy.intToLongBits(12);
        ComposeFunctions.Text(label3, null, color3, size5, null, null, 0L, null, 0L, 0, false, 0, 0, typography5, composer, 3072, 0, 65522);
        String description3 = enabled
            ? StringDecoders.decode(new byte[]{}, new byte[]{})
            : StringDecoders.decode(new byte[]{}, new byte[]{});
        TextStyle typography6 = ((TextStyles) composer.consume(tokenStyles)).getLabelSmall();
        ComposeFunctions.Text(description3, null, ThemeColors.getOnSurfaceDisabled(composer), IntrinsicMeasurePolicy.intToLongBits(10), null, null, 0L, null, 0L, 0, false, 0, 0, typography6, composer, 3072, 0, 65522);
        composer.endNode();
        // pinned is read fresh on each pass, like locked and collapsed.
        boolean pinned = options.getPinned();
        composer.startReplaceableGroup(-1746271574);
        boolean startChanged3 = composer.changed(startContent);
        boolean product3 = startChanged3 | composer.changed(endContent);
        boolean combined3 = product3 | composer.changed(thumbContent);
        Object rememberedValue3 = composer.rememberedValue();
        if (combined3 || rememberedValue3 == empty) {
            // Trailing 25 is what distinguishes the pinned row's handler.
            rememberedValue3 = new ChangeCallback(startContent, endContent, thumbContent, 25);
            composer.updateRememberedValue(rememberedValue3);
        }
        Function1 onPinnedChange = (Function1) rememberedValue3;
        composer.endReplaceableGroup();
        // Builds the modifier and colors inline, from the same calls the first two rows route
        // through locals.
        AudioAttributesFactory.Switch(pinned, onPinnedChange, androidx.compose.foundation.layout.I.lI(modifier, UiComponents.scaledRowHeight(composer), 0.0f, 2), false,
            ComposeUpdater.switchColors(CompositeKeyHash.checkedThumbColor(), ThemeColors.getPrimary(composer), 0L, 0L, 0L, 0L, 0L, 0L, 0L, composer, 65532), null, composer, 0, 104);
        // Closes the third row. After it, the six node starts in this method are matched by six
        // endNode calls.
        composer.endNode();
        // A smaller spacer of 4 comes before the footnote, which is emitted outside every node
        // started in this method.
        BandSetFactory.spacer(composer, androidx.compose.foundation.layout.I.OO(modifier, 4));
        // The footnote picks between two strings by enabled and uses label-small at size 10 in the
        // secondary color, unlike the disabled color of the row descriptions.
        String footnote = enabled
            ? StringDecoders.decode(new byte[]{}, new byte[]{})
            : StringDecoders.decode(new byte[]{}, new byte[]{});
        TextStyle typography7 = ((TextStyles) composer.consume(tokenStyles)).getLabelSmall();
        ComposeFunctions.Text(footnote, null, ThemeColors.getSecondary(composer), IntrinsicMeasurePolicy.intToLongBits(10), null, null, 0L, null, 0L, 0, false, 0, 0, typography7, composer, 3072, 0, 65522);
    }

    /**
     * Casts its three arguments to a slot scope, a composer and a Number, so passing other types
     * throws ClassCastException. Every branch returns Unit.INSTANCE, including when it skips.
     */
    @Override
    public final Object invoke(Object scope, Object composer, Object changed) {
        // caseIndex selects which section this content renders
        switch (this.caseIndex) {
            // Draws one labeled slider for sliderState.depth within the fixed range 1 to 5.
            case 0:
                {
                    SlotScope slotScope = (SlotScope) scope;
                    Composer composer1 = (Composer) composer;
                    int flags = ((Number) changed).intValue();
                    Preconditions.checkNotNullParameter(slotScope, StringDecoders.decode(new byte[]{}, new byte[]{}));
                    // Same skip test as renderContent: flags of 16 may skip when the composer
                    // allows it, while 17 or 0 always render.
                    if ((flags & 17) == 16 && composer1.getSkipping()) {
                        composer1.skipToGroupEnd();
                    } else {
                        boolean enabled = this.enabled;
                        String label = enabled
                            ? StringDecoders.decode(new byte[]{}, new byte[]{})
                            : StringDecoders.decode(new byte[]{}, new byte[]{});
                        float depth = this.sliderState.depth;
                        FloatRange sliderRange = new FloatRange(1.0f, 5.0f);
                        // Each handler is remembered inside its own replaceable group, closed by
                        // end(false) before the next group opens.
                        composer1.startReplaceableGroup(-1633490746);
                        MutableValue startContent = this.startContent;
                        boolean changed2 = composer1.changed(startContent);
                        MutableValue endContent = this.endContent;
                        boolean product = changed2 | composer1.changed(endContent);
                        Object rememberedValue = composer1.rememberedValue();
                        Sentinel empty = SharedHolder.sharedInstance;
                        if (product || rememberedValue == empty) {
                            // The value handler captures startContent and endContent only, so a
                            // change reported for thumbContent leaves it in place.
                            rememberedValue = new ChangeCallback(startContent, endContent, 6);
                            composer1.updateRememberedValue(rememberedValue);
                        }
                        Function1 onValueChange = (Function1) rememberedValue;
                        composer1.end(false);
                        composer1.startReplaceableGroup(-1633490746);
                        MutableValue thumbContent = this.thumbContent;
                        // The finish handler depends on thumbContent and endContent. Again, |
                        // makes both changed() calls run on every pass.
                        boolean thumbChanged = composer1.changed(thumbContent) | composer1.changed(endContent);
                        Object rememberedValue2 = composer1.rememberedValue();
                        if (thumbChanged || rememberedValue2 == empty) {
                            rememberedValue2 = new ClickCallback(thumbContent, endContent, 5);
                            composer1.updateRememberedValue(rememberedValue2);
                        }
                        ValueProvider onValueFinished = (ValueProvider) rememberedValue2;
                        composer1.end(false);
                        // The formatter has a group of its own keyed only on enabled. For example,
                        // flipping enabled from true to false rebuilds it on the next pass, while
                        // changes to the three content values do not.
                        composer1.startReplaceableGroup(5004770);
                        boolean enabledChanged = composer1.changed(enabled);
                        Object rememberedValue3 = composer1.rememberedValue();
                        if (enabledChanged || rememberedValue3 == empty) {
                            rememberedValue3 = new MediaTaskDispatcher(7, enabled);
                            composer1.updateRememberedValue(rememberedValue3);
                        }
                        Function1 formatter = (Function1) rememberedValue3;
                        composer1.end(false);
                        // Passes the on-surface color explicitly, unlike the sliders in the
                        // default branch, which pass 0L.
                        UiHelpers.LabeledSlider(label, depth, sliderRange, onValueChange, onValueFinished, formatter, ThemeColors.getOnSurface(composer1), null, composer1, 0, 128);
                    }
                    return Unit.INSTANCE;
                }
            case 1:
                // Unwraps the arguments and leaves all the work, including the skip test, to
                // renderContent.
                renderContent((SlotScope) scope, (Composer) composer, ((Number) changed).intValue());
                return Unit.INSTANCE;
            // Any index other than 0 or 1 lands here and builds a single column holding five
            // labeled sliders, one per numeric option.
            default:
                {
                    SlotScope slotScope = (SlotScope) scope;
                    Composer composer1 = (Composer) composer;
                    int flags = ((Number) changed).intValue();
                    Preconditions.checkNotNullParameter(slotScope, StringDecoders.decode(new byte[]{}, new byte[]{}));
                    if ((flags & 17) == 16 && composer1.getSkipping()) {
                        composer1.skipToGroupEnd();
                    } else {
                        // The column's measure policy is built from a corner spec of 8 together
                        // with start alignment.
                        ChainedElement columnModifier = androidx.compose.foundation.layout.I.oO(NoOpModifier.INSTANCE, 1.0f);
                        CornerSpec defaultCorner = Shapes.createDefaultCorner(8);
                        StringDecoders.decode(new byte[]{}, new byte[]{});
                        ColumnMeasurePolicy remember = Memo.remember(defaultCorner, ChatHelper.ALIGN_START, composer1, 6);
                        StringDecoders.decode(new byte[]{}, new byte[]{});
                        // The hash is read straight from the composer's field here. The node's
                        // policy, local map, hash and modifier are each then set through an
                        // explicit NodeKeys setter.
                        int compositeKeyHash = composer1.compoundKeyHash;
                        Renderable applier = composer1.getCurrentCompositionLocalMap();
                        ChainedElement materialize = Preconditions.materialize(composer1, columnModifier);
                        // null check on the companion
                        ComposeNodeApplier.CONSTRUCTOR.getClass();
                        DefaultLocal constructor = NodeKeys.INSTANCE;
                        StringDecoders.decode(new byte[]{}, new byte[]{});
                        composer1.startReusableNode();
                        // inserting is read directly from the field; a new column node is created
                        // only while inserting.
                        if (composer1.inserting) {
                            composer1.createNode(constructor);
                        } else {
                            composer1.useNode();
                        }
                        ComposeUpdater.set(composer1, NodeKeys.SET_MEASURE_POLICY, remember);
                        ComposeUpdater.set(composer1, NodeKeys.SET_LOCAL_MAP, applier);
                        ApplierBlock setHash = NodeKeys.SET_COMPOSITE_KEY_HASH;
                        // The hash setter runs on first insertion or when the stored hash no
                        // longer matches the current one.
                        if (composer1.inserting || !Preconditions.isEqual(composer1.rememberedValue(), compositeKeyHash)) {
                            StringFormatter.updateNode(compositeKeyHash, composer1, compositeKeyHash, setHash);
                        }
                        ComposeUpdater.set(composer1, NodeKeys.SET_MODIFIER, materialize);
                        StringDecoders.decode(new byte[]{}, new byte[]{});
                        boolean enabled = this.enabled;
                        String label = enabled
                            ? StringDecoders.decode(new byte[]{}, new byte[]{})
                            : StringDecoders.decode(new byte[]{}, new byte[]{});
                        // options is read once, and each slider below takes its current value from
                        // one field of it.
                        DisplayOptions options = this.sliderState;
                        float minWidth = options.minWidth;
                        // All five sliders share the range 0 to 50, which is built anew on each
                        // pass.
                        FloatRange range = new FloatRange(0.0f, 50.0f);
                        composer1.startReplaceableGroup(-1633490746);
                        MutableValue startContent = this.startContent;
                        boolean changed2 = composer1.changed(startContent);
                        MutableValue endContent = this.endContent;
                        boolean product = changed2 | composer1.changed(endContent);
                        Object rememberedValue = composer1.rememberedValue();
                        Sentinel empty = SharedHolder.sharedInstance;
                        if (product || rememberedValue == empty) {
                            // Each slider's value handler captures startContent and endContent
                            // plus its own trailing integer: 7 here, then 11, 8, 9 and 10 for the
                            // later sliders.
                            rememberedValue = new ChangeCallback(startContent, endContent, 7);
                            composer1.updateRememberedValue(rememberedValue);
                        }
                        Function1 onChange = (Function1) rememberedValue;
                        composer1.end(false);
                        composer1.startReplaceableGroup(-1633490746);
                        MutableValue thumbContent = this.thumbContent;
                        boolean thumbChanged = composer1.changed(thumbContent) | composer1.changed(endContent);
                        Object rememberedValue2 = composer1.rememberedValue();
                        if (thumbChanged || rememberedValue2 == empty) {
                            // Finish handlers follow the same pattern with thumbContent and
                            // endContent, using 9 here, then 10, 6, 7 and 8.
                            rememberedValue2 = new ClickCallback(thumbContent, endContent, 9);
                            composer1.updateRememberedValue(rememberedValue2);
                        }
                        ValueProvider onFinished = (ValueProvider) rememberedValue2;
                        // The formatter captures no inputs. It is built only when the cached slot
                        // holds the sentinel and is reused on every later pass.
                        Object cached = StringFormatter.cacheOf(1849434622, composer1, false);
                        if (cached == empty) {
                            cached = new IndexedHandler(21);
                            composer1.updateRememberedValue(cached);
                        }
                        Function1 formatter = (Function1) cached;
                        composer1.end(false);
                        // Unlike index 0, this call passes 0L for the color and different trailing
                        // flags. The value shown is minWidth.
                        UiHelpers.LabeledSlider(label, minWidth, range, onChange, onFinished, formatter, 0L, null, composer1, 196608, 192);
                        String label2 = enabled
                            ? StringDecoders.decode(new byte[]{}, new byte[]{})
                            : StringDecoders.decode(new byte[]{}, new byte[]{});
                        // Second slider, for maxWidth, repeating the same three remembered
                        // handlers with its own integers.
                        float maxWidth = options.maxWidth;
                        FloatRange range2 = new FloatRange(0.0f, 50.0f);
                        composer1.startReplaceableGroup(-1633490746);
                        boolean product2 = composer1.changed(startContent) | composer1.changed(endContent);
                        Object rememberedValue3 = composer1.rememberedValue();
                        if (product2 || rememberedValue3 == empty) {
                            rememberedValue3 = new ChangeCallback(startContent, endContent, 11);
                            composer1.updateRememberedValue(rememberedValue3);
                        }
                        Function1 onChange2 = (Function1) rememberedValue3;
                        composer1.end(false);
                        composer1.startReplaceableGroup(-1633490746);
                        boolean thumbChanged2 = composer1.changed(thumbContent) | composer1.changed(endContent);
                        Object rememberedValue4 = composer1.rememberedValue();
                        if (thumbChanged2 || rememberedValue4 == empty) {
                            rememberedValue4 = new ClickCallback(thumbContent, endContent, 10);
                            composer1.updateRememberedValue(rememberedValue4);
                        }
                        ValueProvider onFinished2 = (ValueProvider) rememberedValue4;
                        Object cached2 = StringFormatter.cacheOf(1849434622, composer1, false);
                        if (cached2 == empty) {
                            // Formatter 17 here; in order, the five sliders use 21, 17, 18, 19 and
                            // 20.
                            cached2 = new IndexedHandler(17);
                            composer1.updateRememberedValue(cached2);
                        }
                        Function1 formatter2 = (Function1) cached2;
                        composer1.end(false);
                        UiHelpers.LabeledSlider(label2, maxWidth, range2, onChange2, onFinished2, formatter2, 0L, null, composer1, 196608, 192);
                        String label3 = enabled
                            ? StringDecoders.decode(new byte[]{}, new byte[]{})
                            : StringDecoders.decode(new byte[]{}, new byte[]{});
                        // Third slider reads options.rows under the local name defaultLabels.
                        float defaultLabels = options.rows;
                        FloatRange range3 = new FloatRange(0.0f, 50.0f);
                        composer1.startReplaceableGroup(-1633490746);
                        boolean product3 = composer1.changed(startContent) | composer1.changed(endContent);
                        Object rememberedValue5 = composer1.rememberedValue();
                        if (product3 || rememberedValue5 == empty) {
                            rememberedValue5 = new ChangeCallback(startContent, endContent, 8);
                            composer1.updateRememberedValue(rememberedValue5);
                        }
                        Function1 onChange3 = (Function1) rememberedValue5;
                        composer1.end(false);
                        composer1.startReplaceableGroup(-1633490746);
                        boolean thumbChanged3 = composer1.changed(thumbContent) | composer1.changed(endContent);
                        Object rememberedValue6 = composer1.rememberedValue();
                        if (thumbChanged3 || rememberedValue6 == empty) {
                            rememberedValue6 = new ClickCallback(thumbContent, endContent, 6);
                            composer1.updateRememberedValue(rememberedValue6);
                        }
                        ValueProvider onFinished3 = (ValueProvider) rememberedValue6;
                        Object cached3 = StringFormatter.cacheOf(1849434622, composer1, false);
                        if (cached3 == empty) {
                            cached3 = new IndexedHandler(18);
                            composer1.updateRememberedValue(cached3);
                        }
                        Function1 formatter3 = (Function1) cached3;
                        composer1.end(false);
                        UiHelpers.LabeledSlider(label3, defaultLabels, range3, onChange3, onFinished3, formatter3, 0L, null, composer1, 196608, 192);
                        String label4 = enabled
                            ? StringDecoders.decode(new byte[]{}, new byte[]{})
                            : StringDecoders.decode(new byte[]{}, new byte[]{});
                        // Fourth slider reads options.columns under the local name defaultTags.
                        float defaultTags = options.columns;
                        FloatRange range4 = new FloatRange(0.0f, 50.0f);
                        composer1.startReplaceableGroup(-1633490746);
                        boolean product4 = composer1.changed(startContent) | composer1.changed(endContent);
                        Object rememberedValue7 = composer1.rememberedValue();
                        if (product4 || rememberedValue7 == empty) {
                            rememberedValue7 = new ChangeCallback(startContent, endContent, 9);
                            composer1.updateRememberedValue(rememberedValue7);
                        }
                        Function1 onChange4 = (Function1) rememberedValue7;
                        composer1.end(false);
                        composer1.startReplaceableGroup(-1633490746);
                        boolean thumbChanged4 = composer1.changed(thumbContent) | composer1.changed(endContent);
                        Object rememberedValue8 = composer1.rememberedValue();
                        if (thumbChanged4 || rememberedValue8 == empty) {
                            rememberedValue8 = new ClickCallback(thumbContent, endContent, 7);
                            composer1.updateRememberedValue(rememberedValue8);
                        }
                        ValueProvider onFinished4 = (ValueProvider) rememberedValue8;
                        Object cached4 = StringFormatter.cacheOf(1849434622, composer1, false);
                        if (cached4 == empty) {
                            cached4 = new IndexedHandler(19);
                            composer1.updateRememberedValue(cached4);
                        }
                        Function1 formatter4 = (Function1) cached4;
                        composer1.end(false);
                        UiHelpers.LabeledSlider(label4, defaultTags, range4, onChange4, onFinished4, formatter4, 0L, null, composer1, 196608, 192);
                        String label5 = enabled
                            ? StringDecoders.decode(new byte[]{}, new byte[]{})
                            : StringDecoders.decode(new byte[]{}, new byte[]{});
                        // Fifth and last slider reads options.spacing.
                        float spacing = options.spacing;
                        FloatRange range5 = new FloatRange(0.0f, 50.0f);
                        composer1.startReplaceableGroup(-1633490746);
                        boolean product5 = composer1.changed(startContent) | composer1.changed(endContent);
                        Object rememberedValue9 = composer1.rememberedValue();
                        if (product5 || rememberedValue9 == empty) {
                            rememberedValue9 = new ChangeCallback(startContent, endContent, 10);
                            composer1.updateRememberedValue(rememberedValue9);
                        }
                        Function1 onChange5 = (Function1) rememberedValue9;
                        composer1.end(false);
                        composer1.startReplaceableGroup(-1633490746);
                        boolean thumbChanged5 = composer1.changed(thumbContent) | composer1.changed(endContent);
                        Object rememberedValue10 = composer1.rememberedValue();
                        if (thumbChanged5 || rememberedValue10 == empty) {
                            rememberedValue10 = new ClickCallback(thumbContent, endContent, 8);
                            composer1.updateRememberedValue(rememberedValue10);
                        }
                        ValueProvider onFinished5 = (ValueProvider) rememberedValue10;
                        Object cached5 = StringFormatter.cacheOf(1849434622, composer1, false);
                        if (cached5 == empty) {
                            cached5 = new IndexedHandler(20);
                            composer1.updateRememberedValue(cached5);
                        }
                        Function1 formatter5 = (Function1) cached5;
                        composer1.end(false);
                        UiHelpers.LabeledSlider(label5, spacing, range5, onChange5, onFinished5, formatter5, 0L, null, composer1, 196608, 192);
                        // end(true) closes the column node started with startReusableNode above,
                        // balancing it before the branch returns.
                        composer1.end(true);
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
