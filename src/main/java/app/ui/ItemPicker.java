package app.ui;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import androidx.compose.foundation.layout.FillElement;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.ui.ZIndexElement;
import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Only static members live here and the class is abstract, so it cannot be instantiated itself;
 * all per-call state is kept in the composer's remembered slots rather than in fields.
 */
public abstract class ItemPicker {

    /**
     * Created once when the class initializes and shared by every caller; nothing in this class
     * writes to it afterwards.
     */
    public static final ConfigLocal defaultConfig =
            new ConfigLocal(new AudioEffectLookup(5));

    /**
     * Must run inside an open composition. It opens group 1258904426 and closes it before
     * returning on both paths, so the caller sees one balanced group. When isLandscape is true the
     * whole list goes to PageIndicator; otherwise it emits a clipped, scrolling row with one
     * selectable cell per item, highlighting the cell whose index equals selectedIndex. PickerBody
     * passes its isVisible in the isLandscape position.
     */
    public static final void drawItems(
            List items, int selectedIndex, Function1 onSelect,
            Function1 onLongPress, ScrollStates lazyListState,
            MutableValue selectedItemIndex, AnimatedOffset keyboardVisibleValue,
            FlowSource isKeyboardVisible, LabelStyle density, boolean skipTransitions,
            MutableValue isKeyboardVisibleInCompose, boolean isLandscape, Composer composer) {
        // Composables.EMPTY is the marker rememberedValue returns for a slot that has never been
        // written, so every comparison with empty below means this is the first pass for that
        // slot.
        EmptyMarker empty = Composables.EMPTY;

        composer.startReplaceableGroup(1258904426);
        // This group wraps only the landscape branch; the row path closes it straight after the
        // if, before opening its own groups.
        composer.startReplaceableGroup(-1373621271);

        if (isLandscape) {
            // Page indicator with counter and dots
            composer.startReplaceableGroup(-1746271574);
            // The select action captures selectedIndex, selectedItemIndex and keyboardVisibleValue
            // but is keyed only on selectedIndex, so a new instance of either holder alone keeps
            // the action built on an earlier pass.
            boolean selectChanged = composer.changed(selectedIndex);
            Object selectFn = composer.rememberedValue();
            if (selectChanged || selectFn == empty) {
                selectFn = new SelectItemAction(
                        selectedIndex, selectedItemIndex, keyboardVisibleValue);
                composer.updateRememberedValue(selectFn);
            }
            ValueProvider4 clickAction = (ValueProvider4) selectFn;
            composer.end(false);

            composer.startReplaceableGroup(-1633490746);
            // A single | rather than || makes both changed calls run on every pass, so the number
            // of slots read stays the same whichever callback changed.
            boolean pressChanged = composer.changed(onSelect) | composer.changed(onLongPress);
            Object pressFn = composer.rememberedValue();
            if (pressChanged || pressFn == empty) {
                pressFn = new ValuePairEmitter(2, onSelect, onLongPress);
                composer.updateRememberedValue(pressFn);
            }
            Function1 longPressFn = (Function1) pressFn;
            composer.end(false);

            // PageIndicator receives the remembered select action as its onSelect and the pair
            // emitter built from onSelect and onLongPress as its onLongPress; passing 0 as the
            // changed flags leaves it to compare every argument itself.
            PageIndicator(items, selectedIndex, clickAction, longPressFn, composer, 0);

            // Closes the landscape group and then the outer 1258904426 group before the early
            // return; leaving either open would unbalance the caller's group structure.
            composer.end(false);
            composer.end(false);
            return;
        }

        // Otherwise: horizontal row of items
        composer.end(false);

        // One bring-into-view requester per item
        composer.startReplaceableGroup(5004770);
        // The requester list is rebuilt whenever items changes, so it always has one entry per
        // current item and the lookup by cell index in the item loop stays in range; requesters
        // tied to an older list are dropped with it.
        boolean itemsChanged = composer.changed(items);
        Object scalesList = composer.rememberedValue();
        List scalesAlphas;
        if (itemsChanged || scalesList == empty) {
            // collectionSizeOrDefault returns the size of a Collection and 10 for any other
            // Iterable, giving the new list a fitting initial capacity.
            ArrayList newList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(items, 10));
            // The loop body ignores the item and only counts iterations, producing one fresh
            // ViewRequester per entry in the same order as items.
            for (PickerItem item : (List<PickerItem>) items) {
                newList.add(new ViewRequester());
            }
            composer.updateRememberedValue(newList);
            scalesAlphas = newList;
        } else {
            scalesAlphas = (List) scalesList;
        }

        composer.end(false);

        // Re-run the effect when items, selection or flag change
        Boolean compose = (Boolean) selectedItemIndex.getValue();
        // Reads the flag from selectedItemIndex on every pass; getClass() throws a
        // NullPointerException here if the holder contains null, before the value is used as an
        // effect key.
        compose.getClass();
        composer.startReplaceableGroup(-1746271574);
        // The effect block is keyed on the requester list instance and selectedIndex; it also
        // captures the selectedItemIndex holder, which is not part of the key, so the block sees
        // later writes through that holder.
        boolean keyChanged = composer.changedInstance(scalesAlphas) | composer.changed(selectedIndex);
        Object keyEffect = composer.rememberedValue();
        if (keyChanged || keyEffect == empty) {
            keyEffect = new ListItemEffectContinuation(
                    scalesAlphas, selectedIndex, selectedItemIndex, null);
            composer.updateRememberedValue(keyEffect);
        }
        SuspendLambda effectBlock = (SuspendLambda) keyEffect;
        composer.end(false);
        // Because the block is rebuilt only when the requesters or selectedIndex change, a pass
        // where only the flag changes hands the same block instance to launchEffectWithKeys
        // together with the new flag key.
        UiHelpers.launchEffectWithKeys(items, selectedIndex, compose, effectBlock, composer);

        // Row with ScrollController
        ChainedElement rowMod = androidx.compose.foundation.layout.o.oOO(ScrollModifiers.scroll(
                ClipModifiers.clip(androidx.compose.foundation.layout.I.oO(Identity.INSTANCE, 1.0F),
                        Corners.rounded(18)),
                lazyListState, false), 10, 0.0F, 2);

        // The same 4 dp gap spaces the cells in the outer row and the icon and label inside each
        // cell.
        float spacing = 4;
        CombinedSource spacedBy = Shapes.spacedBy(spacing);
        VerticalBias rowAlignment = Alignments.CENTER_VERTICALLY;
        StringDecoders.decode(new byte[]{}, new byte[]{});
        // The row measure policy combines the 4 dp spacedBy arrangement with vertical centering,
        // so cells of different widths share a centre line.
        RowMeasurePolicy rowPolicy = BoxFactory.measurePolicy(spacedBy, rowAlignment, composer, 54);
        StringDecoders.decode(new byte[]{}, new byte[]{});
        // Node emission follows one fixed order used for every layout node in this class: read the
        // compound key hash and locals, materialize the modifier, start a reusable node, create or
        // reuse it, then set policy, locals, key hash and modifier. The node stays open until its
        // matching end(true) or endNode.
        int key1 = composer.compoundKeyHash;
        Renderable locals1 = composer.getCurrentCompositionLocalMap();
        ChainedElement rowResolved = ComposeUtil.materialize(composer, rowMod);
        NodeFactory.Companion.getClass();
        DefaultLocal ctor1 = NodeKeys.CONSTRUCTOR;
        StringDecoders.decode(new byte[]{}, new byte[]{});
        composer.startReusableNode();
        // inserting is true only when this position is composed for the first time; on later
        // passes the existing node is reused, so the setters that follow update it rather than
        // rebuild it.
        if (composer.inserting) composer.createNode(ctor1); else composer.useNode();
        NodeUpdater.set(composer, NodeKeys.SET_POLICY, rowPolicy);
        NodeUpdater.set(composer, NodeKeys.SET_LOCALS, locals1);
        ApplierBlock set1 = NodeKeys.SET_KEY_HASH;
        // The key hash is written only on first insertion or when the remembered key differs from
        // the current one, so unchanged recompositions skip that write.
        if (composer.inserting || !ComposeUtil.sameKey(composer.rememberedValue(), key1))
            CompositionKey.applyKeyHash(key1, composer, key1, set1);
        NodeUpdater.set(composer, NodeKeys.SET_MODIFIER, rowResolved);
        StringDecoders.decode(new byte[]{}, new byte[]{});

