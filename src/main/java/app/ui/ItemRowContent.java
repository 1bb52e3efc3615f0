/*
 * Builds one expandable settings entry in a Compose-style UI: an outer vertical container holding
 * a card and a list of toggle rows. The card's header shows a title, a status line and a switch.
 * The constructor captures theme flags, label strings, three action holders and display state, and
 * invoke hands the composer to renderContent, which only reads those fields. Each layout node is
 * opened with startReusableNode and closed with endNode in strict nesting. Each click callback is
 * cached in the composer's remembered slots and rebuilt only when a value it captures has changed.
 */
package app.ui;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import androidx.compose.foundation.layout.LayoutWeightElement;

/**
 * All fields are final and set once in the constructor, so different input needs a new instance;
 * renderContent reads them on every pass and never writes them.
 */
public final class ItemRowContent implements TripleFunction {
    /**
     * Supplies the reversed, active and muted flags and each option row's checked flag, and is
     * handed to the header switch callback and to the content lambdas.
     */
    public final ProfileConfig theme;

    /**
     * Source of the titles and subtitles; the status line, the expanded main subtitle and the
     * highlight title come from decoded strings instead.
     */
    public final CodeTable item;

    /**
     * When true, the main row is shown unchecked and disabled, with an unspecified color and a
     * decoded subtitle instead of the item's.
     */
    public final boolean expanded;

    /**
     * Chooses between paired decoded strings for the status line, the expanded subtitle and the
     * highlight title, and is forwarded to every content lambda.
     */
    public final boolean enabled;

    /**
     * Captured by the main row and option row callbacks but not by the header switch callback, so
     * a change in it rebuilds only those cached callbacks.
     */
    public final MutableValue onSelect;

    /**
     * Captured by every cached callback, including the header switch's, so replacing it
     * invalidates all of them on the next pass.
     */
    public final MutableValue onEdit;

    public final MutableValue onRemove;

    /**
     * Makes the header switch interactive only together with theme.isActive().
     */
    public final boolean showBadge;

    /**
     * Its selected flag picks the status text, and the whole object is forwarded to the main row's
     * first content lambda.
     */
    public final ApplyResult details;

    /**
     * Read only while the entry is collapsed, where it gives the main row's color.
     */
    public final StateValue2 animatedColor;

    /**
     * Used only as an argument to the main row's first content lambda.
     */
    public final int index;

    /**
     * Used only as an argument to the VibrationSettingsPanel content lambda.
     */
    public final DapVirtualBassKeyframeStatus handler;

    /**
     * Arguments bind by position: the first boolean goes to expanded, the second to enabled and
     * the third to showBadge, and the three MutableValue arguments go to onSelect, onEdit and
     * onRemove in that order. Swapping two of the same type still compiles but swaps their
     * behavior.
     */
    public ItemRowContent(ProfileConfig profileConfig, CodeTable codeTable, boolean z, boolean z2, MutableValue mutableValue, MutableValue mutableValue2, MutableValue mutableValue3, boolean z3, ApplyResult applyResult, StateValue2 stateValue2, int i, DapVirtualBassKeyframeStatus dapVirtualBassKeyframeStatus) {
        this.theme = profileConfig;
        this.item = codeTable;
        this.expanded = z;
        this.enabled = z2;
        this.onSelect = mutableValue;
        this.onEdit = mutableValue2;
        this.onRemove = mutableValue3;
        this.showBadge = z3;
        this.details = applyResult;
        this.animatedColor = stateValue2;
        this.index = i;
        this.handler = dapVirtualBassKeyframeStatus;
    }

