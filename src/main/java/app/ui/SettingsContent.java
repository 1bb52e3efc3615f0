/*
 * Renders one of three composable settings bodies through apply2, chosen by the kind field. Kind 0
 * emits a column with two texts, a primary button, a label row with weighted boxes on each side,
 * an outlined text field bound to the shared MutableValue, and a row holding a text button and a
 * confirm button. Kind 1 wraps a kind-0 copy of the same fields in a card. Any other kind emits a
 * column with an input field, a label and a ModePicker, all bound to the same state. Every click
 * or change handler is kept across recompositions with the composer's remembered-value slots and
 * rebuilt only when the values it captures change.
 */
package app.ui;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import androidx.compose.foundation.layout.LayoutWeightElement;

/**
 * Composable settings content; {@code kind} selects which body {@link #apply2} renders.
 */
public final class SettingsContent implements TwoArgFunction {
    /**
     * Selects the branch in apply2: 0 is the plain content, 1 is the card wrapper, and any other
     * value takes the default branch. The first constructor always stores 2.
     */
    public final int kind;
    /**
     * Holds a ValueProvider4 for kinds 0 and 1, or a DisplayMode for the default branch. content
     * and the default branch cast it to those types, so a mismatched value raises
     * ClassCastException when rendered.
     */
    public final Object first;
    /**
     * Shared state whose value is read as a String and written by the StateSetter handlers, so the
     * text fields and buttons all see the same text.
     */
    public final MutableValue state;
    public final Function1 onClick;
    /**
     * Holds a ValueProvider4 for kinds 0 and 1, or a String passed to the input field's lambda in
     * the default branch. The same cast rules as for first apply.
     */
    public final Object second;
    /**
     * Chooses between paired text variants in each branch, and kind 1 forwards it unchanged to its
     * kind-0 copy.
     */
    public final boolean expanded;

    /**
     * Builds the default-branch variant: first is a DisplayMode and second a String, and kind is
     * fixed at 2 so apply2 never routes this instance to content or the card.
     */
    public SettingsContent(DisplayMode first, MutableValue state, Function1 onClick, String second, boolean expanded) {
        this.kind = 2;
        this.first = first;
        this.state = state;
        this.onClick = onClick;
        this.second = second;
        this.expanded = expanded;
    }

    /**
     * Builds the kind-0 or kind-1 variant, with kind supplied by the caller. Kind 1 later creates
     * a kind-0 instance from exactly these fields, so both variants render the same body.
     */
    public SettingsContent(boolean expanded, ValueProvider4 first, ValueProvider4 second, MutableValue state, Function1 onClick, int kind) {
        this.kind = kind;
        this.expanded = expanded;
        this.first = first;
        this.second = second;
        this.state = state;
        this.onClick = onClick;
    }

