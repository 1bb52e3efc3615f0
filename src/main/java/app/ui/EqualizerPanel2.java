/*
 * Draws one equalizer editing panel through a Composer when invoked as a three-argument function
 * taking a scope, the composer and an int flag word. renderPanel emits a column node holding a
 * header row, a spacer, a band toolbar, a second spacer and, only when $band is non-null, a
 * scrolling row of frequency, gain and Q controls. Callbacks for child components are cached in
 * the composer's remembered slots and rebuilt only when the inputs they wrap change. The shared
 * $state supplies the controls' color and is also captured by the header content and the band
 * callback.
 */
package app.ui;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import java.util.Arrays;
import java.util.List;

public final class EqualizerPanel2 implements TripleFunction {
    /**
     * Values captured at construction and read on every renderPanel call; every field is final, so
     * a changed input needs a new instance.
     */
    public final List $bands;
    public final int $selectedIndex;
    public final Function1 $onBandSelect;
    public final Function1 $onDismiss;
    public final StateValue2 $state;
    public final BiquadFilter $band;
    public final ValueProvider4 $onGainChange;
    public final boolean $enabled;
    public final ValueProvider4 $onFrequencyChange;
    public final boolean $showLabels;
    public final TripleFunction $valueProvider;
    public final MutableValue $gainSlider;
    public final MutableValue $frequencySlider;
    public final MutableValue $qSlider;
    public final MutableValue $levelSlider;

    public EqualizerPanel2(List bands, int selectedIndex, Function1 onBandSelect, Function1 onDismiss,
                                 StateValue2 state, BiquadFilter band, ValueProvider4 onGainChange, boolean enabled,
                                 ValueProvider4 onFrequencyChange, boolean showLabels, TripleFunction valueProvider,
                                 MutableValue gainSlider, MutableValue frequencySlider, MutableValue qSlider,
                                 MutableValue levelSlider) {
        this.$bands = bands;
        this.$selectedIndex = selectedIndex;
        this.$onBandSelect = onBandSelect;
        this.$onDismiss = onDismiss;
        this.$state = state;
        this.$band = band;
        this.$onGainChange = onGainChange;
        this.$enabled = enabled;
        this.$onFrequencyChange = onFrequencyChange;
        this.$showLabels = showLabels;
        this.$valueProvider = valueProvider;
        this.$gainSlider = gainSlider;
        this.$frequencySlider = frequencySlider;
        this.$qSlider = qSlider;
        this.$levelSlider = levelSlider;
    }

