/*
 * Draws two Jetpack Compose panels from one TripleFunction class, chosen by the kind set in the
 * constructor. Kind 0 lays out six reverb slider rows whose values come from an
 * EnvironmentalReverbConfig. Kind 1 lays out a repair panel: a status chip, then either progress
 * or result cards, and a start button. Both panels share the expanded and report state holders.
 * renderReport reads expanded as a Boolean running flag and report as a nullable RepairReport,
 * while the slider rows pass both holders into their change callbacks. invoke casts its three
 * arguments and forwards them to the matching render method.
 */
package app.ui;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import android.content.Context;

import java.util.List;

/**
 * One instance serves as one of two composable lambdas. The constructor used fixes kind, and that
 * decides how model and host are typed when they are read later.
 */
public final class RepairReportView implements TripleFunction {
    /**
     * The first constructor sets 0 and the second sets 1. invoke sends 0 to renderMetricCharts and
     * every other value to renderReport.
     */
    public final int kind;
    public final boolean isChinese;
    /**
     * Holds an EnvironmentalReverbConfig when kind is 0 and a ContextProvider when kind is 1. Each
     * render method casts it to its own type, so calling a render method on an instance built by
     * the other constructor throws ClassCastException.
     */
    public final Object model;
    /**
     * Holds the selected-decay StateValue2 for kind 0 and an Android Context for kind 1.
     * renderMetricCharts casts it to StateValue2 and renderReport casts it to Context.
     */
    public final Object host;
    /**
     * In renderReport its value is read as a Boolean. True means a repair run is in progress: the
     * progress row shows instead of the result cards, and the start button is disabled.
     */
    public final StateValue2 expanded;
    /**
     * Its value is read as a RepairReport that may be null. Null means no result yet, and
     * renderReport then shows neither the result cards nor the summary.
     */
    public final StateValue2 report;

    /**
     * Builds the kind-0 slider panel. selectedDecay is stored in host, and every slider commit
     * callback is built from it together with report.
     */
    public RepairReportView(boolean isChinese, EnvironmentalReverbConfig model, StateValue2 expanded, StateValue2 report, StateValue2 selectedDecay) {
        this.kind = 0;
        this.isChinese = isChinese;
        this.model = model;
        this.expanded = expanded;
        this.report = report;
        this.host = selectedDecay;
    }

    /**
     * Builds the kind-1 repair panel. The provider and context go into model and host, and they
     * become the inputs of the remembered start-button action.
     */
    public RepairReportView(boolean isChinese, ContextProvider model, Context host, StateValue2 expanded, StateValue2 report) {
        this.kind = 1;
        this.isChinese = isChinese;
        this.model = model;
        this.host = host;
        this.expanded = expanded;
        this.report = report;
    }