    /**
     * Emits the kind-0 body as one column that holds nested rows. Nodes must close in reverse
     * order of opening: the first row closes at the first endNode, the second row at the next, and
     * the column last. Returns Unit so it fits the two-argument function contract.
     */
    private final Object content(Object composerObj, Object changedFlags) {
        Composer composer = (Composer) composerObj;
        // Compose convention: when the low two bits of the changed flags equal 2 and the composer
        // allows skipping, nothing is re-emitted and the group is skipped to its end.
        if ((((Number) changedFlags).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            NoOpModifier base = NoOpModifier.INSTANCE;
            // base is the empty modifier chain. Every modifier in this body starts from it, and
            // here 20 is applied through o.ooO.
            ChainedElement modifier = androidx.compose.foundation.layout.o.ooO(base, 20);
            StringDecoders.decode(new byte[]{},
                    new byte[]{});
            // Column measure policy built from center and start alignments and remembered per
            // composer. The trailing 0 is passed as the changed mask.
            ColumnMeasurePolicy columnPolicy = Memo.remember(Shapes.ALIGN_CENTER, ChatHelper.ALIGN_START, composer, 0);
            StringDecoders.decode(new byte[]{}, new byte[]{});
            // The composite key hash is read before the node is opened, and the same value is
            // written into the node only on insert or when it differs from the remembered one.
            int keyHash = CompositeKeyHash.current(composer);
            Renderable renderable = composer.getCurrentCompositionLocalMap();
            // Materializes the modifier against this composer before the node exists, so the
            // modifier setter can apply it after the node is created or reused.
            ChainedElement composedModifier = Preconditions.materialize(composer, modifier);
            ComposeNodeApplier.Companion.getClass();
            DefaultLocal defaultLocal = Defaults8.nodeFactory();
            StringDecoders.decode(new byte[]{}, new byte[]{});
            // Opens the column node. On first insertion a new node is created from the factory; on
            // recomposition the existing node is reused and only updated.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(defaultLocal);
            } else {
                composer.useNode();
            }
            // The setter returned here pushes the column policy and locals. applyKeyHash runs only
            // when inserting or when the remembered hash differs, so an unchanged hash costs no
            // work.
            ApplierBlock setColumnPolicy = StringFormatter.columnSetter(composer, columnPolicy, composer, renderable);
            if (composer.getInserting() || !Preconditions.isEqual(composer.rememberedValue(), keyHash)) {
                StringFormatter.applyKeyHash(keyHash, composer, keyHash, setColumnPolicy);
            }
            ComposeUpdater.update(composer, Defaults8.modifierSetter(), composedModifier);
            StringDecoders.decode(new byte[]{}, new byte[]{});
            // Read once into a local so the title, detail, button contents and the later flag all
            // use the same value within one composition pass.
            boolean expanded = this.expanded;
            String titleText = expanded
                    ? StringDecoders.decode(new byte[]{}, new byte[]{})
                    : StringDecoders.decode(new byte[]{}, new byte[]{});
            // Title size is derived from 16 and the detail size from 12. The title also gets the
            // weight returned by BandSetFactory.weight() and the onSurface color.
            long titleSize = ComposeHelpers.intToLongBits(16);
            FontWeight semiBold = FontWeight.SemiBold;
            FontWeight fontWeight = BandSetFactory.weight();
            ComposeFunctions.Text(titleText, null, ThemeColors.getOnSurface(composer), titleSize, fontWeight, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 199680, 0, 131026);
            float smallGap = 8;
            // Spacer whose modifier is built from base and smallGap (8). largeGap (14) is used the
            // same way between the later sections.
            BandSetFactory.spacer(composer, androidx.compose.foundation.layout.I.OO(base, smallGap));
            String detailText = expanded
                    ? StringDecoders.decode(new byte[]{}, new byte[]{})
                    : StringDecoders.decode(new byte[]{}, new byte[]{});
            long detailSize = ComposeHelpers.intToLongBits(12);
            ComposeFunctions.Text(detailText, null, ThemeColors.getOutline(composer), detailSize, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 3072, 0, 131058);
            float largeGap = 14;
            BandSetFactory.spacer(composer, androidx.compose.foundation.layout.I.OO(base, largeGap));
            // Replace group keyed -1633490746 around the remembered click handler. endReplaceGroup
            // must follow before any other group opens.
            composer.startReplaceGroup(-1633490746);
            ValueProvider4 firstClick = (ValueProvider4) this.first;
            boolean firstChanged = composer.changed(firstClick);
            ValueProvider4 secondClick = (ValueProvider4) this.second;
            // The handler depends on both providers, so a change in either one, detected by
            // composer.changed, forces a rebuild.
            boolean changed = firstChanged | composer.changed(secondClick);
            Object clickHandlerObj = composer.rememberedValue();
            EmptyMarker emptyMarker = SharedHolder.sharedInstance;
            // The remembered slot holds sharedInstance until something is stored there, so the
            // first composition always builds the ActionRunner. Later passes reuse it unless one
            // of the providers changed.
            if (changed || clickHandlerObj == emptyMarker) {
                clickHandlerObj = new ActionRunner(firstClick, 20, secondClick);
                composer.updateRememberedValue(clickHandlerObj);
            }
            ValueProvider4 resolvedClick = (ValueProvider4) clickHandlerObj;
            composer.endReplaceGroup();
            ChainedElement fillModifier = androidx.compose.foundation.layout.I.Oo(base);
            RoundedShape shape = Shapes.rounded(10);
            Indication contentFunction = Buttons.INSTANCE;
            // Primary button with corners of radius 10, primary-colored container, and a content
            // lambda keyed 955457415 that renders TextContent variant 6 for the current expanded
            // value.
            BaseModifier.button(resolvedClick, fillModifier, false, shape, Buttons.buttonColors(0L, ThemeColors.getPrimary(composer), 0L, 0L, composer, 13), null, null, null,
                    Composables.lambda(955457415, new TextContent(6, expanded), composer), composer, 805306416, 484);
            BandSetFactory.spacer(composer, androidx.compose.foundation.layout.I.OO(base, largeGap));
            ChainedElement rowModifier = androidx.compose.foundation.layout.I.Oo(base);
            VerticalBias alignment = ChatHelper.CENTER_VERTICALLY;
            StringDecoders.decode(new byte[]{}, new byte[]{});
            // Row measure policy from SPRING_HIGH and vertical centering, with 48 as the changed
            // mask. The row node then goes through the same create-or-reuse and key-hash steps as
            // the column.
            RowMeasurePolicy rowPolicy = RememberCache.rememberState(Shapes.SPRING_HIGH, alignment, composer, 48);
            StringDecoders.decode(new byte[]{},
                    new byte[]{});
            int keyHash2 = CompositeKeyHash.current(composer);
            Renderable renderable2 = composer.getCurrentCompositionLocalMap();
            ChainedElement rowModifier2 = Preconditions.materialize(composer, rowModifier);
            DefaultLocal defaultLocal2 = Defaults8.nodeFactory();
            StringDecoders.decode(new byte[]{}, new byte[]{});
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(defaultLocal2);
            } else {
                composer.useNode();
            }
            ApplierBlock setRowPolicy = StringFormatter.rowSetter(composer, rowPolicy, composer, renderable2);
            if (composer.getInserting() || !Preconditions.isEqual(composer.rememberedValue(), keyHash2)) {
                StringFormatter.applyKeyHash(keyHash2, composer, keyHash2, setRowPolicy);
            }
            ComposeUpdater.update(composer, Defaults8.modifierSetter(), rowModifier2);
            StringDecoders.decode(new byte[]{}, new byte[]{});
            // Weight guard: failArgument is reached only when the weight is not greater than zero,
            // and 1.0 passes. The same check is repeated before the second box.
            double weightValue = 1.0F;
            if (!(weightValue > 0.0)) {
                FailureChecks.failArgument("invalid weight; must be greater than zero");
            }
            // Two weighted boxes of weight 1.0 with fill enabled flank the label, so the row's
            // leftover width is split equally. For example, a 300-wide row with a 100-wide label
            // gives each box 100.
            LayoutWeightElement element = new LayoutWeightElement(1.0F, true);
            float padding = 1;
            // Each box gets a modifier built from the weight element, padding value 1 and the
            // onError color.
            BoxFactory.box(androidx.compose.foundation.o.l(androidx.compose.foundation.layout.I.OO(element, padding), ThemeColors.getOnError(composer)),
                    composer, 0);
            // The 23-byte buffer is filled with one of two fixed sequences depending on expanded
            // and passed to decode to produce the label text.
            byte[] encoded = new byte[23];
            String labelText;
            if (expanded) {
                encoded[0] = 95;
                encoded[1] = -32;
                encoded[2] = 102;
                encoded[3] = -11;
                encoded[4] = 19;
                encoded[5] = 3;
                encoded[6] = 53;
                encoded[7] = -59;
                encoded[8] = -53;
                encoded[9] = -78;
                encoded[10] = 8;
                encoded[11] = -11;
                encoded[12] = 115;
                encoded[13] = 85;
                encoded[14] = 22;
                encoded[15] = -101;
                encoded[16] = -103;
                encoded[17] = -112;
                encoded[18] = 105;
                encoded[19] = -123;
                encoded[20] = 104;
                encoded[21] = 29;
                encoded[22] = -115;
                labelText = StringDecoders.decode(encoded, new byte[]{});
            } else {
                encoded[0] = -70;
                encoded[1] = 112;
                encoded[2] = 97;
                encoded[3] = -56;
                encoded[4] = -91;
                encoded[5] = 122;
                encoded[6] = -69;
                encoded[7] = -12;
                encoded[8] = -1;
                encoded[9] = 63;
                encoded[10] = 103;
                encoded[11] = -115;
                encoded[12] = -83;
                encoded[13] = 111;
                encoded[14] = -24;
                encoded[15] = -29;
                encoded[16] = -11;
                encoded[17] = 113;
                encoded[18] = 103;
                encoded[19] = -115;
                encoded[20] = -69;
                encoded[21] = 111;
                encoded[22] = -24;
                labelText = StringDecoders.decode(encoded, new byte[]{});
            }
            long labelSize = ComposeHelpers.intToLongBits(11);
            // Label drawn at size 11 in the onSurfaceDisabled color, between the two weighted
            // boxes.
            ComposeFunctions.Text(labelText, null, ThemeColors.getOnSurfaceDisabled(composer), labelSize, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 3072, 0, 131058);
            if (!(weightValue > 0.0)) {
                FailureChecks.failArgument("invalid weight; must be greater than zero");
            }
            BoxFactory.box(androidx.compose.foundation.o.l(androidx.compose.foundation.layout.I.OO(new LayoutWeightElement(1.0F,
                    true), padding), ThemeColors.getOnError(composer)), composer, 0);
            // Closes the label row. The column stays open for the text field and the button row.
            composer.endNode();
            BandSetFactory.spacer(composer, androidx.compose.foundation.layout.I.OO(base, largeGap));
            MutableValue stateHolder = state;
            // Current text from the shared state. The cast assumes the state only ever holds a
            // String.
            String text = (String) stateHolder.getValue();
            ButtonPreview preview = ButtonPreview.INSTANCE;
            long onBackground = ThemeColors.getOnBackground(composer);
            long onError = ThemeColors.getOnError(composer);
            // Field colors built from onSurface for the first two slots plus the onBackground and
            // onError colors, and passed to the outlined field as its style.
            FieldColors textStyle = ButtonPreview.fieldColors(ThemeColors.getOnSurface(composer), ThemeColors.getOnSurface(composer), 0L, 0L, 0L, onBackground, onError, 0L, 0L, composer, 2147477500);
            ChainedElement textModifier = androidx.compose.foundation.layout.I.OO(androidx.compose.foundation.layout.I.Oo(base), 100);
            // Remembered setter for the field. It is built only when the slot is still empty and
            // is not rebuilt if a different state instance arrives later.
            composer.startReplaceGroup(5004770);
            Object handlerObj = composer.rememberedValue();
            if (handlerObj == emptyMarker) {
                handlerObj = new StateSetter(stateHolder, 20);
                composer.updateRememberedValue(handlerObj);
            }
            Function1 handler = (Function1) handlerObj;
            composer.endReplaceGroup();
            boolean expandedFlag;
            // expandedFlag captures the same expanded value for the field's label lambda and for
            // the two button contents below it.
            AudioBridge.outlinedField(text, handler, textModifier, false, null, Composables.lambda(-404255851, new SettingsLabelsRenderer(28, expandedFlag = expanded), composer), null, null, false, null,
                    null, null, false, 4, 0, null, null, textStyle, composer, 1573296, 100663296, 3932088);
            // Spacer with value 18 between the text field and the button row.
            BandSetFactory.spacer(composer, androidx.compose.foundation.layout.I.OO(base, 18));
            ChainedElement rowModifier3 = androidx.compose.foundation.layout.I.Oo(base);
            AlignmentMode spring = Shapes.SPRING_LOW;
            StringDecoders.decode(new byte[]{}, new byte[]{});
            // Second row uses SPRING_LOW with top alignment and changed mask 6, emitted through
            // the same node sequence as the first row.
            RowMeasurePolicy rowPolicy2 = RememberCache.rememberState(spring, ChatHelper.TOP, composer, 6);
            StringDecoders.decode(new byte[]{},
                    new byte[]{});
            int keyHash3 = CompositeKeyHash.current(composer);
            Renderable renderable3 = composer.getCurrentCompositionLocalMap();
            ChainedElement composedModifier3 = Preconditions.materialize(composer, rowModifier3);
            DefaultLocal defaultLocal3 = Defaults8.nodeFactory();
            StringDecoders.decode(new byte[]{}, new byte[]{});
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(defaultLocal3);
            } else {
                composer.useNode();
            }
            ApplierBlock setRowPolicy2 = StringFormatter.rowSetter(composer, rowPolicy2, composer, renderable3);
            if (composer.getInserting() || !Preconditions.isEqual(composer.rememberedValue(), keyHash3)) {
                StringFormatter.applyKeyHash(keyHash3, composer, keyHash3, setRowPolicy2);
            }
            ComposeUpdater.update(composer, Defaults8.modifierSetter(), composedModifier3);
            StringDecoders.decode(new byte[]{}, new byte[]{});
            // The text button calls the first provider directly, not the combined ActionRunner the
            // primary button uses.
            BaseModifier.textButton(firstClick, null, false, null, null, null, null, Composables.lambda(-1720640275, new TextContent(7, expandedFlag), composer), composer, 805306368, 510);
            // Gap between the two buttons, built from smallGap through I.Ooo instead of I.OO.
            BandSetFactory.spacer(composer, androidx.compose.foundation.layout.I.Ooo(base, smallGap));
            composer.startReplaceGroup(-1633490746);
            Function1 onClick = this.onClick;
            // The confirm handler captures onClick and the state. It is rebuilt when onClick
            // changes; a new state instance alone does not trigger a rebuild.
            boolean modeChanged = composer.changed(onClick);
            Object handlerObj2 = composer.rememberedValue();
            if (modeChanged || handlerObj2 == emptyMarker) {
                handlerObj2 = new ValueCallbackAction(onClick, stateHolder, 10);
                composer.updateRememberedValue(handlerObj2);
            }
            ValueProvider4 resolvedClick2 = (ValueProvider4) handlerObj2;
            composer.endReplaceGroup();
            // Enabled only while the entered text is not blank
            BaseModifier.confirmButton(resolvedClick2, null, !StringUtils.isBlank((String) stateHolder.getValue()), null, Buttons.filledColors(ThemeColors.getOnBackground(composer), 0L, 0L, 0L, composer, 14), null, null,
                    null, Composables.lambda(-1801980768, new TextContent(8, expandedFlag), composer), composer, 805306368, 490);
            // Closes the second row and then the outer column, in the reverse order they were
            // opened.
            composer.endNode();
            composer.endNode();
        }
        return Unit.INSTANCE;
    }

    /**
     * Dispatches on kind. 0 renders content directly, 1 wraps a kind-0 copy in a card, and every
     * other value renders the mode-input column. Each path returns Unit.INSTANCE.
     */
    @Override
    public final Object apply2(Object composerObj, Object changedFlags) {
        switch (this.kind) {
            case 0:
                return content(composerObj, changedFlags);
            case 1:
                {
                    Composer composer = (Composer) composerObj;
                    if ((((Number) changedFlags).intValue() & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        // The same radius value, 16, sets the card's corner shape and is applied
                        // to the card's modifier through o.ooO.
                        float radius = 16;
                        RoundedShape shape = Shapes.rounded(radius);
                        long background = ThemeColors.getOnSecondary(composer);
                        ChainedElement modifier = androidx.compose.foundation.layout.o.ooO(androidx.compose.foundation.layout.I.oO(NoOpModifier.INSTANCE,
                                1.0F), radius);
                        // Fields are read into locals so the kind-0 copy receives the same state,
                        // callback, providers and expanded flag that this instance holds.
                        MutableValue stateHolder = this.state;
                        Function1 onClick = this.onClick;
                        // Wraps the kind-0 content in a card
                        BaseModifier.card(modifier, shape, background, 0L, 0.0F, 0.0F, null, null, false, null,
                                Composables.lambda(1412415309, new SettingsContent(this.expanded, (ValueProvider4) this.first, (ValueProvider4) this.second, stateHolder, onClick, 0), composer), composer, 6, 6,
                                1016);
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    Composer composer = (Composer) composerObj;
                    if ((((Number) changedFlags).intValue() & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        // Builds a column whose spacing comes from a corner spec of 14 with start
                        // alignment, then fills it with an input field and a nested column holding
                        // a label and a mode picker.
                        NoOpModifier base = NoOpModifier.INSTANCE;
                        ChainedElement modifier = androidx.compose.foundation.layout.I.oO(base, 1.0F);
                        CornerSpec corner = Shapes.createDefaultCorner(14);
                        StringDecoders.decode(new byte[]{}, new byte[]{});
                        HorizontalBias2 horizontalBias = ChatHelper.ALIGN_START;
                        ColumnMeasurePolicy columnPolicy = Memo.remember(corner, horizontalBias, composer, 6);
                        StringDecoders.decode(new byte[]{},
                                new byte[]{});
                        // Unlike content, this branch reads compoundKeyHash and inserting as
                        // fields and writes the measure policy, locals, key hash and modifier with
                        // the Defaults8 setter constants. The nested column reuses the same
                        // factory and setters.
                        int keyHash = composer.compoundKeyHash;
                        Renderable renderable = composer.getCurrentCompositionLocalMap();
                        ChainedElement composedModifier = Preconditions.materialize(composer, modifier);
                        ComposeNodeApplier.Companion.getClass();
                        DefaultLocal defaultLocal = Defaults8.NODE_FACTORY;
                        StringDecoders.decode(new byte[]{}, new byte[]{});
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(defaultLocal);
                        } else {
                            composer.useNode();
                        }
                        ApplierBlock setColumnPolicy = Defaults8.SET_MEASURE_POLICY;
                        ComposeUpdater.update(composer, setColumnPolicy, columnPolicy);
                        ApplierBlock setRenderable = Defaults8.SET_LOCALS;
                        ComposeUpdater.update(composer, setRenderable, renderable);
                        ApplierBlock setKeyed = Defaults8.SET_KEY_HASH;
                        if (composer.inserting || !Preconditions.isEqual(composer.rememberedValue(), keyHash)) {
                            StringFormatter.applyKeyHash(keyHash, composer, keyHash, setKeyed);
                        }
                        ApplierBlock setComposedModifier = Defaults8.SET_MODIFIER;
                        ComposeUpdater.update(composer, setComposedModifier, composedModifier);
                        StringDecoders.decode(new byte[]{},
                                new byte[]{});
                        MutableValue stateHolder = this.state;
                        String text = (String) stateHolder.getValue();
                        // Keyboard options are built from the values 9 and 115 and passed to the
                        // input field along with the holder that wraps the action handler.
                        KeyboardOptions2 keyboardOptions = new KeyboardOptions2(9, 115);
                        composer.startReplaceGroup(-1746271574);
                        DisplayMode mode = (DisplayMode) this.first;
                        // Compares the mode by its ordinal through changedInt. Switching modes,
                        // for example from ordinal 0 to 1, or passing a new state or onClick
                        // rebuilds the ActionHandler3.
                        boolean modeChanged = composer.changedInt(mode.ordinal()) | composer.changed(stateHolder);
                        Function1 onClick = this.onClick;
                        boolean changed = modeChanged | composer.changed(onClick);
                        Object handlerObj = composer.rememberedValue();
                        EmptyMarker emptyMarker = SharedHolder.sharedInstance;
                        if (changed || handlerObj == emptyMarker) {
                            handlerObj = new ActionHandler3(mode, onClick, stateHolder, 12);
                            composer.updateRememberedValue(handlerObj);
                        }
                        Function1 handler = (Function1) handlerObj;
                        // Closes the replace group opened at -1746271574. In this branch
                        // end(false) closes every replace group and end(true) closes each node.
                        composer.end(false);
                        Holder holder = new Holder(handler, 62);
                        ButtonDefaults2 buttonDefaults = ButtonDefaults2.instance;
                        long onError = ThemeColors.getOnError(composer);
                        long onError2 = ThemeColors.getOnError(composer);
                        long colorA = Color3.TRANSPARENT;
                        long onSurface = ThemeColors.getOnSurface(composer);
                        long onSurface2 = ThemeColors.getOnSurface(composer);
                        long primary = ThemeColors.getPrimary(composer);
                        long colorB = Color3.UNSPECIFIED;
                        // The scheme object comes from the DimensionResolver.LOCAL composition
                        // local. Its fieldColors slot is shared by every reader of that scheme, so
                        // what is stored there outlives this call.
                        AppStrings strings = (AppStrings) composer.consume(DimensionResolver.LOCAL);
                        FieldColors colors = strings.fieldColors;
                        composer.startReplaceGroup(27085453);
                        // Default field colors are built once and cached on the scheme
                        if (colors == null) {
                            colors = strings.fieldColors = new FieldColors(DimensionResolver.color(strings, 18), DimensionResolver.color(strings, 18), Color3.withAlpha(0.38F, DimensionResolver.color(strings, 18)), DimensionResolver.color(strings, 18),
                                    DimensionResolver.color(strings, 39), DimensionResolver.color(strings, 39), DimensionResolver.color(strings, 39), DimensionResolver.color(strings, 39), DimensionResolver.color(strings, 26), DimensionResolver.color(strings, 2),
                                    (SelectionColors) composer.consume(SelectionColorsLocal.defaultStyle), DimensionResolver.color(strings, 26), DimensionResolver.color(strings, 19), Color3.withAlpha(0.38F, DimensionResolver.color(strings, 18)),
                                    DimensionResolver.color(strings, 2), DimensionResolver.color(strings, 19), DimensionResolver.color(strings, 19), Color3.withAlpha(0.38F, DimensionResolver.color(strings, 18)), DimensionResolver.color(strings, 19),
                                    DimensionResolver.color(strings, 19), DimensionResolver.color(strings, 19), Color3.withAlpha(0.38F, DimensionResolver.color(strings, 18)), DimensionResolver.color(strings, 2), DimensionResolver.color(strings, 26),
                                    DimensionResolver.color(strings, 19), Color3.withAlpha(0.38F, DimensionResolver.color(strings, 18)), DimensionResolver.color(strings, 2), DimensionResolver.color(strings, 19), DimensionResolver.color(strings, 19),
                                    Color3.withAlpha(0.38F, DimensionResolver.color(strings, 18)), DimensionResolver.color(strings, 19), DimensionResolver.color(strings, 19), DimensionResolver.color(strings, 19),
                                    Color3.withAlpha(0.38F, DimensionResolver.color(strings, 18)), DimensionResolver.color(strings, 2), DimensionResolver.color(strings, 19), DimensionResolver.color(strings, 19),
                                    Color3.withAlpha(0.38F, DimensionResolver.color(strings, 19)), DimensionResolver.color(strings, 19), DimensionResolver.color(strings, 19), DimensionResolver.color(strings, 19),
                                    Color3.withAlpha(0.38F, DimensionResolver.color(strings, 19)), DimensionResolver.color(strings, 19));
                        }
                        composer.end(false);
                        // The cached colors are copied with overrides: onSurface in the first two
                        // slots, onError in the fifth and sixth, primary in the ninth, null in the
                        // eleventh, transparent in the twelfth and thirteenth, and UNSPECIFIED
                        // everywhere else.
                        FieldColors copied = colors.copy(onSurface, onSurface2, colorB, colorB, onError, onError2, colorB, colorB, primary, colorB, null, colorA, colorA, colorB, colorB, colorB, colorB, colorB,
                                colorB, colorB, colorB, colorB, colorB, colorB, colorB, colorB, colorB, colorB, colorB, colorB, colorB, colorB, colorB, colorB, colorB, colorB, colorB, colorB, colorB, colorB,
                                colorB, colorB, colorB);
                        RoundedShape shape = Shapes.rounded(12);
                        ChainedElement fillModifier = androidx.compose.foundation.layout.I.oO(base, 1.0F);
                        composer.startReplaceGroup(5004770);
                        // This setter, unlike the one in content, is keyed on the state, so
                        // passing a different MutableValue rebuilds it.
                        boolean valueChanged = composer.changed(stateHolder);
                        Object handlerObj2 = composer.rememberedValue();
                        if (valueChanged || handlerObj2 == emptyMarker) {
                            handlerObj2 = new StateSetter(stateHolder, 16);
                            composer.updateRememberedValue(handlerObj2);
                        }
                        Function1 handler2 = (Function1) handlerObj2;
                        composer.end(false);
                        // Input field with corners of radius 12 and the copied colors. The second
                        // string and the mode are each passed into one of the two composable
                        // lambdas.
                        AudioBridge.inputField(text, handler2, fillModifier, false, null, Composables.lambda(282511454, new StringHolder(1, (String) this.second), composer),
                                Composables.lambda(831051676, new ComposeLambda6(6, mode), composer), null, keyboardOptions, holder, true, 0, 0, null, shape, copied, composer,
                                817889664);
                        // The value 6 sets the nested column's spacing and the mode picker's
                        // corner spec.
                        float cornerRadius = 6;
                        CornerSpec corner2 = Shapes.createDefaultCorner(cornerRadius);
                        StringDecoders.decode(new byte[]{},
                                new byte[]{});
                        ColumnMeasurePolicy columnPolicy2 = Memo.remember(corner2, horizontalBias, composer, 6);
                        StringDecoders.decode(new byte[]{}, new byte[]{});
                        int keyHash2 = composer.compoundKeyHash;
                        Renderable renderable2 = composer.getCurrentCompositionLocalMap();
                        // The nested column takes base unchanged, so only the measure policy and
                        // locals differ from the outer column.
                        ChainedElement modifier3 = Preconditions.materialize(composer, base);
                        StringDecoders.decode(new byte[]{}, new byte[]{});
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(defaultLocal);
                        } else {
                            composer.useNode();
                        }
                        ComposeUpdater.update(composer, setColumnPolicy, columnPolicy2);
                        ComposeUpdater.update(composer, setRenderable, renderable2);
                        if (composer.inserting || !Preconditions.isEqual(composer.rememberedValue(), keyHash2)) {
                            StringFormatter.applyKeyHash(keyHash2, composer, keyHash2, setKeyed);
                        }
                        ComposeUpdater.update(composer, setComposedModifier, modifier3);
                        StringDecoders.decode(new byte[]{}, new byte[]{});
                        // The label variant depends on expanded and is drawn at size 11 in the
                        // onSurfaceDisabled color, the same style content uses for its label.
                        String label = this.expanded
                                ? StringDecoders.decode(new byte[]{}, new byte[]{})
                                : StringDecoders.decode(new byte[]{},
                                new byte[]{});
                        long labelSize = ComposeHelpers.intToLongBits(11);
                        ComposeFunctions.Text(label, null, ThemeColors.getOnSurfaceDisabled(composer), labelSize, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 3072, 0,
                                131058);
                        CornerSpec corner3 = Shapes.createDefaultCorner(cornerRadius);
                        ChainedElement modifier4 = androidx.compose.foundation.layout.I.oO(base, 1.0F);
                        composer.startReplaceGroup(-1633490746);
                        // The picker's handler captures the mode and the state, and is rebuilt
                        // when the mode ordinal or the state instance changes.
                        boolean modeChanged2 = composer.changedInt(mode.ordinal()) | composer.changed(stateHolder);
                        Object handlerObj3 = composer.rememberedValue();
                        if (modeChanged2 || handlerObj3 == emptyMarker) {
                            handlerObj3 = new DispatchLambda2(mode, 11, stateHolder);
                            composer.updateRememberedValue(handlerObj3);
                        }
                        Function1 handler3 = (Function1) handlerObj3;
                        composer.end(false);
                        ModePicker.render(modifier4, null, null, corner3, null, null, false, null, handler3, composer, 24582, 494);
                        // The first end(true) closes the nested column and the second closes the
                        // outer one, matching the two startReusableNode calls above.
                        composer.end(true);
                        composer.end(true);
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
