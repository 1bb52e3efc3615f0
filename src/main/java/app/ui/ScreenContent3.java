/*
 * Composes one section of a screen by switching on the ordinal of a ScreenState and emitting a
 * different Compose layout for each ordinal from 0 to 14. The constructor captures the state, two
 * content slots, a PlaybackController, a few flags and many MutableValue holders. apply2 is the
 * entry point: the caller passes a Composer and change flags, and apply2 forwards straight to
 * content. Each branch opens its own replace group, reads only the holders it needs, caches
 * controller callbacks in remembered slots keyed on the controller, and hands everything to a view
 * function. Ordinals 2, 3, 5 and 11 build a box that holds a column and, when shown, a clickable
 * overlay surface.
 */
package app.ui;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import androidx.compose.ui.semantics.ClearAndSetSemanticsElement;

import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Invoked as a TwoArgFunction with a Composer and an int of change flags. All inputs sit in final
 * fields that are set once. Each composition reads the MutableValue holders again, so a new value
 * in a holder shows on the next pass without building a new instance of this class.
 */
public final class ScreenContent3 implements TwoArgFunction {
    /**
     * Only its ordinal() is read, once per call to content, to choose the branch. Ordinals 0 to 14
     * have branches; any other ordinal reaches the default case, which throws.
     */
    public final ScreenState state;
    /**
     * Called through render(Boolean, composer, 54). Ordinals 0 and 11 pass TRUE, and only while
     * the items status is visible. Ordinals 1 and 9 pass FALSE with no condition.
     */
    public final ContentSlot indicator;
    /**
     * Works with the footer holder to decide the overlay in ordinals 2, 3 and 5: the overlay is
     * dropped only when the footer is not shown and this flag is false. It is also passed into
     * OverlayContent in those branches.
     */
    public final boolean showBadge;
    /**
     * Read as the local controller on every call. It keys the remembered callbacks in ordinals 2
     * to 6 and 11 to 13, so passing a different instance rebuilds those callbacks on the next
     * composition. Ordinals 1 and 14 hand it whole to EffectEditors and BeginnerView.
     */
    public final PlaybackController callbacks;
    /**
     * Read only in ordinal 7, where it keys and is wrapped by the StateToggle that runs when the
     * card is clicked.
     */
    public final MutableValue header;
    /**
     * A ContentSlot invoked through apply2(composer, 6). Ordinal 10 invokes it with no condition;
     * ordinal 11 invokes it only while the items status is visible.
     */
    public final ContentSlot listState;
    /**
     * Its status, read through StateAccess.itemsStatus, gates the indicator in ordinal 0 and gates
     * both the list slot and the indicator in ordinal 11.
     */
    public final MutableValue itemsState;
    /**
     * Cast to Boolean and unboxed in ordinal 0. True takes the items from itemsProvider, false
     * takes them from titleState. The holder itself is also passed into ContentSlot3.
     */
    public final MutableValue expanded;
    /**
     * Read only in ordinal 0, through StateAccess.expandedItems, while expanded is true.
     */
    public final MutableValue itemsProvider;
    /**
     * Read only in ordinal 0, through StateAccess.collapsedItems, while expanded is false.
     */
    public final MutableValue titleState;
    public final MutableValue subtitleState;
    /**
     * Passed to ContentSlot3, and also read by StateAccess.readContentState to give the value that
     * the picker content area in ordinal 0 switches on.
     */
    public final MutableValue selectedState;
    public final MutableValue selectedKey;
    public final MutableValue onClickAction;
    public final MutableValue onLongClickAction;
    public final MutableValue leadingIcon;
    public final MutableValue trailingIcon;
    /**
     * Passed to both ContentSlot3 and PickerContent in ordinal 0, together with emptyState.
     */
    public final MutableValue errorState;
    public final MutableValue emptyState;
    /**
     * Forwarded to PickerContent in ordinal 0 and to PanelLayouts.pagerContent in ordinal 11; no
     * other branch reads it.
     */
    public final boolean enabled;
    /**
     * Forwarded to PickerContent in ordinal 0 and to CompactCardContent in ordinal 7.
     */
    public final CodeTable theme;
    /**
     * Read only in ordinal 0, as one of the holders given to PickerContent, along with retryState.
     */
    public final MutableValue loadingState;
    public final MutableValue retryState;
    /**
     * Chooses between the two description strings used for the overlay semantics. It is also
     * forwarded to PickerContent, OverlayContent, OverlayNote, CompactCardContent and
     * BannerContent.
     */
    public final boolean compact;
    /**
     * Read through StateAccess.isFooterShown. In ordinals 2, 3 and 5 it is combined with
     * showBadge. In ordinal 11 it alone decides the narrowed width, the semantics and the overlay.
     */
    public final MutableValue footerState;
    /**
     * Read only in ordinal 2, through readPrimary, to give the model shown by PrimaryView.
     */
    public final MutableValue panelOne;
    /**
     * Read only in ordinal 3, through readSecondary, to give the model shown by SecondaryView.
     */
    public final MutableValue panelTwo;
    /**
     * Its value is cast to SettingsModel. Ordinal 4 passes it to the settings panel; ordinal 5
     * calls isReady on it to decide the TertiaryView flag.
     */
    public final MutableValue panelThree;
    /**
     * Read through StateAccess.isPanelActive in ordinals 4 and 5. Ordinal 5 reads it twice.
     */
    public final MutableValue panelFour;
    /**
     * Cast to Boolean and unboxed in ordinals 4 and 5, so a null value throws NullPointerException
     * there.
     */
    public final MutableValue visibleState;
    public final MutableValue countState;
    public final MutableValue labelState;
    /**
     * Cast to List and passed both to the settings panel in ordinal 4 and to ListView in ordinal
     * 6.
     */
    public final MutableValue modifierState;
    /**
     * Read only in ordinal 4, through readMenu, as the menu argument of the settings panel.
     */
    public final MutableValue menuState;
    /**
     * Read in ordinal 5 by readTertiary as the TertiaryView model. In the same branch, tabState
     * supplies the options through readTertiaryOptions and tabItems supplies the extras through
     * readTertiaryExtras.
     */
    public final MutableValue menuItems;
    public final MutableValue tabState;
    public final MutableValue tabItems;
    /**
     * Read in ordinal 6 by readListModel to give the list model. refreshState, dialogState,
     * dialogText and sheetState feed ListView in the same branch.
     */
    public final MutableValue scrollState;
    public final MutableValue refreshState;
    public final MutableValue dialogState;
    public final MutableValue dialogText;
    public final MutableValue sheetState;
    /**
     * Read in ordinal 11 by readPager to give the pager host. pagerState, pageIndex, snackbarState
     * and snackbarVisible supply the rest of the pager's inputs there.
     */
    public final MutableValue sheetContent;
    public final MutableValue pagerState;
    public final MutableValue pageIndex;
    public final MutableValue snackbarState;
    public final MutableValue snackbarVisible;
    /**
     * Read only in ordinal 12, by readDetail, to give the DetailView model.
     */
    public final MutableValue viewModel;
    /**
     * Read only in ordinal 13, by readSummary, to give the SummaryView model.
     */
    public final MutableValue navigator;

    /**
     * Stores each argument in the field of the same name, with no checks. A null holder therefore
     * fails only when a branch that reads it composes. The instance can be invoked many times, and
     * each call reads the holders' current values.
     */
    public ScreenContent3(ScreenState state, ContentSlot indicator, boolean showBadge, PlaybackController callbacks,
            MutableValue header, ContentSlot listState, MutableValue itemsState, MutableValue expanded,
            MutableValue itemsProvider, MutableValue titleState, MutableValue subtitleState, MutableValue selectedState,
            MutableValue selectedKey, MutableValue onClickAction, MutableValue onLongClickAction,
            MutableValue leadingIcon, MutableValue trailingIcon, MutableValue errorState, MutableValue emptyState,
            boolean enabled, CodeTable theme, MutableValue loadingState, MutableValue retryState, boolean compact,
            MutableValue footerState, MutableValue panelOne, MutableValue panelTwo, MutableValue panelThree,
            MutableValue panelFour, MutableValue visibleState, MutableValue countState, MutableValue labelState,
            MutableValue modifierState, MutableValue menuState, MutableValue menuItems, MutableValue tabState,
            MutableValue tabItems, MutableValue scrollState, MutableValue refreshState, MutableValue dialogState,
            MutableValue dialogText, MutableValue sheetState, MutableValue sheetContent, MutableValue pagerState,
            MutableValue pageIndex, MutableValue snackbarState, MutableValue snackbarVisible, MutableValue viewModel,
            MutableValue navigator) {
        this.state = state;
        this.indicator = indicator;
        this.showBadge = showBadge;
        this.callbacks = callbacks;
        this.header = header;
        this.listState = listState;
        this.itemsState = itemsState;
        this.expanded = expanded;
        this.itemsProvider = itemsProvider;
        this.titleState = titleState;
        this.subtitleState = subtitleState;
        this.selectedState = selectedState;
        this.selectedKey = selectedKey;
        this.onClickAction = onClickAction;
        this.onLongClickAction = onLongClickAction;
        this.leadingIcon = leadingIcon;
        this.trailingIcon = trailingIcon;
        this.errorState = errorState;
        this.emptyState = emptyState;
        this.enabled = enabled;
        this.theme = theme;
        this.loadingState = loadingState;
        this.retryState = retryState;
        this.compact = compact;
        this.footerState = footerState;
        this.panelOne = panelOne;
        this.panelTwo = panelTwo;
        this.panelThree = panelThree;
        this.panelFour = panelFour;
        this.visibleState = visibleState;
        this.countState = countState;
        this.labelState = labelState;
        this.modifierState = modifierState;
        this.menuState = menuState;
        this.menuItems = menuItems;
        this.tabState = tabState;
        this.tabItems = tabItems;
        this.scrollState = scrollState;
        this.refreshState = refreshState;
        this.dialogState = dialogState;
        this.dialogText = dialogText;
        this.sheetState = sheetState;
        this.sheetContent = sheetContent;
        this.pagerState = pagerState;
        this.pageIndex = pageIndex;
        this.snackbarState = snackbarState;
        this.snackbarVisible = snackbarVisible;
        this.viewModel = viewModel;
        this.navigator = navigator;
    }

