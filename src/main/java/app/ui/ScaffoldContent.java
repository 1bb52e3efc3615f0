package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import android.content.Context;

import androidx.compose.foundation.layout.FillElement;

import java.util.List;
import java.util.WeakHashMap;

/**
 * A three-argument function whose invoke receives the scaffold's padding, the composer and a
 * change-flag integer. It lays out one box below the top padding and above the larger of the
 * bottom padding and bottom inset, then composes the page chosen by the pager. Every captured
 * value is stored in a final field by the constructor and only read during composition.
 */
public final class ScaffoldContent implements TripleFunction {
    /**
     * Playback controller passed to the content of pages 0, 1, 2 and 4; on page 2 a changed
     * instance also rebuilds the remembered callback.
     */
    public final PlaybackController modifier;
    /**
     * Together with onNext, onClose and pagerState, this becomes the input of the remembered task
     * on page 4; a change in any of the four rebuilds it.
     */
    public final MutableValue onPrevious;
    public final MutableValue onNext;
    public final MutableValue onClose;
    /**
     * Drives all branching: its current page is read once for the first-page flag and once to pick
     * which page body to compose.
     */
    public final AnimationSpec pagerState;
    public final Context context;
    public final ScaledSpacing outlinedContent;
    public final ScaledSpacing filledContent;
    public final ContextProvider navController;
    public final ContentSlot topBar;
    public final EqualizerPreset colors;
    public final SaveSlotStore upgradeOrRestoreViewModel;
    /**
     * Read on page 2 to choose between the expanded and collapsed content; the collapsed branch
     * also hands it to the remembered update action.
     */
    public final MutableValue expanded;
    public final ContentSlot bottomBar;
    /**
     * Loading state, checked with BandSetFactory.isActive for the first-page flag and for page 2's
     * expanded content, and passed to both page-0 lambdas.
     */
    public final MutableValue loading;
    public final Navigator snackbarHost;
    /**
     * Holds a UiAppearance; on page 0 its default-page-style flag picks the tab list and spacing,
     * and on collapsed page 2 its value is passed straight through.
     */
    public final MutableValue title;
    /**
     * Boolean state; on page 0 it only matters when the appearance is not the default page style.
     */
    public final MutableValue showBadge;
    public final MutableValue subtitle;
    public final MutableValue iconState;
    public final MutableValue labelState;
    public final MutableValue selectedTab;
    public final MutableValue tabCount;
    public final MutableValue topBarState;
    public final MutableValue topBarExtraState;
    public final MutableValue visible;
    public final MutableValue enabled;
    /**
     * Boolean state read on page 0, paired with a setter that is remembered once and never
     * rebuilt.
     */
    public final MutableValue darkTheme;
    public final ContentSlot sheetContent;
    public final boolean isCompact;
    public final MutableValue hasError;
    public final MutableValue progress;
    public final MutableValue isRefreshing;
    public final MutableValue errorMessage;
    public final MutableValue retryAction;
    public final MutableValue footer;
    public final MutableValue header;
    public final MutableValue searchQuery;
    public final MutableValue filterState;
    public final MutableValue actions;
    public final MutableValue fabContent;
    public final boolean showNavigation;
    public final CodeTable shape;
    public final MutableValue dividerState;
    public final MutableValue drawerState;
    public final boolean showDrawer;
    public final MutableValue menuState;
    public final MutableValue listState;
    public final MutableValue gridState;
    public final MutableValue headerText;
    public final MutableValue footerText;
    public final MutableValue hint;
    public final MutableValue caption;
    public final MutableValue tooltip;
    public final MutableValue iconTint;
    public final MutableValue iconSize;
    public final MutableValue badgeCount;
    public final MutableValue cardState;
    public final MutableValue listAdapter;
    public final MutableValue clickAction;
    public final MutableValue longClickAction;
    public final MutableValue selectionState;
    public final MutableValue sortOrder;
    public final MutableValue focusState;
    public final MutableValue inputState;
    public final MutableValue checkedState;
    public final MutableValue toggleState;
    public final MutableValue animState;
    public final MutableValue transitionState;
    public final MutableValue dialogState;
    public final MutableValue popupState;
    public final MutableValue counterState;
    public final MutableValue label;