    // Lays out one slider row per reverb parameter.
    public void renderMetricCharts(Marker6 column, Composer composer) {
        // Checks the column argument for null before any node is emitted. Every slider row below
        // is emitted between this method's startReusableNode and the endNode at the end, so all
        // six rows become children of one column spaced 10 apart.
        Preconditions.checkNotNullParameter(column, StringDecoders.decode(new byte[]{}, new byte[]{}));
        CombinedSource spacing = Shapes.spacedBy(10);
        StringDecoders.decode(new byte[]{},
                new byte[]{});
        EmptyModifier modifier = EmptyModifier.INSTANCE;
        // Builds the vertical measure policy from the 10-unit spacing and start alignment.
        // applyColumnPolicy then installs it on the node opened below.
        ColumnMeasurePolicy columnPolicy = ColumnMeasurePolicy.measurePolicy(spacing, Alignment.start, composer, 6);
        StringDecoders.decode(new byte[]{},
                new byte[]{});
        int keyHash = CompositeKeyHash.currentKeyHash(composer);
        Renderable localMap = composer.getCurrentCompositionLocalMap();
        ChainedElement columnModifier = Preconditions.materializeModifier(composer, modifier);
        DefaultLocal nodeFactory = NodeKeys.getConstructor();
        StringDecoders.decode(new byte[]{},
                new byte[]{});
        // Either creates a new layout node on first composition or reuses the existing one on
        // recomposition. The matching endNode closes the node only after every child has been
        // emitted, so moving that call would reparent the rows.
        composer.startReusableNode();
        if (composer.getInserting()) {
            composer.createNode(nodeFactory);
        } else {
            composer.useNode();
        }
        ApplierBlock keyHashSetter = ComposeHelpers.applyColumnPolicy(composer, columnPolicy, composer, localMap);
        // The key hash is written when the node is new, or when the remembered value differs from
        // the current hash. An unchanged node therefore skips the write.
        if (composer.getInserting() || !Preconditions.areEqual(composer.rememberedValue(), keyHash)) {
            ComposeHelpers.setKeyHash(keyHash, composer, keyHash, keyHashSetter);
        }
        NodeUpdater.set(composer, NodeKeys.getSetModifier(), columnModifier);
        StringDecoders.decode(new byte[]{}, new byte[]{});
        // Copied into a local once so that each label and hint pair below picks its language
        // branch from the same value.
        boolean isChinese = this.isChinese;
        String decayLabel = isChinese
                ? StringDecoders.decode(new byte[]{}, new byte[]{})
                : StringDecoders.decode(new byte[]{},
                new byte[]{});
        String decayHint = isChinese
                ? StringDecoders.decode(new byte[]{}, new byte[]{})
                : StringDecoders.decode(new byte[]{}, new byte[]{});
        EnvironmentalReverbConfig config = (EnvironmentalReverbConfig) model;
        // The stored ratio is divided by 1000 for display. For example, 1000 becomes 1.0 and 500
        // becomes 0.5, both inside the slider range of 0.1 to 2.0.
        float decayValue = config.getDecayHFRatio() / 1000.0F;
        FloatRange decayRange = LightingColorAttributes.range(0.1F, 2.0F);
        composer.startReplaceGroup(-1633490746);
        StateValue2 expanded = this.expanded;
        // The change callback is rebuilt only when expanded or report has changed, or when the
        // slot still holds the EMPTY sentinel from first composition. Otherwise the remembered
        // instance is reused, so the slider keeps a stable callback across recompositions.
        boolean expandedChanged = composer.changed(expanded);
        StateValue2 report = this.report;
        boolean decayChangeDirty = expandedChanged | composer.changed(report);
        Object decayChangeSlot = composer.rememberedValue();
        Sentinel empty = RememberSentinel.EMPTY;
        if (decayChangeDirty || decayChangeSlot == empty) {
            decayChangeSlot = new ReverbSliderChange(expanded, report, 24);
            composer.updateRememberedValue(decayChangeSlot);
        }
        Function1 decayChange = (Function1) decayChangeSlot;
        composer.endReplaceGroup();
        composer.startReplaceGroup(-1633490746);
        // Reads host as the selected-decay state. This cast is only valid for kind-0 instances,
        // and all six commit callbacks are built from this one holder.
        StateValue2 selected = (StateValue2) this.host;
        boolean decayCommitDirty = composer.changed(selected) | composer.changed(report);
        Object decayCommitSlot = composer.rememberedValue();
        if (decayCommitDirty || decayCommitSlot == empty) {
            decayCommitSlot = new ReverbSliderCommit(selected, report, 29);
            composer.updateRememberedValue(decayCommitSlot);
        }
        ValueProvider4 decayCommit = (ValueProvider4) decayCommitSlot;
        // The formatter is created only when the slot is EMPTY, with no check for changed inputs.
        // The instance made on first composition is kept from then on, since it captures no state.
        Object decayFormatSlot = ComposeHelpers.rememberedAfterGroup(1849434622, composer);
        if (decayFormatSlot == empty) {
            decayFormatSlot = new SliderLabelFormatter(4);
            composer.updateRememberedValue(decayFormatSlot);
        }
        Function1 decayFormat = (Function1) decayFormatSlot;
        composer.endReplaceGroup();
        // Emits the first row. The remembered change, commit and format callbacks are passed
        // alongside the scaled value and range, followed by the hint and a per-row float of 0.02.
        Composables.sliderRow(decayLabel, decayValue, decayRange, decayChange, decayCommit, decayFormat, decayHint, 0.02F, composer);
        String roomLabel = isChinese
                ? StringDecoders.decode(new byte[]{},
                new byte[]{})
                : StringDecoders.decode(new byte[]{},
                new byte[]{});
        String roomHint = isChinese
                ? StringDecoders.decode(new byte[]{}, new byte[]{})
                : StringDecoders.decode(new byte[]{},
                new byte[]{});
        // The stored level is divided by 100. For example, -2000 becomes -20.0 and -6000 becomes
        // -60.0, which is the lower bound of the -60 to 0 range.
        float roomValue = config.getRoomHFLevel() / 100.0F;
        FloatRange roomRange = LightingColorAttributes.range(-60.0F, 0.0F);
        composer.startReplaceGroup(-1633490746);
        boolean roomChangeDirty = composer.changed(expanded) | composer.changed(report);
        Object roomChangeSlot = composer.rememberedValue();
        if (roomChangeDirty || roomChangeSlot == empty) {
            roomChangeSlot = new ReverbSliderChange(expanded, report, 25);
            composer.updateRememberedValue(roomChangeSlot);
        }
        Function1 roomChange = (Function1) roomChangeSlot;
        // For this and the later rows, the commit group is opened through this helper, and its
        // change result on selected is OR-ed with the report check. The same rebuild-or-reuse rule
        // as the first row then applies.
        boolean roomCommitDirty = ComposeHelpers.startGroupChanged(composer, -1633490746, selected) | composer.changed(report);
        Object roomCommitSlot = composer.rememberedValue();
        if (roomCommitDirty || roomCommitSlot == empty) {
            roomCommitSlot = new ReverbSliderCommit(selected, report, 24);
            composer.updateRememberedValue(roomCommitSlot);
        }
        ValueProvider4 roomCommit = (ValueProvider4) roomCommitSlot;
        Object roomFormatSlot = ComposeHelpers.rememberedAfterGroup(1849434622, composer);
        if (roomFormatSlot == empty) {
            roomFormatSlot = new SliderLabelFormatter(5);
            composer.updateRememberedValue(roomFormatSlot);
        }
        Function1 roomFormat = (Function1) roomFormatSlot;
        composer.endReplaceGroup();
        Composables.sliderRow(roomLabel, roomValue, roomRange, roomChange, roomCommit, roomFormat, roomHint, 0.5F, composer);
        String reflectionsLabel = isChinese
                ? StringDecoders.decode(new byte[]{}, new byte[]{})
                : StringDecoders.decode(new byte[]{},
                new byte[]{});
        String reflectionsHint = isChinese
                ? StringDecoders.decode(new byte[]{}, new byte[]{})
                : StringDecoders.decode(new byte[]{}, new byte[]{});
        // Passed through unscaled, so a stored delay of 40 shows as 40.0 on a 0 to 150 slider.
        float reflectionsValue = config.getReflectionsDelay();
        FloatRange reflectionsRange = LightingColorAttributes.range(0.0F, 150.0F);
        composer.startReplaceGroup(-1633490746);
        boolean reflectionsChangeDirty = composer.changed(expanded) | composer.changed(report);
        Object reflectionsChangeSlot = composer.rememberedValue();
        if (reflectionsChangeDirty || reflectionsChangeSlot == empty) {
            reflectionsChangeSlot = new ReverbSliderChange(expanded, report, 26);
            composer.updateRememberedValue(reflectionsChangeSlot);
        }
        Function1 reflectionsChange = (Function1) reflectionsChangeSlot;
        boolean reflectionsCommitDirty = ComposeHelpers.startGroupChanged(composer, -1633490746, selected) | composer.changed(report);
        Object reflectionsCommitSlot = composer.rememberedValue();
        if (reflectionsCommitDirty || reflectionsCommitSlot == empty) {
            reflectionsCommitSlot = new ReverbSliderCommit(selected, report, 25);
            composer.updateRememberedValue(reflectionsCommitSlot);
        }
        ValueProvider4 reflectionsCommit = (ValueProvider4) reflectionsCommitSlot;
        Object reflectionsFormatSlot = ComposeHelpers.rememberedAfterGroup(1849434622, composer);
        if (reflectionsFormatSlot == empty) {
            reflectionsFormatSlot = new SliderLabelFormatter(6);
            composer.updateRememberedValue(reflectionsFormatSlot);
        }
        Function1 reflectionsFormat = (Function1) reflectionsFormatSlot;
        composer.endReplaceGroup();
        Composables.sliderRow(reflectionsLabel, reflectionsValue, reflectionsRange, reflectionsChange, reflectionsCommit, reflectionsFormat, reflectionsHint, 1.0F, composer);
        String reverbLabel = isChinese
                ? StringDecoders.decode(new byte[]{}, new byte[]{})
                : StringDecoders.decode(new byte[]{}, new byte[]{});
        String reverbHint = isChinese
                ? StringDecoders.decode(new byte[]{},
                new byte[]{})
                : StringDecoders.decode(new byte[]{},
                new byte[]{});
        // Also passed through unscaled, against a 0 to 100 range.
        float reverbValue = config.getReverbDelay();
        FloatRange reverbRange = LightingColorAttributes.range(0.0F, 100.0F);
        composer.startReplaceGroup(-1633490746);
        boolean reverbChangeDirty = composer.changed(expanded) | composer.changed(report);
        Object reverbChangeSlot = composer.rememberedValue();
        if (reverbChangeDirty || reverbChangeSlot == empty) {
            reverbChangeSlot = new ReverbSliderChange(expanded, report, 27);
            composer.updateRememberedValue(reverbChangeSlot);
        }
        Function1 reverbChange = (Function1) reverbChangeSlot;
        boolean reverbCommitDirty = ComposeHelpers.startGroupChanged(composer, -1633490746, selected) | composer.changed(report);
        Object reverbCommitSlot = composer.rememberedValue();
        if (reverbCommitDirty || reverbCommitSlot == empty) {
            reverbCommitSlot = new ReverbSliderCommit(selected, report, 26);
            composer.updateRememberedValue(reverbCommitSlot);
        }
        ValueProvider4 reverbCommit = (ValueProvider4) reverbCommitSlot;
        Object reverbFormatSlot = ComposeHelpers.rememberedAfterGroup(1849434622, composer);
        if (reverbFormatSlot == empty) {
            reverbFormatSlot = new SliderLabelFormatter(7);
            composer.updateRememberedValue(reverbFormatSlot);
        }
        Function1 reverbFormat = (Function1) reverbFormatSlot;
        composer.endReplaceGroup();
        Composables.sliderRow(reverbLabel, reverbValue, reverbRange, reverbChange, reverbCommit, reverbFormat, reverbHint, 1.0F, composer);
        String diffusionLabel = isChinese
                ? StringDecoders.decode(new byte[]{},
                new byte[]{})
                : StringDecoders.decode(new byte[]{},
                new byte[]{});
        String diffusionHint = isChinese
                ? StringDecoders.decode(new byte[]{}, new byte[]{})
                : StringDecoders.decode(new byte[]{}, new byte[]{});
        // Divided by 10, so a stored 1000 maps to 100.0, the top of the 0 to 100 range, and 500
        // maps to 50.0.
        float diffusionValue = config.getDiffusion() / 10.0F;
        FloatRange diffusionRange = LightingColorAttributes.range(0.0F, 100.0F);
        composer.startReplaceGroup(-1633490746);
        boolean diffusionChangeDirty = composer.changed(expanded) | composer.changed(report);
        Object diffusionChangeSlot = composer.rememberedValue();
        if (diffusionChangeDirty || diffusionChangeSlot == empty) {
            diffusionChangeSlot = new ReverbSliderChange(expanded, report, 28);
            composer.updateRememberedValue(diffusionChangeSlot);
        }
        Function1 diffusionChange = (Function1) diffusionChangeSlot;
        boolean diffusionCommitDirty = ComposeHelpers.startGroupChanged(composer, -1633490746, selected) | composer.changed(report);
        Object diffusionCommitSlot = composer.rememberedValue();
        if (diffusionCommitDirty || diffusionCommitSlot == empty) {
            diffusionCommitSlot = new ReverbSliderCommit(selected, report, 27);
            composer.updateRememberedValue(diffusionCommitSlot);
        }
        ValueProvider4 diffusionCommit = (ValueProvider4) diffusionCommitSlot;
        Object diffusionFormatSlot = ComposeHelpers.rememberedAfterGroup(1849434622, composer);
        if (diffusionFormatSlot == empty) {
            diffusionFormatSlot = new SliderLabelFormatter(8);
            composer.updateRememberedValue(diffusionFormatSlot);
        }
        Function1 diffusionFormat = (Function1) diffusionFormatSlot;
        composer.endReplaceGroup();
        Composables.sliderRow(diffusionLabel, diffusionValue, diffusionRange, diffusionChange, diffusionCommit, diffusionFormat, diffusionHint, 1.0F, composer);
        String densityLabel = isChinese
                ? StringDecoders.decode(new byte[]{}, new byte[]{})
                : StringDecoders.decode(new byte[]{},
                new byte[]{});
        String densityHint = isChinese
                ? StringDecoders.decode(new byte[]{}, new byte[]{})
                : StringDecoders.decode(new byte[]{}, new byte[]{});
        // Scaled like diffusion: divided by 10 and shown on a 0 to 100 slider, so 750 becomes
        // 75.0.
        float densityValue = config.getDensity() / 10.0F;
        FloatRange densityRange = LightingColorAttributes.range(0.0F, 100.0F);
        composer.startReplaceGroup(-1633490746);
        boolean densityChangeDirty = composer.changed(expanded) | composer.changed(report);
        Object densityChangeSlot = composer.rememberedValue();
        if (densityChangeDirty || densityChangeSlot == empty) {
            densityChangeSlot = new ReverbSliderChange(expanded, report, 29);
            composer.updateRememberedValue(densityChangeSlot);
        }
        Function1 densityChange = (Function1) densityChangeSlot;
        boolean densityCommitDirty = ComposeHelpers.startGroupChanged(composer, -1633490746, selected) | composer.changed(report);
        Object densityCommitSlot = composer.rememberedValue();
        if (densityCommitDirty || densityCommitSlot == empty) {
            densityCommitSlot = new ReverbSliderCommit(selected, report, 28);
            composer.updateRememberedValue(densityCommitSlot);
        }
        ValueProvider4 densityCommit = (ValueProvider4) densityCommitSlot;
        Object densityFormatSlot = ComposeHelpers.rememberedAfterGroup(1849434622, composer);
        if (densityFormatSlot == empty) {
            densityFormatSlot = new SliderLabelFormatter(9);
            composer.updateRememberedValue(densityFormatSlot);
        }
        Function1 densityFormat = (Function1) densityFormatSlot;
        composer.endReplaceGroup();
        Composables.sliderRow(densityLabel, densityValue, densityRange, densityChange, densityCommit, densityFormat, densityHint, 1.0F, composer);
        // Closes the column opened at the top of the method. Each of the six sliderRow calls sits
        // between that start and this end.
        composer.endNode();
    }