    @Override
    public final Object apply2(Object arg1, Object arg2) {
        // arg1 is cast to Composer and arg2 to Number, so other argument types fail with
        // ClassCastException. The Number's int value becomes content's change flags, and the
        // result is always Unit.INSTANCE.
        Composer composer = (Composer) arg1;
        content(((Number) arg2).intValue(), composer);
        return Unit.INSTANCE;
    }

    // Renders the section that belongs to the current screen state.
    public final void content(int changed, Composer composer) {
        // The whole call stops here only when the low two bits of changed equal 2 and the composer
        // allows skipping; the previously emitted content is then kept. For example, changed = 6
        // gives 6 & 3 = 2, so a skipping composer skips. changed = 3 or changed = 0 always runs
        // the branch body.
        if ((changed & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        // Cases are keyed by ordinal, not by constant name, so reordering ScreenState's constants
        // changes which section each one shows. Moving from one state to another changes the
        // replace-group key, so the old branch's remembered values are dropped.
        int ordinal = state.ordinal();
        HorizontalAlignment columnAlignment = Alignments.columnHorizontal;
        // Read once here; each overlay branch starts its overlay modifier chain from boxScope.O().
        androidx.compose.foundation.layout.O boxScope = androidx.compose.foundation.layout.O.o;
        LongOperation contentAlignment = Alignments.contentAlignment;
        ContentSlot indicator = this.indicator;
        // Compared by identity with the results of rememberedValue(). A match means the slot at
        // this position has never been filled. Each remember block below creates and stores its
        // object only in that case, or when its key check reports a change.
        EmptyMarker empty = Remembered.EMPTY;
        ObservedValue visibleValue = visibleState;
        ObservedValue settingsValue = panelThree;
        MutableValue panelFourValue = panelFour;
        ObservedValue modifierValue = modifierState;
        ContentSlot listState = this.listState;
        MutableValue itemsState = this.itemsState;
        LongOperation overlayAlignment = Alignments.overlayAlignment;
        MutableValue itemsValue = itemsState;
        // Every branch builds its modifier chains from this empty modifier. No modifier comes in
        // from the caller, so each branch's size and padding come only from the chains built
        // inside it.
        EmptyModifier modifier = EmptyModifier.INSTANCE;
        MutableValue footer = footerState;
        boolean showBadge = this.showBadge;
        boolean compact = this.compact;
        MutableValue panelFourState = panelFourValue;
        // compactFlag holds the same value as the compact field. The overlay branches read
        // compactFlag, while ordinal 0 reads this.compact directly, so both agree within one call.
        boolean compactFlag = compact;
        // Reused by several branches as "show the overlay" flag.
        boolean overlay = true;
        PlaybackController controller = callbacks;
        // Each case opens a replace group with its own constant key and closes it before
        // returning, so the branches never share slot positions. Any new branch must keep its
        // start and end group calls balanced on every path it can take.
        switch (ordinal) {
            case 0:
                {
                    EmptyModifier base = modifier;
                    // Ordinal 0 builds a picker page between PickerLayouts.startPage and endPage.
                    // The page holds an optional indicator, a card listing the items, a spacer,
                    // and a content area driven by the selected state.
                    composer.startReplaceGroup(-1228358214);
                    PickerLayouts.startPage(composer);
                    // This nested group wraps the conditional indicator, so the slots that follow
                    // keep their positions whether or not the indicator is emitted.
                    composer.startReplaceGroup(-1563657706);
                    if (StateAccess.itemsStatus(itemsValue).isVisible()) {
                        indicator.render(Boolean.TRUE, composer, 54);
                    }
                    composer.endReplaceGroup();
                    MutableValue expandedState = expanded;
                    // Picks the item source: expanded true reads
                    // StateAccess.expandedItems(itemsProvider), false reads
                    // collapsedItems(titleState). Only the bands list is kept, and that one list
                    // feeds both the card and PickerContent. A null in expanded fails when it is
                    // unboxed.
                    List items = (((Boolean) expandedState.getValue()).booleanValue()
                            ? StateAccess.expandedItems(itemsProvider)
                            : StateAccess.collapsedItems(this.titleState)).bands;
                    ChainedElement cardModifier = androidx.compose.foundation.layout.o.oOo(
                            androidx.compose.foundation.layout.I.Oo(base), 14, 4);
                    ShapeSpec shape = Shapes.rounded(20);
                    // The card's first colour comes from ComposeSupport.surfaceColor. The three 0L
                    // arguments to cardColors pass zero for the remaining colour slots.
                    long surfaceColor = ComposeSupport.surfaceColor(composer);
                    EmptyModifier spacerBase = base;
                    LongQuad colors = Composables.cardColors(surfaceColor, 0L, 0L, 0L, composer, 6, 14);
                    MutableValue leading = leadingIcon;
                    MutableValue trailing = trailingIcon;
                    PlaybackController controller1 = callbacks;
                    MutableValue subtitleState = this.subtitleState;
                    MutableValue selectedState = this.selectedState;
                    MutableValue selectedKey = this.selectedKey;
                    MutableValue onClick = onClickAction;
                    MutableValue onLongClick = onLongClickAction;
                    MutableValue errorState = this.errorState;
                    MutableValue emptyState = this.emptyState;
                    // ContentSlot3 receives the controller, the chosen items and the holders for
                    // subtitle, selection, click actions, expansion, icons, error and empty state.
                    // It is wrapped by rememberLambda under key 707872690 and becomes the card's
                    // content.
                    Cards.card(cardModifier, shape, colors, null, null,
                            Composables.rememberLambda(707872690, new ContentSlot3(controller1, items,
                                    subtitleState, selectedState, selectedKey, onClick, onLongClick, expandedState,
                                    leading, trailing, errorState, emptyState), composer), composer,
                            196614, 24);
                    // The spacer is built from the same empty base as the card, not from the
                    // card's padded modifier, so it does not take on the card's padding.
                    StateAccess.spacer(composer, androidx.compose.foundation.layout.I.OO(spacerBase, 6));
                    // readContentState(selectedState) gives the value that the content area below
                    // is switched on. Its PickerContent lambda receives the same items list as the
                    // card above.
                    EditMode contentState = StateAccess.readContentState(this.selectedState);
                    composer.startReplaceGroup(1849434622);
                    // Remembered in group 1849434622 with no key: TransitionSpec(28) is created
                    // only while the slot is empty, and every later pass reuses the same instance.
                    Object transition = composer.rememberedValue();
                    if (transition == empty) {
                        transition = new TransitionSpec(28);
                        composer.updateRememberedValue(transition);
                    }
                    Function1 transitionSpec = (Function1) transition;
                    composer.endReplaceGroup();
                    String label = StringDecoders.decode(new byte[]{},
                            new byte[]{});
                    // Locals collected for PickerContent. Several holders (leading, trailing,
                    // error, empty, long click, selected key) are the same objects passed into
                    // ContentSlot3, so the card and the content area receive identical holders.
                    boolean compactMode = this.compact;
                    MutableValue selectedKey2 = this.selectedKey;
                    PlaybackController controller2 = callbacks;
                    boolean enabled = this.enabled;
                    CodeTable theme = this.theme;
                    MutableValue loading = loadingState;
                    MutableValue trailing2 = trailingIcon;
                    MutableValue errorState2 = this.errorState;
                    MutableValue emptyState2 = this.emptyState;
                    MutableValue retry = retryState;
                    MutableValue onLongClick2 = onLongClickAction;
                    MutableValue leading2 = leadingIcon;
                    // Receives contentState, the cached transition spec, label, and the
                    // PickerContent lambda wrapped under key -961469658. This is the last content
                    // emitted before the page is closed.
                    androidx.compose.animation.o.O(contentState, null, transitionSpec, null, label, null,
                            Composables.rememberLambda(-961469658,
                            new PickerContent(controller2, enabled, theme, items, loading, trailing2,
                                    errorState2, emptyState2, retry, compactMode, selectedKey2, onLongClick2,
                                    leading2), composer), composer,
                            1597824);
                    // Pairs with the startPage call at the top of this branch. The two calls
                    // bracket all of the page's children and must stay in this order.
                    PickerLayouts.endPage(composer);
                    composer.endReplaceGroup();
                    return;
                }
            case 1:
                {
                    // Ordinal 1 renders the indicator with FALSE and then EffectEditors, which is
                    // given the controller. Unlike ordinal 0, the indicator here is not gated by
                    // the items status, and no MutableValue holder is read.
                    composer.startReplaceGroup(-1214499106);
                    indicator.render(Boolean.FALSE, composer, 54);
                    EffectEditors.content(controller, composer);
                    composer.endReplaceGroup();
                    return;
                }
            case 2:
                {
                    boolean badge = showBadge;
                    boolean compactValue = compactFlag;
                    LongOperation overlayAlign = overlayAlignment;
                    EmptyModifier base = modifier;
                    // Ordinal 2 builds an outer box holding a column with PrimaryView. When
                    // overlay is true, a clickable surface follows as a second child of the same
                    // box.
                    composer.startReplaceGroup(-1214155192);
                    // overlay stays true when either the footer is shown or showBadge is set.
                    // Footer hidden with the badge off gives false; footer shown with the badge
                    // off gives true.
                    if (!StateAccess.isFooterShown(footer) && !badge) {
                        overlay = false;
                    }
                    ChainedElement outer = androidx.compose.foundation.layout.I.Oo(base);
                    StringDecoders.decode(new byte[]{}, new byte[]{});
                    // The outer box's policy uses contentAlignment and false. The overlay box
                    // further down uses overlayAlignment instead.
                    BoxMeasurePolicy boxPolicy = BoxFactory.measurePolicy(contentAlignment, false);
                    StringDecoders.decode(new byte[]{},
                            new byte[]{});
                    // Emission follows the Compose layout pattern: first the composite key hash
                    // and composition locals are read, then the modifier is materialized against
                    // this composer, and only then is a reusable node started.
                    int keyHash = ComposeSupport.currentCompositeKeyHash(composer);
                    Renderable localMap = composer.getCurrentCompositionLocalMap();
                    ChainedElement outerMaterialized = ComposeChecks.materializeModifier(composer, outer);
                    DefaultLocal factory = NodeKeys.nodeFactory();
                    boolean badgeValue = badge;
                    StringDecoders.decode(new byte[]{}, new byte[]{});
                    composer.startReusableNode();
                    // On first insertion the factory builds a new node. On later passes useNode
                    // takes the node already at this position, which is why nodes must be emitted
                    // in the same order on every pass.
                    if (composer.getInserting()) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    ApplierBlock hashSetter = LayoutNodes.applyBoxPolicy(composer, boxPolicy, composer, localMap);
                    // The key hash is written on insertion, and afterwards only when the
                    // remembered value no longer matches keyHash, so an unchanged node does not
                    // get it rewritten on each pass.
                    if (composer.getInserting() || !ComposeChecks.sameKey(composer.rememberedValue(), keyHash)) {
                        LayoutNodes.updateKeyHash(keyHash, composer, keyHash, hashSetter);
                    }
                    // The materialized modifier is applied after the policy and the hash, on each
                    // pass through this branch.
                    Updater.set(composer, NodeKeys.modifierSetter(), outerMaterialized);
                    StringDecoders.decode(new byte[]{}, new byte[]{});
                    ChainedElement fill = androidx.compose.foundation.layout.I.Oo(base);
                    composer.startReplaceGroup(-1394083516);
                    ChainedElement widthModifier;
                    // With the overlay on, the column is narrowed to a fraction of the width: 0.72
                    // when WindowInfo reports a compact window, 0.82 otherwise. On a width of 1000
                    // that gives 720 or 820. With the overlay off, no fraction is applied. The
                    // group -1394083516 keeps the slot read inside consume aligned in both cases.
                    if (overlay) {
                        ConfigKey windowKey = UiTheme.windowInfoKey();
                        StringDecoders.decode(new byte[]{},
                                new byte[]{});
                        widthModifier = PanelLayouts.fillWidthFraction(base,
                                ((WindowInfo) composer.consume(windowKey)).isCompact() ? 0.72F : 0.82F);
                    } else {
                        widthModifier = base;
                    }
                    composer.endReplaceGroup();
                    ChainedElement columnModifier = fill.then(widthModifier);
                    // description is one of two decoded strings, chosen by compactFlag. It is
                    // computed even when the overlay is off but is used only when it is on.
                    String description = compactValue
                            ? StringDecoders.decode(new byte[]{},
                            new byte[]{})
                            : StringDecoders.decode(new byte[]{}, new byte[]{});
                    // With the overlay shown, the clear-and-set semantics element replaces the
                    // column's child semantics with a single SemanticsBlock holding description.
                    // Accessibility services then get that text instead of the nodes from
                    // PrimaryView.
                    if (overlay) {
                        SemanticsBlock semantics = new SemanticsBlock(3, description);
                        AtomicInteger ids = SemanticsIds.IDS;
                        columnModifier = columnModifier.then(new ClearAndSetSemanticsElement(semantics));
                    }
                    StringDecoders.decode(new byte[]{}, new byte[]{});
                    // The column policy comes from Shapes.TOP and columnAlignment. Its node is
                    // emitted the same way as the box, and it is nested inside the box because the
                    // box's endNode comes later.
                    ColumnMeasurePolicy columnPolicy = BoxFactory.columnPolicy(Shapes.TOP, columnAlignment, composer, 0);
                    StringDecoders.decode(new byte[]{},
                            new byte[]{});
                    int columnHash = ComposeSupport.currentCompositeKeyHash(composer);
                    Renderable columnLocals = composer.getCurrentCompositionLocalMap();
                    ChainedElement columnMaterialized = ComposeChecks.materializeModifier(composer, columnModifier);
                    DefaultLocal columnFactory = NodeKeys.nodeFactory();
                    StringDecoders.decode(new byte[]{},
                            new byte[]{});
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(columnFactory);
                    } else {
                        composer.useNode();
                    }
                    ApplierBlock columnSetter = LayoutNodes.applyColumnPolicy(composer, columnPolicy, composer,
                            columnLocals);
                    if (composer.getInserting() || !ComposeChecks.sameKey(composer.rememberedValue(), columnHash)) {
                        LayoutNodes.updateKeyHash(columnHash, composer, columnHash, columnSetter);
                    }
                    Updater.set(composer, NodeKeys.modifierSetter(), columnMaterialized);
                    StringDecoders.decode(new byte[]{},
                            new byte[]{});
                    // readPrimary(panelOne) gives the EqualizerBands model shown in the column.
                    EqualizerBands primary = StateAccess.readPrimary(panelOne);
                    ChainedElement primaryModifier = androidx.compose.foundation.layout.I.Oo(base);
                    // Group 5004770 caches two ViewModelCallback instances, built with 11 and 19.
                    // The first slot is checked with changedInstance(controller), the second with
                    // Groups.changedInGroup. Each is rebuilt when its check reports a change or
                    // its slot is empty. Slots are read in a fixed order, so callbacks must not be
                    // moved between them.
                    composer.startReplaceGroup(5004770);
                    boolean controllerChanged = composer.changedInstance(controller);
                    Object first = composer.rememberedValue();
                    if (controllerChanged || first == empty) {
                        first = new ViewModelCallback(controller, 11);
                        composer.updateRememberedValue(first);
                    }
                    Function1 onFirst = (Function1) first;
                    boolean changedAgain = Groups.changedInGroup(5004770, composer, controller);
                    Object second = composer.rememberedValue();
                    if (changedAgain || second == empty) {
                        second = new ViewModelCallback(controller, 19);
                        composer.updateRememberedValue(second);
                    }
                    Function1 onSecond = (Function1) second;
                    composer.endReplaceGroup();
                    List defaults = PrimaryModel.DEFAULTS;
                    // PrimaryView receives the model, both cached callbacks and a modifier derived
                    // from the base.
                    PrimaryView.content(primary, onFirst, primaryModifier, onSecond, composer, 392);
                    // Closes the column node, so the overlay below becomes the box's second child
                    // rather than a child of the column.
                    composer.endNode();
                    composer.startReplaceGroup(-1394053203);
                    // The overlay has its own replace group, -1394053203, so adding or dropping it
                    // leaves the slots around it where they were.
                    if (overlay) {
                        ChainedElement overlayModifier = boxScope.O();
                        composer.startReplaceGroup(1849434622);
                        // The interaction source and ClickHandler(26) have no key. Each is created
                        // once while its slot is empty and is kept for as long as this overlay
                        // stays in the composition.
                        Object interaction = composer.rememberedValue();
                        if (interaction == empty) {
                            interaction = StateAccess.newInteractionSource();
                            composer.updateRememberedValue(interaction);
                        }
                        Interaction interactionState = (Interaction) interaction;
                        Object click = LayoutNodes.nextRemembered(1849434622, composer);
                        if (click == empty) {
                            click = new ClickHandler(26);
                            composer.updateRememberedValue(click);
                        }
                        ValueProvider4 onClick = (ValueProvider4) click;
                        composer.endReplaceGroup();
                        // The remembered interaction source and click handler are attached to the
                        // overlay modifier, and the result is wrapped once more before it becomes
                        // the overlay box's modifier.
                        ChainedElement overlayBox = androidx.compose.foundation.layout.o.oOO(
                                androidx.compose.foundation.o.oo(overlayModifier, interactionState, null,
                                false, null, onClick, 28), 24, 0.0F, 2);
                        StringDecoders.decode(new byte[]{}, new byte[]{});
                        BoxMeasurePolicy overlayPolicy = BoxFactory.measurePolicy(overlayAlign, false);
                        StringDecoders.decode(new byte[]{},
                                new byte[]{});
                        int overlayHash = ComposeSupport.currentCompositeKeyHash(composer);
                        Renderable overlayLocals = composer.getCurrentCompositionLocalMap();
                        ChainedElement overlayMaterialized = ComposeChecks.materializeModifier(composer, overlayBox);
                        DefaultLocal overlayFactory = NodeKeys.nodeFactory();
                        StringDecoders.decode(new byte[]{}, new byte[]{});
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(overlayFactory);
                        } else {
                            composer.useNode();
                        }
                        // The overlay box is emitted with the same node steps as the outer box and
                        // the column, but with the policy built from overlayAlignment.
                        ApplierBlock overlaySetter = LayoutNodes.applyBoxPolicy(composer, overlayPolicy, composer,
                                overlayLocals);
                        if (composer.getInserting()
                                || !ComposeChecks.sameKey(composer.rememberedValue(), overlayHash)) {
                            LayoutNodes.updateKeyHash(overlayHash, composer, overlayHash, overlaySetter);
                        }
                        Updater.set(composer, NodeKeys.modifierSetter(), overlayMaterialized);
                        StringDecoders.decode(new byte[]{}, new byte[]{});
                        // The overlay is a surface with Shapes.rounded(10), coloured by the
                        // overlay entry of the palette read from Themes.LOCAL_PALETTE. Its body is
                        // OverlayContent(4, badge, compact); ordinals 3 and 5 build the same
                        // surface with 5 and 3.
                        Cards.surface(null, Shapes.rounded(10),
                                ((Palette) composer.consume(Themes.LOCAL_PALETTE)).overlay, 0L, 0.0F, 4, null,
                                null, false, null,
                                Composables.rememberLambda(432689083, new OverlayContent(4, badgeValue, compactValue),
                                        composer), composer, 196608, 6, 985);
                        composer.endNode();
                    }
                    composer.endReplaceGroup();
                    // Closes the outer box node. The branch's replace group closes after it, the
                    // reverse of the order in which they were opened.
                    composer.endNode();
                    composer.endReplaceGroup();
                    return;
                }
            case 3:
                {
                    boolean badge = showBadge;
                    LongOperation overlayAlign = overlayAlignment;
                    EmptyModifier base = modifier;
                    // Ordinal 3 repeats the ordinal 2 layout under its own group keys. It reads
                    // SecondaryView's model from panelTwo and caches ViewModelCallback 20 and 21
                    // instead. The box, column and overlay code is duplicated across ordinals 2,
                    // 3, 5 and 11, so a layout change has to be made in each of them.
                    composer.startReplaceGroup(-1209824895);
                    // Same rule as ordinal 2: the overlay is cleared only when the footer is
                    // hidden and showBadge is false.
                    if (!StateAccess.isFooterShown(footer) && !badge) {
                        overlay = false;
                    }
                    ChainedElement outer = androidx.compose.foundation.layout.I.Oo(base);
                    StringDecoders.decode(new byte[]{}, new byte[]{});
                    BoxMeasurePolicy boxPolicy = BoxFactory.measurePolicy(contentAlignment, false);
                    StringDecoders.decode(new byte[]{},
                            new byte[]{});
                    int keyHash = ComposeSupport.currentCompositeKeyHash(composer);
                    Renderable localMap = composer.getCurrentCompositionLocalMap();
                    ChainedElement outerMaterialized = ComposeChecks.materializeModifier(composer, outer);
                    DefaultLocal factory = NodeKeys.nodeFactory();
                    StringDecoders.decode(new byte[]{}, new byte[]{});
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    ApplierBlock hashSetter = LayoutNodes.applyBoxPolicy(composer, boxPolicy, composer, localMap);
                    if (composer.getInserting() || !ComposeChecks.sameKey(composer.rememberedValue(), keyHash)) {
                        LayoutNodes.updateKeyHash(keyHash, composer, keyHash, hashSetter);
                    }
                    Updater.set(composer, NodeKeys.modifierSetter(), outerMaterialized);
                    StringDecoders.decode(new byte[]{}, new byte[]{});
                    ChainedElement fill = androidx.compose.foundation.layout.I.Oo(base);
                    // The width fraction for this branch sits in group -2042266615, with the same
                    // 0.72 or 0.82 choice taken from the window.
                    composer.startReplaceGroup(-2042266615);
                    ChainedElement widthModifier;
                    if (overlay) {
                        ConfigKey windowKey = UiTheme.windowInfoKey();
                        StringDecoders.decode(new byte[]{}, new byte[]{});
                        widthModifier = PanelLayouts.fillWidthFraction(base,
                                ((WindowInfo) composer.consume(windowKey)).isCompact() ? 0.72F : 0.82F);
                    } else {
                        widthModifier = base;
                    }
                    composer.endReplaceGroup();
                    ChainedElement columnModifier = fill.then(widthModifier);
                    // Here description reads compactFlag directly, where ordinal 2 used a copy;
                    // both hold the same value.
                    String description = compactFlag
                            ? StringDecoders.decode(new byte[]{},
                            new byte[]{})
                            : StringDecoders.decode(new byte[]{}, new byte[]{});
                    if (overlay) {
                        SemanticsBlock semantics = new SemanticsBlock(3, description);
                        AtomicInteger ids = SemanticsIds.IDS;
                        columnModifier = columnModifier.then(new ClearAndSetSemanticsElement(semantics));
                    }
                    StringDecoders.decode(new byte[]{},
                            new byte[]{});
                    ColumnMeasurePolicy columnPolicy = BoxFactory.columnPolicy(Shapes.TOP, columnAlignment, composer, 0);
                    StringDecoders.decode(new byte[]{},
                            new byte[]{});
                    int columnHash = ComposeSupport.currentCompositeKeyHash(composer);
                    Renderable columnLocals = composer.getCurrentCompositionLocalMap();
                    ChainedElement columnMaterialized = ComposeChecks.materializeModifier(composer, columnModifier);
                    DefaultLocal columnFactory = NodeKeys.nodeFactory();
                    StringDecoders.decode(new byte[]{}, new byte[]{});
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(columnFactory);
                    } else {
                        composer.useNode();
                    }
                    ApplierBlock columnSetter = LayoutNodes.applyColumnPolicy(composer, columnPolicy, composer,
                            columnLocals);
                    if (composer.getInserting() || !ComposeChecks.sameKey(composer.rememberedValue(), columnHash)) {
                        LayoutNodes.updateKeyHash(columnHash, composer, columnHash, columnSetter);
                    }
                    Updater.set(composer, NodeKeys.modifierSetter(), columnMaterialized);
                    StringDecoders.decode(new byte[]{},
                            new byte[]{});
                    // readSecondary(panelTwo) gives the CompressorParams model shown in the
                    // column.
                    CompressorParams secondary = StateAccess.readSecondary(panelTwo);
                    ChainedElement secondaryModifier = androidx.compose.foundation.layout.I.Oo(base);
                    // Two controller-keyed slots in group 5004770, built with 20 and 21, in that
                    // order; each is rebuilt only on a controller change or an empty slot.
                    composer.startReplaceGroup(5004770);
                    boolean controllerChanged = composer.changedInstance(controller);
                    Object first = composer.rememberedValue();
                    if (controllerChanged || first == empty) {
                        first = new ViewModelCallback(controller, 20);
                        composer.updateRememberedValue(first);
                    }
                    Function1 onFirst = (Function1) first;
                    boolean changedAgain = Groups.changedInGroup(5004770, composer, controller);
                    Object second = composer.rememberedValue();
                    if (changedAgain || second == empty) {
                        second = new ViewModelCallback(controller, 21);
                        composer.updateRememberedValue(second);
                    }
                    Function1 onSecond = (Function1) second;
                    composer.endReplaceGroup();
                    boolean compactValue = compactFlag;
                    boolean badgeValue = badge;
                    // SecondaryView receives the model, both callbacks and the base-derived
                    // modifier.
                    SecondaryView.content(secondary, onFirst, secondaryModifier, onSecond, composer, 384);
                    // Closes the column, so the overlay that follows is the outer box's second
                    // child.
                    composer.endNode();
                    composer.startReplaceGroup(-2042235625);
                    // The overlay group -2042235625 is opened whether or not the overlay is shown,
                    // which keeps the slot layout the same either way.
                    if (overlay) {
                        ChainedElement overlayModifier = boxScope.O();
                        composer.startReplaceGroup(1849434622);
                        Object interaction = composer.rememberedValue();
                        if (interaction == empty) {
                            interaction = StateAccess.newInteractionSource();
                            composer.updateRememberedValue(interaction);
                        }
                        Interaction interactionState = (Interaction) interaction;
                        Object click = LayoutNodes.nextRemembered(1849434622, composer);
                        if (click == empty) {
                            click = new ClickHandler(26);
                            composer.updateRememberedValue(click);
                        }
                        ValueProvider4 onClick = (ValueProvider4) click;
                        composer.endReplaceGroup();
                        ChainedElement overlayBox = androidx.compose.foundation.layout.o.oOO(
                                androidx.compose.foundation.o.oo(overlayModifier, interactionState, null,
                                false, null, onClick, 28), 24, 0.0F, 2);
                        StringDecoders.decode(new byte[]{}, new byte[]{});
                        BoxMeasurePolicy overlayPolicy = BoxFactory.measurePolicy(overlayAlign, false);
                        StringDecoders.decode(new byte[]{},
                                new byte[]{});
                        int overlayHash = ComposeSupport.currentCompositeKeyHash(composer);
                        Renderable overlayLocals = composer.getCurrentCompositionLocalMap();
                        ChainedElement overlayMaterialized = ComposeChecks.materializeModifier(composer, overlayBox);
                        DefaultLocal overlayFactory = NodeKeys.nodeFactory();
                        StringDecoders.decode(new byte[]{},
                                new byte[]{});
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(overlayFactory);
                        } else {
                            composer.useNode();
                        }
                        ApplierBlock overlaySetter = LayoutNodes.applyBoxPolicy(composer, overlayPolicy, composer,
                                overlayLocals);
                        if (composer.getInserting()
                                || !ComposeChecks.sameKey(composer.rememberedValue(), overlayHash)) {
                            LayoutNodes.updateKeyHash(overlayHash, composer, overlayHash, overlaySetter);
                        }
                        Updater.set(composer, NodeKeys.modifierSetter(), overlayMaterialized);
                        StringDecoders.decode(new byte[]{}, new byte[]{});
                        // OverlayContent gets 5 here, along with the badge and compact values
                        // copied before the overlay started.
                        Cards.surface(null, Shapes.rounded(10),
                                ((Palette) composer.consume(Themes.LOCAL_PALETTE)).overlay, 0L, 0.0F, 4, null,
                                null, false, null,
                                Composables.rememberLambda(1518046908, new OverlayContent(5, badgeValue, compactValue),
                                        composer), composer, 196608, 6, 985);
                        composer.endNode();
                    }
                    composer.endReplaceGroup();
                    // Closes the outer box before the branch's replace group is closed.
                    composer.endNode();
                    composer.endReplaceGroup();
                    return;
                }
            case 4:
                {
                    EmptyModifier base = modifier;
                    // Ordinal 4 emits no layout nodes of its own. It reads the settings, panel,
                    // activity, visibility, count, label and modifier values, caches six
                    // controller callbacks, and hands everything to Composables.settingsPanel.
                    composer.startReplaceGroup(-1205544756);
                    SettingsModel settings = (SettingsModel) settingsValue.getValue();
                    boolean panelActive = StateAccess.isPanelActive(panelFourState);
                    // controller.isActive() is called on each composition of this branch; the
                    // result is not cached.
                    boolean active = controller.isActive();
                    boolean visible = (Boolean) visibleValue.getValue();
                    int count = StateAccess.readCount(countState);
                    String label = StateAccess.readLabel(labelState);
                    List modifiers = (List) modifierValue.getValue();
                    // Six slots in group 5004770, in this order: ControllerCallback 1,
                    // ControllerAction 22, ControllerAction 23, ControllerTask, ControllerAction
                    // 18 and ControllerReference. Each is rebuilt when its controller check
                    // reports a change or its slot is empty.
                    composer.startReplaceGroup(5004770);
                    boolean controllerChanged = composer.changedInstance(controller);
                    Object first = composer.rememberedValue();
                    if (controllerChanged || first == empty) {
                        first = new ControllerCallback(controller, 1);
                        composer.updateRememberedValue(first);
                    }
                    TwoArgFunction onChange = (TwoArgFunction) first;
                    boolean changed1 = Groups.changedInGroup(5004770, composer, controller);
                    Object second = composer.rememberedValue();
                    if (changed1 || second == empty) {
                        second = new ControllerAction(controller, 22);
                        composer.updateRememberedValue(second);
                    }
                    ValueProvider4 onSecond = (ValueProvider4) second;
                    boolean changed2 = Groups.changedInGroup(5004770, composer, controller);
                    Object third = composer.rememberedValue();
                    if (changed2 || third == empty) {
                        third = new ControllerAction(controller, 23);
                        composer.updateRememberedValue(third);
                    }
                    ValueProvider4 onThird = (ValueProvider4) third;
                    boolean changed3 = Groups.changedInGroup(5004770, composer, controller);
                    Object fourth = composer.rememberedValue();
                    SettingsModel settingsModel;
                    // Both arms pass the same settings value on. Only the else arm builds a new
                    // ControllerTask and stores it in the slot.
                    if (!changed3 && fourth != empty) {
                        settingsModel = settings;
                    } else {
                        settingsModel = settings;
                        // The task is built with null as its second argument and is used as a
                        // SuspendCallback.
                        fourth = new ControllerTask(controller, null);
                        composer.updateRememberedValue(fourth);
                    }
                    SuspendCallback task = (SuspendCallback) fourth;
                    boolean changed4 = Groups.changedInGroup(5004770, composer, controller);
                    Object fifth = composer.rememberedValue();
                    boolean panelFlag;
                    // As with the task slot, both arms keep panelActive; only the else arm
                    // replaces the cached ControllerAction 18.
                    if (!changed4 && fifth != empty) {
                        panelFlag = panelActive;
                    } else {
                        panelFlag = panelActive;
                        fifth = new ControllerAction(controller, 18);
                        composer.updateRememberedValue(fifth);
                    }
                    ValueProvider4 onFifth = (ValueProvider4) fifth;
                    boolean changed5 = Groups.changedInGroup(5004770, composer, controller);
                    ValueProvider4 onFifthCopy = onFifth;
                    Object sixth = composer.rememberedValue();
                    if (changed5 || sixth == empty) {
                        // The cached ControllerReference is cast to TwoArgFunction when it is
                        // handed to the panel.
                        sixth = new ControllerReference(controller);
                        composer.updateRememberedValue(sixth);
                    }
                    FunctionReference reference = (FunctionReference) sixth;
                    composer.endReplaceGroup();
                    // Arguments go in the panel's positional order: model, panel flag, active,
                    // visible, count, label and modifiers; then the six callbacks; then the menu
                    // from menuState and the base-derived modifier.
                    Composables.settingsPanel(settingsModel, panelFlag, active, visible, count, label, modifiers,
                            onChange, onSecond, onThird, task, onFifthCopy, (TwoArgFunction) reference,
                            StateAccess.readMenu(menuState),
                            androidx.compose.foundation.layout.I.Oo(base), composer, 0);
                    composer.endReplaceGroup();
                    return;
                }
            case 5:
                {
                    EmptyModifier base = modifier;
                    LongOperation overlayAlign = overlayAlignment;
                    // Ordinal 5 has the same box, column and overlay structure as ordinals 2 and
                    // 3. Here the overlay gate is held in the int overlayShown, while the boolean
                    // overlay is reused as a flag for TertiaryView.
                    composer.startReplaceGroup(-1203851722);
                    int overlayShown;
                    // overlayShown is 0 only when the footer is hidden and showBadge is false. Any
                    // other combination gives 1, which narrows the column and adds the semantics
                    // and the overlay.
                    if (!StateAccess.isFooterShown(footer) && !showBadge) {
                        overlayShown = 0;
                    } else {
                        overlayShown = 1;
                    }
                    ChainedElement outer = androidx.compose.foundation.layout.I.Oo(base);
                    StringDecoders.decode(new byte[]{}, new byte[]{});
                    BoxMeasurePolicy boxPolicy = BoxFactory.measurePolicy(contentAlignment, false);
                    StringDecoders.decode(new byte[]{},
                            new byte[]{});
                    int keyHash = ComposeSupport.currentCompositeKeyHash(composer);
                    Renderable localMap = composer.getCurrentCompositionLocalMap();
                    ChainedElement outerMaterialized = ComposeChecks.materializeModifier(composer, outer);
                    DefaultLocal factory = NodeKeys.nodeFactory();
                    ObservedValue settingsState = settingsValue;
                    StringDecoders.decode(new byte[]{}, new byte[]{});
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    ApplierBlock hashSetter = LayoutNodes.applyBoxPolicy(composer, boxPolicy, composer, localMap);
                    if (composer.getInserting() || !ComposeChecks.sameKey(composer.rememberedValue(), keyHash)) {
                        LayoutNodes.updateKeyHash(keyHash, composer, keyHash, hashSetter);
                    }
                    Updater.set(composer, NodeKeys.modifierSetter(), outerMaterialized);
                    StringDecoders.decode(new byte[]{}, new byte[]{});
                    ChainedElement fill = androidx.compose.foundation.layout.I.Oo(base);
                    composer.startReplaceGroup(956334474);
                    ChainedElement widthModifier;
                    // A compact window gives a 0.72 fraction and any other window 0.82, the same
                    // as the other overlay branches.
                    if (overlayShown != 0) {
                        ConfigKey windowKey = UiTheme.windowInfoKey();
                        StringDecoders.decode(new byte[]{}, new byte[]{});
                        widthModifier = PanelLayouts.fillWidthFraction(base,
                                ((WindowInfo) composer.consume(windowKey)).isCompact() ? 0.72F : 0.82F);
                    } else {
                        widthModifier = base;
                    }
                    composer.endReplaceGroup();
                    ChainedElement columnModifier = fill.then(widthModifier);
                    String description = compactFlag
                            ? StringDecoders.decode(new byte[]{}, new byte[]{})
                            : StringDecoders.decode(new byte[]{},
                            new byte[]{});
                    if (overlayShown != 0) {
                        SemanticsBlock semantics = new SemanticsBlock(3, description);
                        AtomicInteger ids = SemanticsIds.IDS;
                        columnModifier = columnModifier.then(new ClearAndSetSemanticsElement(semantics));
                    }
                    StringDecoders.decode(new byte[]{},
                            new byte[]{});
                    ColumnMeasurePolicy columnPolicy = BoxFactory.columnPolicy(Shapes.TOP, columnAlignment, composer, 0);
                    StringDecoders.decode(new byte[]{},
                            new byte[]{});
                    int columnHash = ComposeSupport.currentCompositeKeyHash(composer);
                    Renderable columnLocals = composer.getCurrentCompositionLocalMap();
                    ChainedElement columnMaterialized = ComposeChecks.materializeModifier(composer, columnModifier);
                    DefaultLocal columnFactory = NodeKeys.nodeFactory();
                    StringDecoders.decode(new byte[]{}, new byte[]{});
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(columnFactory);
                    } else {
                        composer.useNode();
                    }
                    ApplierBlock columnSetter = LayoutNodes.applyColumnPolicy(composer, columnPolicy, composer,
                            columnLocals);
                    if (composer.getInserting() || !ComposeChecks.sameKey(composer.rememberedValue(), columnHash)) {
                        LayoutNodes.updateKeyHash(columnHash, composer, columnHash, columnSetter);
                    }
                    Updater.set(composer, NodeKeys.modifierSetter(), columnMaterialized);
                    StringDecoders.decode(new byte[]{}, new byte[]{});
                    // The three tertiary inputs come from menuItems, tabState and tabItems, in
                    // that order.
                    PostEqConfig tertiary = StateAccess.readTertiary(menuItems);
                    BandConfig options = StateAccess.readTertiaryOptions(tabState);
                    PostEqStatus extras = StateAccess.readTertiaryExtras(tabItems);
                    // panelActive is read once for TertiaryView, and isPanelActive is called again
                    // on the same holder in the condition below.
                    boolean panelActive = StateAccess.isPanelActive(panelFourState);
                    // overlay becomes false if settings are not ready, the panel is not active, or
                    // visible is false. For example, ready and active but not visible gives false.
                    // Since it starts true on every call, all three true keeps it true. A null
                    // settings value throws when isReady is called.
                    if (!((SettingsModel) settingsState.getValue()).isReady() || !StateAccess.isPanelActive(panelFourState)
                            || !(Boolean) visibleValue.getValue()) {
                        overlay = false;
                    }
                    ChainedElement tertiaryModifier = androidx.compose.foundation.layout.I.Oo(base);
                    // ViewModelCallback 24 and 25 are cached under group 5004770, keyed on the
                    // controller like the other branches.
                    composer.startReplaceGroup(5004770);
                    boolean controllerChanged = composer.changedInstance(controller);
                    Object first = composer.rememberedValue();
                    if (controllerChanged || first == empty) {
                        first = new ViewModelCallback(controller, 24);
                        composer.updateRememberedValue(first);
                    }
                    Function1 onFirst = (Function1) first;
                    boolean changedAgain = Groups.changedInGroup(5004770, composer, controller);
                    Object second = composer.rememberedValue();
                    if (changedAgain || second == empty) {
                        second = new ViewModelCallback(controller, 25);
                        composer.updateRememberedValue(second);
                    }
                    Function1 onSecond = (Function1) second;
                    composer.endReplaceGroup();
                    LongOperation overlayAlign2 = overlayAlign;
                    boolean compactValue = compactFlag;
                    // TertiaryView receives panelActive, the recomputed overlay flag, both
                    // callbacks, the options, the extras and the modifier.
                    TertiaryView.content(tertiary, panelActive, overlay, onFirst, onSecond, options, extras,
                            tertiaryModifier, composer, 12582920);
                    composer.endNode();
                    composer.startReplaceGroup(956376821);
                    // The overlay itself still follows overlayShown, not the flag just passed to
                    // TertiaryView.
                    if (overlayShown != 0) {
                        ChainedElement overlayModifier = boxScope.O();
                        composer.startReplaceGroup(1849434622);
                        Object interaction = composer.rememberedValue();
                        if (interaction == empty) {
                            interaction = StateAccess.newInteractionSource();
                            composer.updateRememberedValue(interaction);
                        }
                        Interaction interactionState = (Interaction) interaction;
                        Object click = LayoutNodes.nextRemembered(1849434622, composer);
                        if (click == empty) {
                            click = new ClickHandler(26);
                            composer.updateRememberedValue(click);
                        }
                        ValueProvider4 onClick = (ValueProvider4) click;
                        composer.endReplaceGroup();
                        ChainedElement overlayBox = androidx.compose.foundation.layout.o.oOO(
                                androidx.compose.foundation.o.oo(overlayModifier, interactionState, null,
                                false, null, onClick, 28), 24, 0.0F, 2);
                        StringDecoders.decode(new byte[]{}, new byte[]{});
                        BoxMeasurePolicy overlayPolicy = BoxFactory.measurePolicy(overlayAlign2, false);
                        StringDecoders.decode(new byte[]{}, new byte[]{});
                        int overlayHash = ComposeSupport.currentCompositeKeyHash(composer);
                        Renderable overlayLocals = composer.getCurrentCompositionLocalMap();
                        ChainedElement overlayMaterialized = ComposeChecks.materializeModifier(composer, overlayBox);
                        DefaultLocal overlayFactory = NodeKeys.nodeFactory();
                        StringDecoders.decode(new byte[]{}, new byte[]{});
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(overlayFactory);
                        } else {
                            composer.useNode();
                        }
                        ApplierBlock overlaySetter = LayoutNodes.applyBoxPolicy(composer, overlayPolicy, composer,
                                overlayLocals);
                        if (composer.getInserting()
                                || !ComposeChecks.sameKey(composer.rememberedValue(), overlayHash)) {
                            LayoutNodes.updateKeyHash(overlayHash, composer, overlayHash, overlaySetter);
                        }
                        Updater.set(composer, NodeKeys.modifierSetter(), overlayMaterialized);
                        StringDecoders.decode(new byte[]{}, new byte[]{});
                        // OverlayContent gets 3 here and reads showBadge straight from the local
                        // copy of the field.
                        Cards.surface(null, Shapes.rounded(10),
                                ((Palette) composer.consume(Themes.LOCAL_PALETTE)).overlay, 0L, 0.0F, 4, null,
                                null, false, null,
                                Composables.rememberLambda(-606204738, new OverlayContent(3, showBadge, compactValue),
                                        composer), composer, 196608, 6, 985);
                        composer.endNode();
                    }
                    composer.endReplaceGroup();
                    composer.endNode();
                    composer.endReplaceGroup();
                    return;
                }
            case 6:
                {
                    // Ordinal 6 reads the list, lock, mode, modifier, refresh, dialog and sheet
                    // state, caches six controller callbacks, and passes everything to
                    // ListView.content. It emits no nodes of its own.
                    composer.startReplaceGroup(-1199223050);
                    ListModel listModel = StateAccess.readListModel(scrollState);
                    // isLocked is read as a field and currentMode() is called on the controller at
                    // composition time; neither is cached.
                    boolean locked = controller.isLocked;
                    EmptyModifier base = modifier;
                    ListMode mode = controller.currentMode();
                    List modifiers = (List) modifierValue.getValue();
                    Integer refresh = StateAccess.readRefresh(refreshState);
                    boolean dialogShown = StateAccess.isDialogShown(dialogState);
                    String dialog = StateAccess.readDialogText(dialogText);
                    boolean sheetShown = StateAccess.isSheetShown(sheetState);
                    // Slot order in group 5004770: ControllerAction 26, ControllerAction 27,
                    // ControllerCallback 2, then ControllerConsumer 3, 4 and 5.
                    composer.startReplaceGroup(5004770);
                    boolean controllerChanged = composer.changedInstance(controller);
                    Object first = composer.rememberedValue();
                    if (controllerChanged || first == empty) {
                        first = new ControllerAction(controller, 26);
                        composer.updateRememberedValue(first);
                    }
                    ValueProvider4 onFirst = (ValueProvider4) first;
                    boolean changed1 = Groups.changedInGroup(5004770, composer, controller);
                    Object second = composer.rememberedValue();
                    if (changed1 || second == empty) {
                        second = new ControllerAction(controller, 27);
                        composer.updateRememberedValue(second);
                    }
                    ValueProvider4 onSecond = (ValueProvider4) second;
                    boolean changed2 = Groups.changedInGroup(5004770, composer, controller);
                    Object third = composer.rememberedValue();
                    ListModel listModelValue;
                    // Both arms keep listModel; only the else arm builds a new ControllerCallback.
                    if (!changed2 && third != empty) {
                        listModelValue = listModel;
                    } else {
                        listModelValue = listModel;
                        third = new ControllerCallback(controller, 2);
                        composer.updateRememberedValue(third);
                    }
                    TwoArgFunction onChange = (TwoArgFunction) third;
                    boolean changed3 = Groups.changedInGroup(5004770, composer, controller);
                    Object fourth = composer.rememberedValue();
                    boolean lockedValue;
                    // Both arms keep locked; only the else arm replaces the cached
                    // ControllerConsumer 3.
                    if (!changed3 && fourth != empty) {
                        lockedValue = locked;
                    } else {
                        lockedValue = locked;
                        fourth = new ControllerConsumer(controller, 3);
                        composer.updateRememberedValue(fourth);
                    }
                    Function1 onFourth = (Function1) fourth;
                    boolean changed4 = Groups.changedInGroup(5004770, composer, controller);
                    Object fifth = composer.rememberedValue();
                    Function1 onFourthCopy;
                    if (!changed4 && fifth != empty) {
                        onFourthCopy = onFourth;
                    } else {
                        onFourthCopy = onFourth;
                        fifth = new ControllerConsumer(controller, 4);
                        composer.updateRememberedValue(fifth);
                    }
                    Function1 onFifth = (Function1) fifth;
                    boolean changed5 = Groups.changedInGroup(5004770, composer, controller);
                    Object sixth = composer.rememberedValue();
                    if (changed5 || sixth == empty) {
                        sixth = new ControllerConsumer(controller, 5);
                        composer.updateRememberedValue(sixth);
                    }
                    Function1 onSixth = (Function1) sixth;
                    composer.endReplaceGroup();
                    // ListView receives the model, the lock flag, the mode, modifiers, refresh,
                    // dialog and sheet values, then the six callbacks in slot order, and the base
                    // modifier.
                    ListView.content(listModelValue, lockedValue, mode, modifiers, refresh, dialogShown, dialog,
                            sheetShown, onFirst, onSecond, onChange, onFourthCopy, onFifth, onSixth,
                            androidx.compose.foundation.layout.I.Oo(base), composer, 0);
                    composer.endReplaceGroup();
                    return;
                }
            case 7:
                {
                    boolean compactValue = compactFlag;
                    // Ordinal 7 builds a padded card that toggles header when clicked, with
                    // CompactCardContent as its body.
                    composer.startReplaceGroup(-1197554041);
                    ChainedElement padded = androidx.compose.foundation.layout.o.oOo(
                            androidx.compose.foundation.layout.I.Oo(modifier), 14, 8);
                    composer.startReplaceGroup(5004770);
                    MutableValue headerState = header;
                    // When changed(headerState) reports a change or the slot is empty, a new
                    // StateToggle is built around the holder with 10. Otherwise the cached toggle
                    // is reused.
                    boolean headerChanged = composer.changed(headerState);
                    Object toggle = composer.rememberedValue();
                    if (headerChanged || toggle == empty) {
                        toggle = new StateToggle(headerState, 10);
                        composer.updateRememberedValue(toggle);
                    }
                    ValueProvider4 onToggle = (ValueProvider4) toggle;
                    composer.endReplaceGroup();
                    // The cached toggle becomes the click handler on the padded modifier, so the
                    // whole card area is clickable.
                    ChainedElement clickable = androidx.compose.foundation.o.oO(padded, false, null, null, onToggle, 7);
                    ShapeSpec shape = Shapes.rounded(16);
                    // The card background comes from UiTheme.cardBackground, not from the surface
                    // colour used in ordinal 0.
                    LongQuad colors = Composables.cardColors(UiTheme.cardBackground(composer), 0L, 0L, 0L, composer,
                            0, 14);
                    CodeTable theme = this.theme;
                    // CompactCardContent receives the compact flag, the theme and 2, and is
                    // wrapped under key 415293296.
                    Cards.card(clickable, shape, colors, null, null,
                            Composables.rememberLambda(415293296, new CompactCardContent(compactValue, theme, 2),
                                    composer), composer, 196608, 24);
                    composer.endReplaceGroup();
                    return;
                }
            case 8:
                // Ordinal 8 shows only LoadingIndicator, with the fixed arguments 80 and 54 and a
                // modifier built from the base. No state is read.
                composer.startReplaceGroup(-1214974770);
                LoadingIndicator.show(80, 54, composer,
                        androidx.compose.foundation.layout.o.oOO(androidx.compose.foundation.layout.I.Oo(modifier), 8,
                                0.0F, 2));
                composer.endReplaceGroup();
                return;
            case 9:
                {
                    // Ordinal 9 renders the indicator with FALSE, then a banner card coloured by
                    // the palette's banner entry. The card's body is BannerContent(18,
                    // compactFlag).
                    composer.startReplaceGroup(-1193211344);
                    indicator.render(Boolean.FALSE, composer, 54);
                    Cards.card(androidx.compose.foundation.layout.o.oOo(
                                    androidx.compose.foundation.layout.I.Oo(modifier), 14, 6),
                            Shapes.rounded(12),
                            Composables.cardColors(((Palette) composer.consume(Themes.LOCAL_PALETTE)).banner, 0L, 0L,
                                    0L, composer, 0, 14), null, null,
                            Composables.rememberLambda(1500651121, new BannerContent(18, compactFlag), composer),
                            composer, 196614, 24);
                    composer.endReplaceGroup();
                    return;
                }
            case 10:
                {
                    // Ordinal 10 only invokes the listState slot with change flags 6; nothing else
                    // is emitted.
                    composer.startReplaceGroup(-1190678892);
                    listState.apply2(composer, 6);
                    composer.endReplaceGroup();
                    return;
                }
            case 11:
                {
                    // Ordinal 11 shows the list slot and the indicator, both gated on the items
                    // status, then a box with a column holding the pager and an overlay shown only
                    // while the footer is shown. Finally it marks the screen as PAGER.
                    composer.startReplaceGroup(-1190298863);
                    // Each conditional slot gets its own nested replace group, so the pager box
                    // keeps its slot positions whether or not either of them is emitted.
                    composer.startReplaceGroup(-1562420458);
                    if (StateAccess.itemsStatus(itemsValue).isVisible()) {
                        listState.apply2(composer, 6);
                    }
                    composer.endReplaceGroup();
                    composer.startReplaceGroup(-1562417738);
                    if (StateAccess.itemsStatus(itemsValue).isVisible()) {
                        indicator.render(Boolean.TRUE, composer, 54);
                    }
                    composer.endReplaceGroup();
                    ChainedElement outer = androidx.compose.foundation.layout.I.Oo(modifier);
                    StringDecoders.decode(new byte[]{}, new byte[]{});
                    BoxMeasurePolicy boxPolicy = BoxFactory.measurePolicy(contentAlignment, false);
                    StringDecoders.decode(new byte[]{},
                            new byte[]{});
                    int keyHash = ComposeSupport.currentCompositeKeyHash(composer);
                    Renderable localMap = composer.getCurrentCompositionLocalMap();
                    ChainedElement outerMaterialized = ComposeChecks.materializeModifier(composer, outer);
                    DefaultLocal factory = NodeKeys.nodeFactory();
                    StringDecoders.decode(new byte[]{}, new byte[]{});
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    ApplierBlock hashSetter = LayoutNodes.applyBoxPolicy(composer, boxPolicy, composer, localMap);
                    if (composer.getInserting() || !ComposeChecks.sameKey(composer.rememberedValue(), keyHash)) {
                        LayoutNodes.updateKeyHash(keyHash, composer, keyHash, hashSetter);
                    }
                    Updater.set(composer, NodeKeys.modifierSetter(), outerMaterialized);
                    StringDecoders.decode(new byte[]{}, new byte[]{});
                    ChainedElement fill = androidx.compose.foundation.layout.I.Oo(modifier);
                    composer.startReplaceGroup(-281381007);
                    ChainedElement widthModifier;
                    // Here the footer alone gates the width fraction: footer shown on a compact
                    // window gives 0.72, on any other window 0.82; footer hidden uses the base.
                    // showBadge plays no part in this ordinal.
                    if (StateAccess.isFooterShown(footer)) {
                        ConfigKey windowKey = UiTheme.windowInfoKey();
                        StringDecoders.decode(new byte[]{},
                                new byte[]{});
                        widthModifier = PanelLayouts.fillWidthFraction(modifier,
                                ((WindowInfo) composer.consume(windowKey)).isCompact() ? 0.72F : 0.82F);
                    } else {
                        widthModifier = modifier;
                    }
                    composer.endReplaceGroup();
                    ChainedElement columnModifier = fill.then(widthModifier);
                    // The footer status is read again for the semantics and once more for the
                    // overlay, so all three follow the footer holder's value at the time of each
                    // read.
                    boolean footerShown = StateAccess.isFooterShown(footer);
                    String description = compactFlag
                            ? StringDecoders.decode(new byte[]{}, new byte[]{})
                            : StringDecoders.decode(new byte[]{}, new byte[]{});
                    if (footerShown) {
                        SemanticsBlock semantics = new SemanticsBlock(3, description);
                        AtomicInteger ids = SemanticsIds.IDS;
                        columnModifier = columnModifier.then(new ClearAndSetSemanticsElement(semantics));
                    }
                    StringDecoders.decode(new byte[]{},
                            new byte[]{});
                    ColumnMeasurePolicy columnPolicy = BoxFactory.columnPolicy(Shapes.TOP, columnAlignment, composer, 0);
                    StringDecoders.decode(new byte[]{}, new byte[]{});
                    int columnHash = ComposeSupport.currentCompositeKeyHash(composer);
                    Renderable columnLocals = composer.getCurrentCompositionLocalMap();
                    ChainedElement columnMaterialized = ComposeChecks.materializeModifier(composer, columnModifier);
                    DefaultLocal columnFactory = NodeKeys.nodeFactory();
                    StringDecoders.decode(new byte[]{}, new byte[]{});
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(columnFactory);
                    } else {
                        composer.useNode();
                    }
                    ApplierBlock columnSetter = LayoutNodes.applyColumnPolicy(composer, columnPolicy, composer,
                            columnLocals);
                    if (composer.getInserting() || !ComposeChecks.sameKey(composer.rememberedValue(), columnHash)) {
                        LayoutNodes.updateKeyHash(columnHash, composer, columnHash, columnSetter);
                    }
                    Updater.set(composer, NodeKeys.modifierSetter(), columnMaterialized);
                    StringDecoders.decode(new byte[]{},
                            new byte[]{});
                    // Pager inputs: the host from sheetContent, the items from pagerState, the
                    // page from pageIndex (cast through Number to int), the options from
                    // snackbarState, and a Boolean from snackbarVisible. A null page index fails
                    // the intValue call.
                    LazyHost pager = StateAccess.readPager(sheetContent);
                    PagerItems pagerItems = StateAccess.readPagerItems(pagerState);
                    int page = ((Number) pageIndex.getValue()).intValue();
                    PagerOptions pagerOptions = StateAccess.readPagerOptions(snackbarState);
                    boolean snackbarShown = (Boolean) snackbarVisible.getValue();
                    // ControllerAction 12, ControllerAction 13 and ControllerConsumer 1 are cached
                    // in this order, each keyed on the controller.
                    composer.startReplaceGroup(5004770);
                    boolean controllerChanged = composer.changedInstance(controller);
                    Object first = composer.rememberedValue();
                    if (controllerChanged || first == empty) {
                        first = new ControllerAction(controller, 12);
                        composer.updateRememberedValue(first);
                    }
                    ValueProvider4 onFirst = (ValueProvider4) first;
                    boolean changed1 = Groups.changedInGroup(5004770, composer, controller);
                    Object second = composer.rememberedValue();
                    if (changed1 || second == empty) {
                        second = new ControllerAction(controller, 13);
                        composer.updateRememberedValue(second);
                    }
                    ValueProvider4 onSecond = (ValueProvider4) second;
                    boolean changed2 = Groups.changedInGroup(5004770, composer, controller);
                    Object third = composer.rememberedValue();
                    if (changed2 || third == empty) {
                        third = new ControllerConsumer(controller, 1);
                        composer.updateRememberedValue(third);
                    }
                    Function1 onThird = (Function1) third;
                    composer.endReplaceGroup();
                    ChainedElement pagerModifier = androidx.compose.foundation.layout.I.Oo(modifier);
                    List defaults = LazyHost.DEFAULTS;
                    LongOperation overlayAlign = overlayAlignment;
                    // pagerContent receives the pager inputs, the enabled field and the three
                    // callbacks, with change flags 805339208.
                    PanelLayouts.pagerContent(pager, pagerItems, page, this.enabled, pagerOptions, snackbarShown,
                            onFirst, onSecond, onThird, pagerModifier, composer, 805339208);
                    // Closes the column, so the overlay that follows is the box's second child.
                    composer.endNode();
                    composer.startReplaceGroup(-281333937);
                    // The overlay group -281333937 is entered on every pass; the footer status
                    // decides only whether it has content.
                    if (StateAccess.isFooterShown(footer)) {
                        ChainedElement overlayModifier = boxScope.O();
                        composer.startReplaceGroup(1849434622);
                        Object interaction = composer.rememberedValue();
                        if (interaction == empty) {
                            interaction = StateAccess.newInteractionSource();
                            composer.updateRememberedValue(interaction);
                        }
                        Interaction interactionState = (Interaction) interaction;
                        Object click = LayoutNodes.nextRemembered(1849434622, composer);
                        if (click == empty) {
                            click = new ClickHandler(26);
                            composer.updateRememberedValue(click);
                        }
                        ValueProvider4 onClick = (ValueProvider4) click;
                        composer.endReplaceGroup();
                        ChainedElement overlayBox = androidx.compose.foundation.layout.o.oOO(
                                androidx.compose.foundation.o.oo(overlayModifier, interactionState, null,
                                false, null, onClick, 28), 24, 0.0F, 2);
                        StringDecoders.decode(new byte[]{}, new byte[]{});
                        BoxMeasurePolicy overlayPolicy = BoxFactory.measurePolicy(overlayAlign, false);
                        StringDecoders.decode(new byte[]{}, new byte[]{});
                        int overlayHash = ComposeSupport.currentCompositeKeyHash(composer);
                        Renderable overlayLocals = composer.getCurrentCompositionLocalMap();
                        ChainedElement overlayMaterialized = ComposeChecks.materializeModifier(composer, overlayBox);
                        DefaultLocal overlayFactory = NodeKeys.nodeFactory();
                        StringDecoders.decode(new byte[]{},
                                new byte[]{});
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(overlayFactory);
                        } else {
                            composer.useNode();
                        }
                        ApplierBlock overlaySetter = LayoutNodes.applyBoxPolicy(composer, overlayPolicy, composer,
                                overlayLocals);
                        if (composer.getInserting()
                                || !ComposeChecks.sameKey(composer.rememberedValue(), overlayHash)) {
                            LayoutNodes.updateKeyHash(overlayHash, composer, overlayHash, overlaySetter);
                        }
                        Updater.set(composer, NodeKeys.modifierSetter(), overlayMaterialized);
                        StringDecoders.decode(new byte[]{},
                                new byte[]{});
                        // The overlay body here is OverlayNote(14, compactFlag), not
                        // OverlayContent.
                        Cards.surface(null, Shapes.rounded(10),
                                ((Palette) composer.consume(Themes.LOCAL_PALETTE)).overlay, 0L, 0.0F, 4, null,
                                null, false, null,
                                Composables.rememberLambda(1071152, new OverlayNote(14, compactFlag), composer),
                                composer, 196608, 6, 985);
                        composer.endNode();
                    }
                    composer.endReplaceGroup();
                    composer.endNode();
                    // Called after the box node closes and before the branch group ends, so the
                    // marker sits inside ordinal 11's group.
                    ScreenMarker.mark(ScreenKind.PAGER, null, composer, 6);
                    composer.endReplaceGroup();
                    return;
                }
            case 12:
                {
                    // Ordinal 12 reads the detail model from viewModel, caches ControllerAction 14
                    // and 15, shows DetailView, and then marks the screen as DETAIL.
                    composer.startReplaceGroup(-1186060481);
                    DetailModel detail = StateAccess.readDetail(this.viewModel);
                    composer.startReplaceGroup(5004770);
                    boolean controllerChanged = composer.changedInstance(controller);
                    Object first = composer.rememberedValue();
                    if (controllerChanged || first == empty) {
                        first = new ControllerAction(controller, 14);
                        composer.updateRememberedValue(first);
                    }
                    ValueProvider4 onFirst = (ValueProvider4) first;
                    boolean changedAgain = Groups.changedInGroup(5004770, composer, controller);
                    Object second = composer.rememberedValue();
                    if (changedAgain || second == empty) {
                        second = new ControllerAction(controller, 15);
                        composer.updateRememberedValue(second);
                    }
                    ValueProvider4 onSecond = (ValueProvider4) second;
                    composer.endReplaceGroup();
                    // DetailView receives the model, the two cached actions and the base-derived
                    // modifier, with change flags 3072.
                    DetailView.content(detail, onFirst, onSecond, androidx.compose.foundation.layout.I.Oo(modifier),
                            composer, 3072);
                    ScreenMarker.mark(ScreenKind.DETAIL, null, composer, 6);
                    composer.endReplaceGroup();
                    return;
                }
            case 13:
                {
                    // Ordinal 13 reads the summary model from navigator, caches ControllerAction
                    // 16 and 17 and ControllerConsumer 2, shows SummaryView, and then marks the
                    // screen as SUMMARY.
                    composer.startReplaceGroup(-1185373242);
                    SummaryModel summary = StateAccess.readSummary(this.navigator);
                    composer.startReplaceGroup(5004770);
                    boolean controllerChanged = composer.changedInstance(controller);
                    Object first = composer.rememberedValue();
                    if (controllerChanged || first == empty) {
                        first = new ControllerAction(controller, 16);
                        composer.updateRememberedValue(first);
                    }
                    ValueProvider4 onFirst = (ValueProvider4) first;
                    boolean changed1 = Groups.changedInGroup(5004770, composer, controller);
                    Object second = composer.rememberedValue();
                    if (changed1 || second == empty) {
                        second = new ControllerAction(controller, 17);
                        composer.updateRememberedValue(second);
                    }
                    ValueProvider4 onSecond = (ValueProvider4) second;
                    boolean changed2 = Groups.changedInGroup(5004770, composer, controller);
                    Object third = composer.rememberedValue();
                    if (changed2 || third == empty) {
                        third = new ControllerConsumer(controller, 2);
                        composer.updateRememberedValue(third);
                    }
                    Function1 onThird = (Function1) third;
                    composer.endReplaceGroup();
                    ChainedElement summaryModifier = androidx.compose.foundation.layout.I.Oo(modifier);
                    List defaults = SummaryModel.DEFAULTS;
                    // SummaryView receives the model, the three callbacks in slot order and the
                    // modifier, with change flags 24584.
                    SummaryView.content(summary, onFirst, onSecond, onThird, summaryModifier, composer, 24584);
                    ScreenMarker.mark(ScreenKind.SUMMARY, null, composer, 6);
                    composer.endReplaceGroup();
                    return;
                }
            case 14:
                // Ordinal 14 shows BeginnerView with the controller and the base modifier; nothing
                // is remembered in this branch.
                composer.startReplaceGroup(-1184629130);
                BeginnerView.content(controller, androidx.compose.foundation.layout.I.Oo(modifier), composer);
                composer.endReplaceGroup();
                return;
            default:
                // Any ordinal outside 0 to 14 opens and closes an empty group, so the group calls
                // are balanced before the exception.
                composer.startReplaceGroup(-1563616518);
                composer.endReplaceGroup();
                // A ScreenState value with an ordinal above 14 reaches this throw, which ends the
                // current composition pass with UnexpectedBranchException(2).
                throw new UnexpectedBranchException(2);
        }
    }
}
