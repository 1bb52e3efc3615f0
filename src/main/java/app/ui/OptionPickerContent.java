/*
 * Renders an options panel through three layouts chosen by `mode` and dispatched by `render`,
 * which `invoke` forwards to. Mode 2 draws a header row with a tinted icon, two labels and an
 * arrow, then passes the Boolean held in `selectedState` and fade/expand transitions along with a
 * `PermissionContent` lambda. Mode 1 wraps a fresh mode-0 instance in `ScopeProvider.provide`.
 * Mode 0 lays the presets out in rows, adds an optional warning, a 50–150 strength control and a
 * card, all reading the `BeginnerConfig` in `selectedState`. The four fields mean different things
 * per mode, so each constructor fixes which layouts it can drive.
 */
package app.ui;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import android.content.Context;

import androidx.compose.foundation.layout.LayoutWeightElement;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.RandomAccess;

public final class OptionPickerContent implements TripleFunction {
    // 0: preset picker body, 1: wraps the picker body, 2: collapsible header section
    public final int mode;
    /**
     * In mode 2 this holds a `StateValue2` whose label feeds the arrow's modifier; in modes 0 and
     * 1 it is cast to `PlaybackController` and keyed into every remembered callback.
     */
    public final Object model;
    /**
     * In mode 2 this holds the Android `Context` handed to `PermissionContent`; in modes 0 and 1
     * it holds a `MutableValue` whose `AudioDeviceSlot` decides the warning text.
     */
    public final Object context;

    /**
     * Holds a Boolean in mode 2, read for the arrow text and the expanded value, and a
     * `BeginnerConfig` in mode 0, read for the chosen preset, the strength value and the control's
     * enabled flag.
     */
    public final MutableValue selectedState;
    /**
     * Chooses between two decoded strings for every label the class draws and is passed into each
     * child lambda, so children pick matching strings.
     */
    public final boolean isExpanded;

    /**
     * Always builds the collapsible header in mode 2; `model` must be a `StateValue2` and
     * `context` a `Context`, because `composeContent` casts to both.
     */
    public OptionPickerContent(MutableValue mutableValue, boolean z, StateValue2 stateValue2, Context context) {
        this.mode = 2;
        this.selectedState = mutableValue;
        this.isExpanded = z;
        this.model = stateValue2;
        this.context = context;
    }

    /**
     * The mode comes from the caller. Mode 1 passes the same four values, with 0, to build its
     * inner picker, so `mode` 0 and 1 both expect a `PlaybackController` and a `MutableValue`
     * here.
     */
    public OptionPickerContent(boolean z, PlaybackController playbackController, MutableValue mutableValue, MutableValue mutableValue2, int i) {
        this.mode = i;
        this.isExpanded = z;
        this.model = playbackController;
        this.selectedState = mutableValue;
        this.context = mutableValue2;
    }