    /**
     * Stores each argument unchanged in its field with no checks, so null handling is left to the
     * code that later reads the field.
     */
    public ScaffoldContent(PlaybackController modifier, MutableValue onPrevious, MutableValue onNext, MutableValue onClose, AnimationSpec pagerState, ScaledSpacing outlinedContent, ScaledSpacing filledContent, ContextProvider navController, ContentSlot topBar, EqualizerPreset colors, SaveSlotStore upgradeOrRestoreViewModel, MutableValue expanded, ContentSlot bottomBar, MutableValue loading, Navigator snackbarHost, MutableValue title, MutableValue showBadge, MutableValue subtitle, Context context, MutableValue iconState, MutableValue labelState, MutableValue selectedTab, MutableValue tabCount, MutableValue topBarState, MutableValue topBarExtraState, MutableValue visible, MutableValue enabled, MutableValue darkTheme, ContentSlot sheetContent, boolean isCompact, MutableValue hasError, MutableValue progress, MutableValue isRefreshing, MutableValue errorMessage, MutableValue retryAction, MutableValue footer, MutableValue header, MutableValue searchQuery, MutableValue filterState, MutableValue actions, MutableValue fabContent, boolean showNavigation, CodeTable shape, MutableValue dividerState, MutableValue drawerState, boolean showDrawer, MutableValue menuState, MutableValue listState, MutableValue gridState, MutableValue headerText, MutableValue footerText, MutableValue hint, MutableValue caption, MutableValue tooltip, MutableValue iconTint, MutableValue iconSize, MutableValue badgeCount, MutableValue cardState, MutableValue listAdapter, MutableValue clickAction, MutableValue longClickAction, MutableValue selectionState, MutableValue sortOrder, MutableValue focusState, MutableValue inputState, MutableValue checkedState, MutableValue toggleState, MutableValue animState, MutableValue transitionState, MutableValue dialogState, MutableValue popupState, MutableValue counterState, MutableValue label) {
        this.modifier = modifier;
        this.onPrevious = onPrevious;
        this.onNext = onNext;
        this.onClose = onClose;
        this.pagerState = pagerState;
        this.outlinedContent = outlinedContent;
        this.filledContent = filledContent;
        this.navController = navController;
        this.topBar = topBar;
        this.colors = colors;
        this.upgradeOrRestoreViewModel = upgradeOrRestoreViewModel;
        this.expanded = expanded;
        this.bottomBar = bottomBar;
        this.loading = loading;
        this.snackbarHost = snackbarHost;
        this.title = title;
        this.showBadge = showBadge;
        this.subtitle = subtitle;
        this.context = context;
        this.iconState = iconState;
        this.labelState = labelState;
        this.selectedTab = selectedTab;
        this.tabCount = tabCount;
        this.topBarState = topBarState;
        this.topBarExtraState = topBarExtraState;
        this.visible = visible;
        this.enabled = enabled;
        this.darkTheme = darkTheme;
        this.sheetContent = sheetContent;
        this.isCompact = isCompact;
        this.hasError = hasError;
        this.progress = progress;
        this.isRefreshing = isRefreshing;
        this.errorMessage = errorMessage;
        this.retryAction = retryAction;
        this.footer = footer;
        this.header = header;
        this.searchQuery = searchQuery;
        this.filterState = filterState;
        this.actions = actions;
        this.fabContent = fabContent;
        this.showNavigation = showNavigation;
        this.shape = shape;
        this.dividerState = dividerState;
        this.drawerState = drawerState;
        this.showDrawer = showDrawer;
        this.menuState = menuState;
        this.listState = listState;
        this.gridState = gridState;
        this.headerText = headerText;
        this.footerText = footerText;
        this.hint = hint;
        this.caption = caption;
        this.tooltip = tooltip;
        this.iconTint = iconTint;
        this.iconSize = iconSize;
        this.badgeCount = badgeCount;
        this.cardState = cardState;
        this.listAdapter = listAdapter;
        this.clickAction = clickAction;
        this.longClickAction = longClickAction;
        this.selectionState = selectionState;
        this.sortOrder = sortOrder;
        this.focusState = focusState;
        this.inputState = inputState;
        this.checkedState = checkedState;
        this.toggleState = toggleState;
        this.animState = animState;
        this.transitionState = transitionState;
        this.dialogState = dialogState;
        this.popupState = popupState;
        this.counterState = counterState;
        this.label = label;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // The three untyped arguments are cast to padding values, the composer and the caller's
        // change flags; a wrong type fails here with a ClassCastException.
        PaddingProvider paddingValues = (PaddingProvider) obj;
        Composer composer = (Composer) obj2;
        int intValue = ((Number) obj3).intValue();
        Preconditions.checkNotNullParameter(paddingValues, StringDecoders.decode(new byte[]{}, new byte[]{}));
        // When the caller leaves bits 1 and 2 clear, the padding's change state is worked out
        // here: 4 if the composer sees a new padding value, 2 if it is the same.
        if ((intValue & 6) == 0) {
            intValue |= composer.changed(paddingValues) ? 4 : 2;
        }
        // The body is skipped only when the flags masked with 19 equal 18 (bits 1 and 16 set, bit
        // 0 clear) and the composer is skipping. With incoming flags 16 and unchanged padding,
        // 16|2 = 18 passes; with incoming 0 the result is 2, so the body runs.
        if ((intValue & 19) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            float bottomPadding = paddingValues.calculateBottomPadding();
            WeakHashMap viewInsets = InsetsHolder.viewInsets;
            InsetsHolder insetsHolder = InsetsProvider.current(composer);
            DensityConverter density = (DensityConverter) composer.consume(UiLocals.localDensity);
            // The inset's bottom edge is read in pixels for the current density and converted to
            // dp, so it can be compared with the padding value.
            float bottomInset = density.toDp(insetsHolder.insets.getBottom(density));
            // Bottom padding is the larger of the scaffold padding and the bottom inset
            Dp bottom = (Dp) Comparisons.maxOf(new Dp(bottomPadding), new Dp(bottomInset));
            FillElement fillModifier = androidx.compose.foundation.layout.I.l;
            // Start and end are passed as 0, the top comes straight from the scaffold padding, and
            // the bottom is the maximum worked out above.
            ChainedElement paddedModifier = androidx.compose.foundation.layout.o.OoO(fillModifier, 0.0f, paddingValues.calculateTopPadding(), 0.0f, bottom.value, 5);
            StringDecoders.decode(new byte[]{}, new byte[]{});
            // The box measure policy aligns children to TOP_START, and the false argument is
            // passed as given.
            IntrinsicMeasurePolicy measurePolicy = BoxFactory.boxMeasurePolicy(ChatHelper.TOP_START, false);
            StringDecoders.decode(new byte[]{}, new byte[]{});
            int i = composer.compoundKeyHash;
            Renderable localMap = composer.getCurrentCompositionLocalMap();
            // The padded modifier is materialized against this composer before the node is
            // emitted, so it can be set on the node below.
            ChainedElement materialized = Preconditions.materializeModifier(composer, paddedModifier);
            DefaultLocal defaultLocal = Defaults8.primary;
            StringDecoders.decode(new byte[]{}, new byte[]{});
            // Opens the box's node group, which is closed by end(true) after the page content. A
            // node is created from the factory only while inserting; otherwise the existing node
            // is reused.
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(defaultLocal);
            } else {
                composer.useNode();
            }
            // Measure policy, local map, key hash and modifier are pushed through the updater in
            // this order on each pass; unchanged values are expected to be filtered by
            // ComposeUpdater.set.
            ComposeUpdater.set(composer, Defaults8.colorPressed, measurePolicy);
            ComposeUpdater.set(composer, Defaults8.colorEnd, localMap);
            ApplierBlock applierBlock = Defaults8.colorDisabled;
            // The compound key hash is applied only on first insertion, or when the remembered
            // value differs from the current hash, which avoids redundant updates on
            // recomposition.
            if (composer.inserting || !Preconditions.areEqual(composer.rememberedValue(), Integer.valueOf(i))) {
                StringFormatter.applyKeyHash(i, composer, i, applierBlock);
            }
            ComposeUpdater.set(composer, Defaults8.colorStart, materialized);
            StringDecoders.decode(new byte[]{}, new byte[]{});
            // True only when loading is active and the pager is on page 0; on any other page the
            // render call gets false even while loading.
            boolean onFirstPage = BandSetFactory.isActive(this.loading) && this.pagerState.getCurrentPage() == 0;
            // Rendered before the page body and independent of the page, so it composes on every
            // page with the snackbar host's current state.
            CoroutineBuilders.render(onFirstPage, this.snackbarHost.getCurrentState(), null, 0, null, composer, 0);
            int page = this.pagerState.getCurrentPage();
            EmptyMarker emptyMarker = SharedHolder.sharedInstance;
            MutableValue mutableValue = this.title;
            MutableValue mutableValue2 = this.checkedState;
            PlaybackController playbackController = this.modifier;
            // Each page branch opens a replace group with its own key, so switching pages discards
            // the old branch's remembered values instead of reusing them by position. Pages 0 to 4
            // have bodies, and any other index produces an empty group.
            if (page != 0) {
                if (page == 1) {
                    composer.startReplaceGroup(1604551800);
                    // Page 1 shares the unpadded fill modifier from above and composes the
                    // controller's content directly.
                    CompositeKeyHash.content(playbackController, fillModifier, composer, PlaybackController.MAX_ITEMS | 48);
                    composer.end(false);
                } else if (page == 2) {
                    composer.startReplaceGroup(1604555617);
                    MutableValue mutableValue3 = this.expanded;
                    // Page 2 has two layouts nested in their own replace groups, so the expanded
                    // and collapsed states keep separate remembered slots.
                    if (BandSetFactory.isExpanded(mutableValue3)) {
                        composer.startReplaceGroup(-1798360390);
                        LanguageCode value = (LanguageCode) this.popupState.getValue();
                        composer.startReplaceGroup(5004770);
                        boolean controllerChanged = composer.changedInstance(playbackController);
                        Object remembered = composer.rememberedValue();
                        // The callback is rebuilt when the controller instance changes or nothing
                        // is remembered yet; otherwise the same object is reused, which keeps the
                        // argument stable across recompositions.
                        if (controllerChanged || remembered == emptyMarker) {
                            remembered = new ViewModelCallback(playbackController, 10);
                            composer.updateRememberedValue(remembered);
                        }
                        ValueProvider3 callback = (ValueProvider3) remembered;
                        composer.end(false);
                        AudioDeviceSlot audioDeviceSlot = (AudioDeviceSlot) this.counterState.getValue();
                        Mode mode = (Mode) this.label.getValue();
                        // The label is derived by asking the counter state's device slot for the
                        // text of the current mode, and the checked state is unboxed from a Number
                        // to an int.
                        AppAdapter.content(value, callback, audioDeviceSlot.label(mode), ((Number) mutableValue2.getValue()).intValue(), BandSetFactory.isActive(this.loading), this.colors.name, null, composer, 0);
                        composer.end(false);
                    } else {
                        composer.startReplaceGroup(-1797863522);
                        UiAppearance uiAppearance = (UiAppearance) mutableValue.getValue();
                        LanguageCode value2 = (LanguageCode) this.popupState.getValue();
                        composer.startReplaceGroup(5004770);
                        // The settings callback tracks the view-model instance, while the update
                        // action below tracks the expanded state; each sits in its own group with
                        // its own remember slot.
                        boolean settingsChanged = composer.changedInstance(this.upgradeOrRestoreViewModel);
                        Object rememberedSettings = composer.rememberedValue();
                        if (settingsChanged || rememberedSettings == emptyMarker) {
                            rememberedSettings = new IndexedFunction2(6, this.upgradeOrRestoreViewModel);
                            composer.updateRememberedValue(rememberedSettings);
                        }
                        ValueProvider3 settingsCallback = (ValueProvider3) rememberedSettings;
                        composer.end(false);
                        composer.startReplaceGroup(5004770);
                        boolean expandedChanged = composer.changed(mutableValue3);
                        Object rememberedUpdate = composer.rememberedValue();
                        if (expandedChanged || rememberedUpdate == emptyMarker) {
                            rememberedUpdate = new PropertyUpdateAction(mutableValue3, 9);
                            composer.updateRememberedValue(rememberedUpdate);
                        }
                        ValueProvider4 expandedUpdate = (ValueProvider4) rememberedUpdate;
                        composer.end(false);
                        // Collapsed page 2 receives the appearance, the popup value and both
                        // remembered callbacks; the update callback is what lets this view change
                        // the expanded state.
                        Composables.pageContent(uiAppearance, value2, settingsCallback, expandedUpdate, null, composer, 0);
                        composer.end(false);
                    }
                    composer.end(false);
                } else if (page != 3) {
                    if (page != 4) {
                        composer.startReplaceGroup(-1797531760);
                        composer.end(false);
                    } else {
                        composer.startReplaceGroup(1602996482);
                        composer.startReplaceGroup(-1224400529);
                        MutableValue mutableValue4 = this.onPrevious;
                        boolean previousChanged = composer.changed(mutableValue4);
                        MutableValue mutableValue5 = this.onNext;
                        boolean nextChanged = previousChanged | composer.changed(mutableValue5);
                        MutableValue mutableValue6 = this.onClose;
                        // Uses a non-short-circuit OR so that composer.changed runs for all four
                        // inputs on every pass; each call consumes a slot, so skipping one would
                        // shift the slot layout.
                        boolean anyChanged = nextChanged | composer.changed(mutableValue6) | composer.changed(this.pagerState);
                        Object rememberedTask = composer.rememberedValue();
                        // Compares with SharedHolder.sharedInstance directly rather than the local
                        // copy; both refer to the same marker.
                        if (anyChanged || rememberedTask == SharedHolder.sharedInstance) {
                            rememberedTask = new ActionTask(mutableValue4, mutableValue5, mutableValue6, this.pagerState);
                            composer.updateRememberedValue(rememberedTask);
                        }
                        ValueProvider4 valueProvider4 = (ValueProvider4) rememberedTask;
                        composer.end(false);
                        ScopeProvider.content(playbackController, valueProvider4, composer, PlaybackController.MAX_ITEMS);
                        composer.end(false);
                    }
                } else {
                    composer.startReplaceGroup(1604581739);
                    // Page 3 delegates entirely to the bottom-bar slot with fixed flags 6 and
                    // remembers nothing of its own.
                    this.bottomBar.invoke(composer, 6);
                    composer.end(false);
                }
            } else {
                composer.startReplaceGroup(-1845111304);
                // Tab list choice: the default page style always gives defaultItems; otherwise
                // showBadge true gives alternateItems and false gives fallbackItems.
                List list = ((UiAppearance) mutableValue.getValue()).isDefaultPageStyle() ? TabItems.defaultItems : ((Boolean) this.showBadge.getValue()).booleanValue() ? TabItems.alternateItems : TabItems.fallbackItems;
                // Outlined spacing is used only when showBadge is true and the style is not
                // default; for example, default style with showBadge true still gets filled
                // spacing.
                ScaledSpacing spacing = ((Boolean) this.showBadge.getValue()).booleanValue() && !((UiAppearance) mutableValue.getValue()).isDefaultPageStyle() ? this.outlinedContent : this.filledContent;
                // The top-bar lambda is wrapped under a fixed key, so the composer can keep it
                // across passes while its captured states are read inside it.
                ContentSlot topBarSlot = Composables.rememberLambda(1662310567, new TopBarLambda(playbackController, this.subtitle, this.context, this.iconState, this.labelState, this.loading, this.selectedTab, this.tabCount, this.topBarState, this.topBarExtraState, this.visible, this.enabled), composer);
                boolean isDefaultPageStyle = ((UiAppearance) mutableValue.getValue()).isDefaultPageStyle();
                boolean booleanValue = ((Boolean) this.darkTheme.getValue()).booleanValue();
                composer.startReplaceGroup(5004770);
                Object rememberedSetter = composer.rememberedValue();
                // Built only when nothing is remembered, with no change check, so this setter
                // stays bound to the first darkTheme holder it saw.
                if (rememberedSetter == emptyMarker) {
                    rememberedSetter = new StateSetter(this.darkTheme, 8);
                    composer.updateRememberedValue(rememberedSetter);
                }
                Function1 darkThemeSetter = (Function1) rememberedSetter;
                composer.end(false);
                composer.startReplaceGroup(-1633490746);
                // The dispatch function is rebuilt when the nav controller instance or the chosen
                // spacing changes, so flipping showBadge or the page style gives it the new
                // spacing.
                boolean dispatchChanged = composer.changedInstance(this.navController) | composer.changed(spacing);
                Object rememberedDispatch = composer.rememberedValue();
                if (dispatchChanged || rememberedDispatch == emptyMarker) {
                    rememberedDispatch = new DispatchLambda2(this.navController, 7, spacing);
                    composer.updateRememberedValue(rememberedDispatch);
                }
                Function1 dispatch = (Function1) rememberedDispatch;
                composer.end(false);
                // The page-0 content lambda captures the top-bar slot built above along with many
                // states, so it must be created after that slot. It is wrapped under its own fixed
                // key like the top bar.
                ContentSlot pageSlot = Composables.rememberLambda(587171686, new WidgetNode(this.subtitle, playbackController, this.sheetContent, this.isCompact, this.showBadge, topBarSlot, this.title, this.hasError, this.progress, this.isRefreshing, this.errorMessage, this.retryAction, this.footer, this.header, this.searchQuery, this.filterState, this.actions, this.fabContent, this.showNavigation, this.shape, this.dividerState, this.drawerState, this.showDrawer, this.menuState, this.listState, this.gridState, this.headerText, this.loading, this.footerText, this.hint, this.caption, this.tooltip, this.iconTint, this.iconSize, this.badgeCount, this.cardState, this.listAdapter, this.clickAction, this.longClickAction, this.selectionState, this.sortOrder, this.focusState, this.inputState, this.checkedState, this.toggleState, this.animState, this.transitionState, this.dialogState), composer);
                // The picker receives the style flag, tab list, spacing, dark-theme value with its
                // setter, dispatch, the top-bar field and the content slot.
                ItemPicker.PickerContent(isDefaultPageStyle, list, spacing, booleanValue, darkThemeSetter, dispatch, null, this.topBar, pageSlot, composer, 113270784);
                composer.end(false);
            }
            // Closes the node opened by startReusableNode; every branch above has closed its own
            // replace groups before reaching this point.
            composer.end(true);
        }
        // Returns Unit in both the skipped and composed paths, since the result is only the
        // composition's side effects.
        return Unit.INSTANCE;
    }
}
