/*
 * Renders a settings panel for an environmental reverb configuration as composable UI, driven
 * through invoke with a scope and a Composer. It emits nested layout nodes by hand: an outer
 * column holding a tinted card (a header with title, status text and a switch, then a scrolling
 * row of off, enable and preset chips), followed by an info section, a scrolling row of
 * configuration chips, the active IR file name, four level sliders and a clickable row that
 * expands further content. Each click, change and commit callback is cached in the composer. It is
 * rebuilt only when a state it is keyed on changes, or when nothing is stored yet. pendingState,
 * configState and savedState are captured in different combinations by the switch, chip and slider
 * callbacks, while expandedState alone drives the expandable part.
 */
package app.ui;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import androidx.compose.foundation.layout.LayoutWeightElement;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Holds everything one rendering of the panel needs, all fixed at construction; invoke renders it
 * and returns Unit, so an instance can be passed wherever a three-argument composable lambda is
 * expected.
 */
public final class IrFilePanel implements TripleFunction {

    /**
     * Read throughout content: isEnabled picks the status text and chip selection, targetSessionId
     * picks the selected off or preset chip, key picks the selected configuration chip, irFileName
     * feeds the file line and the level getters feed the sliders.
     */
    public final EnvironmentalReverbConfig config;

    /**
     * When true the Chinese variant of each label is chosen instead of the English one; it is also
     * one of the keys of the off chip's cached action, so switching language rebuilds that action.
     */
    public final boolean chinese;

    /**
     * Captured by the switch, every chip action and every slider callback; a change to it reported
     * by composer.changed rebuilds each of those cached callbacks.
     */
    public final MutableValue configState;

    /**
     * Captured together with configState by the switch, the chip actions and the slider change
     * callbacks, but not by the slider commit callbacks.
     */
    public final MutableValue pendingState;

    /**
     * Captured by the switch, the chip actions and the slider commit callbacks, but not by the
     * slider change callbacks.
     */
    public final MutableValue savedState;

    /**
     * Boolean state whose value picks the expand row's text and icon and is passed on with the
     * advanced content; it is the only key of the expand row's click action.
     */
    public final MutableValue expandedState;

    /**
     * Handed to the off chip action and to each preset chip action, and keyed in both, so
     * supplying a different handler rebuilds those actions on the next composition.
     */
    public final TwoArgFunction presetHandler;

    /**
     * Items are cast to PlaybackSession, so a list holding anything else fails with
     * ClassCastException during content; an empty list leaves only the off and enable chips in the
     * row.
     */
    public final List presets;

    /**
     * timeValue, mode, primaryState and secondaryState are read nowhere else; they only go, with
     * chinese, into the ToggleContent4 rendered by the info section.
     */
    public final long timeValue;

    public final ActionHandler5 mode;

    public final MutableValue primaryState;

    public final MutableValue secondaryState;

    /**
     * Passed unchanged into each configuration chip's label, together with the option and whether
     * it is selected.
     */
    public final Mode entryContext;

    /**
     * Stores every argument as given without null checks, so a null config or presets list only
     * fails once content reads it.
     */
    public IrFilePanel(EnvironmentalReverbConfig config, boolean chinese, MutableValue configState, MutableValue pendingState, MutableValue savedState, MutableValue expandedState, TwoArgFunction presetHandler, List presets, long timeValue, ActionHandler5 mode, MutableValue primaryState, MutableValue secondaryState, Mode entryContext) {
        this.config = config;
        this.chinese = chinese;
        this.configState = configState;
        this.pendingState = pendingState;
        this.savedState = savedState;
        this.expandedState = expandedState;
        this.presetHandler = presetHandler;
        this.presets = presets;
        this.timeValue = timeValue;
        this.mode = mode;
        this.primaryState = primaryState;
        this.secondaryState = secondaryState;
        this.entryContext = entryContext;
    }

