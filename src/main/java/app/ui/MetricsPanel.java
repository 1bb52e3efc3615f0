/*
 * Draws one of two Compose layouts from the same object: variant 0 is a status card, and variant 1
 * is a compressor editor with a row of preset cards followed by six slider rows. The constructor
 * that is called fixes the variant and fills the shared Object fields. invoke then casts those
 * fields back to the types that variant expects. Variant 1 draws through composeContent, which
 * opens nested layout nodes (outer column, header column, preset row, then a box and a column for
 * each preset) and must close each one with endNode in reverse order. Every callback handed to a
 * slider or preset card is cached with rememberedValue/updateRememberedValue and is rebuilt only
 * when one of the inputs it captures changes.
 */
package app.ui;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import android.os.Vibrator;

import androidx.compose.foundation.layout.LayoutWeightElement;

import java.util.Iterator;

/**
 * Composable content with two variants: 0 draws the status card, 1 draws the compressor
 * presets followed by one slider row per parameter.
 */
public final class MetricsPanel implements TripleFunction {
    /**
     * Picks the branch in invoke: 0 runs the status card body, and any other value runs
     * composeContent. Only the two constructors set it, to 0 and 1.
     */
    public final int variant;
    /**
     * labels, values, onChange, feedback and onCommit are declared as Object because each variant
     * stores different types in them. Variant 0 stores a String, a PlaybackController and three
     * MutableValues; variant 1 stores a CodeTable, CompressorParams, a Function1, a Vibrator and a
     * Function1. Code that reads them must cast to the type its own variant stored, or it fails
     * with ClassCastException.
     */
    public final Object labels;
    public final Object values;
    public final Object onChange;
    /**
     * Shared by both variants. Variant 0 hands it to the ItemChips content, and variant 1 captures
     * it in every preset click action, ParamUpdate and ParamCommit, so a new instance forces those
     * cached callbacks to be rebuilt.
     */
    public final MutableValue state;
    public final Object feedback;
    public final Object onCommit;
    /**
     * In variant 0 it chooses between two headline strings and two status strings. In variant 1 it
     * is captured by the mode slider's FlagFormat, so flipping it rebuilds that formatter.
     */
    public final boolean enabled;

    /**
     * Builds the status card (variant 0). The text parameter is stored in labels and is passed to
     * ItemChips. formatter and status are later read with getValue() as an AudioDeviceSlot and a
     * Mode, so they must hold values of those types by the time invoke runs.
     */
    public MetricsPanel(boolean enabled, String text, PlaybackController items, MutableValue state, MutableValue selection,
            MutableValue formatter, MutableValue status) {
        variant = 0;
        this.enabled = enabled;
        labels = text;
        values = items;
        this.state = state;
        onChange = selection;
        feedback = formatter;
        onCommit = status;
    }

    /**
     * Builds the compressor editor (variant 1). The CodeTable supplies every label and hint, and
     * compressorParams supplies the current slider values. onChange receives updates during a
     * drag, and onCommit receives the final value when the drag ends. The vibrator is captured by
     * the drag-start and preset-click actions.
     */
    public MetricsPanel(CodeTable codeTable, CompressorParams compressorParams, Function1 onChange,
            MutableValue state, Vibrator vibrator, Function1 onCommit, boolean enabled) {
        variant = 1;
        labels = codeTable;
        values = compressorParams;
        this.onChange = onChange;
        this.state = state;
        feedback = vibrator;
        this.onCommit = onCommit;
        this.enabled = enabled;
    }