    /**
     * Emits five nested layout nodes: outer column, header row, inner row, icon box and text
     * column. Each `startNode` has a matching `endNode` further down: the box closes first, then
     * the text column, inner row, header row and outer column. Adding or removing one unbalances
     * the composer's node stack.
     */
    public void composeContent(ComposeScope4 composeScope2, Composer composer, int i) {
        Preconditions.checkNotNullParameter(composeScope2, StringDecoders.decode(new byte[]{}, new byte[]{}));
        // The low bits of the changed mask decide skipping: with i = 16, `16 & 17` is 16, so a
        // skipping composer jumps to the group end; with i = 17 the result is 17 and the content
        // is emitted again.
        if ((i & 17) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            EmptyModifier baseModifier = EmptyModifier.INSTANCE;
            // Fill modifier for the outer column; the same empty base modifier is reused to build
            // every later modifier in this method.
            ChainedElement fillModifier = androidx.compose.foundation.layout.I.Oo(baseModifier);
            StringDecoders.decode(new byte[]{}, new byte[]{});
            NestedScrollingChild top = Shapes.ALIGN_CENTER;
            HorizontalBias start = ChatHelper.ALIGN_START;
            ColumnMeasurePolicy columnMeasurePolicy = Memo.columnMeasurePolicy(top, start, composer, 0);
            StringDecoders.decode(new byte[]{}, new byte[]{});
            int iCurrentHash = CompositeKeyHash.currentHash(composer);
            Renderable applier = composer.getCurrentCompositionLocalMap();
            ChainedElement chainedElementMaterialize = Preconditions.materialize(composer, fillModifier);
            ComposeNodeApplier.INSTANCE.getClass();
            DefaultLocal primary = Defaults8.getPrimary();
            StringDecoders.decode(new byte[]{}, new byte[]{});
            // Same node pattern as every layout below: open a node, create it on first insert or
            // reuse the existing one, apply measure policy and locals, then set the modifier.
            composer.startNode();
            if (composer.getInserting()) {
                composer.createNode(primary);
            } else {
                composer.useNode();
            }
            ApplierBlock applierBlock = StringFormatter.composeBlock(composer, columnMeasurePolicy, composer, applier);
            // The compound key hash is written only when the node is new or the hash stored last
            // time differs, which avoids a redundant update on every recomposition.
            if (composer.getInserting() || !Preconditions.isIdentical(composer.rememberedValue(), iCurrentHash)) {
                StringFormatter.updateKeyHash(iCurrentHash, composer, iCurrentHash, applierBlock);
            }
            NodeUpdater.set(composer, Defaults8.getColorStart(), chainedElementMaterialize);
            StringDecoders.decode(new byte[]{}, new byte[]{});
            ComposeScope4 columnScope = WeightModifier.INSTANCE;
            ChainedElement headerFillModifier = androidx.compose.foundation.layout.I.Oo(baseModifier);
            // The header action is built only when the slot is still empty, so it is created on
            // first composition and then reused.
            composer.startReplaceableGroup(5004770);
            Object objRememberedValue = composer.rememberedValue();
            EmptyMarker empty = RememberDefaults.EMPTY;
            MutableValue selectedState = this.selectedState;
            if (objRememberedValue == empty) {
                // The action wraps `selectedState`, the same state later read to pick the arrow
                // text and the expanded value.
                objRememberedValue = new StateAction2(selectedState, 29);
                composer.updateRememberedValue(objRememberedValue);
            }
            ValueProvider4 valueProvider4 = (ValueProvider4) objRememberedValue;
            composer.endReplaceableGroup();
            ChainedElement headerModifier = androidx.compose.foundation.layout.o.oOo(androidx.compose.foundation.o.oO(headerFillModifier, false, null, null, valueProvider4,
                    7), 16, 14);
            SpaceBetween spaceBetween = Shapes.getSpaceBetween();
            VerticalBias centerVertical = ChatHelper.CENTER_VERTICALLY;
            StringDecoders.decode(new byte[]{}, new byte[]{});
            // Header row spreads its two children apart with space between them and centres them
            // vertically.
            RowMeasurePolicy rowMeasurePolicy = RememberCache.rememberState2(spaceBetween, centerVertical, composer, 54);
            StringDecoders.decode(new byte[]{}, new byte[]{});
            int iCurrentHash2 = CompositeKeyHash.currentHash(composer);
            Renderable applier2 = composer.getCurrentCompositionLocalMap();
            ChainedElement chainedElementMaterialize2 = Preconditions.materialize(composer, headerModifier);
            DefaultLocal primary2 = Defaults8.getPrimary();
            StringDecoders.decode(new byte[]{}, new byte[]{});
            composer.startNode();
            if (composer.getInserting()) {
                composer.createNode(primary2);
            } else {
                composer.useNode();
            }
            ApplierBlock applierBlock2 = StringFormatter.composeRowBlock(composer, rowMeasurePolicy, composer, applier2);
            if (composer.getInserting() || !Preconditions.isIdentical(composer.rememberedValue(), iCurrentHash2)) {
                StringFormatter.updateKeyHash(iCurrentHash2, composer, iCurrentHash2, applierBlock2);
            }
            NodeUpdater.set(composer, Defaults8.getColorStart(), chainedElementMaterialize2);
            StringDecoders.decode(new byte[]{}, new byte[]{});
            // Inner row keeps the icon box and the label column 10 apart.
            SpacedBy spacedBy = Shapes.createDefaultCorner(10);
            StringDecoders.decode(new byte[]{}, new byte[]{});
            RowMeasurePolicy rowMeasurePolicy2 = RememberCache.rememberState2(spacedBy, centerVertical, composer, 54);
            StringDecoders.decode(new byte[]{}, new byte[]{});
            int iCurrentHash3 = CompositeKeyHash.currentHash(composer);
            Renderable applier3 = composer.getCurrentCompositionLocalMap();
            ChainedElement chainedElementMaterialize3 = Preconditions.materialize(composer, baseModifier);
            DefaultLocal primary3 = Defaults8.getPrimary();
            StringDecoders.decode(new byte[]{}, new byte[]{});
            composer.startNode();
            if (composer.getInserting()) {
                composer.createNode(primary3);
            } else {
                composer.useNode();
            }
            ApplierBlock applierBlock3 = StringFormatter.composeRowBlock(composer, rowMeasurePolicy2, composer, applier3);
            if (composer.getInserting() || !Preconditions.isIdentical(composer.rememberedValue(), iCurrentHash3)) {
                StringFormatter.updateKeyHash(iCurrentHash3, composer, iCurrentHash3, applierBlock3);
            }
            NodeUpdater.set(composer, Defaults8.getColorStart(), chainedElementMaterialize3);
            StringDecoders.decode(new byte[]{}, new byte[]{});
            // Icon box background: the theme primary at 0.15 alpha inside a rounded shape of 8, on
            // a modifier built from the base with 34.
            ChainedElement modifierBackground = AudioAttributesFactory.background(androidx.compose.foundation.layout.I.ooo(baseModifier, 34), Color3.withAlpha(0.15F, ThemeColors.getPrimary(composer)), Shapes.cornerShape(8), false, composer, 6, 4);
            BiasAlignment2 biasAlignment2 = ChatHelper.CENTER;
            StringDecoders.decode(new byte[]{}, new byte[]{});
            IntrinsicMeasurePolicy intrinsicMeasurePolicy = BoxFactory.modifyMeasurePolicy(biasAlignment2, false);
            StringDecoders.decode(new byte[]{}, new byte[]{});
            int iCurrentHash4 = CompositeKeyHash.currentHash(composer);
            Renderable applier4 = composer.getCurrentCompositionLocalMap();
            ChainedElement chainedElementMaterialize4 = Preconditions.materialize(composer, modifierBackground);
            DefaultLocal primary4 = Defaults8.getPrimary();
            StringDecoders.decode(new byte[]{}, new byte[]{});
            composer.startNode();
            if (composer.getInserting()) {
                composer.createNode(primary4);
            } else {
                composer.useNode();
            }
            ApplierBlock applierBlock4 = StringFormatter.composeBoxBlock(composer, intrinsicMeasurePolicy, composer, applier4);
            if (composer.getInserting() || !Preconditions.isIdentical(composer.rememberedValue(), iCurrentHash4)) {
                StringFormatter.updateKeyHash(iCurrentHash4, composer, iCurrentHash4, applierBlock4);
            }
            NodeUpdater.set(composer, Defaults8.getColorStart(), chainedElementMaterialize4);
            StringDecoders.decode(new byte[]{}, new byte[]{});
            HostState createHostState = BandBuilder.createHostState();
            long primary5 = ThemeColors.getPrimary(composer);
            // The box's only child is the icon from `createHostState`, tinted with the primary
            // colour; `endNode` then closes the box.
            ComposeUtils.ScreenHeader(createHostState, null, androidx.compose.foundation.layout.I.ooo(baseModifier, 18), primary5, composer, 432, 0);
            composer.endNode();
            StringDecoders.decode(new byte[]{}, new byte[]{});
            // Reuses the `top`/`start` alignments from the outer column for the stacked title and
            // subtitle.
            ColumnMeasurePolicy columnMeasurePolicy2 = Memo.columnMeasurePolicy(top, start, composer, 0);
            StringDecoders.decode(new byte[]{}, new byte[]{});
            int iCurrentHash5 = CompositeKeyHash.currentHash(composer);
            Renderable applier5 = composer.getCurrentCompositionLocalMap();
            ChainedElement chainedElementMaterialize5 = Preconditions.materialize(composer, baseModifier);
            DefaultLocal primary6 = Defaults8.getPrimary();
            StringDecoders.decode(new byte[]{}, new byte[]{});
            composer.startNode();
            if (composer.getInserting()) {
                composer.createNode(primary6);
            } else {
                composer.useNode();
            }
            ApplierBlock applierBlock5 = StringFormatter.composeBlock(composer, columnMeasurePolicy2, composer, applier5);
            if (composer.getInserting() || !Preconditions.isIdentical(composer.rememberedValue(), iCurrentHash5)) {
                StringFormatter.updateKeyHash(iCurrentHash5, composer, iCurrentHash5, applierBlock5);
            }
            NodeUpdater.set(composer, Defaults8.getColorStart(), chainedElementMaterialize5);
            StringDecoders.decode(new byte[]{}, new byte[]{});
            // Title: one of two strings picked by `isExpanded`, 14 sp in the border colour with
            // the weight from `OptionChipTokens`.
            String strDecode = this.isExpanded ? StringDecoders.decode(new byte[]{}, new byte[]{}) : StringDecoders.decode(new byte[]{}, new byte[]{});
            long sp = UiHelpers2.getSp(14);
            FontWeight fontWeightDefaultWeight = FontWeight.SemiBold;
            FontWeight fontWeight = OptionChipTokens.defaultWeight();
            long borderColor = ThemeColors.getBorderColor(composer);
            StateValue2 expandedState = selectedState;
            ComposeFunctions.text(strDecode, null, borderColor, sp, fontWeight, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 199680, 0, 131026);
            // Subtitle: 11 sp in the disabled-surface colour; both `endNode` calls after it close
            // the text column and then the inner row.
            String strDecode2 = this.isExpanded ? StringDecoders.decode(new byte[]{}, new byte[]{}) : StringDecoders.decode(new byte[]{}, new byte[]{});
            long sp2 = UiHelpers2.getSp(11);
            ComposeFunctions.text(strDecode2, null, ThemeColors.getOnSurfaceDisabled(composer), sp2, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 3072, 0, 131058);
            composer.endNode();
            composer.endNode();
            ParagraphStyleKey keyboardArrowDownIcon = IconCatalog.keyboardArrowDownIcon();
            // The arrow's text depends on the current Boolean in `selectedState`, so in this mode
            // the state must hold a Boolean or the cast fails.
            String strDecode3 = ((Boolean) expandedState.getValue()).booleanValue() ? StringDecoders.decode(new byte[]{}, new byte[]{}) : StringDecoders.decode(new byte[]{}, new byte[]{});
            long outline = ThemeColors.getOutline(composer);
            // The arrow's modifier combines a base given 20 with the label that
            // `OptionChipTokens.labelFor` derives from `model`; this is where `model` must be a
            // `StateValue2`.
            ChainedElement modifierPaddedModifier = StateFactory.paddedModifier(androidx.compose.foundation.layout.I.ooo(baseModifier, 20), OptionChipTokens.labelFor((StateValue2) this.model));
            ComposeUtils.ScreenHeader(keyboardArrowDownIcon, strDecode3, modifierPaddedModifier, outline, composer, 0, 0);
            // Closes the header row so the following content sits in the outer column below the
            // header.
            composer.endNode();
            // Passes the column scope, the expanded Boolean, an enter transition of fade plus
            // expand and an exit of fade plus shrink, and a keyed lambda running
            // `PermissionContent` with `context` and `isExpanded`.
            androidx.compose.animation.O.O(columnScope, (Boolean) expandedState.getValue(), null, EnterExitTransitions.enterFade(null, 15).plus(EnterExitTransitions.enterExpand(null, 3)), EnterExitTransitions.exitFade(null, 15).plus(EnterExitTransitions.exitShrink(null, 3)), null, Composables.lambda(-413422010, new PermissionContent(1, (Context) this.context, this.isExpanded), composer), composer, 1600518, 18);
            composer.endNode();
        }
    }

