/*
 * Draws one of three settings panels through the Compose composer API: a mode picker, a picker for
 * three float values, or a curve-preset picker, chosen by which constructor built the object.
 * invoke unboxes its arguments and hands them to render, which dispatches on variant to one of
 * three private content methods. Each content method emits a column holding a title and a
 * horizontally scrolling row of cards, then controls. Each card is highlighted by comparing its
 * entry with the fields of model. Clicks and slider moves go through remembered callback objects
 * that capture the three shared MutableValue fields. The panel itself only ever reads
 * selectedState's value and never writes any of the states.
 */
package app.ui;

import kotlin.Unit;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Holds every input a panel needs as final fields. The three constructors differ only in parameter
 * order, and each one fixes variant, which decides the content that render draws. Because the
 * fields are final, showing different inputs means building a new instance.
 */
public final class StatsPanel implements TripleFunction {
    /**
     * Set to 0 for the mode panel, 1 for the values panel and 2 for the preset panel. render sends
     * any value other than 0 or 1 to the preset panel.
     */
    public final int variant;
    /**
     * Source for the selection checks, the slider values and the reversed flag. The preset panel's
     * curve editor reads selectedState's current ProfileConfig instead of this field.
     */
    public final ProfileConfig model;
    /**
     * Chooses which of two strings each label, hint, notice and summary uses. Colours never depend
     * on it; they all come from the color scheme lookups.
     */
    public final boolean isDark;
    /**
     * Passed into every remembered callback and listed in each of their invalidation checks. The
     * preset panel also reads its value for the curve editor's points and its editable flag.
     */
    public final MutableValue selectedState;
    /**
     * Captured by every click action and every slider change callback. A different MutableValue
     * instance here makes each of those callbacks be rebuilt on the next pass.
     */
    public final MutableValue hoverState;
    /**
     * Captured by every click action and every slider finish action, and by the curve editor's
     * commit callback. Changing the instance recreates those objects on the next pass.
     */
    public final MutableValue focusState;
    /**
     * Only its title is read, as the heading text of whichever panel is drawn.
     */
    public final CodeTable item;

    /**
     * A leading CodeTable parameter selects the mode panel (variant 0). Java overload resolution
     * on parameter order is the only thing that tells the three constructors apart, so reordering
     * arguments at a call site silently changes the panel.
     */
    public StatsPanel(CodeTable item, boolean isDark, ProfileConfig model, MutableValue selectedState,
                      MutableValue hoverState, MutableValue focusState) {
        variant = 0;
        this.item = item;
        this.isDark = isDark;
        this.model = model;
        this.selectedState = selectedState;
        this.hoverState = hoverState;
        this.focusState = focusState;
    }

    /**
     * A leading ProfileConfig with CodeTable last selects the preset panel (variant 2).
     */
    public StatsPanel(ProfileConfig model, boolean isDark, MutableValue selectedState, MutableValue hoverState,
                      MutableValue focusState, CodeTable item) {
        variant = 2;
        this.model = model;
        this.isDark = isDark;
        this.selectedState = selectedState;
        this.hoverState = hoverState;
        this.focusState = focusState;
        this.item = item;
    }

    /**
     * A leading boolean selects the values panel (variant 1).
     */
    public StatsPanel(boolean isDark, ProfileConfig model, MutableValue selectedState, MutableValue hoverState,
                      MutableValue focusState, CodeTable item) {
        variant = 1;
        this.isDark = isDark;
        this.model = model;
        this.selectedState = selectedState;
        this.hoverState = hoverState;
        this.focusState = focusState;
        this.item = item;
    }

