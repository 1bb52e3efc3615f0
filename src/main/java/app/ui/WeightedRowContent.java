/*
 * Composes a text scale setting inside an outer layout node. The node holds a header row with a
 * title and a surface built from the current scale, a description line, a slider clamped to
 * 0.8–1.2, and a row of four preset chips. Each node is emitted with the same sequence: startNode,
 * create or reuse, then set the measure policy, composition locals, compound key and modifier, and
 * finally close it with end. The slider and chip callbacks are remembered, so they are rebuilt
 * only when their inputs change.
 */
package app.ui;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import androidx.compose.foundation.layout.LayoutWeightElement;

public final class WeightedRowContent implements TripleFunction {
    /**
     * Supplies every string shown: the title, the name and the four preset labels.
     */
    public final ScaleLabels theme;
    /**
     * The current scale, which drives the slider position, the header surface and which preset
     * chip is highlighted.
     */
    public final float scale;
    /**
     * Passed both to the slider callback and to each chip's click handler, and both callbacks are
     * remembered against it.
     */
    public final Function1 onValueChange;

    public WeightedRowContent(ScaleLabels theme, float scale, Function1 onValueChange) {
        this.theme = theme;
        this.scale = scale;
        this.onValueChange = onValueChange;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        ComposeScope4 composeScope2 = (ComposeScope4) obj;
        Composer composer = (Composer) obj2;
        // Only bits 0x11 of the flags are tested. For example, 16 or 18 gives 16 and allows
        // skipping, while 17 gives 17 and goes on to full composition.
        int changedFlags = ((Number) obj3).intValue();
        Preconditions.checkNotNullParameter(composeScope2,
                StringDecoders.decode(new byte[]{},
                new byte[]{}));
        // Nothing changed and the composer allows skipping: skip the whole group.
        if ((changedFlags & 0x11) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            ChainedElement modifier = NoOpModifier.INSTANCE;
            ChainedElement padded = androidx.compose.foundation.layout.o.ooO(modifier, 12);
            StringDecoders.decode(new byte[]{},
                    new byte[]{});
            IntrinsicMeasurePolicy columnPolicy = Box.maybeCachedBoxMeasurePolicy(Shapes.ALIGN_CENTER, Alignment3.TOP_BIAS, composer, 0);
            StringDecoders.decode(new byte[]{},
                    new byte[]{});
            // The key hash and composition locals are read before startNode, so they belong to the
            // node about to be emitted.
            int keyHash = composer.compoundKeyHash;
            Renderable density = composer.getCurrentCompositionLocalMap();
            ChainedElement columnModifier = Preconditions.materialize(composer, padded);
            LayoutNode.Constructor.getClass();
            // The same factory is used for all three nodes emitted here.
            DefaultLocal factory = NodeKeys.ROOT;
            StringDecoders.decode(new byte[]{},
                    new byte[]{});
            composer.startNode();
            // When inserting, a new node is created. Otherwise the existing node in this slot is
            // reused, and only the setters below update it.
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            ApplierBlock setMeasurePolicy = NodeKeys.SET_MEASURE_POLICY;
            SetDensityApplier.set(composer, setMeasurePolicy, columnPolicy);
            ApplierBlock setDensity = NodeKeys.SET_DENSITY;
            SetDensityApplier.set(composer, setDensity, density);
            ApplierBlock reconcileKey = NodeKeys.RECONCILE_KEY;
            // The compound key is recorded only on insertion or when the remembered key differs,
            // so recomposing at the same position skips this step.
            if (composer.inserting || !Preconditions.areEqual(composer.rememberedValue(), keyHash)) {
                StringFormatter.recordKey(keyHash, composer, keyHash, reconcileKey);
            }
            ApplierBlock setModifier = NodeKeys.SET_MODIFIER;
            SetDensityApplier.set(composer, setModifier, columnModifier);
            StringDecoders.decode(new byte[]{}, new byte[]{});
            ChainedElement headerModifier = androidx.compose.foundation.layout.I.oO(modifier, 1.0F);
            CombinedSource horizontal = Shapes.DIST_BETWEEN;
            VerticalBias vertical = Alignment3.CENTER_HORIZONTAL_BIAS;
            StringDecoders.decode(new byte[]{},
                    new byte[]{});
            RowMeasurePolicy headerPolicy = RememberCache.rememberState(horizontal, vertical, composer, 54);
            StringDecoders.decode(new byte[]{},
                    new byte[]{});
            int headerKeyHash = composer.compoundKeyHash;
            Renderable headerDensity = composer.getCurrentCompositionLocalMap();
            ChainedElement headerMaterialized = Preconditions.materialize(composer, headerModifier);
            StringDecoders.decode(new byte[]{}, new byte[]{});
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            SetDensityApplier.set(composer, setMeasurePolicy, headerPolicy);
            SetDensityApplier.set(composer, setDensity, headerDensity);
            if (composer.inserting || !Preconditions.areEqual(composer.rememberedValue(), headerKeyHash)) {
                StringFormatter.recordKey(headerKeyHash, composer, headerKeyHash, reconcileKey);
            }
            SetDensityApplier.set(composer, setModifier, headerMaterialized);
            StringDecoders.decode(new byte[]{}, new byte[]{});
            ScaleLabels labels = theme;
            String title = labels.title;
            long titleSize = ComposeHelpers.intToLongBits(13);
            FontWeight semiBold = FontWeight.SemiBoldValue;
            Texts.text(title, null, ((AppStrings) composer.consume(DimensionResolver.LOCAL)).onSurface, titleSize, semiBold, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 199680, 0,
                    131026);
            // spacing (4) is reused for the header surface corners, for the description and slider
            // modifiers, and for the options row shape.
            float spacing = 4;
            float currentScale = this.scale;
            // The header surface is filled with the primary colour at 15% alpha, and its content
            // is a composable lambda built from the current scale.
            AudioAttributesFactory.surface(null, Shapes.roundedCorners(spacing), Color3.copyWithAlpha(0.15F, ColorSchemeKt.getPrimary(composer)), 0L, 0.0F, 0.0F, null, null, false, null,
                    Composables.composableLambda(-884266879, new ScaleLabelContent(currentScale), composer), composer, 0, 6, 1017);
            // Closes the header row node, while the outer node stays open for the remaining
            // children.
            composer.end(true);
            long descriptionSize = ComposeHelpers.intToLongBits(10);
            long onSurface = ColorSchemeKt.getOnSurface(composer);
            ChainedElement descriptionModifier = androidx.compose.foundation.layout.o.OoO(modifier, 0.0F, 2, 0.0F, spacing, 5);
            Texts.text(labels.name, descriptionModifier, onSurface, descriptionSize, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 3120, 0, 131056);
            // The slider shows the clamped value, e.g. a scale of 1.5 shows as 1.2 and 0.5 as 0.8,
            // while the preset chips compare against the unclamped scale.
            float sliderValue = MathUtils.coerceInFloat(currentScale, 0.8F, 1.2F);
            FloatRange floatRange = new FloatRange(0.8F, 1.2F);
            long primary = ColorSchemeKt.getPrimary(composer);
            float trackHeight = 32;
            ChainedElement sliderModifier = androidx.compose.foundation.layout.o.oOO(androidx.compose.foundation.layout.I.oO(modifier, 1.0F), 0.0F,
                    spacing, 1);
            composer.startReplaceableGroup(5004770);
            Function1 function1 = this.onValueChange;
            boolean changed = composer.changed(function1);
            Object remembered = composer.rememberedValue();
            EmptyMarker empty = RememberSentinel.EMPTY;
            // The change callback is rebuilt only when onValueChange changes or nothing has been
            // remembered yet, which keeps the slider's argument stable across recompositions.
            if (changed || remembered == empty) {
                remembered = new SliderChangeLambda(function1, 0);
                composer.updateValue(remembered);
            }
            Function1 onSliderChange = (Function1) remembered;
            Object rememberedFormatter = StringFormatter.rememberKeyed(1849434622, composer, false);
            // The formatter has no inputs, so it is created only when the remembered slot holds
            // the empty marker.
            if (rememberedFormatter == empty) {
                rememberedFormatter = new ValueFormatter(3);
                composer.updateValue(rememberedFormatter);
            }
            Function1 valueFormatter = (Function1) rememberedFormatter;
            // Closes the group around the two remembered slider callbacks before the slider itself
            // is composed.
            composer.end(false);
            ComposeSupport.composableSlider(sliderValue, floatRange, onSliderChange, sliderModifier, null, null, valueFormatter, primary, 0.05F, false, trackHeight, false, null, false, false, composer, 102239232, 6,
                    31280);
            ChainedElement optionsModifier = androidx.compose.foundation.layout.I.oO(modifier, 1.0F);
            Shape corner = Shapes.createDefaultCorner(spacing);
            StringDecoders.decode(new byte[]{}, new byte[]{});
            RowMeasurePolicy optionsPolicy = RememberCache.rememberState(corner, vertical, composer, 54);
            StringDecoders.decode(new byte[]{}, new byte[]{});
            int optionsKeyHash = composer.compoundKeyHash;
            Renderable optionsDensity = composer.getCurrentCompositionLocalMap();
            ChainedElement optionsMaterialized = Preconditions.materialize(composer, optionsModifier);
            StringDecoders.decode(new byte[]{},
                    new byte[]{});
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            SetDensityApplier.set(composer, setMeasurePolicy, optionsPolicy);
            SetDensityApplier.set(composer, setDensity, optionsDensity);
            if (composer.inserting || !Preconditions.areEqual(composer.rememberedValue(), optionsKeyHash)) {
                StringFormatter.recordKey(optionsKeyHash, composer, optionsKeyHash, reconcileKey);
            }
            SetDensityApplier.set(composer, setModifier, optionsMaterialized);
            StringDecoders.decode(new byte[]{}, new byte[]{});
            // All four presets lie inside the slider's 0.8–1.2 range.
            AppLabel[] options = new AppLabel[4];
            options[0] = new AppLabel(0.85F, labels.small);
            options[1] = new AppLabel(0.92F, labels.medium);
            options[2] = new AppLabel(1.0F, labels.large);
            options[3] = new AppLabel(1.1F, labels.xlarge);
            Iterable optionList = Lists.listOf(options);
            composer.startReplaceableGroup(1110002774);
            // One selectable chip per preset scale; the closest one is highlighted.
            for (AppLabel appLabel : (Iterable<AppLabel>) optionList) {
                float floatValue = ((Number) appLabel.first).floatValue();
                String optionLabel = (String) appLabel.second;
                boolean selected;
                // A chip is selected when the scale is within 0.025 of its value. For example, 0.9
                // selects 0.92 (difference 0.02), but 0.95 selects no chip, since it is 0.03 from
                // 0.92 and 0.05 from 1.0. Neighbouring presets are at least 0.07 apart, so at most
                // one chip is selected.
                if (Math.abs(currentScale - floatValue) < 0.025F) {
                    selected = true;
                } else {
                    selected = false;
                }
                RoundedShape optionShape = Shapes.roundedCorners(6);
                long background;
                if (selected) {
                    // Each colour branch runs in its own group with a distinct key, so a chip that
                    // changes between selected and unselected swaps groups without mismatching
                    // slots.
                    composer.startReplaceableGroup(1852508478);
                    background = Color3.copyWithAlpha(0.2F, ColorSchemeKt.getPrimary(composer));
                    composer.end(false);
                } else {
                    composer.startReplaceableGroup(1852510067);
                    background = ((AppStrings) composer.consume(DimensionResolver.LOCAL)).surfaceVariant;
                    composer.end(false);
                }
                float borderWidth = (float) 0.5;
                long borderColor;
                if (selected) {
                    borderColor = StringFormatter.groupedColor(composer, 1852514802, composer, false);
                } else {
                    composer.startReplaceableGroup(1852516286);
                    borderColor = Color3.copyWithAlpha(0.2F, ((AppStrings) composer.consume(DimensionResolver.LOCAL)).outline);
                    composer.end(false);
                }
                Brush border = ScopeProvider.stroke(borderWidth, borderColor);
                if (!(1.0F > 0.0)) {
                    FailureChecks.failArgument("invalid weight; must be greater than zero");
                }
                // Each chip gets weight 1 with fill, so the four chips share the row width
                // equally.
                LayoutWeightElement layoutWeightElement = new LayoutWeightElement(1.0F, true);
                composer.startReplaceableGroup(-1633490746);
                // The bitwise or makes both changed checks run every time, so both inputs are
                // recorded even when the first one already reports a change.
                boolean handlerChanged = composer.changed(function1) | composer.changed(floatValue);
                Object rememberedHandler = composer.rememberedValue();
                if (handlerChanged || rememberedHandler == empty) {
                    // The handler is keyed on onValueChange and on this chip's preset value, so
                    // each chip keeps its own remembered click handler.
                    rememberedHandler = new ScaleOptionClick(function1, floatValue);
                    composer.updateValue(rememberedHandler);
                }
                ValueProvider4 onClick = (ValueProvider4) rememberedHandler;
                composer.end(false);
                AudioAttributesFactory.surface(androidx.compose.foundation.o.oO(layoutWeightElement, false, null, null, onClick, 7), optionShape, background, 0L, 0.0F, 0.0F, border,
                        null, false, null, Composables.composableLambda(-1419250777, new LabelContent(0, optionLabel, selected), composer), composer, 0, 6, 952);
            }
            // Closes the chip loop group.
            composer.end(false);
            // The last two ends close the options row node and then the outer node, in the reverse
            // order of their startNode calls.
            composer.end(true);
            composer.end(true);
        }
        return Unit.INSTANCE;
    }
}