    /**
     * Casts its three untyped arguments to scope, `Composer` and changed mask, then runs the
     * layout for `mode`; every branch returns `Unit.INSTANCE`.
     */
    public final Object render(Object scope, Object composer, Object changed) {
        switch (this.mode) {
            case 0: {
                ComposeScope4 composeScope2 = (ComposeScope4) scope;
                Composer composer2 = (Composer) composer;
                int iIntValue = ((Number) changed).intValue();
                Preconditions.checkNotNullParameter(composeScope2, StringDecoders.decode(new byte[]{}, new byte[]{}));
                // Same skip rule as in `composeContent`, inverted so the content is emitted only
                // when something changed or the composer is not skipping.
                if ((iIntValue & 17) != 16 || !composer2.getSkipping()) {
                    String strDecode = this.isExpanded ? StringDecoders.decode(new byte[]{}, new byte[]{}) : StringDecoders.decode(new byte[]{}, new byte[]{});
                    // The heading uses the `titleMedium` style read from the current type scale,
                    // in the border colour.
                    TextStyle titleMedium = ((TypeScale) composer2.consume(TokenStyleLookup.TOKEN_STYLES)).titleMedium;
                    ComposeFunctions.text(strDecode, null, ThemeColors.getBorderColor(composer2), 0L, null, null, 0L, null, 0L, 0, false, 0, 0, titleMedium, composer2, 0, 0, 65530);
                    composer2.startReplaceableGroup(-801958222);
                    Enumerable enumerable = Preset.ENTRIES;
                    Preconditions.checkNotNullParameter(enumerable, "<this>");
                    // Split the presets into rows of two
                    ArrayList rows;
                    // Random-access lists are split by index. For size 5 the capacity is 2 + 1 = 3
                    // and the loop yields [0,1], [2,3], [4]; size 0 yields no rows.
                    if ((Object) enumerable instanceof RandomAccess) {
                        int size = enumerable.size();
                        int i3 = size / 2;
                        ArrayList arrayList = new ArrayList((size % 2 == 0 ? 0 : 1) + i3);
                        int i4 = 0;
                        while (true) {
                            // The `i4 < 0` guard also ends the loop if `i4 += 2` ever wraps past
                            // `Integer.MAX_VALUE`.
                            if (i4 < 0 || i4 >= size) {
                                break;
                            }
                            // The last chunk takes whatever is left: with 1 remaining, `i5` stays
                            // 1 instead of being capped at 2.
                            int i5 = size - i4;
                            if (2 <= i5) {
                                i5 = 2;
                            }
                            ArrayList arrayList2 = new ArrayList(i5);
                            for (int i6 = 0; i6 < i5; i6++) {
                                arrayList2.add(enumerable.get(i6 + i4));
                            }
                            arrayList.add(arrayList2);
                            i4 += 2;
                        }
                        rows = arrayList;
                    } else {
                        rows = new ArrayList();
                        ArrayIterator arrayIterator = new ArrayIterator(0, enumerable);
                        // Other lists go through a chunking iterator; an empty source gives
                        // `EmptyIterator` and no rows.
                        Iterator chunks = !arrayIterator.hasNext() ? EmptyIterator.INSTANCE : AudioAttributesFactory.sequence(new ChunkIteratorBlock(arrayIterator, null));
                        while (chunks.hasNext()) {
                            rows.add((List) chunks.next());
                        }
                    }
                    EmptyMarker empty = RememberDefaults.EMPTY;
                    MutableValue selectedState = this.selectedState;
                    PlaybackController controller = (PlaybackController) this.model;
                    // Every row becomes its own node with a 10-unit spaced, top-aligned measure
                    // policy, and the presets in the row are emitted inside it.
                    for (Object rowObject : rows) {
                        List row = (List) rowObject;
                        ChainedElement rowModifier = androidx.compose.foundation.layout.o.ll(androidx.compose.foundation.layout.I.oO(EmptyModifier.INSTANCE, 1.0F));
                        SpacedBy spacedBy = Shapes.createDefaultCorner(10);
                        StringDecoders.decode(new byte[]{}, new byte[]{});
                        RowMeasurePolicy rowMeasurePolicy = RememberCache.rememberState2(spacedBy, ChatHelper.TOP, composer2, 6);
                        StringDecoders.decode(new byte[]{}, new byte[]{});
                        int compoundKeyHash = composer2.compoundKeyHash;
                        Renderable locals = composer2.getCurrentCompositionLocalMap();
                        ChainedElement chainedElementMaterialize = Preconditions.materialize(composer2, rowModifier);
                        ComposeNodeApplier.INSTANCE.getClass();
                        DefaultLocal nodeFactory = Defaults8.NODE_FACTORY;
                        StringDecoders.decode(new byte[]{}, new byte[]{});
                        composer2.startNode();
                        if (composer2.inserting) {
                            composer2.createNode(nodeFactory);
                        } else {
                            composer2.useNode();
                        }
                        NodeUpdater.set(composer2, Defaults8.SET_MEASURE_POLICY, rowMeasurePolicy);
                        NodeUpdater.set(composer2, Defaults8.SET_LOCALS, locals);
                        ApplierBlock setKeyHash = Defaults8.SET_KEY_HASH;
                        // As in the header, the key hash is stored only on insert or when the
                        // remembered hash no longer matches.
                        if (composer2.inserting || !Preconditions.isIdentical(composer2.rememberedValue(), compoundKeyHash)) {
                            StringFormatter.updateKeyHash(compoundKeyHash, composer2, compoundKeyHash, setKeyHash);
                        }
                        NodeUpdater.set(composer2, Defaults8.SET_MODIFIER, chainedElementMaterialize);
                        StringDecoders.decode(new byte[]{}, new byte[]{});
                        composer2.startReplaceableGroup(-972046940);
                        Iterator presetIterator = row.iterator();
                        while (presetIterator.hasNext()) {
                            Preset preset = (Preset) presetIterator.next();
                            // A preset counts as selected when it is the exact preset held in the
                            // current `BeginnerConfig`; when that preset is null, none is
                            // selected.
                            boolean z = ((BeginnerConfig) selectedState.getValue()).preset == preset;
                            if (!(1.0F > 0.0)) {
                                FailureChecks.throwIllegalArgument("invalid weight; must be greater than zero");
                            }
                            // Weight 1 with fill, so two options split the row evenly and a lone
                            // option in the last row of an odd count takes the full width.
                            ChainedElement optionModifier = androidx.compose.foundation.layout.I.lI(androidx.compose.foundation.layout.I.l(new LayoutWeightElement(1.0F,
                                    true), 1.0F), 76, 0.0F, 2);
                            RoundedShape shapeCornerShape = Shapes.cornerShape(20);
                            long background;
                            // Each branch opens its own replaceable group with a distinct key,
                            // closed at the `end(false)` below, so toggling selection swaps groups
                            // instead of misaligning the remembered slots.
                            if (z) {
                                composer2.startReplaceableGroup(-732219305);
                                background = Color3.withAlpha(0.16F, ThemeColors.getPrimary(composer2));
                            } else {
                                composer2.startReplaceableGroup(-732218543);
                                background = ThemeColors.getSurface(composer2);
                            }
                            composer2.end(false);
                            composer2.startReplaceableGroup(-1746271574);
                            // The non-short-circuit `|` makes every `changed` call run on each
                            // composition, keeping the composer's recorded slots in the same
                            // order.
                            boolean zChanged = composer2.changed(controller) | composer2.changedInstance(selectedState);
                            boolean zChanged2 = composer2.changedInt(preset.ordinal()) | zChanged;
                            Object objRememberedValue = composer2.rememberedValue();
                            // The click action is rebuilt when the controller, the state or this
                            // preset's ordinal changes, so it always targets the right preset.
                            if (zChanged2 || objRememberedValue == empty) {
                                objRememberedValue = new StateUpdateAction(controller, preset, selectedState, 0);
                                composer2.updateRememberedValue(objRememberedValue);
                            }
                            ValueProvider4 valueProvider4 = (ValueProvider4) objRememberedValue;
                            composer2.end(false);
                            // Each option is drawn on a surface with a corner shape of 20, the
                            // chosen background and the remembered click action. Its content
                            // lambda receives the preset, `isExpanded` and the selected flag.
                            AudioAttributesFactory.optionSurface(optionModifier, shapeCornerShape, background, 0L, 0.0F, 0.0F, null, valueProvider4, false, null,
                                    Composables.lambda(656537962, new ContentLambda8(preset, this.isExpanded, z, 0), composer2), composer2, 0, 6, 888);
                        }
                        // `end(false)` closes the replaceable group around this row's presets, and
                        // `end(true)` closes the row node opened by `startNode`.
                        composer2.end(false);
                        composer2.end(true);
                    }
                    // Closes the group opened before the rows were built.
                    composer2.end(false);
                    composer2.startReplaceableGroup(-801895093);
                    // The 12 sp highlight warning appears only when `DEVICE_SENSITIVE` is chosen
                    // and the device slot in `context` has type `WARNING_DEVICE`. Its group keeps
                    // later slots in place whether it shows or not.
                    if (((BeginnerConfig) selectedState.getValue()).preset == Preset.DEVICE_SENSITIVE && ((AudioDeviceSlot) ((MutableValue) this.context).getValue()).type == DeviceType.WARNING_DEVICE) {
                        String strDecode2 = this.isExpanded ? StringDecoders.decode(new byte[]{}, new byte[]{}) : StringDecoders.decode(new byte[]{}, new byte[]{});
                        long sp = UiHelpers2.getSp(12);
                        ComposeFunctions.text(strDecode2, null, ThemeColors.getHighlight(composer2), sp, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer2, 3072, 0, 131058);
                    }
                    composer2.end(false);
                    // The control shows the current `soundStrength` within a fixed 50–150 range.
                    float soundStrength = ((BeginnerConfig) selectedState.getValue()).soundStrength;
                    FloatRange floatRange = new FloatRange(50.0F, 150.0F);
                    String strDecode3 = this.isExpanded ? StringDecoders.decode(new byte[]{}, new byte[]{}) : StringDecoders.decode(new byte[]{}, new byte[]{});
                    String strDecode4 = this.isExpanded ? StringDecoders.decode(new byte[]{}, new byte[]{}) : StringDecoders.decode(new byte[]{}, new byte[]{});
                    // The control is enabled only while some preset is selected.
                    boolean z2 = ((BeginnerConfig) selectedState.getValue()).preset != null;
                    composer2.startReplaceableGroup(5004770);
                    boolean zChanged3 = composer2.changed(controller);
                    Object objRememberedValue3 = composer2.rememberedValue();
                    // A bound method reference on the controller is remembered and replaced only
                    // when the controller changes, then passed to the control as a value provider.
                    if (zChanged3 || objRememberedValue3 == empty) {
                        String methodName = StringDecoders.decode(new byte[]{}, new byte[]{});
                        byte[] signatureBytes = {};
                        Class<PlaybackController> ownerClass = PlaybackController.class;
                        String signature = StringDecoders.decode(signatureBytes, new byte[]{});
                        BoundMethodReference reference = new BoundMethodReference(0, controller, ownerClass, methodName, signature, 0, 4);
                        composer2.updateRememberedValue(reference);
                        objRememberedValue3 = reference;
                    }
                    MutableFunctionReference mutableFunctionReference = (MutableFunctionReference) objRememberedValue3;
                    // Its result, together with an empty slot, decides whether the value-change
                    // callback on the controller is rebuilt.
                    boolean zChanged4 = StringFormatter.restartAndCheck(composer2, false, 5004770, controller);
                    Object objRememberedValue4 = composer2.rememberedValue();
                    if (zChanged4 || objRememberedValue4 == empty) {
                        objRememberedValue4 = new ControllerCallback(controller, 3);
                        composer2.updateRememberedValue(objRememberedValue4);
                    }
                    Function1 onValueChange = (Function1) objRememberedValue4;
                    // The value formatter has no keys; it is created once when its slot is empty
                    // and reused afterwards.
                    Object objRememberedValue5 = StringFormatter.restartAndRemember(1849434622, composer2, false);
                    if (objRememberedValue5 == empty) {
                        objRememberedValue5 = new IndexedLambda(7);
                        composer2.updateRememberedValue(objRememberedValue5);
                    }
                    Function1 valueFormatter = (Function1) objRememberedValue5;
                    composer2.end(false);
                    // Receives the strength, range, change callback, two labels picked by
                    // `isExpanded`, the formatter, the enabled flag and the method reference.
                    ComposeSupport.renderAnimatedProgress(soundStrength, floatRange, onValueChange, null, strDecode3, strDecode4, valueFormatter, 0L, 1.0F, false, 0.0F, z2, (ValueProvider4) mutableFunctionReference, false, false, composer2, 102236160, 0, 26248);
                    composer2.startReplaceableGroup(-1633490746);
                    boolean zChanged5 = composer2.changed(controller) | composer2.changedInstance(selectedState);
                    Object objRememberedValue6 = composer2.rememberedValue();
                    // The card's action is rebuilt when either the controller or the state
                    // instance changes.
                    if (zChanged5 || objRememberedValue6 == empty) {
                        objRememberedValue6 = new ControllerStateAction(controller, selectedState, 0);
                        composer2.updateRememberedValue(objRememberedValue6);
                    }
                    ValueProvider4 valueProvider43 = (ValueProvider4) objRememberedValue6;
                    composer2.end(false);
                    // The card's content lambda is given `isExpanded` and `selectedState`, so it
                    // reads the same configuration as the options above.
                    AudioAttributesFactory.provideCard(valueProvider43, null, false, null, null, null, null, Composables.lambda(-4039733, new ContentLambda4(this.isExpanded, selectedState, 4), composer2), composer2, 805306368, 510);
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                ComposeScope4 contentScope = (ComposeScope4) scope;
                Composer composer3 = (Composer) composer;
                int iIntValue2 = ((Number) changed).intValue();
                Preconditions.checkNotNullParameter(contentScope, StringDecoders.decode(new byte[]{}, new byte[]{}));
                if ((iIntValue2 & 17) == 16 && composer3.getSkipping()) {
                    composer3.skipToGroupEnd();
                } else {
                    // Builds a mode-0 instance from this object's fields and hands it, as a keyed
                    // composable lambda, to `ScopeProvider.provide`; the casts fail unless `model`
                    // is a `PlaybackController` and `context` a `MutableValue`.
                    ScopeProvider.provide(Composables.lambda(2135475964, new OptionPickerContent(this.isExpanded, (PlaybackController) this.model, this.selectedState, (MutableValue) this.context, 0), composer3), composer3, 6);
                }
                return Unit.INSTANCE;
            }
            default:
                // Any mode other than 0 or 1 lands here, which the four-argument constructor
                // relies on with mode 2.
                composeContent((ComposeScope4) scope, (Composer) composer, ((Number) changed).intValue());
                return Unit.INSTANCE;
        }
    }

    /**
     * Entry point from `TripleFunction`; all three arguments go straight to `render`.
     */
    @Override
    public final Object invoke(Object first, Object second, Object third) {
        return render(first, second, third);
    }
}