    /**
     * Emits the curve-preset panel. It shows an optional notice while model is reversed, then the
     * title and a scrolling row of seven preset cards, followed by a curve editor and a level
     * slider. A card is highlighted only when its shape, its level and every point match model,
     * and clicking it builds a PresetClickAction from that card's preset.
     */
    private final void presetContent(ComposeScope4 scope, Composer composer, int changed) {
        Preconditions.checkNotNullParameter(scope, StringDecoders.decode(new byte[]{}, new byte[]{}));
        // The body is skipped when bit 0x10 is set, bit 0x01 is clear and the composer allows
        // skipping. For example, changed = 16 masks to 16 and may skip. changed = 17 masks to 17
        // and always runs the body.
        if ((changed & 0x11) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        // Wraps the optional notice in its own replace group. This means adding or removing the
        // Text when the reversed flag flips does not disturb the slots of what follows.
        composer.startReplaceGroup(1023729479);
        ProfileConfig model = this.model;
        boolean locked = model.getReversed();
        NoOpModifier modifier = NoOpModifier.INSTANCE;
        boolean isDark = this.isDark;
        // The notice appears only while model reports reversed. The same flag disables the cards
        // and the slider further down.
        if (locked) {
            String notice = isDark
                    ? StringDecoders.decode(new byte[]{}, new byte[]{})
                    : StringDecoders.decode(new byte[]{}, new byte[]{});
            long noticeSize = ComposeHelpers.intToLongBits(11);
            long noticeColor = ColorSchemeKt.getHighlight(composer);
            ComposeFunctions.Text(notice, androidx.compose.foundation.layout.o.OoO(modifier, 0.0F, 0.0F, 0.0F, 4, 7),
                    noticeColor, noticeSize, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 3120, 0, 131056);
        }
        composer.endReplaceGroup();
        ChainedElement columnModifier = androidx.compose.foundation.layout.I.Oo(modifier);
        float spacing = 6;
        CombinedSource columnArrangement = Shapes.spacedBy(spacing);
        StringDecoders.decode(new byte[]{}, new byte[]{});
        // Column children are stacked with 6 units between them and aligned to the start edge.
        ColumnMeasurePolicy columnPolicy = BoxFactory.measurePolicy(columnArrangement, Alignment3.START, composer, 6);
        StringDecoders.decode(new byte[]{}, new byte[]{});
        int columnHash = CompositeKeys.currentHash(composer);
        Renderable columnLocals = composer.getCurrentCompositionLocalMap();
        ChainedElement columnMaterialized = Preconditions.materializeModifier(composer, columnModifier);
        DefaultLocal columnFactory = NodeKeys.constructor();
        StringDecoders.decode(new byte[]{}, new byte[]{});
        // Opens the outer column node. A fresh node is created while inserting; otherwise the
        // existing node is reused. Its matching endNode comes after the card loop.
        composer.startReusableNode();
        if (composer.getInserting()) {
            composer.createNode(columnFactory);
        } else {
            composer.useNode();
        }
        ApplierBlock columnSetter = LayoutNodes.setColumnPolicy(composer, columnPolicy, composer, columnLocals);
        // The composition-position hash is re-applied only on insertion or when the stored value
        // differs. Re-running the body with nothing moved leaves the node's key untouched.
        if (composer.getInserting() || !Preconditions.areEqual(composer.rememberedValue(), columnHash)) {
            LayoutNodes.applyKeyHash(columnHash, composer, columnHash, columnSetter);
        }
        // The modifier is applied after the policy and hash steps. The same four-step sequence of
        // create or reuse, policy, hash and modifier repeats for every node in this class.
        ComposeUpdater.set(composer, NodeKeys.setModifier(), columnMaterialized);
        StringDecoders.decode(new byte[]{}, new byte[]{});
        CodeTable item = this.item;
        long titleSize = ComposeHelpers.intToLongBits(11);
        long titleColor = ColorSchemeKt.getOutline(composer);
        FontWeight defaultWeight = FontWeight.DEFAULT;
        FontWeight titleWeight = BandSetFactory.medium();
        // The title is the column's first child, drawn in the outline colour with medium weight.
        ComposeFunctions.Text(item.title, null, titleColor, titleSize, titleWeight, null, 0L, null, 0L, 0, false, 0, 0,
                null, composer, 199680, 0, 131026);
        // The cards sit in a row with its own remembered scroll state, so cards wider than the
        // panel can be scrolled into view horizontally.
        ChainedElement rowModifier = UiHelpers2.horizontalScroll(androidx.compose.foundation.layout.I.Oo(modifier),
                UiHelpers2.rememberScrollState(composer));
        CombinedSource rowArrangement = Shapes.spacedBy(spacing);
        StringDecoders.decode(new byte[]{}, new byte[]{});
        // Row children use the same spacing of 6 as the column and align to the top.
        RowMeasurePolicy rowPolicy = BoxFactory.measurePolicy(rowArrangement, Alignment3.TOP, composer, 6);
        StringDecoders.decode(new byte[]{}, new byte[]{});
        int rowHash = CompositeKeys.currentHash(composer);
        Renderable rowLocals = composer.getCurrentCompositionLocalMap();
        ChainedElement rowMaterialized = Preconditions.materializeModifier(composer, rowModifier);
        DefaultLocal rowFactory = NodeKeys.constructor();
        StringDecoders.decode(new byte[]{}, new byte[]{});
        // Opens the row node. The first of the two endNode calls after the card loop closes it.
        composer.startReusableNode();
        if (composer.getInserting()) {
            composer.createNode(rowFactory);
        } else {
            composer.useNode();
        }
        ApplierBlock rowSetter = LayoutNodes.setRowPolicy(composer, rowPolicy, composer, rowLocals);
        if (composer.getInserting() || !Preconditions.areEqual(composer.rememberedValue(), rowHash)) {
            LayoutNodes.applyKeyHash(rowHash, composer, rowHash, rowSetter);
        }
        ComposeUpdater.set(composer, NodeKeys.setModifier(), rowMaterialized);
        StringDecoders.decode(new byte[]{}, new byte[]{});
        List defaultPoints = ProfileConfig.DEFAULT_POINTS;
        // Each entry: label, hint and (points, shape, level) of a preset.
        LabeledMetric[] presets = new LabeledMetric[7];
        // Shape 2, level 10. Cards appear on screen in the order of this array.
        presets[0] = new LabeledMetric(
                isDark
                        ? StringDecoders.decode(new byte[]{}, new byte[]{})
                        : StringDecoders.decode(new byte[]{}, new byte[]{}),
                StringDecoders.decode(new byte[]{}, new byte[]{}),
                new LabeledMetric(Preconditions.presetPoints2x10(), 2, 10));
        // Shape 1, level 10. Unlike most entries, its hint as well as its label switches on
        // isDark.
        presets[1] = new LabeledMetric(
                isDark
                        ? StringDecoders.decode(new byte[]{}, new byte[]{})
                        : StringDecoders.decode(new byte[]{}, new byte[]{}),
                isDark
                        ? StringDecoders.decode(
                        new byte[]{25, -62, -71, -68, -32, -53, 56, -49, 1, -104, 104, 33, 103, 74, -6},
                        new byte[]{})
                        : StringDecoders.decode(
                        new byte[]{-22, -7, 48, -124, 25, -62, 126, -105, -14, -93, 36, -6, 75, -57, 87},
                        new byte[]{}),
                new LabeledMetric(Preconditions.presetPoints1x10(), 1, 10));
        // Shape 3, level 10, with both label and hint chosen by isDark.
        presets[2] = new LabeledMetric(
                isDark
                        ? StringDecoders.decode(new byte[]{}, new byte[]{})
                        : StringDecoders.decode(new byte[]{}, new byte[]{}),
                isDark
                        ? StringDecoders.decode(new byte[]{}, new byte[]{})
                        : StringDecoders.decode(new byte[]{}, new byte[]{}),
                new LabeledMetric(Preconditions.presetPoints3x10(), 3, 10));
        // Entries 3 to 5 use (2, 9), (2, 7) and (1, 8). All seven shape and level pairs are
        // distinct, so the point comparison only ever decides between the model and a single
        // candidate.
        presets[3] = new LabeledMetric(
                isDark
                        ? StringDecoders.decode(new byte[]{}, new byte[]{})
                        : StringDecoders.decode(new byte[]{}, new byte[]{}),
                StringDecoders.decode(new byte[]{}, new byte[]{}),
                new LabeledMetric(Preconditions.presetPoints2x9(), 2, 9));
        presets[4] = new LabeledMetric(
                isDark
                        ? StringDecoders.decode(new byte[]{}, new byte[]{})
                        : StringDecoders.decode(new byte[]{}, new byte[]{}),
                StringDecoders.decode(new byte[]{}, new byte[]{}),
                new LabeledMetric(Preconditions.presetPoints2x7(), 2, 7));
        presets[5] = new LabeledMetric(
                isDark
                        ? StringDecoders.decode(new byte[]{}, new byte[]{})
                        : StringDecoders.decode(new byte[]{}, new byte[]{}),
                StringDecoders.decode(new byte[]{}, new byte[]{}),
                new LabeledMetric(Preconditions.presetPoints1x8(), 1, 8));
        // Shape 0, level 0, with the list from newPointList. It is selected only when the model
        // has shape 0, level 0 and a point list of the same length within tolerance.
        presets[6] = new LabeledMetric(
                isDark
                        ? StringDecoders.decode(new byte[]{}, new byte[]{})
                        : StringDecoders.decode(new byte[]{}, new byte[]{}),
                StringDecoders.decode(new byte[]{}, new byte[]{}),
                new LabeledMetric(Preconditions.newPointList(), 0, 0));
        // Wraps the array in a list so the loop can walk it in array order.
        Iterable presetList = Lists.listOfAll(presets);
        // A replace group spans the whole card loop. It is closed right after the loop, before the
        // row and column nodes end.
        composer.startReplaceGroup(-1891283871);
        Iterator iterator = presetList.iterator();
        // The composer returns this marker for a remembered slot that was never written. Comparing
        // against it decides whether a callback is being built for the first time.
        EmptyMarker empty = SharedHolder.sharedInstance;
        MutableValue focusState = this.focusState;
        MutableValue hoverState = this.hoverState;
        MutableValue selectedState = this.selectedState;
        // The level is read once and reused for both the selection test and the slider value.
        int level = model.level;
        while (iterator.hasNext()) {
            // Unpacks the outer triple into label, hint and inner triple, then the inner triple
            // into points, shape and level. The casts rely on the layout built above; a mismatched
            // entry throws ClassCastException.
            LabeledMetric entry = (LabeledMetric) iterator.next();
            String label = (String) entry.first();
            String hint = (String) entry.second();
            LabeledMetric preset = (LabeledMetric) entry.third();
            List presetPoints = (List) preset.first();
            int presetShape = ((Number) preset.second()).intValue();
            int presetLevel = ((Number) preset.third()).intValue();
            // A preset is selected when shape, level and every point match.
            boolean selected = false;
            // Selection needs an exact match on shape and level, then equal list lengths, then
            // every paired point within 0.2. For example, model points [0.0, 5.1] against [0.0,
            // 5.0] differ by at most 0.1 and stay selected, while [0.0, 5.25] differs by 0.25 and
            // is not. Two empty lists check no pair, so selected stays true.
            if (model.shape == presetShape && level == presetLevel) {
                List points = model.points;
                if (points.size() == presetPoints.size()) {
                    selected = true;
                    // Pairs are walked in order. The first pair that is 0.2 or more apart clears
                    // selected and stops the loop.
                    for (ValuePair pair : (ArrayList<ValuePair>) ListUtils.zip(points, presetPoints)) {
                        // The negated less-than also rejects NaN, because any comparison with NaN
                        // is false. A NaN point therefore leaves the card unselected.
                        if (!(Math.abs(((Number) pair.first()).floatValue()
                                - ((Number) pair.second()).floatValue()) < 0.2F)) {
                            selected = false;
                            break;
                        }
                    }
                }
            }
            ChainedElement cardSize = androidx.compose.foundation.layout.I.O(86, 0.0F, 2);
            long baseColor;
            float alpha;
            // The two branches open differently keyed replace groups so the composer can tell a
            // selected card from an unselected one. Both branches share the single endReplaceGroup
            // below. Selected cards tint onSurface at 0.2 alpha; others use 0.06.
            if (selected) {
                composer.startReplaceGroup(-1568365041);
                baseColor = ColorSchemeKt.getOnSurface(composer);
                alpha = 0.2F;
            } else {
                composer.startReplaceGroup(-1568363857);
                baseColor = ColorSchemeKt.getOnSurface(composer);
                alpha = 0.06F;
            }
            // Both branches read the same onSurface colour, so the only visual difference between
            // them is this alpha.
            long cardColor = Color3.withAlpha(alpha, baseColor);
            composer.endReplaceGroup();
            float cardRadius = 8;
            // The background uses corners rounded by 8 and the tinted colour. Click handling is
            // wrapped around it afterwards.
            ChainedElement cardBackground = Backgrounds.background(cardSize, cardColor, Shapes.rounded(cardRadius),
                    false, composer, 6, 4);
            // This flag goes along with the click action and is false while model reports
            // reversed, the same condition that disables the slider.
            boolean enabled = !model.getReversed();
            composer.startReplaceGroup(-1224400529);
            // Every input captured by PresetClickAction is checked. Bitwise | keeps every
            // changed() call running even after one returns true, because each call compares and
            // records its own slot. Skipping one would shift the slots read by the next.
            boolean invalid = composer.changed(selectedState) | composer.changedInstance(presetPoints)
                    | composer.changed(presetShape) | composer.changed(presetLevel)
                    | composer.changed(hoverState) | composer.changed(focusState);
            Object onClick = composer.rememberedValue();
            // The stored action is reused unless an input changed or nothing was stored yet. The
            // new action is saved so the next pass can reuse it.
            if (invalid || onClick == empty) {
                PresetClickAction action = new PresetClickAction(presetPoints, presetShape, presetLevel,
                        selectedState, hoverState, focusState);
                composer.updateRememberedValue(action);
                onClick = action;
            }
            ValueProvider4 clickAction = (ValueProvider4) onClick;
            composer.endReplaceGroup();
            ChainedElement cardModifier = androidx.compose.foundation.layout.o.oOo(
                    androidx.compose.foundation.o.oO(cardBackground, enabled, null, null, clickAction, 6),
                    cardRadius, spacing);
            LongOperation center = Alignment3.CENTER;
            StringDecoders.decode(new byte[]{}, new byte[]{});
            // Each card is a box that centres its content, and the box holds a column stacking the
            // label over the hint.
            BoxMeasurePolicy boxPolicy = BoxFactory.measurePolicy(center, false);
            StringDecoders.decode(new byte[]{}, new byte[]{});
            int boxHash = CompositeKeys.currentHash(composer);
            Renderable boxLocals = composer.getCurrentCompositionLocalMap();
            ChainedElement boxMaterialized = Preconditions.materializeModifier(composer, cardModifier);
            DefaultLocal boxFactory = NodeKeys.constructor();
            StringDecoders.decode(new byte[]{}, new byte[]{});
            // Opens the card's box node. Together with the label column, each card opens two
            // nodes, which is why each loop pass ends with two endNode calls.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(boxFactory);
            } else {
                composer.useNode();
            }
            ApplierBlock boxSetter = LayoutNodes.setBoxPolicy(composer, boxPolicy, composer, boxLocals);
            if (composer.getInserting() || !Preconditions.areEqual(composer.rememberedValue(), boxHash)) {
                LayoutNodes.applyKeyHash(boxHash, composer, boxHash, boxSetter);
            }
            ComposeUpdater.set(composer, NodeKeys.setModifier(), boxMaterialized);
            StringDecoders.decode(new byte[]{}, new byte[]{});
            HorizontalAlignment centerHorizontally = Alignment3.CENTER_HORIZONTALLY;
            StringDecoders.decode(new byte[]{}, new byte[]{});
            // The label column stacks from the top and centres children horizontally. It takes the
            // plain modifier, so size and background come from the surrounding box.
            ColumnMeasurePolicy labelPolicy = BoxFactory.measurePolicy(Shapes.TOP, centerHorizontally, composer, 48);
            StringDecoders.decode(new byte[]{}, new byte[]{});
            int labelHash = CompositeKeys.currentHash(composer);
            Renderable labelLocals = composer.getCurrentCompositionLocalMap();
            ChainedElement labelMaterialized = Preconditions.materializeModifier(composer, modifier);
            DefaultLocal labelFactory = NodeKeys.constructor();
            StringDecoders.decode(new byte[]{}, new byte[]{});
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(labelFactory);
            } else {
                composer.useNode();
            }
            ApplierBlock labelSetter = LayoutNodes.setColumnPolicy(composer, labelPolicy, composer, labelLocals);
            if (composer.getInserting() || !Preconditions.areEqual(composer.rememberedValue(), labelHash)) {
                LayoutNodes.applyKeyHash(labelHash, composer, labelHash, labelSetter);
            }
            ComposeUpdater.set(composer, NodeKeys.setModifier(), labelMaterialized);
            StringDecoders.decode(new byte[]{}, new byte[]{});
            long labelSize = ComposeHelpers.intToLongBits(10);
            FontWeight unusedWeight = FontWeight.DEFAULT;
            // Selected cards get a semi-bold label in the accent colour; the others use normal
            // weight in onSurface.
            FontWeight labelWeight = selected ? BandSetFactory.semiBold() : BandSetFactory.normal();
            long labelColor;
            if (selected) {
                composer.startReplaceGroup(713361862);
                labelColor = ColorSchemeKt.getAccent(composer);
            } else {
                composer.startReplaceGroup(713362251);
                labelColor = ColorSchemeKt.getOnSurface(composer);
            }
            composer.endReplaceGroup();
            ComposeFunctions.Text(label, null, labelColor, labelSize, labelWeight, null, 0L, null, 0L, 0, false, 1, 0,
                    null, composer, 3072, 3072, 122834);
            long hintSize = ComposeHelpers.intToLongBits(8);
            long hintColor;
            // A selected hint uses onSurface at 0.85 alpha inside its own group. The other branch
            // passes its group key to groupSecondaryColor instead of opening a group here, so only
            // the first branch carries an explicit endReplaceGroup.
            if (selected) {
                composer.startReplaceGroup(713373651);
                hintColor = Color3.withAlpha(0.85F, ColorSchemeKt.getOnSurface(composer));
                composer.endReplaceGroup();
            } else {
                hintColor = LayoutNodes.groupSecondaryColor(composer, 713374444, composer);
            }
            ComposeFunctions.Text(hint, null, hintColor, hintSize, null, null, 0L, null, 0L, 0, false, 1, 0, null,
                    composer, 3072, 3072, 122866);
            // Closes the label column and then the card box, in reverse order of opening.
            composer.endNode();
            composer.endNode();
        }
        // Closes the loop group, then the row, then the outer column. The spacer, curve editor and
        // slider are therefore emitted after the column rather than inside it.
        composer.endReplaceGroup();
        composer.endNode();
        composer.endNode();
        BandSetFactory.spacer(composer, androidx.compose.foundation.layout.I.OO(modifier, 4));
        // The curve editor shows the points of selectedState's current ProfileConfig, not those of
        // this.model.
        List currentPoints = ((ProfileConfig) selectedState.getValue()).points;
        // One replace group holds both editor callbacks. Their stored values sit in consecutive
        // slots, so the points-then-commit order must stay fixed.
        composer.startReplaceGroup(-1633490746);
        boolean pointsInvalid = composer.changed(selectedState) | composer.changed(hoverState);
        Object onPointsChange = composer.rememberedValue();
        if (pointsInvalid || onPointsChange == empty) {
            // The point-change callback captures selectedState and hoverState with the constant
            // 12. It is rebuilt only when either state instance changes.
            onPointsChange = new DualStateCallback(selectedState, hoverState, 12);
            composer.updateRememberedValue(onPointsChange);
        }
        Callback pointsCallback = (Callback) onPointsChange;
        // The commit callback depends on all three states. The endStartChanged result joins the
        // plain changed() results in the same bitwise or.
        boolean commitInvalid = LayoutNodes.endStartChanged(composer, -1746271574, selectedState)
                | composer.changed(hoverState) | composer.changed(focusState);
        Object onCommit = composer.rememberedValue();
        if (commitInvalid || onCommit == empty) {
            onCommit = new TripleStateCallback(selectedState, hoverState, focusState, 14);
            composer.updateRememberedValue(onCommit);
        }
        Callback commitCallback = (Callback) onCommit;
        composer.endReplaceGroup();
        // Editing is allowed only when selectedState's current ProfileConfig is editable and not
        // reversed.
        Controls.curveEditor(currentPoints, pointsCallback, commitCallback,
                ((ProfileConfig) selectedState.getValue()).editable
                        && !((ProfileConfig) selectedState.getValue()).getReversed(), composer);
        BandSetFactory.spacer(composer, androidx.compose.foundation.layout.I.OO(modifier, spacing));
        String sliderLabel = isDark
                ? StringDecoders.decode(new byte[]{}, new byte[]{})
                : StringDecoders.decode(new byte[]{}, new byte[]{});
        String sliderUnit = isDark
                ? StringDecoders.decode(new byte[]{}, new byte[]{})
                : StringDecoders.decode(new byte[]{}, new byte[]{});
        // The slider shows the model level as a float over 0 to 16 and is disabled while reversed.
        // For level 10 the thumb sits at 10 of 16.
        float sliderValue = level;
        FloatRange sliderRange = Ranges.between(0.0F, 16.0F);
        boolean sliderEnabled = !model.getReversed();
        long sliderColor = ColorSchemeKt.getOnSurface(composer);
        composer.startReplaceGroup(-1633490746);
        boolean changeInvalid = composer.changed(hoverState) | composer.changed(selectedState);
        Object onChange = composer.rememberedValue();
        // The change callback takes hoverState first and selectedState second, the reverse of the
        // curve editor's order, with the constant 13.
        if (changeInvalid || onChange == empty) {
            onChange = new DualStateCallback(hoverState, selectedState, 13);
            composer.updateRememberedValue(onChange);
        }
        Callback changeCallback = (Callback) onChange;
        boolean finishInvalid = LayoutNodes.endStartChanged(composer, -1633490746, focusState)
                | composer.changed(selectedState);
        Object onFinish = composer.rememberedValue();
        // The finish action captures focusState and selectedState with the constant 11.
        if (finishInvalid || onFinish == empty) {
            onFinish = new DualStateAction(focusState, selectedState, 11);
            composer.updateRememberedValue(onFinish);
        }
        ValueProvider4 finishAction = (ValueProvider4) onFinish;
        // The formatter has no inputs, so it is built once when its slot is empty and reused on
        // every later pass.
        Object formatterValue = LayoutNodes.endStartRemembered(1849434622, composer);
        if (formatterValue == empty) {
            formatterValue = new IndexedCallback(22);
            composer.updateRememberedValue(formatterValue);
        }
        Callback formatter = (Callback) formatterValue;
        composer.endReplaceGroup();
        // The slider row is the last thing emitted, using the label, unit text and remembered
        // callbacks built above.
        Controls.sliderRow(sliderLabel, sliderValue, sliderRange, changeCallback, finishAction, formatter, sliderColor,
                sliderUnit, sliderEnabled, false, false, composer, 0, 3200);
    }

    /**
     * Emits the values panel: the title, a scrolling row of six cards each holding three floats,
     * then one slider per float. Cards and sliders read cutValue, gainValue and boostValue from
     * model. A card click builds a ValuesClickAction from that card's three values and the three
     * states.
     */
    private final void valuesContent(ComposeScope4 scope, Composer composer, int changed) {
        Preconditions.checkNotNullParameter(scope, StringDecoders.decode(new byte[]{}, new byte[]{}));
        // Uses the same skip rule as the preset panel: with 0x10 set, 0x01 clear and a skipping
        // composer, the group ends at once.
        if ((changed & 0x11) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        NoOpModifier modifier = NoOpModifier.INSTANCE;
        ChainedElement columnModifier = androidx.compose.foundation.layout.I.Oo(modifier);
        float spacing = 6;
        CombinedSource columnArrangement = Shapes.spacedBy(spacing);
        StringDecoders.decode(new byte[]{}, new byte[]{});
        ColumnMeasurePolicy columnPolicy = BoxFactory.measurePolicy(columnArrangement, Alignment3.START, composer, 6);
        StringDecoders.decode(new byte[]{}, new byte[]{});
        int columnHash = CompositeKeys.currentHash(composer);
        Renderable columnLocals = composer.getCurrentCompositionLocalMap();
        ChainedElement columnMaterialized = Preconditions.materializeModifier(composer, columnModifier);
        DefaultLocal columnFactory = NodeKeys.constructor();
        StringDecoders.decode(new byte[]{}, new byte[]{});
        composer.startReusableNode();
        if (composer.getInserting()) {
            composer.createNode(columnFactory);
        } else {
            composer.useNode();
        }
        // Follows the same create-or-reuse, policy, hash and modifier sequence as the other
        // panels. The column it opens stays open until the last endNode after the card loop.
        ApplierBlock columnSetter = LayoutNodes.setColumnPolicy(composer, columnPolicy, composer, columnLocals);
        if (composer.getInserting() || !Preconditions.areEqual(composer.rememberedValue(), columnHash)) {
            LayoutNodes.applyKeyHash(columnHash, composer, columnHash, columnSetter);
        }
        ComposeUpdater.set(composer, NodeKeys.setModifier(), columnMaterialized);
        StringDecoders.decode(new byte[]{}, new byte[]{});
        CodeTable item = this.item;
        long titleSize = ComposeHelpers.intToLongBits(11);
        long titleColor = ColorSchemeKt.getOutline(composer);
        FontWeight defaultWeight = FontWeight.DEFAULT;
        FontWeight titleWeight = BandSetFactory.medium();
        // The title is drawn exactly as in the preset panel, in the outline colour with medium
        // weight.
        ComposeFunctions.Text(item.title, null, titleColor, titleSize, titleWeight, null, 0L, null, 0L, 0, false, 0, 0,
                null, composer, 199680, 0, 131026);
        ChainedElement rowModifier = UiHelpers2.horizontalScroll(androidx.compose.foundation.layout.I.Oo(modifier),
                UiHelpers2.rememberScrollState(composer));
        CombinedSource rowArrangement = Shapes.spacedBy(spacing);
        StringDecoders.decode(new byte[]{}, new byte[]{});
        RowMeasurePolicy rowPolicy = BoxFactory.measurePolicy(rowArrangement, Alignment3.TOP, composer, 6);
        StringDecoders.decode(new byte[]{}, new byte[]{});
        int rowHash = CompositeKeys.currentHash(composer);
        Renderable rowLocals = composer.getCurrentCompositionLocalMap();
        ChainedElement rowMaterialized = Preconditions.materializeModifier(composer, rowModifier);
        DefaultLocal rowFactory = NodeKeys.constructor();
        StringDecoders.decode(new byte[]{}, new byte[]{});
        composer.startReusableNode();
        if (composer.getInserting()) {
            composer.createNode(rowFactory);
        } else {
            composer.useNode();
        }
        ApplierBlock rowSetter = LayoutNodes.setRowPolicy(composer, rowPolicy, composer, rowLocals);
        if (composer.getInserting() || !Preconditions.areEqual(composer.rememberedValue(), rowHash)) {
            LayoutNodes.applyKeyHash(rowHash, composer, rowHash, rowSetter);
        }
        ComposeUpdater.set(composer, NodeKeys.setModifier(), rowMaterialized);
        StringDecoders.decode(new byte[]{}, new byte[]{});
        boolean isDark = this.isDark;
        // Each entry: label, hint and the (cut, gain, boost) values of a preset.
        LabeledMetric[] presets = new LabeledMetric[6];
        // The first triple is -0.52, 2.7 and 0.0. Every triple in this array lies inside the
        // slider ranges below (-12 to 0, 0 to 6 and 0 to 12), and cards appear in array order.
        presets[0] = new LabeledMetric(
                isDark
                        ? StringDecoders.decode(new byte[]{}, new byte[]{})
                        : StringDecoders.decode(new byte[]{}, new byte[]{}),
                StringDecoders.decode(new byte[]{}, new byte[]{}),
                new LabeledMetric(-0.52F, 2.7F, 0.0F));
        // The all-zero triple. With the 0.15 tolerance it overlaps the fourth entry (-0.2, 0, 0),
        // so a model cut of -0.1 with zero gain and boost highlights both cards.
        presets[1] = new LabeledMetric(
                isDark
                        ? StringDecoders.decode(new byte[]{}, new byte[]{})
                        : StringDecoders.decode(new byte[]{}, new byte[]{}),
                isDark
                        ? StringDecoders.decode(new byte[]{}, new byte[]{})
                        : StringDecoders.decode(new byte[]{}, new byte[]{}),
                new LabeledMetric(0.0F, 0.0F, 0.0F));
        presets[2] = new LabeledMetric(
                isDark
                        ? StringDecoders.decode(new byte[]{}, new byte[]{})
                        : StringDecoders.decode(new byte[]{}, new byte[]{}),
                StringDecoders.decode(new byte[]{}, new byte[]{}),
                new LabeledMetric(-1.0F, 1.0F, 2.0F));
        presets[3] = new LabeledMetric(
                isDark
                        ? StringDecoders.decode(new byte[]{}, new byte[]{})
                        : StringDecoders.decode(new byte[]{}, new byte[]{}),
                StringDecoders.decode(new byte[]{}, new byte[]{}),
                new LabeledMetric(-0.2F, 0.0F, 0.0F));
        // The triple with the largest gain and boost of the set: -1.5, 2.5 and 4.0.
        presets[4] = new LabeledMetric(
                isDark
                        ? StringDecoders.decode(new byte[]{}, new byte[]{})
                        : StringDecoders.decode(new byte[]{}, new byte[]{}),
                StringDecoders.decode(new byte[]{}, new byte[]{}),
                new LabeledMetric(-1.5F, 2.5F, 4.0F));
        presets[5] = new LabeledMetric(
                isDark
                        ? StringDecoders.decode(new byte[]{}, new byte[]{})
                        : StringDecoders.decode(new byte[]{}, new byte[]{}),
                StringDecoders.decode(new byte[]{}, new byte[]{}),
                new LabeledMetric(-3.0F, 0.0F, 1.0F));
        // Wraps the six entries in a list so the loop walks them in array order.
        Iterable presetList = Lists.listOfAll(presets);
        composer.startReplaceGroup(-625419774);
        Iterator iterator = presetList.iterator();
        EmptyMarker empty = SharedHolder.sharedInstance;
        MutableValue focusState = this.focusState;
        MutableValue selectedState = this.selectedState;
        MutableValue hoverState = this.hoverState;
        ProfileConfig model = this.model;
        while (iterator.hasNext()) {
            LabeledMetric entry = (LabeledMetric) iterator.next();
            String label = (String) entry.first();
            String hint = (String) entry.second();
            LabeledMetric values = (LabeledMetric) entry.third();
            float cut = ((Number) values.first()).floatValue();
            float gain = ((Number) values.second()).floatValue();
            float boost = ((Number) values.third()).floatValue();
            // All three values must be within 0.15 of the model's. For example, model values -0.5,
            // 2.7 and 0.1 against -0.52, 2.7 and 0.0 give differences of 0.02, 0 and 0.1, so the
            // card is selected. A boost of 0.2 would miss by 0.2. A NaN model value fails every
            // comparison.
            boolean selected = Math.abs(model.cutValue - cut) < 0.15F && Math.abs(model.gainValue - gain) < 0.15F
                    && Math.abs(model.boostValue - boost) < 0.15F;
            ChainedElement cardSize = androidx.compose.foundation.layout.I.O(86, 0.0F, 2);
            long baseColor;
            float alpha;
            // Separate group keys mark the selected and unselected branches, with the same 0.2 and
            // 0.06 alphas as the preset cards.
            if (selected) {
                composer.startReplaceGroup(-302490800);
                baseColor = ColorSchemeKt.getOnSurface(composer);
                alpha = 0.2F;
            } else {
                composer.startReplaceGroup(-302489616);
                baseColor = ColorSchemeKt.getOnSurface(composer);
                alpha = 0.06F;
            }
            long cardColor = Color3.withAlpha(alpha, baseColor);
            composer.endReplaceGroup();
            float cardRadius = 8;
            ChainedElement cardBackground = Backgrounds.background(cardSize, cardColor, Shapes.rounded(cardRadius),
                    false, composer, 6, 4);
            composer.startReplaceGroup(-1224400529);
            // The captured floats are compared by value along with the three state instances. Any
            // change in one of them forces a new ValuesClickAction; the bitwise | keeps every slot
            // comparison running.
            boolean invalid = composer.changed(hoverState) | composer.changed(cut) | composer.changed(gain)
                    | composer.changed(boost) | composer.changed(selectedState) | composer.changed(focusState);
            Object onClick = composer.rememberedValue();
            // The stored action is reused when nothing changed; otherwise a fresh one is stored
            // for later passes.
            if (invalid || onClick == empty) {
                ValuesClickAction action = new ValuesClickAction(cut, gain, boost, hoverState, selectedState,
                        focusState);
                composer.updateRememberedValue(action);
                onClick = action;
            }
            ValueProvider4 clickAction = (ValueProvider4) onClick;
            composer.endReplaceGroup();
            ChainedElement cardModifier = androidx.compose.foundation.layout.o.oOo(
                    androidx.compose.foundation.o.oO(cardBackground, false, null, null, clickAction, 7),
                    cardRadius, spacing);
            LongOperation center = Alignment3.CENTER;
            StringDecoders.decode(new byte[]{}, new byte[]{});
            BoxMeasurePolicy boxPolicy = BoxFactory.measurePolicy(center, false);
            StringDecoders.decode(new byte[]{}, new byte[]{});
            int boxHash = CompositeKeys.currentHash(composer);
            Renderable boxLocals = composer.getCurrentCompositionLocalMap();
            ChainedElement boxMaterialized = Preconditions.materializeModifier(composer, cardModifier);
            DefaultLocal boxFactory = NodeKeys.constructor();
            StringDecoders.decode(new byte[]{}, new byte[]{});
            // Opens the card box. The label column below is its only child, and the two endNode
            // calls at the end of each loop pass close them.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(boxFactory);
            } else {
                composer.useNode();
            }
            ApplierBlock boxSetter = LayoutNodes.setBoxPolicy(composer, boxPolicy, composer, boxLocals);
            if (composer.getInserting() || !Preconditions.areEqual(composer.rememberedValue(), boxHash)) {
                LayoutNodes.applyKeyHash(boxHash, composer, boxHash, boxSetter);
            }
            ComposeUpdater.set(composer, NodeKeys.setModifier(), boxMaterialized);
            StringDecoders.decode(new byte[]{}, new byte[]{});
            HorizontalAlignment centerHorizontally = Alignment3.CENTER_HORIZONTALLY;
            StringDecoders.decode(new byte[]{}, new byte[]{});
            ColumnMeasurePolicy labelPolicy = BoxFactory.measurePolicy(Shapes.TOP, centerHorizontally, composer, 48);
            StringDecoders.decode(new byte[]{}, new byte[]{});
            int labelHash = CompositeKeys.currentHash(composer);
            Renderable labelLocals = composer.getCurrentCompositionLocalMap();
            ChainedElement labelMaterialized = Preconditions.materializeModifier(composer, modifier);
            DefaultLocal labelFactory = NodeKeys.constructor();
            StringDecoders.decode(new byte[]{}, new byte[]{});
            // Opens the label column inside the box, laid out like the preset panel's label
            // column.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(labelFactory);
            } else {
                composer.useNode();
            }
            ApplierBlock labelSetter = LayoutNodes.setColumnPolicy(composer, labelPolicy, composer, labelLocals);
            if (composer.getInserting() || !Preconditions.areEqual(composer.rememberedValue(), labelHash)) {
                LayoutNodes.applyKeyHash(labelHash, composer, labelHash, labelSetter);
            }
            ComposeUpdater.set(composer, NodeKeys.setModifier(), labelMaterialized);
            StringDecoders.decode(new byte[]{}, new byte[]{});
            long labelSize = ComposeHelpers.intToLongBits(10);
            FontWeight unusedWeight = FontWeight.DEFAULT;
            FontWeight labelWeight = selected ? BandSetFactory.semiBold() : BandSetFactory.normal();
            long labelColor;
            if (selected) {
                composer.startReplaceGroup(1979238247);
                labelColor = ColorSchemeKt.getAccent(composer);
            } else {
                composer.startReplaceGroup(1979238636);
                labelColor = ColorSchemeKt.getOnSurface(composer);
            }
            composer.endReplaceGroup();
            ComposeFunctions.Text(label, null, labelColor, labelSize, labelWeight, null, 0L, null, 0L, 0, false, 1, 0,
                    null, composer, 3072, 3072, 122834);
            long hintSize = ComposeHelpers.intToLongBits(8);
            long hintColor;
            if (selected) {
                composer.startReplaceGroup(1979250036);
                hintColor = Color3.withAlpha(0.85F, ColorSchemeKt.getOnSurface(composer));
                composer.endReplaceGroup();
            } else {
                hintColor = LayoutNodes.groupSecondaryColor(composer, 1979250829, composer);
            }
            ComposeFunctions.Text(hint, null, hintColor, hintSize, null, null, 0L, null, 0L, 0, false, 1, 0, null,
                    composer, 3072, 3072, 122866);
            // Closes the label column and the card box, in that order.
            composer.endNode();
            composer.endNode();
        }
        // Closes the loop group, the row and the column. The three sliders that follow are emitted
        // outside the column.
        composer.endReplaceGroup();
        composer.endNode();
        composer.endNode();
        BandSetFactory.spacer(composer, androidx.compose.foundation.layout.I.OO(modifier, 4));
        String cutLabel = isDark
                ? StringDecoders.decode(new byte[]{}, new byte[]{})
                : StringDecoders.decode(new byte[]{}, new byte[]{});
        String cutUnit = isDark
                ? StringDecoders.decode(new byte[]{}, new byte[]{})
                : StringDecoders.decode(new byte[]{}, new byte[]{});
        // The cut slider shows model.cutValue over -12 to 0. Its remembered change, finish and
        // formatter objects use the constants 9, 9 and 20.
        float cutValue = model.cutValue;
        FloatRange cutRange = Ranges.between(-12.0F, 0.0F);
        long cutColor = ColorSchemeKt.getOnSurface(composer);
        composer.startReplaceGroup(-1633490746);
        boolean cutChangeInvalid = composer.changed(selectedState) | composer.changed(hoverState);
        Object onCutChange = composer.rememberedValue();
        // The change callback captures selectedState then hoverState and is rebuilt when either
        // instance changes.
        if (cutChangeInvalid || onCutChange == empty) {
            onCutChange = new DualStateCallback(selectedState, hoverState, 9);
            composer.updateRememberedValue(onCutChange);
        }
        Callback cutCallback = (Callback) onCutChange;
        // The finish action pairs focusState with hoverState, whereas the preset panel's slider
        // pairs it with selectedState.
        boolean cutFinishInvalid = LayoutNodes.endStartChanged(composer, -1633490746, focusState)
                | composer.changed(hoverState);
        Object onCutFinish = composer.rememberedValue();
        if (cutFinishInvalid || onCutFinish == empty) {
            onCutFinish = new DualStateAction(focusState, hoverState, 9);
            composer.updateRememberedValue(onCutFinish);
        }
        ValueProvider4 cutFinishAction = (ValueProvider4) onCutFinish;
        // Built once while its slot is empty; it has no inputs, so it is never rebuilt.
        Object cutFormatterValue = LayoutNodes.endStartRemembered(1849434622, composer);
        if (cutFormatterValue == empty) {
            cutFormatterValue = new IndexedCallback(20);
            composer.updateRememberedValue(cutFormatterValue);
        }
        Callback cutFormatter = (Callback) cutFormatterValue;
        composer.endReplaceGroup();
        Controls.sliderRow(cutLabel, cutValue, cutRange, cutCallback, cutFinishAction, cutFormatter, cutColor, cutUnit,
                false, false, false, composer, 0, 3712);
        String gainLabel = isDark
                ? StringDecoders.decode(new byte[]{}, new byte[]{})
                : StringDecoders.decode(new byte[]{}, new byte[]{});
        String gainUnit = isDark
                ? StringDecoders.decode(new byte[]{}, new byte[]{})
                : StringDecoders.decode(new byte[]{}, new byte[]{});
        // The gain slider covers 0 to 6 and reads model.gainValue directly. Its callbacks use the
        // constants 10, 10 and 21.
        FloatRange gainRange = Ranges.between(0.0F, 6.0F);
        long gainColor = ColorSchemeKt.getOnSurface(composer);
        composer.startReplaceGroup(-1633490746);
        // Each slider opens and closes its own replace group around its three remembered
        // callbacks, keeping their slot order local to that slider.
        boolean gainChangeInvalid = composer.changed(selectedState) | composer.changed(hoverState);
        Object onGainChange = composer.rememberedValue();
        if (gainChangeInvalid || onGainChange == empty) {
            onGainChange = new DualStateCallback(selectedState, hoverState, 10);
            composer.updateRememberedValue(onGainChange);
        }
        Callback gainCallback = (Callback) onGainChange;
        boolean gainFinishInvalid = LayoutNodes.endStartChanged(composer, -1633490746, focusState)
                | composer.changed(hoverState);
        Object onGainFinish = composer.rememberedValue();
        if (gainFinishInvalid || onGainFinish == empty) {
            onGainFinish = new DualStateAction(focusState, hoverState, 10);
            composer.updateRememberedValue(onGainFinish);
        }
        ValueProvider4 gainFinishAction = (ValueProvider4) onGainFinish;
        Object gainFormatterValue = LayoutNodes.endStartRemembered(1849434622, composer);
        if (gainFormatterValue == empty) {
            gainFormatterValue = new IndexedCallback(21);
            composer.updateRememberedValue(gainFormatterValue);
        }
        Callback gainFormatter = (Callback) gainFormatterValue;
        composer.endReplaceGroup();
        Controls.sliderRow(gainLabel, model.gainValue, gainRange, gainCallback, gainFinishAction, gainFormatter,
                gainColor, gainUnit, false, false, false, composer, 0, 3712);
        String boostLabel = isDark
                ? StringDecoders.decode(new byte[]{}, new byte[]{})
                : StringDecoders.decode(new byte[]{}, new byte[]{});
        String boostUnit = isDark
                ? StringDecoders.decode(new byte[]{}, new byte[]{})
                : StringDecoders.decode(new byte[]{}, new byte[]{});
        // The boost slider spans 0 to 12. Its change callback uses 11, its finish action 8 and its
        // formatter 19, so the three constants do not follow a single step.
        FloatRange boostRange = Ranges.between(0.0F, 12.0F);
        long boostColor = ColorSchemeKt.getOnSurface(composer);
        composer.startReplaceGroup(-1633490746);
        boolean boostChangeInvalid = composer.changed(selectedState) | composer.changed(hoverState);
        Object onBoostChange = composer.rememberedValue();
        if (boostChangeInvalid || onBoostChange == empty) {
            onBoostChange = new DualStateCallback(selectedState, hoverState, 11);
            composer.updateRememberedValue(onBoostChange);
        }
        Callback boostCallback = (Callback) onBoostChange;
        boolean boostFinishInvalid = LayoutNodes.endStartChanged(composer, -1633490746, focusState)
                | composer.changed(hoverState);
        Object onBoostFinish = composer.rememberedValue();
        // Like the other finish actions in this panel, this one captures focusState and
        // hoverState.
        if (boostFinishInvalid || onBoostFinish == empty) {
            onBoostFinish = new DualStateAction(focusState, hoverState, 8);
            composer.updateRememberedValue(onBoostFinish);
        }
        ValueProvider4 boostFinishAction = (ValueProvider4) onBoostFinish;
        Object boostFormatterValue = LayoutNodes.endStartRemembered(1849434622, composer);
        if (boostFormatterValue == empty) {
            boostFormatterValue = new IndexedCallback(19);
            composer.updateRememberedValue(boostFormatterValue);
        }
        Callback boostFormatter = (Callback) boostFormatterValue;
        composer.endReplaceGroup();
        Controls.sliderRow(boostLabel, model.boostValue, boostRange, boostCallback, boostFinishAction, boostFormatter,
                boostColor, boostUnit, false, false, false, composer, 0, 3712);
    }

    /**
     * Emits the mode panel: the title, a scrolling row of six mode cards, then a tinted box with a
     * summary line for the current mode. A card is highlighted when model.mode equals its mode
     * number, and clicking it builds a ModeClickAction for that number.
     */
    private final void modeContent(ComposeScope4 scope, Composer composer, int changed) {
        Preconditions.checkNotNullParameter(scope, StringDecoders.decode(new byte[]{}, new byte[]{}));
        // Uses the same skip rule as the other panels, testing bits 0x10 and 0x01 of changed
        // together with a skipping composer.
        if ((changed & 0x11) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        NoOpModifier modifier = NoOpModifier.INSTANCE;
        ChainedElement columnModifier = androidx.compose.foundation.layout.I.Oo(modifier);
        float columnSpacing = 8;
        // The column spacing of 8 is reused below as the card corner radius and the summary box
        // radius.
        CombinedSource columnArrangement = Shapes.spacedBy(columnSpacing);
        StringDecoders.decode(new byte[]{}, new byte[]{});
        ColumnMeasurePolicy columnPolicy = BoxFactory.measurePolicy(columnArrangement, Alignment3.START, composer, 6);
        StringDecoders.decode(new byte[]{}, new byte[]{});
        int columnHash = CompositeKeys.currentHash(composer);
        Renderable columnLocals = composer.getCurrentCompositionLocalMap();
        ChainedElement columnMaterialized = Preconditions.materializeModifier(composer, columnModifier);
        DefaultLocal columnFactory = NodeKeys.constructor();
        StringDecoders.decode(new byte[]{}, new byte[]{});
        composer.startReusableNode();
        if (composer.getInserting()) {
            composer.createNode(columnFactory);
        } else {
            composer.useNode();
        }
        ApplierBlock columnSetter = LayoutNodes.setColumnPolicy(composer, columnPolicy, composer, columnLocals);
        if (composer.getInserting() || !Preconditions.areEqual(composer.rememberedValue(), columnHash)) {
            LayoutNodes.applyKeyHash(columnHash, composer, columnHash, columnSetter);
        }
        ComposeUpdater.set(composer, NodeKeys.setModifier(), columnMaterialized);
        StringDecoders.decode(new byte[]{}, new byte[]{});
        CodeTable item = this.item;
        long titleSize = ComposeHelpers.intToLongBits(11);
        long titleColor = ColorSchemeKt.getOutline(composer);
        FontWeight defaultWeight = FontWeight.DEFAULT;
        FontWeight titleWeight = BandSetFactory.medium();
        ComposeFunctions.Text(item.title, null, titleColor, titleSize, titleWeight, null, 0L, null, 0L, 0, false, 0, 0,
                null, composer, 199680, 0, 131026);
        ChainedElement rowModifier = UiHelpers2.horizontalScroll(androidx.compose.foundation.layout.I.Oo(modifier),
                UiHelpers2.rememberScrollState(composer));
        // The row spacing of 6 is also passed along with 8 when the card modifier is built.
        float rowSpacing = 6;
        CombinedSource rowArrangement = Shapes.spacedBy(rowSpacing);
        StringDecoders.decode(new byte[]{}, new byte[]{});
        RowMeasurePolicy rowPolicy = BoxFactory.measurePolicy(rowArrangement, Alignment3.TOP, composer, 6);
        StringDecoders.decode(new byte[]{}, new byte[]{});
        int rowHash = CompositeKeys.currentHash(composer);
        Renderable rowLocals = composer.getCurrentCompositionLocalMap();
        ChainedElement rowMaterialized = Preconditions.materializeModifier(composer, rowModifier);
        DefaultLocal rowFactory = NodeKeys.constructor();
        StringDecoders.decode(new byte[]{}, new byte[]{});
        composer.startReusableNode();
        if (composer.getInserting()) {
            composer.createNode(rowFactory);
        } else {
            composer.useNode();
        }
        ApplierBlock rowSetter = LayoutNodes.setRowPolicy(composer, rowPolicy, composer, rowLocals);
        if (composer.getInserting() || !Preconditions.areEqual(composer.rememberedValue(), rowHash)) {
            LayoutNodes.applyKeyHash(rowHash, composer, rowHash, rowSetter);
        }
        ComposeUpdater.set(composer, NodeKeys.setModifier(), rowMaterialized);
        StringDecoders.decode(new byte[]{}, new byte[]{});
        boolean isDark = this.isDark;
        // Each entry: label, hint and the mode it selects.
        LabeledMetric[] modes = new LabeledMetric[6];
        // Cards show the modes in the order 0, 2, 1, 3, 4, 5, so a card's position in the row is
        // not its mode number. The third element of each entry is what gets compared and passed on
        // click.
        modes[0] = new LabeledMetric(
                isDark
                        ? StringDecoders.decode(new byte[]{}, new byte[]{})
                        : StringDecoders.decode(new byte[]{}, new byte[]{}),
                isDark
                        ? StringDecoders.decode(new byte[]{}, new byte[]{})
                        : StringDecoders.decode(new byte[]{}, new byte[]{}),
                0);
        modes[1] = new LabeledMetric(
                isDark
                        ? StringDecoders.decode(new byte[]{}, new byte[]{})
                        : StringDecoders.decode(new byte[]{}, new byte[]{}),
                isDark
                        ? StringDecoders.decode(new byte[]{}, new byte[]{})
                        : StringDecoders.decode(new byte[]{}, new byte[]{}),
                2);
        modes[2] = new LabeledMetric(
                isDark
                        ? StringDecoders.decode(new byte[]{}, new byte[]{})
                        : StringDecoders.decode(new byte[]{}, new byte[]{}),
                isDark
                        ? StringDecoders.decode(new byte[]{}, new byte[]{})
                        : StringDecoders.decode(new byte[]{}, new byte[]{}),
                1);
        modes[3] = new LabeledMetric(
                isDark
                        ? StringDecoders.decode(new byte[]{}, new byte[]{})
                        : StringDecoders.decode(new byte[]{}, new byte[]{}),
                isDark
                        ? StringDecoders.decode(new byte[]{}, new byte[]{})
                        : StringDecoders.decode(new byte[]{}, new byte[]{}),
                3);
        modes[4] = new LabeledMetric(
                isDark
                        ? StringDecoders.decode(new byte[]{}, new byte[]{})
                        : StringDecoders.decode(new byte[]{}, new byte[]{}),
                isDark
                        ? StringDecoders.decode(new byte[]{}, new byte[]{})
                        : StringDecoders.decode(new byte[]{}, new byte[]{}),
                4);
        // Mode 5, the last card, with both label and hint chosen by isDark.
        modes[5] = new LabeledMetric(
                isDark
                        ? StringDecoders.decode(new byte[]{}, new byte[]{})
                        : StringDecoders.decode(new byte[]{}, new byte[]{}),
                isDark
                        ? StringDecoders.decode(
                        new byte[]{45, -11, 75, -29, 105, 14, 125, 0, -69, 10, -33, 121, 40},
                        new byte[]{})
                        : StringDecoders.decode(
                        new byte[]{-54, 13, -4, -119, 81, 16, -71, -106, -112, 23, -18, -59, 127},
                        new byte[]{}),
                5);
        // Wraps the six mode entries in a list in array order.
        Iterable modeList = Lists.listOfAll(modes);
        composer.startReplaceGroup(640455967);
        Iterator iterator = modeList.iterator();
        ProfileConfig model = this.model;
        while (iterator.hasNext()) {
            LabeledMetric entry = (LabeledMetric) iterator.next();
            String label = (String) entry.first();
            String hint = (String) entry.second();
            int mode = ((Number) entry.third()).intValue();
            // Uses an exact integer comparison, so a model mode outside 0 to 5 leaves every card
            // unselected.
            boolean selected = model.mode == mode;
            ChainedElement cardSize = androidx.compose.foundation.layout.I.O(90, 0.0F, 2);
            long baseColor;
            float alpha;
            if (selected) {
                composer.startReplaceGroup(963376145);
                baseColor = ColorSchemeKt.getOnSurface(composer);
                alpha = 0.2F;
            } else {
                composer.startReplaceGroup(963377329);
                baseColor = ColorSchemeKt.getOnSurface(composer);
                alpha = 0.06F;
            }
            long cardColor = Color3.withAlpha(alpha, baseColor);
            composer.endReplaceGroup();
            // The corner radius reuses columnSpacing, which is 8.
            RoundedShape cardShape = Shapes.rounded(columnSpacing);
            ChainedElement cardBackground = Backgrounds.background(cardSize, cardColor, cardShape, false, composer, 6,
                    4);
            composer.startReplaceGroup(-1224400529);
            // The states are read from the final fields on each loop pass and hold the same values
            // for every card.
            MutableValue selectedState = this.selectedState;
            MutableValue hoverState = this.hoverState;
            MutableValue focusState = this.focusState;
            // Invalidation covers the mode number and the three states. When none has changed, the
            // stored ModeClickAction is reused. An empty slot is detected by comparing directly
            // with SharedHolder.sharedInstance.
            boolean invalid = composer.changed(selectedState) | composer.changed(mode)
                    | composer.changed(hoverState) | composer.changed(focusState);
            Object onClick = composer.rememberedValue();
            if (invalid || onClick == SharedHolder.sharedInstance) {
                onClick = new ModeClickAction(mode, selectedState, hoverState, focusState, 0);
                composer.updateRememberedValue(onClick);
            }
            ValueProvider4 clickAction = (ValueProvider4) onClick;
            composer.endReplaceGroup();
            ChainedElement clickable = androidx.compose.foundation.o.oO(cardBackground, false, null, null, clickAction,
                    7);
            ChainedElement cardModifier = androidx.compose.foundation.layout.o.oOo(clickable, columnSpacing,
                    rowSpacing);
            LongOperation center = Alignment3.CENTER;
            StringDecoders.decode(new byte[]{}, new byte[]{});
            BoxMeasurePolicy boxPolicy = BoxFactory.measurePolicy(center, false);
            StringDecoders.decode(new byte[]{}, new byte[]{});
            int boxHash = CompositeKeys.currentHash(composer);
            Renderable boxLocals = composer.getCurrentCompositionLocalMap();
            ChainedElement boxMaterialized = Preconditions.materializeModifier(composer, cardModifier);
            DefaultLocal boxFactory = NodeKeys.constructor();
            StringDecoders.decode(new byte[]{}, new byte[]{});
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(boxFactory);
            } else {
                composer.useNode();
            }
            ApplierBlock boxSetter = LayoutNodes.setBoxPolicy(composer, boxPolicy, composer, boxLocals);
            if (composer.getInserting() || !Preconditions.areEqual(composer.rememberedValue(), boxHash)) {
                LayoutNodes.applyKeyHash(boxHash, composer, boxHash, boxSetter);
            }
            ComposeUpdater.set(composer, NodeKeys.setModifier(), boxMaterialized);
            StringDecoders.decode(new byte[]{}, new byte[]{});
            HorizontalAlignment centerHorizontally = Alignment3.CENTER_HORIZONTALLY;
            StringDecoders.decode(new byte[]{}, new byte[]{});
            ColumnMeasurePolicy labelPolicy = BoxFactory.measurePolicy(Shapes.TOP, centerHorizontally, composer, 48);
            StringDecoders.decode(new byte[]{}, new byte[]{});
            int labelHash = CompositeKeys.currentHash(composer);
            Renderable labelLocals = composer.getCurrentCompositionLocalMap();
            ChainedElement labelMaterialized = Preconditions.materializeModifier(composer, modifier);
            DefaultLocal labelFactory = NodeKeys.constructor();
            StringDecoders.decode(new byte[]{}, new byte[]{});
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(labelFactory);
            } else {
                composer.useNode();
            }
            ApplierBlock labelSetter = LayoutNodes.setColumnPolicy(composer, labelPolicy, composer, labelLocals);
            if (composer.getInserting() || !Preconditions.areEqual(composer.rememberedValue(), labelHash)) {
                LayoutNodes.applyKeyHash(labelHash, composer, labelHash, labelSetter);
            }
            ComposeUpdater.set(composer, NodeKeys.setModifier(), labelMaterialized);
            StringDecoders.decode(new byte[]{}, new byte[]{});
            long labelSize = ComposeHelpers.intToLongBits(10);
            FontWeight unusedWeight = FontWeight.DEFAULT;
            FontWeight labelWeight = selected ? BandSetFactory.semiBold() : BandSetFactory.normal();
            long labelColor;
            if (selected) {
                composer.startReplaceGroup(-1049852664);
                labelColor = ColorSchemeKt.getAccent(composer);
            } else {
                composer.startReplaceGroup(-1049852275);
                labelColor = ColorSchemeKt.getOnSurface(composer);
            }
            composer.endReplaceGroup();
            ComposeFunctions.Text(label, null, labelColor, labelSize, labelWeight, null, 0L, null, 0L, 0, false, 1, 0,
                    null, composer, 3072, 3072, 122834);
            long hintSize = ComposeHelpers.intToLongBits(8);
            long hintColor;
            if (selected) {
                composer.startReplaceGroup(-1049840875);
                hintColor = Color3.withAlpha(0.85F, ColorSchemeKt.getOnSurface(composer));
                composer.endReplaceGroup();
            } else {
                hintColor = LayoutNodes.groupSecondaryColor(composer, -1049840082, composer);
            }
            ComposeFunctions.Text(hint, null, hintColor, hintSize, null, null, 0L, null, 0L, 0, false, 1, 0, null,
                    composer, 3072, 3072, 122866);
            composer.endNode();
            composer.endNode();
        }
        // Closes the loop group and only the row. The column stays open, so the summary box below
        // becomes its last child.
        composer.endReplaceGroup();
        composer.endNode();
        // The summary box gets onSurface at 0.05 alpha, just below an unselected card's 0.06, with
        // corners rounded by 8.
        ChainedElement summaryModifier = androidx.compose.foundation.layout.o.ooO(
                Backgrounds.background(androidx.compose.foundation.layout.I.Oo(modifier),
                        Color3.withAlpha(0.05F, ColorSchemeKt.getOnSurface(composer)),
                        Shapes.rounded(columnSpacing), false, composer, 6, 4), 10);
        StringDecoders.decode(new byte[]{}, new byte[]{});
        // The summary content is aligned top-start, unlike the centred cards.
        BoxMeasurePolicy summaryPolicy = BoxFactory.measurePolicy(Alignment3.TOP_START, false);
        StringDecoders.decode(new byte[]{}, new byte[]{});
        int summaryHash = CompositeKeys.currentHash(composer);
        Renderable summaryLocals = composer.getCurrentCompositionLocalMap();
        ChainedElement summaryMaterialized = Preconditions.materializeModifier(composer, summaryModifier);
        DefaultLocal summaryFactory = NodeKeys.constructor();
        StringDecoders.decode(new byte[]{}, new byte[]{});
        composer.startReusableNode();
        if (composer.getInserting()) {
            composer.createNode(summaryFactory);
        } else {
            composer.useNode();
        }
        ApplierBlock summarySetter = LayoutNodes.setBoxPolicy(composer, summaryPolicy, composer, summaryLocals);
        if (composer.getInserting() || !Preconditions.areEqual(composer.rememberedValue(), summaryHash)) {
            LayoutNodes.applyKeyHash(summaryHash, composer, summaryHash, summarySetter);
        }
        ComposeUpdater.set(composer, NodeKeys.setModifier(), summaryMaterialized);
        StringDecoders.decode(new byte[]{}, new byte[]{});
        // Modes 1 to 5 each pick their own summary, while mode 0 and any value outside 1 to 5 fall
        // to the last branch. For example, mode 2 takes the second branch even though its card is
        // second in the row, and mode 7 shows the same text as mode 0.
        int currentMode = model.mode;
        String summary;
        if (currentMode == 1) {
            summary = isDark
                    ? StringDecoders.decode(new byte[]{}, new byte[]{})
                    : StringDecoders.decode(new byte[]{}, new byte[]{});
        } else if (currentMode == 2) {
            summary = isDark
                    ? StringDecoders.decode(new byte[]{}, new byte[]{})
                    : StringDecoders.decode(new byte[]{}, new byte[]{});
        } else if (currentMode == 3) {
            summary = isDark
                    ? StringDecoders.decode(new byte[]{}, new byte[]{})
                    : StringDecoders.decode(new byte[]{}, new byte[]{});
        } else if (currentMode == 4) {
            summary = isDark
                    ? StringDecoders.decode(new byte[]{}, new byte[]{})
                    : StringDecoders.decode(new byte[]{}, new byte[]{});
        } else if (currentMode == 5) {
            summary = isDark
                    ? StringDecoders.decode(new byte[]{}, new byte[]{})
                    : StringDecoders.decode(new byte[]{}, new byte[]{});
        } else {
            summary = isDark
                    ? StringDecoders.decode(new byte[]{}, new byte[]{})
                    : StringDecoders.decode(new byte[]{}, new byte[]{});
        }
        long summarySize = ComposeHelpers.intToLongBits(11);
        // The summary text uses onSurface at 0.85 alpha, the same tint as a selected card's hint.
        ComposeFunctions.Text(summary, null, Color3.withAlpha(0.85F, ColorSchemeKt.getOnSurface(composer)),
                summarySize, null, null, 0L, null, ComposeHelpers.intToLongBits(16), 0, false, 0, 0, null, composer,
                3072, 6, 130034);
        // Closes the summary box and then the outer column, balancing the two nodes still open.
        composer.endNode();
        composer.endNode();
    }

    /**
     * Dispatches on variant: 0 goes to the mode panel, 1 to the values panel, and every other
     * value to the preset panel. Callers that already hold typed arguments can call this directly
     * instead of invoke.
     */
    public final void render(ComposeScope4 scope, Composer composer, int changed) {
        switch (variant) {
            case 0:
                modeContent(scope, composer, changed);
                return;
            case 1:
                valuesContent(scope, composer, changed);
                return;
            default:
                presetContent(scope, composer, changed);
                return;
        }
    }

    /**
     * Entry point for the three-argument function type. It casts scope and composer, unboxes
     * changed through Number, and returns Unit.INSTANCE. All three cases do the same work, because
     * the panel choice happens inside render. A wrong argument type throws ClassCastException, and
     * a null changed throws NullPointerException, before anything is drawn.
     */
    @Override
    public final Object invoke(Object scope, Object composer, Object changed) {
        switch (variant) {
            case 0:
                render((ComposeScope4) scope, (Composer) composer, ((Number) changed).intValue());
                return Unit.INSTANCE;
            case 1:
                render((ComposeScope4) scope, (Composer) composer, ((Number) changed).intValue());
                return Unit.INSTANCE;
            default:
                render((ComposeScope4) scope, (Composer) composer, ((Number) changed).intValue());
                return Unit.INSTANCE;
        }
    }
}
