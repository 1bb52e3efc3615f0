/*
 * Lays out numeric text as fixed-width digit columns and falls back to plain text for strings
 * longer than 100 characters or that NumericText.parseNumber cannot read. drawChart picks the
 * path. On the numeric path it resolves style and color and calls chartLayout for an ItemRenderer,
 * which it installs as the measure policy and draw callback of a layout node. chartLayout
 * remembers two maps and a ScaleHolder keyed on measurer, style and density, places glyphs into a
 * ChartFrame, and starts an effect that drives a mutable visual frame. formatMeasurement is the
 * cache lookup behind every width and baseline figure, and contentOrFallback can provide one
 * measurer through cacheLocal for nested content.
 */
package app.ui;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;
import android.view.View;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.NoSuchElementException;

/**
 * Measures text glyph by glyph and draws it as aligned columns; long or
 * non-numeric text falls back to a plain text renderer.
 */
public abstract class ChartLayoutKt {

    /**
     * Composition local carrying a TextMeasurer; chartLayout uses the provided value and creates
     * its own measurer only when the local yields null.
     */
    public static final CompositionKey cacheLocal;

    static {
        DefaultValueFactory factory = new DefaultValueFactory(3);
        cacheLocal = new CompositionKey(factory);
    }

    /**
     * Memoizes one layout per string: the first request measures with the given style and stores
     * the result, and later requests return the stored layout whatever style is passed. The map
     * must therefore be dropped whenever measurer, style or density change, which chartLayout does
     * by remembering the map under those keys. Callers read the width from the high 32 bits of
     * size and the height from the low 32 bits.
     */
    public static final LabelLayout formatMeasurement(Map glyphCache, TextMeasurer labelMeasurer, TextStyle style, String str) {

        Object cachedData = glyphCache.get(str);

        if (cachedData == null) {
            cachedData = TextMeasurer.measure(labelMeasurer, str, style, 992);
            glyphCache.put(str, cachedData);
        }

        return (LabelLayout) cachedData;
    }

    /**
     * Provides a label measurer to {@code content} unless an enclosing one is already present.
     */
    public static final void contentOrFallback(ContentSlot content, Composer composer, int changed) {
        StringDecoders.decode(new byte[]{}, new byte[]{});
        // The restart group lets the runtime re-run this function alone; each exit stores a
        // ContentUpdate in the scope so the rerun gets the same content and flags.
        composer.startRestartGroup(-785337568);
        // The body is skipped only when the low two change bits read 2, meaning the caller reports
        // content unchanged, and the composer allows skipping.
        if ((changed & 3) != 2 || !composer.getSkipping()) {
            composer.startReplaceableGroup(1204843902);
            StringDecoders.decode(new byte[]{}, new byte[]{});
            CompositionKey local = cacheLocal;
            // An enclosing provider already supplied a measurer, so content runs directly; the
            // early return must close both the replaceable and the restart group itself.
            if (composer.consume(local) != null) {
                content.invoke(composer, 6);
                composer.end(false);
                ComposeScope scope = composer.endRestartGroup();
                if (scope != null) {
                    scope.block = new ContentUpdate(content, changed, 0);
                }
                return;
            }
            composer.end(false);
            // No measurer was found, so a new one is created and provided to content through
            // cacheLocal.
            EffectsKt.provideContent(local.createRequest(WaveFactory.createMeasurer(256, composer, 6, 0)), content, composer, 56);
        } else {
            composer.skipToGroupEnd();
        }
        ComposeScope scope = composer.endRestartGroup();
        if (scope != null) scope.block = new ContentUpdate(content, changed, 1);
    }