    /**
     * Emits the whole panel into composer in one pass. Each startNode and startGroup here has a
     * matching endNode or endGroup later in this method, and the composer matches slots by call
     * order between compositions. Moving, adding or skipping a start or end call therefore
     * misaligns every later slot.
     */
    public final void content(Marker6 scope, Composer composer) {
        Checks.checkParameter(scope, StringDecoders.decode(new byte[]{}, new byte[]{}));
        // The value 10 is reused as the outer column gap, the card corner radius and the last
        // argument when building the card modifier, so changing it changes all three together.
        float outerSpacing = 10;
        CornerSpec outerArrangement = Shapes.createDefaultCorner(outerSpacing);
        StringDecoders.decode(new byte[]{}, new byte[]{});
        // Every child modifier below is built from this same shared no-op base, so no size or
        // click setting leaks from one sibling to another.
        ChainedElement base = NoOpModifier.INSTANCE;
        HorizontalBias start = ChatHelper.ALIGN_START;
        // Measure policy for the outer column: children are stacked with outerArrangement spacing
        // and aligned to the start edge.
        ColumnMeasurePolicy outerPolicy = BoxFactory.create(outerArrangement, start, composer, 6);
        StringDecoders.decode(new byte[]{}, new byte[]{});
        // Outer column node
        int outerHash = CompositeKeyHash.getHash(composer);
        Renderable outerLocals = composer.getCurrentCompositionLocalMap();
        ChainedElement outerModifier = Checks.materialize(composer, base);
        DefaultLocal outerFactory = NodeKeys.constructor();
        StringDecoders.decode(new byte[]{},
                new byte[]{});
        // On first composition (inserting) a new node is created from the factory; on
        // recomposition the node already at this position is reused. The same create-or-reuse
        // pattern repeats for every layout node below.
        composer.startNode();
        if (composer.getInserting()) {
            composer.createNode(outerFactory);
        } else {
            composer.useNode();
        }
        // Writes the measure policy and the current composition locals onto the node before its
        // modifier is set.
        ApplierBlock outerSetter = ComposeHelpers.setColumnPolicy(composer, outerPolicy, composer, outerLocals);
        // The key hash is written only for a new node or when the remembered hash differs, so an
        // unchanged node is not updated again on recomposition.
        if (composer.getInserting() || !Checks.areEqual(composer.rememberedValue(), outerHash)) {
            ComposeHelpers.applyKeyHash(outerHash, composer, outerHash, outerSetter);
        }
        NodeUpdater.set(composer, NodeKeys.setModifier(), outerModifier);
        StringDecoders.decode(new byte[]{}, new byte[]{});
        ColumnReceiver columnScope = ColumnReceiver.INSTANCE;
        // Card column with tinted rounded background
        ChainedElement cardBase = androidx.compose.foundation.layout.I.Oo(base);
        // Card background is the theme's onSurface color at 5% alpha, so the tint follows the
        // theme instead of being a fixed color.
        long cardColor = Color3.withAlpha(0.05F, ThemeColors.onSurface(composer));
        RoundedShape cardShape = Shapes.rounded(outerSpacing);
        ChainedElement cardModifier = androidx.compose.foundation.layout.o.ooO(AudioAttributesFactory.background(cardBase, cardColor, cardShape, false, composer, 6, 4), outerSpacing);
        // The value 6 is the gap inside the card and between chips in both scrolling rows, and the
        // corner radius of the off, enable and preset chips; configuration chips use 8 instead.
        float innerSpacing = 6;
        CornerSpec cardArrangement = Shapes.createDefaultCorner(innerSpacing);
        StringDecoders.decode(new byte[]{},
                new byte[]{});
        ColumnMeasurePolicy cardPolicy = BoxFactory.create(cardArrangement, start, composer, 6);
        StringDecoders.decode(new byte[]{},
                new byte[]{});
        int cardHash = CompositeKeyHash.getHash(composer);
        Renderable cardLocals = composer.getCurrentCompositionLocalMap();
        ChainedElement cardNodeModifier = Checks.materialize(composer, cardModifier);
        DefaultLocal cardFactory = NodeKeys.constructor();
        StringDecoders.decode(new byte[]{},
                new byte[]{});
        composer.startNode();
        if (composer.getInserting()) {
            composer.createNode(cardFactory);
        } else {
            composer.useNode();
        }
        ApplierBlock cardSetter = ComposeHelpers.setColumnPolicy(composer, cardPolicy, composer, cardLocals);
        if (composer.getInserting() || !Checks.areEqual(composer.rememberedValue(), cardHash)) {
            ComposeHelpers.applyKeyHash(cardHash, composer, cardHash, cardSetter);
        }
        NodeUpdater.set(composer, NodeKeys.setModifier(), cardNodeModifier);
        StringDecoders.decode(new byte[]{}, new byte[]{});
        // Header row: title, status and enable switch
        ChainedElement headerBase = androidx.compose.foundation.layout.I.Oo(base);
        CombinedSource headerArrangement = Shapes.center();
        VerticalBias centerVertically = ChatHelper.CENTER_VERTICALLY;
        StringDecoders.decode(new byte[]{}, new byte[]{});
        // Header row: children are centered by the arrangement and vertically, so the title column
        // and the switch line up on one axis.
        RowMeasurePolicy headerPolicy = BoxFactory.create(headerArrangement, centerVertically, composer, 54);
        StringDecoders.decode(new byte[]{}, new byte[]{});
        int headerHash = CompositeKeyHash.getHash(composer);
        Renderable headerLocals = composer.getCurrentCompositionLocalMap();
        ChainedElement headerModifier = Checks.materialize(composer, headerBase);
        DefaultLocal headerFactory = NodeKeys.constructor();
        StringDecoders.decode(new byte[]{},
                new byte[]{});
        composer.startNode();
        if (composer.getInserting()) {
            composer.createNode(headerFactory);
        } else {
            composer.useNode();
        }
        ApplierBlock headerSetter = ComposeHelpers.setRowPolicy(composer, headerPolicy, composer, headerLocals);
        if (composer.getInserting() || !Checks.areEqual(composer.rememberedValue(), headerHash)) {
            ComposeHelpers.applyKeyHash(headerHash, composer, headerHash, headerSetter);
        }
        NodeUpdater.set(composer, NodeKeys.setModifier(), headerModifier);
        StringDecoders.decode(new byte[]{}, new byte[]{});
        if (!(1.0F > 0.0)) {
            Failures.illegalArgument("invalid weight; must be greater than zero");
        }
        // Weight 1 with fill true gives the title column all width left over beside the switch,
        // which keeps the switch at the row's end.
        LayoutWeightElement element = new LayoutWeightElement(1.0F, true);
        StringDecoders.decode(new byte[]{},
                new byte[]{});
        ColumnMeasurePolicy titlePolicy = BoxFactory.create(Shapes.ALIGN_CENTER, start, composer, 0);
        StringDecoders.decode(new byte[]{},
                new byte[]{});
        int titleHash = CompositeKeyHash.getHash(composer);
        Renderable titleLocals = composer.getCurrentCompositionLocalMap();
        ChainedElement titleModifier = Checks.materialize(composer, element);
        DefaultLocal titleFactory = NodeKeys.constructor();
        StringDecoders.decode(new byte[]{},
                new byte[]{});
        composer.startNode();
        if (composer.getInserting()) {
            composer.createNode(titleFactory);
        } else {
            composer.useNode();
        }
        ApplierBlock titleSetter = ComposeHelpers.setColumnPolicy(composer, titlePolicy, composer, titleLocals);
        if (composer.getInserting() || !Checks.areEqual(composer.rememberedValue(), titleHash)) {
            ComposeHelpers.applyKeyHash(titleHash, composer, titleHash, titleSetter);
        }
        NodeUpdater.set(composer, NodeKeys.setModifier(), titleModifier);
        StringDecoders.decode(new byte[]{}, new byte[]{});
        boolean chinese = this.chinese;
        // The title depends only on the language flag, not on the configuration.
        String title = chinese
                ? StringDecoders.decode(new byte[]{}, new byte[]{})
                : StringDecoders.decode(new byte[]{},
                new byte[]{});
        long titleSize = TextUnit.sp(12);
        FontWeight defaultWeight = FontWeight.DEFAULT;
        FontWeight titleWeight = Widgets.semiBold();
        long titleColor = ThemeColors.onSurface(composer);
        // Title at 12 sp, semi-bold, in onSurface color; the trailing integers are Compose's
        // changed and default bit masks and must stay in step with which arguments are passed.
        Composables.text(title, null, titleColor, titleSize, titleWeight, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 199680, 0, 131026);
        EnvironmentalReverbConfig config = this.config;
        String status;
        // The status has four possible texts: enabled or disabled, each in Chinese or English.
        if (config.isEnabled()) {
            status = chinese ? StringDecoders.decode(new byte[]{},
                    new byte[]{})
                    : StringDecoders.decode(new byte[]{}, new byte[]{});
        } else {
            status = chinese ? StringDecoders.decode(new byte[]{}, new byte[]{})
                    : StringDecoders.decode(new byte[]{},
                    new byte[]{});
        }
        long statusSize = TextUnit.sp(10);
        long statusColor;
        // The two color branches run under different group keys, so when isEnabled flips between
        // compositions the composer keeps their slots apart instead of mixing them.
        if (config.isEnabled()) {
            composer.startGroup(-334405506);
            statusColor = ThemeColors.highlight(composer);
            composer.endGroup();
        } else {
            statusColor = ComposeHelpers.colorInGroup(composer, -334404930, composer);
        }
        Composables.text(status, null, statusColor, statusSize, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 3072, 0, 131058);
        // Closes the title column; the switch emitted next is its sibling inside the header row.
        composer.endNode();
        boolean enabled = config.isEnabled();
        // The switch callback is rebuilt only when pendingState, configState or savedState
        // changed, or when the remembered slot still holds the empty sentinel on first
        // composition.
        composer.startGroup(-1746271574);
        MutableValue pendingState = this.pendingState;
        boolean toggleChanged = composer.changed(pendingState);
        MutableValue configState = this.configState;
        toggleChanged = toggleChanged | composer.changed(configState);
        MutableValue savedState = this.savedState;
        toggleChanged = toggleChanged | composer.changed(savedState);
        Object toggleAction = composer.rememberedValue();
        EmptyMarker empty = SharedHolder.sharedInstance;
        if (toggleChanged || toggleAction == empty) {
            toggleAction = new StateToggleAction(pendingState, configState, savedState, 16);
            composer.updateRememberedValue(toggleAction);
        }
        Function1 onToggle = (Function1) toggleAction;
        composer.endGroup();
        float switchHeight = Controls.minTouchSize(composer);
        // The switch reflects isEnabled and reports toggles through onToggle; its modifier is
        // sized from the platform's minimum touch size.
        Controls.toggleSwitch(enabled, onToggle, androidx.compose.foundation.layout.I.lI(base, switchHeight, 0.0F, 2), false, composer, 0, 8);
        // Closes the header row; the chip row below is the card's next child.
        composer.endNode();
        // Scrollable row of preset chips
        ChainedElement chipRowBase = Scrolling.horizontalScroll(androidx.compose.foundation.layout.I.Oo(base), Scrolling.rememberState(composer));
        CornerSpec chipArrangement = Shapes.createDefaultCorner(innerSpacing);
        StringDecoders.decode(new byte[]{}, new byte[]{});
        VerticalBias rowAlignment = ChatHelper.CENTER_VERTICALLY;
        RowMeasurePolicy chipRowPolicy = BoxFactory.create(chipArrangement, rowAlignment, composer, 6);
        StringDecoders.decode(new byte[]{},
                new byte[]{});
        int chipRowHash = CompositeKeyHash.getHash(composer);
        Renderable chipRowLocals = composer.getCurrentCompositionLocalMap();
        ChainedElement chipRowModifier = Checks.materialize(composer, chipRowBase);
        DefaultLocal chipRowFactory = NodeKeys.constructor();
        StringDecoders.decode(new byte[]{},
                new byte[]{});
        composer.startNode();
        if (composer.getInserting()) {
            composer.createNode(chipRowFactory);
        } else {
            composer.useNode();
        }
        ApplierBlock chipRowSetter = ComposeHelpers.setRowPolicy(composer, chipRowPolicy, composer, chipRowLocals);
        if (composer.getInserting() || !Checks.areEqual(composer.rememberedValue(), chipRowHash)) {
            ComposeHelpers.applyKeyHash(chipRowHash, composer, chipRowHash, chipRowSetter);
        }
        NodeUpdater.set(composer, NodeKeys.setModifier(), chipRowModifier);
        StringDecoders.decode(new byte[]{}, new byte[]{});
        boolean offEnabled = config.isEnabled();
        int presetId = config.targetSessionId;
        // The off chip is selected only when reverb is disabled and targetSessionId is 0. For
        // example, disabled with targetSessionId 3 leaves the off chip unselected and selects the
        // preset chip whose sessionId is 3.
        boolean offSelected = !offEnabled && presetId == 0;
        LocalKey colorSchemeKey = ThemeLocals.COLOR_SCHEME;
        // Accent and on-accent colors come from the theme color scheme local. The unselected
        // container is onSurface at 6% alpha and the selected container is chipContainer, the same
        // scheme used for every chip below.
        long offAccent = ((ColorPalette) composer.consume(colorSchemeKey)).accent();
        long offOnAccent = ((ColorPalette) composer.consume(colorSchemeKey)).onAccent;
        long offContainer = Color3.withAlpha(0.06F, ThemeColors.onSurface(composer));
        long offSelectedContainer = ThemeColors.chipContainer(composer);
        ChipColorSet offColors = ChipStyles.colors(offContainer, offSelectedContainer, 0L, 0L, offAccent, offOnAccent, composer, 3452);
        RoundedShape offShape = Shapes.rounded(innerSpacing);
        ChainedElement offModifier = androidx.compose.foundation.layout.I.lI(base, Controls.minTouchSize(composer), 0.0F, 2);
        // Unlike the switch, the off chip action also captures presetHandler and chinese, so both
        // are part of its cache keys.
        composer.startGroup(-1224400529);
        boolean offChanged = composer.changed(pendingState);
        offChanged = offChanged | composer.changed(configState);
        offChanged = offChanged | composer.changed(savedState);
        TwoArgFunction presetHandler = this.presetHandler;
        offChanged = offChanged | composer.changed(presetHandler);
        offChanged = offChanged | composer.changed(chinese);
        Object offAction = composer.rememberedValue();
        if (offChanged || offAction == empty) {
            offAction = new OffChipAction(presetHandler, chinese, pendingState, configState, savedState);
            composer.updateRememberedValue(offAction);
        }
        ValueProvider4 onOffClick = (ValueProvider4) offAction;
        composer.endGroup();
        // ChipLabel variant 0 is used for the off chip and variant 1 for the enable chip, each
        // told whether its chip is selected.
        AudioAttributesFactory.chip(offSelected, onOffClick, Lambdas.composable(1939313974, new ChipLabel(0, chinese, offSelected), composer), offModifier, false, offShape, offColors, null, null, composer, 805306752,
                1136);
        // The enable chip is selected whenever reverb is enabled. The off and preset chips can
        // only be selected while disabled, so the enable chip is never selected together with
        // them.
        boolean enabledSelected = config.isEnabled();
        long enableAccent = ((ColorPalette) composer.consume(colorSchemeKey)).accent();
        long enableOnAccent = ((ColorPalette) composer.consume(colorSchemeKey)).onAccent;
        long enableContainer = Color3.withAlpha(0.06F, ThemeColors.onSurface(composer));
        long enableSelectedContainer = ThemeColors.chipContainer(composer);
        ChipColorSet enableColors = ChipStyles.colors(enableContainer, enableSelectedContainer, 0L, 0L, enableAccent, enableOnAccent, composer, 3452);
        RoundedShape enableShape = Shapes.rounded(innerSpacing);
        ChainedElement enableModifier = androidx.compose.foundation.layout.I.lI(base, Controls.minTouchSize(composer), 0.0F, 2);
        // The enable action is keyed on the same three states as the switch callback and not on
        // presetHandler or chinese.
        composer.startGroup(-1746271574);
        boolean enableChanged = composer.changed(pendingState);
        enableChanged = enableChanged | composer.changed(configState);
        enableChanged = enableChanged | composer.changed(savedState);
        Object enableAction = composer.rememberedValue();
        if (enableChanged || enableAction == empty) {
            enableAction = new EnableChipAction(pendingState, configState, savedState, 4);
            composer.updateRememberedValue(enableAction);
        }
        ValueProvider4 onEnableClick = (ValueProvider4) enableAction;
        composer.endGroup();
        TripleFunction enableLabel = Lambdas.composable(-1285970067, new ChipLabel(1, chinese, enabledSelected), composer);
        AudioAttributesFactory.chip(enabledSelected, onEnableClick, enableLabel, enableModifier, false, enableShape, enableColors, null, null, composer, 805306752, 1136);
        // One group wraps all preset chips, so a change in how many presets pass the filter is
        // absorbed inside it and does not shift the slots that follow.
        composer.startGroup(1170153769);
        // Only presets with a positive id get a chip
        ArrayList visiblePresets = new ArrayList<>();
        // The filter runs on every composition into a new list. A preset with sessionId 0 or below
        // never gets a chip, so targetSessionId 0 can only ever select the off chip.
        Iterator iterator = presets.iterator();
        while (iterator.hasNext()) {
            Object item = iterator.next();
            if (((PlaybackSession) item).sessionId > 0) {
                visiblePresets.add(item);
            }
        }
        for (PlaybackSession preset : (ArrayList<PlaybackSession>) visiblePresets) {
            boolean presetSelected;
            // While enabled no preset chip is selected. While disabled, the one whose sessionId
            // equals targetSessionId is.
            if (!config.isEnabled()) {
                presetSelected = presetId == preset.sessionId;
            } else {
                presetSelected = false;
            }
            LocalKey presetColorKey = ThemeLocals.COLOR_SCHEME;
            long presetAccent = ((ColorPalette) composer.consume(presetColorKey)).accent();
            long presetOnAccent = ((ColorPalette) composer.consume(presetColorKey)).onAccent;
            long presetContainer = Color3.withAlpha(0.06F, ThemeColors.onSurface(composer));
            long presetSelectedContainer = ThemeColors.chipContainer(composer);
            ChipColorSet presetColors = ChipStyles.colors(presetContainer, presetSelectedContainer, 0L, 0L, presetAccent, presetOnAccent, composer, 3452);
            RoundedShape presetShape = Shapes.rounded(innerSpacing);
            ChainedElement presetModifier = androidx.compose.foundation.layout.I.lI(base, Controls.minTouchSize(composer), 0.0F, 2);
            // Each preset's action is also keyed on the preset itself, so when a different preset
            // lands in this position its callback is rebuilt rather than reused.
            composer.startGroup(-1224400529);
            boolean presetChanged = composer.changed(pendingState);
            presetChanged = presetChanged | composer.changed(preset);
            presetChanged = presetChanged | composer.changed(configState);
            presetChanged = presetChanged | composer.changed(savedState);
            presetChanged = presetChanged | composer.changed(presetHandler);
            Object presetAction = composer.rememberedValue();
            if (presetChanged || presetAction == empty) {
                // The action captures the preset, presetHandler and all three shared states.
                presetAction = new DeferredEffect(preset, presetHandler, configState, pendingState, savedState);
                composer.updateRememberedValue(presetAction);
            }
            ValueProvider4 onPresetClick = (ValueProvider4) presetAction;
            composer.endGroup();
            // ReverbInfoPanel variant 0 builds the chip label from the preset and its selection
            // flag.
            TripleFunction presetLabel = Lambdas.composable(-423327773, new ReverbInfoPanel(0, preset, presetSelected), composer);
            AudioAttributesFactory.chip(presetSelected, onPresetClick, presetLabel, presetModifier, false, presetShape, presetColors, null, null, composer, 805306752, 1136);
        }
        composer.endGroup();
        // Closes the chip row; the next call closes the card column, so everything emitted after
        // that is a direct child of the outer column.
        composer.endNode();
        composer.endNode();
        // The info section is built from chinese and the four fields that exist only for it.
        ToggleContent4 info = new ToggleContent4(chinese, timeValue, mode, primaryState, secondaryState);
        Controls.section(Lambdas.composable(545169396, info, composer), composer, 6);
        // Scrollable row of selectable configurations
        ChainedElement configRowBase = Scrolling.horizontalScroll(androidx.compose.foundation.layout.I.Oo(base), Scrolling.rememberState(composer));
        CornerSpec configArrangement = Shapes.createDefaultCorner(innerSpacing);
        StringDecoders.decode(new byte[]{}, new byte[]{});
        RowMeasurePolicy configRowPolicy = BoxFactory.create(configArrangement, rowAlignment, composer, 6);
        StringDecoders.decode(new byte[]{},
                new byte[]{});
        int configRowHash = CompositeKeyHash.getHash(composer);
        Renderable configRowLocals = composer.getCurrentCompositionLocalMap();
        ChainedElement configRowModifier = Checks.materialize(composer, configRowBase);
        DefaultLocal configRowFactory = NodeKeys.constructor();
        StringDecoders.decode(new byte[]{},
                new byte[]{});
        composer.startNode();
        if (composer.getInserting()) {
            composer.createNode(configRowFactory);
        } else {
            composer.useNode();
        }
        ApplierBlock configRowSetter = ComposeHelpers.setRowPolicy(composer, configRowPolicy, composer, configRowLocals);
        if (composer.getInserting() || !Checks.areEqual(composer.rememberedValue(), configRowHash)) {
            ComposeHelpers.applyKeyHash(configRowHash, composer, configRowHash, configRowSetter);
        }
        NodeUpdater.set(composer, NodeKeys.setModifier(), configRowModifier);
        StringDecoders.decode(new byte[]{}, new byte[]{});
        // One group wraps all configuration chips, so the catalog's length can vary without
        // disturbing later slots.
        composer.startGroup(-1680822796);
        List defaults = EnvironmentalReverbConfig.EMPTY_LIST;
        // One chip per ConfigCatalog entry. A chip is selected when its key equals the current
        // config's key, so if two entries shared that key both would show selected.
        for (EnvironmentalReverbConfig option : (List<EnvironmentalReverbConfig>) ConfigCatalog.entries()) {
            String optionKey = option.key;
            boolean optionSelected = Checks.areEqual(config.key, optionKey);
            LocalKey optionColorKey = ThemeLocals.COLOR_SCHEME;
            long optionAccent = ((ColorPalette) composer.consume(optionColorKey)).accent();
            long optionOnAccent = ((ColorPalette) composer.consume(optionColorKey)).onAccent;
            long optionContainer = Color3.withAlpha(0.06F, ThemeColors.onSurface(composer));
            long optionSelectedContainer = ThemeColors.chipContainer(composer);
            ChipColorSet optionColors = ChipStyles.colors(optionContainer, optionSelectedContainer, 0L, 0L, optionAccent, optionOnAccent, composer, 3452);
            // Configuration chips use corner radius 8, unlike the 6 used by the chips inside the
            // card.
            RoundedShape optionShape = Shapes.rounded(8);
            ChainedElement optionModifier = androidx.compose.foundation.layout.I.lI(base, Controls.minTouchSize(composer), 0.0F, 2);
            composer.startGroup(-1224400529);
            boolean optionChanged = composer.changed(option);
            optionChanged = optionChanged | composer.changed(pendingState);
            optionChanged = optionChanged | composer.changed(configState);
            optionChanged = optionChanged | composer.changed(savedState);
            Object optionAction = composer.rememberedValue();
            if (optionChanged || optionAction == empty) {
                // Keyed on the option as well as the three states, so each chip's callback is tied
                // to the option in its position.
                optionAction = new ConfigChipAction(option, pendingState, configState, savedState, 3);
                composer.updateRememberedValue(optionAction);
            }
            ValueProvider4 onOptionClick = (ValueProvider4) optionAction;
            composer.endGroup();
            EntryContext entryContext = this.entryContext;
            // The label receives the option, entryContext and whether this option is selected.
            TripleFunction optionLabel = Lambdas.composable(-1878457788, new ConfigChipLabel(option, entryContext, optionSelected, 0), composer);
            AudioAttributesFactory.chip(optionSelected, onOptionClick, optionLabel, optionModifier, false, optionShape, optionColors, null, null, composer, 805306752, 1136);
        }
        composer.endGroup();
        composer.endNode();
        // The group wraps the optional file line, so showing or hiding it does not shift the
        // sliders' slots.
        composer.startGroup(-1591670721);
        String irFileName = config.irFileName;
        // The line is shown only for a non-blank irFileName. For example, irFileName "hall.wav" in
        // English shows "Active IR file: hall.wav", while an empty or whitespace-only name shows
        // nothing.
        if (!StringUtils.isBlank(irFileName)) {
            String activeFile = ComposeHelpers.concat(chinese ? "\u5f53\u524d\u5df2\u5e94\u7528 IR \u8109\u51b2\u6587\u4ef6: "
                    : "Active IR file: ", irFileName);
            long fileSize = TextUnit.sp(10);
            long fileColor = ThemeColors.onBackground(composer);
            Composables.text(activeFile, null, fileColor, fileSize, null, null, 0L, null, 0L, 0, false, 1, 0, null, composer, 3072, 3072, 122866);
        }
        composer.endGroup();
        // Adds a small fixed gap between the file line or chip row and the first slider.
        Widgets.spacer(composer, androidx.compose.foundation.layout.I.OO(base, 2));
        // Decay time slider
        String decayLabel = chinese
                ? StringDecoders.decode(new byte[]{},
                new byte[]{})
                : StringDecoders.decode(new byte[]{},
                new byte[]{});
        String decayHint = chinese
                ? StringDecoders.decode(new byte[]{},
                new byte[]{})
                : StringDecoders.decode(new byte[]{},
                new byte[]{});
        // Decay time is used as stored on a 100 to 10000 slider. The other three sliders divide
        // their stored level by 100 first.
        float decayTime = config.getDecayTime();
        FloatRange decayRange = Ranges.between(100.0F, 10000.0F);
        // Each slider has three cached callbacks. A change callback is keyed on pendingState and
        // configState, and a commit callback on savedState and configState. A format callback
        // captures nothing, so it is created only once.
        composer.startGroup(-1633490746);
        boolean decayChanged = composer.changed(pendingState);
        decayChanged = decayChanged | composer.changed(configState);
        Object decayChange = composer.rememberedValue();
        if (decayChanged || decayChange == empty) {
            // Decay passes index 20 to both SliderChange and SliderCommit. Room, reflections and
            // reverb use 21, 22 and 23, and each slider keeps the same index on both callbacks.
            decayChange = new SliderChange(pendingState, configState, 20);
            composer.updateRememberedValue(decayChange);
        }
        Function1 onDecayChange = (Function1) decayChange;
        boolean decayCommitChanged = ComposeHelpers.startGroupAndCheck(composer, -1633490746, savedState) | composer.changed(configState);
        Object decayCommit = composer.rememberedValue();
        if (decayCommitChanged || decayCommit == empty) {
            decayCommit = new SliderCommit(savedState, configState, 20);
            composer.updateRememberedValue(decayCommit);
        }
        ValueProvider4 onDecayCommit = (ValueProvider4) decayCommit;
        Object decayFormat = ComposeHelpers.startGroupAndRead(1849434622, composer);
        if (decayFormat == empty) {
            // The formatter takes its own index: 0 for decay, 1 room, 2 reflections, 3 reverb.
            decayFormat = new SliderFormat(0);
            composer.updateRememberedValue(decayFormat);
        }
        Function1 formatDecay = (Function1) decayFormat;
        composer.endGroup();
        Lambdas.sliderRow(decayLabel, decayTime, decayRange, onDecayChange, onDecayCommit, formatDecay, decayHint, 20.0F, composer);
        // Room level slider
        String roomLabel = chinese
                ? StringDecoders.decode(new byte[]{}, new byte[]{})
                : StringDecoders.decode(new byte[]{},
                new byte[]{});
        String roomHint = chinese
                ? StringDecoders.decode(new byte[]{}, new byte[]{})
                : StringDecoders.decode(new byte[]{},
                new byte[]{});
        // Room level is scaled down by 100: a stored -2000 becomes -20.0, inside the -60 to 0
        // slider range.
        float roomLevel = config.getRoomLevel() / 100.0F;
        FloatRange roomRange = Ranges.between(-60.0F, 0.0F);
        composer.startGroup(-1633490746);
        boolean roomChanged = composer.changed(pendingState) | composer.changed(configState);
        Object roomChange = composer.rememberedValue();
        if (roomChanged || roomChange == empty) {
            roomChange = new SliderChange(pendingState, configState, 21);
            composer.updateRememberedValue(roomChange);
        }
        Function1 onRoomChange = (Function1) roomChange;
        boolean roomCommitChanged = ComposeHelpers.startGroupAndCheck(composer, -1633490746, savedState) | composer.changed(configState);
        Object roomCommit = composer.rememberedValue();
        if (roomCommitChanged || roomCommit == empty) {
            roomCommit = new SliderCommit(savedState, configState, 21);
            composer.updateRememberedValue(roomCommit);
        }
        ValueProvider4 onRoomCommit = (ValueProvider4) roomCommit;
        Object roomFormat = ComposeHelpers.startGroupAndRead(1849434622, composer);
        if (roomFormat == empty) {
            roomFormat = new SliderFormat(1);
            composer.updateRememberedValue(roomFormat);
        }
        Function1 formatRoom = (Function1) roomFormat;
        composer.endGroup();
        // Room, reflections and reverb sliders all pass 0.5F, while decay passes 20.0F.
        Lambdas.sliderRow(roomLabel, roomLevel, roomRange, onRoomChange, onRoomCommit, formatRoom, roomHint, 0.5F, composer);
        // Reflections level slider
        String reflectionsLabel = chinese
                ? StringDecoders.decode(new byte[]{},
                new byte[]{})
                : StringDecoders.decode(new byte[]{},
                new byte[]{});
        String reflectionsHint = chinese
                ? StringDecoders.decode(new byte[]{},
                new byte[]{})
                : StringDecoders.decode(new byte[]{}, new byte[]{});
        // Reflections use the same division by 100 on a -60 to 10 range; a stored 1000 becomes
        // 10.0, the top of the slider.
        float reflectionsLevel = config.getReflectionsLevel() / 100.0F;
        FloatRange reflectionsRange = Ranges.between(-60.0F, 10.0F);
        composer.startGroup(-1633490746);
        boolean reflectionsChanged = composer.changed(pendingState) | composer.changed(configState);
        Object reflectionsChange = composer.rememberedValue();
        if (reflectionsChanged || reflectionsChange == empty) {
            reflectionsChange = new SliderChange(pendingState, configState, 22);
            composer.updateRememberedValue(reflectionsChange);
        }
        Function1 onReflectionsChange = (Function1) reflectionsChange;
        // The saved-state check is split out here, but the non-short-circuit | still runs both
        // changed calls. The composer needs every changed call made in order to keep its slot
        // reads aligned.
        boolean savedChanged = ComposeHelpers.startGroupAndCheck(composer, -1633490746, savedState);
        boolean reflectionsCommitChanged = composer.changed(configState) | savedChanged;
        Object reflectionsCommit = composer.rememberedValue();
        if (reflectionsCommitChanged || reflectionsCommit == empty) {
            reflectionsCommit = new SliderCommit(savedState, configState, 22);
            composer.updateRememberedValue(reflectionsCommit);
        }
        ValueProvider4 onReflectionsCommit = (ValueProvider4) reflectionsCommit;
        Object reflectionsFormat = ComposeHelpers.startGroupAndRead(1849434622, composer);
        if (reflectionsFormat == empty) {
            reflectionsFormat = new SliderFormat(2);
            composer.updateRememberedValue(reflectionsFormat);
        }
        Function1 formatReflections = (Function1) reflectionsFormat;
        composer.endGroup();
        Lambdas.sliderRow(reflectionsLabel, reflectionsLevel, reflectionsRange, onReflectionsChange, onReflectionsCommit, formatReflections, reflectionsHint, 0.5F, composer);
        // Reverb level slider
        String reverbLabel = chinese
                ? StringDecoders.decode(new byte[]{}, new byte[]{})
                : StringDecoders.decode(new byte[]{},
                new byte[]{});
        String reverbHint = chinese
                ? StringDecoders.decode(new byte[]{},
                new byte[]{})
                : StringDecoders.decode(new byte[]{},
                new byte[]{});
        // Reverb level is also divided by 100 on a -60 to 20 range; a stored 2000 becomes 20.0,
        // the slider's maximum.
        float reverbLevel = config.getReverbLevel() / 100.0F;
        FloatRange reverbRange = Ranges.between(-60.0F, 20.0F);
        composer.startGroup(-1633490746);
        boolean reverbChanged = composer.changed(pendingState) | composer.changed(configState);
        Object reverbChange = composer.rememberedValue();
        if (reverbChanged || reverbChange == empty) {
            reverbChange = new SliderChange(pendingState, configState, 23);
            composer.updateRememberedValue(reverbChange);
        }
        Function1 onReverbChange = (Function1) reverbChange;
        boolean reverbCommitChanged = ComposeHelpers.startGroupAndCheck(composer, -1633490746, savedState) | composer.changed(configState);
        Object reverbCommit = composer.rememberedValue();
        if (reverbCommitChanged || reverbCommit == empty) {
            reverbCommit = new SliderCommit(savedState, configState, 23);
            composer.updateRememberedValue(reverbCommit);
        }
        ValueProvider4 onReverbCommit = (ValueProvider4) reverbCommit;
        Object reverbFormat = ComposeHelpers.startGroupAndRead(1849434622, composer);
        if (reverbFormat == empty) {
            reverbFormat = new SliderFormat(3);
            composer.updateRememberedValue(reverbFormat);
        }
        Function1 formatReverb = (Function1) reverbFormat;
        composer.endGroup();
        Lambdas.sliderRow(reverbLabel, reverbLevel, reverbRange, onReverbChange, onReverbCommit, formatReverb, reverbHint, 0.5F, composer);
        // Clickable row that expands the advanced section
        ChainedElement toggleBase = androidx.compose.foundation.layout.I.Oo(base);
        // The expand action depends only on expandedState, so language or configuration changes
        // never rebuild it.
        composer.startGroup(5004770);
        MutableValue expandedState = this.expandedState;
        boolean expandChanged = composer.changed(expandedState);
        Object expandAction = composer.rememberedValue();
        if (expandChanged || expandAction == empty) {
            expandAction = new ToggleExpanded(expandedState, 18);
            composer.updateRememberedValue(expandAction);
        }
        ValueProvider4 onExpandClick = (ValueProvider4) expandAction;
        composer.endGroup();
        // The expand callback goes into the row's own modifier, so the whole row, text and icon
        // together, reacts to a click rather than a separate button.
        ChainedElement toggleModifier = androidx.compose.foundation.layout.o.oOO(androidx.compose.foundation.o.oO(toggleBase, false, null, null,
                onExpandClick, 7), 0.0F, 4, 1);
        CombinedSource toggleArrangement = Shapes.center();
        StringDecoders.decode(new byte[]{}, new byte[]{});
        RowMeasurePolicy togglePolicy = BoxFactory.create(toggleArrangement, centerVertically, composer, 54);
        StringDecoders.decode(new byte[]{},
                new byte[]{});
        int toggleHash = CompositeKeyHash.getHash(composer);
        Renderable toggleLocals = composer.getCurrentCompositionLocalMap();
        ChainedElement toggleNodeModifier = Checks.materialize(composer, toggleModifier);
        DefaultLocal toggleFactory = NodeKeys.constructor();
        StringDecoders.decode(new byte[]{},
                new byte[]{});
        composer.startNode();
        if (composer.getInserting()) {
            composer.createNode(toggleFactory);
        } else {
            composer.useNode();
        }
        ApplierBlock toggleSetter = ComposeHelpers.setRowPolicy(composer, togglePolicy, composer, toggleLocals);
        if (composer.getInserting() || !Checks.areEqual(composer.rememberedValue(), toggleHash)) {
            ComposeHelpers.applyKeyHash(toggleHash, composer, toggleHash, toggleSetter);
        }
        NodeUpdater.set(composer, NodeKeys.setModifier(), toggleNodeModifier);
        StringDecoders.decode(new byte[]{}, new byte[]{});
        // Four possible texts: expanded or collapsed, each in Chinese or English.
        String toggleText = ((Boolean) expandedState.getValue()).booleanValue()
                ? chinese
                ? StringDecoders.decode(new byte[]{}, new byte[]{})
                : StringDecoders.decode(new byte[]{},
                new byte[]{})
                : chinese
                ? StringDecoders.decode(new byte[]{},
                new byte[]{})
                : StringDecoders.decode(new byte[]{},
                new byte[]{});
        long toggleSize = TextUnit.sp(11);
        long toggleColor = ThemeColors.subtitle(composer);
        StateValue2 expanded = expandedState;
        Composables.text(toggleText, null, toggleColor, toggleSize, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 3072, 0, 131058);
        // When expanded the collapse icon is shown, otherwise the expand icon, both 16 units in
        // subtitle color.
        ParagraphStyleKey icon = ((Boolean) expanded.getValue()).booleanValue() ? CollapseIcon.get() : ExpandIcon.get();
        long iconColor = ThemeColors.subtitle(composer);
        ComposeUtils.icon(icon, null, androidx.compose.foundation.layout.I.ooo(base, 16), iconColor, composer, 432, 0);
        // Closes the expand row; the content call that follows is a sibling in the outer column.
        composer.endNode();
        // Passes the expanded flag and a RepairReportView composable built from chinese, config
        // and the three shared states, so that content is tied to expandedState.
        androidx.compose.animation.O.O(columnScope, (Boolean) expanded.getValue(), null, null, null, null,
                Lambdas.composable(518216442, new RepairReportView(chinese, config, pendingState, configState, savedState), composer), composer, 1572870, 30);
        // Closes the outer column opened first, balancing the method's last open node.
        composer.endNode();
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        Marker6 marker6 = (Marker6) scopeArg;
        Composer composer = (Composer) composerArg;
        ((Number) changedArg).intValue();
        content(marker6, composer);
        return Unit.INSTANCE;
    }
}
