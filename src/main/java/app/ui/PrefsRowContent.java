/*
 * Builds one settings section as Compose UI by driving the Composer directly. Content opens an
 * outer column, then adds a clickable banner row if the state is neither active nor available. It
 * then adds a card with two texts and a switch, a card with two texts, the current value and a
 * slider, and finally rows that PrefsRowParts draws. Every text picks one of two strings by the
 * checked flag. The constructor captures all inputs as final fields, and invoke casts the three
 * generic arguments and runs Content. Each node opened with startReusableNode must be closed by a
 * matching endNode in reverse nesting order, and each replace group by endReplaceGroup.
 */
package app.ui;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import androidx.compose.foundation.layout.LayoutWeightElement;

import java.util.List;

/**
 * Carries the values one composable lambda needs; as a TripleFunction it is called through invoke
 * with a scope, a composer and a changed-flags value.
 */
public final class PrefsRowContent implements TripleFunction {
    /**
     * Only isAvailable() is read, and only to decide whether the banner is emitted.
     */
    public final HalInfo state;
    /**
     * Wrapped in an ActionLambda and used as the banner's click action; its instance identity keys
     * the remembered lambda.
     */
    public final ActionHandler5 onToggle;
    /**
     * Chooses between the two string variants of every title and subtitle, and is forwarded to the
     * banner surface content and to all four PrefsRowParts calls.
     */
    public final boolean checked;
    /**
     * Packed color value used for the numeric value text, the slider row and the PrefsRowParts
     * rows.
     */
    public final long textColor;
    /**
     * Forwarded to both the dropdown row and the item list.
     */
    public final boolean expanded;
    /**
     * Boxed and so may be null; it is passed through unchanged to the dropdown row and the item
     * list.
     */
    public final Integer maxLines;
    public final String label;
    /**
     * enabled sets the switch position and is forwarded to the dropdown row; value feeds the value
     * text and the slider.
     */
    public final HapticConfig sliderState;
    public final ValueProvider4 onClick;
    /**
     * Raw List forwarded to PrefsItemList without being read here.
     */
    public final List items;
    public final ValueProvider4 onDismiss;
    public final TwoArgFunction onSelected;
    /**
     * Forwarded only to PrefsActionButton, together with onDrag.
     */
    public final boolean isLoading;
    public final ValueProvider4 onDrag;
    /**
     * Read only through PrefsRowParts.isActive to gate the banner.
     */
    public final MutableValue activeColor;
    /**
     * trackColor, thumbColor and borderColor serve as remember keys; each lambda that captures
     * them is rebuilt when one of its keys changes.
     */
    public final MutableValue trackColor;
    public final MutableValue thumbColor;
    public final MutableValue borderColor;

    /**
     * Stores each argument by reference with no null checks, so callers own any mutation of the
     * passed list or mutable values.
     */
    public PrefsRowContent(HalInfo state, ActionHandler5 onToggle, boolean checked, long textColor, boolean expanded, Integer maxLines, String label, HapticConfig sliderState, ValueProvider4 onClick, List items, ValueProvider4 onDismiss, TwoArgFunction onSelected, boolean isLoading, ValueProvider4 onDrag, MutableValue activeColor, MutableValue trackColor, MutableValue thumbColor, MutableValue borderColor) {
        this.state = state;
        this.onToggle = onToggle;
        this.checked = checked;
        this.textColor = textColor;
        this.expanded = expanded;
        this.maxLines = maxLines;
        this.label = label;
        this.sliderState = sliderState;
        this.onClick = onClick;
        this.items = items;
        this.onDismiss = onDismiss;
        this.onSelected = onSelected;
        this.isLoading = isLoading;
        this.onDrag = onDrag;
        this.activeColor = activeColor;
        this.trackColor = trackColor;
        this.thumbColor = thumbColor;
        this.borderColor = borderColor;
    }