    /**
     * Builds and remembers the ItemRenderer for a numeric string. Bit 8 of defaults resets label
     * to null and bit 16 sets animated to true. The label is tokenized only so that slot widths
     * also fit it, while only text's glyphs are placed. Every cache here lives as long as
     * measurer, painter and density stay equal.
     */
    public static final ItemRenderer chartLayout(final String text, Double number, TextStyle painter, String label, boolean animated, Composer composer, final int changed, int defaults) {
        Intrinsics.checkNotNullParameter(text, StringDecoders.decode(new byte[]{}, new byte[]{}));
        composer.startReplaceableGroup(336103489);
        if ((defaults & 8) != 0) {
            label = null;
        }
        boolean animated2 = (defaults & 16) != 0 ? true : animated;
        StringDecoders.decode(new byte[]{}, new byte[]{});
        // A measurer provided through cacheLocal is shared; otherwise one is created inside this
        // composition.
        TextMeasurer measurer = (TextMeasurer) composer.consume(cacheLocal);
        composer.startReplaceableGroup(872914351);
        TextMeasurer labelMeasurer = measurer;
        if (measurer == null) {
            labelMeasurer = WaveFactory.createMeasurer(64, composer, 6, 0);
        }
        composer.end(false);
        CompositionKey compositionLocal = LocalProviders.densityKey;
        StringDecoders.decode(new byte[]{}, new byte[]{});
        DensityConverter density = (DensityConverter) composer.consume(compositionLocal);
        // All later caches are keyed on, and measure with, this copied style rather than the
        // caller's one.
        painter = TextStyle.copyWithFeatures(painter, Brushes.UNSPECIFIED, 0L, null, null,
                ListUtils.mergeWith(CollectionUtils.listOfNonNull(new String[]{}),
                        StringDecoders.decode(new byte[]{}, new byte[]{}), null, null, null, 62),
                0L, 0L, null, 16777150);
        composer.startReplaceableGroup(-1746271574);

        // Cached layouts depend on measurer, style and density, so a change to any of them
        // replaces the whole map instead of patching entries.
        boolean glyphCondition = composer.changed(labelMeasurer) | composer.changed(painter) | composer.changed(density);

        Object glyphCacheMap = composer.rememberedValue();
        EmptyMarker glyphKey = Composables.EMPTY;

        // EMPTY is returned on first composition, when nothing is remembered yet.
        if (glyphCondition || glyphCacheMap == glyphKey) {
            glyphCacheMap = new LinkedHashMap<>();
            composer.updateRememberedValue(glyphCacheMap);
        }

        Map glyphCache = (Map) glyphCacheMap;
        composer.end(false);
        composer.startReplaceableGroup(-1746271574);

        // Remembered separately under the same keys, so glyphWidthMap is a distinct map from
        // glyphCache.
        boolean styleCondition = composer.changed(labelMeasurer) | composer.changed(painter) | composer.changed(density);

        Object styleCacheMap = composer.rememberedValue();
        if (styleCondition || styleCacheMap == glyphKey) {
            styleCacheMap = new LinkedHashMap<>();
            composer.updateRememberedValue(styleCacheMap);
        }

        Map glyphWidthMap = (Map) styleCacheMap;
        composer.end(false);

        // Widest of the single-digit labels; every digit is later given that width.
        IndexIterator digits = new IntRangeValue(9).iterator();
        if (!digits.hasNext) {
            throw new NoSuchElementException();
        }
        // Width is the high half of the packed size: 0x0000001E_00000028 gives width 30 (and
        // height 40).
        int widthRes = (int) (formatMeasurement(glyphCache, labelMeasurer, painter, String.valueOf(digits.nextInt())).size >> 32);
        while (digits.hasNext) {
            int itemRes = (int) (formatMeasurement(glyphCache, labelMeasurer, painter, String.valueOf(digits.nextInt())).size >> 32);
            if (widthRes < itemRes) {
                widthRes = itemRes;
            }
        }
        float glyphWidth = widthRes;

        Iterator it7 = Lists.asList(new String[]{}).iterator();

        if (!it7.hasNext()) {
            throw new NoSuchElementException();
        }
        // symbolWidth is the widest of the listed strings, found the same way as glyphWidth.
        int symbolRes = (int) (formatMeasurement(glyphCache, labelMeasurer, painter, (String) it7.next()).size >> 32);
        while (it7.hasNext()) {
            int itemRes = (int) (formatMeasurement(glyphCache, labelMeasurer, painter, (String) it7.next()).size >> 32);

            if (symbolRes < itemRes) {
                symbolRes = itemRes;
            }
        }
        float symbolWidth = symbolRes;

        // Every digit string maps to the one shared width, so a value's columns do not shift when
        // its digits change.
        IndexIterator iterator = new IntRangeValue(9).iterator();

        while (iterator.hasNext) {
            int digit = iterator.nextInt();
            Float width = glyphWidth;
            glyphWidthMap.put(String.valueOf(digit), width);
        }

        composer.startReplaceableGroup(-1746271574);
        boolean accumulatorCondition = (composer.changed(labelMeasurer) | composer.changed(painter)) | composer.changed(density);
        Object scaleAccumulator = composer.rememberedValue();
        if (accumulatorCondition || scaleAccumulator == glyphKey) {
            // The accumulator captures both widths, both maps, the measurer and the style; it is
            // rebuilt under the same keys, so it refers to the maps remembered alongside it.
            scaleAccumulator = new ScaleHolder(new MaxScaleAccumulator(glyphWidth, symbolWidth, glyphWidthMap, glyphCache, labelMeasurer, painter));

            composer.updateRememberedValue(scaleAccumulator);
        }

        final ScaleHolder scaleHolder = (ScaleHolder) scaleAccumulator;
        composer.end(false);
        composer.startReplaceableGroup(-1746271574);
        // Each parameter has a 3-bit change slot. For text: bits 0 (unknown) give 0^6=6 > 4, so
        // composer.changed(text) decides; bits 4 mean the caller reports a change; bits 2 give 4,
        // which is neither, so text counts as unchanged.
        int textBits = (changed & 14) ^ 6;
        // The label slot sits at mask 3072 and follows the same rule; the frame is also rebuilt
        // when the ScaleHolder instance is replaced.
        boolean frameCondition = (textBits > 4 && composer.changed(text) || (changed & 6) == 4)
                | (((changed & 7168) ^ 3072) > 2048 && composer.changed(label) || (changed & 3072) == 2048)
                | composer.changed(scaleHolder);

        Object renderer = composer.rememberedValue();

        if (frameCondition || renderer == glyphKey) {
            scaleHolder.getClass();
            StringDecoders.decode(new byte[]{}, new byte[]{});

            ArrayList series = NumericText.tokenize(text);

            Iterable labelSeries;
            if (label != null) {
                labelSeries = NumericText.tokenize(label);
            } else {
                labelSeries = null;
            }

            // Text and label entries are walked together, so a slot's width fits whichever of the
            // two is wider.
            Iterator iterator2 = ListUtils.combine(series, labelSeries == null ? EmptyList.INSTANCE : labelSeries).iterator();
            // counts belongs to the remembered ScaleHolder and outlives a single frame
            // computation, so slot widths only grow until measurer, style or density change.
            LinkedHashMap counts = scaleHolder.counts;
            MaxScaleAccumulator accumulator = scaleHolder.accumulator;

            // First pass: widest total per entry name across the text and the label.
            while (iterator2.hasNext()) {

                LabelEntry labelEntry = (LabelEntry) iterator2.next();

                String entryName = labelEntry.name;

                Float storedWidth = (Float) counts.get(entryName);
                float currentWidth = storedWidth != null ? storedWidth.floatValue() : 0.0F;
                Iterator it4 = labelEntry.items.iterator();

                double entryWidth = 0.0d;

                while (it4.hasNext()) {
                    // accumulateMax returns each item's width as a Number; the sum is kept in
                    // double and narrowed once.
                    entryWidth += ((Number) accumulator.accumulateMax((LabelItem) it4.next())).floatValue();
                }
                // Example: a stored width of 30 and a new total of 24 keep 30; a new total of 36
                // raises it to 36.
                counts.put(entryName, Math.max(currentWidth, (float) entryWidth));
            }

            ArrayList arrayList = new ArrayList<>();
            float offset = 0.0F;

            // Second pass: place the text's glyphs, right-aligning stacked entries within their slot.
            Iterator iterator3 = series.iterator();

            while (iterator3.hasNext()) {

                LabelEntry labelEntry2 = (LabelEntry) iterator3.next();
                double entrySum = 0.0d;
                Iterator it5 = labelEntry2.items.iterator();

                while (it5.hasNext()) {
                    entrySum += ((Number) accumulator.accumulateMax((LabelItem) it5.next())).floatValue();
                }

                float entryWidth = (float) entrySum;

                String entryName = labelEntry2.name;

                float lead;
                // Stacked entries are right-aligned in their slot: with a slot width of 40 and an
                // entry width of 25, lead is 15, so the first glyph starts at offset + 15.
                if (labelEntry2.stacked) {
                    Float total = (Float) counts.get(entryName);

                    // When counts has no width for the name, lead becomes 0.
                    lead = (total != null ? total.floatValue() : entryWidth) - entryWidth;
                } else {
                    lead = 0.0F;
                }

                float f3 = lead + offset;

                Iterator itemIterator = labelEntry2.items.iterator();

                while (itemIterator.hasNext()) {
                    LabelItem item = (LabelItem) itemIterator.next();
                    arrayList.add(new PlacedNumericGlyph(item, f3));
                    // Each glyph is placed at the running x position, and the position then
                    // advances by that glyph's own width.
                    f3 += ((Number) accumulator.accumulateMax(item)).floatValue();
                }

                Float slotWidth = (Float) counts.get(entryName);

                // Advancing by the slot width, not the entry width, keeps later entries in the
                // same column across values; the final offset is the frame's total width.
                offset += slotWidth != null ? slotWidth.floatValue() : entryWidth;

            }

            // The frame is cached, and rebuilt only when text, label or the ScaleHolder change.
            ChartFrame frame = new ChartFrame(text, arrayList, offset);
            composer.updateRememberedValue(frame);
            renderer = frame;

        }

        ChartFrame chartFrame = (ChartFrame) renderer;
        composer.end(false);

        Double resolvedNumber;
        if (number != null) {
            // NaN fails this comparison and infinities exceed MAX_VALUE, so both fall back to
            // parsing text; a finite number such as 12.5 is used as given.
            if (Math.abs(number.doubleValue()) <= Double.MAX_VALUE) {
                resolvedNumber = number;
            } else {
                resolvedNumber = null;
            }
            if (resolvedNumber == null) {
                resolvedNumber = NumericText.parseNumber(text);
            }
        } else {
            resolvedNumber = NumericText.parseNumber(text);
        }

        composer.startReplaceableGroup(1849434622);
        Object renderState = composer.rememberedValue();

        // The state is created only on first composition and is not keyed on the frame; later
        // frames reach it only through holders of visualFrame, such as the ItemTransitionAnimation
        // built below.
        if (renderState == glyphKey) {

            renderState = StateFactory.mutableStateOf(NumericText.buildVisualFrame(chartFrame, resolvedNumber));

            composer.updateRememberedValue(renderState);
        }

        MutableValue visualFrame = (MutableValue) renderState;
        Object animatableState = StringFormatter.cachedValue(1849434622, composer, false);

        if (animatableState == glyphKey) {

            // The animatable value starts at 1.0f.
            animatableState = ScopeProvider.create(1.0f);
            composer.updateRememberedValue(animatableState);

        }

        StateStore alphaAnimatable = (StateStore) animatableState;
        composer.end(false);

        // Measuring every glyph of the current visual frame warms glyphCache, so the baseline and
        // height scans below include them.
        Iterator iterator5 = ((NumericTextFrame) visualFrame.getValue()).cells.iterator();

        while (iterator5.hasNext()) {
            Iterator it8 = ((NumericRow) iterator5.next()).glyphs.iterator();
            while (it8.hasNext()) {
                formatMeasurement(glyphCache, labelMeasurer, painter, ((NumericGlyphLayer) it8.next()).text);
            }
        }


        // maxOfTop is the largest baseline and maxOfBottom the largest height minus baseline.
        // Layouts (baseline 30, height 40) and (28, 44) give 30 and max(10, 16) = 16, so the line
        // height is 46. An empty cache leaves both at 0.
        float maxOfTop = 0, maxOfBottom = 0;

        Iterator it9 = glyphCache.values().iterator();

        if (it9.hasNext()) {

            float top = ((LabelLayout) it9.next()).baseline;

            while (it9.hasNext()) {
                top = Math.max(top, ((LabelLayout) it9.next()).baseline);
            }

            maxOfTop = top;
        }

        Iterator it11 = glyphCache.values().iterator();

        if (it11.hasNext()) {

            LabelLayout labelLayout3 = (LabelLayout) it11.next();
            // The height is the low 32 bits of the packed size.
            float max = (int) (labelLayout3.size & 4294967295L) - labelLayout3.baseline;

            while (it11.hasNext()) {

                LabelLayout labelLayout4 = (LabelLayout) it11.next();
                max = Math.max(max, (int) (labelLayout4.size & 4294967295L) - labelLayout4.baseline);
            }
            maxOfBottom = max;
        }

        CompositionKey compositionLocal2 = AndroidCompositionLocals_androidKt.oO;
        StringDecoders.decode(new byte[]{}, new byte[]{});
        View view = (View) composer.consume(compositionLocal2);
        StateResolver compositionSpec = LocalLifecycleOwnerHolder.lifecycleOwner;
        StringDecoders.decode(new byte[]{}, new byte[]{});
        NodeProvider category = (NodeProvider) composer.consume(compositionSpec);

        // These four values are handed with the effect to EffectsKt.updateIfChanged.
        Object[] keys = new Object[4];
        keys[0] = text;
        ValueWrapper shadowLocal = ElevationSupport.ShadowLocalOwner;
        StringDecoders.decode(new byte[]{}, new byte[]{});
        Boolean shadow = (Boolean) composer.consume(shadowLocal);
        // Unboxing requires the local to supply a non-null Boolean; a null would throw a
        // NullPointerException here.
        boolean shadowValue = shadow;
        Boolean animatedKey = animated2;
        keys[1] = scaleHolder;
        keys[2] = animatedKey;
        keys[3] = shadow;

        composer.startReplaceableGroup(-1224400529);

        // Animated uses the slot at mask 0xe000 with the same known-or-ask rule as text; instance
        // checks on view and lifecycle owner compare identity.
        boolean keepsAnimationCondition = (textBits > 4 && composer.changed(text) || (changed & 6) == 4)
                | composer.changedInstance(alphaAnimatable)
                | composer.changedInstance(chartFrame)
                | composer.changed(resolvedNumber)
                | (((0xe000 & changed) ^ 0x6000) > 16384 && composer.changed(animated2) || (changed & 24576) == 16384)
                | composer.changed(shadowValue)
                | composer.changedInstance(view)
                | composer.changedInstance(category);

        Object keepsAnimationMap = composer.rememberedValue();

        // The effect captures the state, frame, number, flags, view and owner, so it is rebuilt
        // whenever any of them changes.
        if (keepsAnimationCondition || keepsAnimationMap == glyphKey) {
            keepsAnimationMap = new ItemTransitionAnimation(
                    visualFrame,
                    text,
                    alphaAnimatable,
                    chartFrame,
                    resolvedNumber,
                    animated2,
                    shadowValue,
                    view,
                    category,
                    null);
            composer.updateRememberedValue(keepsAnimationMap);
        }

        TwoArgFunction animationEffect = (TwoArgFunction) keepsAnimationMap;
        composer.end(false);
        EffectsKt.updateIfChanged(keys, animationEffect, composer);

        composer.startReplaceableGroup(-1224400529);
        // The renderer depends on the animatable, both maps and the vertical metrics; it receives
        // maxOfTop + maxOfBottom as line height and maxOfTop as baseline.
        boolean maxOfTopChanged = composer.changed(alphaAnimatable) | composer.changed(glyphCache) | composer.changed(glyphWidthMap)
                | composer.changed(maxOfTop) | composer.changed(maxOfBottom);
        Object rendererMapRes = composer.rememberedValue();
        if (maxOfTopChanged || rendererMapRes == glyphKey) {
            rendererMapRes = new ItemRenderer(visualFrame, alphaAnimatable.store, glyphCache, glyphWidthMap, (maxOfTop + maxOfBottom), maxOfTop);

            composer.updateRememberedValue(rendererMapRes);
        }

        ItemRenderer chartItemRenderer = (ItemRenderer) rendererMapRes;
        composer.end(false);
        // This second end closes the replaceable group opened when chartLayout started.
        composer.end(false);
        return chartItemRenderer;
    }

