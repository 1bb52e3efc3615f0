/*
 * Draws one equalizer band as a Compose row: a weighted column holding a level meter and a text
 * line, beside the band icon. DrawBandColumn wraps the band index onto the label table, picks the
 * band's colour from bandColors, and calls DrawLevelMeter and DrawBandIcon. Each composable folds
 * per-parameter change bits into dirty, skips when nothing changed, and registers a restart block
 * that carries its own arguments. DrawBandIcon and DrawLevelMeter also cache callbacks and
 * measured text with rememberedValue and rebuild each only when its inputs change. The static
 * tables labels and bandColors are filled once, before any of these methods runs.
 */
package app.ui;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;

public abstract class EqualizerUi {
    public static final ArrayList labels;
    public static final List bandColors;

    static {
        // Each name becomes a label through string concatenation. The initial capacity is the
        // collection's size, or 10 when names is not a Collection.
        Iterable names = Lists.of(new String[]{});
        ArrayList list = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(names, 10));
        Iterator iterator = names.iterator();
        while (iterator.hasNext()) {
            list.add("" + (String) iterator.next() + "");
        }
        labels = list;
        // There are exactly four colours, one per band, and DrawBandColumn reads them through the
        // wrapped band index; the order of entries fixes which band gets which colour.
        Color3[] colors = new Color3[4];
        long first = Preconditions.color(4294938880L);
        colors[0] = new Color3(first);
        long second = Preconditions.color(4278244095L);
        colors[1] = new Color3(second);
        long third = Preconditions.color(4278249078L);
        colors[2] = new Color3(third);
        long fourth = Preconditions.color(4289956095L);
        colors[3] = new Color3(fourth);
        bandColors = Lists.of(colors);
    }

    /**
     * Caches a loader for the band's Drawable, a state slot for the loaded result, and the
     * callbacks built from them; each is rebuilt only when its own inputs change.
     */
    public static final void DrawBandIcon(int index, int changed, Composer composer, ChainedElement modifier) {
        composer.startRestartGroup(1535706196);
        // Bits for index go in the first 3-bit field (4 for changed, 2 for unchanged) and bits for
        // modifier in the second (32 for changed, 16 for unchanged), OR'd with the caller's bits.
        int dirty = (composer.changed(index) ? 4 : 2) | changed | (composer.changed(modifier) ? 32 : 16);
        // The mask 0x13 tests the force bit (1) and the unchanged bits of both fields (2 and 16).
        // Skipping needs both fields unchanged (18), the force bit clear, and a composer that
        // allows skipping.
        if ((dirty & 0x13) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            ProvidableCompositionLocal contextLocal = AndroidCompositionLocals_androidKt.O;
            StringDecoders.decode(new byte[]{},
                    new byte[]{});
            Context context = (Context) composer.consume(contextLocal);
            StateResolver ownerLocal = LocalLifecycleOwnerHolder.lifecycleOwner;
            StringDecoders.decode(new byte[]{}, new byte[]{});
            NodeProvider lifecycleOwner = (NodeProvider) composer.consume(ownerLocal);
            StaticCompositionLocal shadowLocal = ElevationSupport.ShadowLocalOwner;
            StringDecoders.decode(new byte[]{}, new byte[]{});
            Boolean shadow = (Boolean) composer.consume(shadowLocal);
            boolean shadowEnabled = shadow;
            Integer key = index;
            composer.startReplaceGroup(-1633490746);
            boolean contextChanged = composer.changedInstance(context);
            int indexBits = dirty & 0xe;
            // indexBits == 4 means index changed. A new StateLoader is built for a new context
            // instance or a new band, so switching from band 1 to band 2 replaces the loader.
            boolean loaderInvalid = contextChanged | indexBits == 4;
            Object loaderValue = composer.rememberedValue();
            EmptyValue empty = Composers.EMPTY;
            // EMPTY marks a slot that was never written, so the first composition always creates
            // the value; the same test recurs for every cached value below.
            if (loaderInvalid || loaderValue == empty) {
                loaderValue = new StateLoader(context, index, null);
                composer.updateRememberedValue(loaderValue);
            }
            TwoArgFunction loader = (TwoArgFunction) loaderValue;
            composer.end(false);
            Object stateValue = composer.rememberedValue();
            if (stateValue == empty) {
                // The state starts as null and has no keys. It is created once and kept across
                // index and context changes, so the callbacks below always receive the same state
                // object.
                stateValue = StateFactory.mutableStateOf(null);
                composer.updateRememberedValue(stateValue);
            }
            MutableValue drawableState = (MutableValue) stateValue;
            boolean loaderChanged = composer.changedInstance(loader);
            Object effectValue = composer.rememberedValue();
            // A new loader instance forces a new RequestEmitter, so the emitter is always paired
            // with the current loader and the shared drawableState.
            if (loaderChanged || effectValue == empty) {
                effectValue = new RequestEmitter(loader, drawableState, null);
                composer.updateRememberedValue(effectValue);
            }
            UiHelpers.rememberEffect(composer, (TwoArgFunction) effectValue, key);
            // This read returns null until a Drawable is stored in the state.
            Drawable drawable = (Drawable) drawableState.getValue();
            composer.startReplaceGroup(-1746271574);
            // The IconStateEffect captures the owner, the shadow flag and the state, so a change
            // in any of them rebuilds it; index is not one of its keys.
            boolean effectInvalid = composer.changed(drawableState) | composer.changed(shadowEnabled) | composer.changedInstance(lifecycleOwner);
            Object disposableValue = composer.rememberedValue();
            if (effectInvalid || disposableValue == empty) {
                disposableValue = new IconStateEffect(lifecycleOwner, shadowEnabled, drawableState);
                composer.updateRememberedValue(disposableValue);
            }
            Function1 disposable = (Function1) disposableValue;
            composer.end(false);
            UiHelpers.rememberThree(drawable, lifecycleOwner, shadow, disposable, composer);
            ChainedElement taggedModifier = androidx.compose.ui.platform.o.o(modifier,
                    StringDecoders.decode(new byte[]{}, new byte[]{}));
            composer.startReplaceGroup(1849434622);
            Object factoryValue = composer.rememberedValue();
            if (factoryValue == empty) {
                // The factory and reset callbacks have no keys, so each is built once for this
                // call site.
                factoryValue = new ValueFormatter(29);
                composer.updateRememberedValue(factoryValue);
            }
            Function1 factory = (Function1) factoryValue;
            Object resetValue = ComposerHelpers.restartReplaceGroup(1849434622, composer, false);
            if (resetValue == empty) {
                resetValue = new MediaTaskDispatcher(0);
                composer.updateRememberedValue(resetValue);
            }
            Function1 onReset = (Function1) resetValue;
            composer.end(false);
            composer.startReplaceGroup(-1224400529);
            boolean indexChanged = indexBits == 4;
            // Unlike the IconStateEffect, the updater also captures index, so it is rebuilt
            // whenever the band changes.
            boolean updateInvalid = composer.changed(drawableState) | indexChanged | composer.changed(shadowEnabled) | composer.changedInstance(lifecycleOwner);
            Object updateValue = composer.rememberedValue();
            if (updateInvalid || updateValue == empty) {
                updateValue = new BandIconUpdater(index, shadowEnabled, lifecycleOwner, drawableState);
                composer.updateRememberedValue(updateValue);
            }
            Function1 update = (Function1) updateValue;
            composer.end(false);
            androidx.compose.ui.viewinterop.o.o(factory, taggedModifier, onReset, update, composer, 3078);
        }
        // When the composer returns a scope, its block is set to rerun DrawBandIcon with the same
        // index, changed bits and modifier.
        ComposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new TwoArgFunctionImpl(index, changed, modifier);
        }
    }

    /**
     * Lays out a row with spacing 8: a column weighted 0.42 that holds the level meter and a text
     * line, then the band icon weighted 0.58.
     */
    public static final void DrawBandColumn(float level, int index, ChainedElement modifier, Composer composer, int changed) {
        composer.startRestartGroup(-2078399844);
        int dirty = changed | (composer.changed(level) ? 4 : 2) | (composer.changed(index) ? 32 : 16);
        // The mask 0x93 covers the force bit and the unchanged bits of all three fields (146 = 2 |
        // 16 | 128). modifier is never compared here, so its 128 bit can only come from the
        // caller's changed value.
        if ((dirty & 0x93) == 146 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            int size = labels.size();
            // Worked case for size 4: index -1 gives remainder -1. Then (-1 ^ 4) & (1 | -1) is
            // negative, so the shift yields all ones, 4 is added and band is 3. A non-negative
            // remainder adds 0. band indexes bandColors, which has four entries.
            int remainder = index % size;
            // Non-negative remainder of index modulo size
            int band = (size & ((remainder ^ size) & (-remainder | remainder)) >> 31) + remainder;
            ChainedElement rowModifier = androidx.compose.foundation.layout.o.oOo(modifier.then(androidx.compose.foundation.layout.I.l), 20, 18);
            VerticalBias rowAlignment = Alignments.ROW_VERTICAL;
            float spacing = 8;
            CombinedSource rowArrangement = Shapes.spacedBy(spacing);
            StringDecoders.decode(new byte[]{},
                    new byte[]{});
            RowMeasurePolicy rowPolicy = BoxFactory.rowMeasurePolicy(rowArrangement, rowAlignment, composer, 54);
            StringDecoders.decode(new byte[]{},
                    new byte[]{});
            // The key hash and local map are read before the node starts and are then written onto
            // it. A reused node rewrites the key hash only when the remembered one differs.
            int rowKeyHash = composer.compoundKeyHash;
            Renderable rowLocals = composer.getCurrentCompositionLocalMap();
            ChainedElement rowMaterialized = Preconditions.materializeModifier(composer, rowModifier);
            ComposeUiNodes.COMPANION.getClass();
            DefaultLocal constructor = NodeKeys.CONSTRUCTOR;
            StringDecoders.decode(new byte[]{}, new byte[]{});
            // This row node stays open until the final composer.end(true), so the column and the
            // icon become its children.
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ApplierBlock setMeasurePolicy = NodeKeys.SET_MEASURE_POLICY;
            Updaters.set(composer, setMeasurePolicy, rowPolicy);
            ApplierBlock setLocalMap = NodeKeys.SET_LOCAL_MAP;
            Updaters.set(composer, setLocalMap, rowLocals);
            ApplierBlock setKeyHash = NodeKeys.SET_COMPOSITE_KEY_HASH;
            if (composer.inserting || !Preconditions.areEqual(composer.rememberedValue(), rowKeyHash)) {
                ComposerHelpers.applyCompositeKeyHash(rowKeyHash, composer, rowKeyHash, setKeyHash);
            }
            ApplierBlock setModifier = NodeKeys.SET_MODIFIER;
            Updaters.set(composer, setModifier, rowMaterialized);
            StringDecoders.decode(new byte[]{}, new byte[]{});
            ChainedElement base = NoOpModifier.INSTANCE;
            // The two weights add up to 1.0, so after spacing the meter column gets 42% and the
            // icon 58% of the rest; with 292 left over that is about 122.6 and 169.4.
            float meterWeight = 0.42F;
            if (!(0.42F > 0.0)) {
                ArgumentChecks.fail("invalid weight; must be greater than zero");
            }
            LayoutWeightElement meterWeightElement = new LayoutWeightElement(0.42F > Float.MAX_VALUE ? Float.MAX_VALUE : meterWeight, true);
            CombinedSource columnArrangement = Shapes.spacedBy(spacing);
            StringDecoders.decode(new byte[]{},
                    new byte[]{});
            ColumnMeasurePolicy columnPolicy = BoxFactory.columnMeasurePolicy(columnArrangement, Alignments.COLUMN_HORIZONTAL, composer, 6);
            StringDecoders.decode(new byte[]{},
                    new byte[]{});
            int columnKeyHash = composer.compoundKeyHash;
            Renderable columnLocals = composer.getCurrentCompositionLocalMap();
            // The column's modifier is only the weight element. fill is true, so the column takes
            // its full weighted width.
            ChainedElement columnMaterialized = Preconditions.materializeModifier(composer, meterWeightElement);
            StringDecoders.decode(new byte[]{},
                    new byte[]{});
            // Opens the nested column node inside the row; the first composer.end(true) below
            // closes it.
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Updaters.set(composer, setMeasurePolicy, columnPolicy);
            Updaters.set(composer, setLocalMap, columnLocals);
            if (composer.inserting || !Preconditions.areEqual(composer.rememberedValue(), columnKeyHash)) {
                ComposerHelpers.applyCompositeKeyHash(columnKeyHash, composer, columnKeyHash, setKeyHash);
            }
            Updaters.set(composer, setModifier, columnMaterialized);
            StringDecoders.decode(new byte[]{}, new byte[]{});
            // dirty & 0xe forwards level's change bits as they are. 0x180 puts 3 in the modifier
            // field, so DrawLevelMeter skips its own modifier comparison, while the colour field
            // is left at 0 and is compared there.
            DrawLevelMeter(level, ((Color3) bandColors.get(band)).value,
                    androidx.compose.ui.platform.o.o(androidx.compose.foundation.layout.I.oO(base, 1.0F),
                    StringDecoders.decode(new byte[]{}, new byte[]{})), composer,
                    dirty & 0xe | 0x180);
            Texts.text(StringDecoders.decode(new byte[]{}, new byte[]{}), null, Color3.copyWithAlpha(0.72F, Color3.BASE),
                    ComposeHelpers.intToLongBits(12), null, null, 0L, null, 0L, 0, false, 2, 0, null, composer, 3462, 3072, 122866);
            // Closes the column node, so the icon below becomes the row's second child.
            composer.end(true);
            float iconWeight = 0.58F;
            if (!(0.58F > 0.0)) {
                ArgumentChecks.fail("invalid weight; must be greater than zero");
            }
            // Passing 0 adds no caller bits, so DrawBandIcon relies only on its own comparisons of
            // band and modifier.
            DrawBandIcon(band, 0, composer,
                    androidx.compose.foundation.layout.I.l(androidx.compose.foundation.layout.I.lI(new LayoutWeightElement(0.58F
                    > Float.MAX_VALUE ? Float.MAX_VALUE : iconWeight, true), 90, 0.0F, 2), 1.0F));
            composer.end(true);
        }
        ComposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart block reruns this column with the same level, index, modifier and
            // changed bits.
            scope.block = new BandColumnRestarter(level, index, modifier, changed);
        }
    }

    /**
     * Sizes a meter from ten measured tick labels and a caption, maps level onto a 1.0 to 10.0
     * scale, and hands the layout numbers and the colour to a LevelMeterDrawer.
     */
    public static final void DrawLevelMeter(float level, long color, ChainedElement modifier, Composer composer, int changed) {
        int defaultBits = 2;
        composer.startRestartGroup(935817519);
        int dirty;
        // Each field is compared only when the caller left it at 0. Bits the caller sets, as
        // DrawBandColumn does for level and modifier, are used as given.
        if ((changed & 6) == 0) {
            dirty = (composer.changed(level) ? 4 : defaultBits) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(color) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changed(modifier) ? 256 : 128;
        }
        // Skips only when level (2), colour (16) and modifier (128) are all marked unchanged and
        // the force bit is clear.
        if ((dirty & 0x93) == 146 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            ProvidableCompositionLocal densityLocal = LocalProviders.LOCAL_DENSITY;
            StringDecoders.decode(new byte[]{}, new byte[]{});
            DensityConverter density = (DensityConverter) composer.consume(densityLocal);
            TextMeasurer textMeasurer = SnapshotIds.rememberTextMeasurer(12, composer, 6, 0);
            composer.startReplaceGroup(1849434622);
            Object styleValue = composer.rememberedValue();
            EmptyValue empty = Composers.EMPTY;
            // The style has no keys, so it is built once.
            if (styleValue == empty) {
                styleValue = new TextStyle(0L, ComposeHelpers.intToLongBits(36), FontWeight.bold,
                        StringDecoders.decode(new byte[]{}, new byte[]{}), 0L, 0,
                        0L, 16777145);
                composer.updateRememberedValue(styleValue);
            }
            TextStyle style = (TextStyle) styleValue;
            composer.end(false);
            composer.startReplaceGroup(-1746271574);
            boolean labelsInvalid = composer.changed(textMeasurer) | composer.changed(density);
            Object labelsValue = composer.rememberedValue();
            // The tick labels are rebuilt when the text measurer or the density changes. The range
            // 1..10 yields the ten strings 1.0 through 10.0.
            if (labelsInvalid || labelsValue == empty) {
                IntProgression steps = new IntRange(1, 10, 1);
                ArrayList measured = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(steps, 10));
                IndexIterator stepIterator = steps.iterator();
                while (stepIterator.hasNext) {
                    measured.add(TextMeasurer.measure(textMeasurer, stepIterator.nextInt() + ".0", style, 996));
                }
                composer.updateRememberedValue(measured);
                labelsValue = measured;
            }
            List tickLabels = (List) labelsValue;
            composer.end(false);
            composer.startReplaceGroup(-1746271574);
            boolean captionInvalid = composer.changed(textMeasurer) | composer.changed(density);
            Object captionValue = composer.rememberedValue();
            // The caption layout is rebuilt under the same keys as the tick labels.
            if (captionInvalid || captionValue == empty) {
                captionValue = TextMeasurer.measure(textMeasurer, StringDecoders.decode(new byte[]{}, new byte[]{}), style, 996);
                composer.updateRememberedValue(captionValue);
            }
            TextLayoutResult caption = (TextLayoutResult) captionValue;
            composer.end(false);
            // Widest tick label
            Iterator widthIterator = tickLabels.iterator();
            // tickLabels always holds the ten layouts built from the range above, so this check
            // and the two below do not throw.
            if (!widthIterator.hasNext()) {
                throw new NoSuchElementException();
            }
            // TextLayoutResult.size packs the width into the high 32 bits and the height into the
            // low 32 bits; this loop reads the widths.
            int maxWidth = (int) (((TextLayoutResult) widthIterator.next()).size >> 32);
            while (widthIterator.hasNext()) {
                int width = (int) (((TextLayoutResult) widthIterator.next()).size >> 32);
                if (maxWidth < width) {
                    maxWidth = width;
                }
            }
            float labelWidth = maxWidth;
            // The meter's width is the caption's width plus the width of the widest tick label.
            float totalWidth = (int) (caption.size >> 32) + labelWidth;
            // Largest baseline among tick labels and caption
            Iterator baselineIterator = tickLabels.iterator();
            if (!baselineIterator.hasNext()) {
                throw new NoSuchElementException();
            }
            float maxBaseline = ((TextLayoutResult) baselineIterator.next()).baseline;
            while (baselineIterator.hasNext()) {
                maxBaseline = Math.max(maxBaseline, ((TextLayoutResult) baselineIterator.next()).baseline);
            }
            float captionBaseline = caption.baseline;
            // ascent is the tallest baseline among all eleven layouts.
            float ascent = Math.max(maxBaseline, captionBaseline);
            // Largest part below the baseline
            Iterator descentIterator = tickLabels.iterator();
            if (!descentIterator.hasNext()) {
                throw new NoSuchElementException();
            }
            TextLayoutResult firstLabel = (TextLayoutResult) descentIterator.next();
            float maxDescent = (int) (firstLabel.size & 0xffffffffL) - firstLabel.baseline;
            while (descentIterator.hasNext()) {
                TextLayoutResult label = (TextLayoutResult) descentIterator.next();
                maxDescent = Math.max(maxDescent, (int) (label.size & 0xffffffffL) - label.baseline);
            }
            // Row height is the largest ascent plus the largest descent, where descent is height
            // minus baseline. For example, tick height 50 with baseline 38 and caption height 48
            // with baseline 40 give ascent 40, descent 12 and rowHeight 52.
            float rowHeight = Math.max(maxDescent, (int) (caption.size & 0xffffffffL) - captionBaseline) + ascent;
            // Infinite or NaN levels fail the first test and give 0. Otherwise level is scaled by
            // 3500/1965 and clamped, so 0.2807 gives about 0.5 and anything from about 0.5614 up
            // gives 1.
            float progress = Math.abs(level) <= Float.MAX_VALUE ? MathUtils.coerceInFloat(3500.0F * level / 1965.0F, 0.0F, 1.0F) : 0.0F;
            // If the easing maps 0..1 onto 0..1, scaled runs from 1.0 to 10.0.
            float scaled = MotionDefaults.STANDARD.transform(progress) * 9.0F + 1.0F;
            // Worked case: scaled 4.37 gives lower 4, upper 5, fraction 0.37 and tenths 44. At
            // scaled 10, both bounds are 10 and fraction is 0.
            int lower = MathUtils.coerceInInt((int) (float) Math.floor(scaled), 1, 10);
            boolean colorChanged = true;
            int upper = lower + 1;
            if (upper > 10) {
                upper = 10;
            }
            float fraction = MathUtils.coerceInFloat(scaled - lower, 0.0F, 1.0F);
            int tenths = UiHelpers.roundToInt(scaled * 10.0F);
            // Integer division and remainder split tenths into the whole digit and the tenth
            // digit, so 44 becomes 4.4 and 100 becomes 10.0.
            String levelText = tenths / 10 + "." + tenths % 10 + "";
            // The meter is as tall as the computed row height, converted with the density's
            // pxToDp.
            ChainedElement sizedModifier = androidx.compose.foundation.layout.I.OO(modifier, density.pxToDp(rowHeight));
            composer.startReplaceGroup(5004770);
            boolean textChanged = composer.changed(levelText);
            Object semanticsValue = composer.rememberedValue();
            // The semantics callback depends only on levelText, so it is rebuilt only when the
            // shown value changes.
            if (textChanged || semanticsValue == empty) {
                semanticsValue = new LevelSemantics(4, levelText);
                composer.updateRememberedValue(semanticsValue);
            }
            Function1 semantics = (Function1) semanticsValue;
            composer.end(false);
            ChainedElement canvasModifier = SemanticsExt.appendSemantics(sizedModifier, false, semantics);
            composer.startReplaceGroup(-1224400529);
            // For colour it reuses the field computed above instead of comparing again. A value of
            // 32 means changed; any other value under 0x70 leaves colour out of the check.
            boolean drawInvalid = composer.changed(totalWidth) | composer.changed(rowHeight) | composer.changedInstance(tickLabels) | composer.changed(lower) | ((dirty & 0x70) != 32 ? false : colorChanged)
                    | composer.changed(fraction) | composer.changed(labelWidth) | composer.changed(ascent) | composer.changed(upper) | composer.changedInstance(caption);
            Object drawValue = composer.rememberedValue();
            // The drawer receives every layout number, both level bounds and the colour, so a
            // change in any of them rebuilds it.
            if (drawInvalid || drawValue == empty) {
                LevelMeterDrawer drawer = new LevelMeterDrawer(totalWidth, rowHeight, tickLabels, lower, color, fraction, labelWidth, ascent, upper, caption);
                composer.updateRememberedValue(drawer);
                drawValue = drawer;
            }
            Function1 onDraw = (Function1) drawValue;
            composer.end(false);
            StreamUtils.ComposeSurface(canvasModifier, onDraw, composer, 0);
        }
        ComposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart block reruns the meter with the same level, colour, modifier and changed
            // bits.
            scope.block = new LevelMeterRestarter(level, color, modifier, changed);
        }
    }

    /** The asset names of the bands' animated icons, by band index ({@link #labels}). */
    public static final List PRESET_LABELS = labels;
}