    /**
     * Emits the whole section into composer inside the given scope. Node and group calls must stay
     * balanced: the outer column opened below stays open until the final endNode, and each nested
     * card and row is closed before its next sibling starts.
     */
    public final void Content(Marker6 BoxWithConstraints, Composer composer) {
        // Checks the scope argument before any node is emitted.
        Preconditions.checkNotNullParameter(BoxWithConstraints, StringDecoders.decode(new byte[]{}, new byte[]{}));
        NoOpModifier modifier = NoOpModifier.INSTANCE;
        ChainedElement outerModifier = androidx.compose.foundation.layout.o.oOO(androidx.compose.foundation.layout.I.Oo(modifier), 14, 0.0F, 2);
        // Shared size: gap of the outer column, corner size of the banner and of both cards, and
        // second argument to o.ooO for the banner and cards.
        float f = 12;
        CombinedSource outerSpacing = Shapes.spacedBy(f);
        StringDecoders.decode(new byte[]{}, new byte[]{});
        HorizontalAlignment start = Alignments.start;
        ColumnMeasurePolicy outerPolicy = BoxFactory.columnMeasurePolicy(outerSpacing, start, composer, 6);
        StringDecoders.decode(new byte[]{}, new byte[]{});
        // Standard node emission: read the key hash and locals, materialize the modifier, then
        // either create a node on first insertion or reuse the existing one. After that, set the
        // measure policy, rewrite the key hash only when inserting or when the remembered hash
        // differs, and apply the modifier.
        int outerKeyHash = CompositionKeys.currentKeyHash(composer);
        Renderable outerLocals = composer.getCurrentCompositionLocalMap();
        ChainedElement outerMaterialized = Preconditions.materializeModifier(composer, outerModifier);
        DefaultLocal outerConstructor = NodeFactory.nodeConstructor();
        StringDecoders.decode(new byte[]{}, new byte[]{});
        // The node opened here closes with the last endNode of Content; everything below becomes
        // its child.
        composer.startReusableNode();
        if (composer.getInserting()) {
            composer.createNode(outerConstructor);
        } else {
            composer.useNode();
        }
        HashSetter outerSetter = ComposeHelpers.setColumnPolicy(composer, outerPolicy, composer, outerLocals);
        // Skipping the hash update when it matches avoids redundant writes on recomposition; on
        // first insertion it always runs.
        if (composer.getInserting() || !Preconditions.areEqual(composer.rememberedValue(), outerKeyHash)) {
            ComposeHelpers.updateKeyHash(outerKeyHash, composer, outerKeyHash, outerSetter);
        }
        NodeUpdater.set(composer, NodeFactory.setModifier(), outerMaterialized);
        StringDecoders.decode(new byte[]{}, new byte[]{});
        // Wrapping the optional banner in a replace group keeps the slot positions of the
        // following cards stable whether or not the banner is present; the group is closed after
        // the if block on both paths.
        composer.startReplaceGroup(1594952814);
        // Derived by PrefsRowParts from activeColor; true suppresses the banner regardless of
        // availability.
        boolean active = PrefsRowParts.isActive(activeColor);
        VerticalBias centerVertically = Alignments.centerVertically;
        // Sentinel returned by rememberedValue for an unfilled slot, compared by identity in every
        // remember block below.
        EmptyValue empty = Remembered.EMPTY;
        // Local copy so the many branches below read one value for the whole pass.
        boolean checked = this.checked;
        // Clickable banner, shown only while neither active nor available
        if (!active && !state.isAvailable()) {
            ChainedElement bannerBase = androidx.compose.foundation.layout.I.Oo(modifier);
            // Background is the given color constant at 0.2 alpha, drawn with a rounded shape of
            // size f.
            long bannerColor = Color3.withAlpha(0.2F, Preconditions.colorOf(4293284096L));
            RoundedShape bannerShape = Shapes.rounded(f);
            ChainedElement bannerBackground = BaseModifier.withBackground(bannerBase, bannerColor, bannerShape, false, composer, 54, 4);
            composer.startReplaceGroup(5004770);
            ActionHandler5 onToggle = this.onToggle;
            // On first composition rememberedValue returns the EMPTY sentinel, so an ActionLambda
            // is built and stored. Later it is rebuilt only if a different onToggle instance
            // arrives, which keeps the click action's identity stable otherwise.
            boolean toggleChanged = composer.changedInstance(onToggle);
            Object toggleAction = composer.rememberedValue();
            if (toggleChanged || toggleAction == empty) {
                toggleAction = new ActionLambda(onToggle, 2);
                composer.updateRememberedValue(toggleAction);
            }
            ValueProvider4 onBannerClick = (ValueProvider4) toggleAction;
            composer.endReplaceGroup();
            // The remembered click action is applied through o.oO over the rounded background, and
            // the result goes through o.ooO with f.
            ChainedElement bannerModifier = androidx.compose.foundation.layout.o.ooO(androidx.compose.foundation.o.oO(bannerBackground, false, null, null,
                    onBannerClick, 7), f);
            CombinedSource bannerArrangement = Shapes.spaceBetween();
            StringDecoders.decode(new byte[]{}, new byte[]{});
            // spaceBetween pushes the text column to the start and the trailing surface to the
            // end, both vertically centered.
            RowMeasurePolicy bannerRowPolicy = BoxFactory.rowMeasurePolicy(bannerArrangement, centerVertically, composer, 54);
            StringDecoders.decode(new byte[]{}, new byte[]{});
            int bannerRowKeyHash = CompositionKeys.currentKeyHash(composer);
            Renderable bannerRowLocals = composer.getCurrentCompositionLocalMap();
            ChainedElement bannerRowMaterialized = Preconditions.materializeModifier(composer, bannerModifier);
            DefaultLocal bannerRowConstructor = NodeFactory.nodeConstructor();
            StringDecoders.decode(new byte[]{}, new byte[]{});
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(bannerRowConstructor);
            } else {
                composer.useNode();
            }
            HashSetter bannerRowSetter = ComposeHelpers.setRowPolicy(composer, bannerRowPolicy, composer, bannerRowLocals);
            if (composer.getInserting() || !Preconditions.areEqual(composer.rememberedValue(), bannerRowKeyHash)) {
                ComposeHelpers.updateKeyHash(bannerRowKeyHash, composer, bannerRowKeyHash, bannerRowSetter);
            }
            NodeUpdater.set(composer, NodeFactory.setModifier(), bannerRowMaterialized);
            StringDecoders.decode(new byte[]{}, new byte[]{});
            if (!(1.0F > 0.0)) {
                Checks.illegalArgument("invalid weight; must be greater than zero");
            }
            // Weight 1 with fill true makes the text column take all row width the trailing
            // surface leaves free.
            LayoutWeightElement bannerWeight = new LayoutWeightElement(1.0F, true);
            StringDecoders.decode(new byte[]{}, new byte[]{});
            CombinedSource bannerTop = Shapes.top;
            ColumnMeasurePolicy bannerColumnPolicy = BoxFactory.columnMeasurePolicy(bannerTop, start, composer, 0);
            StringDecoders.decode(new byte[]{}, new byte[]{});
            int bannerColumnKeyHash = CompositionKeys.currentKeyHash(composer);
            Renderable bannerColumnLocals = composer.getCurrentCompositionLocalMap();
            ChainedElement bannerColumnMaterialized = Preconditions.materializeModifier(composer, bannerWeight);
            DefaultLocal bannerColumnConstructor = NodeFactory.nodeConstructor();
            StringDecoders.decode(new byte[]{}, new byte[]{});
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(bannerColumnConstructor);
            } else {
                composer.useNode();
            }
            HashSetter bannerColumnSetter = ComposeHelpers.setColumnPolicy(composer, bannerColumnPolicy, composer, bannerColumnLocals);
            if (composer.getInserting() || !Preconditions.areEqual(composer.rememberedValue(), bannerColumnKeyHash)) {
                ComposeHelpers.updateKeyHash(bannerColumnKeyHash, composer, bannerColumnKeyHash, bannerColumnSetter);
            }
            NodeUpdater.set(composer, NodeFactory.setModifier(), bannerColumnMaterialized);
            StringDecoders.decode(new byte[]{}, new byte[]{});
            // Theme-colored icon with a null content description, followed by a spacer from I.Ooo
            // with 8.
            ParagraphStyleKey icon = Icons.defaultIcon();
            long iconColor = ThemeColors.primary(composer);
            ChainedElement iconModifier = androidx.compose.foundation.layout.I.ooo(modifier, 20);
            IconView.show(icon, null, iconModifier, iconColor, composer, 432, 0);
            UiDefaults.spacer(composer, androidx.compose.foundation.layout.I.Ooo(modifier, 8));
            StringDecoders.decode(new byte[]{}, new byte[]{});
            // Inner column stacking the banner title above its subtitle.
            ColumnMeasurePolicy bannerLabelsPolicy = BoxFactory.columnMeasurePolicy(bannerTop, start, composer, 0);
            StringDecoders.decode(new byte[]{}, new byte[]{});
            int bannerLabelsKeyHash = CompositionKeys.currentKeyHash(composer);
            Renderable bannerLabelsLocals = composer.getCurrentCompositionLocalMap();
            ChainedElement bannerLabelsMaterialized = Preconditions.materializeModifier(composer, modifier);
            DefaultLocal bannerLabelsConstructor = NodeFactory.nodeConstructor();
            StringDecoders.decode(new byte[]{}, new byte[]{});
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(bannerLabelsConstructor);
            } else {
                composer.useNode();
            }
            HashSetter bannerLabelsSetter = ComposeHelpers.setColumnPolicy(composer, bannerLabelsPolicy, composer, bannerLabelsLocals);
            if (composer.getInserting() || !Preconditions.areEqual(composer.rememberedValue(), bannerLabelsKeyHash)) {
                ComposeHelpers.updateKeyHash(bannerLabelsKeyHash, composer, bannerLabelsKeyHash, bannerLabelsSetter);
            }
            NodeUpdater.set(composer, NodeFactory.setModifier(), bannerLabelsMaterialized);
            StringDecoders.decode(new byte[]{}, new byte[]{});
            // Title and subtitle each pick one of two strings by checked; nothing else about the
            // banner's text depends on state.
            String bannerTitle = checked
                    ? StringDecoders.decode(new byte[]{}, new byte[]{})
                    : StringDecoders.decode(new byte[]{}, new byte[]{});
            long bannerTitleSize = TextUnit.sp(12);
            FontWeight bannerTitleWeight = UiDefaults.boldWeight();
            long bannerTitleColor = ThemeColors.primary(composer);
            // 12 sp, bold, primary color; the subtitle below uses 10 sp in the secondary text
            // color.
            Label.text(bannerTitle, null, bannerTitleColor, bannerTitleSize, bannerTitleWeight, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 199680, 0, 131026);
            String bannerSubtitle = checked
                    ? StringDecoders.decode(new byte[]{}, new byte[]{})
                    : StringDecoders.decode(new byte[]{}, new byte[]{});
            long bannerSubtitleSize = TextUnit.sp(10);
            Label.text(bannerSubtitle, null, ThemeColors.secondaryText(composer), bannerSubtitleSize, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 3072, 0, 131058);
            // First endNode closes the labels column, the second closes the weighted banner
            // column, so the surface becomes the row's trailing child.
            composer.endNode();
            composer.endNode();
            // Trailing rounded surface whose content lambda captures checked, so its content
            // follows the same flag as the texts.
            Controls.surface(null, Shapes.rounded(f), Preconditions.colorOf(4293880832L), null, 0.0F, Lambdas.composable(576750469, new ContentLambda(11, checked), composer), composer, 196992,
                    25);
            // Closes the banner row; this must happen inside the if, since the row is only opened
            // there.
            composer.endNode();
        }
        // Closes the replace group on both the banner and no-banner paths.
        composer.endReplaceGroup();
        // Card with a title, a subtitle and a switch
        ChainedElement hapticCardBackground = BaseModifier.withBackground(androidx.compose.foundation.layout.I.Oo(modifier), ThemeColors.cardBackground(composer), Shapes.rounded(f), false, composer, 6, 4);
        ChainedElement hapticCardModifier = androidx.compose.foundation.layout.o.ooO(hapticCardBackground, f);
        CombinedSource hapticCardSpacing = Shapes.spacedBy(4);
        StringDecoders.decode(new byte[]{}, new byte[]{});
        ColumnMeasurePolicy hapticCardPolicy = BoxFactory.columnMeasurePolicy(hapticCardSpacing, start, composer, 6);
        StringDecoders.decode(new byte[]{}, new byte[]{});
        int hapticCardKeyHash = CompositionKeys.currentKeyHash(composer);
        Renderable hapticCardLocals = composer.getCurrentCompositionLocalMap();
        ChainedElement hapticCardMaterialized = Preconditions.materializeModifier(composer, hapticCardModifier);
        DefaultLocal hapticCardConstructor = NodeFactory.nodeConstructor();
        StringDecoders.decode(new byte[]{}, new byte[]{});
        composer.startReusableNode();
        if (composer.getInserting()) {
            composer.createNode(hapticCardConstructor);
        } else {
            composer.useNode();
        }
        HashSetter hapticCardSetter = ComposeHelpers.setColumnPolicy(composer, hapticCardPolicy, composer, hapticCardLocals);
        if (composer.getInserting() || !Preconditions.areEqual(composer.rememberedValue(), hapticCardKeyHash)) {
            ComposeHelpers.updateKeyHash(hapticCardKeyHash, composer, hapticCardKeyHash, hapticCardSetter);
        }
        NodeUpdater.set(composer, NodeFactory.setModifier(), hapticCardMaterialized);
        StringDecoders.decode(new byte[]{}, new byte[]{});
        ChainedElement hapticHeaderModifier = androidx.compose.foundation.layout.I.Oo(modifier);
        CombinedSource hapticHeaderArrangement = Shapes.spaceBetween();
        StringDecoders.decode(new byte[]{}, new byte[]{});
        RowMeasurePolicy hapticHeaderPolicy = BoxFactory.rowMeasurePolicy(hapticHeaderArrangement, centerVertically, composer, 54);
        StringDecoders.decode(new byte[]{}, new byte[]{});
        int hapticHeaderKeyHash = CompositionKeys.currentKeyHash(composer);
        Renderable hapticHeaderLocals = composer.getCurrentCompositionLocalMap();
        ChainedElement hapticHeaderMaterialized = Preconditions.materializeModifier(composer, hapticHeaderModifier);
        DefaultLocal hapticHeaderConstructor = NodeFactory.nodeConstructor();
        StringDecoders.decode(new byte[]{}, new byte[]{});
        composer.startReusableNode();
        if (composer.getInserting()) {
            composer.createNode(hapticHeaderConstructor);
        } else {
            composer.useNode();
        }
        HashSetter hapticHeaderSetter = ComposeHelpers.setRowPolicy(composer, hapticHeaderPolicy, composer, hapticHeaderLocals);
        if (composer.getInserting() || !Preconditions.areEqual(composer.rememberedValue(), hapticHeaderKeyHash)) {
            ComposeHelpers.updateKeyHash(hapticHeaderKeyHash, composer, hapticHeaderKeyHash, hapticHeaderSetter);
        }
        NodeUpdater.set(composer, NodeFactory.setModifier(), hapticHeaderMaterialized);
        StringDecoders.decode(new byte[]{}, new byte[]{});
        if (!(1.0F > 0.0)) {
            Checks.illegalArgument("invalid weight; must be greater than zero");
        }
        // The clamp keeps the weight at most Float.MAX_VALUE; with 1.0 it yields 1.0, so this
        // matches the banner's weight.
        LayoutWeightElement hapticWeight = new LayoutWeightElement(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0F, true);
        StringDecoders.decode(new byte[]{}, new byte[]{});
        CombinedSource top = Shapes.top;
        ColumnMeasurePolicy hapticTextsPolicy = BoxFactory.columnMeasurePolicy(top, start, composer, 0);
        StringDecoders.decode(new byte[]{}, new byte[]{});
        int hapticTextsKeyHash = CompositionKeys.currentKeyHash(composer);
        Renderable hapticTextsLocals = composer.getCurrentCompositionLocalMap();
        ChainedElement hapticTextsMaterialized = Preconditions.materializeModifier(composer, hapticWeight);
        DefaultLocal hapticTextsConstructor = NodeFactory.nodeConstructor();
        StringDecoders.decode(new byte[]{}, new byte[]{});
        composer.startReusableNode();
        if (composer.getInserting()) {
            composer.createNode(hapticTextsConstructor);
        } else {
            composer.useNode();
        }
        HashSetter hapticTextsSetter = ComposeHelpers.setColumnPolicy(composer, hapticTextsPolicy, composer, hapticTextsLocals);
        if (composer.getInserting() || !Preconditions.areEqual(composer.rememberedValue(), hapticTextsKeyHash)) {
            ComposeHelpers.updateKeyHash(hapticTextsKeyHash, composer, hapticTextsKeyHash, hapticTextsSetter);
        }
        NodeUpdater.set(composer, NodeFactory.setModifier(), hapticTextsMaterialized);
        StringDecoders.decode(new byte[]{}, new byte[]{});
        String hapticTitle = checked
                ? StringDecoders.decode(new byte[]{}, new byte[]{})
                : StringDecoders.decode(new byte[]{}, new byte[]{});
        LocalKey typographyKey = TypographyLocals.LOCAL;
        // Body typography is read from the composition local and copied with 13 sp and medium
        // weight; the caption style below is used unchanged except for an explicit 11 sp size.
        TextStyle hapticBodyStyle = ((TypeScale) composer.consume(typographyKey)).body();
        FontWeight hapticTitleWeight = UiDefaults.mediumWeight();
        TextStyle hapticTitleStyle = TextStyle.copy(hapticBodyStyle, 0L, TextUnit.sp(13), hapticTitleWeight, null, null, 0L, 0L, null, 16777209);
        long hapticTitleColor = ThemeColors.onSurface(composer);
        Label.text(hapticTitle, null, hapticTitleColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, hapticTitleStyle, composer, 0, 0, 65530);
        String hapticSubtitle = checked
                ? StringDecoders.decode(new byte[]{}, new byte[]{})
                : StringDecoders.decode(new byte[]{}, new byte[]{});
        TextStyle hapticCaptionStyle = ((TypeScale) composer.consume(typographyKey)).caption();
        long hapticSubtitleColor = ThemeColors.secondaryText(composer);
        long hapticSubtitleSize = TextUnit.sp(11);
        Label.text(hapticSubtitle, null, hapticSubtitleColor, hapticSubtitleSize, null, null, 0L, null, 0L, 0, false, 0, 0, hapticCaptionStyle, composer, 3072, 0, 65522);
        // Closes the texts column so the switch is added to the header row beside it.
        composer.endNode();
        HapticConfig sliderState = this.sliderState;
        // The switch shows sliderState.enabled; this pass does not change the value.
        boolean enabled = sliderState.enabled;
        composer.startReplaceGroup(-1746271574);
        MutableValue trackColor = this.trackColor;
        // The checks use | rather than ||, so changed() is called for all three keys on every
        // pass. Each call reads its own slot, and short-circuiting would skip slots and misalign
        // the ones after it.
        boolean trackChanged = composer.changed(trackColor);
        MutableValue thumbColor = this.thumbColor;
        boolean thumbChanged = trackChanged | composer.changed(thumbColor);
        MutableValue borderColor = this.borderColor;
        boolean switchInputsChanged = thumbChanged | composer.changed(borderColor);
        Object switchAction = composer.rememberedValue();
        if (switchInputsChanged || switchAction == empty) {
            // The switch's change callback captures all three mutable values, so it is rebuilt
            // whenever any of them changes identity or value as seen by changed().
            switchAction = new TripleStateLambda(trackColor, thumbColor, borderColor, 17);
            composer.updateRememberedValue(switchAction);
        }
        Function1 onSwitchChange = (Function1) switchAction;
        composer.endReplaceGroup();
        float switchPadding = Controls.switchPadding(composer);
        // The switch receives a modifier from I.lI built with the padding from
        // Controls.switchPadding.
        Controls.toggleSwitch(enabled, onSwitchChange, androidx.compose.foundation.layout.I.lI(modifier, switchPadding, 0.0F, 2), false, composer, 0, 8);
        // Closes the header row, then the first card, returning to the outer column.
        composer.endNode();
        composer.endNode();
        // Card with a title, the current value and a slider
        ChainedElement sliderCardModifier = androidx.compose.foundation.layout.o.ooO(BaseModifier.withBackground(androidx.compose.foundation.layout.I.Oo(modifier),
                ThemeColors.cardBackground(composer), Shapes.rounded(f), false, composer, 6, 4), f);
        CombinedSource sliderCardSpacing = Shapes.spacedBy(8);
        StringDecoders.decode(new byte[]{}, new byte[]{});
        ColumnMeasurePolicy sliderCardPolicy = BoxFactory.columnMeasurePolicy(sliderCardSpacing, start, composer, 6);
        StringDecoders.decode(new byte[]{}, new byte[]{});
        int sliderCardKeyHash = CompositionKeys.currentKeyHash(composer);
        Renderable sliderCardLocals = composer.getCurrentCompositionLocalMap();
        ChainedElement sliderCardMaterialized = Preconditions.materializeModifier(composer, sliderCardModifier);
        DefaultLocal sliderCardConstructor = NodeFactory.nodeConstructor();
        StringDecoders.decode(new byte[]{}, new byte[]{});
        composer.startReusableNode();
        if (composer.getInserting()) {
            composer.createNode(sliderCardConstructor);
        } else {
            composer.useNode();
        }
        HashSetter sliderCardSetter = ComposeHelpers.setColumnPolicy(composer, sliderCardPolicy, composer, sliderCardLocals);
        if (composer.getInserting() || !Preconditions.areEqual(composer.rememberedValue(), sliderCardKeyHash)) {
            ComposeHelpers.updateKeyHash(sliderCardKeyHash, composer, sliderCardKeyHash, sliderCardSetter);
        }
        NodeUpdater.set(composer, NodeFactory.setModifier(), sliderCardMaterialized);
        StringDecoders.decode(new byte[]{}, new byte[]{});
        ChainedElement sliderHeaderModifier = androidx.compose.foundation.layout.I.Oo(modifier);
        CombinedSource sliderHeaderArrangement = Shapes.spaceBetween();
        StringDecoders.decode(new byte[]{}, new byte[]{});
        RowMeasurePolicy sliderHeaderPolicy = BoxFactory.rowMeasurePolicy(sliderHeaderArrangement, centerVertically, composer, 54);
        StringDecoders.decode(new byte[]{}, new byte[]{});
        int sliderHeaderKeyHash = CompositionKeys.currentKeyHash(composer);
        Renderable sliderHeaderLocals = composer.getCurrentCompositionLocalMap();
        ChainedElement sliderHeaderMaterialized = Preconditions.materializeModifier(composer, sliderHeaderModifier);
        DefaultLocal sliderHeaderConstructor = NodeFactory.nodeConstructor();
        StringDecoders.decode(new byte[]{}, new byte[]{});
        composer.startReusableNode();
        if (composer.getInserting()) {
            composer.createNode(sliderHeaderConstructor);
        } else {
            composer.useNode();
        }
        HashSetter sliderHeaderSetter = ComposeHelpers.setRowPolicy(composer, sliderHeaderPolicy, composer, sliderHeaderLocals);
        if (composer.getInserting() || !Preconditions.areEqual(composer.rememberedValue(), sliderHeaderKeyHash)) {
            ComposeHelpers.updateKeyHash(sliderHeaderKeyHash, composer, sliderHeaderKeyHash, sliderHeaderSetter);
        }
        NodeUpdater.set(composer, NodeFactory.setModifier(), sliderHeaderMaterialized);
        StringDecoders.decode(new byte[]{}, new byte[]{});
        if (!(1.0F > 0.0)) {
            Checks.illegalArgument("invalid weight; must be greater than zero");
        }
        LayoutWeightElement sliderWeight = new LayoutWeightElement(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0F, true);
        StringDecoders.decode(new byte[]{}, new byte[]{});
        // Reuses the top arrangement and start alignment from the first card's texts column.
        ColumnMeasurePolicy sliderTextsPolicy = BoxFactory.columnMeasurePolicy(top, start, composer, 0);
        StringDecoders.decode(new byte[]{}, new byte[]{});
        int sliderTextsKeyHash = CompositionKeys.currentKeyHash(composer);
        Renderable sliderTextsLocals = composer.getCurrentCompositionLocalMap();
        ChainedElement sliderTextsMaterialized = Preconditions.materializeModifier(composer, sliderWeight);
        DefaultLocal sliderTextsConstructor = NodeFactory.nodeConstructor();
        StringDecoders.decode(new byte[]{}, new byte[]{});
        composer.startReusableNode();
        if (composer.getInserting()) {
            composer.createNode(sliderTextsConstructor);
        } else {
            composer.useNode();
        }
        HashSetter sliderTextsSetter = ComposeHelpers.setColumnPolicy(composer, sliderTextsPolicy, composer, sliderTextsLocals);
        if (composer.getInserting() || !Preconditions.areEqual(composer.rememberedValue(), sliderTextsKeyHash)) {
            ComposeHelpers.updateKeyHash(sliderTextsKeyHash, composer, sliderTextsKeyHash, sliderTextsSetter);
        }
        NodeUpdater.set(composer, NodeFactory.setModifier(), sliderTextsMaterialized);
        StringDecoders.decode(new byte[]{}, new byte[]{});
        String sliderTitle = checked
                ? StringDecoders.decode(new byte[]{}, new byte[]{})
                : StringDecoders.decode(new byte[]{}, new byte[]{});
        TextStyle sliderBodyStyle = ((TypeScale) composer.consume(typographyKey)).body();
        FontWeight sliderTitleWeight = UiDefaults.mediumWeight();
        TextStyle sliderTitleStyle = TextStyle.copy(sliderBodyStyle, 0L, TextUnit.sp(13), sliderTitleWeight, null, null, 0L, 0L, null, 16777209);
        long sliderTitleColor = ThemeColors.onSurface(composer);
        Label.text(sliderTitle, null, sliderTitleColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, sliderTitleStyle, composer, 0, 0, 65530);
        String sliderSubtitle = checked
                ? StringDecoders.decode(new byte[]{}, new byte[]{})
                : StringDecoders.decode(new byte[]{}, new byte[]{});
        TextStyle sliderCaptionStyle = ((TypeScale) composer.consume(typographyKey)).caption();
        Label.text(sliderSubtitle, null, ThemeColors.secondaryText(composer), TextUnit.sp(11), null, null, 0L, null, 0L, 0, false, 0, 0, sliderCaptionStyle, composer, 3072, 0, 65522);
        // Closes the texts column so the numeric value is added to the right end of the header
        // row.
        composer.endNode();
        float sliderValue = sliderState.value;
        // The value is truncated toward zero before formatting with an empty suffix. For example
        // 127.9 shows as 127, while the same value is passed to ValueText as a Double (127.9).
        String valueText = ComposeHelpers.withSuffix((int) sliderValue, "");
        long valueTextSize = TextUnit.sp(12);
        FontWeight valueTextWeight = UiDefaults.boldWeight();
        Double value = (double) sliderValue;
        long textColor = this.textColor;
        ValueText.show(valueText, null, value, textColor, valueTextSize, valueTextWeight, null, 0, 0L, null, null, composer, 221184, 0, 1986);
        // Closes the slider card's header row; the slider row below is added to the card column.
        composer.endNode();
        String sliderLabel = checked
                ? StringDecoders.decode(new byte[]{}, new byte[]{})
                : StringDecoders.decode(new byte[]{}, new byte[]{});
        // Slider bounds are fixed at 60 to 250 whatever the current value.
        FloatRange sliderRange = Ranges.rangeTo(60.0F, 250.0F);
        composer.startReplaceGroup(-1633490746);
        // Same non-short-circuit pattern: both keys are checked each pass so slot reads stay
        // aligned.
        boolean startTrackChanged = composer.changed(trackColor);
        boolean startInputsChanged = startTrackChanged | composer.changed(thumbColor);
        Object startHandler = composer.rememberedValue();
        if (startInputsChanged || startHandler == empty) {
            // Change handler keyed on trackColor and thumbColor; the end handler below is keyed on
            // borderColor and trackColor.
            startHandler = new SliderStartHandler(trackColor, thumbColor, 0);
            composer.updateRememberedValue(startHandler);
        }
        Function1 onSliderChange = (Function1) startHandler;
        boolean endInputsChanged = ComposeHelpers.restartGroupChanged(composer, -1633490746, borderColor) | composer.changed(trackColor);
        Object endHandler = composer.rememberedValue();
        if (endInputsChanged || endHandler == empty) {
            endHandler = new SliderEndHandler(borderColor, trackColor, 0);
            composer.updateRememberedValue(endHandler);
        }
        ValueProvider4 onSliderFinished = (ValueProvider4) endHandler;
        // The formatter has no keys: it is built once, when the slot is empty, and reused on every
        // later pass.
        Object formatter = ComposeHelpers.restartGroupRemembered(1849434622, composer);
        if (formatter == empty) {
            formatter = new ValueFormatter(14);
            composer.updateRememberedValue(formatter);
        }
        Function1 valueFormatter = (Function1) formatter;
        composer.endReplaceGroup();
        // Receives the raw float value, not the truncated one, together with the three remembered
        // callbacks and the fixed range.
        PrefsRowParts.PrefsSliderRow(sliderLabel, sliderState.value, sliderRange, onSliderChange, onSliderFinished, valueFormatter, textColor, composer);
        // Closes the slider card before the remaining rows are added to the outer column.
        composer.endNode();
        // The last three rows are drawn by PrefsRowParts in this fixed order, each receiving
        // checked and textColor plus its own captured fields.
        PrefsRowParts.PrefsDropdownRow(checked, textColor, expanded, maxLines, label, sliderState.enabled, onClick, composer);
        PrefsRowParts.PrefsItemList(checked, textColor, items, maxLines, expanded, onDismiss, onSelected, composer);
        PrefsRowParts.PrefsActionButton(checked, textColor, isLoading, onDrag, composer);
        // Closes the outer column started at the top of Content, balancing every node opened here.
        composer.endNode();
    }

    /**
     * Entry point for the generic three-argument call. A scope that is not a Marker6 or a composer
     * that is not a Composer fails with ClassCastException before anything is emitted, and a
     * successful call returns Unit.INSTANCE.
     */
    @Override
    public final Object invoke(Object scope, Object composer, Object changed) {
        Marker6 marker = (Marker6) scope;
        Composer uiComposer = (Composer) composer;
        ((Number) changed).intValue();
        Content(marker, uiComposer);
        return Unit.INSTANCE;
    }
}