    /**
     * Composable entry point. Each parameter owns a change slot in changed or changed1, and each
     * set bit in defaults asks for that parameter's default value. On long or non-numeric text it
     * delegates to ComposeFunctions.Text; otherwise it emits a layout node whose measuring and
     * drawing come from chartLayout's renderer. Both exits register a DrawChartUpdate so the
     * runtime can recompose with identical arguments.
     */
    public static final void drawChart(
            final String text,
            ChainedElement modifier,
            Double number,
            long itemSpacing,
            long flag2,
            FontWeight fontWeight,
            ColumnAlignment alignment,
            int style,
            long fontSize,
            TextStyle painter,
            String descriptor,
            Composer composer,
            final int changed,
            int changed1,
            int defaults) {
        Intrinsics.checkNotNullParameter(text, StringDecoders.decode(new byte[]{}, new byte[]{}));
        composer.startRestartGroup(-2039993267);
        int state;
        // A zero slot means the caller did not know; the composer is asked, and the slot becomes 4
        // if the value changed or 2 if it is the same.
        if ((changed & 6) == 0) {
            state = (composer.changed(text) ? 4 : 2) | changed;
        } else {
            state = changed;
        }
        boolean booleanValue = (defaults & 2) != 0;

        ChainedElement padded6dp = modifier;

        if (booleanValue) {
            // Defaulted parameters mark their slot as fixed, so they never cause recomposition.
            state |= 48;
        } else if ((changed & 48) == 0) {
            state |= composer.changed(padded6dp) ? 32 : 16;
        }

        if ((changed & 384) == 0) {
            state |= composer.changed(number) ? 256 : 128;
        }

        if ((changed & 3072) == 0) {
            state |= composer.changed(itemSpacing) ? 2048 : 1024;
        }

        if ((changed & 24576) == 0) {
            state |= composer.changed(flag2) ? 16384 : 8192;
        }

        boolean fontWeightDefault = (defaults & 32) != 0;
        FontWeight fontWeight3 = fontWeight;

        if (fontWeightDefault) {
            state |= 196608;
        } else if ((changed & 196608) == 0) {
            state |= composer.changed(fontWeight) ? 131072 : 65536;
        }

        boolean alignmentDefault = (defaults & 64) != 0;
        ColumnAlignment columnAlignment = alignment;

        if (alignmentDefault) {
            state |= 1572864;
        } else if ((changed & 1572864) == 0) {
            state |= composer.changed(alignment) ? 1048576 : 524288;
        }

        boolean styleDefault = (defaults & 128) != 0;
        if (styleDefault) {
            state |= 12582912;
        } else if ((changed & 12582912) == 0) {
            state |= composer.changed(style) ? 8388608 : 4194304;
        }

        int state1 = state | 0x6000000;
        if ((changed & 805306368) == 0) {
            state1 = state | 0x16000000;
        }

        boolean booleanValue2 = (defaults & 1024) != 0;
        int res2;
        if (booleanValue2) {
            res2 = 6;
        } else if ((changed1 & 6) == 0) {
            res2 = changed1 | (composer.changed(descriptor) ? 4 : 2);
        } else {
            res2 = changed1;
        }

        // The body is skipped only when the masked change bits of both words match the unchanged
        // pattern and the composer allows skipping.
        if ((state1 & 306783379) == 306783378 && (res2 & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            composer.startDefaults();

            int state2;
            // Bit 1 of changed with valid defaults means defaults were already applied in an
            // earlier pass, so that block is skipped and the passed values stand.
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                state2 = state1 & 0x8fffffff;
                columnAlignment = alignment;
            } else {
                // Defaults: WRAP_CONTENT modifier, no font weight, no alignment, style 1,
                // unspecified font size, painter from LocalStyle, and no descriptor.
                if (booleanValue) {
                    padded6dp = LayoutModifiers.WRAP_CONTENT;
                }
                if (fontWeightDefault) {
                    fontWeight3 = null;
                }
                if (alignmentDefault) {
                    columnAlignment = null;
                } else {
                    columnAlignment = alignment;
                }
                style = styleDefault ? 1 : style;
                fontSize = (defaults & 256) != 0 ? TextUnit.UNSPECIFIED : fontSize;
                ValueWrapper selectedSwatch = ComposeFunctions.LocalStyle;
                StringDecoders.decode(new byte[]{}, new byte[]{});
                painter = (defaults & 512) != 0 ? (TextStyle) composer.consume(selectedSwatch) : painter;
                state2 = state1 & 0x8fffffff;
                if (booleanValue2) {
                    descriptor = null;
                }
            }
            composer.endDefaults();
            composer.startReplaceableGroup(-1928428554);

            // Long or non-numeric text is drawn as plain text.
            if (text.length() > 100 || NumericText.parseNumber(text) == null) {
                int shifted = state2 >> 3;
                // The change bits are repacked into Text's own parameter slots so that its
                // skipping stays correct.
                ComposeFunctions.Text(text, padded6dp, itemSpacing, flag2, fontWeight3, null, 0L, columnAlignment, fontSize, 0, false, style, 0, painter, composer,
                        state2 & 0x7e | shifted & 0x380 | shifted & 0x1c00 | state2 & 0x70000 | state2 << 9 & 0x70000000,
                        state2 >> 24 & 0xe | state2 >> 12 & 0x1c00, 55760);
                composer.end(false);
                ComposeScope live2 = composer.endRestartGroup();
                if (live2 != null) {
                    // The early return must still register the restart block; the trailing 0 marks
                    // this exit, and the normal exit passes 1.
                    live2.block = new DrawChartUpdate(text, padded6dp, number, itemSpacing, flag2, fontWeight3, columnAlignment, style, fontSize, painter, descriptor, changed, changed1, defaults, 0);
                }
                return;
            }

            Object live3 = StringFormatter.cachedValue(1849434622, composer, false);
            EmptyMarker empty = Composables.EMPTY;

            // This flag starts false; it is passed to chartLayout as animated and to
            // ViewVisibilityChecker together with the view.
            if (live3 == empty) {
                live3 = StateFactory.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(live3);
            }

            MutableValue mutableValue2 = (MutableValue) live3;

            composer.end(false);

            CompositionKey compositionLocal = AndroidCompositionLocals_androidKt.oO;
            StringDecoders.decode(new byte[]{}, new byte[]{});
            View uiContext = (View) composer.consume(compositionLocal);

            ValueWrapper accentColorChangedListener = ComposeFunctions.LocalStyle;
            StringDecoders.decode(new byte[]{}, new byte[]{});
            // The style from LocalStyle is merged first with painter and then with a style built
            // from flag2, the font weight and the font size.
            TextStyle resolveStyle = ((TextStyle) composer.consume(accentColorChangedListener)).resolve(painter).resolve(new TextStyle(
                    0L,
                    flag2,
                    fontWeight3,
                    null, 0L, 0, fontSize, 16646137));

            composer.startReplaceableGroup(-1928412114);
            long unspecified = Brushes.UNSPECIFIED;
            long itemIndicatorColor;
            // The color is the first of itemSpacing, the resolved style color and the local
            // content color that boxDrawable does not match against UNSPECIFIED.
            if (!Brushes.boxDrawable(itemSpacing, unspecified)) {
                itemIndicatorColor = itemSpacing;
            } else if (!Brushes.boxDrawable(resolveStyle.color(), unspecified)) {
                itemIndicatorColor = resolveStyle.color();
            } else {
                ValueWrapper contentColorLocal = ContentColors.localColor;
                StringDecoders.decode(new byte[]{}, new byte[]{});
                itemIndicatorColor = ((Brushes) composer.consume(contentColorLocal)).value;
            }
            composer.end(false);

            boolean glassmorphismSpecularHighlight8 = (Boolean) mutableValue2.getValue();
            int textBits = state2 & 14;
            // Only the text and label change slots are forwarded, shifted into chartLayout's
            // layout, and its defaults stay 0, so the values resolved here are used as passed.
            ItemRenderer scaleGroup = chartLayout(text, number, resolveStyle, descriptor, glassmorphismSpecularHighlight8, composer,
                    textBits | state2 >> 3 & 0x70 | res2 << 9 & 0x1c00, 0);

            CompositionKey layoutDirection = LocalProviders.layoutDirectionKey;
            StringDecoders.decode(new byte[]{}, new byte[]{});
            LayoutDirection2 res = (LayoutDirection2) composer.consume(layoutDirection);
            ChainedElement touchAreaHelper = androidx.compose.ui.graphics.o.O(padded6dp, 0.0F, 0.0F, 0.0F, null, false, 131071);

            composer.startReplaceableGroup(5004770);

            // The semantics callback is rebuilt only when the caller reports text as changed (slot
            // 4).
            boolean satisfied = textBits == 4;

            Object rememberedValue = composer.rememberedValue();
            if (satisfied || rememberedValue == empty) {
                rememberedValue = new DispatchCallback(0, text);
                composer.updateRememberedValue(rememberedValue);
            }

            Function1 function1 = (Function1) rememberedValue;

            composer.end(false);

            ChainedElement updateDispatcher = Semantics.semantics(touchAreaHelper, false, function1);

            composer.startReplaceableGroup(-1633490746);

            boolean glassmorphismGlarePattern7 = composer.changedInstance(uiContext);
            Object rememberedValue2 = composer.rememberedValue();
            // The visibility callback is tied to the view instance and is rebuilt when a different
            // view is provided.
            if (glassmorphismGlarePattern7 || rememberedValue2 == empty) {
                rememberedValue2 = new ViewVisibilityChecker(uiContext, mutableValue2, 0);
                composer.updateRememberedValue(rememberedValue2);
            }

            Function1 function12 = (Function1) rememberedValue2;
            composer.end(false);

            ChainedElement modifierIncreaseRad = androidx.compose.ui.layout.o.I(
                    updateDispatcher, function12);

            composer.startReplaceableGroup(5004770);
            boolean rendererChanged = composer.changed(scaleGroup);
            Object rememberedValue3 = composer.rememberedValue();

            if (rendererChanged || rememberedValue3 == empty) {
                // The renderer is wrapped as the node's measure policy and replaced whenever
                // chartLayout returns a different renderer.
                rememberedValue3 = new LayoutPolicy(0, scaleGroup);
                composer.updateRememberedValue(rememberedValue3);
            }

            IntrinsicMeasurePolicy policy = (IntrinsicMeasurePolicy) rememberedValue3;
            composer.end(false);
            StringDecoders.decode(new byte[]{}, new byte[]{});

            final int localGlarePos = composer.compoundKeyHash;
            final Renderable localMagentaTint = composer.getCurrentCompositionLocalMap();
            final ChainedElement modifierLengthenTouch = ComposeUtil.materialize(composer, modifierIncreaseRad);
            BoxFactory.Companion.getClass();
            final DefaultLocal factory = Defaults8.nodeFactory;
            StringDecoders.decode(new byte[]{}, new byte[]{});

            composer.startNode();

            // A node is created while inserting and reused otherwise; policy, locals and modifier
            // are then written onto it.
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }

            ComposeUpdater.set(composer, Defaults8.colorPressed, policy);
            ComposeUpdater.set(composer, Defaults8.colorEnd, localMagentaTint);
            setItemTouchHelper setItemTouchHelper = Defaults8.colorDisabled;

            // The compound key hash is written only for a new node or when it differs from the
            // remembered one.
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), localGlarePos)) {
                StringFormatter.updateNode(localGlarePos, composer, localGlarePos, setItemTouchHelper);
            }
            ComposeUpdater.set(composer, Defaults8.colorStart, modifierLengthenTouch);
            FillElement fillElement = androidx.compose.foundation.layout.I.l;

            composer.startReplaceableGroup(-1224400529);

            // The mask 0x380000 test reads the alignment slot; the draw callback also follows
            // renderer, style, layout direction and color.
            boolean drawerChanged = composer.changed(scaleGroup)
                    | (state2 & 0x380000) == 1048576
                    | composer.changed(resolveStyle)
                    | composer.changed(res.ordinal())
                    | composer.changed(itemIndicatorColor);

            Object rememberedValue5 = composer.rememberedValue();
            if (drawerChanged || rememberedValue5 == empty) {
                rememberedValue5 = new TextSelectionDrawer(scaleGroup, columnAlignment, resolveStyle, res, itemIndicatorColor);
                composer.updateRememberedValue(rememberedValue5);
            }
            Function1 function13 = (Function1) rememberedValue5;
            composer.end(false);
            LayoutDimensions.drawDefault(fillElement, function13, composer, 6);
            // This closes the node started above.
            composer.end(true);
        }

        ComposeScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // The restart block reuses the resolved values, with the original change and default
            // bits, for the next recomposition.
            endRestartGroup.block = new DrawChartUpdate(text, padded6dp, number, itemSpacing, flag2, fontWeight3, columnAlignment, style, fontSize, painter, descriptor, changed, changed1, defaults, 1);
        }
    }
}
