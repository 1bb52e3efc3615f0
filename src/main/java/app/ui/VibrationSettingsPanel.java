/*
 * Draws an audio settings panel, or a row of tappable level markers, through one three-argument
 * callable type whose behavior depends on which constructor built it. The six-argument profile
 * constructor sets kind 0. invoke then calls renderContent, which draws four sliders from a
 * profile configuration and then a card. The card holds a header with a reset action, a preset
 * entry that is highlighted while the band levels equal the defaults, and four per-band sliders.
 * Every change, finish and reset callback is built from three shared mutable values. The other
 * constructor sets kind 1, and invoke then draws a filled bar sized by a slider value plus one
 * marker text per level in a set, each wired to a click callback and a vibrator. Fields are typed
 * Object because each holds a different type per kind, so every cast depends on kind matching the
 * constructor.
 */
package app.ui;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import android.os.Vibrator;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import java.util.List;
import java.util.Set;

/**
 * Takes a scope, a composer and an int of flags, and draws either the profile panel or the marker
 * row. All fields are final, so one instance keeps one role for its whole lifetime.
 */
public final class VibrationSettingsPanel implements TripleFunction {
    /**
     * Chooses the branch in invoke. 0 draws the profile panel. Any other value, including the 1
     * set by the marker constructor, takes the marker-row path.
     */
    public final int kind;
    /**
     * Holds the Set of marker levels in kind 1 and the ProfileConfig in kind 0. renderContent and
     * the marker loop each cast it to their own type.
     */
    public final Object levels;
    /**
     * In kind 1 this is the slider value, read as a percentage for the fill bar and the marker
     * colors. In kind 0 it is the first shared MutableValue, passed to the change and reset
     * callbacks.
     */
    public final StateValue2 sliderValue;
    /**
     * In kind 1 this is the DensityConverter that rounds marker offsets. In kind 0 it is the
     * second MutableValue, which every change, finish and reset callback receives.
     */
    public final Object density;
    /**
     * In kind 0 this picks one of two strings for every label. In kind 1 it is captured in each
     * marker's semantics.
     */
    public final boolean enabled;
    /**
     * In kind 1 this is the Function1 captured by each marker's semantics and pointer handler. In
     * kind 0 it is the third MutableValue, used by the finish and reset callbacks.
     */
    public final Object onItemClick;
    /**
     * In kind 1 this is the Vibrator given to each marker's pointer handler. In kind 0 it is the
     * keyframe status whose flags go to the four top sliders.
     */
    public final Object vibrator;

    /**
     * Marker-row constructor. It sets kind 1, so invoke takes its default branch and casts levels
     * to a Set of Number.
     */
    public VibrationSettingsPanel(Set levels, StateValue2 sliderValue, DensityConverter density, boolean enabled, Function1 onItemClick, Vibrator vibrator) {
        this.kind = 1;
        this.levels = levels;
        this.sliderValue = sliderValue;
        this.density = density;
        this.enabled = enabled;
        this.onItemClick = onItemClick;
        this.vibrator = vibrator;
    }

    /**
     * Profile-panel constructor. It sets kind 0, so invoke calls renderContent, which casts every
     * field back to these argument types.
     */
    public VibrationSettingsPanel(boolean z, ProfileConfig profileConfig, MutableValue mutableValue, MutableValue mutableValue2, MutableValue mutableValue3, DapVirtualBassKeyframeStatus dapVirtualBassKeyframeStatus) {
        this.kind = 0;
        this.enabled = z;
        this.levels = profileConfig;
        this.sliderValue = mutableValue;
        this.density = mutableValue2;
        this.onItemClick = mutableValue3;
        this.vibrator = dapVirtualBassKeyframeStatus;
    }