        // Group around the whole item loop, closed by the end(false) right after the loop so the
        // number of cells can change between passes.
        composer.startReplaceableGroup(-575187919);
        int idx = 0;
        for (Object itemObj : items) {
            // next is computed before the overflow check so that idx advances at the bottom of the
            // loop body whatever path the body takes.
            int next = idx + 1;
            // idx can turn negative only after counting wraps past Integer.MAX_VALUE; that case
            // ends the loop through throwIndexOverflow instead of drawing with a negative index.
            if (idx < 0) {
                CollectionsKt.throwIndexOverflow();
                throw null;
            }
            PickerItem item = (PickerItem) itemObj;
            // Exactly the cell at selectedIndex is highlighted; a selectedIndex outside 0..size-1
            // highlights no cell.
            boolean isSelected = idx == selectedIndex;
            // The 12 dp rounded shape serves as both the background shape and the default clip
            // shape for this cell.
            RoundedShape circleShape = Corners.rounded(12);

            // Clip shape, glass variant when enabled
            composer.startReplaceableGroup(-575184233);
            // Wrapping the GlassEffects check in its own group keeps the slots used by glassShape
            // separate, so toggling glass changes only this group's contents.
            ClipShape clipShape = GlassEffects.isEnabled(composer)
                    ? Styling.glassShape(circleShape, composer, 0)
                    : circleShape;
            composer.end(false);

            // Each cell's modifier is tied to the requester at its own index, matching cells to
            // the requester list built from the same items.
            ChainedElement tiltMod = androidx.compose.foundation.relocation.o.o(
                    androidx.compose.foundation.layout.I.lI(Identity.INSTANCE, 44, 0.0F, 2),
                    (ViewRequester) scalesAlphas.get(idx));

            composer.startReplaceableGroup(-1746271574);
            // The vibrate action is keyed on isKeyboardVisible and the cell index;
            // isKeyboardVisibleInCompose is captured but is not a key, so a new holder alone does
            // not rebuild the action.
            boolean elevChanged = composer.changed(isKeyboardVisible) | composer.changed(idx);
            Object elevFn = composer.rememberedValue();
            if (elevChanged || elevFn == empty) {
                elevFn = new VibrateAction(isKeyboardVisibleInCompose, isKeyboardVisible, idx);
                composer.updateRememberedValue(elevFn);
            }
            Function1 elevAction = (Function1) elevFn;
            composer.end(false);

            ChainedElement elevMod = androidx.compose.ui.layout.o.I(tiltMod, elevAction);

            long circleColor;
            // Each colour branch opens a group with its own key, so a cell switching between
            // selected and unselected swaps groups instead of reusing the other branch's slots;
            // the single end after the if closes whichever group was opened.
            if (isSelected) { composer.startReplaceableGroup(-549575961); circleColor = Styling.selectedContainerColor(composer); }
            else { composer.startReplaceableGroup(-549575173); circleColor = Palette.surfaceColor(composer); }
            composer.end(false);

            // The background is painted in circleColor over circleShape and then clipped to
            // clipShape, which differs from circleShape only when glass effects are on.
            ChainedElement circleBackground = Styling.surface(elevMod, circleColor,
                    circleShape, isSelected, composer, 0, 0);
            ChainedElement circleClipMod = ClipModifiers.clip(circleBackground, clipShape);

            // Semantics
            composer.startReplaceableGroup(-1224400529);
            // Item and density are compared by ordinal, as ints; keyboardVisibleValue is captured
            // by the semantics lambda but is not among the six keys.
            boolean semChanged = composer.changed(item.ordinal()) | composer.changed(density.ordinal())
                    | composer.changed(skipTransitions) | composer.changed(idx)
                    | composer.changed(onLongPress) | composer.changed(onSelect);
            Object semFn = composer.rememberedValue();
            if (semChanged || semFn == empty) {
                semFn = new SemanticsLambda(item, density, skipTransitions,
                        idx, onLongPress, onSelect, keyboardVisibleValue);
                composer.updateRememberedValue(semFn);
            }
            Function1 semAction = (Function1) semFn;
            composer.end(false);
            ChainedElement semMod = SemanticsExt.semantics(circleClipMod, false, semAction);

            // Selectable: click to select
            ItemRole rowShape = new ItemRole(4);
            composer.startReplaceableGroup(-1746271574);
            // Rebuilt when onSelect, the cell index or onLongPress changes. Here SelectItemAction
            // receives the cell index and both callbacks, whereas the landscape branch built it
            // from selectedIndex and two holders.
            boolean clickChanged = composer.changed(onSelect) | composer.changed(idx) | composer.changed(onLongPress);
            Object clickFn = composer.rememberedValue();
            if (clickChanged || clickFn == empty) {
                clickFn = new SelectItemAction(idx, onSelect, onLongPress);
                composer.updateRememberedValue(clickFn);
            }
            ValueProvider4 clickActionFn = (ValueProvider4) clickFn;
            composer.end(false);
            // Makes the whole clipped cell selectable, reporting isSelected and invoking the
            // remembered click action.
            ChainedElement clickMod = androidx.compose.foundation.selection.O.O(semMod, isSelected, rowShape, clickActionFn);

            // Inner Row: icon + label
            ChainedElement innerPadded = androidx.compose.foundation.layout.o.oOo(clickMod, 8, 6);
            CombinedSource spacedBy2 = Shapes.spacedBy(spacing);
            StringDecoders.decode(new byte[]{}, new byte[]{});
            // The inner row reuses the outer row's vertical alignment and 4 dp spacing, so the
            // icon and label sit centred side by side.
            RowMeasurePolicy rowPolicy2 = BoxFactory.measurePolicy(spacedBy2, rowAlignment, composer, 54);
            StringDecoders.decode(new byte[]{}, new byte[]{});
            // The inner row node follows the same emission order as the outer row and is closed by
            // end(true) at the bottom of each iteration.
            int key2 = composer.compoundKeyHash;
            Renderable locals2 = composer.getCurrentCompositionLocalMap();
            ChainedElement innerResolved = ComposeUtil.materialize(composer, innerPadded);
            NodeFactory.Companion.getClass();
            DefaultLocal ctor2 = NodeKeys.CONSTRUCTOR;
            StringDecoders.decode(new byte[]{}, new byte[]{});
            composer.startReusableNode();
            if (composer.inserting) composer.createNode(ctor2); else composer.useNode();
            NodeUpdater.set(composer, NodeKeys.SET_POLICY, rowPolicy2);
            NodeUpdater.set(composer, NodeKeys.SET_LOCALS, locals2);
            ApplierBlock set2 = NodeKeys.SET_KEY_HASH;
            if (composer.inserting || !ComposeUtil.sameKey(composer.rememberedValue(), key2))
                CompositionKey.applyKeyHash(key2, composer, key2, set2);
            NodeUpdater.set(composer, NodeKeys.SET_MODIFIER, innerResolved);
            StringDecoders.decode(new byte[]{}, new byte[]{});

            ParagraphStyleKey iconState = item.icon;
            long iconColor;
            // The icon and label both use the selected content colour on the highlighted cell and
            // the palette content colour elsewhere, each choice isolated in its own keyed group.
            if (isSelected) { composer.startReplaceableGroup(928800589); iconColor = Styling.selectedContentColor(composer); }
            else { composer.startReplaceableGroup(928801445); iconColor = Palette.contentColor(composer); }
            composer.end(false);
            IconViews.draw(iconState, null, androidx.compose.foundation.layout.I.ooo(Identity.INSTANCE, 14), iconColor, composer, 432, 0);

            // The label text depends on the LabelStyle passed in as density, so the same item can
            // show different text for different styles.
            String label = item.label(density);
            long labelColor;
            if (isSelected) { composer.startReplaceableGroup(928805197); labelColor = Styling.selectedContentColor(composer); }
            else { composer.startReplaceableGroup(928806053); labelColor = Palette.contentColor(composer); }
            composer.end(false);
            // The label is drawn at 10 sp with 14 sp line height, in the colour chosen just above.
            Texts.text(label, null, labelColor, TextUnit.sp(10),
                    null, null, 0L, null, TextUnit.sp(14), 0, false, 1, 0, null,
                    composer, 3072, 3078, 121842);

            // Closes the inner row node of this cell before the next iteration opens another.
            composer.end(true); // innerRow
            idx = next;
        }
        composer.end(false);