    /**
     * Lays out the whole variant 1 editor inside the given column scope. It reads labels, values,
     * onChange, feedback and onCommit as the variant 1 types, so it must only be called on an
     * instance built with the second constructor.
     */
    public void composeContent(ColumnArea scope, Composer composer) {
        Preconditions.checkNotNull(scope, StringDecoders.decode(new byte[]{}, new byte[]{}));
        NoOpModifier modifier = NoOpModifier.INSTANCE;
        // Outer column: children are spaced 14 apart and aligned to the start. This node stays
        // open until the final endNode at the bottom of the method, so all six slider rows become
        // its children.
        ChainedElement outerModifier = androidx.compose.foundation.layout.I.Oo(modifier);
        Spacing outerSpacing = Shapes.spacedBy(14);
        StringDecoders.decode(new byte[]{},
                new byte[]{});
        HorizontalAlignment startAlignment = Alignments.startAlignment;
        ColumnMeasurePolicy outerPolicy = BoxFactory.columnMeasurePolicy(outerSpacing, startAlignment, composer, 6);
        StringDecoders.decode(new byte[]{}, new byte[]{});
        int outerKeyHash = ComposeKeys.currentKeyHash(composer);
        Renderable outerLocals = composer.getCurrentCompositionLocalMap();
        ChainedElement outerMaterialized = Preconditions.materialize(composer, outerModifier);
        LayoutNode.Companion.getClass();
        DefaultLocal outerConstructor = NodeKeys.constructor();
        StringDecoders.decode(new byte[]{},
                new byte[]{});
        // Every layout node follows the same sequence. startReusableNode, then createNode on first
        // composition or useNode on recomposition, then set the measure policy and locals, then
        // the key hash, then the materialized modifier. The node stays open until a matching
        // endNode.
        composer.startReusableNode();
        if (composer.getInserting()) {
            composer.createNode(outerConstructor);
        } else {
            composer.useNode();
        }
        ApplierBlock outerKeySetter = ComposeHelpers.setColumnPolicy(composer, outerPolicy, composer, outerLocals);
        // The compound key hash is written only on first insertion or when it differs from the
        // remembered one, which avoids rewriting an unchanged node.
        if (composer.getInserting() || !Preconditions.isEqual(composer.rememberedValue(), outerKeyHash)) {
            ComposeHelpers.applyKeyHash(outerKeyHash, composer, outerKeyHash, outerKeySetter);
        }
        NodeUpdater.set(composer, NodeKeys.modifierSetter(), outerMaterialized);
        StringDecoders.decode(new byte[]{}, new byte[]{});
        // Header column with a gap of 6. It holds the 11sp semi-bold title and the preset row.
        ChainedElement headerModifier = androidx.compose.foundation.layout.I.Oo(modifier);
        float smallGap = 6;
        Spacing headerSpacing = Shapes.spacedBy(smallGap);
        StringDecoders.decode(new byte[]{},
                new byte[]{});
        ColumnMeasurePolicy headerPolicy = BoxFactory.columnMeasurePolicy(headerSpacing, startAlignment, composer, 6);
        StringDecoders.decode(new byte[]{},
                new byte[]{});
        int headerKeyHash = ComposeKeys.currentKeyHash(composer);
        Renderable headerLocals = composer.getCurrentCompositionLocalMap();
        ChainedElement headerMaterialized = Preconditions.materialize(composer, headerModifier);
        DefaultLocal headerConstructor = NodeKeys.constructor();
        StringDecoders.decode(new byte[]{},
                new byte[]{});
        composer.startReusableNode();
        if (composer.getInserting()) {
            composer.createNode(headerConstructor);
        } else {
            composer.useNode();
        }
        ApplierBlock headerKeySetter = ComposeHelpers.setColumnPolicy(composer, headerPolicy, composer, headerLocals);
        if (composer.getInserting() || !Preconditions.isEqual(composer.rememberedValue(), headerKeyHash)) {
            ComposeHelpers.applyKeyHash(headerKeyHash, composer, headerKeyHash, headerKeySetter);
        }
        NodeUpdater.set(composer, NodeKeys.modifierSetter(), headerMaterialized);
        StringDecoders.decode(new byte[]{}, new byte[]{});
        // The CodeTable supplies every visible string in this method: the title here, then one
        // label and one hint for each slider.
        CodeTable codeTable = (CodeTable) labels;
        String title = codeTable.compressorTitle();
        long titleSize = TextUnit.sp(11);
        long titleColor = ThemeColors.contentColor(composer);
        FontWeight defaultWeight = FontWeight.NORMAL;
        Texts.text(title, null, titleColor, titleSize, FontWeight.semiBold(), null, 0L, null, 0L, 0, false, 0, 0, null, composer, 199680, 0, 131026);
        ChainedElement rowModifier = androidx.compose.foundation.layout.I.Oo(modifier);
        float presetGap = 8;
        Spacing rowSpacing = Shapes.spacedBy(presetGap);
        StringDecoders.decode(new byte[]{},
                new byte[]{});
        // Horizontal row of preset cards with a gap of 8. The same 8 is reused as the corner
        // radius of each card.
        RowMeasurePolicy rowPolicy = BoxFactory.rowMeasurePolicy(rowSpacing, Alignments.rowAlignment, composer, 6);
        StringDecoders.decode(new byte[]{},
                new byte[]{});
        int rowKeyHash = ComposeKeys.currentKeyHash(composer);
        Renderable rowLocals = composer.getCurrentCompositionLocalMap();
        ChainedElement rowMaterialized = Preconditions.materialize(composer, rowModifier);
        DefaultLocal rowConstructor = NodeKeys.constructor();
        StringDecoders.decode(new byte[]{},
                new byte[]{});
        composer.startReusableNode();
        if (composer.getInserting()) {
            composer.createNode(rowConstructor);
        } else {
            composer.useNode();
        }
        ApplierBlock rowKeySetter = ComposeHelpers.setRowPolicy(composer, rowPolicy, composer, rowLocals);
        if (composer.getInserting() || !Preconditions.isEqual(composer.rememberedValue(), rowKeyHash)) {
            ComposeHelpers.applyKeyHash(rowKeyHash, composer, rowKeyHash, rowKeySetter);
        }
        NodeUpdater.set(composer, NodeKeys.modifierSetter(), rowMaterialized);
        StringDecoders.decode(new byte[]{}, new byte[]{});
        // Every preset is a Trio of (name, CompressorParams, description). The list is built empty
        // here, so as the code stands the loop body does not run and the row has no children.
        Iterable presets = Lists.listOf(new Trio[]{});
        // Wraps the loop in one group so that the varying number of preset children sits under a
        // single key. It is closed by the endGroup right after the loop.
        composer.startGroup(1459041253);
        Iterator iterator = presets.iterator();
        CompressorParams params;
        Function1 changeHandler;
        MutableValue currentState;
        EmptyMarker empty;
        Vibrator vibrator;
        Function1 commitHandler;
        // The fields are copied into locals before the hasNext check and the break. That way
        // params, the handlers, the state, the vibrator and empty are assigned even when the list
        // is empty, and the slider code after the loop reads these same locals.
        while (true) {
            boolean hasNext = iterator.hasNext();
            empty = Composers.EMPTY;
            currentState = this.state;
            params = (CompressorParams) values;
            changeHandler = (Function1) this.onChange;
            vibrator = (Vibrator) feedback;
            commitHandler = (Function1) this.onCommit;
            if (!hasNext) {
                break;
            }
            Trio preset = (Trio) iterator.next();
            String presetName = (String) preset.first();
            CompressorParams presetParams = (CompressorParams) preset.second();
            String presetDescription = (String) preset.third();
            // A preset counts as selected when every parameter is within tolerance of the current one.
            int selected;
            // Example: current threshold -20.0 against a preset at -20.1 gives a difference of
            // 0.1, which is under 0.15 and matches. Current release 200 against 200.9 gives 0.9,
            // which is under 1.0 and matches. release gets the wider 1.0 tolerance. mode must be
            // exactly equal, so modes 1 and 2 never match.
            if (Math.abs(params.getThreshold() - presetParams.getThreshold()) < 0.15F
                    && Math.abs(params.attack - presetParams.attack) < 0.15F
                    && Math.abs(params.release - presetParams.release) < 1.0F
                    && Math.abs(params.ratio - presetParams.ratio) < 0.15F
                    && Math.abs(params.makeupGain - presetParams.makeupGain) < 0.15F
                    && params.mode == presetParams.mode) {
                selected = 1;
            } else {
                selected = 0;
            }
            if (!(1.0F > 0.0)) {
                Checks.illegalArgument("invalid weight; must be greater than zero");
            }
            // A weight of 1.0 with fill true gives each preset card an equal share of the row
            // width. With three presets, each card gets one third.
            LayoutWeightElement weight = new LayoutWeightElement(1.0F, true);
            long baseColor;
            float alpha;
            // A selected card uses the accent colour at alpha 0.2, and any other card uses the
            // neutral colour at alpha 0.6. Each branch opens its own group with a distinct key.
            // The single endGroup after the colour is computed closes whichever group was opened.
            if (selected != 0) {
                composer.startGroup(86304085);
                baseColor = ThemeColors.accentColor(composer);
                alpha = 0.2F;
            } else {
                composer.startGroup(86305300);
                baseColor = ThemeColors.neutralColor(composer);
                alpha = 0.6F;
            }
            long cardColor = Color3.withAlpha(alpha, baseColor);
            composer.endGroup();
            // Paints the weighted card with the chosen colour and a rounded shape of radius 8
            // (presetGap).
            ChainedElement cardModifier = Backgrounds.background(weight, cardColor, Shapes.rounded(presetGap), false, composer, 0, 4);
            composer.startGroup(-1224400529);
            // The checks are joined with | rather than ||, so every changed() call runs on every
            // pass and none is skipped by short-circuiting. The click action is rebuilt when the
            // vibrator, this preset's params, the state or either handler changes.
            boolean clickChanged = composer.changedInstance(vibrator) | composer.changed(presetParams) | composer.changed(currentState)
                    | composer.changed(changeHandler) | composer.changed(commitHandler);
            Object rememberedClick = composer.rememberedValue();
            // Composers.EMPTY marks a slot that has never been written, so on first composition
            // the action is always created and stored.
            if (clickChanged || rememberedClick == empty) {
                PresetClickAction clickAction = new PresetClickAction(presetParams, changeHandler, commitHandler, vibrator, currentState);
                composer.updateRememberedValue(clickAction);
                rememberedClick = clickAction;
            }
            ValueProvider4 onPresetClick = (ValueProvider4) rememberedClick;
            composer.endGroup();
            // Makes the whole card clickable with the remembered action, then applies 4 and
            // smallGap (6) through the layout helper.
            ChainedElement clickableModifier = androidx.compose.foundation.layout.o.oOo(androidx.compose.foundation.o.oO(cardModifier, false, null, null,
                    onPresetClick, 7), 4, smallGap);
            LongOperation boxAlignment = Alignments.boxAlignment;
            StringDecoders.decode(new byte[]{},
                    new byte[]{});
            // Box node that holds the card contents. Its modifier is the clickable, padded card
            // modifier, not the plain modifier.
            BoxMeasurePolicy boxPolicy = BoxFactory.boxMeasurePolicy(boxAlignment, false);
            StringDecoders.decode(new byte[]{},
                    new byte[]{});
            int boxKeyHash = ComposeKeys.currentKeyHash(composer);
            Renderable boxLocals = composer.getCurrentCompositionLocalMap();
            ChainedElement boxMaterialized = Preconditions.materialize(composer, clickableModifier);
            LayoutNode.Companion.getClass();
            DefaultLocal boxConstructor = NodeKeys.constructor();
            StringDecoders.decode(new byte[]{}, new byte[]{});
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(boxConstructor);
            } else {
                composer.useNode();
            }
            ApplierBlock boxKeySetter = ComposeHelpers.setBoxPolicy(composer, boxPolicy, composer, boxLocals);
            if (composer.getInserting() || !Preconditions.isEqual(composer.rememberedValue(), boxKeyHash)) {
                ComposeHelpers.applyKeyHash(boxKeyHash, composer, boxKeyHash, boxKeySetter);
            }
            NodeUpdater.set(composer, NodeKeys.modifierSetter(), boxMaterialized);
            StringDecoders.decode(new byte[]{}, new byte[]{});
            HorizontalAlignment centerAlignment = Alignments.centerAlignment;
            StringDecoders.decode(new byte[]{},
                    new byte[]{});
            // Inner column with the name and description stacked at the top and centred
            // horizontally.
            ColumnMeasurePolicy presetPolicy = BoxFactory.columnMeasurePolicy(Shapes.top, centerAlignment, composer, 48);
            StringDecoders.decode(new byte[]{},
                    new byte[]{});
            int presetKeyHash = ComposeKeys.currentKeyHash(composer);
            Renderable presetLocals = composer.getCurrentCompositionLocalMap();
            ChainedElement presetMaterialized = Preconditions.materialize(composer, modifier);
            DefaultLocal presetConstructor = NodeKeys.constructor();
            StringDecoders.decode(new byte[]{},
                    new byte[]{});
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(presetConstructor);
            } else {
                composer.useNode();
            }
            ApplierBlock presetKeySetter = ComposeHelpers.setColumnPolicy(composer, presetPolicy, composer, presetLocals);
            if (composer.getInserting() || !Preconditions.isEqual(composer.rememberedValue(), presetKeyHash)) {
                ComposeHelpers.applyKeyHash(presetKeyHash, composer, presetKeyHash, presetKeySetter);
            }
            NodeUpdater.set(composer, NodeKeys.modifierSetter(), presetMaterialized);
            StringDecoders.decode(new byte[]{}, new byte[]{});
            long nameSize = TextUnit.sp(10);
            FontWeight presetDefaultWeight = FontWeight.NORMAL;
            // Only the name's weight marks the selection: bold when selected, medium otherwise.
            // The name is shown on one line (the 1 argument).
            FontWeight nameWeight = selected != 0 ? FontWeight.bold() : FontWeight.medium();
            Texts.text(presetName, null, ThemeColors.accentColor(composer), nameSize, nameWeight, null, 0L, null, 0L, 0, false, 1, 0, null, composer, 3072, 3072, 122834);
            long descriptionSize = TextUnit.sp(8);
            long descriptionColor;
            // A selected description uses the accent colour at alpha 0.85 inside its own group.
            // Otherwise the muted colour helper is given its own group key.
            if (selected != 0) {
                composer.startGroup(2008036121);
                descriptionColor = Color3.withAlpha(0.85F, ThemeColors.accentColor(composer));
                composer.endGroup();
            } else {
                descriptionColor = ComposeHelpers.mutedTextColor(composer, 2008036914, composer);
            }
            Texts.text(presetDescription, null, descriptionColor, descriptionSize, null, null, 0L, null, 0L, 0, false, 1, 0, null, composer, 3072, 3072, 122866);
            // The first endNode closes the inner column and the second closes the box, so every
            // preset leaves the node stack as it found it.
            composer.endNode();
            composer.endNode();
        }
        // endGroup closes the loop group. The two endNode calls then close the preset row and the
        // header column, so the slider rows that follow are added to the outer column.
        composer.endGroup();
        composer.endNode();
        composer.endNode();
        // Each of the six slider rows repeats one pattern. It remembers a ParamUpdate for drag
        // changes, a value formatter, a VibrateAction for drag start and a ParamCommit for drag
        // end, then calls sliderRow. The integer tags differ between these classes for the same
        // slider (threshold uses 0, 2, 2 and 2), so a tag must be changed in the matching
        // constructor call and not copied from another slider.
        String thresholdLabel = codeTable.thresholdLabel();
        String thresholdHint = codeTable.thresholdHint();
        // Threshold is read through getThreshold(), while attack, release, ratio and makeupGain
        // are read as public fields.
        float threshold = params.getThreshold();
        // Threshold slider spans -40 to 0 and passes 0.1 as its increment argument.
        FloatRange thresholdRange = SliderRows.range(-40.0F, 0.0F);
        long thresholdColor = ThemeColors.accentColor(composer);
        composer.startGroup(-1633490746);
        boolean thresholdChangeChanged = composer.changed(changeHandler) | composer.changed(currentState);
        Object thresholdChange = composer.rememberedValue();
        if (thresholdChangeChanged || thresholdChange == empty) {
            thresholdChange = new ParamUpdate(changeHandler, currentState, 0);
            composer.updateRememberedValue(thresholdChange);
        }
        Function1 onThresholdChange = (Function1) thresholdChange;
        // The formatter has no captured inputs. It is created only when its slot is still EMPTY
        // and is then reused on every recomposition.
        Object thresholdFormat = ComposeHelpers.rememberedInGroup(1849434622, composer);
        if (thresholdFormat == empty) {
            thresholdFormat = new ValueFormat(21);
            composer.updateRememberedValue(thresholdFormat);
        }
        Function1 formatThreshold = (Function1) thresholdFormat;
        composer.endGroup();
        composer.startGroup(5004770);
        // The drag-start action depends only on the vibrator instance, so
        // changedInstance(vibrator) is its only rebuild trigger.
        boolean thresholdVibratorChanged = composer.changedInstance(vibrator);
        Object thresholdStart = composer.rememberedValue();
        if (thresholdVibratorChanged || thresholdStart == empty) {
            thresholdStart = new VibrateAction(vibrator, 2);
            composer.updateRememberedValue(thresholdStart);
        }
        ValueProvider4 onThresholdStart = (ValueProvider4) thresholdStart;
        composer.endGroup();
        composer.startGroup(-1633490746);
        // The commit action captures onCommit and the state. A new handler or a new state object
        // replaces it on the next composition.
        boolean thresholdCommitChanged = composer.changed(commitHandler) | composer.changed(currentState);
        Object thresholdEnd = composer.rememberedValue();
        if (thresholdCommitChanged || thresholdEnd == empty) {
            thresholdEnd = new ParamCommit(commitHandler, currentState, 2);
            composer.updateRememberedValue(thresholdEnd);
        }
        ValueProvider4 onThresholdEnd = (ValueProvider4) thresholdEnd;
        composer.endGroup();
        SliderRows.sliderRow(thresholdLabel, thresholdHint, threshold, thresholdRange, onThresholdChange, formatThreshold, thresholdColor, 0.1F, false, onThresholdStart, onThresholdEnd, composer, 100859904, 640);
        String attackLabel = codeTable.attackLabel();
        String attackHint = codeTable.attackHint();
        // Attack slider spans 0.1 to 100 and passes 0.1 as its increment argument.
        FloatRange attackRange = SliderRows.range(0.1F, 100.0F);
        long attackColor = ThemeColors.accentColor(composer);
        composer.startGroup(-1633490746);
        boolean attackChangeChanged = composer.changed(changeHandler) | composer.changed(currentState);
        Object attackChange = composer.rememberedValue();
        if (attackChangeChanged || attackChange == empty) {
            attackChange = new ParamUpdate(changeHandler, currentState, 2);
            composer.updateRememberedValue(attackChange);
        }
        Function1 onAttackChange = (Function1) attackChange;
        Object attackFormat = ComposeHelpers.rememberedInGroup(1849434622, composer);
        if (attackFormat == empty) {
            attackFormat = new ValueFormat(23);
            composer.updateRememberedValue(attackFormat);
        }
        Function1 formatAttack = (Function1) attackFormat;
        composer.endGroup();
        composer.startGroup(5004770);
        boolean attackVibratorChanged = composer.changedInstance(vibrator);
        Object attackStart = composer.rememberedValue();
        if (attackVibratorChanged || attackStart == empty) {
            attackStart = new VibrateAction(vibrator, 3);
            composer.updateRememberedValue(attackStart);
        }
        ValueProvider4 onAttackStart = (ValueProvider4) attackStart;
        composer.endGroup();
        composer.startGroup(-1633490746);
        boolean attackCommitChanged = composer.changed(commitHandler) | composer.changed(currentState);
        Object attackEnd = composer.rememberedValue();
        if (attackCommitChanged || attackEnd == empty) {
            attackEnd = new ParamCommit(commitHandler, currentState, 3);
            composer.updateRememberedValue(attackEnd);
        }
        ValueProvider4 onAttackEnd = (ValueProvider4) attackEnd;
        composer.endGroup();
        SliderRows.sliderRow(attackLabel, attackHint, params.attack, attackRange, onAttackChange, formatAttack, attackColor, 0.1F, false, onAttackStart, onAttackEnd, composer, 100859904, 640);
        String releaseLabel = codeTable.releaseLabel();
        String releaseHint = codeTable.releaseHint();
        // Release slider spans 10 to 1000 and passes 1.0 as its increment argument. The preset
        // tolerance for release is likewise 1.0.
        FloatRange releaseRange = SliderRows.range(10.0F, 1000.0F);
        long releaseColor = ThemeColors.accentColor(composer);
        composer.startGroup(-1633490746);
        boolean releaseChangeChanged = composer.changed(changeHandler) | composer.changed(currentState);
        Object releaseChange = composer.rememberedValue();
        if (releaseChangeChanged || releaseChange == empty) {
            releaseChange = new ParamUpdate(changeHandler, currentState, 3);
            composer.updateRememberedValue(releaseChange);
        }
        Function1 onReleaseChange = (Function1) releaseChange;
        Object releaseFormat = ComposeHelpers.rememberedInGroup(1849434622, composer);
        if (releaseFormat == empty) {
            releaseFormat = new ValueFormat(22);
            composer.updateRememberedValue(releaseFormat);
        }
        Function1 formatRelease = (Function1) releaseFormat;
        composer.endGroup();
        composer.startGroup(5004770);
        boolean releaseVibratorChanged = composer.changedInstance(vibrator);
        Object releaseStart = composer.rememberedValue();
        if (releaseVibratorChanged || releaseStart == empty) {
            releaseStart = new VibrateAction(vibrator, 4);
            composer.updateRememberedValue(releaseStart);
        }
        ValueProvider4 onReleaseStart = (ValueProvider4) releaseStart;
        composer.endGroup();
        composer.startGroup(-1633490746);
        boolean releaseCommitChanged = composer.changed(commitHandler) | composer.changed(currentState);
        Object releaseEnd = composer.rememberedValue();
        if (releaseCommitChanged || releaseEnd == empty) {
            releaseEnd = new ParamCommit(commitHandler, currentState, 4);
            composer.updateRememberedValue(releaseEnd);
        }
        ValueProvider4 onReleaseEnd = (ValueProvider4) releaseEnd;
        composer.endGroup();
        SliderRows.sliderRow(releaseLabel, releaseHint, params.release, releaseRange, onReleaseChange, formatRelease, releaseColor, 1.0F, false, onReleaseStart, onReleaseEnd, composer, 100859904, 640);
        String ratioLabel = codeTable.ratioLabel();
        String ratioHint = codeTable.ratioHint();
        // Ratio slider spans 1 to 50 and passes 0.5 as its increment argument.
        FloatRange ratioRange = SliderRows.range(1.0F, 50.0F);
        long ratioColor = ThemeColors.accentColor(composer);
        composer.startGroup(-1633490746);
        boolean ratioChangeChanged = composer.changed(changeHandler) | composer.changed(currentState);
        Object ratioChange = composer.rememberedValue();
        if (ratioChangeChanged || ratioChange == empty) {
            ratioChange = new ParamUpdate(changeHandler, currentState, 4);
            composer.updateRememberedValue(ratioChange);
        }
        Function1 onRatioChange = (Function1) ratioChange;
        Object ratioFormat = ComposeHelpers.rememberedInGroup(1849434622, composer);
        if (ratioFormat == empty) {
            ratioFormat = new ValueFormat(24);
            composer.updateRememberedValue(ratioFormat);
        }
        Function1 formatRatio = (Function1) ratioFormat;
        composer.endGroup();
        composer.startGroup(5004770);
        boolean ratioVibratorChanged = composer.changedInstance(vibrator);
        Object ratioStart = composer.rememberedValue();
        if (ratioVibratorChanged || ratioStart == empty) {
            ratioStart = new VibrateAction(vibrator, 5);
            composer.updateRememberedValue(ratioStart);
        }
        ValueProvider4 onRatioStart = (ValueProvider4) ratioStart;
        composer.endGroup();
        composer.startGroup(-1633490746);
        boolean ratioCommitChanged = composer.changed(commitHandler) | composer.changed(currentState);
        Object ratioEnd = composer.rememberedValue();
        if (ratioCommitChanged || ratioEnd == empty) {
            ratioEnd = new ParamCommit(commitHandler, currentState, 5);
            composer.updateRememberedValue(ratioEnd);
        }
        ValueProvider4 onRatioEnd = (ValueProvider4) ratioEnd;
        composer.endGroup();
        SliderRows.sliderRow(ratioLabel, ratioHint, params.ratio, ratioRange, onRatioChange, formatRatio, ratioColor, 0.5F, false, onRatioStart, onRatioEnd, composer, 100859904, 640);
        String makeupGainLabel = codeTable.makeupGainLabel();
        String makeupGainHint = codeTable.makeupGainHint();
        // Makeup gain spans -12 to 12 and is the only slider that passes true in the boolean
        // position. Because of that it uses different flag arguments to sliderRow (906166272, 128)
        // from the other rows.
        FloatRange makeupGainRange = SliderRows.range(-12.0F, 12.0F);
        long makeupGainColor = ThemeColors.accentColor(composer);
        composer.startGroup(-1633490746);
        boolean makeupGainChangeChanged = composer.changed(changeHandler) | composer.changed(currentState);
        Object makeupGainChange = composer.rememberedValue();
        if (makeupGainChangeChanged || makeupGainChange == empty) {
            makeupGainChange = new ParamUpdate(changeHandler, currentState, 5);
            composer.updateRememberedValue(makeupGainChange);
        }
        Function1 onMakeupGainChange = (Function1) makeupGainChange;
        Object makeupGainFormat = ComposeHelpers.rememberedInGroup(1849434622, composer);
        if (makeupGainFormat == empty) {
            makeupGainFormat = new ValueFormat(25);
            composer.updateRememberedValue(makeupGainFormat);
        }
        Function1 formatMakeupGain = (Function1) makeupGainFormat;
        composer.endGroup();
        composer.startGroup(5004770);
        boolean makeupGainVibratorChanged = composer.changedInstance(vibrator);
        Object makeupGainStart = composer.rememberedValue();
        if (makeupGainVibratorChanged || makeupGainStart == empty) {
            makeupGainStart = new VibrateAction(vibrator, 0);
            composer.updateRememberedValue(makeupGainStart);
        }
        ValueProvider4 onMakeupGainStart = (ValueProvider4) makeupGainStart;
        composer.endGroup();
        composer.startGroup(-1633490746);
        boolean makeupGainCommitChanged = composer.changed(commitHandler) | composer.changed(currentState);
        Object makeupGainEnd = composer.rememberedValue();
        if (makeupGainCommitChanged || makeupGainEnd == empty) {
            makeupGainEnd = new ParamCommit(commitHandler, currentState, 0);
            composer.updateRememberedValue(makeupGainEnd);
        }
        ValueProvider4 onMakeupGainEnd = (ValueProvider4) makeupGainEnd;
        composer.endGroup();
        SliderRows.sliderRow(makeupGainLabel, makeupGainHint, params.makeupGain, makeupGainRange, onMakeupGainChange, formatMakeupGain, makeupGainColor, 0.1F, true, onMakeupGainStart, onMakeupGainEnd, composer, 906166272, 128);
        String modeLabel = codeTable.modeLabel();
        String modeHint = codeTable.modeHint();
        // Mode is a float in the range 0 to 3, stepped by 1.0, so the slider lands on whole
        // values. This matches the exact equality test used for preset selection.
        float mode = params.mode;
        FloatRange modeRange = SliderRows.range(0.0F, 3.0F);
        long modeColor = ThemeColors.accentColor(composer);
        composer.startGroup(-1633490746);
        boolean modeChangeChanged = composer.changed(changeHandler) | composer.changed(currentState);
        Object modeChange = composer.rememberedValue();
        if (modeChangeChanged || modeChange == empty) {
            modeChange = new ParamUpdate(changeHandler, currentState, 1);
            composer.updateRememberedValue(modeChange);
        }
        Function1 onModeChange = (Function1) modeChange;
        composer.endGroup();
        composer.startGroup(5004770);
        // The mode formatter is keyed on enabled instead of being created once, so the shown mode
        // text is rebuilt whenever enabled changes.
        boolean enabled = this.enabled;
        boolean enabledChanged = composer.changed(enabled);
        Object modeFormat = composer.rememberedValue();
        if (enabledChanged || modeFormat == empty) {
            modeFormat = new FlagFormat(2, enabled);
            composer.updateRememberedValue(modeFormat);
        }
        Function1 formatMode = (Function1) modeFormat;
        composer.endGroup();
        composer.startGroup(5004770);
        boolean modeVibratorChanged = composer.changedInstance(vibrator);
        Object modeStart = composer.rememberedValue();
        if (modeVibratorChanged || modeStart == empty) {
            modeStart = new VibrateAction(vibrator, 1);
            composer.updateRememberedValue(modeStart);
        }
        ValueProvider4 onModeStart = (ValueProvider4) modeStart;
        composer.endGroup();
        composer.startGroup(-1633490746);
        boolean modeCommitChanged = composer.changed(commitHandler) | composer.changed(currentState);
        Object modeEnd = composer.rememberedValue();
        if (modeCommitChanged || modeEnd == empty) {
            modeEnd = new ParamCommit(commitHandler, currentState, 1);
            composer.updateRememberedValue(modeEnd);
        }
        ValueProvider4 onModeEnd = (ValueProvider4) modeEnd;
        composer.endGroup();
        // Mode passes 100663296 where the others pass 100859904, and it reads its own local mode
        // value.
        SliderRows.sliderRow(modeLabel, modeHint, mode, modeRange, onModeChange, formatMode, modeColor, 1.0F, false, onModeStart, onModeEnd, composer, 100663296, 640);
        // Closes the outer column opened at the start of the method. This is the last open node.
        composer.endNode();
    }

    @Override
    public final Object invoke(Object receiver, Object composerArg, Object changedFlags) {
        switch (variant) {
            case 0:
                {
                    CardArea scope = (CardArea) receiver;
                    Composer composer = (Composer) composerArg;
                    int flags = ((Number) changedFlags).intValue();
                    Preconditions.checkNotNull(scope,
                            StringDecoders.decode(new byte[]{},
                            new byte[]{}));
                    // Example: flags 16 gives 16 & 0x11 = 16. If the composer is also skipping,
                    // the whole card group is skipped and its previous output is kept. Flags 17
                    // gives 17, so the card is always recomposed.
                    if ((flags & 0x11) == 16 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        NoOpModifier modifier = NoOpModifier.INSTANCE;
                        // Column modifier: full width (1.0), edge settings (3, 6), then padding of
                        // 16 applied through the layout helper.
                        ChainedElement columnModifier = androidx.compose.foundation.layout.o.OoO(Preconditions.applyEdges(androidx.compose.foundation.layout.I.oO(modifier,
                                1.0F), new EdgeSpec(3, 6)), 0.0F, 16, 0.0F, 0.0F, 13);
                        Spacing spacing = Shapes.spacedBy(10);
                        StringDecoders.decode(new byte[]{}, new byte[]{});
                        ColumnMeasurePolicy policy = BoxFactory.columnMeasurePolicy(spacing, Alignments.startAlignment, composer, 6);
                        StringDecoders.decode(new byte[]{}, new byte[]{});
                        // This branch reads compoundKeyHash, inserting and the NodeKeys constants
                        // directly. It sets the policy and locals with two separate
                        // NodeUpdater.set calls, where composeContent uses a combined helper, but
                        // it follows the same node sequence.
                        int keyHash = composer.compoundKeyHash;
                        Renderable locals = composer.getCurrentCompositionLocalMap();
                        ChainedElement materialized = Preconditions.materialize(composer, columnModifier);
                        LayoutNode.Companion.getClass();
                        DefaultLocal constructor = NodeKeys.CONSTRUCTOR;
                        StringDecoders.decode(new byte[]{}, new byte[]{});
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(constructor);
                        } else {
                            composer.useNode();
                        }
                        NodeUpdater.set(composer, NodeKeys.MEASURE_POLICY_SETTER, policy);
                        NodeUpdater.set(composer, NodeKeys.LOCALS_SETTER, locals);
                        ApplierBlock keySetter = NodeKeys.KEY_HASH_SETTER;
                        if (composer.inserting || !Preconditions.isEqual(composer.rememberedValue(), keyHash)) {
                            ComposeHelpers.applyKeyHash(keyHash, composer, keyHash, keySetter);
                        }
                        NodeUpdater.set(composer, NodeKeys.MODIFIER_SETTER, materialized);
                        StringDecoders.decode(new byte[]{},
                                new byte[]{});
                        // enabled chooses both the 28sp bold accent headline and the 13sp status
                        // line at the bottom, so both texts switch together.
                        boolean enabled = this.enabled;
                        String headline = enabled
                                ? StringDecoders.decode(new byte[]{},
                                new byte[]{})
                                : StringDecoders.decode(new byte[]{},
                                new byte[]{});
                        long headlineSize = TextUnit.sp(28);
                        FontWeight boldWeight = FontWeight.BOLD;
                        Texts.text(headline, null, ThemeColors.accentColor(composer), headlineSize, boldWeight, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 199680, 0,
                                131026);
                        ChainedElement flowModifier = androidx.compose.foundation.layout.I.oO(modifier, 1.0F);
                        Spacing horizontalSpacing = Shapes.spacedBy(12);
                        Spacing verticalSpacing = Shapes.spacedBy(8);
                        MutableValue currentState = this.state;
                        String text = (String) labels;
                        PlaybackController items = (PlaybackController) values;
                        MutableValue selection = (MutableValue) this.onChange;
                        // Chips flow and wrap across lines with a 12 gap horizontally and 8
                        // vertically. The content lambda is remembered under its own key and
                        // captures the text, the PlaybackController, the state and the selection
                        // value.
                        FlowRows.flowRow(flowModifier, horizontalSpacing, verticalSpacing, null, 0, 0, Lambdas.rememberLambda(-1955275391, new ItemChips(text, items, currentState, selection), composer), composer, 1573302,
                                56);
                        // feedback and onCommit are unwrapped with getValue() on every
                        // composition. The device slot's label is computed from the current Mode,
                        // so a change to either value changes this 12sp line.
                        Texts.text(((AudioDeviceSlot) ((MutableValue) feedback).getValue()).label((Mode) ((MutableValue) onCommit).getValue()), null, ThemeColors.contentColor(composer), TextUnit.sp(12),
                                null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 3072, 0, 131058);
                        Texts.text(enabled ? StringDecoders.decode(new byte[]{}, new byte[]{})
                                : StringDecoders.decode(new byte[]{},
                                new byte[]{}), null, ThemeColors.contentColor(composer), TextUnit.sp(13), null,
                                null, 0L, null, 0L, 0, false, 0, 0, null, composer, 3072, 0, 131058);
                        // end(true) closes the column node opened above, which matches the single
                        // startReusableNode in this branch.
                        composer.end(true);
                    }
                    return Unit.INSTANCE;
                }
            // Reached for variant 1 and any other non-zero value. The changed flags are read but
            // not used, so this path never skips and always runs composeContent.
            default:
                {
                    ColumnArea scope = (ColumnArea) receiver;
                    Composer composer = (Composer) composerArg;
                    ((Number) changedFlags).intValue();
                    composeContent(scope, composer);
                    return Unit.INSTANCE;
                }
        }
    }
}