    // Card with a header row (title, status text and switch) followed by one toggle row per option.
    public final void renderContent(Marker6 marker6, Composer composer) {
        // Four nodes are opened below: outer container, card, header row and title column. They
        // close in reverse order. The title column closes after the status text, and the header
        // row and card close right after the switch. So every toggle row that follows becomes a
        // child of the outer container next to the card, not inside it.
        NoOpModifier modifierBase = NoOpModifier.INSTANCE;
        ChainedElement outerModifier = androidx.compose.foundation.layout.I.Oo(modifierBase);
        // The value 12 is reused for the outer container's spacing, the card's rounded shape and
        // the final argument of the modifier that wraps the card background.
        float spacing = 12;
        Spacing outerSpacing = Shapes.createDefaultCorner(spacing);
        StringDecoders.decode(new byte[]{},
                new byte[]{});
        HorizontalBias startBias = ChatHelper.ALIGN_START;
        IntrinsicMeasurePolicy outerPolicy = Memo.remember(outerSpacing, startBias, composer, 6);
        StringDecoders.decode(new byte[]{}, new byte[]{});
        // Every node is emitted the same way. The key hash and local map are read first and the
        // modifier is materialized. A node is then created only while inserting; otherwise the
        // existing one is reused.
        int outerKeyHash = CompositionValues.currentKeyHash(composer);
        Renderable outerLocals = composer.getCurrentCompositionLocalMap();
        ChainedElement outerMaterialized = ComposeUtil.materialize(composer, outerModifier);
        DefaultLocal outerFactory = NodeKeys.nodeFactory();
        StringDecoders.decode(new byte[]{},
                new byte[]{});
        composer.startReusableNode();
        if (composer.getInserting()) {
            composer.createNode(outerFactory);
        } else {
            composer.useNode();
        }
        ApplierBlock outerSetter = NodeSetup.applyPolicy(composer, outerPolicy, composer, outerLocals);
        // The key hash is written only on first insertion or when it differs from the remembered
        // value, so an unchanged node skips that update.
        if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), outerKeyHash)) {
            NodeSetup.applyKeyHash(outerKeyHash, composer, outerKeyHash, outerSetter);
        }
        Updater.set(composer, NodeKeys.setModifier(), outerMaterialized);
        StringDecoders.decode(new byte[]{}, new byte[]{});

        ChainedElement cardModifier = androidx.compose.foundation.layout.I.Oo(modifierBase);
        ProfileConfig config = this.theme;
        long cardColor;
        // Each branch opens a replaceable group with its own key, so the reversed and plain colors
        // occupy separate groups. The single endReplaceableGroup after the if/else closes
        // whichever one was opened, so any new branch must open exactly one group.
        if (config.getReversed()) {
            composer.startReplaceableGroup(-418658819);
            // Reversed profiles get the primary color at 15% alpha; others get the plain
            // background color.
            cardColor = Color3.withAlpha(0.15F, ComposeScopeProvider.getPrimary(composer));
        } else {
            composer.startReplaceableGroup(-418658031);
            cardColor = ComposeScopeProvider.getBackground(composer);
        }
        composer.endReplaceableGroup();
        ChainedElement paddedCard = androidx.compose.foundation.layout.o.ooO(BaseModifier.background(cardModifier, cardColor, Shapes.rounded(spacing), false, composer, 6, 4), spacing);
        // Children of the card are spaced by 6, half the outer container's spacing.
        Spacing cardSpacing = Shapes.createDefaultCorner(6);
        StringDecoders.decode(new byte[]{},
                new byte[]{});
        IntrinsicMeasurePolicy cardPolicy = Memo.remember(cardSpacing, startBias, composer, 6);
        StringDecoders.decode(new byte[]{},
                new byte[]{});
        int cardKeyHash = CompositionValues.currentKeyHash(composer);
        Renderable cardLocals = composer.getCurrentCompositionLocalMap();
        ChainedElement cardMaterialized = ComposeUtil.materialize(composer, paddedCard);
        DefaultLocal cardFactory = NodeKeys.nodeFactory();
        StringDecoders.decode(new byte[]{},
                new byte[]{});
        composer.startReusableNode();
        if (composer.getInserting()) {
            composer.createNode(cardFactory);
        } else {
            composer.useNode();
        }
        ApplierBlock cardSetter = NodeSetup.applyPolicy(composer, cardPolicy, composer, cardLocals);
        if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), cardKeyHash)) {
            NodeSetup.applyKeyHash(cardKeyHash, composer, cardKeyHash, cardSetter);
        }
        Updater.set(composer, NodeKeys.setModifier(), cardMaterialized);
        StringDecoders.decode(new byte[]{}, new byte[]{});

        ChainedElement headerModifier = androidx.compose.foundation.layout.I.Oo(modifierBase);
        CombinedSource spaceBetween = Shapes.getSpaceBetween();
        VerticalBias centerBias = ChatHelper.CENTER_VERTICALLY;
        StringDecoders.decode(new byte[]{}, new byte[]{});
        // The header row spreads its two children apart and centers them vertically; its policy is
        // applied through applyRowPolicy rather than applyPolicy.
        RowMeasurePolicy headerPolicy = RememberCache.rememberState(spaceBetween, centerBias, composer, 54);
        StringDecoders.decode(new byte[]{},
                new byte[]{});
        int headerKeyHash = CompositionValues.currentKeyHash(composer);
        Renderable headerLocals = composer.getCurrentCompositionLocalMap();
        ChainedElement headerMaterialized = ComposeUtil.materialize(composer, headerModifier);
        DefaultLocal headerFactory = NodeKeys.nodeFactory();
        StringDecoders.decode(new byte[]{},
                new byte[]{});
        composer.startReusableNode();
        if (composer.getInserting()) {
            composer.createNode(headerFactory);
        } else {
            composer.useNode();
        }
        ApplierBlock headerSetter = NodeSetup.applyRowPolicy(composer, headerPolicy, composer, headerLocals);
        if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), headerKeyHash)) {
            NodeSetup.applyKeyHash(headerKeyHash, composer, headerKeyHash, headerSetter);
        }
        Updater.set(composer, NodeKeys.setModifier(), headerMaterialized);
        StringDecoders.decode(new byte[]{}, new byte[]{});

        // The title column's weight must be positive. With the constant 1.0 the check passes and
        // no exception is raised.
        if (!(1.0F > 0.0)) {
            ErrorHelpers.throwIllegalArgument("invalid weight; must be greater than zero");
        }
        // A weight of 1.0 with fill set to true lets the title column take the header width left
        // after the switch is measured.
        ChainedElement textModifier = androidx.compose.foundation.layout.o.OoO(new LayoutWeightElement(1.0F, true), 0.0F, 0.0F, 8, 0.0F, 11);
        StringDecoders.decode(new byte[]{},
                new byte[]{});
        IntrinsicMeasurePolicy textPolicy = Memo.remember(Shapes.ALIGN_CENTER, startBias, composer, 0);
        StringDecoders.decode(new byte[]{},
                new byte[]{});
        int textKeyHash = CompositionValues.currentKeyHash(composer);
        Renderable textLocals = composer.getCurrentCompositionLocalMap();
        ChainedElement textMaterialized = ComposeUtil.materialize(composer, textModifier);
        DefaultLocal textFactory = NodeKeys.nodeFactory();
        StringDecoders.decode(new byte[]{},
                new byte[]{});
        composer.startReusableNode();
        if (composer.getInserting()) {
            composer.createNode(textFactory);
        } else {
            composer.useNode();
        }
        ApplierBlock textSetter = NodeSetup.applyPolicy(composer, textPolicy, composer, textLocals);
        if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), textKeyHash)) {
            NodeSetup.applyKeyHash(textKeyHash, composer, textKeyHash, textSetter);
        }
        Updater.set(composer, NodeKeys.setModifier(), textMaterialized);
        StringDecoders.decode(new byte[]{}, new byte[]{});

        CodeTable strings = this.item;
        String headerTitle = strings.headerTitle();
        LocalKey typographyKey = TokenStyleLookup.TOKEN_STYLES;
        // Typography comes from a composition local. The title style copies titleSmall, replacing
        // its size with one built from 13 and its weight with a semi-bold one.
        TextStyle titleSmall = ((Typography) composer.consume(typographyKey)).getTitleSmall();
        FontWeight defaultWeight = FontWeight.DEFAULT;
        FontWeight semiBold = BandSetFactory.createFontWeight();
        TextStyle titleStyle = TextStyle.copy(titleSmall, 0L, ComposeHelpers.intToLongBits(13), semiBold, null, null, 0L, 0L, null, 16777209);
        long titleColor;
        // Reversed profiles color the title with the primary color; others use the scheme's
        // primaryText. Both branches have their own group keys, as with the card color.
        if (config.getReversed()) {
            composer.startReplaceableGroup(1647633280);
            titleColor = ComposeScopeProvider.getPrimary(composer);
        } else {
            composer.startReplaceableGroup(1647634499);
            titleColor = ((SchemeColors) composer.consume(DimensionResolver.localScheme)).primaryText();
        }
        composer.endReplaceableGroup();
        ComposeFunctions.Text(headerTitle, null, titleColor, 0L, null,
                null, 0L, null, 0L, 0, false, 0, 0, titleStyle,
                composer, 0, 0, 65530);
        // A small spacer separates the title from the status line inside the title column.
        BandSetFactory.spacer(composer, androidx.compose.foundation.layout.I.OO(modifierBase, 2));

        ApplyResult details = this.details;
        boolean selected = details.selected;
        boolean isEnabled = this.enabled;
        // There are five cases: selected and enabled; selected and not enabled; not selected,
        // enabled and reversed; not selected, enabled and not reversed; and neither selected nor
        // enabled. The reversed flag matters only in the not-selected, enabled case.
        String status = selected
                ? isEnabled
                ? StringDecoders.decode(new byte[]{},
                new byte[]{})
                : StringDecoders.decode(new byte[]{},
                new byte[]{})
                : isEnabled
                ? config.getReversed()
                ? StringDecoders.decode(new byte[]{},
                new byte[]{})
                : StringDecoders.decode(new byte[]{}, new byte[]{})
                : StringDecoders.decode(new byte[]{},
                new byte[]{});
        TextStyle bodyStyle = ((Typography) composer.consume(typographyKey)).getBodyMedium();
        // The status line uses bodyMedium in the disabled on-surface color, with a size built from
        // 11.
        ComposeFunctions.Text(status, null, ComposeScopeProvider.getOnSurfaceDisabled(composer), ComposeHelpers.intToLongBits(11),
                null, null, 0L, null, 0L, 0, false, 0, 0,
                bodyStyle, composer, 3072, 0, 65522);

        // Closing the title column here makes the switch the header row's second child.
        composer.endNode();

        // The switch shows the reversed state even when it is disabled. For example, showBadge
        // true with an inactive theme gives a non-interactive switch that still reflects reversed.
        boolean switchChecked = config.getReversed();
        boolean switchEnabled = this.showBadge && config.isActive();
        TextFieldColors switchColors = Updater.switchColors(CompositionValues.white(),
                ComposeScopeProvider.getPrimary(composer), 0L, 0L, 0L, 0L, 0L, 0L, 0L, composer, 65532);

        // The switch callback is rebuilt when the config instance, onEdit or onRemove changes, or
        // when the slot is still empty on first composition. The non-short-circuiting | runs every
        // changed call on each pass, so the group always reads the same sequence of values.
        composer.startReplaceableGroup(-1746271574);
        boolean configChanged = composer.changedInstance(config);
        MutableValue editAction = this.onEdit;
        boolean switchInvalid = configChanged | composer.changed(editAction);
        MutableValue removeAction = this.onRemove;
        switchInvalid = switchInvalid | composer.changed(removeAction);
        Object switchCallback = composer.rememberedValue();
        SlotMarker emptyMarker = SlotTable.EMPTY;
        if (switchInvalid || switchCallback == emptyMarker) {
            // ActionHandler3 captures the config and the two actions. The trailing 4 is passed
            // through unchanged.
            switchCallback = new ActionHandler3(config, editAction, removeAction, 4);
            composer.updateRememberedValue(switchCallback);
        }
        Function1 onSwitchChange = (Function1) switchCallback;
        composer.endReplaceableGroup();
        BaseModifier.surface(switchChecked, onSwitchChange, null, switchEnabled, switchColors, null, composer, 0, 100);
        // These two calls close the header row and then the card, so the main row and option rows
        // below sit in the outer container.
        composer.endNode();
        composer.endNode();

        String mainTitle = strings.mainTitle();
        boolean isExpanded = this.expanded;
        // When expanded, the subtitle is one of two decoded strings chosen by enabled; when
        // collapsed, it is the item's main subtitle.
        String mainSubtitle = isExpanded
                ? isEnabled
                ? StringDecoders.decode(new byte[]{}, new byte[]{})
                : StringDecoders.decode(new byte[]{}, new byte[]{}) : strings.mainSubtitle();
        // Expanded forces the main row unchecked; collapsed shows the theme's muted flag.
        boolean mainChecked = isExpanded ? false : config.muted;
        boolean mainRowEnabled = !isExpanded;
        StateValue2 colorState = this.animatedColor;
        // The animated color state is read only when collapsed; expanded rows pass an unspecified
        // color.
        long mainColor = isExpanded ? CompositionValues.unspecified() : ((Color3) colorState.getValue()).value;
        composer.startReplaceableGroup(-1224400529);
        // The main callback captures expanded as well as all three actions, so a flip of expanded
        // alone forces a new ToggleAction.
        boolean expandedChanged = composer.changed(isExpanded);
        MutableValue selectAction = this.onSelect;
        boolean mainInvalid = expandedChanged | composer.changed(selectAction) | composer.changed(editAction) | composer.changed(removeAction);
        Object mainCallback = composer.rememberedValue();
        if (mainInvalid || mainCallback == emptyMarker) {
            mainCallback = new ToggleAction(isExpanded, selectAction, editAction, removeAction, 2);
            composer.updateRememberedValue(mainCallback);
        }
        Function1 onMainToggle = (Function1) mainCallback;
        composer.endReplaceableGroup();
        // The two content lambdas use fixed keys. The first receives the index, details and
        // animated color; the second receives the handler.
        SettingRows.toggleRow(mainTitle, mainChecked, mainColor, onMainToggle, mainSubtitle, mainRowEnabled,
                Composables.composableLambda(-1274996974, new ContentRowLambda(config, this.index, isExpanded, details, selectAction, editAction, removeAction, colorState), composer),
                Composables.composableLambda(1974150563, new VibrationSettingsPanel(isEnabled, config, editAction, selectAction, removeAction, this.handler), composer),
                composer, 14155776, 0);

        // Every option row follows one pattern. It takes its title and subtitle from the item, its
        // checked state from a per-option flag on the theme, and a color. It adds a cached
        // ActionLambda capturing the three actions with a distinct trailing number, plus a content
        // lambda.
        String secondaryTitle = strings.secondaryTitle();
        String secondarySubtitle = strings.secondarySubtitle();
        long secondaryColor = ComposeScopeProvider.getSecondary(composer);
        // Every option callback group reuses the same key, so each row finds its cached callback
        // by position. Keep the rows in a fixed order, each opening exactly one such group.
        composer.startReplaceableGroup(-1746271574);
        boolean secondaryInvalid = composer.changed(selectAction) | composer.changed(editAction) | composer.changed(removeAction);
        Object secondaryCallback = composer.rememberedValue();
        if (secondaryInvalid || secondaryCallback == emptyMarker) {
            secondaryCallback = new ActionLambda(selectAction, editAction, removeAction, 6);
            composer.updateRememberedValue(secondaryCallback);
        }
        Function1 onSecondaryToggle = (Function1) secondaryCallback;
        composer.endReplaceableGroup();
        TripleFunction secondaryContent = Composables.composableLambda(-2134962996, new ContentLambda6(isEnabled, config, editAction, selectAction, removeAction, 3), composer);
        SettingRows.toggleRow(secondaryTitle, config.secondaryEnabled, secondaryColor, onSecondaryToggle, secondarySubtitle, false, null, secondaryContent, composer, 12582912, 96);

        String tertiaryTitle = strings.tertiaryTitle();
        String tertiarySubtitle = strings.tertiarySubtitle();
        long tertiaryColor = ComposeScopeProvider.getTertiary(composer);
        composer.startReplaceableGroup(-1746271574);
        boolean tertiaryInvalid = composer.changed(selectAction) | composer.changed(editAction) | composer.changed(removeAction);
        Object tertiaryCallback = composer.rememberedValue();
        if (tertiaryInvalid || tertiaryCallback == emptyMarker) {
            tertiaryCallback = new ActionLambda(selectAction, editAction, removeAction, 7);
            composer.updateRememberedValue(tertiaryCallback);
        }
        Function1 onTertiaryToggle = (Function1) tertiaryCallback;
        composer.endReplaceableGroup();
        TripleFunction tertiaryContent = Composables.composableLambda(-504997141, new ContentLambda6(isEnabled, config, editAction, selectAction, removeAction, 4), composer);
        SettingRows.toggleRow(tertiaryTitle, config.tertiaryEnabled, tertiaryColor, onTertiaryToggle, tertiarySubtitle, false, null, tertiaryContent, composer, 12582912, 96);

        String accentTitle = strings.accentTitle();
        String accentSubtitle = strings.accentSubtitle();
        // The long literal is narrowed to an int, keeping its low 32 bits, before packing. The
        // accent, highlight and warning rows use fixed colors rather than theme colors.
        long accentColor = Color3.pack((int) 4294929205L);
        composer.startReplaceableGroup(-1746271574);
        boolean accentInvalid = composer.changed(selectAction) | composer.changed(editAction) | composer.changed(removeAction);
        Object accentCallback = composer.rememberedValue();
        if (accentInvalid || accentCallback == emptyMarker) {
            accentCallback = new ActionLambda(selectAction, editAction, removeAction, 8);
            composer.updateRememberedValue(accentCallback);
        }
        Function1 onAccentToggle = (Function1) accentCallback;
        composer.endReplaceableGroup();
        TripleFunction accentContent = Composables.composableLambda(1124968714, new ContentLambda6(isEnabled, config, editAction, selectAction, removeAction, 0), composer);
        SettingRows.toggleRow(accentTitle, config.accentEnabled, accentColor, onAccentToggle, accentSubtitle, false, null, accentContent, composer, 12583296, 96);

        // The highlight title comes from two decoded strings chosen by enabled, and this row
        // passes null for its subtitle.
        String highlightTitle = isEnabled
                ? StringDecoders.decode(new byte[]{}, new byte[]{})
                : StringDecoders.decode(new byte[]{},
                new byte[]{});
        long highlightColor = Color3.pack((int) 4293675161L);
        composer.startReplaceableGroup(-1746271574);
        boolean highlightInvalid = composer.changed(selectAction) | composer.changed(editAction) | composer.changed(removeAction);
        Object highlightCallback = composer.rememberedValue();
        if (highlightInvalid || highlightCallback == emptyMarker) {
            highlightCallback = new ActionLambda(selectAction, editAction, removeAction, 9);
            composer.updateRememberedValue(highlightCallback);
        }
        Function1 onHighlightToggle = (Function1) highlightCallback;
        composer.endReplaceableGroup();
        TripleFunction highlightContent = Composables.composableLambda(-1540032727, new ContentLambda6(isEnabled, config, editAction, selectAction, removeAction, 1), composer);
        SettingRows.toggleRow(highlightTitle, config.highlightEnabled, highlightColor, onHighlightToggle, null, false, null, highlightContent, composer, 12583296, 112);

        String warningTitle = strings.warningTitle();
        String warningSubtitle = strings.warningSubtitle();
        long warningColor = Color3.pack((int) 4293571336L);
        composer.startReplaceableGroup(-1746271574);
        boolean warningInvalid = composer.changed(selectAction) | composer.changed(editAction) | composer.changed(removeAction);
        Object warningCallback = composer.rememberedValue();
        if (warningInvalid || warningCallback == emptyMarker) {
            warningCallback = new ActionLambda(selectAction, editAction, removeAction, 10);
            composer.updateRememberedValue(warningCallback);
        }
        Function1 onWarningToggle = (Function1) warningCallback;
        composer.endReplaceableGroup();
        TripleFunction warningContent = Composables.composableLambda(89933128, new ContentLambda6(isEnabled, config, editAction, selectAction, removeAction, 2), composer);
        SettingRows.toggleRow(warningTitle, config.warningEnabled, warningColor, onWarningToggle, warningSubtitle, false, null, warningContent, composer, 12583296, 96);

        String extraTitle = strings.extraTitle();
        String extraSubtitle = strings.extraSubtitle();
        long extraColor = ComposeScopeProvider.getOnBackground(composer);
        composer.startReplaceableGroup(-1746271574);
        boolean extraInvalid = composer.changed(selectAction) | composer.changed(editAction) | composer.changed(removeAction);
        Object extraCallback = composer.rememberedValue();
        if (extraInvalid || extraCallback == emptyMarker) {
            extraCallback = new ActionLambda(selectAction, editAction, removeAction, 11);
            composer.updateRememberedValue(extraCallback);
        }
        Function1 onExtraToggle = (Function1) extraCallback;
        composer.endReplaceableGroup();
        // StatsPanel is built three times from the same values in different argument orders. Each
        // order selects a different constructor, and the three MutableValue arguments share a
        // type, so their order must match each constructor.
        TripleFunction extraContent = Composables.composableLambda(1719898983, new StatsPanel(strings, isEnabled, config, selectAction, editAction, removeAction), composer);
        SettingRows.toggleRow(extraTitle, config.extraEnabled, extraColor, onExtraToggle, extraSubtitle, false, null, extraContent, composer, 12582912, 96);

        String additionalTitle = strings.additionalTitle();
        String additionalSubtitle = strings.additionalSubtitle();
        long additionalColor = ComposeScopeProvider.getOnBackground(composer);
        composer.startReplaceableGroup(-1746271574);
        boolean additionalInvalid = composer.changed(selectAction) | composer.changed(editAction) | composer.changed(removeAction);
        Object additionalCallback = composer.rememberedValue();
        if (additionalInvalid || additionalCallback == emptyMarker) {
            additionalCallback = new ActionLambda(selectAction, editAction, removeAction, 12);
            composer.updateRememberedValue(additionalCallback);
        }
        Function1 onAdditionalToggle = (Function1) additionalCallback;
        composer.endReplaceableGroup();
        TripleFunction additionalContent = Composables.composableLambda(-945102458, new StatsPanel(isEnabled, config, editAction, selectAction, removeAction, strings), composer);
        SettingRows.toggleRow(additionalTitle, config.additionalEnabled, additionalColor, onAdditionalToggle, additionalSubtitle, false, null, additionalContent, composer, 12582912, 96);

        String reversibleTitle = strings.reversibleTitle();
        String reversibleSubtitle = strings.reversibleSubtitle();
        // This row is only editable while the profile is not reversed.
        boolean reversibleRowEnabled = !config.getReversed();
        long reversibleColor = ComposeScopeProvider.getOnBackground(composer);
        composer.startReplaceableGroup(-1746271574);
        boolean reversibleInvalid = composer.changed(selectAction) | composer.changed(editAction) | composer.changed(removeAction);
        Object reversibleCallback = composer.rememberedValue();
        if (reversibleInvalid || reversibleCallback == emptyMarker) {
            reversibleCallback = new ActionLambda(selectAction, editAction, removeAction, 13);
            composer.updateRememberedValue(reversibleCallback);
        }
        Function1 onReversibleToggle = (Function1) reversibleCallback;
        composer.endReplaceableGroup();
        TripleFunction reversibleContent = Composables.composableLambda(684863397, new StatsPanel(config, isEnabled, selectAction, editAction, removeAction, strings), composer);
        // Among the option rows, only this one passes a state-dependent value in the position
        // where the others pass false.
        SettingRows.toggleRow(reversibleTitle, config.reversibleEnabled, reversibleColor, onReversibleToggle, reversibleSubtitle, reversibleRowEnabled, null, reversibleContent, composer, 12582912, 64);
        // This closes the outer container, the first node opened, and leaves the composer's node
        // nesting balanced.
        composer.endNode();
    }

    /**
     * Adapts the three-argument call to renderContent. The first argument must be a Marker6, the
     * second a Composer and the third a Number, or the casts throw ClassCastException. It returns
     * Unit.INSTANCE.
     */
    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        Marker6 marker6 = (Marker6) obj;
        Composer composer = (Composer) obj2;
        ((Number) obj3).intValue();
        renderContent(marker6, composer);
        return Unit.INSTANCE;
    }
}