    /**
     * Draws the profile panel in a fixed order. Each remembered value takes the next composer
     * slot, and nodes are opened and closed in strict nesting. Moving or removing a block
     * therefore changes which stored value later reads see, and which node later children attach
     * to.
     */
    public void renderContent(ComposeScope4 scope2, Composer composer, int i) {
        // Stops with an error on a null scope before anything is drawn.
        RuntimeHelpers.checkNotNull(scope2, StringDecoders.decode(new byte[]{}, new byte[]{}));
        // Skips only when bits 0x11 of i equal exactly 16. For example, i = 16 masks to 16, so the
        // body is skipped if the composer is skipping. i = 17 masks to 17, so the body always
        // runs.
        if ((i & 0x11) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        // z decides, for every label in this method, which of two strings is shown.
        boolean z = this.enabled;
        String volumeLabel = z
                ? StringDecoders.decode(new byte[]{}, new byte[]{})
                : StringDecoders.decode(new byte[]{}, new byte[]{});
        ProfileConfig profileConfig = (ProfileConfig) this.levels;
        float volume = profileConfig.volume;
        // The volume slider spans 0 to 192. The value is read straight from profileConfig.volume
        // with no clamping here.
        FloatRange volumeRange = MathUtils.createSize(0.0F, 192.0F);
        // The change callback is rebuilt only when the first or second mutable value changed, or
        // when the slot still holds the shared sentinel, meaning nothing was stored yet. Otherwise
        // the same instance is reused across recompositions.
        composer.startReplaceableGroup(-1633490746);
        MutableValue mutableValue = (MutableValue) this.sliderValue;
        boolean changed = composer.changed(mutableValue);
        MutableValue mutableValue2 = (MutableValue) this.density;
        boolean changed2 = changed | composer.changed(mutableValue2);
        Object volumeChangeValue = composer.rememberedValue();
        EmptyMarker sharedHolder = SharedHolders.sharedInstance;
        if (changed2 || volumeChangeValue == sharedHolder) {
            volumeChangeValue = new TextStyleUpdater(mutableValue, mutableValue2, 14);
            composer.updateRememberedValue(volumeChangeValue);
        }
        Function1 onVolumeChange = (Function1) volumeChangeValue;
        composer.endReplaceableGroup();
        // The finish callback depends on the third and second mutable values. This group stays
        // open until the formatter below has also been remembered.
        composer.startReplaceableGroup(-1633490746);
        MutableValue mutableValue3 = (MutableValue) this.onItemClick;
        boolean changed3 = composer.changed(mutableValue3) | composer.changed(mutableValue2);
        Object volumeFinishedValue = composer.rememberedValue();
        if (changed3 || volumeFinishedValue == sharedHolder) {
            volumeFinishedValue = new ActionCallback(mutableValue3, mutableValue2, 16);
            composer.updateRememberedValue(volumeFinishedValue);
        }
        ValueProvider4 onVolumeFinished = (ValueProvider4) volumeFinishedValue;
        // The formatter has no dependencies, so it is created on the first pass only and reused on
        // every later pass.
        Object volumeFormatterValue = ComposeHelpers.rememberCachedKey(1849434622, composer);
        if (volumeFormatterValue == sharedHolder) {
            volumeFormatterValue = new FormatterFunction(27);
            composer.updateRememberedValue(volumeFormatterValue);
        }
        Function1 volumeFormatter = (Function1) volumeFormatterValue;
        composer.endReplaceableGroup();
        // Each top slider gets the default track color and one flag from the keyframe status
        // object. The volume slider uses the strength flag.
        long volumeColor = MathUtils.defaultTrackColor(composer);
        DapVirtualBassKeyframeStatus keyframeStatus = (DapVirtualBassKeyframeStatus) this.vibrator;
        boolean strengthKeyframed = keyframeStatus.getStrengthKeyframed();
        UiHelpers.drawDefault(volumeLabel, volume, volumeRange, onVolumeChange, onVolumeFinished, volumeFormatter, volumeColor, null, false, true, strengthKeyframed, composer, 6, 896);

        String balanceLabel = z
                ? StringDecoders.decode(new byte[]{}, new byte[]{})
                : StringDecoders.decode(new byte[]{}, new byte[]{});
        // balance stays an int here because the band loop below reuses it as the fallback level
        // for missing entries.
        int balance = profileConfig.balance;
        float balanceValue = balance;
        // The balance slider also spans 0 to 192 and is shown with the harmonics keyframe flag.
        FloatRange balanceRange = MathUtils.createSize(0.0F, 192.0F);
        composer.startReplaceableGroup(-1633490746);
        boolean changed4 = composer.changed(mutableValue) | composer.changed(mutableValue2);
        Object balanceChangeValue = composer.rememberedValue();
        if (changed4 || balanceChangeValue == sharedHolder) {
            balanceChangeValue = new TextStyleUpdater(mutableValue, mutableValue2, 15);
            composer.updateRememberedValue(balanceChangeValue);
        }
        Function1 onBalanceChange = (Function1) balanceChangeValue;
        // changedWithKey checks the third mutable value and is ORed with the second, so this
        // finish callback has the same dependencies as the volume one.
        boolean changed5 = ComposeHelpers.changedWithKey(composer, -1633490746, mutableValue3) | composer.changed(mutableValue2);
        Object balanceFinishedValue = composer.rememberedValue();
        if (changed5 || balanceFinishedValue == sharedHolder) {
            balanceFinishedValue = new ActionCallback(mutableValue3, mutableValue2, 12);
            composer.updateRememberedValue(balanceFinishedValue);
        }
        ValueProvider4 onBalanceFinished = (ValueProvider4) balanceFinishedValue;
        Object balanceFormatterValue = ComposeHelpers.rememberCachedKey(1849434622, composer);
        if (balanceFormatterValue == sharedHolder) {
            balanceFormatterValue = new FormatterFunction(23);
            composer.updateRememberedValue(balanceFormatterValue);
        }
        Function1 balanceFormatter = (Function1) balanceFormatterValue;
        composer.endReplaceableGroup();
        long balanceColor = MathUtils.defaultTrackColor(composer);
        boolean harmonicsKeyframed = keyframeStatus.getHarmonicsKeyframed();
        UiHelpers.drawDefault(balanceLabel, balanceValue, balanceRange, onBalanceChange, onBalanceFinished, balanceFormatter, balanceColor, null, false, true, harmonicsKeyframed, composer, 6, 896);

        String trebleLabel = z
                ? StringDecoders.decode(new byte[]{}, new byte[]{})
                : StringDecoders.decode(new byte[]{}, new byte[]{});
        float trebleLevel = profileConfig.trebleLevel;
        // The treble slider spans 20 to 160. Its flag is the status object's isDark result, not a
        // keyframe getter.
        FloatRange trebleRange = MathUtils.createSize(20.0F, 160.0F);
        composer.startReplaceableGroup(-1633490746);
        boolean changed6 = composer.changed(mutableValue) | composer.changed(mutableValue2);
        Object trebleChangeValue = composer.rememberedValue();
        if (changed6 || trebleChangeValue == sharedHolder) {
            trebleChangeValue = new TextStyleUpdater(mutableValue, mutableValue2, 16);
            composer.updateRememberedValue(trebleChangeValue);
        }
        Function1 onTrebleChange = (Function1) trebleChangeValue;
        boolean changed7 = ComposeHelpers.changedWithKey(composer, -1633490746, mutableValue3) | composer.changed(mutableValue2);
        Object trebleFinishedValue = composer.rememberedValue();
        if (changed7 || trebleFinishedValue == sharedHolder) {
            trebleFinishedValue = new ActionCallback(mutableValue3, mutableValue2, 13);
            composer.updateRememberedValue(trebleFinishedValue);
        }
        ValueProvider4 onTrebleFinished = (ValueProvider4) trebleFinishedValue;
        Object trebleFormatterValue = ComposeHelpers.rememberCachedKey(1849434622, composer);
        if (trebleFormatterValue == sharedHolder) {
            trebleFormatterValue = new FormatterFunction(24);
            composer.updateRememberedValue(trebleFormatterValue);
        }
        Function1 trebleFormatter = (Function1) trebleFormatterValue;
        composer.endReplaceableGroup();
        long trebleColor = MathUtils.defaultTrackColor(composer);
        boolean isDark = keyframeStatus.isDark();
        UiHelpers.drawDefault(trebleLabel, trebleLevel, trebleRange, onTrebleChange, onTrebleFinished, trebleFormatter, trebleColor, null, false, true, isDark, composer, 6, 896);

        String rangeLabel = z
                ? StringDecoders.decode(new byte[]{}, new byte[]{})
                : StringDecoders.decode(new byte[]{}, new byte[]{});
        float rangeLevel = profileConfig.rangeLevel;
        // This slider spans 60 to 240 and uses the range keyframe flag.
        FloatRange levelRange = MathUtils.createSize(60.0F, 240.0F);
        composer.startReplaceableGroup(-1633490746);
        boolean changed8 = composer.changed(mutableValue) | composer.changed(mutableValue2);
        Object rangeChangeValue = composer.rememberedValue();
        if (changed8 || rangeChangeValue == sharedHolder) {
            rangeChangeValue = new TextStyleUpdater(mutableValue, mutableValue2, 17);
            composer.updateRememberedValue(rangeChangeValue);
        }
        Function1 onRangeChange = (Function1) rangeChangeValue;
        boolean changed9 = ComposeHelpers.changedWithKey(composer, -1633490746, mutableValue3) | composer.changed(mutableValue2);
        Object rangeFinishedValue = composer.rememberedValue();
        if (changed9 || rangeFinishedValue == sharedHolder) {
            rangeFinishedValue = new ActionCallback(mutableValue3, mutableValue2, 14);
            composer.updateRememberedValue(rangeFinishedValue);
        }
        ValueProvider4 onRangeFinished = (ValueProvider4) rangeFinishedValue;
        Object rangeFormatterValue = ComposeHelpers.rememberCachedKey(1849434622, composer);
        if (rangeFormatterValue == sharedHolder) {
            rangeFormatterValue = new FormatterFunction(25);
            composer.updateRememberedValue(rangeFormatterValue);
        }
        Function1 rangeFormatter = (Function1) rangeFormatterValue;
        composer.endReplaceableGroup();
        long rangeColor = MathUtils.defaultTrackColor(composer);
        boolean rangeKeyframed = keyframeStatus.getRangeKeyframed();
        UiHelpers.drawDefault(rangeLabel, rangeLevel, levelRange, onRangeChange, onRangeFinished, rangeFormatter, rangeColor, null, false, true, rangeKeyframed, composer, 6, 896);

        // After the four sliders, a spacer of 4 separates them from the card. The same 4 is reused
        // later as the reset text's corner radius.
        NoOpModifier noOpModifier = NoOpModifier.INSTANCE;
        float spacing = 4;
        Widgets.spacer(composer, androidx.compose.foundation.layout.I.OO(noOpModifier, spacing));
        ChainedElement cardWidth = androidx.compose.foundation.layout.I.Oo(noOpModifier);
        // The card background is the theme's onError color at 0.65 alpha. It is drawn in a rounded
        // shape of radius 10, and the result then gets 10 of padding.
        long cardColor = Color3.withAlpha(0.65F, ComposeScopeProvider.getOnError(composer));
        float cardPadding = 10;
        ChainedElement cardModifier = androidx.compose.foundation.layout.o.ooO(AudioAttributesFactory.backgroundModifier(cardWidth, cardColor, Shapes.roundedShape(cardPadding), false, composer, 6, 4), cardPadding);
        // The value built from 8 goes into the card column's measure policy, together with top
        // alignment.
        CornerSpec defaultCorner = Shapes.createDefaultCorner(8);
        StringDecoders.decode(new byte[]{}, new byte[]{});
        VerticalBias topBias = Alignment3.TOP_BIAS;
        ColumnMeasurePolicy cardPolicy = BoxFactory.rememberColumnPolicy(defaultCorner, topBias, composer, 6);
        StringDecoders.decode(new byte[]{}, new byte[]{});

        // Card column node
        int compositeHash = CompositeKeyHash.currentHash(composer);
        // Captures the composite hash and the current locals before the node starts. The setter
        // below needs both to update the node.
        CompositionLocals localValues = composer.getCurrentCompositionLocalMap();
        ChainedElement cardMaterialized = RuntimeHelpers.materialize(composer, cardModifier);
        ComposeNodeApplier.factory.getClass();
        DefaultLocal nodeFactory = Defaults8.getPrimary();
        StringDecoders.decode(new byte[]{}, new byte[]{});
        // Opens the card column. The composer creates a new node while inserting and otherwise
        // reuses the existing one. The setter runs only when inserting or when the stored hash
        // differs. This node stays open until the method's final endNode, so the header, the
        // preset entry and the band sliders all become its children.
        composer.startNode();
        if (composer.getInserting()) {
            composer.createNode(nodeFactory);
        } else {
            composer.useNode();
        }
        ApplierBlock setter = ComposeHelpers.createSetter(composer, cardPolicy, composer, localValues);
        if (composer.getInserting() || !RuntimeHelpers.areEqual(composer.rememberedValue(), compositeHash)) {
            ComposeHelpers.updateNodeKey(compositeHash, composer, compositeHash, setter);
        }
        ComposeUpdater.setModifier(composer, Defaults8.getColorStart(), cardMaterialized);
        StringDecoders.decode(new byte[]{}, new byte[]{});

        // Header row node
        ChainedElement headerWidth = androidx.compose.foundation.layout.I.Oo(noOpModifier);
        CombinedSource spaceBetween = Shapes.getSpaceBetween();
        VerticalBias centerAlignment = Alignment3.CENTER_HORIZONTAL_BIAS;
        StringDecoders.decode(new byte[]{}, new byte[]{});
        // The header row spreads its two children apart and centers them vertically. Its first
        // child is the title column, its second the reset text.
        RowMeasurePolicy headerPolicy = BoxFactory.rememberRowPolicy(spaceBetween, centerAlignment, composer, 54);
        StringDecoders.decode(new byte[]{}, new byte[]{});
        int compositeHash2 = CompositeKeyHash.currentHash(composer);
        CompositionLocals localValues2 = composer.getCurrentCompositionLocalMap();
        ChainedElement headerMaterialized = RuntimeHelpers.materialize(composer, headerWidth);
        DefaultLocal nodeFactory2 = Defaults8.getPrimary();
        StringDecoders.decode(new byte[]{}, new byte[]{});
        composer.startNode();
        if (composer.getInserting()) {
            composer.createNode(nodeFactory2);
        } else {
            composer.useNode();
        }
        ApplierBlock setter2 = ComposeHelpers.createRowSetter(composer, headerPolicy, composer, localValues2);
        if (composer.getInserting() || !RuntimeHelpers.areEqual(composer.rememberedValue(), compositeHash2)) {
            ComposeHelpers.updateNodeKey(compositeHash2, composer, compositeHash2, setter2);
        }
        ComposeUpdater.setModifier(composer, Defaults8.getColorStart(), headerMaterialized);
        StringDecoders.decode(new byte[]{}, new byte[]{});
        StringDecoders.decode(new byte[]{}, new byte[]{});

        // Title column node
        ColumnMeasurePolicy titlePolicy = BoxFactory.rememberColumnPolicy(Shapes.top, topBias, composer, 0);
        StringDecoders.decode(new byte[]{}, new byte[]{});
        // The title column uses the top arrangement and alignment with no modifier, and it
        // contains only the title and subtitle texts.
        int compositeHash3 = CompositeKeyHash.currentHash(composer);
        CompositionLocals localValues3 = composer.getCurrentCompositionLocalMap();
        ChainedElement titleMaterialized = RuntimeHelpers.materialize(composer, noOpModifier);
        DefaultLocal nodeFactory3 = Defaults8.getPrimary();
        StringDecoders.decode(new byte[]{}, new byte[]{});
        composer.startNode();
        if (composer.getInserting()) {
            composer.createNode(nodeFactory3);
        } else {
            composer.useNode();
        }
        ApplierBlock setter3 = ComposeHelpers.createSetter(composer, titlePolicy, composer, localValues3);
        if (composer.getInserting() || !RuntimeHelpers.areEqual(composer.rememberedValue(), compositeHash3)) {
            ComposeHelpers.updateNodeKey(compositeHash3, composer, compositeHash3, setter3);
        }
        ComposeUpdater.setModifier(composer, Defaults8.getColorStart(), titleMaterialized);
        StringDecoders.decode(new byte[]{}, new byte[]{});
        String title = z
                ? StringDecoders.decode(new byte[]{}, new byte[]{})
                : StringDecoders.decode(new byte[]{}, new byte[]{});
        // The title uses size 12, semibold weight and onSurface color. The subtitle below uses
        // size 10 in the outline color.
        long titleSize = TextUnit.intToLongBits(12);
        FontWeight defaultWeight = FontWeight.DEFAULT_WEIGHT;
        FontWeight titleWeight = Widgets.semiBoldWeight();
        long onSurface = ComposeScopeProvider.getOnSurface(composer);
        ComposeFunctions.Text(title, null, onSurface, titleSize, titleWeight, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 199680, 0, 131026);
        String subtitle = z
                ? StringDecoders.decode(new byte[]{}, new byte[]{})
                : StringDecoders.decode(new byte[]{}, new byte[]{});
        long subtitleSize = TextUnit.intToLongBits(10);
        ComposeFunctions.Text(subtitle, null, ComposeScopeProvider.getOutline(composer), subtitleSize, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 3072, 0, 131058);
        // Closes the title column, so the reset text that follows becomes the header row's second
        // child.
        composer.endNode();

        String resetLabel = z
                ? StringDecoders.decode(new byte[]{}, new byte[]{})
                : StringDecoders.decode(new byte[]{}, new byte[]{});
        long resetSize = TextUnit.intToLongBits(10);
        FontWeight regular = Widgets.normalWeight();
        // The reset text is onSurface at 0.85 alpha and is clipped to a rounded shape of radius 4.
        long resetColor = Color3.withAlpha(0.85F, ComposeScopeProvider.getOnSurface(composer));
        RoundedShape resetShape = Shapes.roundedShape(spacing);
        ChainedElement resetClip = ScopeProvider.applyShape(noOpModifier, resetShape);
        // The reset action is rebuilt when any of the three mutable values changes.
        // StateResetAction takes 0 here and 1 for the preset entry, so both actions share the same
        // three values.
        composer.startReplaceableGroup(-1746271574);
        boolean resetChanged = composer.changed(mutableValue2) | composer.changed(mutableValue) | composer.changed(mutableValue3);
        Object resetValue = composer.rememberedValue();
        if (resetChanged || resetValue == sharedHolder) {
            resetValue = new StateResetAction(mutableValue2, mutableValue, mutableValue3, 0);
            composer.updateRememberedValue(resetValue);
        }
        ValueProvider4 onReset = (ValueProvider4) resetValue;
        composer.endReplaceableGroup();
        // Order: clip first, then clickable with onReset, then oOo with 6 and 2. The clickable
        // area therefore follows the clipped shape.
        ChainedElement resetClickable = androidx.compose.foundation.o.oO(resetClip, false, null, null, onReset, 7);
        float smallPadding = 6;
        ChainedElement resetModifier = androidx.compose.foundation.layout.o.oOo(resetClickable, smallPadding, 2);
        ComposeFunctions.Text(resetLabel, resetModifier, resetColor, resetSize, regular, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 199680, 0, 131024);
        // Closes the header row. The next nodes attach to the card column again.
        composer.endNode();

        // The preset entry is highlighted while the band levels equal the defaults
        List defaultBandLevels = ProfileConfig.DEFAULT_BAND_LEVELS;
        List bandLevels = profileConfig.bandLevels;
        // areEqual compares the lists themselves, so a profile whose band list matches the default
        // list counts as default.
        boolean isDefault = RuntimeHelpers.areEqual(bandLevels, defaultBandLevels);
        ChainedElement presetWidth = androidx.compose.foundation.layout.I.Oo(noOpModifier);
        long presetBackground;
        // Each branch opens its own group key, and endReplaceableGroup closes whichever one was
        // opened. The default case gets onSurface at 0.2 alpha; otherwise surfaceVariant is used.
        if (isDefault) {
            composer.startReplaceableGroup(42865900);
            presetBackground = Color3.withAlpha(0.2F, ComposeScopeProvider.getOnSurface(composer));
        } else {
            composer.startReplaceableGroup(42866688);
            presetBackground = ComposeScopeProvider.getSurfaceVariant(composer);
        }
        composer.endReplaceableGroup();
        ChainedElement presetBox = AudioAttributesFactory.backgroundModifier(presetWidth, presetBackground, Shapes.roundedShape(smallPadding), false, composer, 6, 4);
        composer.startReplaceableGroup(-1746271574);
        // The preset action has the same three dependencies as the reset action, but it is built
        // with 1 instead of 0.
        boolean presetChanged = composer.changed(mutableValue2) | composer.changed(mutableValue) | composer.changed(mutableValue3);
        Object presetValue = composer.rememberedValue();
        if (presetChanged || presetValue == sharedHolder) {
            presetValue = new StateResetAction(mutableValue2, mutableValue, mutableValue3, 1);
            composer.updateRememberedValue(presetValue);
        }
        ValueProvider4 onPreset = (ValueProvider4) presetValue;
        composer.endReplaceableGroup();
        // The preset modifier is applied in order: background, then clickable with onPreset, then
        // oOo with 12 and 7.
        ChainedElement presetModifier = androidx.compose.foundation.layout.o.oOo(androidx.compose.foundation.o.oO(presetBox, false, null, null,
                onPreset, 7), 12, 7);

        // Preset box node
        BiasAlignment2 center = Alignment3.CENTER;
        StringDecoders.decode(new byte[]{}, new byte[]{});
        // The box centers its single child, the preset row that holds the label and the hint.
        BoxMeasurePolicy boxPolicy = BoxFactory.boxPolicy(center, false);
        StringDecoders.decode(new byte[]{}, new byte[]{});
        int compositeHash4 = CompositeKeyHash.currentHash(composer);
        CompositionLocals localValues4 = composer.getCurrentCompositionLocalMap();
        ChainedElement presetMaterialized = RuntimeHelpers.materialize(composer, presetModifier);
        DefaultLocal nodeFactory4 = Defaults8.getPrimary();
        StringDecoders.decode(new byte[]{}, new byte[]{});
        composer.startNode();
        if (composer.getInserting()) {
            composer.createNode(nodeFactory4);
        } else {
            composer.useNode();
        }
        ApplierBlock setter4 = ComposeHelpers.createBoxSetter(composer, boxPolicy, composer, localValues4);
        if (composer.getInserting() || !RuntimeHelpers.areEqual(composer.rememberedValue(), compositeHash4)) {
            ComposeHelpers.updateNodeKey(compositeHash4, composer, compositeHash4, setter4);
        }
        ComposeUpdater.setModifier(composer, Defaults8.getColorStart(), presetMaterialized);
        StringDecoders.decode(new byte[]{}, new byte[]{});

        // Preset row node
        CornerSpec rowCorner = Shapes.createDefaultCorner(smallPadding);
        StringDecoders.decode(new byte[]{}, new byte[]{});
        // The preset row uses the value built from 6 and centered vertical alignment for its label
        // and hint.
        RowMeasurePolicy presetRowPolicy = BoxFactory.rememberRowPolicy(rowCorner, centerAlignment, composer, 54);
        StringDecoders.decode(new byte[]{}, new byte[]{});
        int compositeHash5 = CompositeKeyHash.currentHash(composer);
        CompositionLocals localValues5 = composer.getCurrentCompositionLocalMap();
        ChainedElement presetRowMaterialized = RuntimeHelpers.materialize(composer, noOpModifier);
        DefaultLocal nodeFactory5 = Defaults8.getPrimary();
        StringDecoders.decode(new byte[]{}, new byte[]{});
        composer.startNode();
        if (composer.getInserting()) {
            composer.createNode(nodeFactory5);
        } else {
            composer.useNode();
        }
        ApplierBlock setter5 = ComposeHelpers.createRowSetter(composer, presetRowPolicy, composer, localValues5);
        if (composer.getInserting() || !RuntimeHelpers.areEqual(composer.rememberedValue(), compositeHash5)) {
            ComposeHelpers.updateNodeKey(compositeHash5, composer, compositeHash5, setter5);
        }
        ComposeUpdater.setModifier(composer, Defaults8.getColorStart(), presetRowMaterialized);
        StringDecoders.decode(new byte[]{}, new byte[]{});
        String presetLabel = z
                ? StringDecoders.decode(new byte[]{}, new byte[]{})
                : StringDecoders.decode(new byte[]{}, new byte[]{});
        long presetSize = TextUnit.intToLongBits(11);
        // isDefault drives three styles. It selects bold and the primary color for the label and
        // onSurface at 0.85 alpha for the hint. Otherwise the label is normal weight in onSurface
        // and the hint uses the outline color.
        FontWeight presetWeight = isDefault ? Widgets.boldWeight() : Widgets.normalWeight();
        long presetColor;
        if (isDefault) {
            composer.startReplaceableGroup(-1303620183);
            presetColor = ComposeScopeProvider.getPrimary(composer);
        } else {
            composer.startReplaceableGroup(-1303619794);
            presetColor = ComposeScopeProvider.getOnSurface(composer);
        }
        composer.endReplaceableGroup();
        ComposeFunctions.Text(presetLabel, null, presetColor, presetSize, presetWeight, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 3072, 0, 131026);
        long presetHintSize = TextUnit.intToLongBits(10);
        long presetHintColor;
        if (isDefault) {
            composer.startReplaceableGroup(-1303610218);
            presetHintColor = Color3.withAlpha(0.85F, ComposeScopeProvider.getOnSurface(composer));
        } else {
            composer.startReplaceableGroup(-1303609424);
            presetHintColor = ComposeScopeProvider.getOutline(composer);
        }
        composer.endReplaceableGroup();
        ComposeFunctions.Text(StringDecoders.decode(new byte[]{}, new byte[]{}), null, presetHintColor, presetHintSize, null, null, 0L, null, 0L, 0, false, 0,
                0, null, composer, 3078, 0, 131058);
        // The first endNode closes the preset row and the second closes the preset box. This
        // leaves the card column open for the band sliders.
        composer.endNode();
        composer.endNode();

        // The band label list is chosen by z, like every other label.
        List bandLabels = z
                ? CollectionUtils.listOfAll(new String[]{})
                : CollectionUtils.listOfAll(new String[]{});
        composer.startReplaceableGroup(42945057);
        int band = 0;
        // Always draws exactly four band sliders, whatever the sizes of bandLevels and bandLabels.
        while (band < 4) {
            // Missing band entries fall back to the balance value
            Object bandValue;
            // Indexes outside the list use balance. For example, bandLevels [100, 80] gives levels
            // 100, 80, then the balance value for bands 2 and 3.
            if (band >= 0 && band < bandLevels.size()) {
                bandValue = bandLevels.get(band);
            } else {
                bandValue = balance;
            }
            // Every entry must be a Number. Fractions are truncated by intValue before the value
            // is shown as a float.
            int level = ((Number) bandValue).intValue();
            // A band index past the end of the label list falls back to one fixed decoded string.
            String bandLabel = band < bandLabels.size() ? (String) bandLabels.get(band) : StringDecoders.decode(new byte[]{}, new byte[]{}); // the cut emptied the label lists
            float levelValue = level;
            FloatRange bandRange = MathUtils.createSize(0.0F, 192.0F);
            composer.startReplaceableGroup(-1224400529);
            // The change callback is keyed on the profileConfig instance, the band index and the
            // first two mutable values. Each of the four bands therefore keeps its own callback,
            // which captures that band's index.
            boolean bandChanged = composer.changedInstance(profileConfig) | composer.changed(band);
            boolean bandChanged2 = bandChanged | composer.changed(mutableValue);
            boolean bandChanged3 = bandChanged2 | composer.changed(mutableValue2);
            Object bandChangeValue = composer.rememberedValue();
            if (bandChanged3 || bandChangeValue == sharedHolder) {
                bandChangeValue = new BandLevelUpdater(profileConfig, band, mutableValue, mutableValue2);
                composer.updateRememberedValue(bandChangeValue);
            }
            Function1 onBandChange = (Function1) bandChangeValue;
            boolean bandFinishedChanged = ComposeHelpers.changedWithKey(composer, -1633490746, mutableValue3) | composer.changed(mutableValue2);
            Object bandFinishedValue = composer.rememberedValue();
            if (bandFinishedChanged || bandFinishedValue == sharedHolder) {
                bandFinishedValue = new ActionCallback(mutableValue3, mutableValue2, 15);
                composer.updateRememberedValue(bandFinishedValue);
            }
            ValueProvider4 onBandFinished = (ValueProvider4) bandFinishedValue;
            Object bandFormatterValue = ComposeHelpers.rememberCachedKey(1849434622, composer);
            if (bandFormatterValue == sharedHolder) {
                bandFormatterValue = new FormatterFunction(26);
                composer.updateRememberedValue(bandFormatterValue);
            }
            Function1 bandFormatter = (Function1) bandFormatterValue;
            composer.endReplaceableGroup();
            long bandColor = ComposeScopeProvider.getOnSurface(composer);
            // Band sliders span 0 to 192, use onSurface instead of the track color, and pass false
            // for the three flags the top sliders set.
            UiHelpers.drawDefault(bandLabel, levelValue, bandRange, onBandChange, onBandFinished, bandFormatter, bandColor, null, false, false, false, composer, 0, 3968);
            band++;
        }
        // Closes the loop group, then the card column that opened before the header.
        composer.endReplaceableGroup();
        composer.endNode();
    }

    /**
     * Dispatches on kind. Both branches return Unit.INSTANCE, so callers never get a value back.
     */
    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.kind) {
            case 0:
                renderContent((ComposeScope4) obj, (Composer) obj2, ((Number) obj3).intValue());
                return Unit.INSTANCE;
            default:
                {
                    androidx.compose.foundation.layout.l scope = (androidx.compose.foundation.layout.l) obj;
                    Composer composer = (Composer) obj2;
                    int intValue = ((Number) obj3).intValue();
                    // Stops with an error on a null scope before the skip check.
                    RuntimeHelpers.checkNotNull(scope,
                            StringDecoders.decode(new byte[]{}, new byte[]{}));
                    // If bits 6 are clear, they are filled with 4 when the scope changed and with
                    // 2 otherwise. The body is skipped only when the masked result is 18. For
                    // example, 16 with an unchanged scope gives 18 and is skipped if the composer
                    // is skipping. A changed scope gives 20, which masks to 16, so the body runs.
                    if ((((intValue & 6) == 0 ? intValue | (composer.changed(scope) ? 4 : 2) : intValue) & 0x13) == 18 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        // maxWidth from the scope is the track length that every marker offset
                        // below is scaled against.
                        float maxWidth = scope.O();
                        NoOpModifier noOpModifier = NoOpModifier.INSTANCE;
                        ChainedElement fullWidth = androidx.compose.foundation.layout.I.l(noOpModifier, 1.0F);
                        StateValue2 sliderValue = this.sliderValue;
                        // The fill fraction is the slider value over 100, clamped to 0..1. For
                        // example, 45 gives 0.45, 150 gives 1.0 and -5 gives 0. The fill uses the
                        // accent color.
                        BoxFactory.box(AudioAttributesFactory.backgroundModifier(androidx.compose.foundation.layout.I.oO(fullWidth,
                                MathUtils.coerceInFloat(((Number) sliderValue.getValue()).floatValue() / 100.0F, 0.0F, 1.0F)), ComposeScopeProvider.getAccent(composer),
                                Shapes.defaultShape(), false, composer, 0, 4), composer, 0);
                        // Draws one marker per set element, in the set's iteration order. An empty
                        // set draws only the fill bar.
                        for (Number number : (Set<Number>) this.levels) {
                            int level = number.intValue();
                            float levelValue = level;
                            // Marker offset in pixels along the track
                            int offsetPx = ((DensityConverter) this.density).roundPxToInt(maxWidth * levelValue / 100.0F - 8);
                            long textColor;
                            // A marker whose level is at or below the slider value counts as
                            // reached. It takes one of two packed colors, chosen by the theme's
                            // dark flag. Markers above the slider value use the highlight color.
                            if (levelValue <= ((Number) sliderValue.getValue()).floatValue()) {
                                composer.startReplaceableGroup(-1894000570);
                                SlotFactory themeLocal = ComposeScopeProvider.LocalThemeState;
                                StringDecoders.decode(new byte[]{},
                                        new byte[]{});
                                textColor = RuntimeHelpers.packColor(((ThemeInfo) composer.consume(themeLocal)).dark ? 4288173568L : 4294963381L);
                                composer.end(false);
                            } else {
                                // This branch opens two nested groups and closes both, so the
                                // group depth after the if matches the depth before it.
                                composer.startReplaceableGroup(631643608);
                                composer.startReplaceableGroup(-2077856780);
                                textColor = ComposeScopeProvider.getHighlight(composer);
                                composer.end(false);
                                composer.end(false);
                            }
                            long fontSize = TextUnit.intToLongBits(14);
                            BiasAlignment2 anchor = Alignment3.TOP_START;
                            ChainedElement aligned = androidx.compose.foundation.layout.O.o.o(noOpModifier, anchor);
                            // The offset lambda is rebuilt only when the rounded pixel offset
                            // changes. For example, a width change that leaves offsetPx at 142
                            // reuses the stored lambda.
                            composer.startReplaceableGroup(5004770);
                            boolean offsetChanged = composer.changed(offsetPx);
                            Object offsetValue = composer.rememberedValue();
                            EmptyMarker sharedHolder = SharedHolders.sharedInstance;
                            if (offsetChanged || offsetValue == sharedHolder) {
                                offsetValue = new OffsetProvider(offsetPx, 0);
                                composer.updateRememberedValue(offsetValue);
                            }
                            Function1 offset = (Function1) offsetValue;
                            composer.end(false);
                            ChainedElement offsetModifier = androidx.compose.foundation.layout.o.Il(aligned, offset);
                            composer.startReplaceableGroup(-1224400529);
                            boolean enabled = this.enabled;
                            // The semantics block is rebuilt when enabled, the level or
                            // onItemClick changes. The literal true is also passed through
                            // changed.
                            boolean semanticsChanged = composer.changed(enabled) | composer.changed(level) | composer.changed(true);
                            Function1 onItemClick = (Function1) this.onItemClick;
                            boolean semanticsChanged2 = semanticsChanged | composer.changed(onItemClick);
                            Object semanticsValue = composer.rememberedValue();
                            if (semanticsChanged2 || semanticsValue == sharedHolder) {
                                semanticsValue = new LevelSemantics(enabled, level, onItemClick);
                                composer.updateRememberedValue(semanticsValue);
                            }
                            Function1 semantics = (Function1) semanticsValue;
                            composer.end(false);
                            ChainedElement semanticsModifier = SemanticsExt.appendSemantics(offsetModifier, false, semantics);
                            // The pointer input receives three keys: the value from the shared
                            // config local, the level, and TRUE. All three are passed with the
                            // handler.
                            Object[] keys = new Object[3];
                            SlotFactory contextLocal = SharedConfig.defaultInstance;
                            StringDecoders.decode(new byte[]{},
                                    new byte[]{});
                            keys[0] = composer.consume(contextLocal);
                            keys[1] = level;
                            keys[2] = Boolean.TRUE;
                            composer.startReplaceableGroup(-1224400529);
                            boolean handlerChanged = composer.changed(true);
                            Vibrator vibrator = (Vibrator) this.vibrator;
                            // The handler is rebuilt when the vibrator instance, onItemClick or
                            // the level changes. Each marker captures its own level together with
                            // the callback and the vibrator.
                            boolean handlerChanged2 = handlerChanged | composer.changedInstance(vibrator) | composer.changed(onItemClick) | composer.changed(level);
                            Object handlerValue = composer.rememberedValue();
                            if (handlerChanged2 || handlerValue == sharedHolder) {
                                handlerValue = new VibrationPointerHandler(onItemClick, level, vibrator);
                                composer.updateRememberedValue(handlerValue);
                            }
                            PointerInputEventHandler handler = (PointerInputEventHandler) handlerValue;
                            composer.end(false);
                            ChainedElement pointerModifier = PointerInputModifiers.pointerInputWithArray(semanticsModifier, keys, handler);
                            // The marker text uses size 14. Its modifier chain is applied in
                            // order: top-start alignment, offset, semantics, then pointer input.
                            ComposeFunctions.Text(StringDecoders.decode(new byte[]{}, new byte[]{}), pointerModifier,
                                    textColor, fontSize, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 3078, 0, 131056);
                        }
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
