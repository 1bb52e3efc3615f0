/*
 * Builds one composable block that emits a layout node holding a title and, in most cases, a
 * smaller subtitle, choosing the text and colours from captured state. invoke adapts the
 * (Composer, flags) call to renderContent, which either skips the group or rebuilds the node from
 * the current field values. The branches are tried in a fixed order: compact state, then badge
 * flag, then page state 2 or 3, then page state 0, then a fallback that shows the provider name.
 * Every branch sits in its own replace group, and the node opened with startReusableNode is closed
 * by endNode after whichever branch ran.
 */
package app.ui;

import kotlin.Unit;

/**
 * Carries every input as a final field set once in the constructor, so each recomposition of this
 * block reads the same holders; changes arrive only through the MutableValue contents.
 */
public final class PoweredByFooter implements TwoArgFunction {
    /**
     * Used in the page-state-0 cascades, where true selects the primary colour and skips the
     * screen-type checks below it.
     */
    public final boolean $expanded;
    public final MutableValue $hasContent;
    public final MutableValue $hasTitle;
    public final MutableValue $isCompactState;
    /**
     * Picks between the two alternative strings in every text choice, including the provider
     * subtitle.
     */
    public final boolean $isMirrored;
    public final MutableValue $modeState;
    /**
     * Not read directly; BandSetFactory.pageState turns it into the int compared against 0, 2 and
     * 3.
     */
    public final AnimationSpec $pageState;
    public final MutableValue $scrollState;
    public final MutableValue $screenType;
    public final MutableValue $showBadge;
    public final MutableValue $showFooter;
    public final MutableValue $statusSource;
    /**
     * Nullable SyncAction holder; a non-null value takes first place in all three page-state-0
     * cascades.
     */
    public final MutableValue $statusState;
    public final MutableValue $versionState;

    /**
     * Argument order differs from field order: the two booleans come first (mirrored, then
     * expanded), and the eleven holders follow in constructor order, so callers must pass them
     * positionally as shown here.
     */
    public PoweredByFooter(boolean z, boolean z2, MutableValue mutableValue, MutableValue mutableValue2, AnimationSpec animationSpec, MutableValue mutableValue3, MutableValue mutableValue4, MutableValue mutableValue5, MutableValue mutableValue6, MutableValue mutableValue7, MutableValue mutableValue8, MutableValue mutableValue9, MutableValue mutableValue10, MutableValue mutableValue11) {
        this.$isMirrored = z;
        this.$expanded = z2;
        this.$isCompactState = mutableValue;
        this.$showBadge = mutableValue2;
        this.$pageState = animationSpec;
        this.$statusState = mutableValue3;
        this.$statusSource = mutableValue4;
        this.$screenType = mutableValue5;
        this.$modeState = mutableValue6;
        this.$hasTitle = mutableValue7;
        this.$hasContent = mutableValue8;
        this.$scrollState = mutableValue9;
        this.$showFooter = mutableValue10;
        this.$versionState = mutableValue11;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Throws ClassCastException if the first argument is not a Composer or the second is not a
        // Number; the result is always Unit.INSTANCE.
        Composer composer = (Composer) obj;
        renderContent(((Number) obj2).intValue(), composer);
        return Unit.INSTANCE;
    }