    /**
     * Casts its three arguments to scope, Composer and Number, so other argument types fail with
     * ClassCastException; both branches end at the same return of Unit.INSTANCE, whether or not
     * the body was skipped.
     */
    public final Object renderPanel(Object obj, Object obj2, Object obj3) {
        final ComposeScope4 scope = (ComposeScope4) obj;
        Composer composer = (Composer) obj2;
        int flags = ((Number) obj3).intValue();
        Preconditions.checkScope(
            scope,
            StringDecoders.decode(new byte[]{}, new byte[]{})
        );
        // The body is skipped only when the flag bits under mask 17 equal 16 and the composer
        // reports skipping: flags 16 can skip, while flags 17 or 0 always recompose because 17 &
        // 17 = 17 and 0 & 17 = 0.
        if ((flags & 17) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            AlignmentModifierHolder holder = AlignmentModifierHolder.INSTANCE_HOLDER;
            ChainedElement fillWidth = androidx.compose.foundation.layout.I.Oo(holder);
            // The same 14 is the padding passed on the next line and the size given to the second
            // Spacer before the band controls, so changing it moves both.
            float outerPadding = 14;
            ChainedElement paddedModifier = androidx.compose.foundation.layout.o.oOo(fillWidth, outerPadding, 12);
            StringDecoders.decode(new byte[]{}, new byte[]{});
            // Measure policy for the outer column node, which is opened below and closed only by
            // the last endNode of the else branch.
            ColumnMeasurePolicy columnMeasurePolicy = Memo
                .remember(Shapes.ALIGN_CENTER, Alignment3.TOP_BIAS, composer, 0);
            StringDecoders.decode(new byte[]{}, new byte[]{});
            int currentCompositeKeyHash = CompositeKeyHash.currentCompositeKeyHash(composer);
            Renderable localMap = composer.getCurrentCompositionLocalMap();
            ChainedElement materialize = Preconditions.materialize(composer, paddedModifier);
            DefaultLocal nodeFactory = ComposeNodeApplier.getConstructor();
            StringDecoders.decode(new byte[]{}, new byte[]{});
            // Opens the column node: a new node is created while the composer is inserting,
            // otherwise the existing one is reused; this start must be matched by the final
            // endNode in this method.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ApplierBlock applierBlock =
                StringFormatter.setMeasurePolicy(composer, columnMeasurePolicy, composer, localMap);
            // The composite key hash is written on first insertion or when the remembered value
            // differs from the current hash, so an unchanged hash triggers no update.
            if (composer.getInserting() || !Preconditions.areEqual(composer.rememberedValue(), currentCompositeKeyHash)) {
                StringFormatter.setCompositeKeyHash(
                    currentCompositeKeyHash,
                    composer,
                    currentCompositeKeyHash,
                    applierBlock
                );
            }
            // The materialized modifier is applied after the measure policy and key hash, before
            // any child of this node is emitted.
            ComposeUpdater.set(composer, ComposeNodeApplier.getColorStart(), materialize);
            StringDecoders.decode(new byte[]{}, new byte[]{});
            ChainedElement rowModifier = androidx.compose.foundation.layout.I.Oo(holder);
            AlignmentModifier spaceBetween = Shapes.getSpaceBetween();
            VerticalBias centerBias = Alignment3.CENTER_HORIZONTAL_BIAS;
            StringDecoders.decode(new byte[]{}, new byte[]{});
            // Row policy built from Shapes.getSpaceBetween() and centerBias; the same centerBias
            // is reused by the optional band row further down.
            RowMeasurePolicy rowMeasurePolicy = RememberCache.rememberState(spaceBetween, centerBias, composer, 54);
            StringDecoders.decode(new byte[]{}, new byte[]{});
            int currentCompositeKeyHash2 = CompositeKeyHash.currentCompositeKeyHash(composer);
            Renderable localMap2 = composer.getCurrentCompositionLocalMap();
            ChainedElement materialize2 = Preconditions.materialize(composer, rowModifier);
            DefaultLocal nodeFactory2 = ComposeNodeApplier.getConstructor();
            StringDecoders.decode(new byte[]{}, new byte[]{});
            // Opens the header row node nested inside the column; it is closed by the endNode
            // right after the Surface call.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory2);
            } else {
                composer.useNode();
            }
            ApplierBlock applierBlock2 =
                StringFormatter.setRowMeasurePolicy(composer, rowMeasurePolicy, composer, localMap2);
            if (composer.getInserting() || !Preconditions.areEqual(composer.rememberedValue(), currentCompositeKeyHash2)) {
                StringFormatter.setCompositeKeyHash(
                    currentCompositeKeyHash2,
                    composer,
                    currentCompositeKeyHash2,
                    applierBlock2
                );
            }
            ComposeUpdater.set(composer, ComposeNodeApplier.getColorStart(), materialize2);
            StringDecoders.decode(new byte[]{}, new byte[]{});
            ComposeSectionsKt.ActionButton(0, 1, composer, false);
            EditMode editMode = EditMode.DEFAULT;
            composer.startReplaceableGroup(5004770);
            ValueProvider4 onGainChange = $onGainChange;
            boolean gainChangeChanged = composer.changed(onGainChange);
            Object rememberedToggle = composer.rememberedValue();
            EmptyMarker emptyMarker = SharedHolder.sharedInstance;
            // A fresh ActionWrapper is stored when $onGainChange changed or the slot still holds
            // the shared empty marker; otherwise the stored instance is reused, keeping the
            // callback identity stable across recompositions.
            if (gainChangeChanged || rememberedToggle == emptyMarker) {
                rememberedToggle = new ActionWrapper(11, onGainChange);
                composer.updateRememberedValue(rememberedToggle);
            }
            ValueProvider4 onToggle = (ValueProvider4) rememberedToggle;
            composer.endReplaceableGroup();
            boolean enabled = $enabled;
            // The header switch gets the cached wrapper around $onGainChange rather than
            // $onGainChange itself, and follows $enabled.
            MathUtils.switchRow(editMode, onToggle, enabled, null, composer, 6);
            final ChainedElement rowHeightModifier = androidx.compose.foundation.layout.I.ooo(
                holder, UiComponents.scaledRowHeight(composer)
            );
            final StateValue2 state = $state;
            // The header content lambda is keyed by -1325433650 and captures $state; Surface
            // receives $onFrequencyChange and the modifier sized from
            // UiComponents.scaledRowHeight.
            ContentSlot composableLambda = Composables.composableLambda(
                -1325433650, new ComposeLambda6(5, state), composer
            );
            AudioAttributesFactory.Surface(
                $onFrequencyChange, rowHeightModifier, false, null, null, composableLambda, composer, 196608, 28
            );
            // Closes the header row; the outer column stays open for the spacer, toolbar and band
            // controls that follow.
            composer.endNode();
            // This 8 is both the first Spacer's argument and the value passed to
            // Shapes.createDefaultCorner for the toolbar shape, so editing it changes both.
            float spacing = 8;
            BandSetFactory.Spacer(
                composer,
                androidx.compose.foundation.layout.I.OO(holder, spacing)
            );
            ChainedElement bandsModifier = androidx.compose.foundation.layout.I.Oo(holder);
            DefaultCornerShape cornerShape = Shapes.createDefaultCorner(spacing);
            composer.startReplaceableGroup(-1224400529);
            final List list = $bands;
            boolean bandsChanged = composer.changedInstance(list);
            final int selectedIndex = $selectedIndex;
            boolean selectionChanged = bandsChanged | composer.changed(selectedIndex);
            final Function1 onBandSelect = $onBandSelect;
            boolean bandSelectChanged = selectionChanged | composer.changed(onBandSelect);
            final Function1 onDismiss = $onDismiss;
            // Non-short-circuit | makes every changed() call run on each composition, so all five
            // checks happen whichever input changed; any change rebuilds the BandSelectCallback
            // from $bands, $selectedIndex, $onBandSelect, $onDismiss and $state.
            boolean anyChanged = bandSelectChanged | composer.changed(onDismiss) | composer.changed(state);
            Object rememberedBandCallback = composer.rememberedValue();
            if (anyChanged || rememberedBandCallback == emptyMarker) {
                BandSelectCallback bandSelectCallback = new BandSelectCallback(
                    list,
                    selectedIndex,
                    onBandSelect,
                    onDismiss,
                    state
                );
                composer.updateRememberedValue(bandSelectCallback);
                rememberedBandCallback = bandSelectCallback;
            }
            Function1 onBandClick = (Function1) rememberedBandCallback;
            composer.endReplaceableGroup();
            ComposeSupport.renderToolbarSurface(
                bandsModifier, null, null, cornerShape, null,
                null, false, null, onBandClick, composer, 24582, 494
            );
            BandSetFactory.Spacer(
                composer,
                androidx.compose.foundation.layout.I.OO(holder, outerPadding)
            );
            // This group wraps the optional band controls and is ended after the if, so it stays
            // balanced whether $band is null or not; with a null $band nothing is emitted inside
            // it.
            composer.startReplaceableGroup(1482411776);
            final BiquadFilter band = $band;
            if (band != null) {
                // The band row scrolls horizontally with a remembered scroll state; its node is
                // closed by the endNode at the end of the if block.
                ChainedElement scrollModifier = androidx.compose.foundation.layout.o.oOO(
                    UiHelpers2.horizontalScroll(
                        androidx.compose.foundation.layout.I.Oo(holder),
                        UiHelpers2.rememberScrollState(composer)
                    ),
                    0.0f, 4, 1
                );
                AlignmentModifier spaceAround = Shapes.DIST_AROUND;
                StringDecoders.decode(new byte[]{}, new byte[]{});
                RowMeasurePolicy rowMeasurePolicy2 = RememberCache
                    .rememberState(spaceAround, centerBias, composer, 54);
                StringDecoders.decode(new byte[]{}, new byte[]{});
                int currentCompositeKeyHash3 = CompositeKeyHash.currentCompositeKeyHash(composer);
                Renderable localMap3 = composer.getCurrentCompositionLocalMap();
                ChainedElement materialize3 = Preconditions.materialize(composer, scrollModifier);
                DefaultLocal nodeFactory3 = ComposeNodeApplier.getConstructor();
                StringDecoders.decode(new byte[]{}, new byte[]{});
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(nodeFactory3);
                } else {
                    composer.useNode();
                }
                ApplierBlock applierBlock3 =
                    StringFormatter.setRowMeasurePolicy(composer, rowMeasurePolicy2, composer, localMap3);
                if (composer.getInserting() || !Preconditions.areEqual(composer.rememberedValue(), currentCompositeKeyHash3)) {
                    StringFormatter.setCompositeKeyHash(
                        currentCompositeKeyHash3,
                        composer,
                        currentCompositeKeyHash3,
                        applierBlock3
                    );
                }
                ComposeUpdater.set(composer, ComposeNodeApplier.getColorStart(), materialize3);
                StringDecoders.decode(new byte[]{}, new byte[]{});
                // Frequency is shown on a logarithmic 0..1 scale between 20 and 20000
                float logFrequency = (float) Math.log10(MathUtils.coerceInFloat(band.getFrequency(), 20.0f, 20000.0f));
                // Worked example: frequency 200 gives (log10 200 - log10 20) / (log10 20000 -
                // log10 20) = 1 / 3, about 0.333; 2000 gives 2 / 3; 10 is first clamped to 20, so
                // the fraction is 0.
                double minFrequency = 20.0f;
                float frequencyFraction = (logFrequency - (float) Math.log10(minFrequency))
                    / ((float) Math.log10(20000.0f) - (float) Math.log10(minFrequency));
                // knobSize 92 is shared by the frequency and Q controls; the gain control uses its
                // own 114.
                float knobSize = 92;
                boolean showLabels = $showLabels;
                String frequencyLabel = showLabels
                    ? StringDecoders.decode(new byte[]{}, new byte[]{})
                    : StringDecoders.decode(new byte[]{}, new byte[]{});
                String strFormatDistance = MathUtils.formatDistance(band.getFrequency());
                // Each control reads the color from $state separately and casts the state value to
                // Color3, so a value of another type throws ClassCastException.
                long frequencyColor = ((Color3) state.getValue()).value;
                // Each control gets three cached callbacks: a SliderSetter on $valueProvider with
                // index 0 here (1 for gain, 2 for Q), a PropertyUpdateAction on $gainSlider
                // rebuilt when that changes, and a StateSetter reset callback.
                composer.startReplaceableGroup(5004770);
                TripleFunction valueProvider = $valueProvider;
                boolean providerChanged = composer.changed(valueProvider);
                Object rememberedFrequencyChange = composer.rememberedValue();
                if (providerChanged || rememberedFrequencyChange == emptyMarker) {
                    rememberedFrequencyChange = new SliderSetter(valueProvider, 0);
                    composer.updateRememberedValue(rememberedFrequencyChange);
                }
                Function1 onFrequencyFraction = (Function1) rememberedFrequencyChange;
                composer.endReplaceableGroup();
                composer.startReplaceableGroup(5004770);
                MutableValue gainSlider = $gainSlider;
                boolean gainSliderChanged = composer.changed(gainSlider);
                Object rememberedFrequencyFinish = composer.rememberedValue();
                if (gainSliderChanged || rememberedFrequencyFinish == emptyMarker) {
                    rememberedFrequencyFinish = new PropertyUpdateAction(gainSlider, 15);
                    composer.updateRememberedValue(rememberedFrequencyFinish);
                }
                ValueProvider4 onFrequencyFinished = (ValueProvider4) rememberedFrequencyFinish;
                Object rememberedFrequencyReset = StringFormatter.nextGroupRememberedValue(5004770, composer);
                // The reset callback is created only when the slot holds the empty marker, so once
                // stored it keeps the $frequencySlider it captured even if a different
                // MutableValue arrives later.
                if (rememberedFrequencyReset == emptyMarker) {
                    rememberedFrequencyReset = new StateSetter($frequencySlider, 14);
                    composer.updateRememberedValue(rememberedFrequencyReset);
                }
                Function1 onFrequencyReset = (Function1) rememberedFrequencyReset;
                composer.endReplaceableGroup();
                // The displayed text is MathUtils.formatDistance of the raw, unclamped frequency,
                // while the knob position uses the clamped fraction.
                ComposeSupport.renderValueControl(
                    frequencyFraction, onFrequencyFraction, null, knobSize, frequencyLabel, strFormatDistance,
                    0.0f, 0.0f, frequencyColor, onFrequencyFinished, onFrequencyReset, true, enabled, composer, 3072
                );
                // Gain range -40..40 mapped onto 0..1
                float gainFraction = MathUtils.coerceInFloat((band.getGain() + 40.0f) / 80.0f, 0.0f, 1.0f);
                float gainKnobSize = 114;
                String gainLabel = showLabels
                    ? StringDecoders.decode(new byte[]{}, new byte[]{})
                    : StringDecoders.decode(new byte[]{}, new byte[]{});
                // The prefix is prepended only for a gain of zero or above; negative gains get an
                // empty prefix.
                String strConcat = band.getGain() >= 0.0f
                    ? StringDecoders.decode(new byte[]{}, new byte[]{}) : "";
                StringBuilder sb = new StringBuilder();
                sb.append(strConcat);
                // String.format without a Locale uses the default format locale, so the gain text
                // follows the device's locale settings.
                String gainValue = String.format(
                    StringDecoders.decode(new byte[]{}, new byte[]{}),
                    Arrays.copyOf(new Object[]{Float.valueOf(band.getGain())}, 1)
                );
                StringDecoders.decode(new byte[]{}, new byte[]{});
                sb.append(gainValue);
                sb.append("");
                String string = sb.toString();
                long gainColor = ((Color3) state.getValue()).value;
                composer.startReplaceableGroup(5004770);
                boolean providerChanged2 = composer.changed(valueProvider);
                Object rememberedGainChange = composer.rememberedValue();
                if (providerChanged2 || rememberedGainChange == emptyMarker) {
                    rememberedGainChange = new SliderSetter(valueProvider, 1);
                    composer.updateRememberedValue(rememberedGainChange);
                }
                Function1 onGainFraction = (Function1) rememberedGainChange;
                // The gain finish callback is rebuilt when nextGroupChanged reports a change for
                // $gainSlider or nothing is stored yet.
                boolean gainSliderChanged2 = StringFormatter.nextGroupChanged(composer, 5004770, gainSlider);
                Object rememberedGainFinish = composer.rememberedValue();
                if (gainSliderChanged2 || rememberedGainFinish == emptyMarker) {
                    rememberedGainFinish = new PropertyUpdateAction(gainSlider, 16);
                    composer.updateRememberedValue(rememberedGainFinish);
                }
                ValueProvider4 onGainFinished = (ValueProvider4) rememberedGainFinish;
                Object rememberedGainReset = StringFormatter.nextGroupRememberedValue(5004770, composer);
                if (rememberedGainReset == emptyMarker) {
                    rememberedGainReset = new StateSetter($qSlider, 15);
                    composer.updateRememberedValue(rememberedGainReset);
                }
                Function1 onGainReset = (Function1) rememberedGainReset;
                composer.endReplaceableGroup();
                // Worked example for gainFraction: gain 6 gives (6 + 40) / 80 = 0.575, gain -40
                // gives 0, and gain 50 gives 1.125, which is clamped to 1.
                ComposeSupport.renderValueControl(
                    gainFraction, onGainFraction, null, gainKnobSize, gainLabel,
                    string, 0.0f, 0.0f, gainColor, onGainFinished, onGainReset, true, enabled,
                    composer, 3072
                );
                // Q range 0.1..10 mapped onto 0..1
                float qFraction = MathUtils.coerceInFloat((float) ((band.q - 0.1d) / 9.9d), 0.0f, 1.0f);
                String qLabel = showLabels
                    ? StringDecoders.decode(new byte[]{}, new byte[]{})
                    : StringDecoders.decode(new byte[]{}, new byte[]{});
                // The Q text is formatted from band.q with the default locale, like the gain text.
                String string2 = String.format(
                    StringDecoders.decode(new byte[]{}, new byte[]{}),
                    Arrays.copyOf(new Object[]{Double.valueOf(band.q)}, 1)
                );
                StringDecoders.decode(new byte[]{}, new byte[]{});
                long qColor = ((Color3) state.getValue()).value;
                composer.startReplaceableGroup(5004770);
                boolean providerChanged3 = composer.changed(valueProvider);
                Object rememberedQChange = composer.rememberedValue();
                if (providerChanged3 || rememberedQChange == emptyMarker) {
                    rememberedQChange = new SliderSetter(valueProvider, 2);
                    composer.updateRememberedValue(rememberedQChange);
                }
                Function1 onQFraction = (Function1) rememberedQChange;
                boolean gainSliderChanged3 = StringFormatter.nextGroupChanged(composer, 5004770, gainSlider);
                Object rememberedQFinish = composer.rememberedValue();
                if (gainSliderChanged3 || rememberedQFinish == emptyMarker) {
                    rememberedQFinish = new PropertyUpdateAction(gainSlider, 14);
                    composer.updateRememberedValue(rememberedQFinish);
                }
                ValueProvider4 onQFinished = (ValueProvider4) rememberedQFinish;
                Object rememberedQReset = StringFormatter.nextGroupRememberedValue(5004770, composer);
                if (rememberedQReset == emptyMarker) {
                    rememberedQReset = new StateSetter($levelSlider, 13);
                    composer.updateRememberedValue(rememberedQReset);
                }
                Function1 onQReset = (Function1) rememberedQReset;
                composer.endReplaceableGroup();
                // Worked example for qFraction: q 1.0 gives (1.0 - 0.1) / 9.9, about 0.091; q 10
                // gives 1; q 0.05 gives a negative value that is clamped to 0.
                ComposeSupport.renderValueControl(
                    qFraction, onQFraction, null, knobSize, qLabel,
                    string2, 0.0f, 0.0f, qColor, onQFinished, onQReset, true, enabled, composer, 3072
                );
                // Closes the band row; the group end and the final endNode below then close the
                // optional group and the outer column, in that order.
                composer.endNode();
            }
            composer.endReplaceableGroup();
            composer.endNode();
        }
        return Unit.INSTANCE;
    }

    /**
     * Entry point for callers that know only TripleFunction; it forwards the arguments unchanged
     * to renderPanel.
     */
    @Override
    public final Object invoke(Object first, Object second, Object third) {
        return renderPanel(first, second, third);
    }
}