        // Closes the outer row node; the end(false) that follows closes group 1258904426 opened at
        // the start.
        composer.end(true); // outerRow
        composer.end(false);
    }

    /**
     * Entry composable: a column whose first child is a weighted, centred box holding PickerRow
     * and, while open, an overlay slot; the second child is PickerBody when isPickerOpen is true
     * or mascotSpeaks padded as a fallback otherwise. items must hold at least one entry, because
     * the current item is looked up by an index bounded by its last index.
     */
    public static final void PickerContent(
            boolean isPickerOpen, List items, ListMeasure currentState,
            boolean showFiltered, Function1 onLongPress, Function1 onSelect,
            ChainedElement entries, SlotContent mascotSpeaks, SlotContent transitionState,
            Composer composer, int changed) {
        // The argument checks run before the restart group opens, so a failing check leaves no
        // group open.
        ComposeUtil.requireParam(items, StringDecoders.decode(new byte[]{}, new byte[]{}));
        ComposeUtil.requireParam(currentState, StringDecoders.decode(new byte[]{}, new byte[]{}));
        ComposeUtil.requireParam(onLongPress, StringDecoders.decode(new byte[]{}, new byte[]{}));
        ComposeUtil.requireParam(onSelect, StringDecoders.decode(new byte[]{}, new byte[]{}));
        StringDecoders.decode(new byte[]{}, new byte[]{});
        StringDecoders.decode(new byte[]{}, new byte[]{});
        // Restart group closed by endRestartGroup at the end on both the compose and the skip
        // path.
        composer.startRestartGroup(-753487090);
        // Five arguments are queried and the caller's changed bits are OR-ed in unconditionally.
        // For each queried slot the higher bit means changed and the lower bit means the same:
        // isPickerOpen uses 4 or 2, items 32 or 16, currentState 256 or 128, showFiltered 2048 or
        // 1024, onSelect 131072 or 65536; 1572864 always sets both bits of one further slot.
        int mask = changed | (composer.changed(isPickerOpen) ? 4 : 2)
                | (composer.changedInstance(items) ? 32 : 16)
                | (composer.changed(currentState) ? 256 : 128)
                | (composer.changed(showFiltered) ? 2048 : 1024)
                | (composer.changedInstance(onSelect) ? 131072 : 65536)
                | 1572864;
        // The comparison requires the lower bit of every tracked slot and bit 0 clear. For
        // example, if items changed, 32 replaces 16, the 16 bit is missing from the masked value
        // and the body recomposes.
        boolean needsLayout = (mask & 38347923) == 38347922;
        ChainedElement mod = entries;
        // The body runs when any tracked argument changed or when the composer is not currently
        // allowed to skip.
        if (!needsLayout || !composer.getSkipping()) {

            Identity fillMod = Identity.INSTANCE;
            LocalKey densityLocal = DensityLocals.LOCAL;
            StringDecoders.decode(new byte[]{}, new byte[]{});
            // Density is read from the composition local; it is the only key of the overlay bar
            // emitter further down.
            DensityConverter density = (DensityConverter) composer.consume(densityLocal);

            // visibilityDp is created once at 112 dp with no keys, so later passes keep the same
            // holder and whatever was last written to it.
            composer.startReplaceableGroup(1849434622);
            Object mask1 = composer.rememberedValue();
            EmptyMarker empty = Composables.EMPTY;
            if (mask1 == empty) {
                mask1 = States.mutableOf(new Dp(112));
                composer.updateRememberedValue(mask1);
            }
            MutableValue visibilityDp = (MutableValue) mask1;
            composer.end(false);

            // The stored index is bounded by the list's last index through MathExt.atMost, so an
            // index left over from a longer list still maps to an existing item.
            int currentIdx = MathExt.atMost(currentState.currentIndex(), CollectionsKt.getLastIndex(items));
            PickerItem currentItem = (PickerItem) items.get(currentIdx);

            // Column node holding the weighted box and then the body or fallback; it is closed by
            // the end(true) after the open/closed branches.
            FillElement fillWithVisibility = androidx.compose.foundation.layout.I.l;
            StringDecoders.decode(new byte[]{}, new byte[]{});
            ColumnMeasurePolicy boxPolicy = BoxFactory.measurePolicy(
                    Shapes.TOP, Alignments.START, composer, 0);
            StringDecoders.decode(new byte[]{}, new byte[]{});
            int boxKey = composer.compoundKeyHash;
            Renderable boxLocals = composer.getCurrentCompositionLocalMap();
            ChainedElement subMod = ComposeUtil.materialize(composer, fillWithVisibility);
            NodeFactory.Companion.getClass();
            DefaultLocal boxCtor = NodeKeys.CONSTRUCTOR;
            StringDecoders.decode(new byte[]{}, new byte[]{});
            composer.startReusableNode();
            if (composer.inserting) composer.createNode(boxCtor); else composer.useNode();
            ApplierBlock boxPolicySetter = NodeKeys.SET_POLICY;
            NodeUpdater.set(composer, boxPolicySetter, boxPolicy);
            ApplierBlock boxApplierSetter = NodeKeys.SET_LOCALS;
            NodeUpdater.set(composer, boxApplierSetter, boxLocals);
            ApplierBlock boxKeySetter = NodeKeys.SET_KEY_HASH;
            if (composer.inserting || !ComposeUtil.sameKey(composer.rememberedValue(), boxKey))
                CompositionKey.applyKeyHash(boxKey, composer, boxKey, boxKeySetter);
            ApplierBlock boxModSetter = NodeKeys.SET_MODIFIER;
            NodeUpdater.set(composer, boxModSetter, subMod);
            StringDecoders.decode(new byte[]{}, new byte[]{});
            // The weight is the constant 1 and always passes the check; changing it to zero or
            // less makes Requirements.fail run before the element is built.
            float weight = (float) 1;
            if (!(weight > 0.0))
                Requirements.fail("invalid weight; must be greater than zero");
            LayoutWeightElement weightElement = new LayoutWeightElement(weight, true);
            StringDecoders.decode(new byte[]{}, new byte[]{});
            // Inner box with centred content; the weight element gives it the column's remaining
            // space, leaving the body or fallback at its own measured height.
            BoxMeasurePolicy policy = BoxFactory.measurePolicy(Alignments.CENTER, false);
            StringDecoders.decode(new byte[]{}, new byte[]{});
            int key2 = composer.compoundKeyHash;
            Renderable colLocals = composer.getCurrentCompositionLocalMap();
            ChainedElement colMod = ComposeUtil.materialize(composer, weightElement);
            StringDecoders.decode(new byte[]{}, new byte[]{});
            composer.startReusableNode();
            // The inner box reuses the constructor and setter objects fetched for the column,
            // since both are the same kind of layout node.
            if (composer.inserting) composer.createNode(boxCtor); else composer.useNode();
            NodeUpdater.set(composer, boxPolicySetter, policy);
            NodeUpdater.set(composer, boxApplierSetter, colLocals);
            if (composer.inserting || !ComposeUtil.sameKey(composer.rememberedValue(), key2))
                CompositionKey.applyKeyHash(key2, composer, key2, boxKeySetter);
            NodeUpdater.set(composer, boxModSetter, colMod);
            StringDecoders.decode(new byte[]{}, new byte[]{});

            androidx.compose.foundation.layout.O arrangement = androidx.compose.foundation.layout.O.o;
            composer.startReplaceableGroup(5004770);
            Object onPickFn = composer.rememberedValue();
            // Created once with no keys, so the Callback0 keeps the onLongPress seen on the first
            // pass.
            if (onPickFn == empty) {
                onPickFn = new Callback0(onLongPress, 6);
                composer.updateRememberedValue(onPickFn);
            }
            ValueProvider4 onPickAction = (ValueProvider4) onPickFn;
            composer.end(false);

            // Reading the holder's value during composition makes this scope depend on it, so a
            // later write to visibilityDp recomposes this function with the new offset for
            // PickerRow.
            float vizDp = ((Dp) visibilityDp.getValue()).value;
            // Shifting by 3 moves one slot to the next: showFiltered's bits 1024 and 2048 become
            // 8192 and 16384, the slot PickerRow uses for isVisible; the 57344 mask keeps only
            // that slot.
            int stateFlag = (mask << 3) & 57344;
            // Shifting right by 3 moves slots down one position, so items' bits 16/32 land on 2/4
            // and currentState's 128/256 on 16/32, matching PickerBody's first two arguments.
            int shiftedMask = mask >> 3;
            // The flags forward isPickerOpen, items and currentState through mask & 1022, put
            // showFiltered's bits on isVisible, and fill both bits of the hide slot with 12582912
            // so PickerRow does not query hide; the shown and offsetDp slots stay empty and
            // PickerRow compares them itself.
            PickerRow(isPickerOpen, items, currentState, null,
                    showFiltered, onPickAction, vizDp, transitionState, composer,
                    (mask & 1022) | stateFlag | 12582912);

            // Overlay for the current item while open
            composer.startReplaceableGroup(2041440619);
            if (isPickerOpen) {
                // getClass() throws a NullPointerException if the list holds null at currentIdx,
                // before the identity comparisons.
                currentItem.getClass();
                // The overlay appears only when the picker is open, the current item is DEFAULT or
                // SECONDARY, and showFiltered is false; every other combination leaves the box
                // with PickerRow alone.
                if ((currentItem == PickerItem.DEFAULT || currentItem == PickerItem.SECONDARY) && !showFiltered) {
                    ChainedElement actionBar = arrangement.o(fillMod, Alignments.OVERLAY);
                    composer.startReplaceableGroup(-1633490746);
                    // The emitter is rebuilt only when density changes; it also receives the
                    // visibilityDp holder, the same holder whose value is passed to PickerRow.
                    boolean barChanged = composer.changed(density);
                    Object barEmitter = composer.rememberedValue();
                    if (barChanged || barEmitter == empty) {
                        barEmitter = new SemanticsLambda2(density, 10, visibilityDp);
                        composer.updateRememberedValue(barEmitter);
                    }
                    Function1 barEmitterFn = (Function1) barEmitter;
                    composer.end(false);
                    ChainedElement padded = androidx.compose.foundation.layout.o.oOo(
                            androidx.compose.ui.layout.o.oo(actionBar, barEmitterFn), 22, 10);
                    // The overlay is drawn by the caller-supplied mascotSpeaks slot into the
                    // padded modifier built from the action bar.
                    mascotSpeaks.render(padded, composer, 48);
                }
            }
            composer.end(false);
            // Closes the inner weighted box; the open/closed branch that follows adds its content
            // to the surrounding column.
            composer.end(true); // end box

            // Body when open, otherwise the fallback slot
            if (isPickerOpen) {
                composer.startReplaceableGroup(-857466613);
                // For example, items unchanged gives 16 in mask, which becomes 2 in slot 0;
                // onSelect's 65536 or 131072 shifted right by 9 lands on 128 or 256, PickerBody's
                // onSelect slot; 196608 fills the visibilityState slot so PickerBody does not
                // query it.
                PickerBody(items, currentState, onSelect, null,
                        showFiltered, onLongPress, composer,
                        (shiftedMask & 126) | ((mask >> 9) & 896) | stateFlag | 196608);
                composer.end(false);
            } else {
                composer.startReplaceableGroup(-857462908);
                // When closed, the fallback reuses mascotSpeaks with plain padding instead of
                // PickerBody, so PickerBody's remembered state is dropped while the picker is
                // closed.
                mascotSpeaks.render(androidx.compose.foundation.layout.o.oOo(fillMod, 16, 10), composer, 54);
                composer.end(false);
            }
            composer.end(true);
            // The restart lambda receives fillMod after a composed pass and the caller's entries
            // after a skipped one.
            mod = fillMod;
        } else {
            composer.skipToGroupEnd();
            mod = entries;
        }

        // endRestartGroup returns a scope only when one is needed; the lambda stored there
        // captures every argument and the caller's original changed value, not the computed mask,
        // so a rerun compares afresh.
        ComposeScope buh = composer.endRestartGroup();
        if (buh != null) {
            buh.block = new PickerContentLambda(
                    isPickerOpen, items, currentState, showFiltered, onLongPress,
                    onSelect, mod, mascotSpeaks, transitionState, changed);
        }
    }

    /**
     * Open-picker body: remembers selection, animation, offset and pointer state for the current
     * items, sizes cells from density and font scale, then draws the row through the glass
     * container or a plain rounded box. targetItem is replaced by Identity.INSTANCE on composed
     * passes and is only passed through on skipped ones.
     */
    public static final void PickerBody(
            List items, ListMeasure currentState,
            Function1 onSelect, Identity targetItem, boolean isVisible,
            Function1 visibilityState, Composer composer, int changed) {
        ComposeUtil.requireParam(items, StringDecoders.decode(new byte[]{}, new byte[]{}));
        ComposeUtil.requireParam(currentState, StringDecoders.decode(new byte[]{}, new byte[]{}));
        ComposeUtil.requireParam(onSelect, StringDecoders.decode(new byte[]{}, new byte[]{}));
        composer.startRestartGroup(-550614091);
        // Unlike PickerContent, each slot is queried only when the caller left both of its bits at
        // zero; 3072 fills the targetItem slot so it is never compared.
        int mask = changed | ((changed & 6) == 0 ? (composer.changedInstance(items) ? 4 : 2) : 0)
                | ((changed & 48) == 0 ? (composer.changed(currentState) ? 32 : 16) : 0)
                | ((changed & 384) == 0 ? (composer.changedInstance(onSelect) ? 256 : 128) : 0)
                | 3072
                | ((changed & 24576) == 0 ? (composer.changed(isVisible) ? 16384 : 8192) : 0)
                | ((changed & 196608) == 0 ? (composer.changedInstance(visibilityState) ? 131072 : 65536) : 0);
        // 74898 is 65536 + 8192 + 1024 + 128 + 16 + 2, the unchanged bits of all six slots; for
        // example, isVisible changing sets 16384 instead of 8192, so the masked value differs and
        // the body recomposes.
        boolean needsLayout = (mask & 74899) == 74898;
        Identity child = targetItem;
        if (!needsLayout || !composer.getSkipping()) {

            child = Identity.INSTANCE;
            EmptyMarker empty = Composables.EMPTY;

            LocalKey densityLocal = LabelStyleLocals.LOCAL;
            StringDecoders.decode(new byte[]{}, new byte[]{});
            LabelStyle density = (LabelStyle) composer.consume(densityLocal);
            // True only for LabelStyle.COMPACT; the flag goes to the row drawing as
            // skipTransitions.
            boolean isDefaultEnvironment = density == LabelStyle.COMPACT;

            composer.startReplaceableGroup(5004770);
            boolean itemsChanged = composer.changed(items);
            Object itemsState = composer.rememberedValue();
            // The holder is replaced with one holding null whenever items changes, so a visible
            // index chosen for an older list is forgotten.
            if (itemsChanged || itemsState == empty) {
                itemsState = States.mutableOf(null);
                composer.updateRememberedValue(itemsState);
            }
            MutableValue itemStatesState = (MutableValue) itemsState;

            // Created once holding false and never recreated, so the flag survives changes to
            // items.
            Object firstSelectionState = CompositionKey.nextGroupValue(1849434622, composer, false);
            if (firstSelectionState == empty) {
                firstSelectionState = States.mutableOf(Boolean.FALSE);
                composer.updateRememberedValue(firstSelectionState);
            }
            MutableValue firstSelectionDone = (MutableValue) firstSelectionState;
            composer.end(false);

            Integer visibleIndex = (Integer) itemStatesState.getValue();
            StateValue2 listState = currentState.indexState;
            int resolvedVisIdx;
            // A stored visible index wins; without one, the list state's index bounded by the last
            // index is used.
            if (visibleIndex != null) {
                resolvedVisIdx = visibleIndex;
            } else {
                resolvedVisIdx = MathExt.atMost(((Number) listState.getValue()).intValue(),
                        CollectionsKt.getLastIndex(items));
            }

            Boolean item = isVisible;
            // Shifting right by 12 moves isVisible's bits 8192/16384 to 2/4, the first slot of
            // glassContainer; 14 keeps only that slot.
            int chKey = (mask >> 12) & 14;
            // The selection handler receives these holders from States.rememberUpdated rather than
            // the raw values.
            MutableValue isVisibleState = States.rememberUpdated(item, composer);
            MutableValue currentSel = States.rememberUpdated(MathExt.atMost(
                    ((Number) listState.getValue()).intValue(),
                    CollectionsKt.getLastIndex(items)), composer);
            MutableValue onSelectFn = States.rememberUpdated(onSelect, composer);
            MutableValue visibilityFn = States.rememberUpdated(visibilityState, composer);

            composer.startReplaceableGroup(5004770);
            boolean sourceChanged = composer.changed(items);
            Object kbAnimator = composer.rememberedValue();
            // A fresh FlowSource is created whenever items changes and is shared by the pointer
            // handler and the row drawing.
            if (sourceChanged || kbAnimator == empty) {
                kbAnimator = new FlowSource();
                composer.updateRememberedValue(kbAnimator);
            }
            FlowSource isCurrentVisible = (FlowSource) kbAnimator;
            composer.end(false);

            // Scroll controller
            ScrollStates scrollController = ScrollModifiers.rememberScroll(composer);

            // Animated position, starting at the current index
            composer.startReplaceableGroup(1849434622);
            // Seeded once with the list state's index converted to float; later index changes do
            // not reseed it, so any further movement of animPos comes from code that writes to it.
            Object animAnimatedState = composer.rememberedValue();
            if (animAnimatedState == empty) {
                float startPosValue = ((Number) listState.getValue()).intValue();
                AnimatedOffset created = new AnimatedOffset(startPosValue);
                composer.updateRememberedValue(created);
                animAnimatedState = created;
            }
            AnimatedOffset animPos = (AnimatedOffset) animAnimatedState;

            // startPos starts out holding null and mapState2 starts at PositionHolder(0); both are
            // created once in the same remembered group as animPos.
            Object mapState = CompositionKey.nextGroupValue(1849434622, composer, false);
            if (mapState == empty) {
                mapState = States.mutableOf(null);
                composer.updateRememberedValue(mapState);
            }
            MutableValue startPos = (MutableValue) mapState;

            Object offsetState = CompositionKey.nextGroupValue(1849434622, composer, false);
            if (offsetState == empty) {
                offsetState = new PositionHolder(0);
                composer.updateRememberedValue(offsetState);
            }
            PositionHolder mapState2 = (PositionHolder) offsetState;
            composer.end(false);

            LocalKey layoutDir = DensityLocals.LOCAL;
            StringDecoders.decode(new byte[]{}, new byte[]{});
            DensityConverter uiDensity = (DensityConverter) composer.consume(layoutDir);
            float itemWidthDp = 40;
            // For example, on a screen where toPx doubles dp values, a 40 dp cell width becomes 80
            // px.
            float itemWidthPx = uiDensity.toPx(itemWidthDp);
            float baseHeightDp = 82;
            // Font scale is clamped to 1.0 through 1.3, so at scale 1.5 the height is 1.3 × 82 =
            // 106.6 dp and at scale 0.85 it stays 82 dp.
            float scalePx = MathExt.clamp(uiDensity.fontScale(), 1.0F, 1.3F);
            float itemHeightDp = scalePx * baseHeightDp;
            float itemHeightPx = uiDensity.toPx(itemHeightDp);

            MutableValue mutableOffset = States.rememberUpdated(itemWidthPx, composer);
            MutableValue scrollOffset = States.rememberUpdated(itemHeightPx, composer);

            // Animate visibility
            float scaleValue = isVisible ? 1.0F : 0.0F;
            // Animates toward 1 when visible and 0 when hidden; its current value drives the glass
            // padding and the draw lambda.
            ValueState visibilityAnim = Animations.animateFloat(
                    scaleValue, null,
                    StringDecoders.decode(new byte[]{}, new byte[]{}),
                    composer, 3072, 22);

            // Main layout container
            ChainedElement fillModifier = androidx.compose.foundation.layout.I.oO(child, 1.0F);

            composer.startReplaceableGroup(5004770);
            Object effectKey = composer.rememberedValue();
            if (effectKey == empty) {
                // Created once with no keys and captures the startPos holder; it is attached to
                // the fill modifier through a layout modifier.
                effectKey = new StateSetter(startPos, 12);
                composer.updateRememberedValue(effectKey);
            }
            Function1 selectionHandler = (Function1) effectKey;
            composer.end(false);
            ChainedElement tracked = androidx.compose.ui.layout.o.I(fillModifier, selectionHandler);

            composer.startReplaceableGroup(5004770);
            Object mapFactoryState = composer.rememberedValue();
            if (mapFactoryState == empty) {
                // Also created once, capturing the mapState2 holder, and chained after the
                // previous layout modifier.
                mapFactoryState = new ValueSink(mapState2, 1);
                composer.updateRememberedValue(mapFactoryState);
            }
            Function1 mapFactoryFn = (Function1) mapFactoryState;
            composer.end(false);
            ChainedElement withOffset = androidx.compose.ui.layout.o.oo(tracked, mapFactoryFn);

            // Pointer input handler
            composer.startReplaceableGroup(-1224400529);
            // Nine keys, with items compared by instance; because the holders are keys rather than
            // the values in them, a changed value inside an existing holder does not rebuild the
            // handler.
            boolean kbChanged = composer.changed(currentSel)
                    | composer.changed(isVisibleState)
                    | composer.changed(isCurrentVisible)
                    | composer.changedInstance(items)
                    | composer.changed(itemStatesState)
                    | composer.changed(onSelectFn)
                    | composer.changed(visibilityFn)
                    | composer.changed(mutableOffset)
                    | composer.changed(scrollOffset);
            Object kbObj = composer.rememberedValue();
            if (kbChanged || kbObj == empty) {
                // The handler captures the shared FlowSource, the animated offset and the position
                // holder as well as the updated-value holders, tying pointer input to the same
                // state the row drawing uses.
                kbObj = new SelectionHandler(isCurrentVisible, currentSel, isVisibleState, firstSelectionDone,
                        itemStatesState, animPos, visibilityFn, onSelectFn, items, mutableOffset, mapState2,
                        scrollOffset);
                composer.updateRememberedValue(kbObj);
            }
            PointerInputEventHandler kbHandler = (PointerInputEventHandler) kbObj;
            composer.end(false);
            ChainedElement kbVisible = PointerModifiers.pointerInput(
                    withOffset, items, kbHandler);

            // zIndex 3 draws this content above siblings with lower z in the same parent.
            ChainedElement idWithZ = androidx.compose.foundation.layout.I.oO(child, 1.0F)
                    .then(new ZIndexElement(3.0F));
            // With glass on, padding follows the animation, for example 0.5 × 8 = 4 dp midway;
            // with glass off it jumps between 8 dp and 0 as isVisible flips.
            ChainedElement paddedIcon = androidx.compose.foundation.layout.o.oOO(idWithZ,
                    GlassEffects.isEnabled(composer)
                            ? ((Number) visibilityAnim.getValue()).floatValue() * 8.0F
                            : isVisible ? (float) 8 : 0,
                    0.0F, 2);
            composer.startReplaceableGroup(5004770);
            // The draw lambda is rebuilt only when the animation state object changes, not on
            // every animated frame.
            boolean animChanged = composer.changed(visibilityAnim);
            Object sizeMap = composer.rememberedValue();
            if (animChanged || sizeMap == empty) {
                sizeMap = new DrawLambda(visibilityAnim, 4);
                composer.updateRememberedValue(sizeMap);
            }
            Function1 sizeMapFn = (Function1) sizeMap;
            composer.end(false);

            // Padding and the graphics lambda come first and the pointer handling chain follows,
            // so input is attached to the padded, drawn content.
            ChainedElement contentSize = androidx.compose.ui.graphics.o.o(paddedIcon, sizeMapFn).then(kbVisible);

            // The two branches open different group keys, so switching glass on or off discards
            // the other branch's remembered slots.
            if (GlassEffects.isEnabled(composer)) {
                composer.startReplaceableGroup(-855601772);
                long bg = Palette.surfaceColor(composer);

                LocalKey LocalIsDarkMode = Palette.LOCAL_THEME;
                StringDecoders.decode(new byte[]{}, new byte[]{});
                ThemeState themeState = (ThemeState) composer.consume(LocalIsDarkMode);
                boolean isDark = themeState.isDark;

                // The surface colour gets alpha 0.32 in dark themes and 0.46 otherwise before it
                // is handed to the glass container.
                float alpha = isDark ? 0.32f : 0.46f;
                bg = Color3.withAlpha(alpha, bg);
                // Both slots receive identical state and differ only in their final argument, 0 or
                // 1; each is remembered under its own key so the two lambdas keep separate
                // identities.
                PickerLayouts.glassContainer(isVisible, bg, contentSize,
                        ComposableLambdas.remember(1058931395, new ItemRowLambda(
                                items, resolvedVisIdx, onSelect, visibilityState, scrollController,
                                firstSelectionDone, animPos, isCurrentVisible,
                                density, isDefaultEnvironment, startPos, 0),
                                composer),
                        ComposableLambdas.remember(1858505924, new ItemRowLambda(
                                items, resolvedVisIdx, onSelect, visibilityState, scrollController,
                                firstSelectionDone, animPos, isCurrentVisible,
                                density, isDefaultEnvironment, startPos, 1),
                                composer),
                        composer, chKey | 27648);
                composer.end(false);
            } else {
                composer.startReplaceableGroup(-855377394);
                // Nested group around the visible/hidden surface choice, so toggling visibility
                // changes only these slots.
                composer.startReplaceableGroup(-858876064);
                ChainedElement outerBox;
                if (isVisible) {
                    float anchor = 22;
                    // When visible, the content sits on a 22 dp rounded surface with a 14 dp
                    // shadow; when hidden, no surface or shadow is added.
                    outerBox = Styling.surface(MathExt.shadow(child, 14, Corners.rounded(anchor)),
                            Palette.surfaceColor(composer), Corners.rounded(anchor), false, composer, 0, 4);
                } else {
                    outerBox = child;
                }
                composer.end(false);
                ChainedElement innerBox = contentSize.then(outerBox);
                // The clip radius tracks visibility: 22 dp while visible, 18 dp while hidden.
                float size = isVisible ? (float) 22 : 18;
                ChainedElement innerBoxSlider = ClipModifiers.clip(innerBox, Corners.rounded(size));
                ChainedElement animated = androidx.compose.animation.l.o(innerBoxSlider, null, 3);
                StringDecoders.decode(new byte[]{}, new byte[]{});
                ColumnMeasurePolicy pd = BoxFactory.measurePolicy(Shapes.TOP, Alignments.START, composer, 0);
                StringDecoders.decode(new byte[]{}, new byte[]{});
                int innerBoxKey = composer.compoundKeyHash;
                Renderable innerBoxLocals = composer.getCurrentCompositionLocalMap();
                ChainedElement innerBoxResolved = ComposeUtil.materialize(composer, animated);
                NodeFactory.Companion.getClass();
                DefaultLocal innerBoxCtor = NodeKeys.CONSTRUCTOR;
                StringDecoders.decode(new byte[]{}, new byte[]{});
                composer.startReusableNode();
                if (composer.inserting) composer.createNode(innerBoxCtor); else composer.useNode();
                NodeUpdater.set(composer, NodeKeys.SET_POLICY, pd);
                NodeUpdater.set(composer, NodeKeys.SET_LOCALS, innerBoxLocals);
                ApplierBlock innerBoxKeySetter = NodeKeys.SET_KEY_HASH;
                if (composer.inserting || !ComposeUtil.sameKey(composer.rememberedValue(), innerBoxKey))
                    CompositionKey.applyKeyHash(innerBoxKey, composer, innerBoxKey, innerBoxKeySetter);
                NodeUpdater.set(composer, NodeKeys.SET_MODIFIER, innerBoxResolved);
                StringDecoders.decode(new byte[]{}, new byte[]{});
                ((Number) visibilityAnim.getValue()).floatValue();
                // isVisible is passed in drawItems' isLandscape position, so a visible body shows
                // the PageIndicator layout and a hidden one shows the scrolling row.
                drawItems(
                        items, resolvedVisIdx, onSelect, visibilityState, scrollController,
                        firstSelectionDone, animPos, isCurrentVisible,
                        density, isDefaultEnvironment, startPos, isVisible,
                        composer);
                // Closes the inner box node and then the plain-path group.
                composer.end(true);
                composer.end(false);
            }
        } else {
            composer.skipToGroupEnd();
        }
        ComposeScope buh = composer.endRestartGroup();
        if (buh != null) {
            // The rerun lambda captures child, which is Identity.INSTANCE after a composed pass
            // and the caller's targetItem after a skipped one.
            buh.block = new PickerLambda(
                    items, currentState, onSelect, child, isVisible, visibilityState,
                    changed);
        }
    }

    /**
     * Top area of the picker: while open it shows a horizontal pager over the items, otherwise a
     * scrollable column with one tab per item and a trailing spacer. The whole content sits in a
     * movable group keyed on items.
     */
    public static final void PickerRow(
            boolean isPickerOpen, List items, ListMeasure currentState,
            Identity targetItem, boolean isVisible, ValueProvider4 shown, float offsetDp,
            SlotContent hide, Composer composer, int changedFlags) {
        ComposeUtil.requireParam(items,
                StringDecoders.decode(new byte[]{}, new byte[]{}));
        ComposeUtil.requireParam(currentState,
                StringDecoders.decode(new byte[]{}, new byte[]{}));
        StringDecoders.decode(new byte[]{}, new byte[]{});
        composer.startRestartGroup(-2014811507);
        // Each slot is queried only when the caller left its two bits at zero; 3072 fills the
        // targetItem slot so it is never compared.
        int changed = changedFlags | ((changedFlags & 6) == 0 ? (composer.changed(isPickerOpen) ? 4 : 2) : 0)
                | ((changedFlags & 48) == 0 ? (composer.changedInstance(items) ? 32 : 16) : 0)
                | ((changedFlags & 384) == 0 ? (composer.changed(currentState) ? 256 : 128) : 0)
                | 3072
                | ((changedFlags & 24576) == 0 ? (composer.changed(isVisible) ? 16384 : 8192) : 0)
                | ((changedFlags & 196608) == 0 ? (composer.changedInstance(shown) ? 131072 : 65536) : 0)
                | ((1572864 & changedFlags) == 0 ? (composer.changed(offsetDp) ? 1048576 : 524288) : 0)
                | ((12582912 & changedFlags) == 0 ? (composer.changedInstance(hide) ? 8388608 : 4194304) : 0);
        // 4793490 is the sum of the unchanged bits of the seven tracked slots plus bit 1; if shown
        // changed, 131072 replaces 65536 and the comparison fails, so the body recomposes.
        boolean needsLayout = (4793491 & changed) == 4793490;
        Identity modifier = targetItem;
        if (!needsLayout || !composer.getSkipping()) {

            // modifier is forced to Identity.INSTANCE on composed passes; the caller's targetItem
            // survives only on skipped passes.
            modifier = Identity.INSTANCE;
            EmptyMarker empty = Composables.EMPTY;

            LocalKey densityLocal = LabelStyleLocals.LOCAL;
            StringDecoders.decode(new byte[]{}, new byte[]{});
            LabelStyle density = (LabelStyle) composer.consume(densityLocal);

            TabState tabState = Styling.rememberTabState(composer);

            // The width fraction animates to 0.93 while isVisible is true and back to 1.0
            // otherwise, and is handed to the pager's item content.
            float widthPct = isVisible ? 0.93f : 1.0f;
            ValueState widthAnim = Animations.animateFloat(widthPct, null,
                    StringDecoders.decode(new byte[]{}, new byte[]{}),
                    composer, 3072, 22);

            // Keying the movable group on items lets the composer move its content with the list
            // identity; it is closed by the end(false) after the branches.
            composer.startMovableGroup(796410236, items);

            if (isPickerOpen) {
                composer.startReplaceableGroup(-1081063053);
                FillElement widthFillMaxWidth = androidx.compose.foundation.layout.I.l;
                float columnOffset = 4;
                VerticalBias pagerAlignment = Alignments.PAGER_ALIGN;
                composer.startReplaceableGroup(5004770);
                boolean roomChanged = composer.changedInstance(items);
                Object scaleFn = composer.rememberedValue();
                // The tab lambda is rebuilt only when a different items instance arrives.
                if (roomChanged || scaleFn == empty) {
                    scaleFn = new ItemTabLambda(0, items);
                    composer.updateRememberedValue(scaleFn);
                }
                Function1 widthFn = (Function1) scaleFn;
                composer.end(false);
                // currentState's bits 128/256 shifted right by 6 become 2/4 and are masked into
                // the first slot of the pager's flags.
                PickerLayouts.horizontalPager(columnOffset, 1769472 | (changed >> 6 & 14), 15260, null, null,
                        pagerAlignment,
                        ComposableLambdas.remember(-140862890, new ItemContentLambda(
                                items, currentState, tabState, widthAnim, density, offsetDp,
                                isVisible, shown, hide),
                                composer),
                        composer, null, widthFn, widthFillMaxWidth,
                        null, currentState, null, null, false);
                composer.end(false);
            } else {
                composer.startReplaceableGroup(-1078893642);
                FillElement fillWithPadding = androidx.compose.foundation.layout.I.l;
                // When closed, the content is a vertically scrolling column with its own
                // remembered scroll state, separate from the one PickerBody uses.
                ChainedElement paddingApplied = androidx.compose.foundation.layout.o.oOO(ScrollModifiers.scroll(
                        fillWithPadding, ScrollModifiers.rememberScroll(composer), true), 0.0F, 8, 1);
                StringDecoders.decode(new byte[]{}, new byte[]{});
                ColumnMeasurePolicy pd = BoxFactory.measurePolicy(Shapes.TOP, Alignments.START, composer, 0);
                StringDecoders.decode(new byte[]{}, new byte[]{});
                int slideKey = composer.compoundKeyHash;
                Renderable slideLocals = composer.getCurrentCompositionLocalMap();
                ChainedElement slideResolved = ComposeUtil.materialize(composer, paddingApplied);
                NodeFactory.Companion.getClass();
                DefaultLocal slideCtor = NodeKeys.CONSTRUCTOR;
                StringDecoders.decode(new byte[]{}, new byte[]{});
                composer.startReusableNode();
                if (composer.inserting) composer.createNode(slideCtor); else composer.useNode();
                NodeUpdater.set(composer, NodeKeys.SET_POLICY, pd);
                NodeUpdater.set(composer, NodeKeys.SET_LOCALS, slideLocals);
                ApplierBlock slideKeySetter = NodeKeys.SET_KEY_HASH;
                if (composer.inserting || !ComposeUtil.sameKey(composer.rememberedValue(), slideKey))
                    CompositionKey.applyKeyHash(slideKey, composer, slideKey, slideKeySetter);
                NodeUpdater.set(composer, NodeKeys.SET_MODIFIER, slideResolved);
                StringDecoders.decode(new byte[]{}, new byte[]{});

                // One tab per item, keyed by its name
                composer.startReplaceableGroup(-1393660314);
                for (PickerItem item : (List<PickerItem>) items) {
                    // Each tab is registered under the item's name, and its content lambda
                    // combines the hide slot with that item.
                    tabState.tab(item.name(),
                            ComposableLambdas.remember(1458911633,
                                    new ItemLabelLambda(hide, item, 1), composer),
                            composer, 48);
                }
                composer.end(false);

                ChainedElement layoutOnly = androidx.compose.foundation.layout.I.OO(modifier, 16);
                Spacers.spacer(composer, layoutOnly);

                // Closes the column node and then the closed-branch group.
                composer.end(true);
                composer.end(false);
            }
            composer.end(false);
        } else {
            composer.skipToGroupEnd();
        }
        ComposeScope buh = composer.endRestartGroup();
        if (buh != null) {
            // The rerun lambda casts currentState, modifier and hide to the concrete types
            // ConfigContent takes, and captures the caller's original flags.
            buh.block = new ConfigContent(
                    isPickerOpen, items, (LazyHost) currentState, (NoOpModifier) modifier, isVisible, shown,
                    offsetDp, (ContentSlot) hide, changedFlags);
        }
    }

    /**
     * Returns a pager state remembered for this position; when preselect is true it starts on the
     * page of PickerItem.DEFAULT, otherwise on page 0. A remembered effect keyed on preselect is
     * launched with that state.
     */
    public static final LazyHost rememberPickerPagerState(boolean preselect, Composer composer) {
        composer.startReplaceableGroup(429358824);
        int initialIndex = 0;
        if (preselect) {
            // Start on the default item
            PickerItem.Companion.getClass();
            // indexOf returns -1 when DEFAULT is not in ALL, and that value would then be the
            // initial index.
            initialIndex = PickerItem.ALL.indexOf(PickerItem.DEFAULT);
        }
        composer.startReplaceableGroup(5004770);
        // The page-count provider captures preselect, so it is rebuilt whenever that flag changes.
        boolean disabled = composer.changed(preselect);
        Object selectFn = composer.rememberedValue();
        EmptyMarker empty = Composables.EMPTY;
        if (disabled || selectFn == empty) {
            selectFn = new SelectFn(preselect);
            composer.updateRememberedValue(selectFn);
        }
        ValueProvider4 pageCountFn = (ValueProvider4) selectFn;
        composer.end(false);
        LazyHost lastReturn2 = Pagers.rememberState(initialIndex, pageCountFn, composer, 0, 2);
        Boolean fillMod = preselect;

        composer.startReplaceableGroup(-1633490746);
        // The effect block is rebuilt when preselect or the pager state instance changes;
        // launchEffect receives preselect as its key.
        boolean enabled = composer.changed(preselect) | composer.changed(lastReturn2);
        Object key1 = composer.rememberedValue();
        if (enabled || key1 == empty) {
            key1 = new PageEffect(preselect, lastReturn2, null);
            composer.updateRememberedValue(key1);
        }
        SuspendLambda box = (SuspendLambda) key1;
        composer.end(false);
        UiHelpers.launchEffect(composer, box, fillMod);
        composer.end(false);
        return lastReturn2;
    }

    /**
     * Counter row plus a box of selectable item cells, sized from font scale clamped to 1.0
     * through 1.3. A tap on a cell calls onLongPress with that cell's index, while onSelect goes
     * to the dots drawing and the box measure policy.
     */
    public static final void PageIndicator(
            List items, int selectedIndex, ValueProvider4 onSelect,
            Function1 onLongPress, Composer composer, int changed) {
        composer.startRestartGroup(1526062105);
        // Every slot is queried and OR-ed in unconditionally: items 4 or 2, selectedIndex 32 or
        // 16, onSelect 256 or 128, onLongPress 2048 or 1024.
        int changed1 = changed | (composer.changedInstance(items) ? 4 : 2)
                | (composer.changed(selectedIndex) ? 32 : 16)
                | (composer.changedInstance(onSelect) ? 256 : 128)
                | (composer.changedInstance(onLongPress) ? 2048 : 1024);
        // With all four unchanged the bits are 2 + 16 + 128 + 1024 = 1170; masking with 1171 also
        // requires bit 0 clear. A changed selectedIndex sets 32 instead of 16, the value becomes
        // 1154, and the body recomposes.
        boolean needsLayout = (changed1 & 1171) == 1170;
        if (!needsLayout || !composer.getSkipping()) {
            EmptyMarker empty = Composables.EMPTY;

            LocalKey styleLocal = LabelStyleLocals.local();
            StringDecoders.decode(new byte[]{}, new byte[]{});
            LabelStyle labelStyle = (LabelStyle) composer.consume(styleLocal);

            LocalKey localDensity = DensityLocals.local();
            StringDecoders.decode(new byte[]{}, new byte[]{});
            DensityConverter screenDensity = (DensityConverter) composer.consume(localDensity);
            float uiDensity = screenDensity.fontScale();
            // For example, a font scale of 1.5 clamps to 1.3, so later sizes scale by 1.3; a scale
            // below 1 leaves them at base size.
            float multiplier = MathExt.clamp(uiDensity, 1.0F, 1.3F);

            long contentColor = Palette.contentColor(composer);
            long mutedColor = Palette.mutedColor(composer);
            long iconTint = Palette.accentColor(composer);

            StringDecoders.decode(new byte[]{}, new byte[]{});
            Identity containingContent = Identity.INSTANCE;
            CombinedSource columnArrangement = Shapes.TOP;
            Measurer columnAlignment = Alignments.START;
            float smallCircle = 164;
            // 164 dp times the multiplier, for example 164 × 1.3 = 213.2 at the upper clamp; it
            // sizes the dots box.
            float circleSizePx = multiplier * smallCircle;
            ColumnMeasurePolicy pd = BoxFactory.measurePolicy(columnArrangement, columnAlignment, composer, 0);
            StringDecoders.decode(new byte[]{}, new byte[]{});
            int outerKey = ComposerKeys.currentKeyHash(composer);
            Renderable outerLocals = composer.getCurrentCompositionLocalMap();
            ChainedElement resolvedContent = ComposeUtil.materialize(composer, containingContent);
            NodeFactory.Companion.getClass();
            DefaultLocal outerCtor = NodeKeys.constructor();
            StringDecoders.decode(new byte[]{}, new byte[]{});
            composer.startReusableNode();
            if (composer.getInserting()) composer.createNode(outerCtor); else composer.useNode();
            // Unlike the other functions, the policy and locals are set through one call that
            // returns the setter used for the key hash.
            ApplierBlock outerKeySetter = CompositionKey.setColumnPolicy(composer, pd, composer, outerLocals);
            if (composer.getInserting() || !ComposeUtil.sameKey(composer.rememberedValue(), outerKey)) {
                CompositionKey.applyKeyHash(outerKey, composer, outerKey, outerKeySetter);
            }
            NodeUpdater.set(composer, NodeKeys.modifierSetter(), resolvedContent);
            StringDecoders.decode(new byte[]{}, new byte[]{});

            // === ROW: current / total text ===
            ChainedElement paddedRow = androidx.compose.foundation.layout.o.oOo(
                    androidx.compose.foundation.layout.I.Oo(containingContent), 16, 6);
            VerticalBias centerVertically = Alignments.CENTER_VERTICALLY;
            StringDecoders.decode(new byte[]{}, new byte[]{});
            // The counter row starts at the left, centres its children vertically and is closed by
            // endNode after the counter text.
            RowMeasurePolicy centeredRow = BoxFactory.measurePolicy(Shapes.START, centerVertically, composer, 48);
            StringDecoders.decode(new byte[]{}, new byte[]{});
            int innerKey = ComposerKeys.currentKeyHash(composer);
            Renderable innerLocals = composer.getCurrentCompositionLocalMap();
            ChainedElement rowContent = ComposeUtil.materialize(composer, paddedRow);
            DefaultLocal innerCtor = NodeKeys.constructor();
            StringDecoders.decode(new byte[]{}, new byte[]{});
            composer.startReusableNode();
            if (composer.getInserting()) composer.createNode(innerCtor); else composer.useNode();
            ApplierBlock innerMeasure = CompositionKey.setRowPolicy(composer, centeredRow, composer, innerLocals);
            if (composer.getInserting() || !ComposeUtil.sameKey(composer.rememberedValue(), innerKey)) {
                CompositionKey.applyKeyHash(innerKey, composer, innerKey, innerMeasure);
            }
            NodeUpdater.set(composer, NodeKeys.modifierSetter(), rowContent);
            StringDecoders.decode(new byte[]{}, new byte[]{});
            float weightValue = 1.0F;
            if (!(weightValue > 0.0)) Requirements.fail("invalid weight; must be greater than zero");
            // The weighted spacer takes the free width, pushing the counter to the right end of
            // the row.
            LayoutWeightElement weightFill = new LayoutWeightElement(weightValue, true);
            Spacers.spacer(composer, weightFill);

            // Text showing "Current / Total"
            String currentStr = selectedIndex + 1 + " / " + items.size();
            String totalStr = items.size() + " / " + items.size();
            long textSize = TextUnit.sp(11);
            // CounterText receives selectedIndex + 1 both as text and as a number, plus the longer
            // string totalStr.
            CounterText.render(currentStr, null, (double) (selectedIndex + 1), contentColor, textSize,
                    null, null, 0, 0L, null, totalStr, composer, 24576, 0, 994);
            composer.endNode();

            // === DOTS BOX ===
            ChainedElement afterBox = androidx.compose.foundation.layout.I.OO(
                    androidx.compose.foundation.layout.I.Oo(containingContent), circleSizePx);

            // 22 dp is both the clip radius of the dots box and the size of each item icon.
            float iconSize = 22;
            ChainedElement fillModifier = ClipModifiers.clip(afterBox, Corners.rounded(iconSize));
            StringDecoders.decode(new byte[]{}, new byte[]{});
            BoxMeasurePolicy boxPolicy = BoxFactory.measurePolicy(Alignments.CENTER, false);
            StringDecoders.decode(new byte[]{}, new byte[]{});
            int dotsKey = ComposerKeys.currentKeyHash(composer);
            Renderable dotsLocals = composer.getCurrentCompositionLocalMap();
            ChainedElement dotsResolved = ComposeUtil.materialize(composer, fillModifier);
            DefaultLocal dotsCtor = NodeKeys.constructor();
            StringDecoders.decode(new byte[]{}, new byte[]{});
            composer.startReusableNode();
            if (composer.getInserting()) composer.createNode(dotsCtor); else composer.useNode();
            ApplierBlock dotsMeasure = CompositionKey.setBoxPolicy(composer, boxPolicy, composer, dotsLocals);
            if (composer.getInserting() || !ComposeUtil.sameKey(composer.rememberedValue(), dotsKey)) {
                CompositionKey.applyKeyHash(dotsKey, composer, dotsKey, dotsMeasure);
            }
            NodeUpdater.set(composer, NodeKeys.modifierSetter(), dotsResolved);
            StringDecoders.decode(new byte[]{}, new byte[]{});

            androidx.compose.foundation.layout.O centeredSpace = androidx.compose.foundation.layout.O.o;
            ChainedElement outerScaffold = centeredSpace.O();
            // Group around the dots lambda, closed by endReplaceableGroup after the remember.
            composer.startReplaceableGroup(-1224400529);

            boolean iconChanged = composer.changed(multiplier) | composer.changed(mutedColor)
                    | composer.changed(contentColor);
            // The 896 mask isolates the onSelect slot; 256 means onSelect changed, so this flag
            // joins the changed calls without querying onSelect again.
            int onSelectFlags = changed1 & 896;
            boolean drawChanged = iconChanged | onSelectFlags == 256 | composer.changedInstance(items)
                    | composer.changed(iconTint);
            Object dotsFn = composer.rememberedValue();
            if (drawChanged || dotsFn == empty) {
                DotsLambda dots = new DotsLambda(multiplier, mutedColor, contentColor, onSelect,
                        items, iconTint);
                composer.updateRemembered(dots);
                dotsFn = dots;
            }
            Function1 drawDots = (Function1) dotsFn;
            composer.endReplaceableGroup();
            // The remembered lambda draws onto a Canvas layered under the item box in the dots
            // container.
            Canvases.draw(outerScaffold, drawDots, composer, 0);
            ChainedElement contentBox = centeredSpace.O();

            composer.startReplaceableGroup(-1633490746);
            // The measure policy is rebuilt when the multiplier changes or when onSelect changed
            // according to the flag bits.
            boolean deferredChanged = composer.changed(multiplier) | onSelectFlags == 256;
            Object resolvedSize = composer.rememberedValue();
            if (deferredChanged || resolvedSize == empty) {
                resolvedSize = new DotsSize(multiplier, onSelect);
                composer.updateRememberedValue(resolvedSize);
            }
            // This remembered object is the measure policy of the box that holds the item cells.
            BoxMeasurePolicy dotsPolicy = (BoxMeasurePolicy) resolvedSize;
            composer.endReplaceableGroup();

            StringDecoders.decode(new byte[]{}, new byte[]{});
            int regularKey = ComposerKeys.currentKeyHash(composer);
            Renderable regularLocals = composer.getCurrentCompositionLocalMap();
            ChainedElement tappableLayer = ComposeUtil.materialize(composer, contentBox);
            DefaultLocal tappableCtor = NodeKeys.constructor();
            StringDecoders.decode(new byte[]{}, new byte[]{});
            composer.startReusableNode();
            if (composer.getInserting()) composer.createNode(tappableCtor); else composer.useNode();
            ApplierBlock tappableMeasure = CompositionKey.setBoxPolicy(composer, dotsPolicy, composer, regularLocals);
            if (composer.getInserting() || !ComposeUtil.sameKey(composer.rememberedValue(), regularKey)) {
                CompositionKey.applyKeyHash(regularKey, composer, regularKey, tappableMeasure);
            }
            NodeUpdater.set(composer, NodeKeys.modifierSetter(), tappableLayer);

            // One selectable icon + label per item
            composer.startReplaceableGroup(-245555001);
            Iterator iterator = items.iterator();
            int index = 0;
            while (iterator.hasNext()) {
                Object itemObj = iterator.next();
                int next = index + 1;
                // As in drawItems, a negative index can come only from wrapping past
                // Integer.MAX_VALUE, and that case ends the loop through throwIndexOverflow.
                if (index < 0) {
                    CollectionsKt.throwIndexOverflow();
                    throw null;
                }
                PickerItem item = (PickerItem) itemObj;
                boolean isSelected = index == selectedIndex;
                RoundedShape itemShape = Corners.rounded(18);
                composer.startReplaceableGroup(-245550499);
                ClipShape clipShape = GlassEffects.isEnabled(composer)
                        ? Styling.glassShape(itemShape, composer, 0)
                        : itemShape;
                composer.endReplaceableGroup();
                // Cells are 106 × 72 dp at base scale; at a multiplier of 1.3 they become 137.8 ×
                // 93.6 dp.
                ChainedElement sizedBox = androidx.compose.foundation.layout.I.lI(
                        androidx.compose.foundation.layout.I.Ooo(containingContent, 106.0F * multiplier),
                        multiplier * 72.0F, 0.0F, 2);
                long background;
                if (isSelected) {
                    composer.startReplaceableGroup(319763505);
                    background = Styling.selectedContainerColor(composer);
                } else {
                    composer.startReplaceableGroup(319764293);
                    background = Palette.surfaceColor(composer);
                }
                composer.endReplaceableGroup();
                // Unlike drawItems, the surface here is always drawn with the unselected flag
                // false; only the background colour marks selection.
                ChainedElement clipped = ClipModifiers.clip(
                        Styling.surface(sizedBox, background, itemShape, false, composer, 0, 4), clipShape);

                composer.startReplaceableGroup(-1633490746);
                // Keyed on the item and label style ordinals, the semantics replace rather than
                // merge with the descendants' semantics.
                boolean semanticsChanged = composer.changed(item.ordinal()) | composer.changed(labelStyle.ordinal());
                Object semanticsFn = composer.rememberedValue();
                if (semanticsChanged || semanticsFn == empty) {
                    semanticsFn = new ItemSemantics(item, labelStyle, 0);
                    composer.updateRememberedValue(semanticsFn);
                }
                Function1 semanticsAction = (Function1) semanticsFn;
                composer.endReplaceableGroup();
                ChainedElement withSemantics = SemanticsExt.replaceSemantics(clipped, semanticsAction);

                ItemRole role = ItemRole.of(4);
                composer.startReplaceableGroup(-1633490746);
                // 7168 masks the onLongPress slot, and 2048 means that callback changed; together
                // with the index this decides whether the click callback is rebuilt.
                boolean clickChanged = (changed1 & 7168) == 2048 | composer.changed(index);
                Object onClickFn = composer.rememberedValue();
                if (clickChanged || onClickFn == empty) {
                    // The click callback captures the cell index and onLongPress.
                    onClickFn = new IndexCallback(index, 1, onLongPress);
                    composer.updateRememberedValue(onClickFn);
                }
                ValueProvider4 onItemClick = (ValueProvider4) onClickFn;
                composer.endReplaceableGroup();
                ChainedElement clickable = androidx.compose.foundation.layout.o.ooO(
                        androidx.compose.foundation.selection.O.O(withSemantics, isSelected, role, onItemClick), 8);

                Measurer centered = Alignments.CENTER_HORIZONTALLY;
                CombinedSource itemSpacing = Shapes.spacedBy(4);
                StringDecoders.decode(new byte[]{}, new byte[]{});
                // Each cell is a column that centres its icon and label horizontally with 4 dp
                // between them.
                ColumnMeasurePolicy itemPolicy = BoxFactory.measurePolicy(itemSpacing, centered, composer, 54);
                StringDecoders.decode(new byte[]{}, new byte[]{});
                int itemKey = ComposerKeys.currentKeyHash(composer);
                Renderable itemLocals = composer.getCurrentCompositionLocalMap();
                ChainedElement itemResolved = ComposeUtil.materialize(composer, clickable);
                NodeFactory.Companion.getClass();
                DefaultLocal itemCtor = NodeKeys.constructor();
                StringDecoders.decode(new byte[]{}, new byte[]{});
                composer.startReusableNode();
                if (composer.getInserting()) composer.createNode(itemCtor); else composer.useNode();
                ApplierBlock itemKeySetter = CompositionKey.setColumnPolicy(composer, itemPolicy, composer, itemLocals);
                if (composer.getInserting() || !ComposeUtil.sameKey(composer.rememberedValue(), itemKey)) {
                    CompositionKey.applyKeyHash(itemKey, composer, itemKey, itemKeySetter);
                }
                NodeUpdater.set(composer, NodeKeys.modifierSetter(), itemResolved);
                StringDecoders.decode(new byte[]{}, new byte[]{});

                ParagraphStyleKey icon = item.icon;
                composer.startReplaceableGroup(-748752391);
                // Unselected icons use the contentColor read once at the top of the function
                // rather than reading the palette per cell.
                long iconColor = isSelected ? Styling.selectedContentColor(composer) : contentColor;
                composer.endReplaceableGroup();
                IconViews.draw(icon, null, androidx.compose.foundation.layout.I.ooo(containingContent, iconSize),
                        iconColor, composer, 432, 0);

                String label = item.label(labelStyle);
                composer.startReplaceableGroup(-748747751);
                long labelColor;
                if (isSelected) {
                    labelColor = Styling.selectedContentColor(composer);
                } else {
                    labelColor = contentColor;
                }
                composer.endReplaceableGroup();
                long labelSize = TextUnit.sp(12);
                long lineHeight = TextUnit.sp(16);
                // Labels are 12 sp with 16 sp line height and receive the column alignment built
                // from ColumnAlignment.of(3).
                Texts.text(label, null, labelColor, labelSize, null, null, 0L, ColumnAlignment.of(3), lineHeight,
                        2, false, 2, 0, null, composer, 3072, 3126, 119282);
                // Closes this cell's column node before the next iteration.
                composer.endNode();
                index = next;
            }
            composer.endReplaceableGroup();
            // The three endNode calls close, in order, the item box, the dots box and the outer
            // column.
            composer.endNode();
            composer.endNode();
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ComposeScope buh = composer.endRestartGroup();
        if (buh != null) {
            // The rerun lambda captures the caller's original changed flags, not changed1, so a
            // rerun recomputes every comparison.
            buh.updateScope(new PageIndicatorLambda(
                    items, selectedIndex, onSelect, onLongPress, changed, 1));
        }
    }
}