    /**
     * The low two bits of i decide skipping: i = 2 gives 2 & 3 = 2, so when the composer is also
     * skipping, only skipToGroupEnd runs; i = 3 gives 3, which is not 2, so the node is rebuilt
     * even if skipping.
     */
    public final void renderContent(int i, Composer composer) {
        if ((i & 3) != 2 || !composer.getSkipping()) {
            StringDecoders.decode(new byte[]{}, new byte[]{});
            NoOpModifier modifier = NoOpModifier.INSTANCE;
            // The measure policy is remembered across recompositions from the two alignment values
            // and is later handed to setMeasurePolicy.
            IntrinsicMeasurePolicy measurePolicy = Memo.remember(Alignment3.ALIGN_CENTER, ChatHelper.ALIGN_START, composer, 0);
            StringDecoders.decode(new byte[]{}, new byte[]{});
            // The key hash and locals are read before the node starts so they can be written into
            // it just after creation or reuse.
            int keyHash = CompositeKeyHash.current(composer);
            Renderable locals = composer.getCurrentCompositionLocalMap();
            ChainedElement element = Preconditions.materialize(composer, modifier);
            ComposeNodeApplier.COMPANION.getClass();
            DefaultLocal defaultLocalPrimary = Defaults8.getPrimary();
            StringDecoders.decode(new byte[]{}, new byte[]{});
            // startReusableNode must be balanced by endNode; a new node is created only while
            // inserting, otherwise the existing one is reused.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(defaultLocalPrimary);
            } else {
                composer.useNode();
            }
            ApplierBlock applierBlock = StringFormatter.setMeasurePolicy(composer, measurePolicy, composer, locals);
            // Writes the key hash only on insert or when the remembered value differs, so
            // unchanged recompositions skip the write.
            if (composer.getInserting() || !Preconditions.areEqual(composer.rememberedValue(), keyHash)) {
                StringFormatter.setCompositeKeyHash(keyHash, composer, keyHash, applierBlock);
            }
            // Applies the materialized modifier after the measure policy and key hash are in
            // place.
            ComposeUpdater.applyModifier(composer, Defaults8.getColorStart(), element);
            StringDecoders.decode(new byte[]{}, new byte[]{});
            // Compact state has top precedence; the badge and page-state branches run only when it
            // is false.
            if (BandSetFactory.isCompact(this.$isCompactState)) {
                // Each branch uses a distinct replace-group key so the composer treats switching
                // branches as replacing content rather than updating it.
                composer.startReplaceGroup(136567652);
                String title = this.$isMirrored ? StringDecoders.decode(new byte[]{}, new byte[]{}) : StringDecoders.decode(new byte[]{}, new byte[]{});
                long jIntToLongBits = ComposeHelpers.intToLongBits(16);
                FontWeight companion3 = FontWeight.INSTANCE;
                FontWeight semiBold = BandSetFactory.semiBold();
                // Title at size 16, semi-bold, in the on-surface colour.
                ComposeFunctions.Text(title, null, ComposeScopeProvider.getOnSurface(composer), jIntToLongBits, semiBold, null, 0L, null, 0L, 2, false, 1, 0, null, composer, 199680, 3120, 120786);
                String subtitle = this.$isMirrored ? StringDecoders.decode(new byte[]{}, new byte[]{}) : StringDecoders.decode(new byte[]{}, new byte[]{});
                long jDoubleToLongBits = ComposeHelpers.doubleToLongBits(10.5d);
                // Subtitle at size 10.5 in the primary colour.
                ComposeFunctions.Text(subtitle, null, ComposeScopeProvider.getPrimary(composer), jDoubleToLongBits, null, null, 0L, null, 0L, 2, false, 1, 0, null, composer, 3072, 3120, 120818);
                composer.endReplaceGroup();
            } else if (((Boolean) this.$showBadge.getValue()).booleanValue()) {
                composer.startReplaceGroup(137495451);
                String title = this.$isMirrored ? StringDecoders.decode(new byte[]{}, new byte[]{}) : StringDecoders.decode(new byte[]{}, new byte[]{});
                long jIntToLongBits2 = ComposeHelpers.intToLongBits(16);
                FontWeight companion4 = FontWeight.INSTANCE;
                FontWeight semiBold2 = BandSetFactory.semiBold();
                ComposeFunctions.Text(title, null, ComposeScopeProvider.getOnSurface(composer), jIntToLongBits2, semiBold2, null, 0L, null, 0L, 2, false, 1, 0, null, composer, 199680, 3120, 120786);
                String subtitle = this.$isMirrored ? StringDecoders.decode(new byte[]{}, new byte[]{}) : StringDecoders.decode(new byte[]{}, new byte[]{});
                long jDoubleToLongBits2 = ComposeHelpers.doubleToLongBits(10.5d);
                ComposeFunctions.Text(subtitle, null, ComposeScopeProvider.getHighlight(composer), jDoubleToLongBits2, null, null, 0L, null, 0L, 2, false, 1, 0, null, composer, 3072, 3120, 120818);
                composer.endReplaceGroup();
            } else {
                // Page states 2 and 3 share one branch that shows only a size-18 title; which
                // title pair is used depends on whether the state is 2 or 3.
                if (BandSetFactory.pageState(this.$pageState) == 2 || BandSetFactory.pageState(this.$pageState) == 3) {
                    composer.startReplaceGroup(138436983);
                    String title = BandSetFactory.pageState(this.$pageState) == 2
                            ? this.$isMirrored ? StringDecoders.decode(new byte[]{}, new byte[]{}) : StringDecoders.decode(new byte[]{}, new byte[]{})
                            : this.$isMirrored ? StringDecoders.decode(new byte[]{}, new byte[]{}) : StringDecoders.decode(new byte[]{}, new byte[]{});
                    long jIntToLongBits3 = ComposeHelpers.intToLongBits(18);
                    FontWeight companion5 = FontWeight.INSTANCE;
                    FontWeight semiBold3 = BandSetFactory.semiBold();
                    // No subtitle Text is emitted in this branch, so the block holds a single line
                    // here.
                    ComposeFunctions.Text(title, null, ComposeScopeProvider.getOnSurface(composer), jIntToLongBits3, semiBold3, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 199680, 0, 131026);
                    composer.endReplaceGroup();
                } else if (BandSetFactory.pageState(this.$pageState) == 0) {
                    composer.startReplaceGroup(138969408);
                    // Status title, subtitle and title color follow the same order of checks
                    SyncAction status = (SyncAction) this.$statusState.getValue();
                    boolean mirrored = this.$isMirrored;
                    // First match wins: status present, then no source with screen type set, then
                    // no source, BUILT_IN mode, CUSTOM mode, title flag, expanded, screen type
                    // without content, screen type with scroll config disabled, else the default
                    // pair. Example: status null, source present, mode CUSTOM gives the fifth
                    // pair.
                    String title = status != null
                            ? mirrored ? StringDecoders.decode(new byte[]{}, new byte[]{}) : StringDecoders.decode(new byte[]{}, new byte[]{})
                            : !BandSetFactory.hasStatusSource(this.$statusSource) && BandSetFactory.isScreenTypeSet(this.$screenType)
                            ? mirrored ? StringDecoders.decode(new byte[]{}, new byte[]{}) : StringDecoders.decode(new byte[]{}, new byte[]{})
                            : !BandSetFactory.hasStatusSource(this.$statusSource)
                            ? mirrored ? StringDecoders.decode(new byte[]{}, new byte[]{}) : StringDecoders.decode(new byte[]{}, new byte[]{})
                            : BandSetFactory.currentMode(this.$modeState).getType() == SourceType.BUILT_IN
                            ? mirrored ? StringDecoders.decode(new byte[]{}, new byte[]{}) : StringDecoders.decode(new byte[]{}, new byte[]{})
                            : BandSetFactory.currentMode(this.$modeState).getType() == SourceType.CUSTOM
                            ? mirrored ? StringDecoders.decode(new byte[]{}, new byte[]{}) : StringDecoders.decode(new byte[]{}, new byte[]{})
                            : ((Boolean) this.$hasTitle.getValue()).booleanValue()
                            ? mirrored ? StringDecoders.decode(new byte[]{}, new byte[]{}) : StringDecoders.decode(new byte[]{}, new byte[]{})
                            : this.$expanded
                            ? mirrored ? StringDecoders.decode(new byte[]{}, new byte[]{}) : StringDecoders.decode(new byte[]{}, new byte[]{})
                            : BandSetFactory.isScreenTypeSet(this.$screenType) && !((Boolean) this.$hasContent.getValue()).booleanValue()
                            ? mirrored ? StringDecoders.decode(new byte[]{}, new byte[]{}) : StringDecoders.decode(new byte[]{}, new byte[]{})
                            : BandSetFactory.isScreenTypeSet(this.$screenType) && !((AdspSpatialConfig) this.$scrollState.getValue()).isEnabled()
                            ? mirrored ? StringDecoders.decode(new byte[]{}, new byte[]{}) : StringDecoders.decode(new byte[]{}, new byte[]{})
                            : mirrored ? StringDecoders.decode(new byte[]{}, new byte[]{}) : StringDecoders.decode(new byte[]{}, new byte[]{});
                    // Follows the title cascade but adds a footer-flag check before the default
                    // and uses the mode's own label for CUSTOM.
                    String subtitle;
                    if (((SyncAction) this.$statusState.getValue()) != null) {
                        SyncAction syncAction = (SyncAction) this.$statusState.getValue();
                        // Maps the action ordinal through the switch table; results 1 and 2 get
                        // their own string pairs and any other result falls to the shared pair.
                        int i2 = syncAction == null ? -1 : SyncActionSwitchMap.$SwitchMap$app$ui$SyncAction[syncAction.ordinal()];
                        if (i2 != 1) {
                            if (i2 != 2) {
                                subtitle = mirrored ? StringDecoders.decode(new byte[]{}, new byte[]{}) : StringDecoders.decode(new byte[]{}, new byte[]{});
                            } else {
                                subtitle = mirrored ? StringDecoders.decode(new byte[]{}, new byte[]{}) : StringDecoders.decode(new byte[]{}, new byte[]{});
                            }
                        } else {
                            subtitle = mirrored ? StringDecoders.decode(new byte[]{}, new byte[]{}) : StringDecoders.decode(new byte[]{}, new byte[]{});
                        }
                    } else if (!BandSetFactory.hasStatusSource(this.$statusSource) && BandSetFactory.isScreenTypeSet(this.$screenType)) {
                        subtitle = mirrored ? StringDecoders.decode(new byte[]{}, new byte[]{}) : StringDecoders.decode(new byte[]{}, new byte[]{});
                    } else if (!BandSetFactory.hasStatusSource(this.$statusSource)) {
                        subtitle = mirrored ? StringDecoders.decode(new byte[]{}, new byte[]{}) : StringDecoders.decode(new byte[]{}, new byte[]{});
                    } else if (BandSetFactory.currentMode(this.$modeState).getType() == SourceType.BUILT_IN) {
                        subtitle = mirrored ? StringDecoders.decode(new byte[]{}, new byte[]{}) : StringDecoders.decode(new byte[]{}, new byte[]{});
                    } else if (BandSetFactory.currentMode(this.$modeState).getType() == SourceType.CUSTOM) {
                        // The CUSTOM subtitle is the mode label itself, not a chosen string, so it
                        // is the same whether mirrored or not; a null label becomes an empty
                        // string.
                        subtitle = BandSetFactory.currentMode(this.$modeState).label;
                        if (subtitle == null) {
                            subtitle = "";
                        }
                    } else if (((Boolean) this.$hasTitle.getValue()).booleanValue()) {
                        subtitle = mirrored ? StringDecoders.decode(new byte[]{}, new byte[]{}) : StringDecoders.decode(new byte[]{}, new byte[]{});
                    } else if (this.$expanded) {
                        subtitle = mirrored ? StringDecoders.decode(new byte[]{}, new byte[]{}) : StringDecoders.decode(new byte[]{}, new byte[]{});
                    } else if (BandSetFactory.isScreenTypeSet(this.$screenType) && !((Boolean) this.$hasContent.getValue()).booleanValue()) {
                        subtitle = mirrored ? StringDecoders.decode(new byte[]{}, new byte[]{}) : StringDecoders.decode(new byte[]{}, new byte[]{});
                    } else if (BandSetFactory.isScreenTypeSet(this.$screenType) && !((AdspSpatialConfig) this.$scrollState.getValue()).isEnabled()) {
                        subtitle = mirrored ? StringDecoders.decode(new byte[]{}, new byte[]{}) : StringDecoders.decode(new byte[]{}, new byte[]{});
                    } else if (((Boolean) this.$showFooter.getValue()).booleanValue()) {
                        subtitle = mirrored ? StringDecoders.decode(new byte[]{}, new byte[]{}) : StringDecoders.decode(new byte[]{}, new byte[]{});
                    } else {
                        subtitle = mirrored ? StringDecoders.decode(new byte[]{}, new byte[]{}) : StringDecoders.decode(new byte[]{}, new byte[]{});
                    }
                    // Colour cascade for the title: BUILT_IN and CUSTOM share the highlight colour
                    // through one list check, and there is no footer-flag case, so that flag
                    // affects only the subtitle.
                    long onSurfaceVariant;
                    if (((SyncAction) this.$statusState.getValue()) != null) {
                        composer.startReplaceGroup(2082809530);
                        onSurfaceVariant = ComposeScopeProvider.getHighlight(composer);
                        composer.endReplaceGroup();
                    } else if (!BandSetFactory.hasStatusSource(this.$statusSource) && BandSetFactory.isScreenTypeSet(this.$screenType)) {
                        composer.startReplaceGroup(2082813499);
                        onSurfaceVariant = ComposeScopeProvider.getOutline(composer);
                        composer.endReplaceGroup();
                    } else if (!BandSetFactory.hasStatusSource(this.$statusSource)) {
                        // This case and the title-flag case get their colour from StringFormatter
                        // helpers that take a group key, not from an inline start and end group
                        // pair.
                        onSurfaceVariant = StringFormatter.colorInGroup(composer, 2082815642, composer);
                    } else if (CollectionUtils.listOfAll(new SourceType[]{SourceType.BUILT_IN, SourceType.CUSTOM}).contains(BandSetFactory.currentMode(this.$modeState).getType())) {
                        composer.startReplaceGroup(2082821562);
                        onSurfaceVariant = ComposeScopeProvider.getHighlight(composer);
                        composer.endReplaceGroup();
                    } else if (((Boolean) this.$hasTitle.getValue()).booleanValue()) {
                        onSurfaceVariant = StringFormatter.accentColorInGroup(composer, 2082823769, composer);
                    } else if (this.$expanded) {
                        composer.startReplaceGroup(2082826036);
                        onSurfaceVariant = ComposeScopeProvider.getPrimary(composer);
                        composer.endReplaceGroup();
                    } else if (BandSetFactory.isScreenTypeSet(this.$screenType) && !((Boolean) this.$hasContent.getValue()).booleanValue()) {
                        composer.startReplaceGroup(2082828986);
                        onSurfaceVariant = ComposeScopeProvider.getHighlight(composer);
                        composer.endReplaceGroup();
                    } else if (BandSetFactory.isScreenTypeSet(this.$screenType) && !((AdspSpatialConfig) this.$scrollState.getValue()).isEnabled()) {
                        composer.startReplaceGroup(2082833371);
                        onSurfaceVariant = ComposeScopeProvider.getOutline(composer);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(2082835225);
                        onSurfaceVariant = ComposeScopeProvider.getOnSurface(composer);
                        composer.endReplaceGroup();
                    }
                    // The page-state-0 title uses size 14.5 and the chosen colour; the subtitle is
                    // always the outline colour at 10.5, whatever the cascade picked.
                    long jDoubleToLongBits3 = ComposeHelpers.doubleToLongBits(14.5d);
                    FontWeight companion6 = FontWeight.INSTANCE;
                    ComposeFunctions.Text(title, null, onSurfaceVariant, jDoubleToLongBits3, BandSetFactory.semiBold(), null, 0L, null, 0L, 2, false, 1, 0, null, composer, 199680, 3120, 120786);
                    long subtitleSize = ComposeHelpers.doubleToLongBits(10.5d);
                    ComposeFunctions.Text(subtitle, null, ComposeScopeProvider.getOutline(composer), subtitleSize, null, null, 0L, null, 0L, 2, false, 1, 0, null, composer, 3072, 3120, 120818);
                    composer.endReplaceGroup();
                } else {
                    // Reached for any page state other than 0, 2 or 3, for example 1.
                    composer.startReplaceGroup(144287210);
                    String title = this.$isMirrored ? StringDecoders.decode(new byte[]{}, new byte[]{}) : StringDecoders.decode(new byte[]{}, new byte[]{});
                    long jIntToLongBits4 = ComposeHelpers.intToLongBits(16);
                    FontWeight companion7 = FontWeight.INSTANCE;
                    FontWeight semiBold5 = BandSetFactory.semiBold();
                    ComposeFunctions.Text(title, null, ComposeScopeProvider.getOnSurface(composer), jIntToLongBits4, semiBold5, null, 0L, null, 0L, 2, false, 1, 0, null, composer, 199680, 3120, 120786);
                    // Takes the provider name up to its first space, or the whole name if it has
                    // no space. Example: name "Alpha Beta Gamma" gives "Alpha"; not mirrored
                    // yields "Powered by Alpha", mirrored yields "Alpha".
                    String subtitle = this.$isMirrored
                            ? StringFunctions.substringBefore(((AiSettings) this.$versionState.getValue()).getProvider().name, " ").concat("")
                            : "Powered by ".concat(StringFunctions.substringBefore(((AiSettings) this.$versionState.getValue()).getProvider().name, " "));
                    long jDoubleToLongBits4 = ComposeHelpers.doubleToLongBits(10.5d);
                    ComposeFunctions.Text(subtitle, null, ComposeScopeProvider.getPrimary(composer), jDoubleToLongBits4, null, null, 0L, null, 0L, 2, false, 1, 0, null, composer, 3072, 3120, 120818);
                    composer.endReplaceGroup();
                }
            }
            // Closes the node opened by startReusableNode; it runs after every branch, so each
            // path leaves the composer balanced.
            composer.endNode();
            return;
        }
        // Reached only when the flags' low bits equal 2 and the composer is skipping, leaving the
        // earlier output in place.
        composer.skipToGroupEnd();
    }
}