    /**
     * Builds the repair panel as one outer column, spaced 14 apart, holding four parts in order: a
     * header row, a branch that shows progress, results or nothing, a hint line, and a full-width
     * start button.
     */
    public void renderReport(ComposeScope4 column, Composer composer, int changedFlags) {
        Preconditions.checkNotNullParameter(column,
                StringDecoders.decode(new byte[]{},
                new byte[]{}));
        // The whole body is skipped only when bit 0x10 is set, bit 0x01 is clear, and the composer
        // reports skipping. For example, flags of 16 give 16 & 17 = 16, so the body can be
        // skipped; flags of 17 give 17 and always recompose.
        if ((changedFlags & 0x11) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        EmptyModifier modifier = EmptyModifier.INSTANCE;
        ChainedElement padded = androidx.compose.foundation.layout.o.ooO(modifier, 18);
        CombinedSource spacing = Shapes.spacedBy(14);
        StringDecoders.decode(new byte[]{}, new byte[]{});
        ColumnMeasurePolicy columnPolicy = ColumnMeasurePolicy.measurePolicy(spacing, Alignment.start, composer, 6);
        StringDecoders.decode(new byte[]{}, new byte[]{});
        int columnKeyHash = CompositeKeyHash.currentKeyHash(composer);
        Renderable columnLocals = composer.getCurrentCompositionLocalMap();
        ChainedElement columnModifier = Preconditions.materializeModifier(composer, padded);
        DefaultLocal columnFactory = NodeKeys.getConstructor();
        StringDecoders.decode(new byte[]{},
                new byte[]{});
        composer.startReusableNode();
        if (composer.getInserting()) {
            composer.createNode(columnFactory);
        } else {
            composer.useNode();
        }
        // Installs the column policy and then the key hash, following the same insert-or-reuse
        // pattern as the slider column. The matching endNode is the last call of this method.
        ApplierBlock columnHashSetter = ComposeHelpers.applyColumnPolicy(composer, columnPolicy, composer, columnLocals);
        if (composer.getInserting() || !Preconditions.areEqual(composer.rememberedValue(), columnKeyHash)) {
            ComposeHelpers.setKeyHash(columnKeyHash, composer, columnKeyHash, columnHashSetter);
        }
        NodeUpdater.set(composer, NodeKeys.getSetModifier(), columnModifier);
        StringDecoders.decode(new byte[]{}, new byte[]{});
        // The header is a second node nested in the column. It places the title and status chip at
        // opposite ends with spaceBetween, centred vertically, and it closes at the endNode after
        // the chip.
        ChainedElement headerWidth = androidx.compose.foundation.layout.I.Oo(modifier);
        CombinedSource headerArrangement = Shapes.spaceBetween();
        VerticalBias centerVertically = Alignment.centerVertically;
        StringDecoders.decode(new byte[]{}, new byte[]{});
        RowMeasurePolicy headerPolicy = RowLayout.measurePolicy(headerArrangement, centerVertically, composer, 54);
        StringDecoders.decode(new byte[]{}, new byte[]{});
        int headerKeyHash = CompositeKeyHash.currentKeyHash(composer);
        Renderable headerLocals = composer.getCurrentCompositionLocalMap();
        ChainedElement headerModifier = Preconditions.materializeModifier(composer, headerWidth);
        DefaultLocal headerFactory = NodeKeys.getConstructor();
        StringDecoders.decode(new byte[]{},
                new byte[]{});
        composer.startReusableNode();
        if (composer.getInserting()) {
            composer.createNode(headerFactory);
        } else {
            composer.useNode();
        }
        ApplierBlock headerHashSetter = ComposeHelpers.applyRowPolicy(composer, headerPolicy, composer, headerLocals);
        if (composer.getInserting() || !Preconditions.areEqual(composer.rememberedValue(), headerKeyHash)) {
            ComposeHelpers.setKeyHash(headerKeyHash, composer, headerKeyHash, headerHashSetter);
        }
        NodeUpdater.set(composer, NodeKeys.getSetModifier(), headerModifier);
        StringDecoders.decode(new byte[]{}, new byte[]{});
        boolean isChinese = this.isChinese;
        String title = isChinese
                ? StringDecoders.decode(new byte[]{}, new byte[]{})
                : StringDecoders.decode(new byte[]{},
                new byte[]{});
        long titleSize = StringFormatter.dp(13);
        FontWeight defaultWeight = FontWeight.DEFAULT;
        FontWeight titleWeight = Widgets.semiBold();
        // Draws the title with the semi-bold weight in the surface text colour at size 13.
        ComposeFunctions.Text(title, null, ThemeColors.onSurface(composer), titleSize, titleWeight, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 199680, 0, 131026);
        RoundedShape chipShape = Shapes.rounded(16);
        StateValue2 expanded = this.expanded;
        // Read once here to pick the chip colour. Later steps read expanded.getValue() again
        // rather than reusing this local.
        boolean running = (Boolean) expanded.getValue();
        StateValue2 report = this.report;
        long chipColor;
        // Status chip: running, failed, succeeded or idle
        if (running) {
            composer.startReplaceGroup(1709019887);
            chipColor = Color3.withAlpha(0.15F, ThemeColors.primary(composer));
            composer.endReplaceGroup();
        } else {
            // The checks run in priority order: a running state wins over any stored report, and a
            // failed report is tested before a successful one. Only a null report with no run in
            // progress falls through to surfaceVariant.
            RepairReport current = (RepairReport) report.getValue();
            if (current != null && !current.succeeded) {
                composer.startReplaceGroup(1709022991);
                chipColor = Color3.withAlpha(0.15F, ThemeColors.error(composer));
                composer.endReplaceGroup();
            } else if ((RepairReport) report.getValue() != null) {
                composer.startReplaceGroup(1709025679);
                chipColor = Color3.withAlpha(0.15F, ThemeColors.positive(composer));
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(1709027464);
                chipColor = ThemeColors.surfaceVariant(composer);
                composer.endReplaceGroup();
            }
        }
        // The chip's content lambda gets the same language flag and both state holders, so its
        // text can track the same states that chose its colour.
        AudioAttributesFactory.surface(null, chipShape, chipColor, 0L, 0.0F, 0.0F, null, null, false, null, Composables.composableLambda(-1039767689, new StatusChipContent(isChinese, expanded, report), composer), composer,
                0, 6, 1017);
        // Ends the header row, so everything after this point is added to the outer column rather
        // than beside the title.
        composer.endNode();
        // While a run is in progress, a centred row holds a 24-unit spinner, a 12-unit spacer and
        // a progress text. The result cards are not shown in this case.
        if ((Boolean) expanded.getValue()) {
            composer.startReplaceGroup(1886250524);
            ChainedElement progressWidth = androidx.compose.foundation.layout.I.Oo(modifier);
            float gap = 12;
            ChainedElement progressPadded = androidx.compose.foundation.layout.o.oOO(progressWidth, 0.0F, gap, 1);
            CombinedSource progressArrangement = Shapes.center();
            StringDecoders.decode(new byte[]{},
                    new byte[]{});
            RowMeasurePolicy progressPolicy = RowLayout.measurePolicy(progressArrangement, centerVertically, composer, 54);
            StringDecoders.decode(new byte[]{},
                    new byte[]{});
            int progressKeyHash = CompositeKeyHash.currentKeyHash(composer);
            Renderable progressLocals = composer.getCurrentCompositionLocalMap();
            ChainedElement progressModifier = Preconditions.materializeModifier(composer, progressPadded);
            DefaultLocal progressFactory = NodeKeys.getConstructor();
            StringDecoders.decode(new byte[]{}, new byte[]{});
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(progressFactory);
            } else {
                composer.useNode();
            }
            ApplierBlock progressHashSetter = ComposeHelpers.applyRowPolicy(composer, progressPolicy, composer, progressLocals);
            if (composer.getInserting() || !Preconditions.areEqual(composer.rememberedValue(), progressKeyHash)) {
                ComposeHelpers.setKeyHash(progressKeyHash, composer, progressKeyHash, progressHashSetter);
            }
            NodeUpdater.set(composer, NodeKeys.getSetModifier(), progressModifier);
            StringDecoders.decode(new byte[]{}, new byte[]{});
            ProgressIndicator.show(androidx.compose.foundation.layout.I.ooo(modifier, 24), ThemeColors.primary(composer), (float) 2.5, 0L, 0, composer, 390, 24);
            Widgets.spacer(composer, androidx.compose.foundation.layout.I.Ooo(modifier, gap));
            String progressText = isChinese
                    ? StringDecoders.decode(new byte[]{}, new byte[]{})
                    : StringDecoders.decode(new byte[]{},
                    new byte[]{});
            long progressSize = StringFormatter.dp(12);
            ComposeFunctions.Text(progressText, null, ThemeColors.onSurfaceVariant(composer), progressSize, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 3072, 0, 131058);
            composer.endNode();
            composer.endReplaceGroup();
        } else {
            // When not running and a report exists, a row of three equal-weight cards is shown,
            // followed by a summary and one line per detail. When the report is null, an empty
            // replace group is emitted instead.
            if ((RepairReport) report.getValue() != null) {
                composer.startReplaceGroup(1887391882);
                RepairReport result = (RepairReport) report.getValue();
                Preconditions.checkNotNull(result);
                ChainedElement cardsWidth = androidx.compose.foundation.layout.I.Oo(modifier);
                CombinedSource cardSpacing = Shapes.spacedBy(8);
                StringDecoders.decode(new byte[]{},
                        new byte[]{});
                RowMeasurePolicy cardsPolicy = RowLayout.measurePolicy(cardSpacing, Alignment.top, composer, 6);
                StringDecoders.decode(new byte[]{},
                        new byte[]{});
                int cardsKeyHash = CompositeKeyHash.currentKeyHash(composer);
                Renderable cardsLocals = composer.getCurrentCompositionLocalMap();
                ChainedElement cardsModifier = Preconditions.materializeModifier(composer, cardsWidth);
                DefaultLocal cardsFactory = NodeKeys.getConstructor();
                StringDecoders.decode(new byte[]{},
                        new byte[]{});
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(cardsFactory);
                } else {
                    composer.useNode();
                }
                ApplierBlock cardsHashSetter = ComposeHelpers.applyRowPolicy(composer, cardsPolicy, composer, cardsLocals);
                if (composer.getInserting() || !Preconditions.areEqual(composer.rememberedValue(), cardsKeyHash)) {
                    ComposeHelpers.setKeyHash(cardsKeyHash, composer, cardsKeyHash, cardsHashSetter);
                }
                NodeUpdater.set(composer, NodeKeys.getSetModifier(), cardsModifier);
                StringDecoders.decode(new byte[]{}, new byte[]{});
                // Each card is given a weight of 1.0, so with three cards each takes a third of
                // the row width after the 8-unit gaps.
                ComposeScope4 rowScope = WeightModifier.INSTANCE;
                ChainedElement checkedCardModifier = RowWeights.weight(rowScope, 1.0F);
                float corner = 12;
                AudioAttributesFactory.surface(checkedCardModifier, Shapes.rounded(corner), Color3.withAlpha(0.12F, ThemeColors.positive(composer)), 0L, 0.0F, 0.0F, null, null, false, null,
                        Composables.composableLambda(1533463539, new ReportCardContent(result, isChinese, 4), composer), composer, 0, 6, 1016);
                AudioAttributesFactory.surface(RowWeights.weight(rowScope, 1.0F), Shapes.rounded(corner), Color3.withAlpha(0.12F, ThemeColors.primary(composer)), 0L, 0.0F, 0.0F, null, null, false, null,
                        Composables.composableLambda(-933685092, new ReportCardContent(result, isChinese, 5), composer), composer, 0, 6, 1016);
                ChainedElement failedCardModifier = RowWeights.weight(rowScope, 1.0F);
                RoundedShape failedCardShape = Shapes.rounded(corner);
                long failedCardColor;
                // Both branches open a group under different keys, and the single endReplaceGroup
                // below closes whichever one was opened. For example, a failedCount of 2 tints the
                // card with the error colour at 0.15 alpha, while 0 leaves it as surfaceVariant.
                if (result.failedCount > 0) {
                    composer.startReplaceGroup(-1705179477);
                    failedCardColor = Color3.withAlpha(0.15F, ThemeColors.error(composer));
                } else {
                    composer.startReplaceGroup(-1705178684);
                    failedCardColor = ThemeColors.surfaceVariant(composer);
                }
                composer.endReplaceGroup();
                AudioAttributesFactory.surface(failedCardModifier, failedCardShape, failedCardColor, 0L, 0.0F, 0.0F, null, null, false, null,
                        Composables.composableLambda(1489420475, new ReportCardContent(result, isChinese, 6), composer), composer, 0, 6, 1016);
                composer.endNode();
                String summary;
                // A successful report builds its text from getCheckedCount with a prefix and
                // suffix. A failed one builds it from getFailedTotal with a suffix only, so the
                // failure text leads with the count.
                if (result.succeeded) {
                    summary = isChinese ? TextJoin.join(result.getCheckedCount(), "",
                            " \u9879\u914d\u7f6e\u4e0e\u8bbe\u5907\u69fd\u4f4d\u3002\u53ef\u6062\u590d\u7684\u95ee\u9898\u5df2\u4fee\u590d\uff0c\u5408\u6cd5\u7684\u7a7a\u5173\u952e\u5e27\u4f1a\u4fdd\u7559\u3002")
                            : TextJoin.join(result.getCheckedCount(), "Checked ",
                            " items. Recoverable issues were repaired; valid empty keyframes were preserved.");
                } else {
                    summary = isChinese ? ComposeHelpers.countWithSuffix(result.getFailedTotal(),
                            " \u9879\u68c0\u67e5\u6216\u4fee\u590d\u5931\u8d25\u3002\u5176\u4ed6\u68c0\u67e5\u5df2\u7ee7\u7eed\u6267\u884c\uff0c\u8bf7\u67e5\u770b\u4e0b\u65b9\u660e\u7ec6\u540e\u91cd\u8bd5\u3002")
                            : ComposeHelpers.countWithSuffix(result.getFailedTotal(),
                            " checks or repairs failed. Other checks continued; review the details below and retry.");
                }
                long summarySize = StringFormatter.dp(12);
                ComposeFunctions.Text(summary, null, ThemeColors.onSurfaceVariant(composer), summarySize, null, null, 0L, null, StringFormatter.dp(17), 0, false, 0, 0, null, composer, 3072, 6,
                        130034);
                // Adds one text line per entry in the report's details list, below the summary, at
                // size 11 with line height 16. An empty list adds no lines.
                for (String detail : (List<String>) result.details) {
                    long detailSize = StringFormatter.dp(11);
                    ComposeFunctions.Text(detail, null, ThemeColors.onSurfaceVariant(composer), detailSize, null, null, 0L, null, StringFormatter.dp(16), 0, false, 0, 0, null, composer,
                            3072, 6, 130034);
                }
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(1892058498);
                composer.endReplaceGroup();
            }
        }
        // The hint is drawn in every state, after the progress or result block, in the outline
        // colour.
        String hint = isChinese
                ? StringDecoders.decode(new byte[]{},
                new byte[]{})
                : StringDecoders.decode(new byte[]{}, new byte[]{});
        long hintSize = StringFormatter.dp(11);
        ComposeFunctions.Text(hint, null, ThemeColors.outline(composer), hintSize, null, null, 0L, null, StringFormatter.dp(16), 0, false, 0, 0, null, composer, 3072, 6, 130034);
        // Reads expanded again, so the button is disabled exactly while the progress row is
        // showing.
        boolean enabled = !(Boolean) expanded.getValue();
        Indication defaultPadding = Buttons.defaultPadding;
        LongQuad buttonColors = Buttons.buttonColors(Color3.withAlpha(0.18F, ThemeColors.primary(composer)), ThemeColors.primary(composer), 0L, 0L, composer, 12);
        RoundedShape buttonShape = Shapes.rounded(12);
        ChainedElement buttonModifier = androidx.compose.foundation.layout.I.Oo(modifier);
        composer.startReplaceGroup(-1224400529);
        // The start action is rebuilt when the provider or context instance changes, or when the
        // slot is still EMPTY. It captures both state holders so it can update expanded and report
        // when it runs.
        ContextProvider provider = (ContextProvider) model;
        boolean providerChanged = composer.changedInstance(provider);
        Context context = (Context) this.host;
        boolean clickDirty = providerChanged | composer.changedInstance(context);
        Object onClickSlot = composer.rememberedValue();
        if (clickDirty || onClickSlot == RememberSentinel.EMPTY) {
            StartOnceAction action = new StartOnceAction(provider, expanded, context, report, 1);
            composer.updateRememberedValue(action);
            onClickSlot = action;
        }
        ValueProvider4 onClick = (ValueProvider4) onClickSlot;
        composer.endReplaceGroup();
        // Draws a full-width button with a 12-unit rounded shape and primary-tinted colours. Its
        // label lambda receives only the language flag.
        AudioAttributesFactory.button(onClick, buttonModifier, enabled, buttonShape, buttonColors, null, null, null, Composables.composableLambda(1973084478, new ButtonLabelContent(1, isChinese), composer), composer, 805306416, 480);
        // Closes the outer column opened at the top of renderReport.
        composer.endNode();
    }

    @Override
    public final Object invoke(Object first, Object second, Object third) {
        // Dispatches on the kind fixed at construction. first is cast to the scope type and second
        // to Composer for either branch, so a mismatched argument type throws ClassCastException.
        switch (this.kind) {
            case 0:
                {
                    Marker6 column = (Marker6) first;
                    Composer composer = (Composer) second;
                    ((Number) third).intValue();
                    // For the slider panel, the third argument is read as a Number but not passed
                    // on, so renderMetricCharts never skips its own body.
                    renderMetricCharts(column, composer);
                    return Unit.INSTANCE;
                }
            default:
                // For the report panel, the third argument becomes the changed-flags value that
                // decides whether the body may be skipped.
                renderReport((ComposeScope4) first, (Composer) second, ((Number) third).intValue());
                return Unit.INSTANCE;
        }
    }
}
